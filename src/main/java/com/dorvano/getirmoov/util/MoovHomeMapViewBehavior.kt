/*
 * Coordinator behavior that watches touches on the map but never intercepts them, as every path
 * returns false. While the pre-rent or on-rent sheet is visible, a down or move touch more than
 * 72dp above that sheet's top enables the location layer, and a touch nearer or below the sheet
 * clears the map. With neither sheet visible, it only enables location on the map view found by
 * id.
 */
package com.dorvano.getirmoov.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.maps.MoovHomeMapView

class MoovHomeMapViewBehavior(context: Context, attrs: AttributeSet?) :
    CoordinatorLayout.Behavior<View>(context, attrs) {

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: View, ev: MotionEvent): Boolean {
        val locationOnScreen = intArrayOf(0, 0)
        val preRentView = parent.children.firstOrNull { it.id == R.id.bottom_sheet_pre_rent }
        val onRentView = parent.children.firstOrNull { it.id == R.id.onRentView }
        return if (child is MoovHomeMapView && ((preRentView != null && preRentView.isVisible) || (onRentView != null && onRentView.isVisible))) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    // The pre-rent sheet wins when both are visible; the else branch runs only
                    // when the on-rent view is visible, so it is non-null there.
                    if (preRentView != null && preRentView.isVisible) {
                        preRentView.captureLocationOnScreen(locationOnScreen)
                    } else {
                        onRentView.captureLocationOnScreen(locationOnScreen)
                    }
                    // Touches within 72dp above the visible sheet's top edge are treated as sheet touches
                    if (ev.y < (locationOnScreen[1] - dpToPx(72))) {
                        child.mapHelper.enableMyLocation()
                    } else {
                        child.mapHelper.clearMap()
                    }
                }

                else -> return false
            }
            false
        } else {
            // Nothing happens when no child has this id or that child is not a MoovHomeMapView.
            val mapView = parent.children.firstOrNull { it.id == R.id.moov_mapView } as? MoovHomeMapView ?: return false
            mapView.mapHelper?.enableMyLocation()
            false
        }
    }

    /**
     * On a null receiver the array keeps its earlier contents.
     */
    fun View?.captureLocationOnScreen(locationOnScreen: IntArray) {
        this?.getLocationOnScreen(locationOnScreen)
    }

    companion object
}
