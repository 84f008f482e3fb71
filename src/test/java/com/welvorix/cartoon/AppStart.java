/*
 * Launches whatever activity the manifest names as the launcher and then drives one GL frame by
 * hand. It prints the effects menu captions, the clickable visible view ids, the active preset and
 * the texture ids both outputs received. Nothing is asserted after launch, so the test fails only
 * if a step throws, such as the cast of the launcher class or a missing view.
 */
package com.welvorix.cartoon;

import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import output.ImageProcessingView;

/** Starts the app as a user would (the manifest's launcher activity), does the GL thread's part for one frame, prints the screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // One back camera is registered before launch so that the activity has a camera to open.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws if the launcher activity is not a CameraActivity, which makes that a
        // condition of the test.
        Class<? extends CameraActivity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(CameraActivity.class);
        CameraActivity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        ImageProcessingView preview = activity.findViewById(R.id.preview);
        // These are the GL callbacks in their required order: create, then size at 720x1280, then
        // draw. The GL arguments are null because the pipeline is called directly, with no GL
        // thread.
        preview.pipeline.onSurfaceCreated(null, null);
        preview.pipeline.onSurfaceChanged(null, 720, 1280);
        preview.pipeline.onDrawFrame(null);

        StringBuilder menu = new StringBuilder();
        LinearLayout effects = activity.findViewById(R.id.effects_menu);
        for (int i = 0; i < effects.getChildCount(); i++)
            menu.append(i == 0 ? "" : ", ").append(((TextView) effects.getChildAt(i).findViewById(R.id.textfilter)).getText());
        StringBuilder buttons = new StringBuilder();
        collectVisibleButtons(activity.getWindow().getDecorView(), buttons);
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        System.out.println("Effects menu (" + effects.getChildCount() + "): " + menu);
        System.out.println("Visible buttons: " + buttons.toString().trim());
        System.out.println("Active filter: " + activity.filterManager.getName() + " (" + activity.filterManager.getClass().getSimpleName() + ")");
        // Non-zero ids here show that the frame reached both the screen output and the photo
        // saver.
        System.out.println("Frame drawn: screen output got texture " + activity.pipelineOutput.textureIn
                + ", photo saver got texture " + activity.photoSaver.textureIn);
    }

    /**
     * Walks the view tree depth-first and appends the resource entry name of each view that has an
     * id and a click listener. An invisible view is skipped together with its whole subtree.
     * menuImage is left out because every effects menu item repeats that id.
     */
    private static void collectVisibleButtons(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.getId() != View.NO_ID && view.getId() != R.id.menuImage && view.hasOnClickListeners())
            out.append(view.getResources().getResourceEntryName(view.getId())).append(' ');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collectVisibleButtons(((ViewGroup) view).getChildAt(i), out);
    }
}
