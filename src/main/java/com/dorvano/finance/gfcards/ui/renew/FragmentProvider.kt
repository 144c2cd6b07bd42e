/*
 * A function object that always returns the fragment it was built with.
 */
package com.dorvano.finance.gfcards.ui.renew

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
