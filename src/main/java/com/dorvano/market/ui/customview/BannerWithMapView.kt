/*
 * Hosts a banner pager and a map view in one layout, and moves the map horizontally as the first
 * and last pages scroll. When the map is shown, a dummy banner is put at the front of the banner
 * list so the pager has a slot for it. The expected order of calls is: setScreenWidth (starts the
 * map and adds the pager listeners), setUpAdapter, configureMap, then bindViewModel. bindViewModel
 * loads the banners, picks the start page and turns on circular auto-swipe. The fields
 * shouldShowMap, mapBannerPosition, adapter and screenWidth are shared by these steps, so
 * configureMap must run before bindViewModel for the dummy banner and start page to match.
 */
package com.dorvano.market.ui.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorvano.common.feature.banner.adapter.BannerStatePagerAdapter
import com.dorvano.common.feature.home.viewmodel.HomeViewModel
import com.dorvano.common.ui.customview.GAViewPager
import com.dorvano.common.ui.customview.banner.OnPagerSwipeListener
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.core.domain.model.business.MapOverlayBO
import com.dorvano.core.util.CircularViewPagerHandler
import com.dorvano.market.databinding.LayoutBannerviewMapBinding
import com.dorvano.market.databinding.LayoutMapmarkerBinding
import com.dorvano.market.feature.home.abtest.mapbannerposition.MapBannerPosition
import com.google.maps.android.ui.IconGenerator
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setInvisible
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setVisibleOrInvisible

