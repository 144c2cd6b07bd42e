package com.lantefen.bexandroidsdk.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class BEXFastButton extends AppCompatButton {

    public BEXFastButton(Context context) {
        super(context);
    }

    public BEXFastButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BEXFastButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
