/*
 * Holds one restaurant as an immutable value: identifiers, display texts, image URLs, map
 * coordinates, discount, availability and cuisine references.
 */
package com.dorvano.table.model

/**
 * Distance is stored as text, unlike the numeric latitude and longitude, and cuisines are
 * referenced through two separate ID lists.
 */
data class Restaurant(
    val id: String,
    val referenceId: String,
    val name: String,
    val workingHours: String,
    val imageUrl: String,
    val defaultMarkerImageUrl: String,
    val selectedMarkerImageUrl: String,
    val distance: String,
    val latitude: Double,
    val longitude: Double,
    val promotion: String,
    val discount: Float,
    val isAvailable: Boolean,
    val availabilityStatus: String,
    val cuisineIds: List<String>,
    val cuisineReferenceIds: List<String>
)
