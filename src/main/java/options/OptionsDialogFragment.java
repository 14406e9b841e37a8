package options;

import base.BaseDialogFragment;

/**
 * Options dialog: the DI map registers it; nothing in the app opens it.
 */
public class OptionsDialogFragment extends BaseDialogFragment {
}
