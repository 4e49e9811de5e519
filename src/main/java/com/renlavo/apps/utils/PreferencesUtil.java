package com.renlavo.apps.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's few stored values, in one preferences file.
 */
public class PreferencesUtil {
    private static final String NAME = "renlavo";

    private static SharedPreferences get(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores the state of the identity verification ("ok" once it has been submitted).
     */
    public static void saveIndex(Context context, String index) {
        get(context).edit().putString("index", index).apply();
    }

    /**
     * The stored pictures, "" when there are none.
     */
    public static String imgs(Context context) {
        return get(context).getString("imgs", "");
    }
}
