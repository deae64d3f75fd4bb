/*
 * Stand-in for two small helpers the app takes from the ad SDK: r sets a view's background
 * drawable, q adds a cursor column's string to a list.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.database.Cursor;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.List;

public final class Fs {
    public static void r(Context context, int drawableId, View view) {
        view.setBackground(ContextCompat.getDrawable(context, drawableId));
    }

    public static void q(Cursor cursor, String column, List list) {
        list.add(cursor.getString(cursor.getColumnIndexOrThrow(column)));
    }
}
