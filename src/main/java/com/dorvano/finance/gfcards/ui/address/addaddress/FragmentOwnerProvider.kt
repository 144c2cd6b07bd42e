/*
 * Returns the fragment it was built with, as the owner supplier for view model lookups.
 */
package com.dorvano.finance.gfcards.ui.address.addaddress

import androidx.fragment.app.Fragment

private class FragmentOwnerProvider(
    private val fragment: Fragment,
) : Function0<Fragment> {
    override operator fun invoke(): Fragment = fragment
}
