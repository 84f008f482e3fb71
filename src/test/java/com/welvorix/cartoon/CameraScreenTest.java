package com.welvorix.cartoon;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceFragment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lannonia.StringKeys;
import com.media.encoder.VideoEncoder;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.filter.FilterPreset;
import app.filter.LivelyPreset;
import app.filter.NoFilterPreset;
import project.android.imageprocessing.filter.BasicFilter;

/** The camera screen's jobs (JOBS.md 1-10, 13, 14) and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class CameraScreenTest {
    ActivityController<CameraActivity> camera;
    CameraActivity a;
    ViewGroup menu;

    @Before
    public void start() {
        Camera.CameraInfo back = new Camera.CameraInfo(), front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        PhotoStorage.photoDir = null; // as in a fresh process
        camera = Robolectric.buildActivity(CameraActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        a = camera.get();
        menu = a.findViewById(R.id.effects_menu);
    }

    Camera camera() {
        return ReflectionHelpers.getField(a.cameraInput, "camera");
    }

    View item(int i) {
        return menu.getChildAt(i).findViewById(R.id.menuImage);
    }

    /** After a GL frame the texture that filter f hands on reaches the screen output and the photo saver. */
    void assertReaches(BasicFilter f) {
        int[] out = {0};
        f.addTarget((texture, source, flag) -> out[0] = texture);
        Frames.draw(a.previewView);
        assertNotEquals(0, out[0]);
        assertEquals(out[0], a.pipelineOutput.textureIn);
        assertEquals(out[0], a.photoSaver.textureIn);
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) Thread.sleep(10);
        assertTrue(done.getAsBoolean());
    }

    /** Job 1: start - pipeline, camera opened, "lively" to both outputs, every preset in the menu, view/share hidden. */
    @Test
    public void startShowsCameraScreen() {
        assertNotNull(a.previewView.pipeline);
        assertTrue(a.filterManager instanceof LivelyPreset);
        assertReaches(a.filterManager.getFilter());
        for (int i = 0; i < 5; i++) // frames within one millisecond
            a.pipelineOutput.newTextureReady(a.pipelineOutput.textureIn, a.cameraInput, false);
        assertTrue(shadowOf(camera()).isPreviewing());
        List<FilterPreset> presets = ReflectionHelpers.getField(a.effectsMenu, "filters");
        assertEquals(24, menu.getChildCount());
        assertEquals(24, presets.size());
        for (int i = 0; i < 24; i++) {
            assertEquals(presets.get(i).getName(), ((TextView) menu.getChildAt(i).findViewById(R.id.textfilter)).getText().toString());
            assertEquals(presets.get(i).getIconResId(), shadowOf(((ImageView) item(i)).getDrawable()).getCreatedFromResId());
        }
        assertEquals("more", presets.get(23).getName());
        assertEquals(View.GONE, a.findViewById(R.id.share).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.viewit).getVisibility());
    }

    /** Job 2: a menu tap swaps the filter between camera and outputs; tapping it again goes back to no filter. */
    @Test
    public void chooseFilter() {
        item(1).performClick();
        assertEquals("bloom", a.filterManager.getName());
        assertReaches(a.filterManager.getFilter());
        item(1).performClick();
        assertTrue(a.filterManager instanceof NoFilterPreset);
        assertReaches(a.filterManager.getFilter());
    }

    /** Job 3: adjustments show the preset's bars; a bar sets its parameter and reads it back; back closes the panel. */
    @Test
    public void adjustFilter() {
        View adjust = a.findViewById(R.id.adjustments);
        ViewGroup panel = a.findViewById(R.id.viewsettings);
        adjust.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, menu.getVisibility());
        assertEquals(3, panel.getChildCount());
        ((SeekBar) panel.getChildAt(0).findViewById(R.id.seekbar)).setProgress(15);
        assertEquals(15f, a.filterManager.getFilter().getFloat(FilterPreset.saturationKey), 0.01f);
        a.onBackPressed();
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, menu.getVisibility());
        adjust.performClick();
        assertEquals(15, ((SeekBar) panel.getChildAt(0).findViewById(R.id.seekbar)).getProgress());
    }

    /** Job 4: snap (or a volume key) saves a JPEG at the toast's path after a GL frame; view/share appear. */
    @Test
    public void takePhoto() throws Exception {
        a.findViewById(R.id.snap).performClick();
        String path = ShadowToast.getTextOfLatestToast();
        Frames.draw(a.previewView);
        byte[] jpeg = Files.readAllBytes(new File(path).toPath());
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        assertEquals(View.VISIBLE, a.findViewById(R.id.share).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.viewit).getVisibility());
        a.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, null);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    /** Job 5: turn reopens the camera input on the other (front) camera. */
    @Test
    public void switchCamera() {
        Camera back = camera();
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        a.findViewById(R.id.turn).performClick();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(back).isReleased());
        assertNotSame(back, camera());
    }

    /** Job 6: a touch on the preview reaches the camera input, which asks the open camera to autofocus. */
    @Test
    public void touchPreview() {
        Camera c = camera();
        c.getParameters().setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        a.previewView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(shadowOf(c).hasRequestedAutoFocus());
    }

    /** Job 7: video twice - encoder and recorder start, a frame reaches the encoder, stop ends in onVideoSaved. */
    @Test
    public void recordVideo() throws Exception {
        ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(1024, 1024, (in, out) -> out.put(in)));
        ShadowMediaCodec.addEncoder("audio/mp4a-latm", new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> out.put(in)));
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, StringKeys.decode(""));
        View video = a.findViewById(R.id.video);
        PhotoStorage.photoDir = File.createTempFile("file", null); // no folder: the recorder can't open its path
        video.performClick();
        assertFalse(a.recording);
        PhotoStorage.photoDir = null;
        video.performClick();
        VideoEncoder encoder = a.pipelineOutput.encoder;
        assertEquals(2, a.activeEncoderCount);
        assertNotNull(encoder);
        await(() -> ReflectionHelpers.getField(encoder, "eglCore") != null);
        synchronized (encoder) {
            Frames.draw(a.previewView);
            assertTrue(ReflectionHelpers.<Boolean>getField(encoder, "frameReady"));
        }
        video.performClick();
        await(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return a.videoPath.equals(ShadowToast.getTextOfLatestToast());
        });
        assertEquals(a.videoPath, a.lastSavedPath);
        assertTrue(new File(a.videoPath).exists());
        assertEquals(View.VISIBLE, a.findViewById(R.id.share).getVisibility());
    }

    /** Job 8: viewit opens the last saved file; share goes through a chooser. */
    @Test
    public void viewAndShare() {
        a.findViewById(R.id.snap).performClick();
        a.findViewById(R.id.viewit).performClick();
        assertEquals(Uri.fromFile(new File(a.lastSavedPath)), shadowOf(a).getNextStartedActivity().getData());
        a.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertNotNull(chooser.getParcelableExtra(Intent.EXTRA_INTENT));
    }

    /** Job 9: the application's orientation callback rotates buttons and menu items and picks the EXIF code,
     *  also once the camera screen resumes after the video screen has set its own callback. */
    @Test
    public void followRotation() throws Exception {
        new VideoScreenTest().start();
        camera.pause().resume();
        ((CameraApplication) a.getApplication()).orientationEventListener.onOrientationChanged(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ExifInterface.ORIENTATION_ROTATE_90, a.orientationCode);
        assertEquals(90, a.cameraRotation);
        assertEquals(-90f, a.findViewById(R.id.snap).getRotation(), 0.1f);
        assertEquals(-90f, menu.getChildAt(0).getRotation(), 0.1f);
        shadowOf(a.getWindowManager().getDefaultDisplay()).setRotation(Surface.ROTATION_270);
        ((CameraApplication) a.getApplication()).orientationEventListener.onOrientationChanged(260);
        assertEquals(ExifInterface.ORIENTATION_ROTATE_180, a.orientationCode); // 270 + 270 wraps to 180
    }

    /** Job 10: gallery starts a picker (request 1); a picked item opens VideoActivity with its Uri. */
    @Test
    public void pickFromGallery() {
        a.findViewById(R.id.gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(1, pick.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Uri uri = Uri.parse("content://media/external/video/media/7");
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(uri, open.getParcelableExtra(XorStringDecryptor.decodeXor("")));
    }

    /** Job 13: open_settings shows the preferences; the web item opens GotoWeb, which loads its extra. */
    @Test
    public void settings() {
        a.findViewById(R.id.open_settings).performClick();
        SettingsActivity s = Robolectric.buildActivity(SettingsActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        PreferenceFragment f = (PreferenceFragment) s.getFragmentManager().findFragmentById(android.R.id.content);
        assertEquals(2, f.getPreferenceScreen().getPreferenceCount());
        ListView list = f.getView().findViewById(android.R.id.list);
        list.performItemClick(null, 0, 0);
        Intent web = shadowOf(s).getNextStartedActivity();
        assertEquals(GotoWeb.class.getName(), web.getComponent().getClassName());
        GotoWeb g = Robolectric.buildActivity(GotoWeb.class, web).setup().get();
        WebView view = (WebView) ((ViewGroup) g.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(web.getStringExtra(ProManager.decodeXor("")), shadowOf(view).getLastLoadedUrl());
    }

    /** Job 14 and the ProManager rule: "more" toasts offline, else shows the dialog whose "buy" opens the store; nothing unlocks. */
    @Test
    public void moreProDialog() {
        ConnectivityManager cm = a.getSystemService(ConnectivityManager.class);
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        item(23).performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(cm).setActiveNetworkInfo(network);
        item(23).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Uri.parse(""), shadowOf(a).getNextStartedActivity().getData());
        assertFalse(ProManager.getInstance(a).isPro());
        assertFalse(ProManager.getInstance(a).tryConsume());
        CameraActivity again = Robolectric.buildActivity(CameraActivity.class).setup().get();
        assertEquals(24, ((ViewGroup) again.findViewById(R.id.effects_menu)).getChildCount());
    }

    /** Rules: normalizeRotation rounds to 90 degrees and wraps; rotateButtons picks the EXIF code. */
    @Test
    public void rotationCodes() {
        int[][] rounds = {{0, 0}, {44, 0}, {45, 90}, {134, 90}, {135, 180}, {260, 270}, {314, 270}, {315, 0}, {359, 0}};
        for (int[] r : rounds) assertEquals(r[1], CameraActivity.normalizeRotation(r[0]));
        int[][] codes = {{0, ExifInterface.ORIENTATION_NORMAL}, {90, ExifInterface.ORIENTATION_ROTATE_90},
                {180, ExifInterface.ORIENTATION_ROTATE_180}, {270, ExifInterface.ORIENTATION_ROTATE_270}};
        for (int[] c : codes) {
            a.rotateButtons(c[0]);
            assertEquals(c[1], a.orientationCode);
        }
    }

    /** Rule: photo and video paths lie in Pictures/Cartoon_Photo, which is made when missing. */
    @Test
    public void photoStoragePaths() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Cartoon_Photo");
        for (Supplier<String> path : List.<Supplier<String>>of(PhotoStorage::createPhotoFilePath, PhotoStorage::createVideoPath)) {
            assertTrue(!dir.exists() || dir.delete());
            File file = new File(path.get());
            assertTrue(dir.isDirectory());
            assertEquals(dir, file.getParentFile());
            assertTrue(file.getName().startsWith("cartoon"));
        }
    }
}
