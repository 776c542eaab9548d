/*
 * Routes one View click to one of many actions, chosen by the kind fixed at construction, and
 * applies it to the target object cast to the type that kind expects. The actions cover
 * track-selection toggles, dialog buttons that post their Message and then a dismiss message,
 * closing screens, sharing a space-joined tag list through a chooser, and clearing first-launch
 * flags in SharedPreferences. Kinds 0 to 20 have their own branch; any other value runs the
 * IsFirstLaunch branch.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Message;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.Toolbar;

import action.ClickAction;

import app.adapters.ContentAdapter;
import app.adapters.TagAdapter;
import app.adapters.TagHolder;

import app.font.AffirmationHolder;

import com.google.android.exoplayer2.ui.TrackSelectionView;

import dialog.DialogController;

import app.affirmation.AffirmationHost;

import items.ListItem;

import java.util.HashMap;

import dialogs.NoticeDialogHolder;

import orientation.OrientationHost;

import screens.CaptionHost;

import solver.TextBuilderHelper;

import app.holders.TagHost;

import verifyaccount.simulator.moonlight.Activity.AIHashtagDetailActivity;
import verifyaccount.simulator.moonlight.Activity.AffirmationCategoryActivity;
import verifyaccount.simulator.moonlight.Activity.AffirmationFavoriteActivity;
import verifyaccount.simulator.moonlight.Activity.AffirmationLanguageActivity;
import verifyaccount.simulator.moonlight.Activity.BioDetailActivity;
import verifyaccount.simulator.moonlight.Activity.CaptionActivity;
import verifyaccount.simulator.moonlight.Activity.CaptionDetailActivity;
import verifyaccount.simulator.moonlight.Activity.SaveHashtagActivity;
import verifyaccount.simulator.moonlight.Activity.VerifyGuideImageActivity;
import verifyaccount.simulator.moonlight.Activity.VerifyProfileSaveActivity;
import verifyaccount.simulator.moonlight.Helper.TagContainerLayout;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Chooses the branch in onClick and never changes after construction.
     */
    public final int kind;
    /**
     * Each branch casts this to the type it needs, so pairing a kind with the wrong kind of object
     * throws ClassCastException on click.
     */
    public final Object target;

    public ClickHandler(Object obj, int i2) {
        this.kind = i2;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TrackSelectionView trackSelectionView = (TrackSelectionView) this.target;
                CheckedTextView checkedTextView = trackSelectionView.m;
                HashMap map = trackSelectionView.p;
                // Both recognised views clear map p before a() runs; only the view held in m
                // leaves t set to true.
                if (view == checkedTextView) {
                    trackSelectionView.t = true;
                    map.clear();
                } else if (view == trackSelectionView.n) {
                    trackSelectionView.t = false;
                    map.clear();
                } else {
                    trackSelectionView.t = false;
                    Object tag = view.getTag();
                    tag.getClass();
                    throw null;
                }
                trackSelectionView.a();
                return;
            case 1:
                CaptionHost captionHost = (CaptionHost) this.target;
                captionHost.state = 2;
                captionHost.activity.finish();
                return;
            case 2:
                OrientationHost orientationHost = (OrientationHost) this.target;
                int mode = orientationHost.mode;
                // Each click swaps modes 1 and 2; any other mode is left untouched, so a host in
                // mode 0 ignores clicks.
                if (mode == 2) {
                    orientationHost.setMode(1);
                } else if (mode == 1) {
                    orientationHost.setMode(2);
                }
                return;
            case 3:
                DialogController dialogController = (DialogController) this.target;
                Message message = null;
                Message pending;
                // pending is assigned inside the condition. A click on the positive button that
                // has a positive message takes the else branch; otherwise the negative and then
                // the neutral button are tried the same way. Message.obtain(pending) sends a fresh
                // copy, so the stored message can be sent again on a later click.
                if (view != dialogController.positiveButton || (pending = dialogController.positiveMessage) == null) {
                    if (view == dialogController.negativeButton && (pending = dialogController.negativeMessage) != null) {
                        message = Message.obtain(pending);
                    } else if (view == dialogController.neutralButton) {
                        Message neutralMessage = dialogController.neutralMessage;
                        if (neutralMessage != null) {
                            message = Message.obtain(neutralMessage);
                        }
                    }
                } else {
                    message = Message.obtain(pending);
                }
                // A button without a stored message sends nothing here.
                if (message != null) {
                    message.sendToTarget();
                }
                // Runs for every click, whether or not a button matched, posting what 1 with the
                // dialog to the controller's handler.
                dialogController.handler.obtainMessage(1, dialogController.dialog).sendToTarget();
                return;
            case 4:
                ((ClickAction) this.target).perform();
                return;
            case 5:
                // Collapses the toolbar's expanded action view, if any.
                ((Toolbar) this.target).collapseActionView();
                return;
            // Kinds 6 to 15 close their screen through that activity's own back-press handling.
            case 6:
                ((AIHashtagDetailActivity) this.target).onBackPressed();
                return;
            case 7:
                ((AffirmationCategoryActivity) this.target).onBackPressed();
                return;
            // Unlike its neighbours, this kind passes the clicked view to closeActivity instead of
            // calling onBackPressed.
            case 8:
                ((AffirmationFavoriteActivity) this.target).closeActivity(view);
                return;
            case 9:
                ((AffirmationLanguageActivity) this.target).onBackPressed();
                return;
            case 10:
                ((BioDetailActivity) this.target).onBackPressed();
                return;
            case 11:
                ((CaptionActivity) this.target).onBackPressed();
                return;
            case 12:
                ((CaptionDetailActivity) this.target).onBackPressed();
                return;
            case 13:
                ((SaveHashtagActivity) this.target).onBackPressed();
                return;
            case 14:
                ((VerifyGuideImageActivity) this.target).onBackPressed();
                return;
            case 15:
                ((VerifyProfileSaveActivity) this.target).onBackPressed();
                return;
            // Kinds 16 and 17 only dereference the target, so a click does nothing beyond throwing
            // NullPointerException when the target is null.
            case 16:
                ((AffirmationHolder) this.target).getClass();
                return;
            case 17:
                ((AffirmationHost) this.target).getClass();
                return;
            case 18:
                TagHost tagHost = (TagHost) this.target;
                String string = "";
                // Joins the tags with one space between them: if the first step yields "a", tags
                // a, b, c give "a b c". getTags() is read again on each pass, and each tag is cast
                // to String. With no tags the loop is skipped and the share goes out with empty
                // text.
                for (int index = 0; index < ((TagContainerLayout) tagHost.tagContainer).getTags().size(); index++) {
                    StringBuilder builder;
                    if (index == 0) {
                        builder = TextBuilderHelper.newBuilder(string);
                    } else {
                        builder = new StringBuilder();
                        builder.append(string);
                        builder.append(" ");
                    }
                    string = builder.append(((String) ((TagContainerLayout) tagHost.tagContainer).getTags().get(index)).toString()).toString();
                }
                // A plain-text ACTION_SEND wrapped in a chooser titled Share, so the user picks
                // the receiving app; the subject comes from a string resource.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", TagAdapter.context.getResources().getString(2131951969));
                intent.putExtra("android.intent.extra.TEXT", string);
                // Started through the static TagAdapter.context, not the clicked view's context.
                TagAdapter.context.startActivity(Intent.createChooser(intent, "Share"));
                return;
            case 19:
                // Same join and share as kind 18, but reading tags from tagLayout and starting
                // from ContentAdapter.appContext.
                TagHolder tagHolder = (TagHolder) this.target;
                String string2 = "";
                for (int index2 = 0; index2 < tagHolder.tagLayout.getTags().size(); index2++) {
                    StringBuilder builder2;
                    if (index2 == 0) {
                        builder2 = TextBuilderHelper.newBuilder(string2);
                    } else {
                        builder2 = new StringBuilder();
                        builder2.append(string2);
                        builder2.append(" ");
                    }
                    string2 = builder2.append(((String) tagHolder.tagLayout.getTags().get(index2)).toString()).toString();
                }
                Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("text/plain");
                intent2.putExtra("android.intent.extra.SUBJECT", ContentAdapter.appContext.getResources().getString(2131951969));
                intent2.putExtra("android.intent.extra.TEXT", string2);
                ContentAdapter.appContext.startActivity(Intent.createChooser(intent2, "Share"));
                return;
            case 20:
                NoticeDialogHolder noticeDialogHolder = (NoticeDialogHolder) this.target;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) noticeDialogHolder.premiumChecker.editor;
                // The flag is committed synchronously before the dialog is dismissed.
                editor.putBoolean("IsFirstNoticeLaunch", false);
                editor.commit();
                noticeDialogHolder.dialog.dismiss();
                return;
            // Any kind above 20, or a negative one, clears IsFirstLaunch instead of
            // IsFirstNoticeLaunch.
            default:
                NoticeDialogHolder noticeDialogHolder2 = (NoticeDialogHolder) this.target;
                SharedPreferences.Editor editor2 = (SharedPreferences.Editor) noticeDialogHolder2.premiumChecker.editor;
                editor2.putBoolean("IsFirstLaunch", false);
                editor2.commit();
                noticeDialogHolder2.dialog.dismiss();
                return;
        }
    }

    /**
     * Sets kind and target exactly as the two-argument constructor does; onClick reads only those
     * two fields.
     */
    public ClickHandler(Object obj, ListItem listItem, int i2) {
        this.kind = i2;
        this.target = obj;
    }
}
