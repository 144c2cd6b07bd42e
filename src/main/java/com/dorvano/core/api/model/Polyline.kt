/*
 * Holds a polyline's points as a single string rather than a list.
 */
package com.dorvano.core.api.model

data class Polyline(
    val points: String
)
