/*
 * Returns the fixed fragment it was built with, wherever a () -> Fragment supplier is expected.
 */
package com.dorvano.getirmoov.feature.home

import androidx.fragment.app.Fragment

class MoovHomeFragmentFragmentOwnerProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
