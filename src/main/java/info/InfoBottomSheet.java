/*
 * A bottom sheet that shows an icon and a line of text passed in by its caller. newInstance stores
 * the drawable id, image path and text in the fragment arguments. onCreateView reads them back,
 * showing the drawable when one is given and otherwise loading the image path.
 */
package info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrivo.glamera.utils.ImageLoader;
import com.evrivo.relaxGate.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A bottom sheet showing what its caller hands it: an icon (a drawable, else an image path) and a text.
 */
public class InfoBottomSheet extends BottomSheetDialogFragment {

    public static InfoBottomSheet newInstance(int iconRes, String imagePath, String text) {
        // The values go in the arguments Bundle because Android restores fragment arguments when
        // it recreates the fragment, so the sheet can redraw itself after a configuration change.
        Bundle args = new Bundle();
        args.putInt("iconRes", iconRes);
        args.putString("imagePath", imagePath);
        args.putString("text", text);
        InfoBottomSheet sheet = new InfoBottomSheet();
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_info, container, false);
        Bundle args = requireArguments();
        ImageView image = view.findViewById(R.id.info_image);
        // A drawable id of 0 means no drawable was given, since Android never assigns 0 as a
        // resource id. For example, newInstance(0, path, text) loads the image from path instead.
        if (args.getInt("iconRes") != 0) image.setImageResource(args.getInt("iconRes"));
        else ImageLoader.loadImage(image, args.getString("imagePath"));
        ((TextView) view.findViewById(R.id.info_text)).setText(args.getString("text"));
        return view;
    }
}
