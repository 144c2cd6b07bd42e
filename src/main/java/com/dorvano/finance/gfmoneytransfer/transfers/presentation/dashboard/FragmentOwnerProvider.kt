/*
 * Wraps a fragment as a function that returns that same fragment on each call.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.dashboard

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke() = fragment
}
