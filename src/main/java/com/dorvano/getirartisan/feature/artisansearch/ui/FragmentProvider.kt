/*
 * Wraps a fragment in a function type that returns that same instance.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
