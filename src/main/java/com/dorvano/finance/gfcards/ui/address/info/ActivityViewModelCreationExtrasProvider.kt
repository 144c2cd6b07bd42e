/*
 * Supplies the CreationExtras for a view model. The given function's result wins; with no
 * function, or a null result, the host activity's default extras are used.
 */
package com.dorvano.finance.gfcards.ui.address.info

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelCreationExtrasProvider(
    private val function: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return function?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
