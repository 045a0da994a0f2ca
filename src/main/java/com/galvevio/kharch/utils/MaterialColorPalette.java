/*
 * Picks random colours from two fixed lists of fifteen hex strings, one list per shade, using one
 * shared Random.
 */
package com.galvevio.kharch.utils;

import android.graphics.Color;

import java.util.Random;

/** Material design colours by shade. */
public class MaterialColorPalette {

    private static final String[] SHADE_300 = {"#E57373", "#F06292", "#BA68C8", "#9575CD", "#7986CB",
            "#64B5F6", "#4FC3F7", "#4DD0E1", "#4DB6AC", "#81C784", "#AED581", "#FFB74D", "#FF8A65", "#A1887F", "#90A4AE"};
    private static final String[] SHADE_500 = {"#F44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5",
            "#2196F3", "#03A9F4", "#00BCD4", "#009688", "#4CAF50", "#8BC34A", "#FF9800", "#FF5722", "#795548", "#607D8B"};
    private static final Random random = new Random();

    /** A random colour of the shade "300" or "500". */
    public static int getRandomColor(String shade) {
        // Any shade other than exactly "300", null included, selects the 500 list.
        String[] colors = "300".equals(shade) ? SHADE_300 : SHADE_500;
        // nextInt(15) yields 0 to 14, so every entry can be chosen and the index stays in range.
        return Color.parseColor(colors[random.nextInt(colors.length)]);
    }
}
