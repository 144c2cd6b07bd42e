/*
 * A function object that returns, on every call, the same fragment it was built with.
 */
package com.dorvano.finance.gfdob.presentation.address

import androidx.fragment.app.Fragment

private class AddressPageFragmentViewModelsLambda1(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
