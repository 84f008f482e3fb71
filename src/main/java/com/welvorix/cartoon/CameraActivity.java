/*
 * Shows a live camera preview through an image-processing pipeline in which the camera input feeds
 * one active filter, and that filter feeds both the on-screen renderer and a photo-saving
 * renderer. Buttons and volume keys take photos, switch cameras, start and stop video recording,
 * share or view the last saved file, and open a panel of filter controls. Recording builds a
 * VideoRecorder with a video encoder and, when a permission check passes, an audio encoder; the
 * recording counts as saved only after every encoder it started has finished. Orientation
 * callbacks snap the device angle to a multiple of 90, keep it for video rotation, and turn the
 * buttons and the EXIF code used for photos. A filter change pauses rendering, replaces the filter
 * node between the camera and both outputs, then resumes rendering.
 */
package com.welvorix.cartoon;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Point;
import android.hardware.Camera;
import android.media.ExifInterface;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.welvorix.cartoon.utils.Utils;
import com.lannonia.StringKeys;
import com.media.encoder.VideoRecorder;
import com.media.encoder.VideoEncoder;
import com.media.encoder.MediaEncoder;
import com.media.encoder.AudioEncoder;

import java.io.File;
import java.io.IOException;

import output.ImageProcessingView;
import output.AdaptiveRenderer;
import output.ImageSaveRenderer;

import app.filter.FilterPreset;
import app.filter.LivelyPreset;
import app.filter.FilterMenu;

import camera.CameraInput;

