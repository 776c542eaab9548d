/*
 * Handles the edit screen's buttons: index 0 goes back, 1 opens an image picker, and any other
 * index validates the form. When validation passes, it opens VerifySaveActivity with the entered
 * values as extras. Validation reads the static selectedImageUri and the activity's edit fields at
 * click time and stops at the first failure, which is shown in a long toast.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import navigation.ActivityNavigator;
import verifyaccount.simulator.moonlight.Activity.VerifyEditActivity;
import verifyaccount.simulator.moonlight.Activity.VerifySaveActivity;

public final class VerifyEditClickListener implements View.OnClickListener {
  public final VerifyEditActivity activity;
  public final int index;

  public VerifyEditClickListener(VerifyEditActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    int mode = index;
    VerifyEditActivity activity = this.activity;
    // The index tells which button was clicked: back, pick an image or save.
    switch (mode) {
      case 0:
        activity.onBackPressed();
        return;
      case 1:
      {
        Intent photoPickIntent = new Intent();
        photoPickIntent.setType("image/*");
        photoPickIntent.setAction("android.intent.action.GET_CONTENT");
        // This listener never sets selectedImageUri. The picker result goes back to the activity
        // under request code 101, and the save branch only reads the uri.
        activity.startActivityForResult(Intent.createChooser(photoPickIntent, "Select Picture"), 101);
        return;
      }
      default:
      {
        // The null image check comes before the text fields, so with no image this message shows
        // even when fields are empty.
        if (VerifyEditActivity.selectedImageUri == null) {
          Toast.makeText(activity, "Please Select Image!", Toast.LENGTH_LONG).show();
          return;
        }

        String errorMessage;
        // matches("") is true only for an empty string, so a field of spaces passes. Fields are
        // checked in order from 1 to 6 and only the first failure is reported. editField7 is never
        // checked.
        if (activity.editField1.getText().toString().matches("")) {
          errorMessage = "Please Fill Name!";
        } else if (activity.editField2.getText().toString().matches("")) {
          errorMessage = "Please Fill Username!";
        } else if (activity.editField3.getText().toString().matches("")) {
          errorMessage = "Please Fill Post!";
        } else if (activity.editField4.getText().toString().matches("")) {
          errorMessage = "Please Fill Follower!";
        } else if (activity.editField5.getText().toString().matches("")) {
          errorMessage = "Please Fill Following!";
        } else if (activity.editField6.getText().toString().matches("")) {
          errorMessage = "Please Fill Bio!";
        } else if (!Uri.EMPTY.equals(VerifyEditActivity.selectedImageUri)) {
          ActivityNavigator.prepare(activity);
          Intent intent = new Intent(activity, VerifySaveActivity.class);
          // The receiving activity must read these extras with the same key strings.
          intent.putExtra("etNombre", activity.editField1.getText().toString());
          intent.putExtra("etUsername", activity.editField2.getText().toString());
          intent.putExtra("etNumPubs", activity.editField3.getText().toString());
          intent.putExtra("etNumFollowers", activity.editField4.getText().toString());
          intent.putExtra("etNumFollowing", activity.editField5.getText().toString());
          intent.putExtra("etDescripcion", activity.editField6.getText().toString());
          intent.putExtra("etUrl", activity.editField7.getText().toString());
          activity.startActivity(intent);
          // The two resource ids are the enter and exit animations; they are applied right after
          // startActivity so they take effect for this transition.
          activity.overridePendingTransition(2130772000, 2130772001);
          return;
        } else {
          errorMessage = "Please Pick Profile Image!";
        }

        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
        return;
      }
    }
  }
}
