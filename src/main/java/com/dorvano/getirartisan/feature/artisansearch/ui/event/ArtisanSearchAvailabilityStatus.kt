/*
 * Sealed set of three singleton states for search availability: not available, available, and
 * idle.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.event

sealed class ArtisanSearchAvailabilityStatus {
    object NotAvailable : ArtisanSearchAvailabilityStatus()
    object Available : ArtisanSearchAvailabilityStatus()
    object Idle : ArtisanSearchAvailabilityStatus()
}
