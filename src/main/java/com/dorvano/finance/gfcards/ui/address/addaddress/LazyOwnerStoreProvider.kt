/*
 * Returns the ViewModelStore of a lazily resolved owner, so view models live as long as that
 * owner.
 */
package com.dorvano.finance.gfcards.ui.address.addaddress

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class LazyOwnerStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        // The owner is resolved only when this runs, not when the provider is built.
        val owner: ViewModelStoreOwner by ownerLazy
        return owner.viewModelStore
    }
}
