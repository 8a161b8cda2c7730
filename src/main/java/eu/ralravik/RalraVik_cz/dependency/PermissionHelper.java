/*
 * Ensures the app holds WRITE_EXTERNAL_STORAGE before storage work. If the permission is already
 * granted, the caller's callback runs at once. Otherwise a rationale dialog from the injected
 * factory is shown, and its button starts the system permission request. The result of that
 * request arrives at the activity under EXTERNAL_STORAGE_REQUEST_CODE rather than through the
 * callback.
 */
package eu.ralravik.RalraVik_cz.dependency;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionHelper {

    private final RationaleDialogFactory rationaleDialogFactory;
    /**
     * Has the same value as the request code passed in requestPermission, so the activity's result
     * handler can compare against this constant.
     */
    public static final int EXTERNAL_STORAGE_REQUEST_CODE = 54687;
    public static final Companion Companion = new Companion(null);

    public PermissionHelper(RationaleDialogFactory rationaleDialogFactory) {
        Intrinsics.checkParameterIsNotNull(rationaleDialogFactory, "rationaleDialogFactory");
        this.rationaleDialogFactory = rationaleDialogFactory;
    }


    public final void requestStoragePermission(final Activity activity, Function0<Unit> grantedCallback) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(grantedCallback, "grantedCallback");
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            this.rationaleDialogFactory.create(activity, (Function0) (new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    this.invokeRequestPermission();
                    return Unit.INSTANCE;
                }

                public final void invokeRequestPermission() {
                    PermissionHelper.this.requestPermission(activity);
                }
            }));
        } else {
            grantedCallback.invoke();
        }

    }

    private final void requestPermission(Activity activity) {
        // Asks for the single storage permission; the outcome is delivered to the activity's
        // permission result callback.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 54687);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(Object marker) {
            this();
        }
    }
}
