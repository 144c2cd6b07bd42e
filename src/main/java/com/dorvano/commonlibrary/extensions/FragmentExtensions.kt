/*
 * Fragment helpers for swapping the content of a container and reaching two levels up the parent
 * chain.
 */
package com.dorvano.commonlibrary.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.replaceFragment(fragment: Fragment, containerId: Int) {
    // The replacement goes onto the back stack unnamed, so Back restores the previous fragment;
    // commit runs asynchronously.
    supportFragmentManager.beginTransaction()
        .replace(containerId, fragment)
        .addToBackStack(null)
        .commit()
}
/**
 * Throws if this fragment or its parent has no parent fragment.
 */
fun Fragment.requireGrandParentFragment(): Fragment {
    return requireParentFragment().requireParentFragment()
}
