/*
 * Runs one permission request down one of three paths. If every permission is already held, the
 * grant is reported at once. Otherwise a rationale dialog may come first, and its buttons either
 * continue to the system prompt or report a denial. The system's answer arrives in the host's own
 * onRequestPermissionsResult, which must forward it to the static onRequestPermissionsResult here;
 * that method reduces it to one granted or denied callback. A host that does not implement
 * PermissionCallback still gets the prompt but hears no result.
 */
package com.torvelio.base.fcpermission;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permissions for an Activity or a support Fragment host. Permissions already granted
 * go straight to the host's onPermissionsGranted; otherwise the system asks, first explaining
 * the rationale if the user refused before, and the host passes the answer to
 * onRequestPermissionsResult.
 */
public class PermissionUtil {

    public static void requestPermissions(final Object host, String rationale, final int requestCode,
                                          final String... perms) {
        // A host that is neither an Activity nor a support Fragment, or a fragment not yet
        // attached, yields null, and the request is dropped silently. This check also guarantees
        // that ask later receives an Activity or a Fragment.
        Activity activity = activityOf(host);
        if (activity == null) {
            return;
        }
        // The callback gets a fresh copy of perms, so it may change that list without touching the
        // caller's array.
        if (hasPermissions(activity, perms)) {
            if (host instanceof PermissionCallbacks.PermissionCallback) {
                ((PermissionCallbacks.PermissionCallback) host)
                        .onPermissionsGranted(requestCode, new ArrayList<>(Arrays.asList(perms)));
            }
            return;
        }
        boolean explain = false;
        // shouldShowRequestPermissionRationale is true once the user has refused a permission
        // before, so the explanation appears only from a later attempt on. One such permission is
        // enough to show it.
        for (String perm : perms) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                explain = true;
                break;
            }
        }
        // The dialog cannot be dismissed with back or an outside tap, so the user must choose. OK
        // continues to the system prompt; Cancel reports every asked permission as denied without
        // prompting.
        if (explain && rationale != null && rationale.length() > 0) {
            new AlertDialog.Builder(activity)
                    .setMessage(rationale)
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ask(host, requestCode, perms);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (host instanceof PermissionCallbacks.PermissionCallback) {
                                ((PermissionCallbacks.PermissionCallback) host)
                                        .onPermissionsDenied(requestCode, new ArrayList<>(Arrays.asList(perms)));
                            }
                        }
                    })
                    .show();
        } else {
            ask(host, requestCode, perms);
        }
    }

    private static void ask(Object host, int requestCode, String... perms) {
        // Asking through the Fragment makes the system answer arrive in that fragment's
        // onRequestPermissionsResult instead of the activity's.
        if (host instanceof Fragment) {
            ((Fragment) host).requestPermissions(perms, requestCode);
        } else {
            ActivityCompat.requestPermissions((Activity) host, perms, requestCode);
        }
    }

    private static boolean hasPermissions(Context context, String... perms) {
        // Returns false at the first permission not granted. An empty perms returns true, so an
        // empty request goes straight to onPermissionsGranted.
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Passes a non-empty system answer on to the callback: granted with all permissions if every
     * one was granted, otherwise denied with the refused ones.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                  Object callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // A permission without a matching grant result counts as denied. Example: permissions
            // [CAMERA, RECORD_AUDIO] with results [GRANTED, DENIED] give denied [RECORD_AUDIO].
            // Only onPermissionsDenied is then called, and the granted CAMERA is not reported.
            if (i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        // Both lists are empty when the system returns no permissions, as when the prompt was
        // interrupted, and that case reports nothing.
        if (!(callback instanceof PermissionCallbacks.PermissionCallback)
                || (granted.isEmpty() && denied.isEmpty())) {
            return;
        }
        PermissionCallbacks.PermissionCallback target = (PermissionCallbacks.PermissionCallback) callback;
        if (denied.isEmpty()) {
            target.onPermissionsGranted(requestCode, granted);
        } else {
            target.onPermissionsDenied(requestCode, denied);
        }
    }

    /**
     * Explains that the app needs the refused permissions; the positive button opens this app's
     * page in the system settings.
     */
    public static void showSettingsDialog(final Activity activity, String msg, int positiveBtnRes,
                                          int negativeBtnRes, List<String> perms) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(msg)
                .setPositiveButton(positiveBtnRes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        activity.startActivity(appSettingsIntent(activity));
                    }
                })
                .setNegativeButton(negativeBtnRes, null)
                .show();
    }

    static Intent appSettingsIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package: URI carrying this app's own package name selects its details page in the
        // system settings.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return intent;
    }

    private static Activity activityOf(Object host) {
        if (host instanceof Activity) {
            return (Activity) host;
        }
        if (host instanceof Fragment) {
            return ((Fragment) host).getActivity();
        }
        return null;
    }
}
