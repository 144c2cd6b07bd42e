/*
 * Supplies ViewPager pages from a list of Banner items, building a MapBannerFragment or a
 * RoundedBannerFragment for each position. Listeners set through the setters reach a fragment only
 * when getItem creates it, so pages built earlier keep the values they were given. setBannerList
 * swaps the list, and because getItemPosition returns POSITION_NONE, every page is rebuilt before
 * an update event is posted on the application's main thread bus.
 */
package com.dorvano.common.feature.roundedbanner.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.dorvano.GetirApplicationTemp
import com.dorvano.common.feature.roundedbanner.Banner
import com.dorvano.common.feature.roundedbanner.RoundedBannerActionListener
import com.dorvano.common.feature.roundedbanner.RoundedBannerEventListener
import com.dorvano.common.feature.roundedbanner.RoundedBannerFragment
import com.dorvano.common.feature.roundedbanner.map.MapBannerFragment
import com.dorvano.common.ui.customview.banner.OnPagerSwipeListener
import com.dorvano.core.domain.model.business.event.BannerListUpdatedEvent

class RoundedBannerStatePagerAdapter(fragmentManager: FragmentManager,
                                     bannerList: List<Banner>,
                                     private val countVisibility: Boolean = false) :
        FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * This holds the constructor's list until setBannerList replaces it as a whole; the list is
     * never changed in place.
     */
    private var bannerList: List<Banner> = bannerList
    private var pagerSwipeListener: OnPagerSwipeListener? = null
    private var actionListener: RoundedBannerActionListener? = null
    private var eventListener: RoundedBannerEventListener? = null

    fun setPagerSwipeListener(onPagerSwipeListener: OnPagerSwipeListener?) {
        this.pagerSwipeListener = onPagerSwipeListener
    }

    fun setEventListener(roundedBannerEventListener: RoundedBannerEventListener?) {
        this.eventListener = roundedBannerEventListener
    }

    /**
     * An empty list gives zero pages.
     */
    override fun getCount(): Int = bannerList.size

    // Forces all pages to be recreated when the data set changes
    override fun getItemPosition(position: Any): Int = PagerAdapter.POSITION_NONE

    /**
     * The position must lie in 0 until count. A DefaultBanner page also receives its index and the
     * total size, so page 2 of 5 gets position 2 and size 5, along with countVisibility. Map pages
     * receive no listeners.
     */
    override fun getItem(position: Int): Fragment =
            when (val banner = bannerList[position]) {
                is Banner.MapBanner -> {
                    MapBannerFragment.newInstance(banner.bannerModel)
                }
                is Banner.DefaultBanner -> {
                    RoundedBannerFragment.newInstance(banner.bannerBo, pagerSwipeListener,
                            eventListener, position, bannerList.size, countVisibility)
                }
            }

    /**
     * This throws for an out-of-range pos, just like getItem.
     */
    fun getBanner(pos: Int) = bannerList[pos]

    fun setActionListener(roundedBannerActionListener: RoundedBannerActionListener?) {
        this.actionListener = roundedBannerActionListener
    }

    /**
     * A null list clears all pages but posts no event, while an empty non-null list still posts
     * one. The adapter is notified first, so subscribers see it already updated.
     */
    fun setBannerList(bannerList: List<Banner>?) {
        this.bannerList = bannerList ?: listOf()
        notifyDataSetChanged()
        if (bannerList != null) {
            GetirApplicationTemp.getInstance().mainThreadBus.post(BannerListUpdatedEvent())
        }
    }

}
