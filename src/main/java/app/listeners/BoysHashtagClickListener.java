/*
 * Routes clicks on the boys hashtag screen to one of three actions, chosen by the index each
 * listener instance is built with. Indices 0 to 6 share hashtagText1 to 7 through the system
 * chooser, and 7 runs the activity's back handling. Index 8 and above copy hashtagText1 to 7 to
 * the clipboard, with default taking hashtagText7. Only the activity's views and clipboard manager
 * are touched, and they are read when the click happens.
 */
package app.listeners;

import android.content.ClipData;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import util.IntentFactory;
import verifyaccount.simulator.moonlight.Activity.VerifyBoysHashtagActivity;

/**
 * Requires hashtagText1 to hashtagText7 and clipboardManager to be set on the activity before the
 * first click, because onClick uses them without checks.
 */
public final class BoysHashtagClickListener implements View.OnClickListener {
  public final VerifyBoysHashtagActivity activity;
  /**
   * Constant for each instance. Values 0 to 13 have explicit cases; any other value, negatives
   * included, reaches default.
   */
  public final int index;

  public BoysHashtagClickListener(VerifyBoysHashtagActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    int mode = this.index;
    VerifyBoysHashtagActivity activity = this.activity;
    // The index tells which button of the activity was clicked: share, back or copy.
    switch (mode) {
      // Share cases use text number = index + 1, so index 4 shares hashtagText5.
      case 0:
      {
        String newText = activity.hashtagText1.getText().toString();
        // IntentFactory.create receives the send action, the plain-text type and a fixed subject.
        // The body is added on the next line without an empty check, so an empty text is still
        // shared.
        Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
        sharingIntent.putExtra("android.intent.extra.TEXT", newText);
        // createChooser brings up the app picker on every share rather than using a remembered
        // default.
        activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
        return;
      }
      case 1:
      {
        String newText = activity.hashtagText2.getText().toString();
        Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
        sharingIntent.putExtra("android.intent.extra.TEXT", newText);
        activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
        return;
      }
      case 2:
      {
        String newText = activity.hashtagText3.getText().toString();
        Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
        sharingIntent.putExtra("android.intent.extra.TEXT", newText);
        activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
        return;
      }
      case 3:
      {
        String newText = activity.hashtagText4.getText().toString();
        Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
        sharingIntent.putExtra("android.intent.extra.TEXT", newText);
        activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
        return;
      }
      case 4:
      {
        String newText = activity.hashtagText5.getText().toString();
        Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
        sharingIntent.putExtra("android.intent.extra.TEXT", newText);
        activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
        return;
      }
      case 5:
      {
        String newText = activity.hashtagText6.getText().toString();
        Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
        sharingIntent.putExtra("android.intent.extra.TEXT", newText);
        activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
        return;
      }
      case 6:
      {
        String newText = activity.hashtagText7.getText().toString();
        Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
        sharingIntent.putExtra("android.intent.extra.TEXT", newText);
        activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
        return;
      }
      // Back goes through onBackPressed, so the activity's own back handling runs if it has any.
      case 7:
        activity.onBackPressed();
        return;
      // Copy cases use text number = index - 7, so index 8 copies hashtagText1 and index 13 copies
      // hashtagText6. hashtagText7 is left to default.
      case 8:
      {
        String newText = activity.hashtagText1.getText().toString();
        // Empty text is ignored: nothing reaches the clipboard, no toast shows, and whatever was
        // copied before remains. Whitespace counts as text.
        if (!newText.equals("")) {
          // The first argument is only the clip's label; newText is the content that gets copied.
          activity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", newText));
          Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
        }
        return;
      }
      case 9:
      {
        String newText = activity.hashtagText2.getText().toString();
        if (!newText.equals("")) {
          activity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", newText));
          Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
        }
        return;
      }
      case 10:
      {
        String newText = activity.hashtagText3.getText().toString();
        if (!newText.equals("")) {
          activity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", newText));
          Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
        }
        return;
      }
      case 11:
      {
        String newText = activity.hashtagText4.getText().toString();
        if (!newText.equals("")) {
          activity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", newText));
          Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
        }
        return;
      }
      case 12:
      {
        String newText = activity.hashtagText5.getText().toString();
        if (!newText.equals("")) {
          activity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", newText));
          Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
        }
        return;
      }
      case 13:
      {
        String newText = activity.hashtagText6.getText().toString();
        if (!newText.equals("")) {
          activity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", newText));
          Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
        }
        return;
      }
      // Covers index 14 and every other unlisted value; each of them copies hashtagText7.
      default:
      {
        String newText = activity.hashtagText7.getText().toString();
        if (!newText.equals("")) {
          activity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", newText));
          Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
        }
        return;
      }
    }
  }
}
