/*
 * Supplies the ViewModelStore of a lazily resolved owner, and the owner is resolved on the first
 * invoke.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.products

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreLambda(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore{
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
