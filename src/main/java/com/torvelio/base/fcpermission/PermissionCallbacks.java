package com.torvelio.base.fcpermission;

import java.util.List;

/**
 * Holder of the permission result callback.
 */
public final class PermissionCallbacks {

    private PermissionCallbacks() {
    }

    /**
     * What a screen hears after PermissionUtil.requestPermissions: granted when every asked
     * permission is granted (including when all already were), otherwise denied with those refused.
     */
    public interface PermissionCallback {
        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }
}
