/*
 * Picks CreationExtras for a ViewModel, using the caller's producer first and the lazily resolved
 * owner only as a fallback.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: run {
            // Reading the Lazy here resolves the owner; an owner without
            // HasDefaultViewModelProviderFactory yields CreationExtras.Empty.
            val owner = ownerLazy.value

            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        }
    }
}
