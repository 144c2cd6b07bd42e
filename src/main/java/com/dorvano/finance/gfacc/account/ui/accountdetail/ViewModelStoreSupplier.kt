/*
 * Resolves the store lazily: the owner is created on the first invoke, then reused on each call.
 */
package com.dorvano.finance.gfacc.account.ui.accountdetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
