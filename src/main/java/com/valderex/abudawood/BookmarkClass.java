/*
 * Opens the bookmark screen and fills a vertical RecyclerView with the full bookmark texts read
 * from PreferenceHelper, handing that list to BookmarkAdaptor, which edits it as rows are deleted.
 */
package com.valderex.abudawood;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BookmarkClass extends AppCompatActivity {
    private List<String> bookmarkList;
    private RecyclerView recyclerView;
    private BookmarkAdaptor recyclerViewAdapter;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.bookmarkcontent);
        try {
            // Any exception while reading the stored set leaves an empty list, so the screen opens
            // with no rows instead of failing.
            this.bookmarkList = new ArrayList<>(PreferenceHelper.getSavedStringSetsActualValue(this));
        } catch (Exception e) {
            this.bookmarkList = new ArrayList<>();
        }
        this.recyclerView = findViewById(R.id.recyclerView);
        // The adapter gets this same list object, not a copy.
        this.recyclerViewAdapter = new BookmarkAdaptor(this.bookmarkList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.setAdapter(this.recyclerViewAdapter);
    }
}
