/*
 * Wraps a fragment as a function that returns that same fragment on every call.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
