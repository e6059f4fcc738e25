package com.valderex.abudawood;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;

/**
 * Launcher: copies the bundled database on first run, hands the helper on to the other screens
 * and opens the drawer screen.
 */
public class MainActivity extends AppCompatActivity {
    public static DataReloaded dataReloaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        DataBaseHelper dataBaseHelper = new DataBaseHelper(this);
        try {
            dataBaseHelper.createDatabase();
        } catch (IOException e) {
            throw new Error("Unable to create database");
        }
        DataReloaded.copydbHelper = dataBaseHelper;
        dataReloaded = new DataReloaded();
        startActivity(new Intent(this, NavigationDrawer.class));
        finish();
    }
}
