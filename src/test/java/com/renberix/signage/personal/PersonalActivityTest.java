/*
 * Exercises PersonalActivity's profile form: its text fields, the sex and occupation dialogs, the
 * city wheels, avatar picking and cropping, and the permission screen that guards the picker. Each
 * test starts the server from TestSupport and signs in the seeded account, then checks results two
 * ways: through savedUser, which reads the profile back from the API, and through the user_info
 * JSON kept in SpUtils. Dialog views are found with inLatestDialog, so each such call must follow
 * the click that opened that dialog. For the avatar test, the package manager, a content provider
 * and a registered input stream answer the gallery pick, since Robolectric has no gallery app.
 */
package com.renberix.signage.personal;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.renberix.signage.R;
import com.renberix.signage.TestSupport;
import com.renberix.signage.dialog.SelectCityDialog;
import com.renberix.signage.dialog.SelectPhotoDialog;
import com.renberix.signage.entity.User;
import com.renberix.signage.ui.mine.PermissionsActivity;
import com.renberix.signage.ui.mine.PersonalActivity;
import com.renberix.signage.utils.PermissionChecker;
import com.renberix.signage.utils.SpUtils;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import static com.renberix.signage.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonalActivityTest {


    private static View inLatestDialog(int id) {
        // Only the most recently opened dialog is searched.
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    private static User savedUser() {
        // Reads the profile through the API rather than the screen, so assertions see what the
        // server stored.
        return TestSupport.api().userInfo(new HashMap<>()).blockingFirst().getData();
    }

    @Test
    public void profileIsSavedAndReadBack() {
        TestSupport.server();
        TestSupport.login(TestSupport.SEED_MOBILE);
        PersonalActivity activity = Robolectric.buildActivity(PersonalActivity.class).setup().get();

        ((EditText) activity.findViewById(R.id.et_nickname)).setText("李四");
        ((EditText) activity.findViewById(R.id.et_name)).setText("王五");
        ((EditText) activity.findViewById(R.id.et_email)).setText("lisi@example.com");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("13900000000");
        ((EditText) activity.findViewById(R.id.et_address)).setText("海淀区中关村1号");
        click(activity.findViewById(R.id.tv_sex));
        // The tv_women choice is saved as sex 2.
        click(inLatestDialog(R.id.tv_women));
        // Designer (user type 1) opens the designer types; the pick becomes the profession.
        click(activity.findViewById(R.id.tv_occupation));
        click(inLatestDialog(R.id.tv1));
        click(inLatestDialog(R.id.tv_type1_2));
        // Submitting finishes the activity once the save has gone through, which is what the wait
        // below relies on.
        click(activity.findViewById(R.id.tv_submit));
        TestSupport.waitUntil(activity::isFinishing);

        User saved = savedUser();
        assertEquals("李四", saved.getName());
        assertEquals(2, saved.getSex());
        assertEquals("平面设计师", saved.getProfession());
        // et_name is saved as the addressee, while the nickname field is saved as the name.
        assertEquals("王五", saved.getAddressee());
        assertEquals("lisi@example.com", saved.getEmail());
        assertEquals("13900000000", saved.getContact_number());
        assertEquals("海淀区中关村1号", saved.getAddress());
        // The user_info JSON on the device is updated along with the server.
        User stored = new Gson().fromJson(SpUtils.getString(activity, "user_info"), User.class);
        assertEquals("李四", stored.getName());
    }

    /** The gallery's media store, which is not here: it tells the picked image's path as MediaStore does. */
    public static class Gallery extends ContentProvider {
        /**
         * Set by the avatar test before any query; query reads its path, so a query made before it
         * is set fails.
         */
        static File image;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Returns one row in the DATA column whatever the uri or projection, so any lookup of
            // the picked image resolves to the file's path.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{image.getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Matches the PNG that the avatar test writes.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Nothing in these tests writes to the provider, so insert, delete and update report
            // that nothing was done.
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

    @Test
    public void avatarPickedFromTheGalleryIsCroppedAndUploaded() throws Exception {
        TestSupport.server();
        TestSupport.login(TestSupport.SEED_MOBILE);
        Application app = RuntimeEnvironment.getApplication();
        // With the permissions granted up front, tapping the head opens the photo dialog directly
        // instead of the permission screen.
        shadowOf(app).grantPermissions(PermissionChecker.PERMISSIONS);
        // The gallery app is not here: one is made to answer ACTION_PICK.
        ResolveInfo gallery = new ResolveInfo();
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "gallery";
        gallery.activityInfo.name = "Gallery";
        // This makes ACTION_PICK on the image collection resolve to an app. That app is never
        // launched; its result is handed back by hand below.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), gallery);
        Gallery.image = new File(app.getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(Gallery.image)) {
            // A real 600x400 PNG gives the cropper an image it can decode.
            Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Registers Gallery under MediaStore.AUTHORITY, so media queries made through the content
        // resolver reach it.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        Uri image = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1");
        // Opening this uri through the content resolver reads the written PNG file.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(image, () -> {
            try {
                return new FileInputStream(Gallery.image);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        });
        PersonalActivity activity = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        click(activity.findViewById(R.id.ll_head));
        click(inLatestDialog(R.id.tvPhoto));
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        // Hands the picked uri back as the gallery's result, and the activity answers by starting
        // the cropper.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        // Only create() is run. The cropper's result code and intent at that point are what get
        // fed back to the profile screen.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).create().get();
        shadow.receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The upload is asynchronous; it is done once the stored user JSON holds an avatar path
        // containing "img/avatar/".
        TestSupport.waitUntil(() -> SpUtils.getString(activity, "user_info").contains("img/avatar/"));

        User stored = new Gson().fromJson(SpUtils.getString(activity, "user_info"), User.class);
        // The avatar stored on the device must equal the one the server now reports.
        assertEquals(savedUser().getAvatar(), stored.getAvatar());
    }

    /** Taps a wheel below its middle row, which moves it on by one item. */
    private static void turn(WheelView wheel) {
        long now = SystemClock.uptimeMillis();
        // One pixel above the bottom edge is below the middle row. DOWN and UP share the same time
        // and place, so the wheel sees a tap, not a drag.
        float y = wheel.getHeight() - 1;
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, y, 0));
    }

    @Test
    public void cityIsChosenThroughTheWheels() {
        TestSupport.server();
        TestSupport.login(TestSupport.SEED_MOBILE);
        PersonalActivity activity = Robolectric.buildActivity(PersonalActivity.class).setup().get();

        click(activity.findViewById(R.id.tv_city));
        // Waiting on the dialog's type avoids searching an older dialog before SelectCityDialog is
        // shown.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SelectCityDialog);
        WheelView provinces = (WheelView) inLatestDialog(R.id.wv_province);
        WheelView cities = (WheelView) inLatestDialog(R.id.wv_city);
        // The first province's cities arrive after the dialog opened: the city wheel turns once they are in.
        TestSupport.waitUntil(() -> {
            // Each poll turns the wheel again. The current item reaches 1 only once the city list
            // has entries to move to.
            turn(cities);
            return cities.getCurrentItem() == 1;
        });
        // Moves the province wheel to its second province.
        turn(provinces);
        // The second province's cities replace the list and put the city wheel back at its first item.
        TestSupport.waitUntil(() -> cities.getCurrentItem() == 0);
        // Picks the second city of the second province.
        turn(cities);
        click(inLatestDialog(R.id.tv_confirm));
        // The label joins province and city with no separator, while the saved user keeps them as
        // separate fields.
        assertEquals("广东省深圳市", ((TextView) activity.findViewById(R.id.tv_city)).getText().toString());
        click(activity.findViewById(R.id.tv_submit));
        TestSupport.waitUntil(activity::isFinishing);

        User saved = savedUser();
        assertEquals("广东省", saved.getProvince());
        assertEquals("深圳市", saved.getCity());
    }

    @Test
    public void permissionScreenChecksAgainOnReturnAndThePickerOpens() {
        TestSupport.server();
        TestSupport.login(TestSupport.SEED_MOBILE);
        Application app = RuntimeEnvironment.getApplication();
        PersonalActivity activity = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        click(activity.findViewById(R.id.ll_head));
        // Without granted permissions, tapping the head starts the permission screen for a result
        // instead of opening the photo dialog.
        Intent ask = shadowOf(activity).getNextStartedActivityForResult().intent;

        ActivityController<PermissionsActivity> controller = Robolectric.buildActivity(PermissionsActivity.class, ask).setup();
        PermissionsActivity permissions = controller.get();
        // The user says no to the system prompt, then goes to the settings page from the explanation.
        controller.pause();
        // The denial arrives while the screen is paused, as it would be behind the system prompt.
        // -1 is PackageManager.PERMISSION_DENIED, given for all three results.
        permissions.onRequestPermissionsResult(0, PermissionChecker.PERMISSIONS, new int[]{-1, -1, -1});
        controller.resume();
        // Resuming after the denial shows an explanation dialog whose positive button leads to the
        // app's settings page.
        android.app.AlertDialog explain = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        click(explain.getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        Intent settings = shadowOf(permissions).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The screen stays open while the settings page is shown, so it can check the permissions
        // again when the user comes back.
        assertFalse(permissions.isFinishing());
        // Back from the settings page with the permissions granted, the screen checks again.
        shadowOf(app).grantPermissions(PermissionChecker.PERMISSIONS);
        // Pausing and resuming again, as a return from settings does, runs the check once more. It
        // now finds the permissions and finishes with RESULT_GRANTED.
        controller.pause().resume();
        assertTrue(permissions.isFinishing());
        assertEquals(PermissionsActivity.RESULT_GRANTED, shadowOf(permissions).getResultCode());

        // Passing that result back to the profile screen makes it open the photo dialog.
        shadowOf(activity).receiveResult(ask, shadowOf(permissions).getResultCode(), null);
        assertTrue(ShadowDialog.getLatestDialog() instanceof SelectPhotoDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
