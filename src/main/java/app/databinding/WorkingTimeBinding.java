/*
 * Abstract binding whose only content is a WorkingTime variable, stored in mWorkingTime by a
 * subclass's setWorkingTime; no views are exposed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evrivo.glamera.data.model.api.WorkingTime;

public abstract class WorkingTimeBinding extends ViewDataBinding {

  protected WorkingTime mWorkingTime;

    protected WorkingTimeBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
  }

  public abstract void setWorkingTime(WorkingTime WorkingTime);
}
