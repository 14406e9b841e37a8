package payment;

import base.BaseDialogFragment;

/**
 * Payment dialog: the DI map registers it; nothing in the app opens it.
 */
public class PaymentFragment extends BaseDialogFragment {
}
