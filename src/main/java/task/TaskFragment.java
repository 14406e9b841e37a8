package task;

import com.evrivo.glamera.data.local.prefs.AppPreferences;

import javax.inject.Inject;

import base.BaseDialogFragment;

/**
 * Task dialog: the DI map registers it; nothing in the app opens it.
 */
public class TaskFragment extends BaseDialogFragment {

    @Inject
    AppPreferences appPreferences;
}
