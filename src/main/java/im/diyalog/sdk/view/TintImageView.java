package im.diyalog.sdk.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose drawable is drawn in one tint colour.
 */
public class TintImageView extends AppCompatImageView {

    public TintImageView(Context context) {
        super(context);
    }

    public TintImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResource(int resId) {
        setImageResource(resId);
    }

    public void setTint(int color) {
        setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
