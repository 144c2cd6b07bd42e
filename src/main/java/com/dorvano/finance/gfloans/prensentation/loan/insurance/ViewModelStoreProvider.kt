/*
 * Returns the viewModelStore of the owner held in a Lazy, so the owner is looked up only when a
 * store is needed.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
