/*
 * Wraps a Google Maps MapView that fills this FrameLayout and passes the ready map to a
 * MapHelperImpl, which is exposed as mapHelper. The host must call attachToLifecycle first. It
 * creates and resumes the map, then lets the observed Lifecycle drive pause, resume and destroy.
 * stop and onLowMemory are forwarded only when called directly. The watermark methods find the
 * map's watermark view by tag and change its layout, leaving it untouched if the lookup or a cast
 * fails.
 */
package com.dorvano.maps

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dorvano.core.util.mobilservicesbridge.MapHelper
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback

class GAMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), LifecycleObserver {

    private val mapView = MapView(context, attrs)

    val mapHelper: MapHelper

    init {
        addView(mapView)
        mapView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // mapHelper is assigned before getMapAsync because this same object is passed in as the
        // callback; the cast throws during construction if it does not implement
        // OnMapReadyCallback.
        mapHelper = MapHelperImpl(context = context)
        mapView.getMapAsync(mapHelper as OnMapReadyCallback)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        mapView.removeAllViews()
        mapView.onDestroy()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        mapView.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        mapView.onResume()
    }

    fun attachToLifecycle(lifecycle: Lifecycle, savedInstanceState: Bundle?) {
        // onCreate has to reach the MapView before any other lifecycle call, and the observer is
        // added only after the map has been created and resumed.
        mapView.onCreate(savedInstanceState)
        mapView.onResume()
        lifecycle.addObserver(this)
    }

    fun stop() {
        mapView.onStop()
    }

    fun onLowMemory() {
        mapView.onLowMemory()
    }

    /**
     * Lays the map out again against the bounds its parent has just been given.
     */
    fun refresh() {
        mapView.requestLayout()
        mapView.invalidate()
    }

    fun alignWatermark() {
        try {
            val watermark = mapView.findViewWithTag<View>("GoogleWatermark")
            // as? yields null when the watermark's params are not RelativeLayout params, and run
            // is then skipped. A missing tag instead throws on the null lookup result, and the
            // catch below ends the call with nothing changed.
            val rlParams = watermark.layoutParams as? RelativeLayout.LayoutParams
            rlParams?.run {
                // Remove bottom alignment
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
                // Remove left alignment
                addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0)
                // add top alignment
                addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
                // add start alignment
                addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE)
                // Apply the updated params
                watermark.layoutParams = this
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    fun setWatermarkPadding(left: Int, top: Int, right: Int, bottom: Int) {
        try {
            val watermark = mapView.findViewWithTag<View>("GoogleWatermark")
            val watermarkParent = watermark.parent
            (watermarkParent as? RelativeLayout)?.run {
                this.setPadding(left, top, right, bottom)
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    companion object {

    }
}
