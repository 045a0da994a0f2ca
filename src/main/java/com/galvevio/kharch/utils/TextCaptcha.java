/*
 * Generates a numeric answer of the requested length and draws it on a white bitmap over six
 * random lines, each digit in a dark colour and tilted. Callers show getImage and pass the typed
 * text to checkAnswer, which needs an exact match.
 */
package com.galvevio.kharch.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/** A random text drawn into a bitmap, to be typed back. */
public class TextCaptcha {

    public enum TextOptions {NUMBERS_ONLY}

    final String answer;
    private final Bitmap image;

    public TextCaptcha(int width, int height, int length, TextOptions options) {
        Random random = new Random();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // Each pass adds one digit from 0 to 9; leading zeros are kept, since the answer is a
            // string.
            text.append(random.nextInt(10));
        }
        answer = text.toString();

        image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(3);
        for (int i = 0; i < 6; i++) {
            paint.setColor(Color.rgb(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
            canvas.drawLine(random.nextInt(width), random.nextInt(height), random.nextInt(width), random.nextInt(height), paint);
        }
        paint.setTextSize(height * 0.6f);
        // Spreads the digits evenly: width 200 and length 4 give a step of 40, so digits start at
        // 24, 64, 104 and 144.
        float step = width / (length + 1f);
        for (int i = 0; i < length; i++) {
            paint.setColor(Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150)));
            canvas.save();
            float x = step * (i + 0.6f), y = height * 0.7f;
            // Tilts each digit by -20 to 20 degrees about its own anchor; restore undoes the
            // rotation before the next digit.
            canvas.rotate(random.nextInt(41) - 20, x, y);
            canvas.drawText(String.valueOf(answer.charAt(i)), x, y, paint);
            canvas.restore();
        }
    }

    public Bitmap getImage() {
        return image;
    }

    public boolean checkAnswer(String ans) {
        return answer.equals(ans);
    }
}
