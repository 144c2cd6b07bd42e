/*
 * Returns the lazily resolved owner's ViewModelStore; the first invoke resolves the Lazy, and
 * later calls reuse that same owner.
 */
package com.dorvano.local.features.promotion.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProducer(
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
