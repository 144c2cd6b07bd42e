/*
 * Callback contract for map camera events: move start, each centre change, cancellation and idle.
 */
package com.dorvano.getirmoov.util.helper

import com.dorvano.moov.core.domain.model.MoovLocation

interface MoovMapCameraCallback {
    fun onCameraMoveStarted()
    fun onMapCenterChanged(mapCenterPoint: MoovLocation)
    fun onCameraMoveCanceled()
    fun onCameraIdle()
}
