/*
 * Wraps one Fragment as a function that returns that same instance on every call.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addressinfo

import androidx.fragment.app.Fragment

internal class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
