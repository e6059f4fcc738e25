/*
 * Lists strings as HTML-rendered cards. Tapping a card records its 1-based position in the static
 * b_value and opens DataDetailActivity, which reads that value to choose the record to load. The
 * value travels through a static field, not the Intent, so it holds whichever card was tapped
 * last.
 */
package com.valderex.abudawood;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class DataAdapter extends RecyclerView.Adapter<DataAdapter.Viewholder> {
    /**
     * This is the 1-based index of the last tapped card, as a string: the third card gives "3".
     */
    public static String b_value;
    private Context context;
    private List<String> dataArrayList;

    public class Viewholder extends RecyclerView.ViewHolder {
        private LinearLayout linearLayout;
        private TextView mainTV;

        public Viewholder(View view) {
            super(view);
            this.mainTV = view.findViewById(R.id.mainTV);
            this.linearLayout = view.findViewById(R.id.linear1);
        }
    }

    public DataAdapter(Context context, List<String> list) {
        this.context = context;
        this.dataArrayList = list;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_view, viewGroup, false);
        return new Viewholder(inflate);
    }

    @Override
    public void onBindViewHolder(final Viewholder viewholder, int i) {
        viewholder.mainTV.setText(Html.fromHtml(this.dataArrayList.get(i)));
        viewholder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read from the holder at tap time; if it is NO_POSITION (-1), the
                // stored value becomes "0".
                DataAdapter.b_value = String.valueOf(viewholder.getAdapterPosition() + 1);
                Intent intent = new Intent(DataAdapter.this.context, DataDetailActivity.class);
                // NEW_TASK lets startActivity run from a context that is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                DataAdapter.this.context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.dataArrayList.size();
    }
}
