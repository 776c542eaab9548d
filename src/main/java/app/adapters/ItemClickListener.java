/*
 * Handles taps on ContentAdapter rows, reading the row's value at the position fixed when the
 * listener was made. Mode 0 copies the text and shows a toast, mode 1 shares it, and mode 2 adds
 * it to favorites. Any other mode stores the row's Counter count and label in static CategoryInfo
 * fields and then opens the bio detail screen. Every branch casts the adapter to ContentAdapter
 * and its data to Activity, so only ContentAdapter in its Activity-backed modes fits.
 */
package app.adapters;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.content.Counter;
import app.util.CategoryInfo;
import verifyaccount.simulator.moonlight.Activity.BioDetailActivity;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    /**
     * Captured at bind time; ContentAdapter sets a new listener on each bind, so the value follows
     * the row's current position.
     */
    public final int position;

    public ItemClickListener(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, int position, int mode) {
        super();
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ContentAdapter contentAdapter = (ContentAdapter) this.adapter;
                // Any exception while copying, such as a failed cast or an index out of range,
                // shows "Error !" and prints the trace instead of ending the click.
                try {
                    ClipboardManager clipboardManager = (ClipboardManager) ((Activity) contentAdapter.data).getSystemService("clipboard");
                    ClipData clipData = ClipData.newPlainText("Copied Text", (CharSequence) ((ArrayList) contentAdapter.items).get(this.position));
                    clipboardManager.setPrimaryClip(clipData);
                    CategoryInfo.showToast((Activity) contentAdapter.data, "Text copied");
                } catch (Exception exception) {
                    Toast.makeText((Activity) contentAdapter.data, "Error !", Toast.LENGTH_SHORT).show();
                    exception.printStackTrace();
                }
                return;
            }
            case 1: {
                ContentAdapter contentAdapter = (ContentAdapter) this.adapter;
                CategoryInfo.shareText((Activity) contentAdapter.data, (String) ((ArrayList) contentAdapter.items).get(this.position));
                return;
            }
            case 2: {
                ContentAdapter contentAdapter = (ContentAdapter) this.adapter;
                CategoryInfo.addToFavorites((Activity) contentAdapter.data, (String) ((ArrayList) contentAdapter.items).get(this.position));
                return;
            }
            default: {
                ContentAdapter contentAdapter = (ContentAdapter) this.adapter;
                List items = (List) contentAdapter.items;
                int position = this.position;
                // Both statics are filled before the intent is started, so they hold the tapped
                // row's values when BioDetailActivity launches.
                CategoryInfo.selectedCount = ((Counter) items.get(position)).count;
                CategoryInfo.selectedLabel = ((Counter) ((List) contentAdapter.items).get(position)).label;
                Intent intent = new Intent((Activity) contentAdapter.data, BioDetailActivity.class);
                ((Activity) contentAdapter.data).startActivity(intent);
                return;
            }
        }
    }
}
