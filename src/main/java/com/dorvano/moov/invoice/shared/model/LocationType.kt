package com.dorvano.moov.invoice.shared.model

/**
 * Level of an invoice address location list: city, then township, then district.
 */
enum class LocationType {
    City,
    Township,
    District
}
