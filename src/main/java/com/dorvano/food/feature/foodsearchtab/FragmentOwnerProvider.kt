/*
 * Hands back the same fixed fragment reference every time it is invoked.
 */
package com.dorvano.food.feature.foodsearchtab

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
