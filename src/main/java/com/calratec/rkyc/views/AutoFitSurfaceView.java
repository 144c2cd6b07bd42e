/*
 * A SurfaceView that, once given an aspect ratio, measures itself to the largest size of that
 * ratio that fits in the space its parent offers. setAspectRatio stores the ratio and requests
 * layout so that onMeasure applies it.
 */
package com.calratec.rkyc.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;

import com.calratec.rkyc.event.Component;
import com.calratec.rkyc.event.EventModel;
import com.calratec.rkyc.event.EventType;
import com.calratec.rkyc.event.RKYCEvent;

public class AutoFitSurfaceView extends SurfaceView {
    /**
     * Zero in either ratio field means no ratio is set, and onMeasure then keeps the parent's
     * sizes.
     */
    private int mRatioWidth = 0;
    private int mRatioHeight = 0;
    private static final String TAG = "AutoFitSurfaceView";

    public AutoFitSurfaceView(Context context) {
        this(context, null);
    }

    public AutoFitSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        if (0 == mRatioWidth || 0 == mRatioHeight) {
            setMeasuredDimension(width, height);
        } else {
            // Example with 1080x1920 offered and ratio 3:4: 1920*3/4 = 1440 is more than 1080, so
            // width stays 1080 and height becomes 1080*4/3 = 1440. Integer division rounds down.
            if (width < height * mRatioWidth / mRatioHeight) {
                setMeasuredDimension(width, width * mRatioHeight / mRatioWidth);
            } else {
                setMeasuredDimension(height * mRatioWidth / mRatioHeight, height);
            }
        }
    }

    public void setAspectRatio(int width, int height) {
        // A negative size is reported as an ERROR event instead of being thrown.
        if (width < 0 || height < 0) {
            IllegalArgumentException e = new IllegalArgumentException("Size cannot be negative.");
            RKYCEvent.sendEvent(new EventModel(
                    EventType.ERROR,
                    Component.CAMERA_VIEW,
                    TAG,
                    "setAspectRatio",
                    "Size cannot be negative.",
                    e,
                    true
            ));
        }
        mRatioWidth = width;
        mRatioHeight = height;
        // requestLayout makes onMeasure run again. Only the proportion matters, so (3,4) and
        // (720,960) give the same result.
        requestLayout();
    }
}
