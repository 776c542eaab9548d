/*
 * Lists the saved images found in the VerifyAccount folder under the public Pictures directory and
 * shows them in a vertical RecyclerView through a ContentAdapter built with mode 2. onCreate sets
 * up the window and the logo animation with code 3, then clears the static photoList. It scans the
 * folder, keeps the files that pass a size and extension test, and sorts them by path in
 * descending order. The empty label is shown when nothing was kept, including when storage is not
 * mounted. The adapter receives this activity and the same list object, not a copy.
 */
package verifyaccount.simulator.moonlight.Activity;

import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import util.IntentFactory;

import app.adapters.ContentAdapter;
import app.listeners.RemainingHostsFadeInListener;
import app.ui.ClickHandler;

import app.content.AppTheme;

import verifyaccount.simulator.moonlight.R;

public class VerifyProfileSaveActivity extends AppCompatActivity {

    /**
     * Static, so every instance of this screen shares one list. Each onCreate clears it and
     * refills it, and the adapter holds this same list object.
     */
    public static final ArrayList photoList = new ArrayList();
    /**
     * Static, so each new instance's onCreate replaces it with that instance's view.
     */
    public static LinearLayout emptyLabel;
    public RecyclerView photoRecycler;
    
    public ImageView logoImage;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        setContentView(R.layout.activity_verify_profile_save);

        // Política de VM vacía, sin comprobaciones de StrictMode
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // setVmPolicy applies to the whole process, so this replaces whatever VM policy was
        // active, not just this screen's.
        StrictMode.setVmPolicy(builder.build());

        ((ImageView) findViewById(R.id.btn_back)).setOnClickListener(new ClickHandler(this, 15));

        logoImage = findViewById(R.id.logo);
        // Theme name from the private localeThemeData preferences, "Theme81" by default, resolved
        // by AppTheme.fromName.
        AppTheme saved = AppTheme.fromName(
                getSharedPreferences("localeThemeData", MODE_PRIVATE)
                        .getString("savedThemeId", "Theme81"));
        // Alpha starts at 0 before the 300 ms animator is passed to IntentFactory.withAlpha with
        // target 1; the listener gets the theme and code 3.
        logoImage.setAlpha(0f);
        IntentFactory.withAlpha(logoImage.animate().setDuration(300), 1f)
                .setListener(new RemainingHostsFadeInListener(this, saved, 3));

        emptyLabel = (LinearLayout) findViewById(R.id.empty_label);

        ArrayList photos = photoList;
        // Clearing first keeps entries from an earlier visit from being listed twice.
        photos.clear();

        String picturesFolderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
        File photoFolder = new File(picturesFolderPath + "/VerifyAccount");

        // When storage is not mounted, the scan is skipped, a toast is shown, and the list stays
        // empty.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File[] files = new File(String.valueOf(photoFolder)).listFiles();
            // listFiles returns null when the folder does not exist or cannot be read, and that
            // case only prints a line.
            if (files != null) {

                for (int i = files.length - 1; i >= 0; --i) {
                    String filePath = String.valueOf(files[i]);
                    File photoFile = new File(filePath);
                    // A file is kept only if it is over 1024 bytes and its path contains ".jpg",
                    // ".png" or ".jpeg" anywhere. For example, a 2000-byte "x.jpg.bak" passes,
                    // while a 900-byte "y.jpg" does not.
                    if (photoFile.length() > 1024L && (String.valueOf(photoFile).contains(".jpg") || String.valueOf(photoFile).contains(".png") || String.valueOf(photoFile).contains(".jpeg"))) {
                        photos.add(filePath);
                    }

                    // Prints every path scanned, including files the filter rejected.
                    System.out.println(filePath);
                }

                // The sort and reverse decide the final order, so iterating backwards has no
                // effect on it. For example, "Photo-b.jpg" and "Photo-a.jpg" end up in that order.
                Collections.sort(photos);
                Collections.reverse(photos);
            } else {
                System.out.println("Empty Folder");
            }
        } else {
            Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
        }

        // The label also shows when storage is not mounted.
        if (photos.size() == 0) {
            emptyLabel.setVisibility(View.VISIBLE);
        } else {
            emptyLabel.setVisibility(View.GONE);
        }

        photoRecycler = findViewById(R.id.photoRecycler);
        photoRecycler.setHasFixedSize(true);
        photoRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The adapter shares the static list, so a later clear by another instance's onCreate also
        // empties this adapter's data.
        ContentAdapter adapter = new ContentAdapter(2);
        adapter.data = this;
        adapter.items = photos;
        photoRecycler.setAdapter(adapter);

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
