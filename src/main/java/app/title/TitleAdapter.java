/*
 * ArrayAdapter that shows each Title as a row with its text and three action icons. getView
 * inflates item_tag_text only when it is given no recycled row. It then fills in the text and
 * gives each icon a ClipboardClickListener that carries the adapter and the row's Title.
 */
package app.title;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import app.adapters.ClipboardClickListener;
import app.content.Title;
import verifyaccount.simulator.moonlight.R;

/**
 * Caption lines of CaptionDetailActivity: one text row per Title with copy, share and favourite
 * icons (the row layout of the bio list).
 */
public class TitleAdapter extends ArrayAdapter<Title> {

    public TitleAdapter(Context context, int resource, ArrayList<Title> titles) {
        super(context, resource, titles);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows the list recycles come back as convertView and are reused instead of being inflated
        // again.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_tag_text, parent, false);
        }
        Title title = getItem(position);
        ((TextView) convertView.findViewById(R.id.row_text)).setText(title.value);
        // Listeners are set on every bind, so a recycled row never keeps the previous Title; the
        // last argument, 0, 1 or 2, tells copy, share and favourite apart.
        convertView.findViewById(R.id.row_copy_icon).setOnClickListener(new ClipboardClickListener(this, title, 0));
        convertView.findViewById(R.id.row_share_icon).setOnClickListener(new ClipboardClickListener(this, title, 1));
        convertView.findViewById(R.id.row_fav_icon).setOnClickListener(new ClipboardClickListener(this, title, 2));
        return convertView;
    }
}
