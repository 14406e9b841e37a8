/*
 * Abstract base for the language selection screen binding. It holds the indicator, pager, spinner
 * and two text views, plus a protected view-model field that subclasses fill through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evrivo.glamera.ui.welcome.change_language.ChangeLanguageViewModel;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class LanguageSelectionBinding extends ViewDataBinding {

  protected ChangeLanguageViewModel mViewModel;

  public final DotsIndicator dotsIndicator;

  public final ViewPager2 viewPager;

  public final Spinner languageSpinner;

  public final TextView titleText;

  public final TextView descriptionText;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding, then keeps the
   * views that the subclass located.
   */
  protected LanguageSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsIndicator dotsIndicator, ViewPager2 viewPager, Spinner languageSpinner, TextView titleText,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.viewPager = viewPager;
    this.languageSpinner = languageSpinner;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  public abstract void setViewModel(ChangeLanguageViewModel viewModel);
}
