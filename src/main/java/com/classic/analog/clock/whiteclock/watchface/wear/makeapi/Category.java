/*
 * Holds a category name and its watch faces; the list is an ArrayList because CategoryAdapter
 * passes it to putParcelableArrayListExtra.
 */
package com.classic.analog.clock.whiteclock.watchface.wear.makeapi;

import java.util.ArrayList;

/**
 * One category from the more-apps server and its watch faces.
 */
public final class Category {
    public final String               name;
    public final ArrayList<WatchItem> items;

    public Category(String name, ArrayList<WatchItem> items) {
        this.name = name;
        this.items = items;
    }
}
