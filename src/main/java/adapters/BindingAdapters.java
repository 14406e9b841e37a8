/*
 * Static text adapters for bindings that pass straight through to the library's
 * TextViewBindingAdapter, plus a listener type for text-change callbacks.
 */
package adapters;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Text binding adapters of the bindings; they hand on to the library's TextViewBindingAdapter.
 */
public class BindingAdapters {

    /**
     * Adds nothing to OnTextChanged; because it keeps that interface's single method, it can be
     * written as a lambda.
     */
    public interface BindingListener extends TextViewBindingAdapter.OnTextChanged {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void setTextWatcher(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
            TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
            InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }
}
