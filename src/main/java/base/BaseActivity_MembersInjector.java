/*
 * Assigns the two injected fields of a BaseActivity directly, one static method per field; the
 * ViewModelFactory goes into the field typed ViewModelProvider.Factory.
 */
package base;

import com.evrivo.glamera.utils.DialogHelper;
import com.evrivo.glamera.utils.ViewModelFactory;

public final class BaseActivity_MembersInjector {
  public static void injectViewModelFactory(BaseActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDialogHelper(BaseActivity instance, DialogHelper dialogHelper) {
    instance.dialogHelper = dialogHelper;
  }
}
