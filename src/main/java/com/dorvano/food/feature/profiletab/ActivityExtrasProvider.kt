/*
 * Resolves creation extras for a ViewModel scoped to the host activity.
 */
package com.dorvano.food.feature.profiletab

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

private class ActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) {
    /**
     * The producer's extras win when it is non-null; otherwise requireActivity is used, and it
     * throws if the fragment is not attached.
     */
    operator fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
