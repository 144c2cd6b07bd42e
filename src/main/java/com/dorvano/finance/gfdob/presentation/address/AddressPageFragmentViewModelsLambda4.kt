/*
 * Chooses CreationExtras in a fixed order: the result of extrasProducer when it is given;
 * otherwise the owner's default extras when the owner has a default factory; otherwise
 * CreationExtras.Empty.
 */
package com.dorvano.finance.gfdob.presentation.address

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class AddressPageFragmentViewModelsLambda4(
    private val extrasProducer: Function0<CreationExtras>?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
