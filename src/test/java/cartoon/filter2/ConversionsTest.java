/*
 * Tests two conversion rules in the filter package under Robolectric. sliderConversions checks
 * that both colour filters start at the slider values for neutral shader settings and that any
 * slider value round-trips through setFloat and getFloat. It then sets shader values directly and
 * reads the sliders back. overlayChoice builds a group once per blend type, records the class of
 * every filter the group registers, and checks that exactly the expected overlay class is among
 * them.
 */
package cartoon.filter2;

import static app.filter.FilterPreset.*;
import static org.junit.Assert.*;

import android.content.Context;

import com.welvorix.cartoon.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import project.android.imageprocessing.filter.BasicFilter;

@RunWith(RobolectricTestRunner.class)
public class ConversionsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Static and cleared before each construction, so it only ever holds the classes registered by
     * the one group just built.
     */
    private static final List<Class<?>> registered = new ArrayList<>();

    /** Rule: ColorAdjustFilter and PaperTextureFilter turn slider v into brightness 0.06v-0.3, saturation 0.1v, contrast 0.15v+0.5 and back. */
    @Test
    public void sliderConversions() {
        ColorAdjustFilter adjust = new ColorAdjustFilter();
        PaperTextureFilter paper = new PaperTextureFilter(context, R.drawable.lut_malako);
        for (BasicFilter f : new BasicFilter[]{adjust, paper}) {
            // neutral shader values: brightness 0, saturation 1, contrast 1
            assertEquals(5f, f.getFloat(brightnessKey), 1e-4);
            // Saturation slider = s / 0.1, so s = 1 gives 10.
            assertEquals(10f, f.getFloat(saturationKey), 1e-4);
            // Contrast slider = (c - 0.5) / 0.15, so c = 1 gives 0.5 / 0.15 = 10/3, about 3.333.
            assertEquals(10f / 3, f.getFloat(contrastKey), 1e-4);
            // The levels key starts at exactly 0, with no tolerance allowed.
            assertEquals(0f, f.getFloat(levelsKey), 0);
            // 0 and 20 cover both ends of the slider range, and 7 checks a value in between.
            for (String key : new String[]{brightnessKey, saturationKey, contrastKey})
                for (float v : new float[]{0, 7, 20}) {
                    f.setFloat(key, v);
                    assertEquals(key, v, f.getFloat(key), 1e-4);
                }
        }
        // Going the other way, setting shader values must give the expected sliders: (0.3 + 0.3) /
        // 0.06 = 10 and (2 - 0.5) / 0.15 = 10.
        adjust.setBrightness(0.3f);
        adjust.setContrast(2f);
        // Lower-bound shader values map to slider 0: (-0.3 + 0.3) / 0.06 = 0 and (0.5 - 0.5) /
        // 0.15 = 0, while saturation 2 gives 2 / 0.1 = 20.
        paper.setBrightness(-0.3f);
        paper.setContrast(0.5f);
        paper.setSaturation(2f);
        assertEquals(10f, adjust.getFloat(brightnessKey), 1e-4);
        assertEquals(10f, adjust.getFloat(contrastKey), 1e-4);
        assertEquals(0f, paper.getFloat(brightnessKey), 1e-4);
        assertEquals(0f, paper.getFloat(contrastKey), 1e-4);
        assertEquals(20f, paper.getFloat(saturationKey), 1e-4);
    }

    /** Rule: CartoonFilterGroup's blendFilterType picks the overlay: unitScale TextureOverlayFilter, levelCount ResourceTextureFilter, else StrengthBitmapOverlayFilter. */
    @Test
    public void overlayChoice() {
        List<Class<?>> overlays = Arrays.asList(TextureOverlayFilter.class, ResourceTextureFilter.class, StrengthBitmapOverlayFilter.class);
        // Paired by index with overlays; defaultRadius stands for the "any other type" branch.
        int[] types = {unitScale, levelCount, defaultRadius};
        for (int i = 0; i < types.length; i++) {
            registered.clear();
            new CartoonFilterGroup(context, R.drawable.chalk, 3, types[i], false, 14) {
                @Override
                public void registerFilter(BasicFilter f) {
                    registered.add(f.getClass());
                    super.registerFilter(f);
                }
            };
            // Drops every non-overlay filter the group registered. The equality below then fails
            // both on a wrong overlay and on more than one overlay.
            registered.retainAll(overlays);
            assertEquals(Arrays.asList(overlays.get(i)), registered);
        }
    }
}
