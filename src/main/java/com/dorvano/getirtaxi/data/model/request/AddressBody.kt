/*
 * Holds an address as free text plus parts from country down to house, each nullable and
 * defaulting to null, so callers can fill only some.
 */
package com.dorvano.getirtaxi.data.model.request

data class AddressBody(
    var text: String? = null,
    var country: String? = null,
    var province: String? = null,
    var area: String? = null,
    var district: String? = null,
    var street: String? = null,
    var house: String? = null
)
