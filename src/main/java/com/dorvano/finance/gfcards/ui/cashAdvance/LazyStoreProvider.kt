/*
 * Returns the view-model store of the lazily resolved owner; the first call initializes that
 * owner.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
