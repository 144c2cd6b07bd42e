/*
 * Contract for getting and saving a device id, which may be null.
 */
package com.dorvano.getirtaxi.domain.repository

interface DeviceRepository {

    fun getDeviceId(): String?

    fun setDeviceId(deviceId: String)
}
