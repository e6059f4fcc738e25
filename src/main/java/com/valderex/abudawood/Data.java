/*
 * Holds one record's name, HTML text and a second text string, and derives from the HTML text a
 * chapter name and a list of red-font pieces.
 */
package com.valderex.abudawood;

import java.util.ArrayList;
import java.util.List;

public class Data {
    private String name;
    private String text;
    private String text_wot;

    public Data(String name, String text, String text_wot) {
        this.name = name;
        this.text = text;
        this.text_wot = text_wot;
    }

    public String getChapterName() {
        // Returns the text before the first colon; text without a colon comes back whole.
        return this.text.split(":")[0];
    }

    public List<String> getChapterDetails() {
        ArrayList<String> details = new ArrayList<>();
        String[] split = this.text.split("<FONT COLOR=\"red\">");
        for (String part : split) {
            // Every piece gets the tag back, including any text before the first tag, so "A<FONT
            // COLOR="red">B" gives two pieces that both start with the tag.
            details.add("<FONT COLOR=\"red\">" + part);
        }
        return details;
    }

    public String getName() {
        return this.name;
    }

    public String getText() {
        return this.text;
    }

    public String getText_wot() {
        return this.text_wot;
    }
}
