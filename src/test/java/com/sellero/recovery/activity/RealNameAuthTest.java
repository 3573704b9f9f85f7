/*
 * Tests the real-name verification form: loading any saved verification from /account/auth, the
 * field checks, picking the two ID photos through PictureSelector, uploading them and submitting.
 * A photo pick is simulated by catching the gallery intent the button starts and handing back a
 * PictureSelector result for a file written to the cache dir; a content Uri is answered by
 * MediaProvider. After a submit, the server's uploads map, the account's authStatus and authInfo,
 * and the count of /account/auth entries in the served log show what was sent. The second account
 * (10002) has no saved verification; the first has one.
 */
package com.sellero.recovery.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.sellero.recovery.R;
import com.sellero.recovery.databinding.RealNameAuthBindingImpl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import testutil.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class RealNameAuthTest {
    /** PictureSelector ignores an open within 800 ms of the last one (as no hand taps that fast). */
    private static long lastPick;

    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Set by every open so the helpers act on the current screen.
     */
    private RealNameAuthActivity activity;
    private RealNameAuthBindingImpl binding;

    /** The media store's answer to a picked content Uri: the file under its _data column. */
    public static class MediaProvider extends ContentProvider {
        /**
         * The one path every query returns; a test sets it before registering the provider.
         */
        static String path;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            // One row with the _data column, whatever the Uri, projection or selection.
            cursor.addRow(new Object[]{path});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        /**
         * Writes are not supported; they return null or zero.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void bothImagesUploadThenTheSubmitMakesTheAccountPendingAndTheSuccessScreenOpensMain() throws Exception {
        stub.signIn("13800000002", "654321");
        open();
        // no saved verification: the phone is the signed-in user's
        assertEquals("13800000002", binding.mboundView1.getText().toString());
        binding.nameEdit.setText("张三丰");
        binding.idNumberEdit.setText("11010519491231002X");
        byte[] frontBytes = "front of the card".getBytes(StandardCharsets.UTF_8);
        byte[] backBytes = "back of the card".getBytes(StandardCharsets.UTF_8);
        // The front photo is picked as a content Uri resolved through MediaProvider, the back one
        // below as a plain path, so both kinds are covered.
        MediaProvider.path = file("front.jpg", frontBytes);
        // Registers the provider under the authority media, which the content Uri below names.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        pick(R.id.selectFrontImageButton, "content://media/external/images/media/31");
        submit();
        // With only the front photo picked, the submit stops at the back photo check.
        assertEquals("请选择身份证反面照片", ShadowToast.getTextOfLatestToast());
        pick(R.id.selectBackImageButton, file("back.jpg", backBytes));
        submit();

        // The screen finishes once the submit succeeds.
        StubServerRule.waitUntil(activity::isFinishing);
        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.sellero.recovery.REAL_NAME_SUBMIT_SUCCESS", success.getAction());
        // Both uploads done submit once: the form's load and one /account/auth.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // 2 = the form's load plus exactly one submit.
        assertEquals(2, Collections.frequency(stub.server.served(), "/account/auth 10002"));
        Map<String, byte[]> uploads = stub.server.uploads();
        List<String> keys = new ArrayList<>(uploads.keySet());
        assertEquals(2, keys.size());
        JsonObject account = stub.server.account("13800000002");
        JsonObject info = account.getAsJsonObject("authInfo");
        // After the submit the account's authStatus is 5.
        assertEquals(5, account.get("authStatus").getAsInt());
        assertEquals("张三丰", info.get("name").getAsString());
        assertEquals("11010519491231002X", info.get("idNumber").getAsString());
        // Stored image URLs are the upload key behind a fixed host prefix; stripping it finds the
        // uploaded bytes.
        String front = info.get("imageOne").getAsString().replace("https://images.example/", "");
        String back = info.get("imageTwo").getAsString().replace("https://images.example/", "");
        assertArrayEquals(frontBytes, uploads.get(front));
        assertArrayEquals(backBytes, uploads.get(back));

        RealAuthSubmitSuccessActivity done = StubServerRule.open(success);
        // Continue starts the main screen and finishes this one.
        done.findViewById(R.id.btn_continue).performClick();
        assertEquals("com.sellero.recovery.MAIN", shadowOf(done).getNextStartedActivity().getAction());
        assertTrue(done.isFinishing());
    }

    @Test
    public void theSavedVerificationFillsTheForm() {
        // The first account has a saved verification.
        stub.signIn("13800000001", "123456");
        open();
        assertEquals("李建国", binding.nameEdit.getText().toString());
        assertEquals("330106198503150016", binding.idNumberEdit.getText().toString());
        assertEquals("13800000001", binding.mboundView1.getText().toString());
    }

    @Test
    public void eachMissingOrInvalidFieldShowsItsToastAndSendsNothing() {
        stub.signIn("13800000002", "654321");
        open();
        // Submits run the checks in order (name, phone, ID number, ID validity, front photo), and
        // each stops at the first failing field.
        submit();
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        binding.nameEdit.setText("张三丰");
        binding.mboundView1.setText("");
        submit();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        binding.mboundView1.setText("13800000002");
        submit();
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        // This number differs from the accepted one only in its last character, and the validity
        // check refuses it.
        binding.idNumberEdit.setText("110105194912310021");
        submit();
        assertEquals("身份证号码不正确", ShadowToast.getTextOfLatestToast());
        binding.idNumberEdit.setText("11010519491231002X");
        submit();
        assertEquals("请选择身份证正面照片", ShadowToast.getTextOfLatestToast());

        // Only the sign-in and the form's load were served; no submit left the phone.
        assertEquals(List.of("/login/index -", "/account/auth 10002"), stub.server.served());
    }

    @Test
    public void aRefusedUploadTokenShowsTheServersMessage() throws Exception {
        fillTheForm();
        // Refused after the form has loaded, so only the upload token request of the submit fails.
        stub.server.refuseOnce("/image/upload-token", "上传凭证获取失败");
        submit();

        StubServerRule.waitUntil(() -> "上传凭证获取失败".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing was uploaded, the status stays 0 and the screen stays open.
        assertTrue(stub.server.uploads().isEmpty());
        assertEquals(0, stub.server.account("13800000002").get("authStatus").getAsInt());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aFailedUploadSubmitsNothing() throws Exception {
        String back = fillTheForm();
        // the back photo is gone before the upload reads it
        new File(back).delete();
        submit();

        // The missing file ends the upload with the upload error toast.
        StubServerRule.waitUntil(() -> activity.getString(R.string.auth_upload_error).equals(ShadowToast.getTextOfLatestToast()));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the form's load is logged; no submit followed the failed upload.
        assertEquals(1, Collections.frequency(stub.server.served(), "/account/auth 10002"));
        assertEquals(0, stub.server.account("13800000002").get("authStatus").getAsInt());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aFailedLoadShowsTheServersMessageAndRetryLoadsAgain() {
        stub.signIn("13800000001", "123456");
        // The form's first load is refused with this message.
        stub.server.refuseOnce("/account/auth", "服务繁忙，请稍后再试");
        activity = StubServerRule.open(new Intent("com.sellero.recovery.REAL_NAME_AUTH"));
        binding = (RealNameAuthBindingImpl) activity.binding;
        StubServerRule.waitUntil(() -> binding.multiStateView.getViewState() == 1);
        // State 1 is the error layout, whose text view shows the server's message.
        View error = binding.multiStateView.getView(1);
        assertEquals("服务繁忙，请稍后再试", ((TextView) error.findViewById(R.id.messageTextView)).getText().toString());

        // The retry loads again, and this time the request is answered.
        error.findViewById(R.id.retryButton).performClick();
        StubServerRule.waitUntil(() -> binding.multiStateView.getViewState() == 0);
        assertEquals("李建国", binding.nameEdit.getText().toString());
    }

    @Test
    public void theChangePhoneLinkOpensChangePhoneWithThePhone() {
        stub.signIn("13800000001", "123456");
        open();
        // The link passes the shown phone as the phone extra.
        activity.findViewById(R.id.changePhoneTextView).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.sellero.recovery.CHANGE_PHONE", next.getAction());
        assertEquals("13800000001", next.getStringExtra("phone"));
    }

    private void open() {
        activity = StubServerRule.open(new Intent("com.sellero.recovery.REAL_NAME_AUTH"));
        binding = (RealNameAuthBindingImpl) activity.binding;
        // Waits for the content state, so the fields hold the loaded values.
        StubServerRule.waitUntil(() -> binding.multiStateView.getViewState() == 0);
    }

    /** Signs in the unverified account and fills the form with both photos; returns the back photo's path. */
    private String fillTheForm() throws Exception {
        // The second account has no saved verification, so the form starts empty.
        stub.signIn("13800000002", "654321");
        open();
        binding.nameEdit.setText("张三丰");
        binding.idNumberEdit.setText("11010519491231002X");
        // One-byte files are enough for the upload tests.
        pick(R.id.selectFrontImageButton, file("front.jpg", new byte[]{1}));
        String back = file("back.jpg", new byte[]{2});
        pick(R.id.selectBackImageButton, back);
        return back;
    }

    private void submit() {
        activity.findViewById(R.id.submitButton).performClick();
    }

    /** Taps the button, then delivers the gallery's answer: one picked image at this path. */
    private void pick(int button, String path) throws InterruptedException {
        // Waits until 810 ms have passed since the last pick, just over the 800 ms window: a pick
        // 300 ms ago means a 510 ms sleep.
        long wait = lastPick + 810 - System.currentTimeMillis();
        if (wait > 0) {
            Thread.sleep(wait);
        }
        activity.findViewById(button).performClick();
        // Taken after the click, since that is the open PictureSelector times.
        lastPick = System.currentTimeMillis();
        // Robolectric records the startActivityForResult call instead of opening the gallery.
        Intent gallery = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PictureSelectorActivity.class.getName(), gallery.getComponent().getClassName());
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Hands back the result as if the gallery returned; putIntentResult packs the picked list
        // into the data intent.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }

    private static String file(String name, byte[] bytes) throws Exception {
        // The file goes under the app's cache dir, and a file of the same name is overwritten.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return file.getPath();
    }
}
