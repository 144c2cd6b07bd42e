package com.dorvano.getirtaxi.feature.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val metadataProvider: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * Purpose: Provides [CreationExtras] from the given provider, falling back to the
     * host Activity's default extras.
     */
    override fun invoke(): CreationExtras {
        // A null provider, or one returning null, falls back to the activity defaults;
        // requireActivity throws when detached.
        return metadataProvider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
