/*
 * Renders each TextLabel as a caption row: its index becomes the icon resource, its text appears
 * as the title and in a "Caption For" line, and its hint appears as the count. The whole row opens
 * the caption detail screen through ActionClickListener action 0.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.content.TextLabel;
import verifyaccount.simulator.moonlight.R;

public final class CaptionAdapter extends ArrayAdapter {
    public ArrayList captions;
    public Context context;

    /**
     * Only the list passed to super is set here; getView reads the public captions and context
     * fields, so a caller must assign both before rows are drawn.
     */
    public CaptionAdapter(Context context, int layoutResId, List captions) {
        super(context, layoutResId, captions);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row view is reused and only a null one is inflated.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(this.context);
            convertView = inflater.inflate(2131558527, parent, false);
        }

        Object captionObj = this.captions.get(position);
        TextLabel textLabel = (TextLabel) captionObj;

        ImageView imageView = convertView.findViewById(R.id.ivCaptionIcon);
        int index = textLabel.index;
        imageView.setImageResource(index);

        TextView titleTextView = convertView.findViewById(R.id.tvCaptionTitle);
        String label = textLabel.text;
        titleTextView.setText(label);

        TextView detailTextView = convertView.findViewById(R.id.tvCaptionDetails);
        StringBuilder sb = new StringBuilder();
        sb.append("Caption For ");
        sb.append(label);
        detailTextView.setText(sb.toString());

        TextView countTextView = convertView.findViewById(R.id.tvCaptionCount);
        countTextView.setText(textLabel.hint);

        // A new listener is set on every bind so a reused view opens the caption now at this
        // position.
        View.OnClickListener clickListener = new ActionClickListener(this, 0, captionObj);
        convertView.setOnClickListener(clickListener);

        return convertView;
    }
}
