package com.renlavo.apps.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public class JSONUtil {
    private static final Gson gson = new Gson();

    /**
     * Null for an empty text and for one that is not JSON of this type, such as an error page.
     */
    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
