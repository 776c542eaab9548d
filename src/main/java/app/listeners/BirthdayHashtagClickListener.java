/*
 * Handles every click on the birthday hashtag screen with one listener class: each button gets its
 * own instance, and the index it is built with picks the action in onClick. Indices 0 to 2 and 14
 * and above copy a hashtag text to the clipboard. Indices 3 to 12 share one through the system
 * chooser, and 13 runs the activity's back handling. The listener keeps no state beyond its two
 * fields; it reads the activity's hashtag text views and clipboard manager at click time, so
 * whatever a view shows at that moment is what gets copied or shared.
 */
package app.listeners;

import android.content.ClipData;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import util.IntentFactory;
import verifyaccount.simulator.moonlight.Activity.VerifyBirthdayHashtagActivity;

/**
 * One instance per button. The activity's fields hashtagText1 to hashtagText10 and
 * clipboardManager must be set before a click arrives, because onClick dereferences them directly.
 */
public final class BirthdayHashtagClickListener implements View.OnClickListener {
  /**
   * Held for the listener's lifetime, so the activity stays reachable as long as the view holding
   * this listener does.
   */
  public final VerifyBirthdayHashtagActivity activity;
  /**
   * Fixed at construction and used only to pick the branch in onClick. Values 0 to 19 have their
   * own case; anything else, negatives included, falls to default, which copies hashtagText7.
   */
  public final int index;

