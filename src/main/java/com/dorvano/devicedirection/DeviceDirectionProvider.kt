package com.dorvano.devicedirection

import kotlinx.coroutines.flow.Flow

/**
 * Heading of the device.
 */
interface DeviceDirectionProvider {

    /**
     * Azimuth in degrees (0 to 360, clockwise from magnetic north), emitted while collected.
     * Without a rotation sensor the flow emits nothing.
     */
    fun directionUpdates(): Flow<Float>
}
