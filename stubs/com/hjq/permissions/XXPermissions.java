// Stand-in for XXPermissions (com.hjq.permissions, not served): requests runtime permissions through
// the host activity's ActivityResultRegistry (the platform's permission prompt) and the overlay
// permission through its settings page, then reports granted and denied ones to the callback.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private OnPermissionInterceptor interceptor = new OnPermissionInterceptor() {
    };

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String permission) {
        permissions.add(permission);
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    public XXPermissions interceptor(OnPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /** Asks for the runtime permissions not yet granted, then for the overlay one, then reports. */
    public void request(OnPermissionCallback callback) {
        List<String> all = new ArrayList<>(permissions);
        List<String> runtime = new ArrayList<>();
        boolean overlay = false;
        for (String permission : all) {
            if (isGranted(activity, permission)) {
                continue;
            }
            if (Permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
                overlay = true;
            } else {
                runtime.add(platformName(permission));
            }
        }
        boolean askOverlay = overlay;
        Runnable afterRuntime = () -> {
            if (askOverlay) {
                launch(new ActivityResultContracts.StartActivityForResult(), overlaySettings(activity),
                        result -> report(all, callback));
            } else {
                report(all, callback);
            }
        };
        if (runtime.isEmpty()) {
            afterRuntime.run();
        } else {
            launch(new ActivityResultContracts.RequestMultiplePermissions(),
                    runtime.toArray(new String[0]), result -> afterRuntime.run());
        }
    }

    /** Reads the outcome from the permissions' current state, whatever the prompt answered. */
    private void report(List<String> all, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (String permission : all) {
            if (isGranted(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                if (!Permission.SYSTEM_ALERT_WINDOW.equals(permission)
                        && !activity.shouldShowRequestPermissionRationale(platformName(permission))) {
                    doNotAskAgain = true;
                }
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            interceptor.deniedPermissionRequest(activity, all, denied, doNotAskAgain, callback);
        }
    }

    private <I, O> void launch(ActivityResultContract<I, O> contract, I input,
            androidx.activity.result.ActivityResultCallback<O> then) {
        // Here the activity must be a ComponentActivity or this cast throws, while the library
        // accepts any Activity.
        ActivityResultRegistry registry = ((ComponentActivity) activity).getActivityResultRegistry();
        String key = "XXPermissions#" + NEXT_KEY.incrementAndGet();
        List<ActivityResultLauncher<I>> holder = new ArrayList<>(1);
        holder.add(registry.register(key, contract, result -> {
            holder.get(0).unregister();
            then.onActivityResult(result);
        }));
        holder.get(0).launch(input);
    }

    public static boolean isGranted(Context context, String permission) {
        if (Permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return Settings.canDrawOverlays(context);
        }
        return ContextCompat.checkSelfPermission(context, platformName(permission))
                == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /** Opens the settings page where the user grants them by hand: the overlay page or the app's page. */
    public static void startPermissionActivity(Context context, List<String> permissions) {
        // This stub chooses only between two pages, the overlay page and the app's details page,
        // while the library picks a page for each permission, such as the notification settings
        // for POST_NOTIFICATIONS.
        Intent intent = permissions.contains(Permission.SYSTEM_ALERT_WINDOW)
                ? overlaySettings(context)
                : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + context.getPackageName()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static Intent overlaySettings(Context context) {
        return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
    }

    /** Media permissions came with Android 13; before it, reading storage covers them. */
    private static String platformName(String permission) {
        // Only the media permissions are mapped here, while the library also adapts others on
        // older versions; for example, below Android 13 it reads POST_NOTIFICATIONS from whether
        // notifications are enabled.
        if (Build.VERSION.SDK_INT < 33 && permission.startsWith("android.permission.READ_MEDIA_")) {
            return "android.permission.READ_EXTERNAL_STORAGE";
        }
        return permission;
    }
}
