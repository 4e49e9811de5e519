/*
 * Lets the user enter a phone number and attach two photos, each taken with the camera or picked
 * from the gallery, then cropped to a square before it is shown. Tapping a photo view stores which
 * one in index, and ChoosePictureUtils starts the camera or the gallery. onActivityResult passes
 * the returned image to cutImg, and Glide loads the crop result into the view that index names.
 * cut_picture_path is set in cutImg and read when the crop result arrives, so those two steps must
 * stay in that order. Submitting checks only the phone field and saves a flag through
 * PreferencesUtil once the dialog is confirmed.
 */
package com.renlavo.apps.UI.Main.Home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renlavo.apps.R;
import com.renlavo.apps.UI.Basic.BasicActivity;
import com.renlavo.apps.UI.View.BottomDialog;
import com.renlavo.apps.UI.View.MyDialog;
import com.renlavo.apps.utils.ChoosePictureUtils;
import com.renlavo.apps.utils.Constants;
import com.renlavo.apps.utils.ImageTool;
import com.renlavo.apps.utils.PreferencesUtil;

import java.io.File;

public class UpdateActivity extends BasicActivity {
    private TextView  tv_title;
    private ImageView iv_pic_1,iv_pic_2;
    private EditText ed_phone;
    /**
     * index is 1 for the first photo view and 0 for the second; it decides where the cropped image
     * is shown.
     */
    private int path = 1,index;
    /**
     * Output file of the crop in progress, written by cutImg and read when the crop result comes
     * back.
     */
    private String cut_picture_path;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_login).setOnClickListener(this);
        setBarHeight();
        //设置状态栏，亮色
        setBlackTextStatusBar(false);
        tv_title =  findViewById(R.id.tv_title);
        tv_title.setText("身份验证");
        ed_phone =  findViewById(R.id.ed_phone);
        iv_pic_1 =  findViewById(R.id.iv_pic_1);
        iv_pic_1.setOnClickListener(this);
        iv_pic_2 =  findViewById(R.id.iv_pic_2);
        iv_pic_2.setOnClickListener(this);
    }
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_pic_1:
                index = 1;
                new BottomDialog(this)
                        .builder()
                        .setOneButton(getString(R.string.camera_upload), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ChoosePictureUtils.openCamera(UpdateActivity.this);
                            }
                        })
                        .setTwoButton(getString(R.string.gallery_upload), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ChoosePictureUtils.openAlbum(UpdateActivity.this);
                            }
                        })
                        .setThreeButton(getString(R.string.cancel), null)
                        .show();
                break;
            case R.id.iv_pic_2:
                index = 0;
                new BottomDialog(this)
                        .builder()
                        .setOneButton(getString(R.string.camera_upload), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ChoosePictureUtils.openCamera(UpdateActivity.this);
                            }
                        })
                        .setTwoButton(getString(R.string.gallery_upload), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ChoosePictureUtils.openAlbum(UpdateActivity.this);
                            }
                        })
                        .setThreeButton(getString(R.string.cancel), null)
                        .show();
                break;
            case R.id.tv_login:
                 // Only the phone number is required here; the photos are not checked before
                 // submission.
                 if (TextUtils.isEmpty(ed_phone.getText().toString())){
                    showToast("请将资料填写完整");
                }else {
                    new MyDialog(UpdateActivity.this)
                            .builder()
                            .setTitle(getString(R.string.hint))
                            .setMsg("已提交，请等待工作人员审核",R.color.black)
                            .setPositiveButton(getString(R.string.confirm), R.color.white, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The "ok" value is stored only after the user confirms the
                                    // dialog, just before the screen closes.
                                    PreferencesUtil.saveIndex(UpdateActivity.this,"ok");
                                    finish();
                                }
                            }).show();
                }
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled or failed result, including a cancelled crop, is ignored and leaves the
        // image views as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == ChoosePictureUtils.ALBUM) {
            if (data == null) return;

            Uri uri = data.getData();
            if (uri == null) return;
            String imagePath;
            // The gallery Uri is resolved to a file path through the MediaStore DATA column, and
            // ImageTool turns that path back into a Uri before cropping.
            String projection[] = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
            if (cursor == null)return;
            cursor.moveToFirst();
            imagePath = cursor.getString(cursor.getColumnIndex(projection[0]));
            cursor.close();
            Uri newUri = ImageTool.getUriByPath(UpdateActivity.this, imagePath);
            cutImg(newUri);
        }else if (requestCode == ChoosePictureUtils.CAMERA) {
            // The photo is taken from the Uri held in ChoosePictureUtils.imageUri rather than from
            // the returned intent.
            cutImg(ChoosePictureUtils.imageUri);
        }else if (requestCode == ChoosePictureUtils.CUT_PHOTO) {
            // index 0 targets iv_pic_2, and any other value targets iv_pic_1.
            Glide.with(this)
                    .load(cut_picture_path)
                    .into((index == 0)?iv_pic_2:iv_pic_1);
        }
    }
    /**
     * Starts the system crop action on uri, writing a square JPEG of 480 by 480 pixels to a new
     * file under Constants.MAIN_PATH; a null uri starts nothing.
     */
    private void cutImg(Uri uri) {
        if (uri == null) return;
        cut_picture_path = Constants.MAIN_PATH + "/" + Constants.getPhotoName();
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(cut_picture_path)));
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG);
        intent.putExtra("outputX", 480);
        intent.putExtra("outputY", 480);
        intent.putExtra("scale", true);
        //去黑边
        intent.putExtra("scaleUpIfNeeded", true);
        // With return-data false the cropped image is not sent back in the result intent; it is
        // read from cut_picture_path instead.
        intent.putExtra("return-data", false);
        startActivityForResult(intent, ChoosePictureUtils.CUT_PHOTO);
    }
}
