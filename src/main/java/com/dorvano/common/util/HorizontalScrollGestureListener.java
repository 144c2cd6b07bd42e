/*
 * Adapts GestureDetector callbacks to a two-method callback: scrolls report only their horizontal
 * distance and single taps report a click, both skipped while no callback is set.
 */
package com.dorvano.common.util;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class HorizontalScrollGestureListener extends GestureDetector.SimpleOnGestureListener {

	private HorizontalScrollGestureCallback mHorizontalScrollGestureCallback;

	/**
	 * Returning true claims the gesture at its down event, so the detector goes on to report the
	 * scroll and tap callbacks below.
	 */
	@Override
	public boolean onDown(MotionEvent event) {
		return true;
	}

	@Override
	public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
		if (mHorizontalScrollGestureCallback != null)
			mHorizontalScrollGestureCallback.onHorizontalScroll(distanceX);
		return true;
	}

	@Override
	public boolean onSingleTapUp(MotionEvent event) {
		if (mHorizontalScrollGestureCallback != null)
			mHorizontalScrollGestureCallback.onClickGesture();
		return super.onSingleTapUp(event);
	}

	public void setHorizontalScrollGestureCallback(HorizontalScrollGestureCallback callback) {
		mHorizontalScrollGestureCallback = callback;
	}

	public interface HorizontalScrollGestureCallback {
		void onClickGesture();

		void onHorizontalScroll(float scrollAmount);
	}
}
