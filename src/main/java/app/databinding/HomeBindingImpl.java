/*
 * Casts the slots that mapBindings found into fields and registers the included content_general
 * binding as a child. The child's change notices, pending work, invalidation and lifecycle owner
 * all flow through this parent. mDirtyFlags is guarded by the object lock: setters and
 * child-change callbacks OR bits into it, and executeBindings swaps it to zero before touching
 * views. Each pass applies this layout's own work and then runs the child's bindings. Option
 * listeners carry only an id, and onClick reads mActions at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import callback.ClickCallback;

import com.rd.PageIndicatorView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Home screen binding. It attaches three option click listeners to LinearLayouts and forwards them
 * to HomeFragmentViewModel. The pager, recycler and container views are exposed by id and get no expressions
 * here.
 */
public class HomeBindingImpl extends HomeBinding implements ClickCallback.ClickHandler {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // The 25-slot table matches the count given to mapBindings. The view in slot 1 hosts the
        // content_general include, whose binding lands in slot 5.
        sIncludes = new IncludedLayouts(25);
        sIncludes.setIncludes(1, new String[]{"content_general"}, new int[]{5}, new int[]{com.evrivo.relaxGate.R.layout.content_general});
        // Slots 6 to 24 are located by view id. Slots 0 to 4 are the root and the four
        // LinearLayouts held in the fields below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.pager, 6);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.page_indicator_view, 7);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.swipe_refresh_home, 8);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.main_scroll_view, 9);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.business_types_container, 10);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.business_types_recycler_view, 11);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.our_branch, 12);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.our_branches_recycler_view, 13);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.offers_container, 14);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.offers_recycler_view, 15);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.most_selling_service_container, 16);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.most_selling_recycler_view, 17);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.our_gift_card, 18);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.our_gif_card_recycler_view, 19);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.featureContainer, 20);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.rvFetures, 21);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.contentHtml, 22);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.covidPage, 23);
        sViewsWithIds.put(com.evrivo.relaxGate.R.id.contentStaticCovid, 24);
    }
    /**
     * Bit 0x1 means content_general changed, 0x2 means actions were set and 0x4 is a full
     * invalidate. Only 0x4 is tested in executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView3;
    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;
    private final LinearLayout mboundView4;
    // listeners

    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public HomeBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 25, sIncludes, sViewsWithIds));
    }
    private HomeBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 is the local field count: there is one observed slot, the content_general include,
        // with local field id 0.
        super(component, root, 1
                , (LinearLayout) bindings[10]
                , (RecyclerView) bindings[11]
                , (ContentGeneralBinding) bindings[5]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[24]
                , (HtmlTextView) bindings[23]
                , (LinearLayout) bindings[20]
                , (NestedScrollView) bindings[9]
                , (RecyclerView) bindings[17]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[14]
                , (RecyclerView) bindings[15]
                , (LinearLayout) bindings[12]
                , (RecyclerView) bindings[13]
                , (RecyclerView) bindings[19]
                , (LinearLayout) bindings[18]
                , (PageIndicatorView) bindings[7]
                , (ViewPager) bindings[6]
                , (RecyclerView) bindings[21]
                , (SwipeRefreshLayout) bindings[8]
        );
        // Registers the include so its change notices reach onFieldChange as local field 0.
        setContainedBinding(contentGeneral);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback3 = new ClickCallback(this, 3);
        this.mCallback1 = new ClickCallback(this, 1);
        this.mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included layout observe lifecycle-aware data with the same
        // owner as this screen.
        this.contentGeneral.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 16 selects the actions view model. Any other id is reported as not handled.
        if (16 == variableId) {
            setActions((app.home.HomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActions(app.home.HomeFragmentViewModel Actions) {
        this.mActions = Actions;
        synchronized(this) {
            // The view model is not pushed to any view; it is read only when a tap arrives. This
            // bit therefore just schedules a pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered slot, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContentGeneral((ContentGeneralBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentGeneral(ContentGeneralBinding ContentGeneral, int fieldId) {
        // Only field id 0 marks this binding dirty, with bit 0x1. Other ids return false, telling
        // the caller nothing changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // Listeners are attached only on a full invalidate. View 2 gets callback 1, view 3 gets
        // callback 2 and view 4 gets callback 3, matching the option order in onClick.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(this.mCallback1);
            this.mboundView3.setOnClickListener(this.mCallback2);
            this.mboundView4.setOnClickListener(this.mCallback3);
        }
        // This runs outside the flag checks, so the child's own pending changes are applied on
        // every pass of this binding.
        ViewDataBinding.executeBindingsOn(contentGeneral);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding report pending work too.
        if (contentGeneral.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated first, then one rebind request covers both bindings.
        contentGeneral.invalidateAll();
        requestRebind();
    }
    // callback impls
    @Override
    public final void onClick(int callbackId, View callbackArg) {
        // localize variables for thread safety
        app.home.HomeFragmentViewModel actions = mActions;
        int actionsInt0 =0;
        int actionsInt1 =0;
        int actionsInt2 =0;
        // In each case the call is skipped when no view model is set. An unknown id does nothing.
        switch (callbackId){
            case 1: actionsInt0 = (actions != null) ? 1 : 0;
                if (actionsInt0 != 0) {
                    actions.onFirstOptionClicked();
                }
                break;
            case 2:actionsInt1 = (actions != null) ? 1 : 0;
                if (actionsInt1 != 0) {
                    actions.onSecondOptionClicked();
                }
                break;
            case 3: actionsInt2 = (actions != null) ? 1 : 0;
                if (actionsInt2 != 0) {
                    actions.onThirdOptionClicked();
                }
                break;
        }
    }
}
