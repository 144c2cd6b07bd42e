/*
 * Supplies a four-page ViewPager2 with new fragments by position (home, previous trips, profile
 * and campaigns), where the home page depends on a redesign flag given at construction.
 */
package com.dorvano.getirtaxi.feature.home.taximain

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvano.getirtaxi.feature.home.TaxiHomeFragment
import com.dorvano.getirtaxi.feature.home.TaxiHomeFragmentCompose
import com.dorvano.getirtaxi.feature.profiletab.TaxiProfileTabFragment
import com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.list.TaxiPreviousTripListFragment
import com.dorvano.getirtaxi.feature.promo.TaxiCampaignFragment

class TaxiHomeViewPagerAdapter(fa: FragmentActivity, private val homePageRedesignEnabled: Boolean) : FragmentStateAdapter(fa) {

    /**
     * Must match the when branches below, which cover positions 0 to 3.
     */
    override fun getItemCount(): Int = 4
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                // Home tab
                if (homePageRedesignEnabled) {
                    TaxiHomeFragmentCompose.newInstance()
                } else {
                    TaxiHomeFragment.newInstance()
                }
            }
            1 -> {
                // Marks the trip list as opened from the home bottom navigation.
                TaxiPreviousTripListFragment.newInstance(createdFromHomeBottomNav = true)
            }

            2 -> {
                TaxiProfileTabFragment.newInstance()
            }
            else -> {
                // Any index other than 0, 1 or 2 lands here, so position 3 opens campaigns and
                // announcements with both nullable arguments unset.
                TaxiCampaignFragment.newInstance(null, null, flowType = TaxiCampaignFragment.ScreenType.CAMPAIGNS_AND_ANNOUNCEMENTS)
            }
        }
    }

    companion object
}
