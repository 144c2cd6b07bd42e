/*
 * Wraps one fragment in a zero-argument function that returns that same fragment on every call.
 */
package com.dorvano.finance.gfacc.account.ui.simulation

import androidx.fragment.app.Fragment

class AccountCalculationFragmentOwnerProducer(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
