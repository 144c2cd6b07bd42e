/*
 * Hands back the fragment passed at construction on every call.
 */
package com.dorvano.food.feature.promotion.ui

import androidx.fragment.app.Fragment

class FragmentOwnerLambdaAlt(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
