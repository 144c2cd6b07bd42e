/*
 * Always returns the same fragment it was constructed with.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.fragment.app.Fragment

class FragmentOwnerLambda(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
