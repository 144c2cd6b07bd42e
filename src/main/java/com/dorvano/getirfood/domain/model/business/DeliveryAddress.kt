/*
 * Holds one delivery address as an immutable value. Every field is required and none is nullable,
 * so each instance must be built with every property supplied.
 */
package com.dorvano.getirfood.domain.model.business

/**
 * Coordinates appear both as lat and lon and inside location, and nothing here keeps them in step.
 */
data class DeliveryAddress(
    val _id: String,
    val address: String,
    val addressType: Int,
    val appType: Int,
    val aptNo: String,
    val city: String,
    val country: String,
    val countryCode: String,
    val createdAt: String,
    val description: String,
    val district: String,
    val doorNo: String,
    val emojiId: Int,
    val floor: String,
    val isMissingFieldsBottomSheetShown: Boolean,
    val lat: Double,
    val location: Loc,
    val lon: Double,
    val name: String,
    val state: String,
    val streetAddress: String,
    val streetName: String,
)
