package com.lannevan.hssyt.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限检查和申请. The activity forwards onRequestPermissionsResult here, which then calls
 * the IPermissionsResult given to the last chekAndRequestPermissions.
 */
public class PermissionsUtils {

    private static final int REQUEST_CODE = 100;
    private static PermissionsUtils instance;
    private IPermissionsResult mPermissionsResult;

    public interface IPermissionsResult {
        void passPermissons();

        void forbitPermissons();
    }

    public static PermissionsUtils getInstance() {
        if (instance == null) {
            instance = new PermissionsUtils();
        }
        return instance;
    }

    /**
     * Whether every permission is granted. Only checks; permissionsResult is not called here.
     */
    public boolean chekPermissions(Activity context, String[] permissions, IPermissionsResult permissionsResult) {
        return getDenied(context, permissions).isEmpty();
    }

    /**
     * Calls passPermissons at once when all are granted; otherwise asks for the missing ones.
     */
    public void chekAndRequestPermissions(Activity context, String[] permissions, IPermissionsResult permissionsResult) {
        mPermissionsResult = permissionsResult;
        List<String> denied = getDenied(context, permissions);
        if (denied.isEmpty()) {
            if (permissionsResult != null) {
                permissionsResult.passPermissons();
            }
        } else {
            ActivityCompat.requestPermissions(context, denied.toArray(new String[0]), REQUEST_CODE);
        }
    }

    /**
     * Answers only this class's request: passPermissons when everything was granted, otherwise
     * forbitPermissons.
     */
    public void onRequestPermissionsResult(Activity context, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || mPermissionsResult == null) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        IPermissionsResult result = mPermissionsResult;
        mPermissionsResult = null;
        if (granted) {
            result.passPermissons();
        } else {
            result.forbitPermissons();
        }
    }

    private List<String> getDenied(Activity context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }
}
