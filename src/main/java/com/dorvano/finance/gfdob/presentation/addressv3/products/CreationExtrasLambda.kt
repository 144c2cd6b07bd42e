/*
 * Resolves CreationExtras for ViewModel creation by trying the explicit provider, then the owner's
 * default extras, then CreationExtras.Empty.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.products

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(private val provider: (() -> CreationExtras?)?, private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras{
    override fun invoke(): CreationExtras = provider?.invoke() ?:
        (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?:
        CreationExtras.Empty
}
