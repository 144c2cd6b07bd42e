/*
 * Wraps one fragment as a function returning that same instance each call.
 */
package com.dorvano.finance.gfacc.account.ui.accountdetail

import androidx.fragment.app.Fragment

private class FragmentSupplier(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
