/*
 * Creates a bullet span from a gap width, a bullet color and a radius.
 */
package com.dorvano;

import android.text.style.BulletSpan;

public abstract class BulletSpans {
    public static BulletSpan createBulletSpan(int gapWidth, int color, int bulletRadius) {
        return new BulletSpan(gapWidth, color, bulletRadius);
    }
}
