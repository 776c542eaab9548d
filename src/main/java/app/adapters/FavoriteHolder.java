/*
 * Caches the views of one favourite row (name, status, count, avatar, menu icon and root layout)
 * together with the MultiTypeAdapter that created it. ChoiceClickListener mode 1 uses that adapter
 * to remove the row from its items and from storage.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import verifyaccount.simulator.moonlight.R;

public class FavoriteHolder extends RecyclerView.ViewHolder {
    public final TextView subtitleView;
    public final TextView nameView;
    public final TextView countView;
    public final ImageView iconView;
    public final MultiTypeAdapter adapter;
    public final RelativeLayout container;
    public final RoundedImageView avatarView;

    public FavoriteHolder(MultiTypeAdapter adapter, final View container) {
        super(container);
        this.adapter = adapter;
        nameView = (TextView) container.findViewById(R.id.txt_mob);
        subtitleView = (TextView) container.findViewById(R.id.fav_status);
        countView = (TextView) container.findViewById(R.id.fav_count);
        avatarView = (RoundedImageView) container.findViewById(R.id.img_pro);
        // The parameter named container is the row root. The field of the same name is the main_rl
        // RelativeLayout found inside it, so this.container is needed to tell them apart.
        this.container = (RelativeLayout) container.findViewById(R.id.main_rl);
        iconView = (ImageView) container.findViewById(R.id.fav_menu);
    }
}
