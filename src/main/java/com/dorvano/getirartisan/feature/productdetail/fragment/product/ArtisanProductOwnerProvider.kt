/*
 * A function object that returns the fragment it was built with.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.product

import androidx.fragment.app.Fragment

class ArtisanProductOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
