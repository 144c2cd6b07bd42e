/*
 * Draws a shadow resource as a 64dp strip along the bottom edge of its own bounds. Alpha and
 * colour-filter calls are ignored.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import im.diyalog.sdk.R;
import im.diyalog.sdk.util.Screen;

public class ProfileAvatarShadowDrawable extends Drawable
{
    public Drawable shadowDrawable;

    public ProfileAvatarShadowDrawable(Context context)
    {
        shadowDrawable = context.getResources().getDrawable(R.drawable.profile_avatar_bottom_shadow);
    }

    @Override
    public void draw(Canvas canvas)
    {
        Rect bounds = getBounds();
        // The strip is recomputed on every draw, so a change of bounds needs no extra handling.
        // Bounds shorter than 64dp make the strip reach above the top edge.
        shadowDrawable.setBounds(bounds.left, bounds.bottom - Screen.dp(64), bounds.right, bounds.bottom);
        shadowDrawable.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha)
    {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter)
    {

    }

    @Override
    public int getOpacity()
    {
        return PixelFormat.UNKNOWN;
    }
}
