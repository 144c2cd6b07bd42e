/*
 * Three read-only nullable strings with no defaults, so each must be passed explicitly.
 */
package com.dorvano.getirtaxi.data.model.request

data class UnfairCancellationObjectionBody(
    val comment: String?,
    val objectionOption: String?,
    val tripId: String?
)