import project.android.imageprocessing.FastImageProcessingPipeline;
import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.input.CameraPreviewInput;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class CameraActivity extends Activity implements CompletionCallback, ResultCallback, CameraInput.PreviewSizeListener {
    public ImageProcessingView previewView;
    public GLTextureOutputRenderer cameraInput;
    private FastImageProcessingPipeline pipeline;
    FilterPreset filterManager;
    private boolean frontCamera = false;
    private BasicFilter activeFilter = null;
    String outputDirectory;
    /**
     * Stays -1 until the first known orientation event, then holds 0, 90, 180 or 270;
     * startRecording uses it to order the encoder's width and height, and the encoder listener
     * applies it as the video rotation.
     */
    public int cameraRotation = -1;
    ImageSaveRenderer photoSaver;
    public AdaptiveRenderer pipelineOutput;
    String filterName = null;
    boolean settingsOpen = false;
    ImageView snapButton, turnButton, shareButton, viewButton, videoButton;
    /**
     * Counts the encoders started for the current recording; onEncoderFinished decrements it, and
     * reaching 0 reports the video as saved.
     */
    int activeEncoderCount = 0;
    MediaPlayer soundPlayer;
    String videoPath;
    int placeholderCount = 0;
    boolean soundEnabled = true;
    /**
     * Path of the latest photo request or finished video; the view and share buttons act on it and
     * do nothing while it is null.
     */
    String lastSavedPath;
    boolean recording = false;
    /**
     * Last combined camera and display angle; the buttons are turned only when a new value differs
     * from it.
     */
    public int displayRotation = 0;
    /**
     * EXIF orientation sent with each photo save; it stays 0 until rotateButtons first runs.
     */
    int orientationCode;
    private final MediaEncoder.MediaEncoderListener encoderListener = new EncoderListener();
    private CameraApplication.OrientationCallback orientationListener = new OrientationListener();
    LinearLayout effectsMenuLayout;
    FilterMenu effectsMenu;
    LinearLayout settingsLayout;
    private VideoRecorder videoRecorder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature has to come before setContentView, so the window setup stays above
        // the layout inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.camera_layout);
        Utils.showAdmobBannerAd(this, (LinearLayout) findViewById(R.id.bannerAdView));

        settingsLayout = (LinearLayout) findViewById(R.id.viewsettings);
        effectsMenuLayout = (LinearLayout) findViewById(R.id.effects_menu);
        effectsMenu = new FilterMenu(this, true);
        effectsMenu.addAllItems(effectsMenuLayout);

        this.previewView = (ImageProcessingView) findViewById(R.id.preview);

        // Example: a display 1080 pixels wide gives true, and one 720 wide gives false.
        boolean showFps = (int) (getDisplayWidth()) > 1000;
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        // Writes back any value already stored, or the width-based default when none exists, and
        // commits synchronously.
        pref.edit().putBoolean(XorStringDecryptor.decodeXor(""), pref.getBoolean(StringKeys.decode(""), showFps)).commit();

        turnButton = (ImageView) findViewById(R.id.turn);
        snapButton = (ImageView) findViewById(R.id.snap);
        viewButton = (ImageView) findViewById(R.id.viewit);
        shareButton = (ImageView) findViewById(R.id.share);
        videoButton = (ImageView) findViewById(R.id.video);

        // The video button is hidden below API 18.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2)
            videoButton.setVisibility(View.GONE);
        // Share and view stay hidden until takePicture or a finished video has a file to show.
        shareButton.setVisibility(View.GONE);
        viewButton.setVisibility(View.GONE);

        pipeline = new FastImageProcessingPipeline();
        previewView.setPipeline(pipeline);
        cameraInput = new CameraInput(previewView, this);
        // In portrait the camera frames are turned 90 degrees clockwise once before any filter
        // sees them.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            cameraInput.rotateClockwise90Degrees(1);
        outputDirectory = PhotoStorage.createPhotoFilePath();
        pipelineOutput = new AdaptiveRenderer(pipeline);
        photoSaver = new ImageSaveRenderer(this);
        filterManager = new LivelyPreset(this);
        // The filter gets both outputs as targets before the camera targets the filter and the
        // root renderer is registered, so the graph is complete when rendering starts.
        activeFilter = filterManager.getFilter();
        activeFilter.addTarget(pipelineOutput);
        activeFilter.addTarget(photoSaver);
        cameraInput.addTarget(activeFilter);
        pipeline.addRootRenderer(cameraInput);
        pipeline.startRendering();

        previewView.setOnTouchListener(new PreviewTouchListener());

    }

    public void buttonClicked(View view) {

        if (view.getId() == R.id.snap) {
            takePicture();
        } else if (view.getId() == R.id.turn) {
            // The cast relies on the CameraInput built in onCreate being a CameraPreviewInput.
            frontCamera = !frontCamera;
            ((CameraPreviewInput) cameraInput).setFrontCamera(frontCamera);
        } else if (view.getId() == R.id.viewit) {
            // Viewing is blocked while recording; the MIME type given to the viewer depends on the
            // saved path's suffix.
            if (!recording && lastSavedPath != null) {

                Uri imageUri = Uri.fromFile(
                        new File(lastSavedPath));

                Intent intent = new Intent();
                intent.setAction(XorStringDecryptor.decodeXor(""));
                if (lastSavedPath.endsWith(StringKeys.decode(""))) {
                    intent.setDataAndType(imageUri, XorStringDecryptor.decodeXor(""));
                } else {
                    intent.setDataAndType(imageUri, StringKeys.decode(""));
                }
                // Lets the receiving app read and write the file Uri.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivity(intent);
            }
        } else if (view.getId() == R.id.share) {
            if (!recording && lastSavedPath != null) {
                shareFile(lastSavedPath);
            }
        } else if (view.getId() == R.id.video) {

            // The flag is flipped first; startRecording sets it back to false on an IOException,
            // which is why the toast checks it again.
            recording = !recording;

            if (recording) {
                if (soundEnabled) {
                    // The previous player is released before a new one is created, so at most one
                    // MediaPlayer is held.
                    if (soundPlayer != null) soundPlayer.release();
                    soundPlayer = MediaPlayer.create(CameraActivity.this, R.raw.open);
                    soundPlayer.start();
                }
                ((ImageView) view).setImageResource(R.drawable.rec);
                // Each recording gets a new path, which onEncoderFinished later passes to
                // onVideoSaved.
                videoPath = PhotoStorage.createVideoPath();
                startRecording();
                if (recording)
                    Toast.makeText(this, XorStringDecryptor.decodeXor(""), Toast.LENGTH_SHORT).show();
            } else {
                // Only the recorder is stopped here; the button icon and the saved state are reset
                // when the encoders report that they have finished.
                stopRecording();
            }

        } else if (view.getId() == R.id.adjustments) {
            if (settingsOpen) {
                settingsLayout.setVisibility(View.GONE);
                effectsMenuLayout.setVisibility(View.VISIBLE);
                settingsOpen = false;
            } else {
                // Old controls are removed so that reopening the panel does not add the preset's
                // controls twice.
                if (settingsLayout.getChildCount() > 0)
                    settingsLayout.removeAllViews();

                filterManager.addControls(this, settingsLayout);
                effectsMenuLayout.setVisibility(View.GONE);
                settingsLayout.setVisibility(View.VISIBLE);
                settingsOpen = true;
            }
        } else if (view.getId() == R.id.gallery) {
            // Request code 1 is the value onActivityResult checks for a picked image or video.
            Intent picker = new Intent(Intent.ACTION_GET_CONTENT);
            picker.setType("*/*");
            picker.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
            startActivityForResult(picker, 1);
        } else if (view.getId() == R.id.open_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        ((CameraApplication) getApplication()).setOrientationCallback(orientationListener);
        // Any Throwable from resuming the camera or requesting a render closes the activity.
        try {
            if (cameraInput != null)
                (((CameraPreviewInput) cameraInput)).onResume();
            previewView.requestRender();
        } catch (Throwable ex) {
            finish();
        }
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
        // Reread on each resume so that a change made in SettingsActivity takes effect here; it
        // defaults to true.
        soundEnabled = settings.getBoolean(XorStringDecryptor.decodeXor(""), true);
    }

    private void shareFile(String path) {
        // Builds a send intent carrying the file Uri, with type and extras chosen by the path's
        // suffix, and shows a chooser; any exception ends in a short toast.
        try {
            Uri imageUri = Uri.fromFile(new File(path));
            final Intent intent = new Intent(StringKeys.decode(""));
            intent.putExtra(XorStringDecryptor.decodeXor(""), imageUri);

            if (path.endsWith(StringKeys.decode("")))
            {
                intent.setType(XorStringDecryptor.decodeXor(""));
                intent.putExtra(StringKeys.decode(""), XorStringDecryptor.decodeXor(""));
            }
            else
            {
                intent.setType(StringKeys.decode(""));
                intent.putExtra(XorStringDecryptor.decodeXor(""), StringKeys.decode(""));
            }

            intent.putExtra(XorStringDecryptor.decodeXor(""), StringKeys.decode(""));
            startActivity(Intent.createChooser(intent, XorStringDecryptor.decodeXor("")));
        } catch (Exception ex) {
            Toast.makeText(this, StringKeys.decode(""), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ((CameraPreviewInput) cameraInput).onPause();
        // If a recording is running, the output renderer's encoder is cleared when the activity
        // pauses.
        if (recording)
            pipelineOutput.clearEncoder();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both volume keys take a picture and return false, reporting the key as not handled; menu
        // is consumed, back goes to onBackPressed, and every other key returns true without
        // calling super.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            takePicture();
            return false;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            takePicture();
            return false;
        } else if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return false;
        }
        return true;
    }

    public void takePicture() {
        // A new file path is made for every shot and is saved with the current EXIF orientation
        // code.
        String path = PhotoStorage.createPhotoFilePath();
        photoSaver.requestSave(path, orientationCode);
        // lastSavedPath is set when the save is requested, so view and share point at this shot
        // right away.
        lastSavedPath = path;
        shareButton.setVisibility(View.VISIBLE);
        viewButton.setVisibility(View.VISIBLE);
        Toast.makeText(this, XorStringDecryptor.decodeXor("") + path, Toast.LENGTH_SHORT).show();
        if (soundEnabled) {
            if (soundPlayer != null) soundPlayer.release();
            soundPlayer = MediaPlayer.create(CameraActivity.this, R.raw.shutter);
            soundPlayer.start();
        }

    }

    @Override
    public void onBackPressed() {
        // The first back press only closes the settings panel; otherwise any running recording's
        // encoder is cleared and an interstitial is requested before the activity finishes.
        if (settingsOpen) {
            settingsLayout.setVisibility(View.GONE);
            effectsMenuLayout.setVisibility(View.VISIBLE);
            settingsOpen = false;
        } else {
            if (recording)
                pipelineOutput.clearEncoder();
            Utils.showAdmobInterstitial(this);
            super.onBackPressed();
        }
    }


    /**
     * Returns the default display's width in pixels as a float.
     */
    private float getDisplayWidth() {
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        return size.x;
    }

    private void startRecording() {

        // The count starts at 1 for the video encoder before it is created and becomes 2 if an
        // audio encoder is added.
        activeEncoderCount = 0;

        try {
            activeEncoderCount++;
            videoRecorder = new VideoRecorder(videoPath);

            // Example: with a 1280x720 camera size and cameraRotation 90 the encoder gets
            // 720x1280; a value of -1 also takes the swapped branch.
            if (cameraRotation == 0 || cameraRotation == 180)
                new VideoEncoder(videoRecorder, encoderListener, cameraInput.getWidth(), cameraInput.getHeight(), false);
            else
                new VideoEncoder(videoRecorder, encoderListener, cameraInput.getHeight(), cameraInput.getWidth(), false);

            // Audio is encoded only when the permission check returns PERMISSION_GRANTED;
            // otherwise the video is recorded with a single encoder.
            if (ActivityCompat.checkSelfPermission(this, StringKeys.decode("")) == PackageManager.PERMISSION_GRANTED) {
                activeEncoderCount++;
                new AudioEncoder(videoRecorder, encoderListener);
            }

            // prepare and startRecording run only after both encoders have been built with this
            // recorder.
            videoRecorder.prepare();
            videoRecorder.startRecording();
        } catch (IOException ioe) {
            recording = false;
            videoButton.setImageResource(R.drawable.video);
            Toast.makeText(this, ioe.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    private void stopRecording() {
        // The null check makes a repeated stop do nothing.
        if (videoRecorder != null) {
            videoRecorder.stopRecording();
            videoRecorder = null;
        }
    }

    @Override
    public void onPreviewReset() {
        // Rendering is paused while the old filter is detached from the camera and queued for
        // destruction, and a fresh filter from the same preset is wired to both outputs.
        pipeline.pauseRendering();

        cameraInput.removeTarget(activeFilter);
        pipeline.addFilterToDestroy(activeFilter);
        activeFilter = filterManager.createFilter(this);
        activeFilter.addTarget(pipelineOutput);
        activeFilter.addTarget(photoSaver);
        cameraInput.addTarget(activeFilter);

        pipeline.startRendering();
        previewView.requestRender();
    }

    @Override
    public void onCompleted() {
        // The activity is rebuilt from scratch.
        recreate();
    }

    @Override
    public void onResult(FilterPreset filterManager) {
        this.filterManager = filterManager;
        pipeline.pauseRendering();
        // With no active filter the camera was feeding the output directly, so that link is
        // removed instead.
        if (activeFilter == null)
            cameraInput.removeTarget(pipelineOutput);
        else {
            cameraInput.removeTarget(activeFilter);
            activeFilter.removeTarget(pipelineOutput);
            activeFilter.removeTarget(photoSaver);
            pipeline.addFilterToDestroy(activeFilter);
        }

        // The new filter comes from the newly received preset, and its name is kept in filterName.
        activeFilter = this.filterManager.createFilter(this);
        filterName = filterManager.getName();
        activeFilter.addTarget(pipelineOutput);
        activeFilter.addTarget(photoSaver);
        cameraInput.addTarget(activeFilter);
        pipeline.startRendering();
        previewView.requestRender();
    }

    public void rotateButtons(int rotation) {
        int buttonRotation = 0;
        // Maps the angle to a button turn and an EXIF code; any value other than 90, 180 or 270
        // falls back to 0 and ORIENTATION_NORMAL.
        if (rotation == 90) {
            buttonRotation = 90;
            orientationCode = ExifInterface.ORIENTATION_ROTATE_90;
        } else if (rotation == 270) {
            buttonRotation = -90;
            orientationCode = ExifInterface.ORIENTATION_ROTATE_270;
        } else if (rotation == 180) {
            buttonRotation = 180;
            orientationCode = ExifInterface.ORIENTATION_ROTATE_180; // 3
        } else {
            buttonRotation = 0;
            orientationCode = ExifInterface.ORIENTATION_NORMAL;
        }

        // Views are turned by the negative angle to counter the device turn; for example, 270
        // gives -90, so each view animates to +90.
        snapButton.animate().rotation(-buttonRotation);
        turnButton.animate().rotation(-buttonRotation);
        viewButton.animate().rotation(-buttonRotation);
        shareButton.animate().rotation(-buttonRotation);
        videoButton.animate().rotation(-buttonRotation);

        // Each child of the effects menu is turned the same way as the buttons.
        for (int i = 0; i < effectsMenuLayout.getChildCount(); i++) {
            effectsMenuLayout.getChildAt(i).animate().rotation(-buttonRotation);
        }


    }

    public void onVideoSaved(String path) {
        // UI updates are posted to the UI thread, while the media scan and the path update run on
        // the calling thread.
        recording = false;
        runOnUiThread(new SavedVideoToast(path));
        // Asks the media scanner to index the new file so that other apps can find it.
        MediaScannerConnection.scanFile(this, new String[]{path}, null, null);
        lastSavedPath = path;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a successful result for request code 1, the gallery picker, is handled.
        if (resultCode == RESULT_OK && requestCode == 1) {
            Uri uri = data.getData();

            // A Uri whose text contains the checked marker is opened in VideoActivity; any other
            // Uri is treated as an image.
            if (uri.toString().contains(StringKeys.decode("")))
            {
                Intent videoIntent = new Intent(CameraActivity.this, VideoActivity.class);
                videoIntent.putExtra(XorStringDecryptor.decodeXor(""), data.getData());
                startActivity(videoIntent);
            }
            else
            {
                String[] projection = {StringKeys.decode(""), XorStringDecryptor.decodeXor("")};
                Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
                // A null or empty cursor ends the method without starting anything.
                if (cursor == null) return;
                if (!cursor.moveToFirst()) {
                    cursor.close();
                    return;
                }
                int pathIndex = cursor.getColumnIndex(projection[0]);
                String picturePath = cursor.getString(pathIndex);
                int orientationIndex = cursor.getColumnIndex(projection[1]);
                int orientation = cursor.getInt(orientationIndex);
                // The cursor is closed once the path and orientation have been read, before
                // ImageviewActivity is started.
                cursor.close();
                Intent imageIntent = new Intent(getApplicationContext(), ImageviewActivity.class);
                imageIntent.putExtra(StringKeys.decode(""), picturePath);
                imageIntent.putExtra(XorStringDecryptor.decodeXor(""), orientation);
                startActivity(imageIntent);
            }



        }
    }

    // Rounds the angle to the nearest multiple of 90 degrees, wrapped into [0, 360).
    public static int normalizeRotation(int rotation) {
        // Example: 100 becomes 145 / 90 = 1, then 90; 350 becomes 395 / 90 = 4, then 360 % 360 =
        // 0.
        return (rotation + 45) / 90 * 90 % 360;
    }
    @Override
    public void onPreviewSizeChanged(Camera.Size size) {
        // Posts the layout change to the UI thread.
        runOnUiThread(new CameraSizeUpdater(size));
    }
    class SavedVideoToast implements Runnable {
        final String path;


        @Override
        public void run() {
            // Restores the video icon, plays the success sound if enabled, shows share and view,
            // and reports the path.
            videoButton.setImageResource(R.drawable.video);
            if (soundEnabled) {
                if (soundPlayer != null) soundPlayer.release();
                soundPlayer = MediaPlayer.create(CameraActivity.this, R.raw.success);
                soundPlayer.start();
            }
            shareButton.setVisibility(View.VISIBLE);
            viewButton.setVisibility(View.VISIBLE);
            Toast.makeText(CameraActivity.this, StringKeys.decode("") + path, Toast.LENGTH_SHORT).show();
        }

        SavedVideoToast(String path) {
            this.path = path;
        }
    }

    class CameraSizeUpdater implements Runnable {
        final Camera.Size cameraSize;

        @Override
        public void run() {
            WindowManager windowManager = getWindowManager();
            Display display = windowManager.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            float screenWidth = size.x;
            int screenHeight = size.y;
            ViewGroup.LayoutParams glSurfaceViewLayoutParams = previewView.getLayoutParams();
            // The preview fills the screen width, and its height scales the camera width by the
            // screen-width to camera-height ratio; for example, a 1280x720 camera size on a
            // 1080-wide screen gives 1280 * 1.5 = 1920.
            glSurfaceViewLayoutParams.width = (int) (screenWidth);
            glSurfaceViewLayoutParams.height = (int) (cameraSize.width *
                    (screenWidth / cameraSize.height));
            previewView.setLayoutParams(glSurfaceViewLayoutParams);
        }

        CameraSizeUpdater(Camera.Size cameraSize) {
            this.cameraSize = cameraSize;
        }
    }

    class PreviewTouchListener implements View.OnTouchListener {


        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Focus errors are printed and swallowed, and the touch is always consumed.
            try {
                ((CameraPreviewInput) cameraInput).focusOnTouch(event);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return true;
        }
    }

    class EncoderListener implements MediaEncoder.MediaEncoderListener {

        @Override
        public void onEncoderStarted(MediaEncoder encoder) {
            // Only the video encoder is attached; it takes the rotation cameraRotation holds when
            // it starts, and is handed to both the preview view and the output renderer.
            if (encoder instanceof VideoEncoder) {
                VideoEncoder videoEncoder = (VideoEncoder) encoder;
                videoEncoder.setRotation(cameraRotation);
                previewView.setVideoEncoder(videoEncoder, -1);
                pipelineOutput.setEncoder(videoEncoder);
            }
        }

        @Override
        public void onEncoderFinished(MediaEncoder encoder) {
            // Example: with audio the count runs 2 to 1 to 0, and only the second finish calls
            // onVideoSaved.
            activeEncoderCount--;
            if (encoder instanceof VideoEncoder) {

                // A finished video encoder is detached from both the output and the preview.
                pipelineOutput.clearEncoder();
                previewView.setVideoEncoder((VideoEncoder) null, (CameraInput) null);
            }
            if (activeEncoderCount == 0) {
                onVideoSaved(videoPath);
            }
        }


    }

    class OrientationListener implements CameraApplication.OrientationCallback {

        @Override
        public void onOrientationChanged(int orientation) {
            // Unknown orientation events are ignored.
            if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            } else {
                orientation = normalizeRotation(orientation);
                // The snapped device angle is stored first, then added to the value from
                // MediaUtils.getDisplayRotation and wrapped modulo 360.
                cameraRotation = orientation;
                int displayRot = MediaUtils.getDisplayRotation(CameraActivity.this);
                orientation = (cameraRotation + displayRot) % 360;
                // Example: a raw 80 snaps to 90, and with a display value of 0 this calls
                // rotateButtons(90) if the last value was different.
                if (displayRotation != orientation) {
                    displayRotation = orientation;
                    rotateButtons(displayRotation);

                }
            }
        }
    }
}
