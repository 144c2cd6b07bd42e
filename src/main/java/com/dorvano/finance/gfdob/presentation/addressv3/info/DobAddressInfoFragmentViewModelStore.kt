/*
 * Returns the ViewModelStore of the lazily resolved owner. The first invoke triggers the owner's
 * initialization.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.info

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class DobAddressInfoFragmentViewModelStore(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
