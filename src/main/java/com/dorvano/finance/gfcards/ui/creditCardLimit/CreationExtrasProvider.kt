/*
 * Supplies CreationExtras for view-model creation: an explicit producer takes priority, then the
 * lazily resolved owner's default extras, and finally CreationExtras.Empty.
 */
package com.dorvano.finance.gfcards.ui.creditCardLimit

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

/**
 * Creation Extras Provider
 */
class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The owner lazy is resolved only when no producer was given, because the elvis operator
        // short-circuits.
        return extrasProducer?.invoke() ?: ownerLazy
            .value
            .let { owner -> owner as? HasDefaultViewModelProviderFactory }
            ?.let { hasDefaultViewModelProviderFactory -> hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras }
            ?: CreationExtras.Empty
    }
}
