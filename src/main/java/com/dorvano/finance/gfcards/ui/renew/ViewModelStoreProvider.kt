/*
 * Returns the ViewModelStore of the lazily resolved owner, which is resolved on the first invoke.
 */
package com.dorvano.finance.gfcards.ui.renew

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.owner.value.viewModelStore
    }
}
