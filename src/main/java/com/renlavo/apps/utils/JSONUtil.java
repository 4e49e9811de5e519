package com.renlavo.apps.utils;

import com.google.gson.Gson;

public class JSONUtil {
    private static final Gson gson = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
