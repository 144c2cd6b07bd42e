/*
 * Shrinks and fades ViewPager pages as they move off-centre, keeping each page at no less than 90%
 * size and 70% opacity.
 */
package app.starter;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

public class DepthPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        float scale = Math.max(0.9f, 1f - Math.abs(position));
        ViewCompat.setScaleX(view, scale);
        ViewCompat.setScaleY(view, scale);
        // Alpha maps scale 0.9–1 linearly onto 0.7–1, so position 0.05 gives scale 0.95 and alpha
        // 0.85.
        ViewCompat.setAlpha(view,
                position >= -1f && position <= 1f ?
                        0.7f + ((scale - 0.9f) / (1f - 0.9f)) * (1f - 0.7f) :
                        0.7f);

    }

}
