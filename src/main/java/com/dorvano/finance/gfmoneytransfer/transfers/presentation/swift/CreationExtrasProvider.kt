/*
 * Supplies CreationExtras for a ViewModel lookup. It prefers the given producer's extras, then the
 * owner's defaults, and finally an empty set.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider<T : ViewModelStoreOwner>(
    private val extrasProducer: (() -> CreationExtras)?,
    private val lazyOwner: Lazy<T>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }

        // The lazy owner is resolved only when the producer is absent or yields null.
        val owner = lazyOwner.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
