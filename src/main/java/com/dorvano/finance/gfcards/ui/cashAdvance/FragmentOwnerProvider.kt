/*
 * Returns the same fragment it was built with on every call.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
