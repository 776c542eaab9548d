/*
 * Binds a list of Topic items into category rows, each showing a title and a description resolved
 * from string resources, plus a check mark when the topic's code is in selectedIds. CategoryHolder
 * caches each row's views and a reference back to this adapter. ChoiceClickListener in mode 0 uses
 * that reference to toggle the selection, save it and rebind every row. selectedIds is shared with
 * the click handler, which replaces it, so binds read whichever list the last click stored.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.content.Topic;
import app.touch.TouchHandler;
import verifyaccount.simulator.moonlight.R;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Not final because ChoiceClickListener replaces it with the list reloaded from
     * PreferenceStore before toggling a code.
     */
    public ArrayList selectedIds;
    public final List items;
    public final Context context;
    public final SelectionListener listener;

    public CategoryAdapter(Context context, ArrayList selectedIds, List items, SelectionListener listener) {
        this.context = context;
        this.items   = items;
        this.selectedIds = selectedIds;
        this.listener    = listener;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryHolder(
                this, LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.category_layout, parent, false
        ));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CategoryHolder h = (CategoryHolder) holder;
        Topic item = (Topic) this.items.get(position);
        CategoryAdapter adapter = h.adapter;

        String title = adapter.context.getResources().getString(item.nameResId);
        String subtitle = adapter.context.getResources().getString(item.descResId);

        h.titleView.setText(title);
        h.subtitleView.setText(subtitle);

        // Both check views follow the membership of item.code. INVISIBLE rather than GONE keeps
        // the row's layout the same whether or not it is selected.
        boolean selected = adapter.selectedIds.contains(item.code);

        View icon = h.checkIcon;
        View bg = h.checkBackground;
        int visibility = selected ? View.VISIBLE : View.INVISIBLE;

        bg.setVisibility(visibility);
        icon.setVisibility(visibility);
        // Listeners are set again on each bind, so a recycled holder acts on the item now at its
        // position. Mode 0 selects the category branch of ChoiceClickListener.
        h.itemView.setOnTouchListener(new TouchHandler(h, 3));
        h.itemView.setOnClickListener(new ChoiceClickListener(h, item, listener, 0));
    }
}
