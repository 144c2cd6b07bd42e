/*
 * Calls the wrapped producer again on every invoke, with no caching, unlike a Lazy.
 */
package com.dorvano.local.features.promotion.ui

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProducer(
    private val producer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer()
}
