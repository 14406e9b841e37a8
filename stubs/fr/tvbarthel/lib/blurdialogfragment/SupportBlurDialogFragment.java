// Stand-in for BlurDialogFragment's SupportBlurDialogFragment: an androidx DialogFragment, no blur; plain dim when isDimmingEnable().
package fr.tvbarthel.lib.blurdialogfragment;

import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

public class SupportBlurDialogFragment extends DialogFragment {

    /**
     * Only isDimmingEnable is ever read, and no blur is drawn, unlike the library, which blurs
     * what lies behind the dialog.
     */
    protected boolean isRenderScriptEnable() { return false; }

    protected boolean isDimmingEnable() { return false; }

    protected boolean isActionBarBlurred() { return false; }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) return;
        if (isDimmingEnable()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.6f);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }
}
