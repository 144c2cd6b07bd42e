/*
 * Wraps a fragment as a function that returns that same fragment.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
