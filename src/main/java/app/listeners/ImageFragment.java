package app.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import verifyaccount.simulator.moonlight.R;

/**
 * Shows a single image: onCreateView inflates fragment_image and loads imageResId into its
 * ImageView each time the view is built.
 */
public class ImageFragment extends Fragment {
    public int imageResId;

    public ImageFragment() {
    }

    public ImageFragment(int i) {
        this.imageResId = i;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_image, viewGroup, false);
        ((ImageView) inflate.findViewById(R.id.imageView)).setImageResource(this.imageResId);
        return inflate;
    }
}
