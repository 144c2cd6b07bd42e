/*
 * Feeds ViewPager2 a fixed list of BaseGlobalSearchFragment instances from the caller, one page
 * per entry. createFragment returns the existing instance at that position instead of building a
 * new one. getFragmentAt and getAllFragments expose that same list, so callers reach the live
 * pages directly.
 */
package com.dorvano.core.feature.globalsearch

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvano.core.feature.globalsearch.common.BaseGlobalSearchFragment

@StabilityInferred(parameters = 0)
class GlobalSearchTabFragmentStateAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val fragments: ArrayList<BaseGlobalSearchFragment>
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * A position outside the list throws IndexOutOfBoundsException.
     */
    fun getFragmentAt(position: Int): BaseGlobalSearchFragment {
        return fragments[position]
    }

    fun getAllFragments(): ArrayList<BaseGlobalSearchFragment> {
        // This is the same list object the adapter reads, so changes to it affect the pages.
        return fragments
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
