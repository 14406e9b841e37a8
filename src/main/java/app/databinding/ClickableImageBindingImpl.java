/*
 * Binds a two-view layout, a LinearLayout holding an ImageView, so a tap on the image calls
 * handleClick on the current handlers.ClickHandler. The constructor maps the views and calls
 * invalidateAll. executeBindings then attaches one ClickCallback, numbered 1. onClick looks up the
 * handler only at tap time. mDirtyFlags uses bit 0x1 for a new handler and 0x2 for a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;

public class ClickableImageBindingImpl extends BaseImageBinding implements ClickCallback.ClickHandler {

    /**
     * No included layouts and no id-only views, so both slots come from binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout container;
    private final ImageView imageView;
    // listeners
    private final View.OnClickListener clickListener;
    private long mDirtyFlags = -1L;

    public ClickableImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ClickableImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickCallback(this, 1);
        // The ClickCallback's number 1 is never tested, because onClick has only this one source;
        // invalidateAll then schedules the pass that attaches it.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 16 is the handler
        if (16 == variableId) {
            setHandler((handlers.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(handlers.ClickHandler Handler) {
        this.handler = Handler;
        synchronized (this) {
            // Bit 0x1 drives no work in executeBindings, since the handler is read when the click
            // happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // handler
        handlers.ClickHandler handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = (handler) != (null);

        // A tap before any handler is set does nothing.
        if (handlerJavaLangObjectNull) {
            handler.handleClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the click listener is attached only after a full invalidation
        if ((dirtyFlags & 0x2L) != 0) {
            // A later setHandler sets only 0x1, so the listener is not reattached.
            this.imageView.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-invalidate bit and schedules a rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
