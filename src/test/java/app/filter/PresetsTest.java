/*
 * Robolectric tests that drive the camera and photo screens through the filter presets. Each test
 * starts from a camera activity built with one fake camera. One test runs every menu preset and
 * extra preset through onResult, a forced draw and its settings controls. Another builds a photo
 * screen on a small PNG to check the colour bars. A third builds filter groups with two quality
 * flags off, and the last taps menu items. The colour checks read private filter fields by name
 * through reflection, so renaming those fields breaks them.
 */
package app.filter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.common.config.FeatureFlags;
import com.lannonia.StringKeys;
import com.welvorix.cartoon.filter.tone.ToneSaturationFilter;
import com.rtugeek.android.colorseekbar.ColorSeekBar;
import com.welvorix.cartoon.CameraActivity;
import com.welvorix.cartoon.Frames;
import com.welvorix.cartoon.ImageviewActivity;
import com.welvorix.cartoon.R;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

import app.filter.tone2.PalioFilter;
import cartoon.filter2.CartoonFilterGroup;
import filters.cartoon.edge.CartoonGroupFilter;
import output.ImageProcessingView;
import project.android.imageprocessing.filter.BasicFilter;

@RunWith(RobolectricTestRunner.class)
public class PresetsTest {
    private CameraActivity activity;

    @Before
    public void start() {
        // Camera 0 is registered before the activity is built, so its setup finds a camera.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
    }

    /** Job 15: every preset's filter, fed by the camera screen, reaches the screen output; each slider sets its key and reads it back. */
    @Test
    public void everyPreset() {
        // Menu presets come first, in menu order, followed by the extras listed here; the codes
        // below must follow the same order.
        List<FilterPreset> presets = new ArrayList<>(new FilterMenu(activity, true).filters);
        presets.addAll(Arrays.asList(new CanvasItem(activity), new GreyPreset(activity), new GroupPreset(activity),
                new OldTimerPreset(activity), new FrappaPreset(activity), new AmaroItem(activity), new ToonItem(activity),
                new LootItem(activity), new ColorPencilPreset(activity), new PopItem(), new StoryItem(activity),
                new TintItem(activity), new HatchItem(activity), new TintPreset(activity), new GradientItem(activity),
                new CandyPreset(activity), new CrazyItem(activity), new CalmPreset(activity), new NoirPreset(activity),
                new DustItem(activity), new PencilPreset(activity), new FabricItem(activity), new SapilaPreset(activity),
                new NoFilterPreset()));
        // controls per preset, in order: Saturation Contrast Brightness Levels seek bars, c = colour bar, - = none
        String[] controls = ("SCB SCB CB SCB SCB B SCB B CSB SCB CB CSB CB SLB CB CSB CSB C SCB CS SCB CB CB - "
                + "SCB CB SCB CB SCB SCB SCB SCB SCB SCB SCB CBc CSB ccc B B CSB SCB CB CSB CB SCB SCB -").split(" ");
        // There is one code per preset, so adding a preset without a code, or a code without a
        // preset, fails here first.
        assertEquals(controls.length, presets.size());
        for (int n = 0; n < controls.length; n++) {
            FilterPreset p = presets.get(n);
            String name = p.getClass().getSimpleName();
            activity.onResult(p);
            // Zeroing the texture before the draw means a non-zero value proves that this preset's
            // chain rendered into the output.
            activity.pipelineOutput.textureIn = 0;
            Frames.draw(activity.previewView);
            assertNotEquals(name, 0, activity.pipelineOutput.textureIn);
            LinearLayout rows = new LinearLayout(activity);
            p.addControls(activity, rows);
            StringBuilder keys = new StringBuilder(rows.getChildCount() == 0 ? "-" : "");
            for (int i = 0; i < rows.getChildCount(); i++) {
                SeekBar bar = rows.getChildAt(i).findViewById(R.id.seekbar);
                // A row without the seek bar counts as a colour bar, code 'c'.
                if (bar == null) {
                    keys.append('c');
                    continue;
                }
                // The code is the key's first character, so keys are expected to start with the
                // capital letters in the table.
                String key = ((FilterPreset.ProgressListener) shadowOf(bar).getOnSeekBarChangeListener()).key;
                keys.append(key.charAt(0));
                // Steps the bar by 5 and wraps past its maximum; for example, progress 98 of max
                // 100 becomes 103 % 101 = 2. The filter must then report exactly that value for
                // the key.
                int v = (bar.getProgress() + 5) % (bar.getMax() + 1);
                bar.setProgress(v);
                assertEquals(name + " " + key, v, p.getFilter().getFloat(key), 1e-3);
            }
            assertEquals(name, controls[n], keys.toString());
        }
    }

