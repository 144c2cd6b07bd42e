/*
 * Serializable position value whose defaults, -100 and -200, fall outside valid latitude and
 * longitude ranges.
 */
package com.dorvano.commonfeatures.model.business

import java.io.Serializable

data class LatLon @JvmOverloads constructor(
  val latitude: Double = -100.0,
  val longitude: Double = -200.0,
  val accuracy: Float = 0f,
  val time: Long = 0
): Serializable
