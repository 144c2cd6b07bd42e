/*
 * Supplies view-model creation extras from the given producer, or from the hosting activity's
 * defaults when no producer is given; the fragment must be attached by then.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
