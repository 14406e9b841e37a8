/*
 * Gives typed access to the views of a layout built around two cards, two lists, a scroll area and
 * a text view, plus a bindable view model slot. The concrete subclass supplies the binding logic
 * through setViewModel. The constructor forwards the binding component, root view and local field
 * count to ViewDataBinding, then stores the views. The nested ProviderReviewsBinding is kept as a
 * child binding object rather than as a plain view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cardlist.CardListViewModel;

public abstract class CardListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final CardView primaryCard;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ProviderReviewsBinding includedHeader;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final NestedScrollView detailsScroll;
    @NonNull
    public final CardView secondaryCard;
    @NonNull
    public final RecyclerView relatedList;
    @NonNull
    public final TextView emptyText;

    @Bindable
    protected CardListViewModel viewModel;

    /**
     * Several parameters share a type, so position alone decides which view each field holds and a
     * misordered call still compiles. The detailsCard argument is the view that secondaryCard
     * exposes.
     */
    protected CardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              RecyclerView activityResultsList, LinearLayout headerLayout, ImageView headerIcon, CardView primaryCard, LinearLayout
                                          footerLayout, ProviderReviewsBinding includedHeader, RecyclerView itemsList, NestedScrollView detailsScroll, LinearLayout
                                          detailsLayout, CardView detailsCard, RecyclerView relatedList, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.primaryCard = primaryCard;
        this.footerLayout = footerLayout;
        this.includedHeader = includedHeader;
        this.itemsList = itemsList;
        this.detailsScroll = detailsScroll;
        this.secondaryCard = detailsCard;
        this.relatedList = relatedList;
        this.emptyText = emptyText;
    }

    /**
     * The concrete binding implements this; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable CardListViewModel viewModel);
}
