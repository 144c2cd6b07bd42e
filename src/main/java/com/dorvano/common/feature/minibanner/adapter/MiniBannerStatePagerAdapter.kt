/*
 * Feeds a ViewPager2 with one MiniBannerFragment per mini banner. Each page is built from the
 * current list, the stored tracking context and the two listeners. The setters only change fields,
 * so their values reach only fragments created afterwards. setMiniBanners replaces the list and
 * asks the pager to rebuild.
 */
package com.dorvano.common.feature.minibanner.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorvano.GetirApplicationTemp
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.common.feature.minibanner.MiniBanner
import com.dorvano.common.feature.minibanner.MiniBannerEventsListener
import com.dorvano.common.feature.minibanner.MiniBannerFragment
import com.dorvano.common.ui.customview.banner.OnPagerSwipeListener
import com.dorvano.core.domain.model.business.event.BannerListUpdatedEvent

class MiniBannerStatePagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    miniBannerList: List<MiniBanner>,
    pageId: Int = 0,
    sectionId: Int = 0,
    source: SegmentSource = SegmentSource.HOME_PAGE,
    countVisibility: Boolean = false
) : FragmentStateAdapter(fragmentManager,lifecycle) {

    /**
     * Replaced as a whole by setMiniBanners. Both createFragment and getItemCount read it, so
     * positions and count always agree.
     */
    private var miniBanners: List<MiniBanner> = miniBannerList
    private var swipeListener: OnPagerSwipeListener? = null
    private var eventsListener: MiniBannerEventsListener? = null
    private var pageId = pageId
    private var sectionId = sectionId
    private var source: SegmentSource = source
    private var countVisibility: Boolean = countVisibility
    private var categoryId: String = ""
    private var subCategoryId: String = ""

    /**
     * Indexes the current list directly, so a position outside 0 until size throws an
     * IndexOutOfBoundsException.
     */
    fun getMiniBanner(pos: Int): MiniBanner {
        return miniBanners[pos]
    }

    /**
     * A null list empties the pager and posts no BannerListUpdatedEvent. Any non-null list, even
     * an empty one, posts the event on the application's main-thread bus after the data-set change
     * is signalled.
     */
    fun setMiniBanners(bannerList: List<MiniBanner>?) {
        this.miniBanners = bannerList ?: emptyList()
        notifyDataSetChanged()
        bannerList?.let {
            GetirApplicationTemp.getInstance().mainThreadBus.post(BannerListUpdatedEvent())
        }
    }

    fun setCategoryId(categoryId: String) {
        this.categoryId = categoryId
    }

    fun setEventsListener(miniBannerEventsListener: MiniBannerEventsListener?) {
        this.eventsListener = miniBannerEventsListener
    }

    fun setSwipeListener(onPagerSwipeListener: OnPagerSwipeListener?) {
        this.swipeListener = onPagerSwipeListener
    }

    fun setPageId(pageId: Int) {
        this.pageId = pageId
    }

    fun setSectionId(sectionId: Int) {
        this.sectionId = sectionId
    }

    fun setSource(source: SegmentSource) {
        this.source = source
    }

    fun setSubCategoryId(subCategoryId: String) {
        this.subCategoryId = subCategoryId
    }

    /**
     * Each page gets its own position and the total count, for example position 2 of a 5-banner
     * list, along with the listeners and context held when the fragment is made.
     */
    override fun createFragment(position: Int): Fragment {
        val bannerBO = miniBanners[position].banner

        return MiniBannerFragment.newInstance(
            bannerBO,
            this.swipeListener,
            this.eventsListener,
            this.source,
            this.sectionId,
            this.pageId,
            position,
            miniBanners.size,
            this.countVisibility,
            categoryId = this.categoryId,
            subCategoryId = this.subCategoryId)
    }

    override fun getItemCount(): Int {
        return miniBanners.size
    }
}
