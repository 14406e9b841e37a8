/*
 * Assigns the injected view model factory field of a BaseFragment directly.
 */
package base;

import com.evrivo.glamera.utils.ViewModelFactory;

public final class BaseFragment_MembersInjector {
  public static void injectViewModelFactory(BaseFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
