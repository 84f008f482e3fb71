/*
 * Drives VideoActivity under Robolectric on a real MP4 test resource. The resource is copied into
 * the app's files folder, paired with a shadow media player that reports a 200 ms duration, a
 * pass-through AVC encoder and faked size metadata. The tests cover the gallery picker, filtering,
 * recording and saving, preview sizing from metadata, the stop dialog and a failed save. waitFor
 * polls while idling the main looper, because recording and saving finish on other threads and
 * report back by posting to it. filtersRecordsAndSavesVideo relies on the clip field that start
 * sets, reusing the clip as the recording.
 */
package com.welvorix.cartoon;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.lannonia.StringKeys;
import com.media.encoder.VideoEncoder;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.filter.BloomPreset;
import app.filter.FilterPreset;

@RunWith(RobolectricTestRunner.class)
public class VideoScreenTest {
    /**
     * Set by start and read later to stand in for the recorder's output.
     */
    File clip;

    /** VideoActivity from the Uri extra CameraActivity puts, on a real 0.2 s MP4 (64x48 in its metadata). */
    VideoActivity start() throws Exception {
        clip = new File(RuntimeEnvironment.getApplication().getFilesDir(), "clip.mp4");
        // REPLACE_EXISTING is needed because every test calls start and copies to the same path.
        Files.copy(getClass().getResourceAsStream("/clip.mp4"), clip.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // Duration 200 ms with no preparation delay, so playback completes once the looper is
        // advanced past 200 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        // Each buffer is 1024 bytes and the codec copies its input straight to its output, which
        // is enough for the encoder to start.
        ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(1024, 1024, (in, out) -> out.put(in)));
        metadata(clip.getPath(), "64", "48");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra(XorStringDecryptor.decodeXor(""), Uri.fromFile(clip));
        return Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
    }

