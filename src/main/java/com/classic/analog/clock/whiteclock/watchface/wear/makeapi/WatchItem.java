/*
 * Moves one watch face through a Parcel: writeToParcel writes name, image and link as three
 * strings, and CREATOR reads them back into the constructor.
 */
package com.classic.analog.clock.whiteclock.watchface.wear.makeapi;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One watch face: its name, its image URL and its store link. Parcelable, so a category's list
 * travels to MoreOptions in the intent.
 */
public final class WatchItem implements Parcelable {
    public final String name;
    public final String image;
    public final String link;

    public WatchItem(String name, String image, String link) {
        this.name = name;
        this.image = image;
        this.link = link;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Reads are positional, so this order must match createFromParcel or the fields swap.
        parcel.writeString(name);
        parcel.writeString(image);
        parcel.writeString(link);
    }

    public static final Creator<WatchItem> CREATOR = new Creator<WatchItem>() {
        @Override
        public WatchItem createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the three reads fill name, image and link
            // in the order they were written.
            return new WatchItem(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public WatchItem[] newArray(int size) {
            return new WatchItem[size];
        }
    };
}
