package com.lantefen.bexandroidsdk.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BEXTextView extends AppCompatTextView {

    public BEXTextView(Context context) {
        super(context);
    }

    public BEXTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BEXTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
