/*
 * Feeds a ViewPager2 from a fixed list of fragments that are already built: the page count is the
 * list size, and createFragment returns the list's instance at that index rather than a new one,
 * so an out-of-range position throws.
 */
package com.dorvano.bottomsheets.ui.webview

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class GAWebViewTabFragmentStateAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, private val fragments: ArrayList<Fragment>)
    : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int =
        fragments.size

    override fun createFragment(position: Int): Fragment =
        fragments[position]
}
