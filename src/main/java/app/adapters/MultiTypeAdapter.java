/*
 * Backs three kinds of RecyclerView rows chosen by type: font previews from a list of UserProfile,
 * favorite affirmations from a list of Document, and a language picker. The untyped fields swap
 * roles between types. In types 0 and 1, items is the row list and listener the click target; in
 * type 2, listener is the List of Language and items the ItemCallback that receives the choice.
 * getItemCount, onCreateViewHolder and onBindViewHolder each switch on type with the same
 * grouping, so type 2 and any other value are handled alike. Each row holder keeps a reference to
 * this adapter and reads its context when binding.
 */
package app.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import verifyaccount.simulator.moonlight.Helper.SecretTextView;

import app.affirmation.AffirmationHost;
import app.callbacks.ItemCallback;
import app.content.AppTheme;
import app.content.Document;
import app.content.FontOption;
import app.content.Language;
import app.content.UserProfile;
import app.font.AffirmationHolder;
import locale.LocaleHelper;
import app.touch.TouchFeedbackListener;
import app.ui.ClickHandler;

public final class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int type;
    /**
     * Row list in types 0 and 1; the ItemCallback for language picks in type 2.
     */
    public Object items;
    public Context context;
    /**
     * An AffirmationHolder in type 0, an AffirmationHost in type 1, and the Language list in type
     * 2.
     */
    public Object listener;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.type) {
            case 0: {
                FontViewHolder fontHolder = (FontViewHolder) viewHolder;
                ArrayList fonts = (ArrayList) this.items;
                UserProfile fontProfile = (UserProfile) fonts.get(position);
                MultiTypeAdapter fontAdapter = fontHolder.adapter;
                Context fontContext = fontAdapter.context;
                int fontIndex = 0;
                // Reads the saved font id from the "localeData" preferences, 0 when none was
                // saved.
                int savedFontId = fontContext.getSharedPreferences("localeData", Context.MODE_PRIVATE).getInt("savedFontId", 0);
                FontOption[] fontOptions = FontOption.values();
                int fontLength = fontOptions.length;
                FontOption selectedFont;
                // Linear search of FontOption for the saved id; if no option matches, Font3 is
                // used, so an id with no match still yields a font.
                while (true) {
                    if (fontIndex >= fontLength) {
                        selectedFont = FontOption.Font3;
                        break;
                    }
                    selectedFont = fontOptions[fontIndex];
                    if (selectedFont.id == savedFontId) {
                        break;
                    }
                    fontIndex++;
                }
                Typeface typeface = Typeface.createFromAsset(fontAdapter.context.getAssets(), selectedFont.fontPath);
                SecretTextView fontText = fontHolder.fontText;
                fontText.setTypeface(typeface);
                int fontSize = selectedFont.fontSize;
                // Sizes are derived from the font's own size, so a font size of 14 gives a range
                // of 16 to 18.
                fontText.setMinTextSize(fontSize + 2);
                fontText.setMaxTextSize(fontSize + 4);
                fontText.setMaxLines(8);
                fontText.setText(fontProfile.body);
                // The text stays hidden even after its typeface and sizes are set.
                fontText.setVisibility(View.GONE);
                // Code 16 passes the row's UserProfile to the AffirmationHolder held in listener.
                View.OnClickListener fontClickListener = new ClickHandler((AffirmationHolder) this.listener, fontProfile, 16);
                fontHolder.itemView.setOnClickListener(fontClickListener);
                return;
            }
            case 1: {
                FavoriteHolder listHolder = (FavoriteHolder) viewHolder;
                ArrayList items = (ArrayList) this.items;
                Document document = (Document) items.get(position);
                String month = "";
                UserProfile profile = document.profile;
                // The date comes from firstName and is parsed with the pattern yyyy-MM-dd below.
                String date = document.firstName;
                // With a null profile the name, icon, day and month are not set, so a recycled row
                // keeps what it showed before; the click listeners are still set, with a null
                // profile.
                if (profile != null) {
                    listHolder.nameView.setText(profile.body);
                    RequestManager glide = Glide.with(listHolder.adapter.context);
                    AppTheme[] themes = AppTheme.values();
                    int length = themes.length;
                    int i = 0;
                    int iconResId;
                    // Picks the icon of the AppTheme whose themeName equals document.phone, or a
                    // fixed drawable when none matches.
                    while (true) {
                        if (i >= length) {
                            iconResId = 2131231233;
                            break;
                        }
                        AppTheme theme = themes[i];
                        if (theme.themeName.equals(document.phone)) {
                            iconResId = theme.iconResId;
                            break;
                        }
                        i++;
                    }
                    glide.load(iconResId).into(listHolder.avatarView);

                    String day;
                    // Reformats the date to its two-digit day; a ParseException leaves the day
                    // empty.
                    try {
                        day = new SimpleDateFormat("dd").format(new SimpleDateFormat("yyyy-MM-dd").parse(date));
                    } catch (ParseException e) {
                        e.printStackTrace();
                        day = "";
                    }
                    listHolder.subtitleView.setText(day);
                    try {
                        // Same parse, giving the short month name in the default locale; on
                        // failure month stays empty.
                        month = new SimpleDateFormat("MMM").format(new SimpleDateFormat("yyyy-MM-dd").parse(date));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    listHolder.countView.setText(month);
                }
                // Code 17 hands the profile to the AffirmationHost in listener.
                View.OnClickListener itemClickListener = new ClickHandler((AffirmationHost) this.listener, profile, 17);
                listHolder.itemView.setOnClickListener(itemClickListener);
                View.OnClickListener shareClickListener = new ChoiceClickListener(listHolder, document, profile, 1);
                listHolder.iconView.setOnClickListener(shareClickListener);
                // ActionClickListener action 1 opens AffirmationShareActivity with this document
                // as the "shareFav" extra.
                View.OnClickListener editClickListener = new ActionClickListener(listHolder, 1, document);
                listHolder.container.setOnClickListener(editClickListener);
                return;
            }
            default: {
                RadioHolder holder = (RadioHolder) viewHolder;
                List languages = (List) this.listener;
                Language language = (Language) languages.get(position);
                MultiTypeAdapter adapter = holder.adapter;
                String name = adapter.context.getString(language.nameResId);
                holder.titleView.setText(name);
                Context context = adapter.context;
                // The language whose code equals LocaleHelper's current language is checked and
                // gets the other background; every other row is unchecked, which matters because
                // holders are reused.
                boolean isCurrentLanguage = LocaleHelper.getLanguage(context).equals(language.code);
                AppCompatRadioButton radioButton = holder.radioButton;
                View holderView = holder.itemView;
                int backgroundRes;
                if (isCurrentLanguage) {
                    radioButton.setChecked(true);
                    backgroundRes = 2131231202;
                } else {
                    radioButton.setChecked(false);
                    backgroundRes = 2131231203;
                }
                holderView.setBackground(context.getDrawable(backgroundRes));
                View.OnTouchListener touchListener = new TouchFeedbackListener(holder, 4);
                holderView.setOnTouchListener(touchListener);
                ItemCallback callback = (ItemCallback) this.items;
                // The row and its radio button both report the language to the same callback, with
                // codes 0 and 1.
                View.OnClickListener itemClickListener = new LanguageClickListener(callback, language, 0);
                holderView.setOnClickListener(itemClickListener);
                View.OnClickListener radioClickListener = new LanguageClickListener(callback, language, 1);
                radioButton.setOnClickListener(radioClickListener);
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type's layout and holder class must match the cast in onBindViewHolder for the same type.
        switch (this.type) {
            case 0:
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                View raw = inflater.inflate(2131558473, parent, false);
                return new FontViewHolder(this, raw);
            case 1:
                LayoutInflater inflater2 = LayoutInflater.from(parent.getContext());
                View shareView = inflater2.inflate(2131558516, parent, false);
                return new FavoriteHolder(this, shareView);
            default:
                LayoutInflater inflater3 = LayoutInflater.from(parent.getContext());
                View selectView = inflater3.inflate(2131558525, parent, false);
                return new RadioHolder(this, selectView);
        }
    }

    @Override
    public final int getItemCount() {
        switch (this.type) {
            case 0:
                return ((ArrayList) this.items).size();
            case 1:
                return ((ArrayList) this.items).size();
            default:
                // Type 2 counts the Language list kept in listener, not items.
                return ((List) this.listener).size();
        }
    }

    /**
     * Creates an adapter of the given view type
     */
    public MultiTypeAdapter(Context context, ArrayList arrayList, Object listener, int type) {
        super();
        this.type = type;
        this.items = arrayList;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Creates adapter for select language
     */
    public MultiTypeAdapter() {
        super();
        // Only type is set; context, the Language list in listener and the ItemCallback in items
        // must be assigned before binding.
        this.type = 2;
    }
}
