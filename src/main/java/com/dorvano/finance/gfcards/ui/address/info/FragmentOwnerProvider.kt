/*
 * Hands back the same fragment instance on every call.
 */
package com.dorvano.finance.gfcards.ui.address.info

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
