/*
 * Supplies CreationExtras for a ViewModel lookup: the caller's producer is used when it exists and
 * returns non-null, otherwise the owner's default extras, otherwise CreationExtras.Empty.
 */
package com.dorvano.finance.gfcards.ui.mycards

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProducer(
    private val producer: (() -> CreationExtras)?,
    private val lazy: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {

    override fun invoke(): CreationExtras {
        producer?.invoke()?.let {
            return@invoke it
        }

        // The owner is resolved here only when no explicit extras were produced.
        val owner = lazy.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
