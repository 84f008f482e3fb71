/*
 * Exercises ImageviewActivity under Robolectric. Each test starts it with an intent that carries a
 * picture path under a decoded extra key. editsAndSavesPhoto writes a small PNG, draws frames by
 * hand and uses the GL thread's render-request flag to check that the menu and the sliders ask for
 * redraws. It then checks that saving writes a JPEG at the path shown in the toast.
 * noPicturePathFinishes checks that a second extra makes the activity finish during setup.
 */
package com.welvorix.cartoon;

import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.view.View;
import android.widget.SeekBar;

import com.lannonia.StringKeys;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.filter.BloomPreset;
import app.filter.FilterPreset;

@RunWith(RobolectricTestRunner.class)
public class PhotoEditorTest {
    /**
     * Starts the activity fully through setup, using only the picture path extra.
     */
    static ImageviewActivity start(File picture) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageviewActivity.class)
                .putExtra(StringKeys.decode(""), picture.getPath());
        return Robolectric.buildActivity(ImageviewActivity.class, intent).setup().get();
    }

    /** Whether the view was asked to render since the last call (the GL thread's flag, cleared here). */
    static boolean renderRequested(GLSurfaceView view) {
        // mGLThread and mRequestRender are private fields of GLSurfaceView, read by reflection.
        // Resetting the flag makes each call report only the requests made since the previous
        // call.
        Object glThread = ReflectionHelpers.getField(view, "mGLThread");
        boolean requested = ReflectionHelpers.getField(glThread, "mRequestRender");
        ReflectionHelpers.setField(glThread, "mRequestRender", false);
        return requested;
    }

    /** Job 12: a picture shown through the filter; menu and controls re-render it; save writes a JPEG at the toasted path. */
    @Test
    public void editsAndSavesPhoto() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A blank 40x30 bitmap: its 4:3 shape fixes the expected preview height.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageviewActivity a = start(picture);
        // Preview height = screen width * 30 / 40. For example, a 1080 px screen gives 810.
        assertEquals(a.getResources().getDisplayMetrics().widthPixels * 30 / 40, a.previewView.getLayoutParams().height);
        Frames.draw(a.previewView);
        int lively = a.screenOutput.textureIn;
        assertNotEquals(0, lively);
        assertEquals(lively, a.photoSaver.textureIn);
        // Discards any render request left over from startup, so the next check sees only the menu
        // tap.
        renderRequested(a.previewView);

        // Menu item 1 selects the bloom preset, as the next asserts confirm.
        a.effectsMenu.getChildAt(1).findViewById(R.id.menuImage).performClick();
        assertTrue(renderRequested(a.previewView));
        // The frame is drawn by hand before the asserts because the new filter's texture appears
        // only after a draw.
        a.previewView.pipeline.onDrawFrame(null);
        assertTrue(a.filterPreset instanceof BloomPreset);
        assertNotEquals(lively, a.screenOutput.textureIn);
        // Opening settings must show the panel whose first bar drives saturation.
        a.findViewById(R.id.settings).performClick();
        assertEquals(View.VISIBLE, a.settingsPanel.getVisibility());
        ((SeekBar) a.settingsPanel.getChildAt(0).findViewById(R.id.seekbar)).setProgress(7);
        assertTrue(renderRequested(a.previewView));
        assertEquals(7, a.filterPreset.getFilter().getFloat(FilterPreset.saturationKey), 0.001);
        a.onBackPressed();
        assertEquals(View.VISIBLE, a.effectsMenu.getVisibility());

        a.findViewById(R.id.save).performClick();
        // The save runs on the next drawn frame, so the file is written only after this draw.
        a.previewView.pipeline.onDrawFrame(null);
        byte[] jpeg = Files.readAllBytes(new File(ShadowToast.getTextOfLatestToast()).toPath());
        // Joins the first two bytes into the JPEG start marker 0xFFD8. The & 255 strips the sign
        // Java gives bytes above 127.
        assertEquals(0xFFD8, (jpeg[0] & 255) << 8 | jpeg[1] & 255);
    }

    /** Rule: with no picture path (a picker's intent: its later orientation extra replaces the path) it finishes. */
    @Test
    public void noPicturePathFinishes() {
        // The same path extra as in start, plus an int extra of 6 under a second decoded key.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageviewActivity.class)
                .putExtra(StringKeys.decode(""), "/sdcard/DCIM/photo.jpg").putExtra(XorStringDecryptor.decodeXor(""), 6);
        assertTrue(Robolectric.buildActivity(ImageviewActivity.class, intent).setup().get().isFinishing());
    }
}
