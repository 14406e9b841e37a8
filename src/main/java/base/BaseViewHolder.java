package base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the list rows; a row stops its item animation when detached.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void clearAnimation() {
        clearItemAnimation();
    }

    public void clearItemAnimation() {
        itemView.clearAnimation();
    }
}
