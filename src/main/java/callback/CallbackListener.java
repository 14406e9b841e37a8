/*
 * Adapts a binding's four-argument text-changed callback to one that also carries a source id, so
 * one TextChangeCallback can serve several fields and tell them apart by the id fixed at
 * construction.
 */
package callback;

import adapters.BindingAdapters;

/**
 * Text-changed listener of a binding: forwards the change with its source id to the binding.
 */
public final class CallbackListener implements BindingAdapters.BindingListener {
    final TextChangeCallback mListener;
    final int mSourceId;

    public CallbackListener(TextChangeCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onTextChanged(CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // The arguments pass through unchanged, with mSourceId put first.
        mListener.onTextChanged(mSourceId, callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
    }

    public interface TextChangeCallback {
        void onTextChanged(int sourceId, CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3);
    }
}
