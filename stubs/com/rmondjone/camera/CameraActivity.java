// Stand-in for com.rmondjone.camera.CameraActivity, a card/face camera screen (not served): a plain
// screen that takes one picture through the system camera, saves it as a JPEG in the app's cache
// and returns its path in the "imagePath" extra (RESULT_OK), or RESULT_CANCELED when no picture
// was taken. a(...) = navToCamera: starts it for a result with the kind of picture wanted
// (a_2/CameraType: ID card front or back, bank card, face) and the camera mode.
package com.rmondjone.camera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraActivity extends Activity {

    public static final String EXTRA_TYPE = "takeType";
    public static final String EXTRA_MODE = "cameraMode";
    public static final String EXTRA_IMAGE_PATH = "imagePath";

    private static final int REQUEST_CAPTURE = 1;

    /** The kind of picture, by the shrunken name the app mostly uses. */
    public interface a_2 {
        CameraType IDCARD_POSITIVE = CameraType.IDCARD_POSITIVE;
        CameraType IDCARD_NEGATIVE = CameraType.IDCARD_NEGATIVE;
        CameraType BANK_CARD = CameraType.BANK_CARD;
        CameraType LIVENESS = CameraType.LIVENESS;
    }

    /** The kind of picture, by its own name. */
    public enum CameraType implements a_2 {
        IDCARD_POSITIVE, IDCARD_NEGATIVE, BANK_CARD, LIVENESS
    }

    /** navToCamera */
    public static void a(Activity activity, int requestCode, a_2 type, int mode) {
        // Nothing in this stub reads the type or the mode, so every kind gives the same plain
        // system camera picture, with no card or face frame.
        Intent intent = new Intent(activity, CameraActivity.class);
        if (type instanceof CameraType) {
            intent.putExtra(EXTRA_TYPE, ((CameraType) type).name());
        }
        intent.putExtra(EXTRA_MODE, mode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        try {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        Bitmap picture = resultCode == RESULT_OK && data != null && data.getExtras() != null
                ? (Bitmap) data.getExtras().get("data") : null;
        if (picture == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        File file = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_IMAGE_PATH, file.getAbsolutePath()));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
