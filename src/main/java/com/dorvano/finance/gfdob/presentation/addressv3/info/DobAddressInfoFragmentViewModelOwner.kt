/*
 * Wraps an owner-producing lambda so that each invoke calls it again, with no caching.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.info

import androidx.lifecycle.ViewModelStoreOwner

private class DobAddressInfoFragmentViewModelOwner(private val ownerProvider: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProvider()
    }
}
