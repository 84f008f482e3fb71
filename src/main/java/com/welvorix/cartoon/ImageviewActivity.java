/*
 * Shows a picked photo through the current filter preset and saves the filtered result. onCreate
 * reads the file path and rotation from the intent, turns the bitmap upright, and sizes the
 * preview to the screen width at the photo's aspect ratio. It then builds the pipeline: bitmap
 * input, preset filter, then both the screen output and the photo saver. A new preset arrives
 * through onResult, which pauses rendering, unhooks the old filter, links the new one and
 * restarts. The settings button swaps the effects menu for the preset's controls, and back swaps
 * them back.
 */
package com.welvorix.cartoon;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.lannonia.StringKeys;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import output.ImageProcessingView;
import output.AdaptiveRenderer;
import output.ImageSaveRenderer;

import app.filter.FilterPreset;
import app.filter.LivelyPreset;
import app.filter.FilterMenu;

import project.android.imageprocessing.FastImageProcessingPipeline;
import project.android.imageprocessing.filter.BasicFilter;
import project.android.imageprocessing.helper.ImageHelper;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class ImageviewActivity extends Activity implements ResultCallback, CompletionCallback {
    public ImageProcessingView previewView;
    private FastImageProcessingPipeline pipeline;
    BitmapInput imageInput;
    public AdaptiveRenderer screenOutput;
    ImageSaveRenderer photoSaver;
    private BasicFilter activeFilter;
    FilterPreset filterPreset;
    LinearLayout settingsPanel;
    LinearLayout effectsMenu;
    boolean settingsOpen = false;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        String picturePath = getIntent().getStringExtra(StringKeys.decode(""));
        int orientation = getIntent().getIntExtra(XorStringDecryptor.decodeXor(""), 0);
        // A missing extra or an unreadable file ends the activity before any layout is set.
        Bitmap bitmap = picturePath == null ? null : BitmapFactory.decodeFile(picturePath);
        if (bitmap == null) {
            finish();
            return;
        }
        // the picked picture's orientation column, in degrees
        if (orientation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(orientation);
            // The rotated copy replaces the decoded bitmap, so the sizes used below are upright;
            // for example, 90 turns 4000 × 3000 into 3000 × 4000.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }

        setContentView(R.layout.imageview_layout);
        settingsPanel = (LinearLayout) findViewById(R.id.viewsettings);
        effectsMenu = (LinearLayout) findViewById(R.id.effects_menu);
        new FilterMenu(this, true).addAllItems(effectsMenu);

        previewView = (ImageProcessingView) findViewById(R.id.preview);
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        ViewGroup.LayoutParams lp = previewView.getLayoutParams();
        // For example, a 1080-pixel screen width and a 3000 × 4000 photo give 1080 × 4000 / 3000 =
        // 1440; integer division truncates any remainder.
        lp.height = size.x * bitmap.getHeight() / bitmap.getWidth();
        previewView.setLayoutParams(lp);

        pipeline = new FastImageProcessingPipeline();
        previewView.setPipeline(pipeline);
        imageInput = new BitmapInput(bitmap);
        screenOutput = new AdaptiveRenderer(pipeline);
        photoSaver = new ImageSaveRenderer(this);
        filterPreset = new LivelyPreset(this);
        activeFilter = filterPreset.getFilter();
        activeFilter.addTarget(screenOutput);
        // Both outputs hang off the same filter, so a save gets the same frames as the preview.
        activeFilter.addTarget(photoSaver);
        imageInput.addTarget(activeFilter);
        pipeline.addRootRenderer(imageInput);
        pipeline.startRendering();
    }

    public void buttonClicked(View view) {
        if (view.getId() == R.id.settings) {
            if (settingsOpen) {
                settingsPanel.setVisibility(View.GONE);
                effectsMenu.setVisibility(View.VISIBLE);
                settingsOpen = false;
            } else {
                // Rebuilt on every opening, so the controls belong to whichever preset is current.
                if (settingsPanel.getChildCount() > 0) settingsPanel.removeAllViews();
                filterPreset.addControls(this, settingsPanel);
                effectsMenu.setVisibility(View.GONE);
                settingsPanel.setVisibility(View.VISIBLE);
                settingsOpen = true;
            }
        } else if (view.getId() == R.id.save) {
            String path = PhotoStorage.createPhotoFilePath();
            // the pixels are already turned upright, so the saved file is tagged normal
            photoSaver.requestSave(path, ExifInterface.ORIENTATION_NORMAL);
            previewView.requestRender();
            Toast.makeText(this, XorStringDecryptor.decodeXor("") + path, Toast.LENGTH_SHORT).show();
        }
    }

    public void onBackPressed() {
        // The first back press only closes the settings panel; a second one leaves the activity.
        if (settingsOpen) {
            settingsPanel.setVisibility(View.GONE);
            effectsMenu.setVisibility(View.VISIBLE);
            settingsOpen = false;
        } else {
            super.onBackPressed();
        }
    }

    public void refreshImage() {
        previewView.requestRender();
    }

    public void onCompleted() {
        // Rebuilds the whole activity, pipeline included, from the same intent.
        recreate();
    }

    public void onResult(FilterPreset result) {
        filterPreset = result;
        // Rendering is paused while the graph is rewired, so no frame draws through a half-linked
        // chain.
        pipeline.pauseRendering();
        imageInput.removeTarget(activeFilter);
        activeFilter.removeTarget(screenOutput);
        activeFilter.removeTarget(photoSaver);
        pipeline.addFilterToDestroy(activeFilter);

        // Later presets go through createFilter, and the preset stored above is the one whose
        // controls the settings panel builds next.
        activeFilter = filterPreset.createFilter(this);
        activeFilter.addTarget(screenOutput);
        activeFilter.addTarget(photoSaver);
        imageInput.addTarget(activeFilter);
        pipeline.startRendering();
        previewView.requestRender();
    }

    /**
     * Renders at the bitmap's own size and uploads it to a texture once the GL context exists.
     */
    class BitmapInput extends GLTextureOutputRenderer {
        final Bitmap bitmap;

        BitmapInput(Bitmap bitmap) {
            this.bitmap = bitmap;
            setRenderSize(bitmap.getWidth(), bitmap.getHeight());
            // the bitmap's first row is its top: draw it at the top of the framebuffer
            textureVertices[0] = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
            // The 32 bytes hold 8 floats as pairs (0,1) (1,1) (0,0) (1,0): the first two vertices
            // sample texture y = 1 and the last two y = 0.
            textureVertices[0].put(new float[]{0, 1, 1, 1, 0, 0, 1, 0}).position(0);
        }

        @Override
        public void initWithGLContext() {
            super.initWithGLContext();
            textureIn = ImageHelper.bitmapToTexture(bitmap);
        }
    }
}
