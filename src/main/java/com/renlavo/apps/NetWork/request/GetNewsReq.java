/*
 * Holds a news type plus a key copied from APPKEY when the constructor runs.
 */
package com.renlavo.apps.NetWork.request;

public class GetNewsReq {
    public static String APPKEY = "YOUR_APP_KEY";

    String type;
    String key;

    public GetNewsReq(String type) {
        this.type = type;
        key = APPKEY;
    }
}
