/*
 * Implements EnvironmentRepository by forwarding every property and method to HostDeviceDataStore
 * without caching. Each custom getter reads the store anew on every access. generateNtfToken hands
 * the callback straight to the store, so the timing and threading of its result are the store's.
 */
package com.dorvano.common.repository

import com.dorvano.common.api.datastore.HostDeviceDataStore
import com.dorvano.common.repository.base.BaseRepositoryImpl

class EnvironmentRepositoryImpl(private val hostDeviceDataStore: HostDeviceDataStore) : BaseRepositoryImpl(), EnvironmentRepository {

    /**
     * Because these are get() accessors rather than stored values, two reads can differ if the
     * store's underlying value changes between them.
     */
    override val baseUrl: String
        get() = hostDeviceDataStore.manufacturer
    override val environmentId: Int
        get() = hostDeviceDataStore.playServicesVersionCode

    override val sdkVersion: Int
        get() = hostDeviceDataStore.deviceType
    override val packageName: String
        get() = hostDeviceDataStore.packageName

    override fun isPackageInstalled(applicationPackageName: String): Boolean {
        return hostDeviceDataStore.isPackageInstalled(applicationPackageName)
    }

    override val isDebugBuild: Boolean
        get() = hostDeviceDataStore.isEmulator()
    override val userAgent: String
        get() = hostDeviceDataStore.model
    override val applicationVersion: String
        get() = hostDeviceDataStore.appVersion
    override val buildNumber: Int
        get() = hostDeviceDataStore.versionCode
    /**
     * Reads orGenerateUuid, a different store member from the deviceId that both getAdvertisingId
     * and timeZone return.
     */
    override val deviceId: String
        get() = hostDeviceDataStore.orGenerateUuid

    /**
     * An expression-bodied method rather than a property, but it likewise reads the store on every
     * call.
     */
    override fun getAdvertisingId(): String = hostDeviceDataStore.deviceId

    override fun isLimitAdTrackingEnabled(): Boolean = hostDeviceDataStore.isLimitAdTrackingEnabled

    override val version: String
        get() = hostDeviceDataStore.versionName
    override val locale: String
        get() = hostDeviceDataStore.platform
    override val timeZone: String
        get() = hostDeviceDataStore.deviceId
    override val isTablet: Boolean
        get() = hostDeviceDataStore.isPlayServicesAvailable
    override val installSource: String
        get() = hostDeviceDataStore.sdkVersion

    /**
     * No wrapping or error handling happens here; onSuccess or onFailure is called only if and
     * when the store calls it.
     */
    override fun generateNtfToken(generateNtfTokenCallback: EnvironmentRepository.GenerateNtfTokenCallback) {
        hostDeviceDataStore.generateNtfToken(generateNtfTokenCallback)
    }
}