class BannerWithMapView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Inflating with this as the parent attaches the layout to this view.
     */
    private val binding = LayoutBannerviewMapBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Set only by configureMap; it decides whether a dummy banner is added, which page is first
     * shown, and how the map is moved during scrolling.
     */
    private var shouldShowMap = false
    private var adapter: BannerStatePagerAdapter? = null
    private var constraintSet: ConstraintSet? = null

    private var bannerClickedListener: OnBannerClickedListener? = null
    private var bannerActionListener: BannerStatePagerAdapter.BannerActionListener? = null

    val mapBannerView: MapBannerView
        get() = binding.homeBannerGAMapBannerView
    private var mapBannerPosition: MapBannerPosition = MapBannerPosition.FIRST
    /**
     * Stays -1 until setCurrentActiveService is called; it is passed to setStoreMarker. The
     * parameter of the same name in setScreenWidth is stored only as the pager's tag, not here.
     */
    private var currentActiveService = -1

    /**
     * Each call adds another pair of page-change listeners to the pager, because setupViewPager
     * never removes the earlier ones.
     */
    fun setScreenWidth(screenWidth: Int, currentActiveService: Int) {
        this.screenWidth = screenWidth
        this.binding.homeGAViewPagerMap.setTag(currentActiveService)
        this.initMap()
        this.setupViewPager()
    }

    /**
     * Used as the full sliding distance of the map; while it is 0 the map never moves.
     */
    var screenWidth = 0

    /**
     * The helper is taken from the inner map view before onMapStart, and the event callback is
     * attached last, after the helper is set.
     */
    private fun initMap() {
        val mapBannerView = binding.homeBannerGAMapBannerView
        mapBannerView.setMapHelper(mapBannerView.mapView?.getMapHelper())
        mapBannerView.onMapStart()
        mapBannerView.setMapHelperEventCallback()
    }

    private val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // With the map shown and only one page there is nothing to slide against, so the map
            // stays in place.
            if (shouldShowMap && adapter?.count == 1) {
                binding.homeBannerGAMapBannerView.translationX = 0F
            } else {
                // Moves the map along with the pages at both ends of the pager.
                val secondToLastPosition = adapter?.count?.minus(2)
                if (secondToLastPosition != null && position == secondToLastPosition) {
                    binding.homeBannerGAMapBannerView.translationX = screenWidth * (1 - positionOffset)
                } else if (position == 0) {
                    // Example: at position 0 with offset 0.25 the map moves 0.25 × screenWidth to
                    // the left, so it follows the first page off screen.
                    binding.homeBannerGAMapBannerView.translationX = screenWidth * -1 * positionOffset
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {}
        // Called when a page is selected, not on a tap. The first and last positions are skipped,
        // so with 1 or 2 pages no banner id is ever reported.
        override fun onPageSelected(position: Int) {
            adapter?.let {
                if (bannerClickedListener != null && position != 0 && position != it.count.minus(1))
                    bannerClickedListener?.onBannerClicked(it.getBanner(position).id)
            }
        }
    }

    private val overlayClickListener: MapBannerView.OverlayClickListener = object : MapBannerView.OverlayClickListener {
        override fun onClicked() {
            bannerClickedListener?.onMapOverlayClicked()
        }
    }

    /**
     * The page listener is added before CircularViewPagerHandler, so it sees each scroll event
     * first.
     */
    private fun setupViewPager() {
        constraintSet = ConstraintSet()
        constraintSet?.clone(this)
        val viewPager = binding.homeGAViewPagerMap
        viewPager.disableOverScroll()
        viewPager.addOnPageChangeListener(pageChangeListener)
        viewPager.addOnPageChangeListener(CircularViewPagerHandler(viewPager))
    }

    /**
     * Example: with the map shown and the position not FIRST, paging starts at 1, past the dummy
     * banner. In every other case it starts at 0.
     */
    private fun getStartPosition(): Int =
        if (shouldShowMap && !isFirstPosition()) 1 else 0

    // Puts a placeholder banner in front of the list while the map is shown.
    private fun addDummyBanner(banners: ArrayList<BannerBO?>?): ArrayList<BannerBO?>? {
        // The list is changed in place, and the same instance is returned.
        if (banners == null || !shouldShowMap) return banners

        // Checking for an existing dummy means repeated calls on the same list add only one. The
        // first element must not be null, because isDummy is forced non-null.
        if (banners.size != 0 && !banners[0]?.isDummy!!) {
            banners.add(0, BannerBO().setDummy(true))
        } else if (banners.size == 0) {
            banners.add(0, BannerBO().setDummy(true))
        }
        return banners
    }

    fun refreshMap() {
        binding.homeBannerGAMapBannerView.resetOverlay()
    }

    /**
     * Only the first call creates the adapter, and that call also registers bannerActionListener,
     * so setBannerActionListener has to come first. Later calls only empty the banner list and go
     * back to page 0.
     */
    fun setUpAdapter(fragmentManager: FragmentManager?) {
        if (adapter == null) {
            adapter = BannerStatePagerAdapter(fragmentManager, arrayListOf())
            adapter?.setSwipeListener(binding.homeGAViewPagerMap)
            // The action listener is set on the adapter class, not on this instance.
            // releaseAdapter clears it the same way.
            BannerStatePagerAdapter.setActionListener(bannerActionListener)
            binding.homeGAViewPagerMap.adapter = adapter
        } else {
            adapter?.updateBanners(arrayListOf())
            binding.homeGAViewPagerMap.currentItem = 0
        }
        binding.homeGAViewPagerMap.apply {
            isAutoSwipeEnabled = false
            // Keeping every page off-screen stops pages from being destroyed. bindViewModel sets
            // this again once the banners are loaded.
            offscreenPageLimit = this@BannerWithMapView.adapter?.count ?: 0
        }
    }

    fun pauseMap() {
        binding.homeBannerGAMapBannerView.clearMarkers()
    }

    fun resumeMap() {
        binding.homeBannerGAMapBannerView.clearMapState()
    }

    /**
     * Passes enabled straight to setSwipeBlocked, so true blocks swiping.
     */
    fun setInterceptEnabled(enabled: Boolean) {
        binding.homeGAViewPagerMap.setSwipeBlocked(enabled)
    }

    /**
     * The shimmer runs only while the banner frame is visible, and it is stopped before the frame
     * is hidden.
     */
    fun setBannerVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.homeBannerBannerViewFrameLayout.setVisible()
            binding.shimmerLayout.startShimmer()
        } else {
            binding.shimmerLayout.stopShimmer()
            binding.homeBannerBannerViewFrameLayout.setGone()
        }

    }

    fun setMapVisible(isVisible: Boolean) {
        binding.homeBannerGAMapBannerView.setVisibleOrInvisible(isVisible)
    }

    fun bindMapLifecycle(lifecycle: Lifecycle, savedInstanceState: Bundle?) {
        binding.homeBannerGAMapBannerView.onMapViewCreate(lifecycle, savedInstanceState)
    }

    /**
     * The stored flag and position are read later by bindViewModel. If no banners are loaded yet,
     * the map is put back in place.
     */
    fun configureMap(shouldShowMap: Boolean, mapBannerPosition: MapBannerPosition) {
        this.shouldShowMap = shouldShowMap
        this.mapBannerPosition = mapBannerPosition
        if (shouldShowMap) {
            binding.homeBannerGAMapBannerView.setVisible()
            adapter?.let {
                if (it.count == 0)
                    binding.homeBannerGAMapBannerView.translationX = 0f
            }
        } else {
            // Invisible rather than gone, so the map keeps its layout space.
            binding.homeBannerGAMapBannerView.setInvisible()
        }
    }

    fun releaseAdapter() {
        BannerStatePagerAdapter.clearActionListener()
        binding.homeGAViewPagerMap.adapter = null
    }

    fun setBannerActionListener(bannerActionListener: BannerStatePagerAdapter.BannerActionListener?) {
        this.bannerActionListener = bannerActionListener
    }

    fun setBannerAutoScroll(shouldAutoScroll: Boolean) {
        binding.homeGAViewPagerMap.isAutoSwipeEnabled = shouldAutoScroll
    }

    fun setCurrentActiveService(currentActiveService: Int) {
        this.currentActiveService = currentActiveService
    }

    fun setMapOverlayInfo(mapOverlayBO: MapOverlayBO?, isOverlayFeatureSubscribed: Boolean) {
        val mapBannerView = binding.homeBannerGAMapBannerView
        mapBannerView.setOverlayClickListener(overlayClickListener)
        mapBannerView.setOverlayInfo(mapOverlayBO, isOverlayFeatureSubscribed)
    }

    fun setOnBannerClickedListener(listener: OnBannerClickedListener?) {
        bannerClickedListener = listener
    }

    fun setOnPagerSwipeListener(onPagerSwipeListener: OnPagerSwipeListener?) {
        binding.homeGAViewPagerMap.setOnPagerSwipeListener(onPagerSwipeListener)
    }

    interface OnBannerClickedListener {
        fun onBannerClicked(bannerId: String?)

        fun onMapOverlayClicked()
    }

    fun isFirstPosition() = mapBannerPosition == MapBannerPosition.FIRST

    /**
     * The start page is worked out before the banners change. It is set inside a try block that
     * drops any exception, then set again below whether or not the list was present.
     */
    fun bindViewModel(homeViewModel: HomeViewModel?) {
        val homeBannerViewPager: GAViewPager = binding.homeGAViewPagerMap
        val startingPos = getStartPosition()

        if (homeViewModel?.addressList != null) {
            adapter?.updateBanners(addDummyBanner(homeViewModel.addressList))
            try {
                homeBannerViewPager.currentItem = startingPos
            } catch (e: Exception) {
                ignoreException(e)
            }
            // The auto-swipe period is updated only when the view model has an address list.
            binding.homeGAViewPagerMap.setAutoSwipePeriod(homeViewModel.selectedDuration)
        }
        homeBannerViewPager.apply {
            currentItem = startingPos
            setIsCircularAutoSwipe(true)
            setmIsBannerPager(true)
            isAutoSwipeEnabled = true
            offscreenPageLimit = this@BannerWithMapView.adapter?.count ?: 0
        }
    }

    fun setDirections(directions: ArrayList<LatLon>?) {
        binding.homeBannerGAMapBannerView.setDirections(directions)
    }

    fun setNoLocationInfo(isNoLocationAddress: Boolean, rightIconUrl: String?) {
        with(binding.homeBannerGAMapBannerView) {
            setNoLocationNoAddress(isNoLocationAddress)
            setNoLocationNoAddressIcons(rightIconUrl)
        }
    }

    /**
     * A store location with either coordinate equal to 0.0 gets no marker. The icon is loaded with
     * Glide. If the load fails, nothing is placed.
     */
    fun showStoreLocation(viewModel: HomeViewModel, iconUrl: String?) {
        val storeLocation = viewModel.destinationLocation
        if (storeLocation.getLatitude() != 0.0 && storeLocation.getLongitude() != 0.0) {
            val iconGenerator = IconGenerator(context)
            // With no background, the icon consists only of the inflated marker layout.
            iconGenerator.setBackground(null)
            val markerBinding: LayoutMapmarkerBinding = LayoutMapmarkerBinding.inflate(LayoutInflater.from(context))
            val markerView = markerBinding.root
            val imageView = markerBinding.layoutmapmarkerMarkerImageView
            with(Glide.with(this@BannerWithMapView)) {
                load(iconUrl).addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false

                    // Returning true tells Glide the result is handled here. The drawable goes
                    // into the marker layout, and the icon is built in a post on this view's
                    // queue.
                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        imageView.setImageDrawable(resource)
                        iconGenerator.setContentView(markerView)
                        post { updateStoreMarker(storeLocation, iconGenerator) }
                        return true
                    }

                    fun updateStoreMarker(location: LatLon, iconGenerator: IconGenerator) {
                        binding.homeBannerGAMapBannerView.setStoreMarker(location, iconGenerator.makeIcon(), currentActiveService)
                    }
                }).submit()
            }
        }
    }

    /**
     * True pauses auto-swipe. The parameter is passed through unchanged.
     */
    fun setScrollEnabled(isTouchEnabled: Boolean) {
        binding.homeGAViewPagerMap.isAutoSwipePaused = isTouchEnabled
    }

}
