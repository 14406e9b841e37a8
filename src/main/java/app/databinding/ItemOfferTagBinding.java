/*
 * Binds one offer-category tag whose TextView is held by the OfferCategoryBinding superclass. The
 * three setters store category, listener and position in inherited fields and mark bits 0x1, 0x2
 * and 0x4, and invalidateAll marks 0x8. executeBindings reacts only to 0x1 and 0x8, writing the
 * category name into titleText. Listener and position are therefore stored for other code to read
 * and never change a view here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import category.CategoryCallbacks;
import com.evrivo.glamera.data.remote.response.OfferCategoryResponse;

/**
 * item_offer_tag: one offer category label; it keeps the category, its position and the
 * listener for the list that shows them.
 */
public class ItemOfferTagBinding extends OfferCategoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemOfferTagBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root FrameLayout and 1 is the title text that is handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemOfferTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the title TextView and exposes it as titleText; 0 observable
        // fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setCategory((OfferCategoryResponse.Category) variable);
        }
        else if (9 == variableId) {
            setListener((CategoryCallbacks.CategoryListener) variable);
        }
        else if (5 == variableId) {
            // Position arrives boxed and is stored as it is, including null. A value that is not
            // an Integer fails the cast with ClassCastException.
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategory(OfferCategoryResponse.Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setListener(CategoryCallbacks.CategoryListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OfferCategoryResponse.Category category = this.mCategory;
        java.lang.String categoryName = null;

        // 0x9 is the category bit plus the full-refresh bit. For example, after only setPosition
        // the flags are 0x4 and this block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            if (category != null) {
                categoryName = category.getName();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setText(this.titleText, categoryName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed, so bits pending at that moment are replaced by 0x8, and 0x8
            // still rebinds the name.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
