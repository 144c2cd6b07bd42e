/*
 * Supplies the CreationExtras used to build a view model. An explicit producer wins; otherwise the
 * owner's default extras are used if it has a default factory; otherwise the extras are empty.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication.virtual

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class VirtualCreditCardApplicationSettingExtrasProvider(private val producer: (() -> CreationExtras?)?,
                                                        private val lazyOwner: Lazy<ViewModelStoreOwner>

) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The lazy owner is resolved only when the producer is null or returns null.
        return producer?.invoke() ?:
            ((lazyOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty)
    }

}
