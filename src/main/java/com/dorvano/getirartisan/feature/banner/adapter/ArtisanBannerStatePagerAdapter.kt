/*
 * Feeds banner pages to a ViewPager, building one ArtisanBannerFragment per banner with its index
 * and the list size. setBanners swaps the list, forces every page to be rebuilt and posts a
 * BannerListUpdatedEvent on the main-thread bus.
 */
package com.dorvano.getirartisan.feature.banner.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dorvano.GetirApplicationTemp
import com.dorvano.common.ui.customview.banner.OnPagerSwipeListener
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.core.domain.model.business.event.BannerListUpdatedEvent
import com.dorvano.getirartisan.feature.banner.ArtisanBannerFragment

class ArtisanBannerStatePagerAdapter(
    fragmentManager: FragmentManager,
    bannerList: ArrayList<BannerBO>
) : FragmentStatePagerAdapter(fragmentManager, 1) {
    var banners: ArrayList<BannerBO>
        private set
    private var pagerSwipeListener: OnPagerSwipeListener? = null
    override fun getCount(): Int {
        return banners.size
    }

    /**
     * POSITION_NONE makes the pager drop and recreate every page on notifyDataSetChanged, so
     * badges and positions follow the new list size.
     */
    override fun getItemPosition(item: Any): Int {
        return POSITION_NONE
    }

    override fun getItem(position: Int): Fragment {
        return ArtisanBannerFragment.create(
            banners[position], pagerSwipeListener, position,
            banners.size
        )
    }

    fun getBanner(pos: Int): BannerBO {
        return banners[pos]
    }

    fun setBanners(banners: ArrayList<BannerBO>?) {
        // A null list becomes an empty one, and then no event is posted.
        this.banners = banners ?: ArrayList()
        notifyDataSetChanged()
        if (banners != null) {
            GetirApplicationTemp.getInstance().mainThreadBus.post(BannerListUpdatedEvent())
        }
    }

    fun setPagerSwipeListener(pagerSwipeListener: OnPagerSwipeListener?) {
        this.pagerSwipeListener = pagerSwipeListener
    }

    init {
        banners = bannerList
    }
}
