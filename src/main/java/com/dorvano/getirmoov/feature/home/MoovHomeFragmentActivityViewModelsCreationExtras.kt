/*
 * Yields CreationExtras for a ViewModel scoped to the fragment's host activity.
 */
package com.dorvano.getirmoov.feature.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class MoovHomeFragmentActivityViewModelsCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A supplied producer wins; otherwise requireActivity throws unless the fragment is
        // attached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
