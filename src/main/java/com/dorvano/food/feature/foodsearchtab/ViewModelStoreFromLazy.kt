/*
 * Provides the ViewModelStore of a lazily created owner, forcing the lazy when invoked.
 */
package com.dorvano.food.feature.foodsearchtab

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreFromLazy(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
