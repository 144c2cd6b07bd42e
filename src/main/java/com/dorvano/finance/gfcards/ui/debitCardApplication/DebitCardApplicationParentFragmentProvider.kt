/*
 * Function object that returns the Fragment it was built with on every call.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication

import androidx.fragment.app.Fragment

class DebitCardApplicationParentFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
