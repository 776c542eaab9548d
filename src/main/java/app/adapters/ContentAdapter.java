/*
 * Backs a RecyclerView whose row kind is fixed by mode, and mode also decides what the untyped
 * items and data fields hold. Mode 0 holds an ArrayList of texts with an Activity, mode 1 a List
 * of Counter with an Activity, and mode 2 an ArrayList of image paths with a Context for Glide.
 * Any other mode, such as the 3 set by the array constructor, holds an array of titles with an
 * array of tag lines. getItemCount, onCreateViewHolder and onBindViewHolder switch on the same
 * mode, so the holder built for a mode is the one cast when binding. Each bind attaches fresh
 * listeners that carry this adapter and the position to ItemClickListener, ImageActionListener or
 * ActionClickListener, which read items and data back with the same casts.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.ItemCallback;
import app.content.Counter;
import app.ui.ClickHandler;
import verifyaccount.simulator.moonlight.Activity.AIHashtagActivity;
import verifyaccount.simulator.moonlight.Helper.TagContainerLayout;

public final class ContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int mode;
    /**
     * Holds texts, Counter objects, image paths or titles depending on mode.
     */
    public Object items;
    /**
     * An Activity in modes 0 and 1, a Context in mode 2, and the tag lines array otherwise.
     */
    public Object data;
    /**
     * Static and shared by every instance: the array constructor overwrites it, and
     * ActionClickListener reads it to reach the clipboard and show toasts.
     */
    public static Context appContext;

    /**
     * tagLines holds the tag lines and sets the row count. titles holds the titles indexed by the
     * same position, so titles must be at least as long as tagLines.
     */
    public ContentAdapter(Context appContext, String[] tagLines, String[] titles) {
        super();
        mode = 3;
        ContentAdapter.appContext = appContext;
        items = titles;
        data = tagLines;
    }

    /**
     * Leaves items and data null, so the caller must assign them to match the mode before the
     * adapter is attached.
     */
    public ContentAdapter(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public int getItemCount() {
        switch (this.mode) {
            case 0:
                return ((ArrayList) this.items).size();
            case 1:
                return ((List) this.items).size();
            case 2:
                return ((ArrayList) this.items).size();
            default:
                return ((String[]) this.data).length;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0: {
                TextItemViewHolder textHolder = (TextItemViewHolder) holder;
                textHolder.textView.setText((CharSequence) ((ArrayList) this.items).get(position));
                // Codes 0, 1 and 2 are the copy, share and favorite branches of ItemClickListener.
                textHolder.copyIcon.setOnClickListener(new ItemClickListener(this, position, 0));
                textHolder.shareIcon.setOnClickListener(new ItemClickListener(this, position, 1));
                textHolder.favIcon.setOnClickListener(new ItemClickListener(this, position, 2));
                return;
            }
            case 1: {
                HeaderHolder headerHolder = (HeaderHolder) holder;
                headerHolder.titleView.setText(((Counter) ((List) this.items).get(position)).label);
                // Code 3 falls to ItemClickListener's default branch, which records this Counter
                // and opens the bio detail screen.
                View.OnClickListener clickListener = new ItemClickListener(this, position, 3);
                headerHolder.container.setOnClickListener(clickListener);
                return;
            }
            case 2: {
                ImageHolder imageHolder = (ImageHolder) holder;
                // Glide is scoped to the Context held in data, so data must be a Context in this
                // mode.
                RequestManager requestManager = Glide.with((Context) this.data);
                String imagePath = (String) ((ArrayList) this.items).get(position);
                requestManager
                        .load(imagePath)
                        .apply(new RequestOptions())
                        .into(imageHolder.imageView1);
                imageHolder.imageView1.setOnClickListener(new ImageActionListener(this, position, 0));
                imageHolder.imageView2.setOnClickListener(new ImageActionListener(this, position, 1));
                imageHolder.imageView3.setOnClickListener(new ImageActionListener(this, position, 2));
                return;
            }
            default: {
                TagHolder tagHolder = (TagHolder) holder;
                tagHolder.titleView.setText(((String[]) this.items)[position]);
                String[] tagLines = (String[]) this.data;
                String tagLine = tagLines[position];
                ArrayList tags = new ArrayList<>();
                // Splitting "#love#art" on "#" gives "", "love" and "art"; empty parts are skipped
                // and the "#" is put back, giving "#love" and "#art".
                for (String part : tagLine.split("#")) {
                    if (part.length() > 0) {
                        tags.add("#".concat(part));
                        // AIHashtagActivity.selectedTagList is static and gains one white entry
                        // per tag on every bind.
                        AIHashtagActivity.selectedTagList.add(Integer.valueOf(Color.parseColor("#FFFFFF")));
                    }
                }
                // The same line is split again with the same empty-part filter, so colors gets
                // exactly one entry per tag, in the same order.
                String colorLine = tagLines[position];
                ArrayList colors = new ArrayList<>();
                // Background, border, text and cross colors of a tag
                int[] selectedColors = {Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"), Color.BLACK, Color.YELLOW};
                // "#15ffffff" is white with alpha 0x15.
                int[] defaultColors = {Color.parseColor("#15ffffff"), Color.WHITE, Color.BLACK, Color.YELLOW};
                for (String part : colorLine.split("#")) {
                    if (part.length() > 0) {
                        // Tags found in AIHashtagActivity.tagList get a white background; the
                        // others get the translucent default.
                        if (AIHashtagActivity.tagList.contains("#".concat(part))) {
                            colors.add(selectedColors);
                        } else {
                            colors.add(defaultColors);
                        }
                    }
                }
                TagContainerLayout tagLayout = tagHolder.tagLayout;
                tagLayout.tagTexts = tags;
                tagLayout.tagColors = colors;
                // refreshTags is called only after both the texts and the colors are in place.
                tagLayout.refreshTags();
                // A NullPointerException from setting the tag listener is printed and binding goes
                // on, so the row click listeners below are still set.
                try {
                    tagLayout.setOnTagClickListener(new ItemCallback(this, 19));
                } catch (NullPointerException nullPointerException) {
                    nullPointerException.printStackTrace();
                }
                View.OnClickListener onClickListener = new ClickHandler(tagHolder, 19);
                tagHolder.row2.setOnClickListener(onClickListener);
                // Action 3 reaches ActionClickListener's default branch, which copies all of this
                // row's tags to the clipboard.
                View.OnClickListener copyListener = new ActionClickListener(this, 3, tagHolder);
                tagHolder.row1.setOnClickListener(copyListener);
                return;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view ids looked up here must be assigned before onBindViewHolder reads the holder fields.
        switch (this.mode) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558478, parent, false);
                TextItemViewHolder textHolder = new TextItemViewHolder(view);
                textHolder.textView = (TextView) view.findViewById(2131361992);
                textHolder.copyIcon = (ImageView) view.findViewById(2131362063);
                textHolder.shareIcon = (ImageView) view.findViewById(2131362850);
                textHolder.favIcon = (ImageView) view.findViewById(2131362638);
                return textHolder;
            }
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558475, parent, false);
                HeaderHolder headerHolder = new HeaderHolder(view);
                headerHolder.titleView = (TextView) view.findViewById(2131362460);
                headerHolder.container = (LinearLayout) view.findViewById(2131362071);
                return headerHolder;
            }
            case 2: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558613, parent, false);
                ImageHolder imageHolder = new ImageHolder(view);
                imageHolder.imageView1 = (ImageView) view.findViewById(2131362332);
                imageHolder.imageView2 = (ImageView) view.findViewById(2131362306);
                imageHolder.imageView3 = (ImageView) view.findViewById(2131362307);
                return imageHolder;
            }
            // Any mode other than 0, 1 and 2 builds the tag row, matching the default branch of
            // onBindViewHolder.
            default: {
                View view = LayoutInflater.from(parent.getContext()).inflate(2131558526, parent, false);
                TagHolder tagHolder = new TagHolder(view);
                tagHolder.tagLayout = (TagContainerLayout) view.findViewById(2131362723);
                tagHolder.titleView = (TextView) view.findViewById(2131362820);
                tagHolder.row2 = (LinearLayout) view.findViewById(2131362363);
                tagHolder.row1 = (LinearLayout) view.findViewById(2131362358);
                return tagHolder;
            }
        }
    }
}
