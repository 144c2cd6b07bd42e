/*
 * Wraps one fixed fragment as a function that always returns it.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.products

import androidx.fragment.app.Fragment

class FragmentOwnerLambda(private val fragment: Fragment) : () -> Fragment{
    override fun invoke(): Fragment = fragment
}
