/*
 * Returns the ViewModelStore of the owner held in lazy, resolving that owner on first access.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LazyStoreLambda(
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        lazy.value.viewModelStore
}
