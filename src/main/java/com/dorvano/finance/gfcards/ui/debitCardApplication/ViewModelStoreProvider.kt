/*
 * Returns the view model store of the lazily resolved owner; the first call initializes that
 * owner.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return lazy.value.viewModelStore
    }
}
