package com.dorvano.getirtaxi.feature.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * A caller-supplied producer wins; without one, the activity's default extras apply.
     * Purpose: Provides [CreationExtras] from the given provider, falling back to the
     * host Activity's default extras.
     */
    override fun invoke(): CreationExtras {
        // A null provider, or one returning null, falls back to the activity defaults;
        // requireActivity throws when detached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
