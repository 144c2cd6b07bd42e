/*
 * Supplies ViewModel creation extras scoped to the host activity.
 */
package com.dorvano.food.feature.foodsearchtab

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(
    private val extrasProvider: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * Extras from the caller's provider win when given; otherwise requireActivity is used, which
     * throws if the fragment is detached.
     */
    override fun invoke(): CreationExtras = extrasProvider?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
