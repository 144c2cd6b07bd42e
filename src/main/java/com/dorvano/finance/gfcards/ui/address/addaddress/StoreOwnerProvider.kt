/*
 * Turns a fragment supplier into a ViewModelStoreOwner supplier for view model lookups.
 */
package com.dorvano.finance.gfcards.ui.address.addaddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

private class StoreOwnerProvider(
    private val ownerProvider: Function0<Fragment>,
) : Function0<ViewModelStoreOwner> {
    /**
     * AndroidX fragments implement ViewModelStoreOwner, so this cast holds for any supplied
     * fragment.
     */
    override operator fun invoke(): ViewModelStoreOwner = ownerProvider() as ViewModelStoreOwner
}
