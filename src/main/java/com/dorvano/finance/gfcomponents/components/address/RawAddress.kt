/*
 * Immutable data class holding one address as unprocessed fields: identifiers, coordinates, a
 * numeric type, and free-text parts such as street, floor and postcode.
 */
package com.dorvano.finance.gfcomponents.components.address

/**
 * Every property is nullable and defaults to null, so any subset may be supplied by name; data
 * class equality and copy cover all twenty-four fields.
 */
data class RawAddress(
    val uuid: String? = null,
    val description: String? = null,
    val lat: Double? = null,
    val lon: Double? = null,
    val name: String? = null,
    val createdAt: String? = null,
    val aptNo: String? = null,
    val doorNo: String? = null,
    val floor: String? = null,
    val getirAddressId: String? = null,
    val addressType: Int? = null,
    val postCode: String? = null,
    val streetAddress: String? = null,
    val city: String? = null,
    val district: String? = null,
    val state: String? = null,
    val country: String? = null,
    val suite: String? = null,
    val buildingName: String? = null,
    val doorbellName: String? = null,
    val digicode: String? = null,
    val entrance: String? = null,
    val address: String? = null,
    val formattedAddress: String? = null
)
