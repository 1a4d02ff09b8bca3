/*
 * Tests PermissionUtil against a bare AppCompat host activity whose two callbacks write a string
 * holding the request code and the permission list, so each assertion checks both which callback
 * ran and with what. The tests cover a request for a permission already granted, the result
 * handler's split between granted and refused permissions, and the settings dialog's positive
 * button.
 */
package com.torvelio.base.fcpermission;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PermissionUtilTest {

    /**
     * The host implements the callback interface PermissionUtil calls back; result keeps only the
     * latest call.
     */
    public static class HostActivity extends AppCompatActivity implements PermissionCallbacks.PermissionCallback {
        String result;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate because AppCompatActivity fails at creation
            // without an AppCompat theme.
            setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onPermissionsGranted(int requestCode, List<String> perms) {
            result = "granted " + requestCode + " " + perms;
        }

        @Override
        public void onPermissionsDenied(int requestCode, List<String> perms) {
            result = "denied " + requestCode + " " + perms;
        }
    }

    @Test
    public void alreadyGrantedPermissionsReachGranted() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        // Granting through the Robolectric shadow makes the permission check pass, so the request
        // reaches onPermissionsGranted at once, with no system prompt.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        PermissionUtil.requestPermissions(activity, "camera", 1004, Manifest.permission.CAMERA);

        assertEquals("granted 1004 [android.permission.CAMERA]", activity.result);
    }

    @Test
    public void anyRefusalReachesDeniedWithTheRefusedOnly() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE};

        // One refused permission out of two is enough to reach onPermissionsDenied, and the list
        // passed holds only the refused one.
        PermissionUtil.onRequestPermissionsResult(7, perms,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}, activity);
        assertEquals("denied 7 [android.permission.READ_PHONE_STATE]", activity.result);

        // With every result granted, the same request code reaches onPermissionsGranted with the
        // full list in its original order.
        PermissionUtil.onRequestPermissionsResult(7, perms,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED}, activity);
        assertEquals("granted 7 " + Arrays.asList(perms), activity.result);
    }

    @Test
    public void settingsDialogOpensTheAppSettings() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();

        PermissionUtil.showSettingsDialog(activity, "need it", android.R.string.ok, android.R.string.cancel,
                Collections.singletonList(Manifest.permission.CAMERA));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the queued main-thread work so the click's effect reaches the activity before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.getAction());
        // The settings screen is opened for this app's own package through a package: URI.
        assertEquals("package:" + activity.getPackageName(), started.getData().toString());
    }
}
