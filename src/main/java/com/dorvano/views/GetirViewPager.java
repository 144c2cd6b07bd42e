package com.dorvano.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

// Extended ViewPager class to make it possible not to trigger any gesture when paging is disabled.
// Paging can be disabled and enabled by "setPagingEnabled" function.
public class GetirViewPager extends ViewPager {

	private boolean isPagingEnabled = true;

	public GetirViewPager(Context context, AttributeSet attributeSet) {
		super(context,attributeSet);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// When paging is disabled, both methods return false, so no swipe starts and touches reach
		// the children.
		return this.isPagingEnabled && super.onTouchEvent(event);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return this.isPagingEnabled && super.onInterceptTouchEvent(event);
	}

	public void setPagingEnabled(boolean b) {
		this.isPagingEnabled = b;
	}
}
