/*
 * Holds a row's title and description texts and the drawable resource id of its image; all three
 * are final.
 */
package com.android.advancedWebView.Elements;

/**
 * One row of the list screen.
 */
public class MyListData {
    public final String title;
    public final String description;
    public final int imageId;

    public MyListData(String title, String description, int imageId) {
        this.title = title;
        this.description = description;
        this.imageId = imageId;
    }
}
