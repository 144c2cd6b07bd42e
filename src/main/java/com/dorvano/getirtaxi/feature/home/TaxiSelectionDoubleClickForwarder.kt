/*
 * Forwards a double-clicked list position to the home fragment's handler.
 */
package com.dorvano.getirtaxi.feature.home

internal class TaxiSelectionDoubleClickForwarder(private val fragment: TaxiHomeFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.onTaxiSelectionDoubleClick(position)
    }
}
