/*
 * Ships a prebuilt SQLite file in the app assets and reads from its reda table, whose number
 * column holds keys such as "k2b5" for book 2, chapter 5. createDatabase must run before the
 * queries: when no file exists at the database path, it copies the asset there, and later opens
 * through SQLiteOpenHelper find that file. The queries split the stored HTML text on a red font
 * tag and put the tag back on each piece, so each piece starts with the tag.
 */
package com.valderex.abudawood;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataBaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_PATH = "/data/data/com.valderex.abudawood/databases/";
    private static final String DATABASE_NAME = "dawood.db";
    public static final int DATABASE_VERSION = 1;
    private final Context myContext;
    private SQLiteDatabase myDataBase;

    public DataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.myContext = context;
    }

    public void createDatabase() throws IOException {
        if (checkDataBase()) {
            Log.v("DB Exists", "db exists");
        }
        if (!checkDataBase()) {
            // Opening through the helper creates the databases directory and an empty file.
            // Calling close then releases that file, so copyDataBase can overwrite it with the
            // asset's bytes.
            getReadableDatabase();
            try {
                close();
                copyDataBase();
            } catch (IOException e) {
                // An IOException becomes an Error, which callers that catch only Exception will
                // not catch.
                throw new Error("Error copying database");
            }
        }
    }

    private boolean checkDataBase() {
        boolean exists;
        try {
            // Checks only that a file exists, not that it holds the expected tables.
            exists = myContext.getDatabasePath(DATABASE_NAME).exists();
        } catch (SQLiteException e) {
            exists = false;
        }
        return exists;
    }

    private void copyDataBase() throws IOException {
        InputStream input = this.myContext.getAssets().open("dawood.db");
        OutputStream fileOutputStream = new FileOutputStream(myContext.getDatabasePath(DATABASE_NAME));
        byte[] buffer = new byte[2024];
        while (true) {
            int read = input.read(buffer);
            // read returns -1 at the end of the stream, which ends the loop. The last chunk may be
            // shorter than the buffer, so only the bytes actually read are written.
            if (read > 0) {
                fileOutputStream.write(buffer, 0, read);
            } else {
                fileOutputStream.flush();
                fileOutputStream.close();
                input.close();
                return;
            }
        }
    }

    public void openDatabase() throws SQLException {
        // Opens a second, read-write handle kept in myDataBase; the query methods below use
        // getReadableDatabase instead.
        this.myDataBase = SQLiteDatabase.openDatabase(myContext.getDatabasePath(DATABASE_NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    public synchronized void closeDataBase() throws SQLException {
        if (this.myDataBase != null) {
            this.myDataBase.close();
        }
        // Closes both that handle and the helper's own.
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
    }

    public void db_delete() {
        File file = myContext.getDatabasePath(DATABASE_NAME);
        if (file.exists()) {
            file.delete();
            System.out.println("delete database file.");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Raising DATABASE_VERSION deletes the file on the next open; a later createDatabase call
        // then finds it missing and copies the asset again.
        if (newVersion > oldVersion) {
            Log.v("Database Upgrade", "Database version higher than old.");
            db_delete();
        }
    }

    public List<String> getChapterContent(String book) {
        ArrayList<String> texts = new ArrayList<>();
        SQLiteDatabase readableDatabase = getReadableDatabase();
        // LIKE prefix match: book "3" gives "k3b%", which matches numbers such as "k3b1" and
        // "k3b12". A percent sign or underscore in book also acts as a wildcard.
        Cursor cursor = readableDatabase.rawQuery("SELECT * from reda WHERE number like ?", new String[]{"k" + book + "b%"});
        // On an empty result, isAfterLast is true right after moveToFirst, so the method returns
        // an empty list.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // Keeps the text before the first colon and strips every <br>, so "Book of Prayer<br>:
            // ..." becomes "Book of Prayer".
            texts.add(cursor.getString(cursor.getColumnIndex("text")).split(":")[0].replace("<br>", ""));
            cursor.moveToNext();
        }
        cursor.close();
        return texts;
    }

    public Map<String, List<String>> getSpecificValues(String book) {
        HashMap<String, List<String>> sections = new HashMap<>();
        SQLiteDatabase readableDatabase = getReadableDatabase();
        // Matches "k"+book anywhere, so book "1" also matches "k12b4". Rows that share a chapter
        // name overwrite earlier ones in the map.
        Cursor cursor = readableDatabase.rawQuery("SELECT * from reda WHERE number like ?", new String[]{"%k" + book + "%"});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            ArrayList<String> pieces = new ArrayList<>();
            String text = cursor.getString(cursor.getColumnIndex("text"));
            String chapterName = text.split(":")[0];
            String[] split = text.split("<FONT COLOR=\"red\">");
            for (String part : split) {
                pieces.add("<FONT COLOR=\"red\">" + part);
            }
            sections.put(chapterName, pieces);
            cursor.moveToNext();
        }
        cursor.close();
        return sections;
    }

    public List<String> getContentValues(String book, String number) {
        ArrayList<String> texts = new ArrayList<>();
        SQLiteDatabase readableDatabase = getReadableDatabase();
        // Exact key: book "2" and number "5" give "k2b5".
        Cursor cursor = readableDatabase.rawQuery("SELECT * from reda WHERE number = ?", new String[]{"k" + book + "b" + number});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // "A<FONT COLOR="red">B" gives two entries, each starting with the tag. Text that
            // begins with the tag gives a first entry holding the tag alone.
            String[] split = cursor.getString(cursor.getColumnIndex("text")).split("<FONT COLOR=\"red\">");
            for (String part : split) {
                texts.add("<FONT COLOR=\"red\">" + part);
            }
            cursor.moveToNext();
        }
        cursor.close();
        return texts;
    }
}
