package com.renlavo.apps.utils;

public class HtmlUtils {

    /**
     * The text with its script and style blocks and every HTML tag removed, trimmed.
     */
    public static String delHTMLTag(String htmlStr) {
        return htmlStr.replaceAll("(?is)<(script|style)[^>]*>.*?</\\1>", "")
                .replaceAll("<[^>]+>", "")
                .trim();
    }
}
