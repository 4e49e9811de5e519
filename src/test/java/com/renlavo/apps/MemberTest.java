/*
 * Follows the member tab's identity verification under Robolectric. The tab asks for camera and
 * storage permission and shows empty records, and its send button leads through a dialog to
 * ShenFenActivity. The form needs a name, a phone number and a role before it opens
 * UpdateActivity. The upload screen takes a camera picture and an album picture through the crop
 * step, and its submit stores ok. Album answers media store queries so that both album and file
 * lookups resolve. picture() and crop() write the files that the camera and the cropper would
 * write.
 */
package com.renlavo.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlavo.apps.UI.Main.Home.ShenFenActivity;
import com.renlavo.apps.UI.Main.Home.UpdateActivity;
import com.renlavo.apps.UI.Main.MainActivity;
import com.renlavo.apps.utils.ChoosePictureUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MemberTest extends Screens {

    /** The media store: the album's one picture, at path, has the id 7; a scanned file gets the id 8. */
    public static class Album extends ContentProvider {
        /**
         * Static so the test can set it before Robolectric creates the provider; query returns it
         * for any first column except _ID.
         */
        static String path;

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            // call ignores its method and arguments, so every call gets the same answer.
            out.putParcelable(Intent.EXTRA_STREAM, Uri.parse("content://media/external/images/media/8"));
            return out;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Returns one row whatever the selection: an _ID projection gets 7, and any other
            // first column gets path. This way an id lookup and a path lookup both find the album
            // picture. Only the first projected column is filled, so the projection is expected to
            // have one column.
            cursor.addRow(new Object[]{MediaStore.Images.Media._ID.equals(projection[0]) ? 7 : path});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static void picture(File file) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 20 by 20 PNG, enough for a bitmap to decode and show.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void memberTabShowsFourRecordTabsWhoseSendLeadsToTheForm() {
        MainActivity main = (MainActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.FRAGMENT_TYPE, 4));
        Screens.settle(main);
        List<String> requested = Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions);
        assertTrue(requested.containsAll(List.of(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)));
        String[] empty = {"暂无帖子记录", "暂无资讯记录", "暂无评论记录", "暂无方案记录"};
        int[] tabs = {R.id.tv_tab_1, R.id.tv_tab_2, R.id.tv_tab_3, R.id.tv_tab_4};
        // Tabs are visited from the fourth back to the first, so the first tab is also checked
        // after being left, and each one must show its own empty text.
        for (int i = 3; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            Screens.settle(main);
            assertEquals(empty[i], ((TextView) Screens.shown(main.getWindow().getDecorView(), R.id.tv_text)).getText().toString());
        }
        Screens.shown(main.getWindow().getDecorView(), R.id.tv_send).performClick();
        // Confirming this dialog, not the send button itself, is what opens the form.
        assertEquals(List.of("提示", "请先添加身份验证", "取消", "确定"), Screens.texts(Screens.dialog().getWindow().getDecorView()));
        Screens.tapText(main, "确定");
        Activity form = Screens.next(main);
        assertEquals(ShenFenActivity.class, form.getClass());
        assertEquals("身份认证", Screens.text(form, R.id.tv_title));
    }

    @Test
    public void formNeedsNamePhoneAndRoleThenOpensTheUpload() {
        ShenFenActivity form = Robolectric.setupActivity(ShenFenActivity.class);
        ((TextView) form.findViewById(R.id.ed_name)).setText("王五");
        ((TextView) form.findViewById(R.id.ed_phone)).setText("13800000000");
        form.findViewById(R.id.ll_name).performClick();
        Screens.settle(form);
        // Cancelling the role picker keeps the placeholder text; submitting then must show a toast
        // and start nothing.
        Screens.tapText(form, "取消");
        assertEquals("请选择", Screens.text(form, R.id.tv_name));
        form.findViewById(R.id.tv_down).performClick();
        assertEquals("请将资料填写完整", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());

        form.findViewById(R.id.ll_name).performClick();
        Screens.settle(form);
        // Confirming straight away takes the picker's current row.
        Screens.tapText(form, "确定");
        assertEquals("经销商", Screens.text(form, R.id.tv_name));
        form.findViewById(R.id.tv_down).performClick();
        assertEquals(UpdateActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // The form finishes itself after starting the upload.
        assertTrue(form.isFinishing());
    }

    @Test
    public void picturesFromAlbumAndCameraAreCroppedIntoTheTappedViewAndSubmitStoresOk() throws Exception {
        Album.path = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.png").getPath();
        picture(new File(Album.path));
        // Registered under MediaStore.AUTHORITY, so the app's media store queries and calls reach
        // Album.
        Robolectric.setupContentProvider(Album.class, MediaStore.AUTHORITY);
        UpdateActivity upload = Robolectric.setupActivity(UpdateActivity.class);
        ShadowActivity shadow = shadowOf(upload);

        upload.findViewById(R.id.iv_pic_1).performClick();
        Screens.tapText(upload, "拍照上传");
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        assertEquals(ChoosePictureUtils.CAMERA, camera.requestCode);
        // the framework hands the camera a content Uri for the file that imageUri names
        Uri taken = ChoosePictureUtils.imageUri;
        // The file is written before the result arrives, just as the camera would have done.
        picture(new File(taken.getPath()));
        // Null data: the camera result carries nothing, so the picture is found through imageUri.
        shadow.receiveResult(camera.intent, Activity.RESULT_OK, null);
        // The crop source for a camera shot is imageUri itself.
        crop(upload, taken);
        Screens.waitFor(() -> ((ImageView) upload.findViewById(R.id.iv_pic_1)).getDrawable() != null);
        // The second view is still empty, so the shot went only to the tapped view.
        assertNull(((ImageView) upload.findViewById(R.id.iv_pic_2)).getDrawable());

        upload.findViewById(R.id.iv_pic_2).performClick();
        Screens.tapText(upload, "相册上传");
        ShadowActivity.IntentForResult album = shadow.getNextStartedActivityForResult();
        assertEquals(ChoosePictureUtils.ALBUM, album.requestCode);
        // The album returns id 7, the one picture that Album knows.
        shadow.receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        crop(upload, Uri.parse("content://media/external/images/media/7"));
        Screens.waitFor(() -> ((ImageView) upload.findViewById(R.id.iv_pic_2)).getDrawable() != null);

        upload.findViewById(R.id.tv_login).performClick();
        // Two pictures are not enough; the phone number is also required.
        assertEquals("请将资料填写完整", ShadowToast.getTextOfLatestToast());
        ((TextView) upload.findViewById(R.id.ed_phone)).setText("13800000000");
        upload.findViewById(R.id.tv_login).performClick();
        assertEquals("已提交，请等待工作人员审核", Screens.texts(Screens.dialog().getWindow().getDecorView()).get(1));
        Screens.tapText(upload, "确定");
        // Confirming the dialog stores ok under index in the renlavo preferences and closes the
        // screen.
        assertEquals("ok", upload.getSharedPreferences("renlavo", Context.MODE_PRIVATE).getString("index", null));
        assertTrue(upload.isFinishing());
    }

    /** The cropper was asked for a 480 px square of source; it writes one where it was told. */
    private static void crop(Activity activity, Uri source) throws Exception {
        ShadowActivity shadow = shadowOf(activity);
        // The next started activity-for-result must be the cropper, started right after the
        // picture's result.
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(ChoosePictureUtils.CUT_PHOTO, crop.requestCode);
        assertEquals(source, crop.intent.getData());
        // Only outputX is checked; 0 comes back when the extra is missing, which fails the check.
        assertEquals(480, crop.intent.getIntExtra("outputX", 0));
        Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output is written before the result is delivered, as the cropper would have done.
        picture(new File(output.getPath()));
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, null);
        Screens.settle(activity);
    }
}
