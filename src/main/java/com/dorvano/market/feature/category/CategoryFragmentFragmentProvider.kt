/*
 * Wraps a fragment in a function object that always returns that same instance.
 */
package com.dorvano.market.feature.category

import androidx.fragment.app.Fragment

internal class CategoryFragmentFragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }

}
