package com.renlavo.apps.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Starts the camera or the album; the picture comes back to the activity's onActivityResult
 * under the matching request code.
 */
public class ChoosePictureUtils {
    public static final int ALBUM = 1;
    public static final int CAMERA = 2;
    public static final int CUT_PHOTO = 3;
    /**
     * Where the camera writes the picture that openCamera asked for.
     */
    public static Uri imageUri;

    public static void openCamera(Activity activity) {
        imageUri = Uri.fromFile(new File(Constants.MAIN_PATH, Constants.getPhotoName()));
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        activity.startActivityForResult(intent, CAMERA);
    }

    public static void openAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, ALBUM);
    }
}