  /**
   * Both arguments are stored unchanged. A null activity is not caught here and only fails later,
   * when onClick dereferences it.
   */
  public BirthdayHashtagClickListener(VerifyBirthdayHashtagActivity activity, int index) {
    this.index = index;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // The index tells which button of the activity was clicked: copy, share or back.
    switch (index) {
      // Copy indices are not in text order: 0, 1 and 2 copy hashtagText8, 9 and 10, 14 to 19 copy
      // hashtagText1 to 6, and default copies hashtagText7. For example, index 1 reads
      // hashtagText9.
      case 0:
      {
        VerifyBirthdayHashtagActivity activity = this.activity;
        String newText = activity.hashtagText8.getText().toString();
        // An empty text is skipped with no clipboard write and no toast, so the previous clipboard
        // content stays. Text made only of spaces is not empty and is copied.
        if (!newText.equals("")) {
          // The first argument is only the clip's label; the content placed on the clipboard is
          // newText.
          activity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", newText));
          Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
        }
        return;
      }
      case 1:
      {
        VerifyBirthdayHashtagActivity activity = this.activity;
        String newText = activity.hashtagText9.getText().toString();
        if (!newText.equals("")) {
          activity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", newText));
          Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
        }
        return;
      }
      case 2:
      {
        VerifyBirthdayHashtagActivity activity = this.activity;
        String newText = activity.hashtagText10.getText().toString();
        if (!newText.equals("")) {
          activity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", newText));
          Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
        }
        return;
      }
      // Share indices run in text order: index 3 shares hashtagText1, and each following index
      // shares the next text, up to index 12 for hashtagText10. In other words, text number =
      // index - 2.
      case 3:
      {
        VerifyBirthdayHashtagActivity activity = this.activity;
        String newText = activity.hashtagText1.getText().toString();
        // IntentFactory.create is given the send action, the plain-text MIME type and a fixed
        // subject extra; only the body text is added afterwards.
        Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
        // There is no empty check here, unlike the copy cases, so an empty body is still handed to
        // the chooser.
        sharingIntent.putExtra("android.intent.extra.TEXT", newText);
        // Wrapping the intent in createChooser makes the system show the app picker on each share
        // instead of reusing a remembered default handler.
        activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
        return;
      }
      case 4:
      {
        VerifyBirthdayHashtagActivity activity = this.activity;
        String newText = activity.hashtagText2.getText().toString();
        Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
        sharingIntent.putExtra("android.intent.extra.TEXT", newText);
        activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
        return;
      }
      case 5:
      {
        VerifyBirthdayHashtagActivity activity = this.activity;
        String newText = activity.hashtagText3.getText().toString();
        Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
        sharingIntent.putExtra("android.intent.extra.TEXT", newText);
        activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
        return;
      }
      case 6:
      {
        VerifyBirthdayHashtagActivity activity = this.activity;
        String newText = activity.hashtagText4.getText().toString();
        Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
        sharingIntent.putExtra("android.intent.extra.TEXT", newText);
        activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
        return;
      }
      case 7:
      {
        VerifyBirthdayHashtagActivity activity = this.activity;
        String newText = activity.hashtagText5.getText().toString();
        Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
        sharingIntent.putExtra("android.intent.extra.TEXT", newText);
        activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
        return;
      }
      case 8:
      {
        VerifyBirthdayHashtagActivity activity = this.activity;
        String newText = activity.hashtagText6.getText().toString();
        Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
        sharingIntent.putExtra("android.intent.extra.TEXT", newText);
        activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
        return;
      }
      case 9:
      {
        VerifyBirthdayHashtagActivity activity = this.activity;
        String newText = activity.hashtagText7.getText().toString();
        Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
        sharingIntent.putExtra("android.intent.extra.TEXT", newText);
        activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
        return;
      }
      // Indices 10 to 12 share the same texts, 8 to 10, that indices 0 to 2 copy.
      case 10:
      {
        VerifyBirthdayHashtagActivity activity = this.activity;
        String newText = activity.hashtagText8.getText().toString();
        Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
        sharingIntent.putExtra("android.intent.extra.TEXT", newText);
        activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
        return;
      }
      case 11:
      {
        VerifyBirthdayHashtagActivity activity = this.activity;
        String newText = activity.hashtagText9.getText().toString();
        Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
        sharingIntent.putExtra("android.intent.extra.TEXT", newText);
        activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
        return;
      }
      case 12:
      {
        VerifyBirthdayHashtagActivity activity = this.activity;
        String newText = activity.hashtagText10.getText().toString();
        Intent sharingIntent = IntentFactory.create("android.intent.action.SEND", "text/plain", "android.intent.extra.SUBJECT", "Subject Here");
        sharingIntent.putExtra("android.intent.extra.TEXT", newText);
        activity.startActivity(Intent.createChooser(sharingIntent, "Share text via"));
        return;
      }
      // Goes through the activity's onBackPressed, so any back behaviour the activity defines
      // applies.
      case 13:
        this.activity.onBackPressed();
        return;
      // Copy indices 14 to 19 map to hashtagText1 to 6, with text number = index - 13. For
      // example, 16 copies hashtagText3.
      case 14:
      {
        VerifyBirthdayHashtagActivity activity = this.activity;
        String newText = activity.hashtagText1.getText().toString();
        if (!newText.equals("")) {
          activity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", newText));
          Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
        }
        return;
      }
      case 15:
      {
        VerifyBirthdayHashtagActivity activity = this.activity;
        String newText = activity.hashtagText2.getText().toString();
        if (!newText.equals("")) {
          activity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", newText));
          Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
        }
        return;
      }
      case 16:
      {
        VerifyBirthdayHashtagActivity activity = this.activity;
        String newText = activity.hashtagText3.getText().toString();
        if (!newText.equals("")) {
          activity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", newText));
          Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
        }
        return;
      }
      case 17:
      {
        VerifyBirthdayHashtagActivity activity = this.activity;
        String newText = activity.hashtagText4.getText().toString();
        if (!newText.equals("")) {
          activity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", newText));
          Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
        }
        return;
      }
      case 18:
      {
        VerifyBirthdayHashtagActivity activity = this.activity;
        String newText = activity.hashtagText5.getText().toString();
        if (!newText.equals("")) {
          activity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", newText));
          Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
        }
        return;
      }
      case 19:
      {
        VerifyBirthdayHashtagActivity activity = this.activity;
        String newText = activity.hashtagText6.getText().toString();
        if (!newText.equals("")) {
          activity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", newText));
          Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
        }
        return;
      }
      // Catches every index not listed above, not just 20, so each unexpected index copies
      // hashtagText7.
      default:
      {
        VerifyBirthdayHashtagActivity activity = this.activity;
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
