// Stand-in for XXPermissions (com.hjq.permissions): builds a runtime permission request and reports the result
// through OnPermissionCallback, using a headless platform fragment to receive the system's answer.
package com.hjq.permissions;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String permission) {
        if (permission != null && !permissions.contains(permission)) {
            permissions.add(permission);
        }
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> wanted = new ArrayList<>(permissions);
        List<String> granted = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String p : wanted) {
            if (isGranted(context, p)) {
                granted.add(p);
            } else {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onGranted(granted, true);
            }
            return;
        }
        Activity activity = findActivity(context);
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (callback != null) {
                if (!granted.isEmpty()) {
                    callback.onGranted(granted, false);
                }
                callback.onDenied(missing, false);
            }
            return;
        }
        RequestFragment.launch(activity, wanted, callback);
    }

    static boolean isGranted(Context context, String permission) {
        // Every name goes through checkSelfPermission, while the library checks special
        // permissions, such as the overlay permission, through their own system calls.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Opens this app's system settings page, where refused permissions can be turned on. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        // This stub always opens the app details page and ignores the permissions argument, while
        // the library picks a settings page suited to the listed permissions.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        if (findActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Headless fragment that asks the system and hands the answer to the callback, then removes itself. */
    public static final class RequestFragment extends android.app.Fragment {
        private static final String KEY_PERMISSIONS = "permissions";
        /**
         * The request code is fixed, while the library draws a random code for each request.
         */
        private static final int REQUEST_CODE = 0x5A5A & 0xFFFF;
        private OnPermissionCallback callback;
        private boolean requested;

        static void launch(Activity activity, List<String> permissions, OnPermissionCallback callback) {
            RequestFragment fragment = new RequestFragment();
            Bundle args = new Bundle();
            args.putStringArrayList(KEY_PERMISSIONS, new ArrayList<>(permissions));
            fragment.setArguments(args);
            fragment.callback = callback;
            FragmentManager fm = activity.getFragmentManager();
            fm.beginTransaction().add(fragment, "XXPermissions" + System.nanoTime()).commitAllowingStateLoss();
        }

        @Override
        public void onResume() {
            super.onResume();
            if (requested) {
                return;
            }
            requested = true;
            ArrayList<String> list = getArguments() == null ? null : getArguments().getStringArrayList(KEY_PERMISSIONS);
            if (list == null || list.isEmpty()) {
                detach();
                return;
            }
            requestPermissions(list.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            Activity activity = getActivity();
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                boolean ok = (i < results.length && results[i] == PackageManager.PERMISSION_GRANTED)
                        || (activity != null && isGranted(activity, names[i]));
                (ok ? granted : denied).add(names[i]);
            }
            boolean doNotAskAgain = false;
            if (activity != null) {
                for (String p : denied) {
                    if (!activity.shouldShowRequestPermissionRationale(p)) {
                        doNotAskAgain = true;
                        break;
                    }
                }
            }
            OnPermissionCallback cb = callback;
            callback = null;
            detach();
            if (cb == null) {
                return;
            }
            if (!granted.isEmpty()) {
                cb.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                cb.onDenied(denied, doNotAskAgain);
            }
        }

        private void detach() {
            if (isAdded()) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
