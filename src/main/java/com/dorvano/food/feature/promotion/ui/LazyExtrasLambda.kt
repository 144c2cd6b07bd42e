/*
 * Chooses creation extras in three steps: the given producer, else the lazily resolved owner's
 * defaults, else empty extras.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyExtrasLambda(
    private val extrasProducer: (() -> CreationExtras)?,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    /**
     * Reading lazy.value resolves the owner on first call, and an owner without default-factory
     * support yields CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (
                lazy.value as? HasDefaultViewModelProviderFactory
            )?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
