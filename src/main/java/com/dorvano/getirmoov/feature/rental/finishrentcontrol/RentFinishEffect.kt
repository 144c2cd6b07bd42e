/*
 * Rent-finish effects, whose one case carries the throwable behind a generic error.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol

sealed interface RentFinishEffect {
    data class ShowGenericError(val throwable: Throwable) : RentFinishEffect
}
