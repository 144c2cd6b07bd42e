/*
 * Wraps a Fragment as a no-argument function that returns that same Fragment.
 */
package com.dorvano.finance.gfloans.prensentation.simulation

import androidx.fragment.app.Fragment

internal class FragmentViewModelOwner(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
