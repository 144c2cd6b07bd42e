/*
 * Adds a tap target at the end of the masked card field: setIconListener stores the listener and
 * shows the camera icon from Utils, and onTouchEvent sends finger-up events that land on that icon
 * to the listener instead of the field.
 */
package com.beldevex.mastercard.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.beldevex.mastercard.db.Utils;

/**
 * Card number field with the camera icon of Utils.getCameraIcon() at its end; a tap on the icon
 * goes to the IconListener (MfsRunner starts the card scan there).
 */
public class MaskedMfsIconEditText extends MaskedMfsEditText {

    public interface IconListener {
        void onIconClick();
    }

    private IconListener iconListener;

    public MaskedMfsIconEditText(Context context) {
        super(context);
    }

    public MaskedMfsIconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaskedMfsIconEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void setIconListener(IconListener listener) {
        this.iconListener = listener;
        // The icon is read once here, so with no camera icon set in Utils nothing is drawn,
        // onTouchEvent finds no icon and every touch goes to the field.
        Drawable icon = Utils.getCameraIcon();
        if (icon != null) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 is the right-hand compound drawable.
        Drawable icon = getCompoundDrawables()[2];
        // The hit area runs from the icon's left edge to the view's right edge; e.g. width 600,
        // right padding 20 and a 48-wide icon match x of 532 or more.
        if (event.getAction() == MotionEvent.ACTION_UP && icon != null && iconListener != null
                && event.getX() >= getWidth() - getPaddingRight() - icon.getBounds().width()) {
            iconListener.onIconClick();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
