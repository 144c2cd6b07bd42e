/*
 * A TextureView with the same aspect-ratio fitting as the surface variant. setAspectRatio records
 * a ratio and requests layout, and onMeasure shrinks one side so the measured size keeps that
 * ratio inside the parent's offer.
 */
package com.calratec.rkyc.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

import com.calratec.rkyc.event.Component;
import com.calratec.rkyc.event.EventModel;
import com.calratec.rkyc.event.EventType;
import com.calratec.rkyc.event.RKYCEvent;

public class AutoFitTextureView extends TextureView {
    private int mRatioWidth = 0;
    private int mRatioHeight = 0;
    private static final String TAG = "AutoFitTextureView";


    public AutoFitTextureView(Context context) {
        this(context, null);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The empty override keeps background drawables from reaching TextureView, which does not
     * support them.
     */
    @Override
    public void setBackgroundDrawable(Drawable background) {
        // Intentionally ignored
    }

    public void setAspectRatio(int width, int height) {
        // A negative size is logged as an ERROR event with the exception attached, rather than
        // being thrown.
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
        // Triggers a new measure pass so the new ratio takes effect.
        requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        // With no ratio set, the view fills the offered width and height.
        if (0 == mRatioWidth || 0 == mRatioHeight) {
            setMeasuredDimension(width, height);
        } else {
            // Landscape example: 1920x1080 offered with ratio 4:3 gives 1080*4/3 = 1440, which is
            // not below 1920, so the size becomes 1440x1080.
            if (width < height * mRatioWidth / mRatioHeight) {
                setMeasuredDimension(width, width * mRatioHeight / mRatioWidth);
            } else {
                setMeasuredDimension(height * mRatioWidth / mRatioHeight, height);
            }
        }
    }

}
