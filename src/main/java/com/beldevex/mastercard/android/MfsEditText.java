package com.beldevex.mastercard.android;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text field of the SDK screens (card holder, card name, PIN, CVC). MfsRunner accepts only this
 * exact class where it reads a secure value.
 */
public class MfsEditText extends AppCompatEditText {

    public MfsEditText(Context context) {
        super(context);
    }

    public MfsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MfsEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
