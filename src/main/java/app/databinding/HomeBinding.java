/*
 * Declares the abstract binding for the home tab. It holds the pager, indicator, section
 * containers, lists, about text, and refresh and scroll views as final fields, together with the
 * included content binding. A subclass supplies them through the constructor and receives the view
 * model through setActions, and mActions is the protected field a subclass can use to hold it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import app.home.HomeFragmentViewModel;
import com.rd.PageIndicatorView;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Base of the home tab: ads pager and indicator, the three option entries, the business types,
 * offers, branches, best-selling services, gift cards and features lists with their sections, the
 * about text and the included state layout, inside a refreshable scroll view.
 */
public abstract class HomeBinding extends ViewDataBinding {
    /**
     * Sections come as a container layout plus a list: business types, services, offers, branches
     * and gift cards follow this pattern.
     */
    @NonNull
    public final LinearLayout businessTypesLayout;
    @NonNull
    public final RecyclerView businessTypesList;
    /**
     * A nested binding rather than a view, so callers reach the included views through its own
     * fields.
     */
    @NonNull
    public final ContentGeneralBinding contentGeneral;
    @NonNull
    public final LinearLayout aboutAppLayout;
    @NonNull
    public final LinearLayout aboutAppEmptyLayout;
    @NonNull
    public final HtmlTextView aboutAppText;
    @NonNull
    public final LinearLayout featureContainer;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final RecyclerView servicesList;
    @NonNull
    public final LinearLayout servicesLayout;
    @NonNull
    public final LinearLayout offersLayout;
    @NonNull
    public final RecyclerView offersList;
    @NonNull
    public final LinearLayout branchesLayout;
    @NonNull
    public final RecyclerView branchesList;
    @NonNull
    public final RecyclerView giftCardsList;
    @NonNull
    public final LinearLayout giftCardsLayout;
    @NonNull
    public final PageIndicatorView adsIndicator;
    @NonNull
    public final ViewPager adsPager;
    @NonNull
    public final RecyclerView rvFetures;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Protected holder for the home view model; this class never assigns it, so it is set only by
     * a subclass.
     */
    protected HomeFragmentViewModel mActions;

    /**
     * The parameter order is the contract with the subclass, which must pass nineteen views and
     * the include in exactly this order. Several parameters share a type, such as LinearLayout and
     * RecyclerView, so swapping two of them still compiles and binds the wrong view.
     */
    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout businessTypesLayout, RecyclerView businessTypesList, ContentGeneralBinding contentGeneral, LinearLayout aboutAppLayout, LinearLayout aboutAppEmptyLayout, HtmlTextView aboutAppText, LinearLayout featureContainer, NestedScrollView scrollView, RecyclerView servicesList, LinearLayout servicesLayout, LinearLayout offersLayout, RecyclerView offersList, LinearLayout branchesLayout, RecyclerView branchesList, RecyclerView giftCardsList, LinearLayout giftCardsLayout, PageIndicatorView adsIndicator, ViewPager adsPager, RecyclerView rvFetures, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.businessTypesLayout = businessTypesLayout;
        this.businessTypesList = businessTypesList;
        this.contentGeneral = contentGeneral;
        this.aboutAppLayout = aboutAppLayout;
        this.aboutAppEmptyLayout = aboutAppEmptyLayout;
        this.aboutAppText = aboutAppText;
        this.featureContainer = featureContainer;
        this.scrollView = scrollView;
        this.servicesList = servicesList;
        this.servicesLayout = servicesLayout;
        this.offersLayout = offersLayout;
        this.offersList = offersList;
        this.branchesLayout = branchesLayout;
        this.branchesList = branchesList;
        this.giftCardsList = giftCardsList;
        this.giftCardsLayout = giftCardsLayout;
        this.adsIndicator = adsIndicator;
        this.adsPager = adsPager;
        this.rvFetures = rvFetures;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Abstract: the subclass decides how the model is stored and bound.
     */
    public abstract void setActions(HomeFragmentViewModel actions);
}
