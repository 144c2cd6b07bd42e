/*
 * Always returns the same fragment, so it can serve as a view model store owner producer.
 */
package com.dorvano.food.feature.home

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
