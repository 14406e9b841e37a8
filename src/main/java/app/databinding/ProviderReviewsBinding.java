/*
 * Declares the provider reviews summary binding: it holds an OverallProviderReviews variable and
 * exposes five RoundCornerProgressBar views, one for each star level from five down to one.
 * setReviews is abstract and left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.evrivo.glamera.data.model.api.OverallProviderReviews;

public abstract class ProviderReviewsBinding extends ViewDataBinding {
  /**
   * Protected so a subclass's binding code can read the reviews set through setReviews.
   */
  protected OverallProviderReviews reviews;

  @NonNull
  public final RoundCornerProgressBar fiveStarBar;

  @NonNull
  public final RoundCornerProgressBar fourStarBar;

  @NonNull
  public final RoundCornerProgressBar threeStarBar;

  @NonNull
  public final RoundCornerProgressBar twoStarBar;

  @NonNull
  public final RoundCornerProgressBar oneStarBar;

  protected ProviderReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornerProgressBar fiveStarBar, RoundCornerProgressBar fourStarBar,
      RoundCornerProgressBar threeStarBar, RoundCornerProgressBar twoStarBar,
      RoundCornerProgressBar oneStarBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fiveStarBar = fiveStarBar;
    this.fourStarBar = fourStarBar;
    this.threeStarBar = threeStarBar;
    this.twoStarBar = twoStarBar;
    this.oneStarBar = oneStarBar;
  }

  public abstract void setReviews(@Nullable OverallProviderReviews reviews);
}
