/*
 * Exposes dismissing the home screen's modal bottom sheet as an action object that only forwards
 * the call to the state holder.
 */
package com.dorvano.getirtaxi.feature.home

fun interface DismissModalBottomSheetAction {
    operator fun invoke()

    class Implementation(
        private val stateHolder: TaxiHomeStateHolder
    ) : DismissModalBottomSheetAction {
        override fun invoke() {
            stateHolder.dismissModalBottomSheet()
        }
    }
}
