/*
 * Runs the main reading screen: a drawer list of chapter labels, a RecyclerView showing the chosen
 * chapter's rows, a banner and an interstitial ad, and links to the bookmark and settings screens.
 * onCreate first loads font preferences into static fields, then sets up the toolbar, ads and
 * drawer, and opens the drawer so the user picks a chapter first. Tapping a drawer row stores its
 * position and a one-based chapter number in static fields, fetches that chapter's rows from
 * DataReloaded.copydbHelper and swaps in a new adapter. Back closes an open drawer, and otherwise
 * offers exit, share or rate choices.
 */
package com.valderex.abudawood;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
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

import java.util.ArrayList;
import java.util.List;

public class NavigationDrawer extends AppCompatActivity {
    ListView navLV;
    /**
     * Labels shown in the drawer ListView. The tapped position also indexes this array for the
     * toolbar title, and position i is sent as chapter number i+1, so the order must follow the
     * chapter numbering.
     */
    public String[] items = {"٠  كتاب الطهارة", "١  كتاب الصلاة", "٢  كتاب الاستسقاء", "٣  كتاب تقصير الصلاة فى السفر",
            "٤  كتاب التطؤع", "٥  كتاب الصيام", "٦  كتاب سجود", "٧  كتاب الوتر", "٨  كتاب الزكاة", "\u0669  \u0643\u062a\u0627\u0628 \u0627\u0627\u0644\u0644\u0642\u0637\u0629",
            "١٠  كتاب مناسك الحج", "١١  كتاب النكاح", "١٢  كتاب الطلاق", "١٣  كتاب الصيام", "١٤  كتاب الجهاد", "١٥  كتاب الضحايا",
            "١٦  كتاب الصيد", "١٧  كتاب الوصايا", "١٨  كتاب الفرائض", "١٩  كتاب الخراج والإمارة والفىء", "٢٠  كتاب الجنائز",
            "٢١  كتاب الأيمان والنذور", "٢٢  كتاب البيوع", "٢٣  كتاب الإجارة", "٢٤  كتاب الأقضية", "٢٥  كتاب العلم",
            "٢٦  كتاب الأشربة", "٢٧  كتاب الأطعمة", "٢٨  كتاب الطب", "٢٩  كتاب الحروف والقراءات", "\u0663\u0660  \u0643\u062a\u0627\u0628 \u0627\u0644\u062d\u0645\u0651\u064e\u0627\u0645", "٣١  كتاب اللباس",
            "٣٢  كتاب الترجل", "٣٣  كتاب الخاتم", "٣٤  كتاب الفتن والملاحم", "٣٥  كتاب المهدى", "٣٦  كتاب الملاحم", "٣٧  كتاب الحدود",
            "٣٨  كتاب الديات", "٣٩  كتاب السنة", "٤٠  كتاب الأدب"};
    public static List<String> val;
    public DataAdapter adaptor;
    /**
     * One-based chapter number kept as text in a static field. It starts at "1" and is rewritten
     * on each drawer tap, so tapping position 4 gives "5".
     */
    public static String number = "1";
    /**
     * Zero-based position of the last tapped drawer row. It picks the toolbar title from items.
     */
    public static int clickedPosition;
    private Boolean def_value;
    /**
     * Filled by loadSetting. These three fields hold empty strings on the launch that resets
     * settings to defaults.
     */
    public static String english_font;
    public static String english_size;
    public static String english_color;
    /**
     * Rows of the current chapter. Each drawer tap assigns a fresh list, so any code holding the
     * earlier reference keeps the old rows.
     */
    public static List<String> baabArrayList;
    private RecyclerView recyclerView;
    private AdView mAdView;
    /**
     * Stays null until the load callback delivers an ad, and returns to null when loading fails.
     * The click handlers check it before showing anything.
     */
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_drawer);
        // Runs before any view setup, so the static font fields are set before the rest of
        // onCreate.
        loadSetting();

        // Forces right-to-left layout for the whole window, whatever the device locale.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("سنن أبي داود");

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Requests a banner ad for the view in the layout. Loading happens in the background and
        // does not block the rest of setup.
        mAdView.loadAd(adRequest);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Load an ad.
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        Log.i("TAG OnLoaded", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("TAG Error", loadAdError.getMessage());
                        // A failed load leaves the field null, so later clicks skip the ad and
                        // just navigate.
                        mInterstitialAd = null;
                    }
                });


        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        // Opens the drawer at launch so the chapter list is visible. The RecyclerView is empty
        // until a chapter is tapped, because baabArrayList starts empty.
        drawer.open();



        TextView bookmarkTV = findViewById(R.id.bookmarkTV);
        bookmarkTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Shows the interstitial if one has loaded, then starts the bookmark screen either
                // way. When no ad is ready, the only effect is a log line.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(NavigationDrawer.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }
                Intent goBookmarkIntent = new Intent(NavigationDrawer.this,BookmarkClass.class);
                startActivity(goBookmarkIntent);
            }
        });

        // to show setting class
        TextView showSetting = findViewById(R.id.settingTV);
        showSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pattern as the bookmark link: a loaded ad is shown, then the settings
                // screen starts whether or not an ad appeared.
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(NavigationDrawer.this);
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                }

                Intent goSettingIntent = new Intent(NavigationDrawer.this, SettingsActivity.class);
                startActivity(goSettingIntent);
            }
        });
        navLV = findViewById(R.id.navLV);
        recyclerView = findViewById(R.id.recyclerViewOfData);
        baabArrayList = new ArrayList<>();
        // This first adapter wraps the still-empty list. It is replaced on the first drawer tap.
        adaptor = new DataAdapter(getApplicationContext(), baabArrayList);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adaptor);

        ArrayAdapter<String> adapter1 =  new ArrayAdapter<String>(this, R.layout.list_view_item_type1, R.id.textView, items);
        navLV.setAdapter(adapter1);
        navLV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Records the tapped position and turns it into the one-based chapter number used
                // for the query; for example, i = 0 queries chapter "1".
                clickedPosition = i;
                number = (i + 1)+ "";
                baabArrayList.clear();
                // Copies the helper's result into a new ArrayList and points the static field at
                // it. The clear on the previous line empties the old list before this
                // reassignment.
                baabArrayList = new ArrayList<String>(DataReloaded.copydbHelper.getChapterContent(number));
                // Installs a new adapter instead of notifying the old one, because the existing
                // adaptor field still wraps the earlier list, not the new one.
                recyclerView.setAdapter(new DataAdapter(getApplicationContext(), baabArrayList));
                recyclerView.invalidate();
                drawer.close();
                // Shows the tapped label as the title, using the same position that chose the
                // chapter.
                setTitle(items[clickedPosition]);
            }
        });
    }
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // A first back press only closes an open drawer. The exit dialog appears only when the
        // drawer is already closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            AlertDialog.Builder rateAlert = new AlertDialog.Builder(this);
            rateAlert.setMessage("Select Your Choice !! \n\nUr Reviews And Rating Are Most Wellcome")
                    .setPositiveButton("Exit", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Performs the normal back action, which finishes this activity.
                            NavigationDrawer.super.onBackPressed();
                        }
                    }).setNeutralButton("Share App", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The share text puts the app title before a market link built from this
                    // package's name. The same link is used as the subject, and the web store
                    // address is used as the chooser title.
                    String link="سنن أبي داود : " + "market://details?id=" + getPackageName();
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT,"market://details?id=" +getPackageName());
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, link);
                    NavigationDrawer.this.startActivity(Intent.createChooser(sharingIntent,"https://play.google.com/store/apps/details?id="+getPackageName()));
                    dialogInterface.cancel();
                }
            }).setNegativeButton("Rate", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // If no app can open the market link, startActivity throws and the exception
                    // is ignored. The activity still exits on the next line.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                        startActivity(intent);
                    } catch (Exception e) {
                    }
                    NavigationDrawer.super.onBackPressed();
                }
            });
            rateAlert.show();
        }
    }
    public void loadSetting()
    {
        SharedPreferences sharedPreferences=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // This flag requests a reset. It defaults to false, so a fresh install takes the else
        // branch.
        def_value=sharedPreferences.getBoolean("default_values", false);

        // On reset, clears the in-memory font fields, writes the stored defaults "readex", "20"
        // and "black", and turns the flag back off. The stored values are only read into the
        // fields on a later call, such as the next onCreate.
        if(def_value)
        {
            english_font="";
            english_size="";
            english_color="";


            SharedPreferences.Editor editor=sharedPreferences.edit();
            editor.putBoolean("default_values", false);
            editor.putString("font_face_english", "readex");
            editor.putString("font_size_english", "20");
            editor.putString("font_color_english", "black");
            editor.apply();
        }

        else
        {
            // Reads the saved font, size and color. Each falls back to an empty string when it was
            // never stored.
            english_font=sharedPreferences.getString("font_face_english", "");
            english_size=sharedPreferences.getString("font_size_english", "");
            english_color=sharedPreferences.getString("font_color_english", "");
        }
    }
}
