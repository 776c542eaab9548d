/*
 * Plain holder with three image view fields that its constructor leaves null; the code that binds
 * it must assign them.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView3;
    public ImageView imageView2;
    public ImageView imageView1;

    public ImageHolder(View view) {
        super(view);
    }
}
