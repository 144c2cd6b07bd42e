/*
 * Holds the key and device metadata as nested kotlinx-serializable data classes, with KeyMetadata
 * as the root that holds one SealKeyInfo and one DeviceInfo.
 */
package io.codevo.misalix.sealmfa

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial names are fixed strings outside this Kotlin package, so moving or renaming these
 * classes leaves their serialized type names unchanged; sealKeyInfo is written as "keyInfo".
 */
@Serializable
@SerialName("io.codevo.sealmfa.core.data.model.KeyMetadata")
data class KeyMetadata(
    val sdkVersion: String,
    @SerialName("keyInfo")
    val sealKeyInfo: SealKeyInfo,
    val deviceInfo: DeviceInfo,
) {
    /**
     * Every field defaults to null, and most are var, so an instance can be filled in after it is
     * built.
     */
    @Serializable
    @SerialName("io.codevo.sealmfa.core.data.model.KeyMetadata.SealKeyInfo")
    data class SealKeyInfo(
        var isUserAuthenticationRequired: Boolean? = null,
        val userAuthenticationNotRequiredReason: String? = null,
        var isInsideSecureHardware: Boolean? = null,
        var isUserAuthenticationRequirementEnforcedBySecureHardware: Boolean? = null,
        var keystore: String? = null,
        var certificateChain: List<String>? = null,
    )

    /**
     * All fields are nullable with null defaults and read-only, so an instance can be built with
     * only the values that are known.
     */
    @Serializable
    @SerialName("io.codevo.sealmfa.core.data.model.KeyMetadata.DeviceInfo")
    data class DeviceInfo(
        val isDeviceSecure: Boolean? = null,
        val osVersion: String? = null,
        val apiLevel: Int? = null,
        val vendor: String? = null,
        val model: String? = null,
        val isGoogleApiServicesAvailable: Boolean? = null,
        val googlePlayServicesVersion: Long? = null,
        val androidId: String? = null,
        val imei: String? = null,
    )
}
