/*
 * Open, non-parcelable client record with required identity fields.
 */
package com.dorvano.analytics.models

/**
 * Default coordinates lie outside valid latitude and longitude ranges.
 */
open class ClientModel(
        val id: String,
        val name: String,
        val email: String,
        val gsm: String,
        val countryCode: String,
        val sendNotif: Boolean,
        val isAnonymous: Boolean,
        val lat: Double = -100.0,
        val lon: Double = -200.0
)
