package com.dorvano.finance.gfcards.ui.debitCardApplication

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Uses the given extras producer, falling back to the owner's default extras or empty extras. */
class CreationExtrasProducer(
    private val function: (() -> CreationExtras)?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * A supplied producer always wins, and the owner is only resolved when none was given.
     */
    override fun invoke(): CreationExtras = function?.invoke() ?: lazy.value.let { owner ->
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // An owner without a default factory has no default extras, so empty extras are used.
            CreationExtras.Empty
        }
    }
}
