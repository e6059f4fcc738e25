/*
 * Shows one chapter's text, split into red-font pieces, in a vertical list, together with a banner
 * ad and an interstitial ad. The chapter is chosen through static fields: NavigationDrawer.number
 * picks the book, DataAdapter.b_value picks the chapter, and MainActivity.dataReloaded runs the
 * query, so all three must be set before this activity starts. English font, size and color come
 * from default shared preferences and are handed to the adapter before it is attached. Two
 * floating buttons move a tracked index forward and back and smooth-scroll the list to it.
 */
package com.valderex.abudawood;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

public class DataDetailActivity extends AppCompatActivity {
    private DataDetailAdapter dataDetailAdapter;
    private RecyclerView detailRV;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    private String english_font, english_size, english_color;
    /**
     * This is the index the buttons scroll to. It changes only on button taps, not when the user
     * scrolls by hand.
     */
    private int position = 0;
    private SharedPreferences sp;

    @Override
    public void onPause() {
        super.onPause();
        // Shows a loaded interstitial once, as the user leaves the section. A pause from Home, an
        // app switch or the ad itself shows none. Before one has loaded, a pause only logs.
        if (mInterstitialAd != null) {
            if (isFinishing()) {
                mInterstitialAd.show(DataDetailActivity.this);
                mInterstitialAd = null;
            }
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.data_detail_activity);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest_interstitials = new AdRequest.Builder().build();
        // The ad loads asynchronously, and mInterstitialAd stays null until onAdLoaded sets it.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest_interstitials, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.i("TAG OnLoaded", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("TAG Error", loadAdError.getMessage());
                // A failed load keeps the field null, so no interstitial is shown when the user
                // leaves.
                mInterstitialAd = null;
            }
        });
        sp = PreferenceManager.getDefaultSharedPreferences(this);
        english_font = sp.getString("font_face_english", "");
        english_size = sp.getString("font_size_english", "");
        english_color = sp.getString("font_color_english", "");
        Toolbar toolbar = findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);
         FloatingActionButton nextButton =  findViewById(R.id.fab2);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // post queues the step on the UI thread behind work already queued. detailRV is
                // assigned further down in onCreate, before any tap can happen.
                detailRV.post(new Runnable() {
                    @Override
                    public void run() {
                        position++;
                        if (position >= dataDetailAdapter.getItemCount()) {
                            // The index stops one past the last item. With 3 items at index 2, a
                            // tap sets it to 3 and does not scroll; the next Previous tap brings
                            // it back to 2.
                            position = dataDetailAdapter.getItemCount();
                        } else {
                            detailRV.smoothScrollToPosition(position);
                        }
                    }
                });
            }
        });
         FloatingActionButton previousButton = findViewById(R.id.fab3);
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detailRV.post(new Runnable() {
                    @Override
                    public void run() {
                        position--;
                        if (position < 0) {
                            // The index is clamped at 0, so Previous at the top does nothing.
                            position = 0;
                        } else {
                            detailRV.smoothScrollToPosition(position);
                        }
                    }
                });
            }
        });
        detailRV = findViewById(R.id.recyclerViewOfDataDetail);
        // The book and chapter come from the static fields set before launch: book "2" and b_value
        // "5" load key "k2b5".
        ArrayList<String> texts = new ArrayList<>(MainActivity.dataReloaded.getContentValues(NavigationDrawer.number, DataAdapter.b_value));
        // The adapter and the layout manager get the application context, not this activity.
        dataDetailAdapter = new DataDetailAdapter(getApplicationContext(), texts);
        dataDetailAdapter.textSizeEnglish(english_size);
        dataDetailAdapter.textColorEng(english_color);
        dataDetailAdapter.textTypefaceEng(english_font);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        detailRV.setLayoutManager(linearLayoutManager);
        detailRV.setAdapter(dataDetailAdapter);
    }
}
