/*
 * Builds the CreationExtras for a view model. A given producer is used whenever it is present.
 * Otherwise the lazily resolved owner's default extras are used, or CreationExtras.Empty if the
 * owner has no default factory.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val function: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = function?.invoke() ?: when (val parentOwner = owner.value) {
        is HasDefaultViewModelProviderFactory -> parentOwner.defaultViewModelCreationExtras
        else -> CreationExtras.Empty
    }
}
