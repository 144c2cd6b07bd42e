/*
 * Returns the ViewModelStore of the owner held in a Lazy, so the owner is read only when invoked,
 * not at construction.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val vmStoreOwner = ownerLazy.value
        return vmStoreOwner.viewModelStore
    }
}
