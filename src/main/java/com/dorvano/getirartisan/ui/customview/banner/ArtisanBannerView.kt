/*
 * Shows a banner carousel inside a ConstraintLayout, using a custom ViewPager from the inflated
 * layout that is set up in separate steps. initAdapter attaches an empty state adapter with
 * auto-swipe off. setScreenWidth tags the pager and registers the page listeners. setData can only
 * fill an adapter that initAdapter already created; it keeps the current page and turns auto-swipe
 * on. Selected pages are reported to the click listener as banner ids, and releaseAdapter empties
 * and detaches the adapter.
 */
package com.dorvano.getirartisan.ui.customview.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.dorvano.common.ui.customview.banner.OnPagerSwipeListener
import com.dorvano.core.util.CircularViewPagerHandler
import com.dorvano.databinding.LayoutArtisanBannerviewBinding
import com.dorvano.getirartisan.feature.banner.adapter.ArtisanBannerStatePagerAdapter
import com.zaltario.extensions.ignoreException

class ArtisanBannerView : ConstraintLayout {

    /**
     * Every constructor assigns this through initBinding, so it is set before any public method
     * runs.
     */
    private lateinit var binding: LayoutArtisanBannerviewBinding

    /**
     * Stays null until initAdapter runs; while it is null, setData and the page listener skip all
     * adapter work.
     */
    private var pagerAdapter: ArtisanBannerStatePagerAdapter? = null
    private var constraintSet: ConstraintSet? = null
    private var bannerClickedListener: OnBannerClickedListener? = null
    var screenWidth = 0

    constructor(context: Context) : super(context) {
        initBinding()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initBinding()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        initBinding()
    }

    /**
     * Besides storing the width, this registers the page listeners, so page selections reach
     * bannerClickedListener only after this call.
     */
    fun setScreenWidth(mScreenWidth: Int, tag: Int) {
        screenWidth = mScreenWidth
        binding.viewPager.tag = tag
        setupPager()
    }

    /**
     * Circular and banner mode are always switched on. Only auto-swipe follows the flag:
     * initAdapter passes false and setData passes true. offscreenPageLimit follows the adapter
     * count, so with 6 banners the pager is asked to keep 6 pages on each side.
     */
    private fun setPagerProperties(isBannerPager: Boolean) {
        binding.viewPager.apply {
            setIsCircularAutoSwipe(true)
            setIsBannerPager(true)
            setAutoSwipeEnabled(isBannerPager)
            offscreenPageLimit = pagerAdapter?.count ?: 0
        }
    }

    private fun initBinding() {
        // Passing this as the parent attaches the inflated views directly to this layout.
        binding = LayoutArtisanBannerviewBinding.inflate(LayoutInflater.from(context), this)
    }

    private fun setupPager() {
        binding.viewPager.apply {
            constraintSet = ConstraintSet().also {
                it.clone(this@ArtisanBannerView)
            }

            disableOverScroll()

            addOnPageChangeListener(pageChangeListener)
            // The local listener is added before the circular handler, so both get every page
            // change in that order.
            addOnPageChangeListener(CircularViewPagerHandler(binding.viewPager))
        }
    }

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) {

            pagerAdapter?.let {
                // The first and last adapter positions are skipped, so with a count of 5 only
                // positions 1 to 3 report the id that getBanner returns for that position.
                if (position != 0 && position != (it.count - 1)) {
                    bannerClickedListener?.onBannerClicked(it.getBanner(position).id)
                }
            }
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    fun releaseAdapter() {
        // The banners are cleared before the adapter is detached, and initAdapter has to run again
        // before setData has any effect.
        pagerAdapter?.setBanners(null)
        binding.viewPager.adapter = null
    }

    fun setBannerAutoScroll(isActive: Boolean) {
        binding.viewPager.setAutoSwipeEnabled(isActive)
    }

    fun setOnBannerClickedListener(onBannerClickedListener: OnBannerClickedListener?) {
        this.bannerClickedListener = onBannerClickedListener
    }

    fun setOnPagerSwipeListener(mOnPagerSwipeListener: OnPagerSwipeListener?) {
        binding.viewPager.setOnPagerSwipeListener(mOnPagerSwipeListener)
    }

    fun setSwipeIntercept(intercept: Boolean) {
        binding.viewPager.setAutoSwipePaused(intercept)
    }

    fun initAdapter(fragmentManager: FragmentManager) {
        binding.viewPager.apply {
            // The adapter starts with an empty list and receives the pager itself as its swipe
            // listener.
            pagerAdapter = ArtisanBannerStatePagerAdapter(fragmentManager, arrayListOf()).also {
                it.setPagerSwipeListener(this)
            }
            adapter = pagerAdapter
            pagerAdapter?.notifyDataSetChanged()
            setPagerProperties(false)
        }
    }

    fun setPagerIntercept(intercept: Boolean) {
        binding.viewPager.disableSwipe(intercept)
    }

    fun setData(data: ArtisanBannerModel?) {
        // The index is read before the banners are replaced, so a data refresh keeps the user on
        // the same page.
        val currentIndex = binding.viewPager.currentItem
        try {
            data?.banners?.let {
                pagerAdapter?.setBanners(it)
                binding.viewPager.apply {
                    currentItem = currentIndex
                    setAutoSwipePeriod(
                        data.autoSwipePeriod
                    )
                }
            }
            // This runs even when data or its banners are null, so the index is reapplied and
            // auto-swipe enabled whenever nothing throws.
            binding.viewPager.currentItem = currentIndex
            setPagerProperties(true)
        } catch (exception: Exception) {
            // An exception from the adapter or pager is handed to ignoreException, and the banner
            // stays in whatever state it had reached.
            ignoreException(exception)
        }
    }

    interface OnBannerClickedListener {
        fun onBannerClicked(id: String?)
    }
}