    /** Job 15 (colour bars): TintPreset's three bars and TintItem's bar set their filter's colours and re-render the photo. */
    @Test
    public void colourBars() throws Exception {
        File picture = new File(activity.getCacheDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A blank 4 × 4 PNG is enough, since the screen only needs a decodable file at the
            // path extra.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageviewActivity photo = Robolectric.buildActivity(ImageviewActivity.class,
                new Intent().putExtra(StringKeys.decode(""), picture.getPath())).setup().get();
        int[] renders = {0};
        // Replaced after setup, so requestRender calls on previewView are counted instead of
        // drawn.
        photo.previewView = new ImageProcessingView(photo) {
            @Override
            public void requestRender() { renders[0]++; }
        };
        LinearLayout panel = photo.findViewById(R.id.viewsettings);
        TintPreset tint = new TintPreset(photo);
        photo.onResult(tint);
        photo.findViewById(R.id.settings).performClick();
        // Counting starts only now, so only the three bar moves are measured, at one render each.
        renders[0] = 0;
        int[] values = {100, 0, 0}; // black, white, white (material_colors ends)
        for (int i = 0; i < 3; i++)
            ((ColorSeekBar) panel.getChildAt(i)).setColorBarValue(values[i]);
        Object tones = field(tint.getFilter(), "triToneFilter");
        assertArrayEquals(new float[]{0, 0, 0}, (float[]) field(tones, "lightColour"), 0);
        assertArrayEquals(new float[]{255, 255, 255}, (float[]) field(tones, "mediumColour"), 0);
        assertArrayEquals(new float[]{255, 255, 255}, (float[]) field(tones, "darkColour"), 0);
        assertEquals(3, renders[0]);

        TintItem item = new TintItem(photo);
        photo.onResult(item);
        photo.findViewById(R.id.settings).performClick();
        // The first click closes the previous preset's panel, and the second reopens it with the
        // tint item's controls.
        photo.findViewById(R.id.settings).performClick();
        renders[0] = 0;
        ((ColorSeekBar) panel.getChildAt(2)).setColorBarValue(0);
        assertArrayEquals(new float[]{1, 1, 1}, (float[]) field(field(item.getFilter(), "monochromeFilter"), "color"), 1e-6f);
        assertEquals(1, renders[0]);
    }

    /** Rule: with the quality flags off, or GL-only, the groups that build no blur or saturation part still take every key. */
    @Test
    public void flagsOffTakeEveryKey() {
        // The flags are static, so finally restores them and keeps later tests in the same process
        // unaffected.
        FeatureFlags.highQuality = FeatureFlags.enhancedMode = false;
        try {
            BasicFilter[] filters = {new PalioFilter(activity), new CartoonGroupFilter(activity), new ToneSaturationFilter(activity),
                    new CartoonFilterGroup(activity, R.drawable.chalk, 3, FilterPreset.defaultRadius, true, 14)};
            for (BasicFilter f : filters)
                for (String key : new String[]{FilterPreset.fuzzinessKey, FilterPreset.saturationKey, FilterPreset.levelsKey}) {
                    f.setFloat(key, 5);
                    // The reads only have to complete without throwing; their values are not
                    // checked.
                    f.getFloat(key);
                }
        } finally {
            FeatureFlags.highQuality = FeatureFlags.enhancedMode = true;
        }
    }

    /** Rule (FilterMenu): tapping another item passes its preset and moves the highlight off the previous item. */
    @Test
    public void menuSwitch() {
        LinearLayout menu = activity.findViewById(R.id.effects_menu);
        View lively = menu.getChildAt(0).findViewById(R.id.menuImage), coal = menu.getChildAt(2).findViewById(R.id.menuImage);
        lively.performClick();
        coal.performClick();
        // The earlier item returns to black while the tapped one takes the highlight colour.
        assertEquals(Color.BLACK, ((ColorDrawable) lively.getBackground()).getColor());
        assertEquals(0xFFD9EB10, ((ColorDrawable) coal.getBackground()).getColor());
        activity.findViewById(R.id.adjustments).performClick();
        // The settings opened by the adjustments button belong to the preset just tapped.
        assertEquals(2, ((LinearLayout) activity.findViewById(R.id.viewsettings)).getChildCount()); // coal: contrast, brightness
    }

    private static Object field(Object o, String name) throws Exception {
        // getDeclaredField searches only the object's own class, so a field declared in a
        // superclass is not found.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }
}
