/*
 * Wraps a fragment and returns that same instance on every invocation.
 */
package com.dorvano.food.feature.profiletab

import androidx.fragment.app.Fragment

private class FragmentProvider(
    private val fragment: Fragment,
) {
    operator fun invoke(): Fragment = fragment
}
