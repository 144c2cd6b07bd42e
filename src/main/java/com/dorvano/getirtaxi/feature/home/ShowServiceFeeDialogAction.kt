/*
 * Exposes opening the service fee dialog as an action object that only forwards the call to the
 * state holder.
 */
package com.dorvano.getirtaxi.feature.home

fun interface ShowServiceFeeDialogAction {
    operator fun invoke()

    class Implementation(
        private val stateHolder: TaxiHomeStateHolder,
    ) : ShowServiceFeeDialogAction {
        override fun invoke() {
            stateHolder.showServiceFeeDialog()
        }
    }
}
