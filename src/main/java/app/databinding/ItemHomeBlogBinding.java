/*
 * Binds one blog card. setBlog and setBlogHandler store their values in inherited fields, set a
 * dirty bit and request a rebind, and executeBindings writes the blog's title into the text view.
 * The loading view is found by id and handed to the superclass. Nothing here reads the handler, so
 * its bit triggers no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.BindingAdapters;
import app.home.BlogHandler;
import com.evrivo.glamera.data.model.api.Blog;

import com.evrivo.relaxGate.R;

/**
 * item_home_blog: one blog card with its title and image loading view; it keeps the blog and
 * its handler.
 */
public class ItemHomeBlogBinding extends BlogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The loading view goes into slot 1 by its id; slot 0 is the root frame and slot 2 the
        // title view, hence three slots.
        sViewsWithIds.put(R.id.loading_view, 1);
    }

    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView mboundView2;
    /**
     * Bits are 0x1 blog, 0x2 handler and 0x4 full invalidation; the constructor's invalidateAll
     * replaces the all-ones start with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeBlogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemHomeBlogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.github.ybq.android.spinkit.SpinKitView) bindings[1]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView0.setTag(null);
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 8 or 9 returns false, so the caller learns the variable was not
        // applied.
        if (8 == variableId) {
            setBlog((Blog) variable);
        }
        else if (9 == variableId) {
            setBlogHandler((BlogHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBlog(Blog Blog) {
        this.blog = Blog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setBlogHandler(BlogHandler BlogHandler) {
        this.blogHandler = BlogHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
        Blog blog = this.blog;
        java.lang.String blogTitle = null;

        // Mask 0x5 is blog or full invalidation. Example: setBlogHandler alone leaves flags at
        // 0x2; 0x2 & 0x5 is zero, so both blocks are skipped and the title stays as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null blog the title stays null and is still handed to the text adapter.
            if (blog != null) {
                blogTitle = blog.getTitle();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setText(this.mboundView2, blogTitle);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
