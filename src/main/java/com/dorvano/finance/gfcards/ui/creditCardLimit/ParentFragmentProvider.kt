/*
 * Returns the same fragment it was built with on every call.
 */
package com.dorvano.finance.gfcards.ui.creditCardLimit

import androidx.fragment.app.Fragment

/**
 * Fragment Provider
 */
class ParentFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return this.fragment
    }
}
