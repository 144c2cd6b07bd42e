/*
 * Describes a billing address by name, text, numeric type, id and country code, plus a point given
 * as longitude and latitude.
 */
package com.dorvano.subscription.data.model.request.management

/**
 * Longitude comes before latitude here, so positional calls must pass lon first, and named
 * arguments keep the two from being swapped.
 */
data class SubscriptionUpdateBillingBillingAddress(
                                                    val name: String?,
                                                    val address: String?,
                                                    val addressType: Int?,
                                                    val addressId: String?,
                                                    val countryCode: String?,
                                                    val lon: Double?,
                                                    val lat: Double?
                                                )
