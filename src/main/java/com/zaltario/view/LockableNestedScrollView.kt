/*
 * Behaves as a NestedScrollView whose touch scrolling can be turned off by setting scrollable to
 * false.
 */
package com.zaltario.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

@SuppressLint("ClickableViewAccessibility")
class LockableNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
        NestedScrollView(context, attrs, defStyleAttr) {

    var scrollable = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // When locked, the view neither intercepts nor consumes touches, so children still receive
        // them. Scrolling done from code is not affected.
        return scrollable && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return scrollable && super.onTouchEvent(ev)
    }
}
