/*
 * Abstract binding for one city row: a root layout and a radio button, with the City, a
 * ChangeCityCallbacks.CityListener and the row position as bound variables. A subclass's setters
 * write the protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.City;
import com.evrivo.glamera.ui.profile.change_city.ChangeCityCallbacks;

public abstract class CityItemBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final RadioButton radioButton;
  protected City mCity;
  protected ChangeCityCallbacks.CityListener mListener;
  /**
   * Boxed Integer, so a position that has not been set stays null rather than 0.
   */
  protected Integer mPosition;

    protected CityItemBinding(Object bindingComponent, View root, int localFieldCount,
                              LinearLayout rootLayout, RadioButton radioButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.radioButton = radioButton;
  }

  public abstract void setCity(City City);

  public abstract void setListener(ChangeCityCallbacks.CityListener Listener);

  public abstract void setPosition(Integer Position);
}
