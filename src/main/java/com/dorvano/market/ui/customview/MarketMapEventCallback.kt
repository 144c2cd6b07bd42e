/*
 * Narrows the map callback so implementers must supply only onMapLoaded; camera, long-press and
 * click events default to doing nothing.
 */
package com.dorvano.market.ui.customview

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.util.mobilservicesbridge.MapHelper

interface MarketMapEventCallback : MapHelper.MapEventCallback {

    override fun onMapLoaded()

    override fun onCameraMoveStarted() {}

    override fun onCameraIdle() {}

    override fun onMapLongPress() {}

    override fun onMapClick(mapCenterPoint: LatLon) {}
}
