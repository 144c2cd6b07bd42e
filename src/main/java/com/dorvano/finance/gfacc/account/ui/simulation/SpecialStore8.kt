package com.dorvano.finance.gfacc.account.ui.simulation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Gives the viewModelStore of the lazily resolved owner; the first invocation triggers the lazy's
 * initializer.
 */
private class SpecialStore8(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
