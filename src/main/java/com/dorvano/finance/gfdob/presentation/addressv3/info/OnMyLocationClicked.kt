/*
 * Adapts the fragment's my-location click handler into a plain no-argument function.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.info

internal class OnMyLocationClicked(
    private val fragment: DobAddressInfoFragment
) : () -> Unit {

    override fun invoke() {
        fragment.onMyLocationClicked()
    }
}
