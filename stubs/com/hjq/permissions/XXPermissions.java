package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for XXPermissions (the library is not served). request reports at once when every
 * permission is held; otherwise a headless fragment asks the system for the missing ones and
 * reports its answer through the callback.
 */
public class XXPermissions {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        RequestFragment fragment = new RequestFragment();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            boolean held = activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            (held ? fragment.granted : missing).add(permission);
        }
        if (missing.isEmpty()) {
            callback.onGranted(permissions, true);
            return;
        }
        // Every missing permission goes to requestPermissions here, special ones included, whereas
        // XXPermissions itself sends special permissions such as SYSTEM_ALERT_WINDOW to their
        // settings page.
        fragment.missing = missing.toArray(new String[0]);
        fragment.callback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, "permissions").commitNow();
    }

    /**
     * Asks the system for the missing permissions once added, then removes itself.
     */
    public static class RequestFragment extends Fragment {
        final List<String> granted = new ArrayList<>();
        String[] missing;
        OnPermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestPermissions(missing, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
            }
            getFragmentManager().beginTransaction().remove(this).commit();
            if (!granted.isEmpty()) {
                callback.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                callback.onDenied(denied, !shouldShowRequestPermissionRationale(denied.get(0)));
            }
        }
    }
}
