/*
 * Holds mutable device details: build number, identifiers, language, manufacturer, model, SDK and
 * version strings, plus two settings.
 */
package com.dorvano.core.api.model

/**
 * Every property has a default, so an empty instance can be built and then filled in field by
 * field.
 */
data class InitDeviceModel(
        var buildNumber: Int = 0,
        var deviceId: String = "",
        var deviceType: String = "",
        var language: String = "",
        var manufacturer: String = "",
        var model: String = "",
        var ntfId: String = "",
        var sdk: String = "",
        var version: String = "",
        var sendDeviceNtf: Boolean = false,
        var packageType: Int = -1
)
