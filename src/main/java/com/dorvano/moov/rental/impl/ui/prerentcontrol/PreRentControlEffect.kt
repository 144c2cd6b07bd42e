/*
 * Effect types for pre-rent control: a generic error with its throwable, or door opening.
 */
package com.dorvano.moov.rental.impl.ui.prerentcontrol

internal sealed interface PreRentControlEffect {
    data class ShowGenericError(val throwable: Throwable) : PreRentControlEffect
    data object OpenDoorOpening : PreRentControlEffect
}
