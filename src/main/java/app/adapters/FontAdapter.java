/*
 * Lists FontOption entries; each row shows the font's name and a preview in the typeface loaded
 * from the asset at fontPath. On every bind, the selected font is read from the savedFontId int in
 * localeData, so the stored preference, not the field, decides which row gets the selected
 * background. Clicks go to ChoiceClickListener mode 2, which writes that preference and updates
 * selectedFontId.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.content.FontOption;
import verifyaccount.simulator.moonlight.Activity.AffirmationActivity;
import verifyaccount.simulator.moonlight.R;
import app.selection.ItemSelectedListener;

public final class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List fonts;
    public final ItemSelectedListener listener;
    /**
     * Cache of the stored choice. It is overwritten from preferences on each bind and by the click
     * handler, and stays 0 until either runs.
     */
    public int selectedFontId;

    public FontAdapter(AffirmationActivity context, List fonts, ItemSelectedListener listener) {
        this.context  = context;
        this.fonts    = fonts;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return this.fonts.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FontHolder(
                this, LayoutInflater.from(parent.getContext()).inflate(R.layout.font_item_layout, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FontHolder h = (FontHolder) holder;
        FontOption item = (FontOption) this.fonts.get(position);

        TextView title = h.titleView;
        title.setText(item.fontName);

        FontAdapter adapter = h.adapter;
        // createFromAsset runs on every bind, so the typeface is loaded again each time a row is
        // rebound.
        Typeface typeface = Typeface.createFromAsset(adapter.context.getAssets(), item.fontPath);
        h.subtitleView.setTypeface(typeface);

        // The default of 0 applies when no font has been saved, so a FontOption with id 0 shows as
        // selected at first.
        adapter.selectedFontId = adapter.context.getSharedPreferences("localeData", Context.MODE_PRIVATE).getInt("savedFontId", 0);
        View cardView = h.itemView;

        Drawable drawable;
        // Selected rows get a full-opacity title and the select background tinted soothe_text.
        // Other rows get 0.6 alpha and the plain background tinted soothe_top.
        if (item.id == adapter.selectedFontId) {
            title.setAlpha(1);
            drawable = adapter.context.getDrawable(R.drawable.rectangle_button_to_select_bg);
            cardView.setBackground(drawable);
            cardView.setBackgroundTintList(ContextCompat.getColorStateList(cardView.getContext(), R.color.soothe_text));
        } else {
            title.setAlpha(0.6F);
            drawable = adapter.context.getDrawable(R.drawable.rectangle_button_bg);
            cardView.setBackground(drawable);
            cardView.setBackgroundTintList(ContextCompat.getColorStateList(cardView.getContext(), R.color.soothe_top));
        }

        cardView.setOnClickListener(new ChoiceClickListener(h, item, listener, 2));
    }
}
