/*
 * Gives the five inherited map event callbacks empty default bodies, so implementers override only
 * the events they care about.
 */
package com.dorvano.table.home.map

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.util.mobilservicesbridge.MapHelper

interface TableMapCallback : MapHelper.MapEventCallback {

    override fun onMapLoaded() {}

    override fun onCameraMoveStarted() {}

    override fun onCameraIdle() {}

    override fun onMapLongPress() {}

    override fun onMapClick(mapCenterPoint: LatLon?) {}
}
