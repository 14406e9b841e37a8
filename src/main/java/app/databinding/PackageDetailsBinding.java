/*
 * Abstract binding for a package-details screen: close button, image slider with page indicator,
 * services list, description text and an included service toolbar. A subclass stores a
 * ProviderSubTag through setTag and a PackageDetailsViewModel through setDetailsModel in the
 * protected fields mTag and mDetails.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;
import com.evrivo.glamera.data.model.other.ProviderSubTag;
import com.evrivo.glamera.ui.provider_details.package_details.PackageDetailsViewModel;

public abstract class PackageDetailsBinding extends ViewDataBinding {

  protected ProviderSubTag mTag;

    public final Button closeButton;
    public final ViewPager imagesSlider;
    protected PackageDetailsViewModel mDetails;
    /**
     * Binding of the included service-details toolbar, exposed so its own views can be reached.
     */
    public final ToolbarServiceBinding toolbar;
    public final PageIndicatorView pageIndicatorView;
    public final RecyclerView servicesRecyclerView;
    public final TextView descriptionText;

    protected PackageDetailsBinding(Object bindingComponent, View root, int localFieldCount,
                                     Button closeButton, ViewPager imagesSlider,
                                     ToolbarServiceBinding toolbar, PageIndicatorView pageIndicatorView,
                                     RecyclerView servicesRecyclerView, TextView descriptionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.imagesSlider = imagesSlider;
        this.toolbar = toolbar;
        this.pageIndicatorView = pageIndicatorView;
        this.servicesRecyclerView = servicesRecyclerView;
        this.descriptionText = descriptionText;

    }

  /**
   * Takes a ProviderSubTag, the package data shown on screen; it is unrelated to View.setTag on
   * individual views.
   */
  public abstract void setTag(ProviderSubTag Tag);

    /**
     * Stores the view model that receives the close-button action.
     */
    public abstract void setDetailsModel(PackageDetailsViewModel detailsModel);
}
