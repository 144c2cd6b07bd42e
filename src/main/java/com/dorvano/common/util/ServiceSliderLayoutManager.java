/*
 * Slider layout manager whose scaleDownView repeats the parent's vertical scaling formula; the
 * constructor also reassigns the listener field that the parent constructor has already set.
 */
package com.dorvano.common.util;

import android.content.Context;
import android.view.View;

public class ServiceSliderLayoutManager extends SliderLayoutManager {

	public ServiceSliderLayoutManager(Context context, OnItemSelectedListener callback) {
		super(context, callback);
		mOnItemSelectedListener = callback;
	}

	@Override
	public void scaleDownView() {
		int mid = getHeight() / 2;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			float childMid = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2.0f;
			// Same curve as the parent: a child centred in the view keeps scale 1.0.
			float d1 = (float) (1.0 - Math.sqrt(Math.abs(mid - childMid) / getHeight()) * 0.66f);
			child.setScaleX(d1);
			child.setScaleY(d1);
		}
	}

}
