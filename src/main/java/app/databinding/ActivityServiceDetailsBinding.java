/*
 * Binds the service-details screen: two includes (a toolbar and a state layout), two text views
 * filled from a service, and a select button whose tap is sent to the view model. Two variables
 * feed it, the view model and the service, each with its own dirty bit alongside the two include
 * bits and a full-invalidation bit. Each rebind updates the name and description only when the
 * service changed or everything was invalidated. It attaches the click listener only on full
 * invalidation and always runs both includes. The price, offer, old-price and slider views are
 * only exposed as fields, and no binding here writes them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import adapters.BindingAdapters;
import callback.ClickCallback;
import com.evrivo.glamera.data.model.api.Service;
import com.evrivo.glamera.ui.provider_details.service_details.ServiceDetailsViewModel;

/**
 * activity_service_details: the service's images slider, name and description, its prices (set by
 * the screen) and the select button, which asks the view model to select the service.
 */
public class ActivityServiceDetailsBinding extends ViewDataBinding implements ClickCallback.ClickHandler {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: 0 is the root, 1 the toolbar include, 2 the state include, 3 and 4 the name
        // and description texts, 8 the select button, and 5, 6, 7 and 9 the views found by id.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"toolbar_service_details", "content_general"}, new int[]{1, 2}, new int[]{com.evrivo.relaxGate.R.layout.toolbar_service_details, com.evrivo.relaxGate.R.layout.content_general});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.tv_price, 5);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.layout_offer, 6);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.tv_old_price, 7);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.images_slider, 9);
    }
    @NonNull
    public final ToolbarServiceBinding layoutToolbar;
    @NonNull
    public final ContentGeneralBinding layoutState;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final LinearLayout layoutOffer;
    @NonNull
    public final TextView tvOldPrice;
    @NonNull
    public final Button btnSelect;
    @NonNull
    public final ViewPager imagesSlider;
    private final LinearLayout mboundView0;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private ServiceDetailsViewModel mViewModel;
    private Service mService;
    private final View.OnClickListener mCallback1;
    // bit 0: layoutToolbar, bit 1: layoutState, bit 2: mViewModel, bit 3: mService, bit 4: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityServiceDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityServiceDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, the includes, which reach onFieldChange as ids 0 and 1.
        super(bindingComponent, root, 2);
        this.layoutToolbar = (ToolbarServiceBinding) bindings[1];
        this.layoutState = (ContentGeneralBinding) bindings[2];
        this.tvPrice = (TextView) bindings[5];
        this.layoutOffer = (LinearLayout) bindings[6];
        this.tvOldPrice = (TextView) bindings[7];
        // The select button sits in slot 8 and is found by tag rather than id, which is why its
        // tag is cleared below.
        this.btnSelect = (Button) bindings[8];
        this.imagesSlider = (ViewPager) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.layoutToolbar);
        setContainedBinding(this.layoutState);
        // Slots 3 and 4 stay private because they only receive the service name and description.
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.btnSelect.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // The constructor ends with the mask at 0x10, so the first pass sets the listener and both
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full bit, and the assignment clears any pending include or variable
            // bits.
            mDirtyFlags = 0x10L;
        }
        layoutToolbar.invalidateAll();
        layoutState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 16 selects the view model and 8 the service, matching what each setter notifies; other
        // ids return false, and a wrong type for either id fails the cast.
        if (16 == variableId) {
            setViewModel((ServiceDetailsViewModel) variable);
        }
        else if (8 == variableId) {
            setService((Service) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ServiceDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of no test in executeBindings, so a new view model only causes the
            // includes to run again, while taps read mViewModel live.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setService(Service Service) {
        this.mService = Service;
        synchronized(this) {
            // Bit 0x8 falls inside the 0x18 test, so the next pass rewrites both texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Returns the last value given to setService, or to setVariable with id 8, and null before
     * either call.
     */
    public Service getService() {
        return mService;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbar.setLifecycleOwner(lifecycleOwner);
        layoutState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutToolbar((ToolbarServiceBinding) object, fieldId);
            case 1 :
                return onChangeLayoutState((ContentGeneralBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbar(ToolbarServiceBinding LayoutToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutState(ContentGeneralBinding LayoutState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once before the checks so both texts come from the same service object.
        Service service = this.mService;
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnSelect.setOnClickListener(mCallback1);
        }
        String serviceName = null;
        String serviceDescription = null;
        // 0x18 is the service bit plus the full bit. Example: after setService alone the mask is
        // 0x8, and 0x8 & 0x18 = 0x8 updates the texts, while 0x8 & 0x10 = 0 keeps the existing
        // listener; after setViewModel alone the mask is 0x4 and neither block runs.
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null service both strings stay null, and null is still passed to setText for
            // both views rather than the call being skipped.
            if (service != null) {
                serviceName = service.getName();
                serviceDescription = service.getDescription();
            }
            BindingAdapters.setText(this.mboundView3, serviceName);
            BindingAdapters.setText(this.mboundView4, serviceDescription);
        }
        // The includes run on every pass, after this binding's own views, whatever the mask held.
        executeBindingsOn(layoutToolbar);
        executeBindingsOn(layoutState);
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The view model is read at tap time, and with none set the tap is ignored.
        ServiceDetailsViewModel viewModel = this.mViewModel;
        Service service = this.mService;
        switch (sourceId) {
            // Callback 1 is the select button's listener, attached at full invalidation.
            case 1: {
                if (viewModel != null) {
                    viewModel.onSelectService();
                }
                break;
            }
        }
    }
}