    /**
     * Registers rotation 0 together with the given width and height for a path, for the activity's
     * metadata lookup.
     */
    static void metadata(String path, String width, String height) {
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, "0");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, width);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, height);
    }

    /**
     * Polls up to 400 times at 25 ms, about 10 s. It idles the main looper between polls so that
     * posted results run, then asserts the condition a final time.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Job 10: the gallery button starts a picker (request 1); a picked photo opens ImageviewActivity. */
    @Test
    public void galleryOpensPickedPhoto() throws Exception {
        VideoActivity a = start();
        a.findViewById(R.id.gallery).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals(1, picker.requestCode);
        // A document Uri, so the activity must query the content resolver to find the file.
        Uri photo = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        // The fake cursor has one row and answers every column with the same path and the same int
        // 6.
        shadowOf(a.getContentResolver()).setCursor(photo, new BaseCursor() {
            public boolean moveToFirst() { return true; }
            public int getColumnIndex(String column) { return 0; }
            public String getString(int column) { return "/sdcard/DCIM/photo.jpg"; }
            public int getInt(int column) { return 6; }
            public void close() { }
        });
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(ImageviewActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 11: plays through the filter, menu and settings work, records, on completion merges and saves, view appears. */
    @Test
    public void filtersRecordsAndSavesVideo() throws Exception {
        VideoActivity a = start();
        Frames.draw(a.previewView);
        // Without this the video input renders at 0x0, and the width check below would fail.
        a.videoInput.setRenderSize(64, 48); // the shadow player reports a 0x0 video
        a.previewView.pipeline.onDrawFrame(null);
        // The texture the encoder sink received under the default preset. A later different id
        // shows that the filter changed.
        int lively = a.encoderSink.textureIn;
        assertNotEquals(0, lively);

        a.effectsMenu.getChildAt(1).findViewById(R.id.menuImage).performClick();
        a.previewView.pipeline.onDrawFrame(null);
        assertTrue(a.filterPreset instanceof BloomPreset);
        assertNotEquals(lively, a.encoderSink.textureIn);
        a.findViewById(R.id.settings).performClick();
        assertEquals(View.GONE, a.effectsMenu.getVisibility());
        ((SeekBar) a.settingsPanel.getChildAt(0).findViewById(R.id.seekbar)).setProgress(7);
        assertEquals(7, a.filterPreset.getFilter().getFloat(FilterPreset.saturationKey), 0.001);
        a.onBackPressed();
        assertEquals(View.GONE, a.settingsPanel.getVisibility());

        a.findViewById(R.id.video).performClick();
        assertTrue(a.recording);
        // Read before stopping, because the save step deletes this file.
        String temp = a.tempOutputPath;
        // the host's muxer writes raw samples, no MP4: a real MP4 stands in for the recording
        Files.copy(clip.toPath(), new File(temp).toPath(), StandardCopyOption.REPLACE_EXISTING);
        VideoEncoder encoder = a.encoderSink.encoder;
        // The encoder sets up its EGL state on its own thread. Drawing before that would not reach
        // it.
        waitFor(() -> ReflectionHelpers.getField(encoder, "eglCore") != null);
        a.previewView.pipeline.onDrawFrame(null);
        // The sink takes its width from the render size, 64.
        assertEquals(64, a.encoderSink.getWidth());

        // Moves the main looper 250 ms forward, past the clip's 200 ms, so that playback completes
        // and the save starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        waitFor(() -> a.savedVideoPath != null);
        assertFalse(a.recording);
        // The temporary recording is removed once it has been merged into the saved file.
        assertFalse(new File(temp).exists());
        // One track: the copied clip carries only video.
        assertEquals(1, MovieCreator.build(a.savedVideoPath).getTracks().size());
        assertEquals(View.VISIBLE, a.shareButton.getVisibility());
        a.findViewById(R.id.viewit).performClick();
        assertEquals(Uri.fromFile(new File(a.savedVideoPath)), shadowOf(a).getNextStartedActivity().getData());
    }

    /** Rule: configureVideoSize takes width/height from the metadata; preview height = screen width * h / w. */
    @Test
    public void videoSizeFromMetadata() throws Exception {
        VideoActivity a = start();
        int screen = a.getResources().getDisplayMetrics().widthPixels;
        assertEquals(screen, a.previewView.getLayoutParams().width);
        // Preview height = screen width * 48 / 64. For example, a 1080 px screen gives 810.
        assertEquals(screen * 48 / 64, a.previewView.getLayoutParams().height);
        metadata("/sdcard/portrait.mp4", "48", "64");
        // Portrait metadata, 48x64, flips the ratio: a 1080 px screen gives 1080 * 64 / 48 = 1440.
        a.configureVideoSize("/sdcard/portrait.mp4");
        assertEquals(48, a.videoWidth, 0);
        assertEquals(screen * 64 / 48, a.previewView.getLayoutParams().height);
    }

    /** Rule: "video" while recording asks; cancel keeps recording and file, confirm stops and deletes it. */
    @Test
    public void stopDialogDeletesOrKeeps() throws Exception {
        VideoActivity a = start();
        a.findViewById(R.id.video).performClick();
        File temp = new File(a.tempOutputPath);
        // A second tap while recording opens a confirmation dialog instead of stopping at once.
        a.findViewById(R.id.video).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The dialog's result is handled through the main looper, so it is idled before checking.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.recording && temp.exists());
        a.findViewById(R.id.video).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(a.recording || temp.exists());
        // The encoder is released off the main thread, so the test waits for the field to clear.
        waitFor(() -> a.encoderSink.encoder == null);
    }

    /** Rule: the save task on an unreadable recording reports failure, shows no view/share and still deletes it. */
    @Test
    public void saveTaskReportsUnreadableRecording() throws Exception {
        VideoActivity a = start();
        File junk = new File(a.getFilesDir(), "recording");
        // Eight bytes forming a single size-8 box of type "junk", with no movie data, so merging
        // it fails.
        Files.write(junk.toPath(), new byte[]{0, 0, 0, 8, 'j', 'u', 'n', 'k'});
        a.tempOutputPath = junk.getPath();
        // Calls the playback-completion path directly, which starts the save task without any
        // playback.
        a.onCompletion(null);
        // The temporary file is deleted even when the save fails, and that deletion marks the
        // task's end.
        waitFor(() -> !junk.exists());
        assertNull(a.savedVideoPath);
        assertEquals(View.GONE, a.shareButton.getVisibility());
        assertEquals(StringKeys.decode(""), ShadowToast.getTextOfLatestToast());
    }
}
