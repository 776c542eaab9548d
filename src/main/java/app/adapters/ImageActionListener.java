/*
 * Handles clicks on a row of saved images in ContentAdapter, whose data field is used as the
 * Context and whose items are file path strings. Mode 0 previews the image at position in a
 * full-screen dialog. Mode 1 deletes the file and its entry. Any other mode shares the file
 * through a chooser.
 */
package app.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.util.ArrayList;

import verifyaccount.simulator.moonlight.Activity.VerifyProfileSaveActivity;
import verifyaccount.simulator.moonlight.R;

public final class ImageActionListener implements View.OnClickListener {
    public final ContentAdapter owner;
    public final int mode;
    /**
     * Captured when the listener is created and used directly as an index into items at click
     * time.
     */
    public final int position;

    public ImageActionListener(ContentAdapter owner, int position, int mode) {
        this.mode     = mode;
        this.owner    = owner;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                ContentAdapter adapter_1 = owner;

                final Dialog dialog = new Dialog((Context) adapter_1.data);

                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Window features have to be requested before setContentView, which is why this
                // call comes before the layout is set.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.cancel();
                dialog.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                );
                dialog.setContentView(R.layout.image_preview);

                ImageView imageView_2 = (ImageView) dialog.findViewById(R.id.ivPreviewImage);
                // Width and height both equal the display width in pixels, so the preview is a
                // square as wide as the screen.
                LinearLayout.LayoutParams params_2 = new LinearLayout.LayoutParams(
                        ((Context) adapter_1.data).getResources().getDisplayMetrics().widthPixels,
                        ((Context) adapter_1.data).getResources().getDisplayMetrics().widthPixels,
                        17f
                );
                imageView_2.setLayoutParams(params_2);
                imageView_2.setImageURI(Uri.parse((String) ((ArrayList) adapter_1.items).get(position)));
                dialog.show();
                break;
            case 1:
                ContentAdapter adapter_1_1 = owner;
                File file_1_1 = new File((String) ((ArrayList) adapter_1_1.items).get(position));

                // A missing file is skipped, but the entry is still removed from the list.
                if (file_1_1.exists()) file_1_1.delete();

                ((ArrayList) adapter_1_1.items).remove(position);
                adapter_1_1.notifyDataSetChanged();

                // When the last image is removed, the static emptyLabel on
                // VerifyProfileSaveActivity is shown.
                if (((ArrayList) adapter_1_1.items).size() == 0) {
                    VerifyProfileSaveActivity.emptyLabel.setVisibility(View.VISIBLE);
                }

                break;
            default:
                ContentAdapter adapter_2 = owner;

                Intent intent_2 = new Intent(Intent.ACTION_SEND);
                intent_2.setType("image/*");
                intent_2.putExtra(Intent.EXTRA_TEXT,
                        ((Context) adapter_2.data).getResources().getString(R.string.app_name) + " Create By : " + "https://play.google.com/store/apps/details?id=" +
                                ((Context) adapter_2.data).getPackageName());

                File file_2 = new File((String) ((ArrayList) adapter_2.items).get(position));
                // Shares the stored path as a file Uri, alongside a text line built from the app
                // name and the package name.
                intent_2.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file_2));

                ((Context) adapter_2.data).startActivity(Intent.createChooser(intent_2, "Share Image using"));
                break;
        }
    }
}
