package com.renlavo.apps.utils;

import android.os.Environment;

import java.io.File;
import java.util.UUID;

public class Constants {
    /**
     * Where taken and cropped pictures are written.
     */
    public static final String MAIN_PATH = Environment.getExternalStorageDirectory() + "/renlavo";

    /**
     * A new file name on each call; also makes sure that MAIN_PATH exists.
     */
    public static String getPhotoName() {
        new File(MAIN_PATH).mkdirs();
        return "IMG_" + UUID.randomUUID() + ".jpg";
    }
}
