/*
 * Handles FBVerifyActivity's buttons: back, two image pickers, and a submit action that validates
 * the form before opening FbProfileActivity. The selected images are tracked in the static fields
 * profilePhotoUri and coverPhotoUri on FBVerifyActivity, which every instance shares. Submit
 * checks its inputs in a fixed order and reports only the first failing one, as a long toast. When
 * every check passes, the four text fields are passed to FbProfileActivity as extras.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import navigation.NavigationHelper;
import verifyaccount.simulator.moonlight.Activity.FBVerifyActivity;
import verifyaccount.simulator.moonlight.Activity.FbProfileActivity;

public final class FbVerifyClickListener implements View.OnClickListener {
    public final int action;

    public FbVerifyClickListener(FBVerifyActivity fBVerifyActivity, int id) {
        this.action = id;
        this.activity = fBVerifyActivity;
    }

    public final FBVerifyActivity activity;

    @Override
    public final void onClick(View v) {
        // Action codes: 0 goes back, 1 and 2 open the image picker with request codes 101 and 102,
        // and any other value submits. The request code is what tells the two pickers' results
        // apart.
        if (this.action == 0) {
            this.activity.onBackPressed();
        } else if (this.action == 1) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction("android.intent.action.GET_CONTENT");
            this.activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 101);
        } else if (this.action != 2) {
            // A null profile Uri is checked before any text field. With no photo at all, the user
            // sees "Please Select Image!" even if every field is also empty.
            if (FBVerifyActivity.profilePhotoUri == null) {
                Toast.makeText(this.activity, "Please Select Image!", Toast.LENGTH_LONG).show();
            } else {
                String message;
                // matches("") is true only for an empty string, because a regex must match the
                // whole input. A field holding only spaces therefore passes the check.
                if (this.activity.nameEdit.getText().toString().matches("")) {
                    message = "Please Fill Name!";
                } else if (this.activity.followersEdit.getText().toString().matches("")) {
                    message = "Please Fill Follower!";
                } else if (this.activity.followingEdit.getText().toString().matches("")) {
                    message = "Please Fill Following!";
                } else if (this.activity.bioEdit.getText().toString().matches("")) {
                    message = "Please Fill Bio!";
                } else {
                    Uri empty = Uri.EMPTY;
                    // A profile Uri that is non-null but equal to Uri.EMPTY gets its own message,
                    // distinct from the null case above.
                    if (empty.equals(FBVerifyActivity.profilePhotoUri)) {
                        message = "Please Pick Profile Image!";
                    } else {
                        if (!empty.equals(FBVerifyActivity.coverPhotoUri)) {
                            NavigationHelper.beforeNavigation(this.activity);
                            // Reached only when all four fields are non-empty and neither image
                            // check failed. NavigationHelper.beforeNavigation runs before the new
                            // screen starts, as in GetStartedClickListener.
                            Intent intent = new Intent(this.activity, FbProfileActivity.class);
                            // These four extra keys are the contract with the receiving activity,
                            // so renaming one here requires the same change wherever it is read.
                            intent.putExtra("etNombre", this.activity.nameEdit.getText().toString());
                            intent.putExtra("etNumFollowers", this.activity.followersEdit.getText().toString());
                            intent.putExtra("etNumFollowing", this.activity.followingEdit.getText().toString());
                            intent.putExtra("etDescripcion", this.activity.bioEdit.getText().toString());
                            this.activity.startActivity(intent);
                            // Applies the same pair of transition animation resources that
                            // GetStartedClickListener uses. The return skips the toast below.
                            this.activity.overridePendingTransition(2130772000, 2130772001);
                            return;
                        }
                        message = "Please Pick Cover Image!";
                    }
                }
                // Shows whichever single message the checks above selected.
                Toast.makeText(this.activity, message, Toast.LENGTH_LONG).show();
            }
        } else {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction("android.intent.action.GET_CONTENT");
            this.activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 102);
        }
    }
}
