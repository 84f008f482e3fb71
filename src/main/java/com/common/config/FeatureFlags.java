/*
 * Process-wide switches that start true; any code may change them.
 */
package com.common.config;

public class FeatureFlags {
    public static boolean enabled = true, highQuality = true, useCartoonContrast = true, enhancedMode = true,
            scribbleEnabled = true, useBlurFilters = true;
}
