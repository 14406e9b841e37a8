/*
 * Declares the report booking layout binding: it exposes the reason EditText, the included
 * transparent toolbar binding and the report RecyclerView, and holds a ReportBookingHandler
 * variable set through the abstract setReportHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evrivo.glamera.ui.booking.booking_list.report_booking.ReportBookingHandler;

public abstract class ReportBookingBinding extends ViewDataBinding {
  /**
   * Protected so a subclass's binding code can reach the handler set through setReportHandler.
   */
  protected ReportBookingHandler reportHandler;

  @NonNull
  public final EditText reasonInput;

  @NonNull
  public final ToolbarTransparentBinding toolbarInclude;

  @NonNull
  public final RecyclerView reportList;

  protected ReportBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText reasonInput, ToolbarTransparentBinding toolbarInclude, RecyclerView reportList,
      TextView submitReportButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonInput = reasonInput;
    this.toolbarInclude = toolbarInclude;
    this.reportList = reportList;
  }

  public abstract void setReportHandler(@Nullable ReportBookingHandler reportHandler);
}
