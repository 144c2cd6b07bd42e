/*
 * Feeds a ViewPager2 from a fixed list of fragments. The page count is the list size and page n
 * returns the fragment stored at index n, so the list order is the tab order.
 */
package com.dorvano.food.feature.restaurantmenu.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class RestaurantTabFragmentStateAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, val fragments: ArrayList<Fragment>) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
