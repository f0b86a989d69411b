package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions' callback (the library is not served): the permissions granted, and
 * whether that is all of them; the permissions denied, and whether they are denied for good.
 */
public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}
