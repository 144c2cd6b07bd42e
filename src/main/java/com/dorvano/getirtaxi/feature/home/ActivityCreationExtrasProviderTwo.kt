package com.dorvano.getirtaxi.feature.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Purpose: Provides [CreationExtras] from the given provider, falling back to the Activity scope.
 */
class ActivityCreationExtrasProviderTwo(
    private val metadataProvider: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A missing provider and a provider returning null are handled the same way.
        val provided = metadataProvider?.invoke()
        return if (provided != null) {
            provided
        } else {
            // requireActivity throws if the fragment is detached at this point.
            fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
