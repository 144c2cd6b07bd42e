/*
 * Returns the captured fragment unchanged, for use as a ViewModel owner producer.
 */
package com.dorvano.getirmoov.feature.home.wheretogo

import androidx.fragment.app.Fragment

class FragmentOwnerLambda(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
