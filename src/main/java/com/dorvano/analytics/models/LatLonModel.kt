/*
 * Open pair of coordinates with no defaults.
 */
package com.dorvano.analytics.models

/**
 * Values are not range-checked.
 */
open class LatLonModel(val lat: Double, val lon: Double)
