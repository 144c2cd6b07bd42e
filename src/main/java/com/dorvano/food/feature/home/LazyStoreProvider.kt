/*
 * Returns the view model store of the lazily resolved owner, and reading value resolves that owner
 * on the first call.
 */
package com.dorvano.food.feature.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
