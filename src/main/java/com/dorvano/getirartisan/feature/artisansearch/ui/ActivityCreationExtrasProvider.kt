/*
 * Supplies ViewModel CreationExtras: the caller's producer wins when present and returns non-null,
 * otherwise the hosting activity's default extras are used.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?, private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
