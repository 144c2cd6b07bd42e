/*
 * Wraps a Google Maps MapView that fills this FrameLayout and forwards host lifecycle events to
 * it. Call initMap first: it creates and resumes the map, then registers this view as an observer
 * so later pause, resume and destroy events reach the MapView. createMapHelper builds a helper,
 * stores it in mapHelper and passes it to getMapAsync, so the helper gets the map once it is
 * ready.
 */
package com.dorvano.getirmoov.maps

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.dorvano.getirmoov.util.helper.MoovBaseMapHelper
import com.google.android.gms.maps.MapView
import com.zaltario.extensions.ignoreException

class MoovHomeMapView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), DefaultLifecycleObserver {
    /**
     * The same attrs go to the frame and the inner map, so map options set in XML reach the
     * MapView.
     */
    private val mapView = MapView(context, attrs)

    /**
     * Reading this before createMapHelper runs throws, since lateinit has no default.
     */
    lateinit var mapHelper: MoovBaseMapHelper

    init {
        addView(mapView)
        mapView.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
    }

    fun initMap(lifecycle: Lifecycle, savedInstanceState: Bundle?) {
        mapView.onCreate(savedInstanceState)
        mapView.onResume()
        // addObserver replays events up to the current state, so an already resumed owner sends
        // onResume here as well.
        lifecycle.addObserver(this)
    }

    fun createMapHelper(): MoovMapHelperImpl {
        val moovMapHelperImpl = MoovMapHelperImpl(context)
        this.mapHelper = moovMapHelperImpl
        mapView.getMapAsync(moovMapHelperImpl)
        return moovMapHelperImpl
    }

    fun stopMap(){
        // Only passes the low-memory signal on; the map is neither paused nor destroyed.
        mapView.onLowMemory()
    }

    // Moves the Google watermark to the top-start corner of the map.
    fun hideGoogleWatermark() {
        try {
            val googleWatermark = mapView.findViewWithTag<View>("GoogleWatermark")
            // If no view has the tag, reading layoutParams throws and the catch below ignores it;
            // params of any other type leave the watermark as it is.
            val layoutParams = googleWatermark.layoutParams as? RelativeLayout.LayoutParams
            layoutParams?.run {
                // A value of 0 removes the bottom and left rules so the top and start rules take
                // effect.
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
                addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0)
                addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
                addRule(RelativeLayout.ALIGN_PARENT_START, RelativeLayout.TRUE)
            }
            layoutParams?.let(googleWatermark::setLayoutParams)
        } catch (e: Exception) {
            e.ignoreException()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        mapView.onDestroy()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        mapView.onPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        mapView.onResume()
    }
}
