/*
 * Resolves CreationExtras for a fragment-scoped ViewModel: an explicit producer wins, else the
 * lazily resolved owner's defaults are used.
 */
package com.dorvano.getirmoov.feature.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class MoovHomeFragmentViewModelCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading ownerLazy.value here resolves the owner on first use.
        return extrasProducer?.invoke()
            ?: ownerLazy.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    // Owners without a default factory contribute no extras, so creation proceeds
                    // with an empty set.
                    CreationExtras.Empty
                }
            }
    }
}
