/*
 * Describes one device and app install as a kotlinx.serialization record, with each property
 * written under a serial key that matches its name.
 */
package com.dorvano.ab_tool.internal.data.model

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The opt-in is required because EncodeDefault is experimental; every field except segment has no
 * default, so decoding input that lacks any of them fails.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
internal data class UserDto(
    @SerialName("deviceId")
    val deviceId: String,

    // Written only when set; a null segment is left out of the output
    @SerialName("segment")
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val segment: Segment? = null,

    @SerialName("appVersion")
    val appVersion: String,

    @SerialName("appBuildNumber")
    val appBuildNumber: Int,

    @SerialName("systemOS")
    val systemOS: String,

    @SerialName("systemVersion")
    val systemVersion: String,

    @SerialName("deviceModel")
    val deviceModel: String,

    @SerialName("locale")
    val locale: String,

    @SerialName("timezone")
    val timezone: String,

    @SerialName("userId")
    val userId: String
)
