/*
 * Passes the app location activity result straight to the fragment's own handler.
 */
package com.dorvano.finance.gfcards.ui.address.info

internal suspend fun CardApplicationAddressInfoFragment.handleAppLocationActivityResult() {
    onAppLocationActivityResult()
}
