/*
 * Supplies CreationExtras for ViewModel creation: it uses the caller's producer when one is given,
 * otherwise the owner's default extras, or Empty.
 */
package com.dorvano.finance.gfcards.ui.address.addaddress

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class LazyOwnerExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras = extrasProducer?.invoke() ?: run {
        // The owner is only resolved here, so a given producer never forces the lazy owner.
        val owner: ViewModelStoreOwner = ownerLazy.value
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
