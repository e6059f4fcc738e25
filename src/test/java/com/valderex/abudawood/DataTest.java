/*
 * Checks how Data splits a chapter string. The name is the text before the colon, or the whole
 * string when there is no colon.
 */
package com.valderex.abudawood;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

public class DataTest {
    @Test
    public void splitsTheChapterNameAndItsDetails() {
        Data data = new Data("k1b1", "Title:<br><FONT COLOR=\"red\">one<FONT COLOR=\"red\">two", "");
        assertEquals("Title", data.getChapterName());
        // Each piece starts with the red FONT tag, including the leading piece.
        assertEquals(Arrays.asList("<FONT COLOR=\"red\">Title:<br>", "<FONT COLOR=\"red\">one", "<FONT COLOR=\"red\">two"),
                data.getChapterDetails());
        assertEquals("no colon", new Data("", "no colon", "").getChapterName());
    }
}
