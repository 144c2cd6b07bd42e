/*
 * Turns TrackData and TrackDataS into RudderProperty payloads. Each builder writes the service
 * type, then the source or screen name, then the entries of its data map through one of two
 * helpers, and writes the device type last, after the data entries. The helpers pass a non-empty
 * ArrayList whose first element is a String unchanged; any other value goes through
 * JsonMapper.normalizeValue first.
 */
package com.dorvano.analytics.providers.proxyanalytics.mappers

import com.dorvano.analytics.constants.CommonCons
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.extensions.isNotEmpty
import com.dorvano.analytics.mappers.JsonMapper
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.CoreParams
import com.rudderstack.android.sdk.core.RudderProperty

/**
 * The output key is the enum entry's paramName, so two entries sharing a paramName land on the
 * same key.
 */
private fun RudderProperty.putBaseParams(data: HashMap<BaseParams, Any?>?) {
    data?.forEach {
        val key = it.key
        val value = it.value
        // Only the first element decides the branch, so a list such as ["a", 1] is passed
        // unchanged. Empty lists and non-ArrayList values, null included, are normalized.
        if (value is ArrayList<*> && value.isNotEmpty()) {
            val item = value[0]
            // The first element is compared with the Int and Double companion objects, not checked for its type
            if (item is String || item == Int || item == Double) {
                put(key.paramName, value)
            } else {
                put(key.paramName, JsonMapper.normalizeValue(value))
            }
        } else {
            put(key.paramName, JsonMapper.normalizeValue(value))
        }
    }
}

/**
 * Same branching as putBaseParams, but the map's String keys are used directly as property names.
 */
private fun RudderProperty.putStringParams(data: HashMap<String, Any?>?) {
    data?.forEach {
        val key = it.key
        val value = it.value
        if (value is ArrayList<*> && value.isNotEmpty()) {
            val item = value[0]
            // The first element is compared with the Int and Double companion objects, not checked for its type
            if (item is String || item == Int || item == Double) {
                put(key, value)
            } else {
                put(key, JsonMapper.normalizeValue(value))
            }
        } else {
            put(key, JsonMapper.normalizeValue(value))
        }
    }
}

internal fun TrackData.toTrackProperty(): RudderProperty {
    val property = RudderProperty()
    // A null serviceIdentifier makes the comparison null, which is not true, so null is still
    // written under the service type key; only an exact SERVICE_NONE match is skipped.
    if (serviceIdentifier?.equals(EventServiceType.SERVICE_NONE.value) != true) {
        property.put(CommonParams.ServiceType.paramName, serviceIdentifier)
    }
    if (sourceName.isNotEmpty()) {
        property.put(CommonParams.Source.paramName, sourceName)
    }
    property.putBaseParams(data)
    // Written after putBaseParams, so it is the last value put under the device type key.
    property.put(CoreParams.DeviceType.paramName, CommonCons.Android.value)
    return property
}

internal fun TrackData.toScreenTrackProperty(): RudderProperty {
    val property = RudderProperty()
    if (serviceIdentifier?.equals(EventServiceType.SERVICE_NONE.value) != true) {
        property.put(CommonParams.ServiceType.paramName, serviceIdentifier)
    }
    // A null screen adds no screen key, and the source name is not written in this builder.
    screen?.let {
        property.put(CommonParams.OnScreen.paramName, it.screenName)
    }
    property.putBaseParams(data)
    property.put(CoreParams.DeviceType.paramName, CommonCons.Android.value)
    return property
}

internal fun TrackDataS.toTrackDataSProperty(): RudderProperty {
    val property = RudderProperty()
    if (serviceIdentifier?.equals(EventServiceType.SERVICE_NONE.value) != true) {
        property.put(CommonParams.ServiceType.paramName, serviceIdentifier)
    }
    screen?.let {
        property.put(CommonParams.OnScreen.paramName, it.screenName)
    }
    property.putStringParams(data)
    property.put(CoreParams.DeviceType.paramName, CommonCons.Android.value)
    return property
}
