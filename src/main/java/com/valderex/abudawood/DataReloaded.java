package com.valderex.abudawood;

import java.util.List;

/**
 * Holds the database helper that MainActivity opened, for the screens started after it.
 */
public class DataReloaded {
    public static DataBaseHelper copydbHelper;

    /** The texts of section number of book, as HTML. */
    public List<String> getContentValues(String book, String number) {
        return copydbHelper.getContentValues(book, number);
    }
}
