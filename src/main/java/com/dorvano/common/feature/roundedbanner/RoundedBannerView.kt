package com.dorvano.common.feature.roundedbanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.dorvano.common.feature.roundedbanner.adapter.RoundedBannerStatePagerAdapter
import com.dorvano.common.ui.customview.banner.OnPagerSwipeListener
import com.dorvano.databinding.LayoutRoundedBannerViewBinding

/**
 * A pager of rounded banners. Each page is a RoundedBannerFragment (or a MapBannerFragment for a
 * map banner) made by RoundedBannerStatePagerAdapter; the pages find their action listener in
 * their host activity or parent fragment.
 */
class RoundedBannerView : ConstraintLayout {

    private lateinit var binding: LayoutRoundedBannerViewBinding

    private var pagerAdapter: RoundedBannerStatePagerAdapter? = null

    var screenWidth = 0

    /**
     * The manager the banner pages are added to. It must be set before the model.
     */
    var supportFragmentManager: FragmentManager? = null

    /**
     * Setting a model shows its banners.
     */
    var bannerModel: RoundedBannerModel? = null
        set(value) {
            field = value
            setModel(value)
        }

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initBinding()
    }

    private fun initBinding() {
        binding = LayoutRoundedBannerViewBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setScreenWidth(mScreenWidth: Int, tag: Int) {
        screenWidth = mScreenWidth
        binding.bannerViewPager.tag = tag
        binding.bannerViewPager.disableOverScroll()
    }

    fun setOnPagerSwipeListener(onPagerSwipeListener: OnPagerSwipeListener?) {
        binding.bannerViewPager.setOnPagerSwipeListener(onPagerSwipeListener)
    }

    /**
     * A new manager gets a new adapter; the same manager keeps the adapter it has.
     */
    fun attachFragmentManager(fragmentManager: FragmentManager) {
        if (pagerAdapter != null && supportFragmentManager === fragmentManager) return
        supportFragmentManager = fragmentManager
        pagerAdapter = RoundedBannerStatePagerAdapter(fragmentManager, listOf()).also {
            // The pages report touches to the pager, which holds auto swipe while one is touched.
            it.setPagerSwipeListener(binding.bannerViewPager)
        }
        binding.bannerViewPager.adapter = pagerAdapter
    }

    fun setModel(model: RoundedBannerModel?) {
        if (pagerAdapter == null) supportFragmentManager?.let { attachFragmentManager(it) }
        val adapter = pagerAdapter ?: return
        adapter.setBannerList(model?.getBannerList())
        binding.bannerViewPager.apply {
            setIsCircularAutoSwipe(true)
            setIsBannerPager(true)
            model?.let {
                setAutoSwipeDuration(it.getSwipeDuration())
                setAutoSwipePeriod(it.getSwipePeriod())
                if (it.getStartPosition() < adapter.count) currentItem = it.getStartPosition()
            }
            // Keeps every page in memory, one per banner.
            offscreenPageLimit = adapter.count
            setAutoSwipeEnabled(true)
        }
    }

    fun setBannerAutoScroll(isActive: Boolean) {
        binding.bannerViewPager.setAutoSwipeEnabled(isActive)
    }

    /**
     * While intercepting, the pager lets touches through and does not swipe.
     */
    fun setIntercept(intercept: Boolean) {
        binding.bannerViewPager.disableSwipe(intercept)
    }

    /**
     * An expanded bottom sheet covers the banners, so auto swipe is paused until it collapses.
     */
    fun setBottomSheetExpanded(isExpanded: Boolean) {
        binding.bannerViewPager.setAutoSwipePaused(isExpanded)
    }

    /**
     * Clears the banners and detaches the adapter; attachFragmentManager makes a new one.
     */
    fun release() {
        pagerAdapter?.setBannerList(null)
        binding.bannerViewPager.adapter = null
        pagerAdapter = null
    }

    /**
     * Screen that shows the banners; [value] is sent as the events' source.
     */
    enum class Source {
        MainPage;

        val value: String
            get() = name
    }

    /**
     * Kind of a banner, as the banner's numeric type carries it.
     */
    enum class RoundedBannerType(val value: Int) {
        Generic(1),
        Promo(2),
        Ad(3)
    }

    companion object {
        /**
         * The analytics name of a banner type; a value matching no type comes back as its number.
         */
        @JvmStatic
        fun getBannerTypeName(bannerType: Int): String =
            RoundedBannerType.entries.firstOrNull { it.value == bannerType }?.name ?: bannerType.toString()
    }
}
