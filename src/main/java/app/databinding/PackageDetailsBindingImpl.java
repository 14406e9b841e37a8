/*
 * Binds a package-details layout: title, discounted price, regular price, duration and description
 * come from the ProviderSubTag, and the close button calls requestBook on the
 * PackageDetailsViewModel. Twelve slots are mapped: 0 the root, 1 the frame holding the toolbar
 * (slot 8), 2 to 5 text views, 6 the description, 7 the close button, 9 to 11 views found by id.
 * mDirtyFlags uses 0x1 for a toolbar change, 0x2 for setTag, 0x4 for setDetailsModel and 0x8 for
 * invalidateAll. executeBindings rewrites the texts when 0x2 or 0x8 is set and attaches the click
 * listener only on 0x8. The toolbar is a contained child and receives lifecycle, invalidation and
 * execution along with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import adapters.BindingAdapters;
import callback.ClickCallback;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsViewModel;
import com.evrivo.relaxGate.R;

public class PackageDetailsBindingImpl extends PackageDetailsBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots; the FrameLayout at index 1 hosts the toolbar_service_details layout, whose
        // binding is placed at index 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"toolbar_service_details"}, new int[]{8}, new int[]{R.layout.toolbar_service_details});
        // Slider, page indicator and services list are found by id and placed at 9, 10 and 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.images_slider, 9);
        sViewsWithIds.put(R.id.page_indicator_view, 10);
        sViewsWithIds.put(R.id.services_recycler_view, 11);
    }

    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.FrameLayout mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final View.OnClickListener mCallback1;
    // bit 0: toolbar changed, bit 1: tag changed, bit 2: details model changed, bit 3: everything invalidated
    private long mDirtyFlags = -1L;

    public PackageDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PackageDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Base-class order differs from slot order: button 7, slider 9, toolbar 8, indicator 10,
        // list 11, description 6.
        super(bindingComponent, root, 1, (android.widget.Button) bindings[7],
                (androidx.viewpager.widget.ViewPager) bindings[9],
                (ToolbarServiceBinding) bindings[8], (com.rd.PageIndicatorView) bindings[10],
                (androidx.recyclerview.widget.RecyclerView) bindings[11],
                (android.widget.TextView) bindings[6]
        );
        this.closeButton.setTag(null);
        this.setContainedBinding(toolbar);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.descriptionText.setTag(null);


        setRootTag(root);

        // Id 1 is passed, but onClick does not look at the id.
        this.mCallback1 = new ClickCallback(this, 1);

        invalidateAll();
    }

    /**
     * Only fieldId 0 sets the toolbar bit 0x1 and reports a change; other ids return false.
     */
    private boolean onChangeToolbar(ToolbarServiceBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                return onChangeToolbar((ToolbarServiceBinding) object, fieldId);
            }
        }

        return false;

    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 11 goes to setTag and id 16 to setDetailsModel; anything else returns false.
        if (11 == variableId) {
            setTag((ProviderSubTag) variable);
        } else if (16 == variableId) {
            setDetailsModel((PackageDetailsViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setTag(ProviderSubTag Tag) {
        this.mTag = Tag;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setDetailsModel(PackageDetailsViewModel detailsModel) {
        // Bit 0x4 is in neither the 0xA nor the 0x8 mask, so this alone rewrites no view; onClick
        // reads mDetails at click time, so the new model is used on the next tap.
        this.mDetails = detailsModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View view) {
        boolean viewModelJavaLangObjectNull = false;

        // With no details model the click is ignored.
        PackageDetailsViewModel viewModel = this.mDetails;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.requestBook();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ProviderSubTag tag = this.mTag;

        // These stay null unless the 0xA branch runs, and they are read only under that same
        // condition.
        String packedJavaLangStringpackageDuration = null, packedPackageNewPriceAfterOffer = null, packedPackagePrice = null;

        boolean dirtyAndFlag0xA = false;

        double packageNewPriceAfterOffers = 0d;
        double packagePrices = 0d;
        java.lang.String packageTitle = null;
        java.lang.String packageDuration = null;
        java.lang.String packageCurrency = null;
        java.lang.String packageDescription = null;
        java.lang.String packageJavaLangStringpackageDuration = null;
        java.lang.String packageNewPriceAfterOffer = null;
        java.lang.String packagePrice = null;

        // 0xA is bit 1 (tag) plus bit 3 (everything). For example, right after construction the
        // flags are 0x8, which gives true; after only setDetailsModel the flags are 0x4, which
        // gives false.
        dirtyAndFlag0xA = (dirtyFlags & 0xAL) != 0;

        if (dirtyAndFlag0xA) {
            // With a null tag the doubles stay 0d and the strings null, so the prices show as "0.0
            // null", the duration as "null " followed by the minute text, and a null title and
            // description go to setText.
            if (tag != null) {
                // read Tag.description
                packageDescription = tag.getDescription();
                // read Tag.title
                packageTitle = tag.getTitle();
                // read Tag.duration
                packageDuration = tag.getDuration();
                // read Tag.newPriceAfterOffer
                packageNewPriceAfterOffers = tag.getNewPriceAfterOffer();
                // read Tag.currency
                packageCurrency = tag.getCurrency();
                // read Tag.price
                packagePrices = tag.getPrice();
            }


            // String.valueOf(double) always shows a decimal part: a price of 150 becomes "150.0",
            // then "150.0 USD" on the next lines.
            packagePrice = String.valueOf(packagePrices);
            packageNewPriceAfterOffer = String.valueOf(packageNewPriceAfterOffers);
            packageJavaLangStringpackageDuration = packageDuration + " ";
            packedPackagePrice = packagePrice + " " + packageCurrency;
            packedPackageNewPriceAfterOffer = packageNewPriceAfterOffer + " " + packageCurrency;
            // Duration "30" becomes "30 " followed by the R.string.minute text, read through
            // mboundView5's resources.
            packedJavaLangStringpackageDuration = packageJavaLangStringpackageDuration
                    + this.mboundView5.getResources().getString(R.string.minute);
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener is attached only on full invalidation; it does not depend on the
            // tag or the model.
            this.closeButton.setOnClickListener(this.mCallback1);
        }
        // Views are written after all values have been computed and only on the same condition, so
        // a pass with only bit 0x4 or 0x1 leaves the texts as they were.
        if (dirtyAndFlag0xA) {
            // update view .text
            BindingAdapters.setText(this.mboundView2, packageTitle);

            // update view .text
            BindingAdapters.setText(this.mboundView3, packedPackageNewPriceAfterOffer);

            // update view .text
            BindingAdapters.setText(this.mboundView4, packedPackagePrice);

            // update view .text
            BindingAdapters.setText(this.mboundView5, packedJavaLangStringpackageDuration);

            // update view .text
            BindingAdapters.setText(this.descriptionText, packageDescription);
        }
        // The toolbar's bindings run on every pass.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit, or if the toolbar has pending work of its
        // own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x8, which satisfies both the listener test and the 0xA text
            // test.
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();

        requestRebind();
    }
}
