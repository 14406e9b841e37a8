/*
 * Shows a dialog that lists one provider's working times. newInstance copies the provider's
 * working-time list into the fragment before it is shown. onCreateView then inflates the
 * data-bound layout and gives that same list to the shared bound-item adapter, which draws each
 * entry with the item_working_time row layout.
 */
package hours;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrivo.glamera.data.model.api.Provider;
import com.evrivo.glamera.data.model.api.WorkingTime;
import com.evrivo.glamera.ui.shared.BoundItemAdapter;
import com.evrivo.relaxGate.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.PopUpShowWorkingHourLayoutBinding;

/**
 * Pop-up listing the provider's working times, one row per day.
 */
public class WorkingHoursPopUp extends DialogFragment {

    /**
     * Filled only by newInstance and read by onCreateView; the adapter is handed this list itself.
     */
    private final List<WorkingTime> workingTimes = new ArrayList<>();

    public static WorkingHoursPopUp newInstance(int providerId, Provider provider) {
        WorkingHoursPopUp popUp = new WorkingHoursPopUp();
        // A null provider or a null working-time list leaves the list empty, so the dialog opens
        // with no rows instead of failing.
        if (provider != null && provider.getWorkingTimes() != null) popUp.workingTimes.addAll(provider.getWorkingTimes());
        return popUp;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PopUpShowWorkingHourLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.poup_show_working_hour_layout, container, false);
        // The RecyclerView draws nothing until it has a layout manager; a linear one stacks the
        // rows vertically.
        binding.workingHoursList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.workingHoursList.setAdapter(new BoundItemAdapter<>(workingTimes, R.layout.item_working_time, 8, null));
        return binding.getRoot();
    }
}
