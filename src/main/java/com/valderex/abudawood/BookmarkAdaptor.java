/*
 * Shows each saved bookmark as HTML-rendered text in a list row with delete and share icons.
 * Deleting a row updates two stored sets through PreferenceHelper: a short key set, from which the
 * row's key is removed, and a full-text set, which is rewritten from the adapter's list after the
 * row is dropped. The list passed in is shared with the caller and changed in place, so the
 * caller's copy shrinks too.
 */
package com.valderex.abudawood;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;

public class BookmarkAdaptor extends RecyclerView.Adapter<BookmarkAdaptor.MyViewHolder> {
    private Context context;
    private List<String> bookmarkList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView delete;
        private TextView main_text;
        private ImageView share;

        public MyViewHolder(View view) {
            super(view);
            this.main_text = view.findViewById(R.id.book_mainTV);
            this.delete = view.findViewById(R.id.deleteIV);
            this.share = view.findViewById(R.id.shareIV_bookmark);
        }
    }

    public BookmarkAdaptor(List<String> bookmarkList, Context context) {
        this.bookmarkList = bookmarkList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recyclerview_adapter_layout, viewGroup, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, final int i) {
        // Items are stored as HTML, and Html.fromHtml renders the tags instead of showing them as
        // text.
        String item = this.bookmarkList.get(i);
        myViewHolder.main_text.setText(Html.fromHtml(item));
        myViewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the position at click time, because the bound index i goes stale once
                // earlier rows are deleted. It is NO_POSITION while the row is being removed, so a
                // second quick tap does nothing.
                int position = myViewHolder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                BookmarkAdaptor.this.deleteItem(position);
                Toast.makeText(BookmarkAdaptor.this.context, "You clicked Delete", Toast.LENGTH_SHORT).show();
            }
        });
        myViewHolder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(BookmarkAdaptor.this.context, "You clicked SHare", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.bookmarkList.size();
    }

    private void deleteItem(int i) {
        String removeKey = this.bookmarkList.get(i);
        HashSet<String> keys = new HashSet<>(PreferenceHelper.getSavedStringSets(this.context));
        // The key set holds the first 20 characters of each bookmark's plain text, so the key is
        // rebuilt the same way from the stored HTML; plain text shorter than 20 characters makes
        // substring throw.
        keys.remove(Html.fromHtml(removeKey).toString().substring(0, 20));
        // Each set is cleared and then written again whole from the edited copy.
        PreferenceHelper.removeKey(this.context);
        PreferenceHelper.saveStringSet(this.context, keys);
        this.bookmarkList.remove(i);
        PreferenceHelper.removeActualKey(this.context);
        PreferenceHelper.saveStringSetActualValue(this.context, new HashSet<>(this.bookmarkList));
        // notifyItemRemoved animates the removal, and the range change makes the rows after it
        // rebind against the shortened list.
        notifyItemRemoved(i);
        notifyItemRangeChanged(i, this.bookmarkList.size());
    }
}
