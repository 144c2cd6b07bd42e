/*
 * Returns the ViewModelStore of the lazily supplied owner, initializing that owner on first
 * access.
 */
package com.dorvano.food.feature.profiletab

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) {
    operator fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
