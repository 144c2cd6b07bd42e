/*
 * Supplies creation extras from the producer when one is given; otherwise resolves the lazy owner
 * and uses its default extras, or empty extras when the owner offers no default factory.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: ownerLazy.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory)
                    owner.defaultViewModelCreationExtras
                else CreationExtras.Empty
            }
    }
}
