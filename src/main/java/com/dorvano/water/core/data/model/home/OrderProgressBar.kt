/*
 * Nullable order progress bar settings: a percentage, track and progress tint strings, and three
 * icon URLs.
 */
package com.dorvano.water.core.data.model.home

data class OrderProgressBar(
        val progressPercentage: Double?,
        val trackTintColor: String?,
        val progressTintColor: String?,
        val courierIconUrl: String?,
        val deliveryIconUrl: String?,
        val destinationIconUrl: String?
)
