/*
 * Returns the view-model store of the lazily resolved owner, which is first resolved on the first
 * call.
 */
package com.dorvano.finance.gfcards.ui.creditCardLimit

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

/**
 * View Model Store Provider
 */
class ViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
