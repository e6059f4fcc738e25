/*
 * Shows a list of HTML strings as rows of card_view_data, each rendered with Html.fromHtml into
 * its text view. The three setters only store a size, a colour and a typeface, and
 * onBindViewHolder applies them as each row is bound. A setting therefore reaches only rows bound
 * after the setter is called. A tap on a row's bookmark icon adds that text to two saved string
 * sets through PreferenceHelper and shows a toast.
 */
package com.valderex.abudawood;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A row per text of a section, in the font face, size and colour from the settings. An empty
 * setting keeps the layout's default.
 */
public class DataDetailAdapter extends RecyclerView.Adapter<DataDetailAdapter.Viewholder> {
    private Context context;
    private List<String> dataArrayList;
    /**
     * An empty string means unset, so onBindViewHolder skips that setting.
     */
    private String size = "";
    private String color = "";
    /**
     * Stays null until textTypefaceEng gets a non-empty name; a later empty name keeps the earlier
     * typeface.
     */
    private Typeface typeface;

    public class Viewholder extends RecyclerView.ViewHolder {
        private TextView textView;
        private ImageView bookmark;

        public Viewholder(View view) {
            super(view);
            this.textView = view.findViewById(R.id.text);
            this.bookmark = view.findViewById(R.id.bookmarkIV);
        }
    }

    public DataDetailAdapter(Context context, List<String> list) {
        this.context = context;
        this.dataArrayList = list;
    }

    /**
     * Read at bind time by Float.parseFloat as sp, so it must be a number; "30" gives 30sp.
     */
    public void textSizeEnglish(String size) {
        this.size = size;
    }

    /**
     * Read at bind time by Color.parseColor, so it must be a form that method accepts, such as
     * "blue".
     */
    public void textColorEng(String color) {
        this.color = color;
    }

    /** name is one of R.font's names. */
    public void textTypefaceEng(String name) {
        if (!name.isEmpty()) {
            // getIdentifier maps the name to its font resource id, so "notosans" becomes
            // R.font.notosans.
            typeface = ResourcesCompat.getFont(context, context.getResources().getIdentifier(name, "font", context.getPackageName()));
        }
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_view_data, viewGroup, false);
        return new Viewholder(inflate);
    }

    @Override
    public void onBindViewHolder(final Viewholder viewholder, int i) {
        final String item = this.dataArrayList.get(i);
        viewholder.textView.setText(Html.fromHtml(item));
        if (!size.isEmpty()) {
            viewholder.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(size));
        }
        if (!color.isEmpty()) {
            viewholder.textView.setTextColor(Color.parseColor(color));
        }
        if (typeface != null) {
            viewholder.textView.setTypeface(typeface);
        }
        // Each bind sets a new listener that captures this position's item, so a recycled row
        // bookmarks the text it now shows.
        viewholder.bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same two sets that BookmarkAdaptor.deleteItem removes from: the first 20
                // characters of the plain text, and the HTML itself.
                HashSet<String> keys = copy(PreferenceHelper.getSavedStringSets(context));
                // The plain text must have at least 20 characters. A text already saved adds
                // nothing, because the set holds one copy.
                keys.add(Html.fromHtml(item).toString().substring(0, 20));
                PreferenceHelper.saveStringSet(context, keys);
                HashSet<String> values = copy(PreferenceHelper.getSavedStringSetsActualValue(context));
                values.add(item);
                PreferenceHelper.saveStringSetActualValue(context, values);
                Toast.makeText(context, "You clicked Bookmark", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Returns a fresh mutable set, which is empty when nothing is saved yet.
     */
    private static HashSet<String> copy(Set<String> saved) {
        return saved == null ? new HashSet<String>() : new HashSet<String>(saved);
    }

    @Override
    public int getItemCount() {
        return this.dataArrayList.size();
    }
}
