/*
 * Declares the binding for a provider's first booking step: it exposes the included content and
 * toolbar bindings, three RecyclerViews for services, packages and a summary, the services and
 * packages containers, and the emptyText view. It also holds the BookingStepOneViewModel layout
 * variable. The constructor only stores the views a subclass passes in, and setStepOneViewModel is
 * left to that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.ui.provider_details.booking_step_one.BookingStepOneViewModel;

public abstract class ProviderBookingStepOneBinding extends ViewDataBinding {
  /**
   * Protected so a subclass's binding code can read the view model set through
   * setStepOneViewModel.
   */
  protected BookingStepOneViewModel stepOneViewModel;

  @NonNull
  public final ContentGeneralBinding contentInclude;

  @NonNull
  public final RecyclerView packagesRecycler;

  @NonNull
  public final RecyclerView servicesRecycler;

  @NonNull
  public final LinearLayout servicesContainer;

  @NonNull
  public final ToolbarTransparentBinding toolbarInclude;

  @NonNull
  public final LinearLayout packagesContainer;

  @NonNull
  public final RecyclerView summaryRecycler;

  @NonNull
  public final TextView emptyText;

  protected ProviderBookingStepOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentGeneralBinding contentInclude, RecyclerView packagesRecycler,
      RecyclerView servicesRecycler, LinearLayout servicesContainer,
      ToolbarTransparentBinding toolbarInclude, LinearLayout packagesContainer,
      RecyclerView summaryRecycler, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentInclude = contentInclude;
    this.packagesRecycler = packagesRecycler;
    this.servicesRecycler = servicesRecycler;
    this.servicesContainer = servicesContainer;
    this.toolbarInclude = toolbarInclude;
    this.packagesContainer = packagesContainer;
    this.summaryRecycler = summaryRecycler;
    this.emptyText = emptyText;
  }

  public abstract void setStepOneViewModel(@Nullable BookingStepOneViewModel stepOneViewModel);
}
