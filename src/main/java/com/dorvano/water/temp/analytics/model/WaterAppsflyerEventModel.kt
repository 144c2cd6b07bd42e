/*
 * Carries only an integer service type for an Appsflyer event.
 */
package com.dorvano.water.temp.analytics.model

data class WaterAppsflyerEventModel(val serviceType: Int)
