/*
 * Binds one provider-feature row whose image and title views are held by the
 * ProviderFeatureBinding superclass. setFeature, setCallback and setPosition store into inherited
 * fields and mark bits 0x1, 0x2 and 0x4, and invalidateAll marks 0x8. executeBindings writes title
 * and icon when the feature changed or a full refresh is pending, and attaches the row's click
 * listener only on a full refresh. A click reaches onClick, which passes the current feature to
 * the current callback. Position is stored but not read in this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;
import adapters.BindingAdapters;
import com.evrivo.glamera.data.model.api.ProviderFeature;
import com.evrivo.glamera.ui.provider_details.ProviderFeatureAdapter;

/**
 * item_provider_feature: one feature of a provider, its icon and title; a click goes to the
 * callback with the feature.
 */
public class ItemProviderFeatureBinding extends ProviderFeatureBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = -1L;

    public ItemProviderFeatureBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root LinearLayout, 1 the feature image and 2 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemProviderFeatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.featureImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // A single ClickCallback with id 1 routes clicks on the root LinearLayout to this
        // binding's onClick.
        this.mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setFeature((ProviderFeature) variable);
        }
        else if (9 == variableId) {
            setCallback((ProviderFeatureAdapter.OnFeatureClickListener) variable);
        }
        else if (5 == variableId) {
            // The boxed position is stored as given, null included; a value that is not an Integer
            // fails the cast.
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeature(ProviderFeature Feature) {
        this.feature = Feature;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setCallback(ProviderFeatureAdapter.OnFeatureClickListener Callback) {
        this.callback = Callback;
        synchronized(this) {
            // Bit 0x2 is outside both masks, so a new callback changes no view; onClick reads it
            // when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        this.position = Position;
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
        ProviderFeature feature = this.feature;
        java.lang.String featureTitle = null;
        int featureIconRes = 0;

        // 0x9 is the feature bit plus the full-refresh bit. A callback or position change alone
        // (0x2 or 0x4) skips this block.
        if ((dirtyFlags & 0x9L) != 0) {
            if (feature != null) {
                // The displayed title comes from getName.
                featureTitle = feature.getName();
                featureIconRes = feature.getIconRes();
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindingAdapters.setText(this.titleText, featureTitle);
            // A resource id of 0, which includes the case of a null feature, skips
            // setImageResource, so the view keeps whatever drawable it already shows.
            if (featureIconRes != 0) this.featureImage.setImageResource(featureIconRes);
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
            // Assigned rather than ORed; the 0x8 that replaces any pending bits is in both tested
            // masks, so everything is rebound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // callback impls
    @Override
    public final void onClick(int callbackId, View callbackArg) {
        // Both fields are read at click time. A null callback ignores the click, and a null
        // feature is passed on unchanged.
        ProviderFeatureAdapter.OnFeatureClickListener callback = this.callback;
        ProviderFeature feature = this.feature;
        if (callback != null) {
            callback.onFeatureClick(feature);
        }
    }
}
