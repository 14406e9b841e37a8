/*
 * Holds a branch row's name text and two images, and leaves binding the branch and its click
 * listener to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.Branch;
import com.evrivo.glamera.ui.main.branch.BranchAdapter;

/**
 * Base binding of item_branch_layout: the branch name, logo and image, the branch and its click
 * listener.
 */
public abstract class BranchItemBinding extends ViewDataBinding {

    public final TextView branchName;
    public final ImageView imageView;
    public final ImageView logo;

    /**
     * Both stay null until a subclass assigns them.
     */
    protected Branch mBranch;
    protected BranchAdapter.OnBranchClickListener mListener;

    /**
     * imageView and logo share a type, so only their position keeps them apart.
     */
    protected BranchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView branchName, ImageView imageView, ImageView logo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.branchName = branchName;
        this.imageView = imageView;
        this.logo = logo;
    }

    /**
     * Abstract; how the branch fills the row is up to the subclass.
     */
    public abstract void setBranch(Branch branch);

    public abstract void setListener(BranchAdapter.OnBranchClickListener listener);
}
