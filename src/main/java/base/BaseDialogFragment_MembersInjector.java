/*
 * Assigns the injected view model factory field of a BaseDialogFragment directly.
 */
package base;

import com.evrivo.glamera.utils.ViewModelFactory;

public final class BaseDialogFragment_MembersInjector {
  public static void injectViewModelFactory(BaseDialogFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
