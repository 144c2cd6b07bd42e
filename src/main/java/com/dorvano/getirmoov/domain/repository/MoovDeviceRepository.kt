/*
 * Exposes nullable build number, device id and code, each set from non-null strings.
 */
package com.dorvano.getirmoov.domain.repository

interface MoovDeviceRepository {

    val buildNumber: String?

    val deviceId: String?

    val code: String?

    fun setDeviceId(deviceId: String)

    fun setCode(code: String)

    fun setBuildNumber(version: String)

}
