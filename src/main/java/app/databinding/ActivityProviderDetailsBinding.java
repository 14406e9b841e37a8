/*
 * Binds the provider details screen onto the ProviderDetailsBinding base, which receives most
 * views through its constructor. This class adds the summary container, four unnamed text views
 * and six click listeners. Each listener is a ClickCallback that carries a source id from 1 to 6
 * and calls back into onClick, which reads the current view model and routes the id to one of its
 * request methods. setViewModel, setProvider and setClickHandler each raise their own dirty bit.
 * executeBindings attaches the listeners on a full invalidate and refreshes the provider name and
 * address when the provider bit or the full-invalidate bit is set, then runs the two included
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import callback.ClickCallback;
import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsActivity;
import com.evrivo.glamera.ui.provider_details.ProviderDetailsViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rd.PageIndicatorView;

/**
 * activity_provider_details: the provider's name and address (a tap opens the map), the home and salon
 * tabs, the book button, and the reviews and working-hours entries send their clicks to the view model;
 * the selection summary sits at the bottom.
 */
public class ActivityProviderDetailsBinding extends ProviderDetailsBinding implements ClickCallback.ClickHandler {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // 26 slots: the root at 0, views tagged in the layout at 1 to 6 and at 24 and 25, the two
        // includes at 7 and 8, and views mapped by id at 9 to 23.
        sIncludes = new IncludedLayouts(26);
        // The content_general include sits directly in the root and fills slot 7; the toolbar
        // include sits inside the view at slot 1, the collapsing toolbar, and fills slot 8.
        sIncludes.setIncludes(0, new String[]{"content_general"}, new int[]{7}, new int[]{com.evrivo.relaxGate.R.layout.content_general});
        sIncludes.setIncludes(1, new String[]{"toolbar_provider_details"}, new int[]{8}, new int[]{com.evrivo.relaxGate.R.layout.toolbar_provider_details});
        // Each id maps to the slot that the constructor casts; moving an entry without changing
        // the matching cast breaks the cast at inflation.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.app_bar, 9);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.header_container, 10);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.services_list, 11);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.image_pager, 12);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.cover_image, 13);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.logo_image, 14);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.provider_content, 15);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.page_indicator, 16);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.scroll_view, 17);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.reviews_list, 18);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.name_text, 19);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.rating_text, 20);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.address_text, 21);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.phone_text, 22);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.summary_container, 23);
    }
    @NonNull
    public final LinearLayout summaryContainer;
    private final FrameLayout mboundView0;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView24;
    private final TextView mboundView25;
    private ProviderDetailsActivity mClickHandler;
    /**
     * Built once in the constructor and final; each one carries its own source id, so onClick can
     * tell the six apart.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    // bit 0: toolbarLayout, bit 1: includedToolbar, bit 2: viewModel, bit 3: provider, bit 4: mClickHandler, bit 5: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityProviderDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityProviderDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the mapped views in the order it declares. The 2 is the number of
        // observed local fields, one for each include.
        super(bindingComponent, root, 2
                , (AppBarLayout) bindings[9]
                , (Button) bindings[4]
                , (LinearLayout) bindings[10]
                , (CollapsingToolbarLayout) bindings[1]
                , (FrameLayout) bindings[0]
                , (ContentGeneralBinding) bindings[7]
                , (RecyclerView) bindings[11]
                , (LinearLayout) bindings[2]
                , (ViewPager) bindings[12]
                , (ToolbarBinding) bindings[8]
                , (ImageView) bindings[13]
                , (ImageView) bindings[14]
                , (CoordinatorLayout) bindings[15]
                , (PageIndicatorView) bindings[16]
                , (LinearLayout) bindings[3]
                , (NestedScrollView) bindings[17]
                , (RecyclerView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[22]
        );
        this.summaryContainer = (LinearLayout) bindings[23];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the views captured by tag, here and below, once mapBindings
        // has found them.
        this.collapsingToolbar.setTag(null);
        this.contentContainer.setTag(null);
        this.infoContainer.setTag(null);
        this.actionButton.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        // Registers both include bindings so their changes arrive at onFieldChange as local ids 0
        // and 1.
        setContainedBinding(this.toolbarLayout);
        setContainedBinding(this.includedToolbar);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 4);
        mCallback5 = new ClickCallback(this, 5);
        mCallback6 = new ClickCallback(this, 6);
        // Comes after the callbacks are created, because the first executeBindings attaches them;
        // it also replaces the all-ones initial flags with bit 5.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is bit 5, the only bit that attaches listeners, and it is also part of the 0x28
            // text mask.
            mDirtyFlags = 0x20L;
        }
        toolbarLayout.invalidateAll();
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 16 sets the view model, 8 the provider and 9 the click handler; any other id returns
        // false.
        if (16 == variableId) {
            setViewModel((ProviderDetailsViewModel) variable);
        }
        else if (8 == variableId) {
            setProvider((Provider) variable);
        }
        else if (9 == variableId) {
            setClickHandler((ProviderDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ProviderDetailsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 2 marks the view model; clicks use it through onClick, which reads the field
            // when the tap happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setProvider(Provider Provider) {
        this.provider = Provider;
        synchronized(this) {
            // Bit 3 is in the 0x28 mask, so a new provider refreshes the name and address.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public void setClickHandler(ProviderDetailsActivity ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Raises bit 4 and schedules a rebind.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the ContentGeneralBinding registered first, and id 1 is the
        // ToolbarBinding; each cast matches that order.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarLayout((ContentGeneralBinding) object, fieldId);
            case 1 :
                return onChangeIncludedToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarLayout(ContentGeneralBinding ToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(ToolbarBinding IncludedToolbar, int fieldId) {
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
        // Listeners are attached only on a full invalidate, since the callback objects never
        // change; later passes leave them in place, so flags of 0x8 after setProvider skip this
        // block.
        if ((dirtyFlags & 0x20L) != 0) {
            this.contentContainer.setOnClickListener(mCallback1);
            this.infoContainer.setOnClickListener(mCallback2);
            this.actionButton.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
            this.mboundView25.setOnClickListener(mCallback6);
        }
        // 0x28 is bit 3 (provider) plus bit 5 (full invalidate): 0x8 & 0x28 = 0x8 triggers the
        // block, while 0x4 from setViewModel does not.
        if ((dirtyFlags & 0x28L) != 0) {
            Provider provider = this.provider;
            // A null provider clears both texts. mboundView25 shows the address and is also the
            // view whose click asks for the map.
            this.mboundView24.setText(provider != null ? provider.getSiteName() : null);
            this.mboundView25.setText(provider != null ? provider.getAddress() : null);
        }
        // The includes bind last, in the order they were registered.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(includedToolbar);
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The view model is read at click time, not at bind time, so a view model set after
        // binding is still used, and a click before any is set does nothing.
        ProviderDetailsViewModel viewModel = this.viewModel;
        Provider provider = this.provider;
        ProviderDetailsActivity clickHandler = this.mClickHandler;
        // Routing: 1 content container to home tab, 2 info container to salon tab, 3 action button
        // to booking, 4 and 5 the two text views to reviews and working hours, 6 the address text
        // to the map; an unknown id does nothing.
        switch (sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.requestHomeTab();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.requestSalonTab();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.requestBook();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.requestReview();
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.requestWorkingHours();
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    viewModel.requestMap();
                }
                break;
            }
        }
    }
}
