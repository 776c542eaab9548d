/*
 * ListView adapter over CustomTag entries. Each row shows a title and a TagContainerLayout of
 * hashtags parsed from the entry's tags string. Views are inflated through the static context,
 * which must be set before the first getView, and convertView is reused when one is given. The
 * copy button goes to ClickHandler and the delete button to ActionClickListener with this adapter,
 * each through a new TagHost filled with the row's views.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import verifyaccount.simulator.moonlight.Helper.TagContainerLayout;
import verifyaccount.simulator.moonlight.R;

import app.ui.ClickHandler;
import app.holders.TagHost;
import app.data.CustomTag;

public final class TagAdapter extends BaseAdapter {

    public static Context context;
    public List tags;

    @Override
    public int getCount() {
        return this.tags.size();
    }

    @Override
    public Object getItem(int position) {
        return this.tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the CustomTag's own id, not its position.
        return ((CustomTag) this.tags.get(position)).id;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) TagAdapter.context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
        );

        // Inflating with a null parent means the layout params from the root of tag_box_layout are
        // not applied.
        final View view = convertView != null ? convertView : inflater.inflate(R.layout.tag_box_layout, null);
        // A new TagHost is built on every call, even for a reused view, so its fields point at the
        // views of the row being returned.
        TagHost holder = new TagHost(0x18, false);

        holder.titleView = (TextView) view.findViewById(R.id.title);
        holder.tagContainer = (TagContainerLayout) view.findViewById(R.id.tagcontainerLayout);
        holder.copyButton = (ImageView) view.findViewById(R.id.ivCopy);
        holder.deleteButton = (ImageView) view.findViewById(R.id.ivDelete);

        ((TagContainerLayout) holder.tagContainer).setTheme(-1);
        ((TextView) holder.titleView).setText(((CustomTag) this.tags.get(position)).title);

        String titleText = ((CustomTag) this.tags.get(position)).tags;

        TagContainerLayout container = (TagContainerLayout) holder.tagContainer;
        // Splitting on '#' and skipping empty pieces restores the prefix. For example, "#sun#sea"
        // splits into "", "sun" and "sea" and yields "#sun" and "#sea"; text without a leading
        // '#', such as "a#b", also yields "#a" and "#b".
        String[] split = titleText.split("#");
        ArrayList<String> list = new ArrayList<>();
        int index = 0;

        for (int count = split.length; index < count; ++index) {
            String tag = split[index];
            if (tag.length() > 0) {
                list.add("#" + tag);
            }
        }
        container.setTags(list);

        ((ImageView) holder.copyButton).setOnClickListener(new ClickHandler(holder, 18));
        ((ImageView) holder.deleteButton).setOnClickListener(new ActionClickListener(this, 2, holder));

        return view;
    }
}
