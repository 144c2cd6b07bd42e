/*
 * Combines a banner ViewPager and a map view in one ConstraintLayout inflated from
 * BannerLayoutBinding, with the map placed over the pager's first page. Callers run initialize
 * first to wire the map helper and page listeners, then setupAdapter to create or reset the
 * BannerPagerAdapter, then showBanners to fill it from an AddressOrderDuration and start
 * auto-swiping. The host forwards its lifecycle calls to the map through onCreate, onResume,
 * onPause and onDestroy. When setMapVisible(true) turns on loop mode, a dummy banner takes the
 * first slot under the map, and the page listener shifts the map sideways as pages scroll. Marker
 * images load through Glide and are shown on the map once the image is ready.
 */
package com.dorvano.common.ui.customview.banner

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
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
import com.dorvano.R
import com.dorvano.base.util.ViewPagerIndicatorListener
import com.dorvano.base.util.map.MapHelper
import com.dorvano.common.feature.banner.adapter.BannerPagerAdapter
import com.dorvano.core.domain.model.LatLon
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.core.domain.model.business.MapOverlayBO
import com.dorvano.core.domain.model.business.PolygonBO
import com.dorvano.core.ui.customview.GAMapBannerView
import com.dorvano.data.model.address.response.AddressOrderDuration
import com.dorvano.databinding.BannerLayoutBinding
import com.google.maps.android.ui.IconGenerator

/**
 * Listener setters and setMapVisible only store state or change the map; it takes effect when
 * setupAdapter and showBanners run.
 */
class GABannerWithMapView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), View.OnClickListener {

    /**
     * Inflated with this view as the parent, so the pager and map become children of this layout.
     */
    private var binding: BannerLayoutBinding = BannerLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set by setMapVisible; it makes addDummyBanner prepend a dummy page and changes how
     * onPageScrolled moves the map.
     */
    private var infiniteLoop: Boolean = false
    private var bannerAdapter: BannerPagerAdapter? = null
    /**
     * Stored here and passed to the map each time a marker is shown; the default is -1.
     */
    private var currentActiveService = -1

    private var constraintSet: ConstraintSet? = null
    private var mapHelper: MapHelper? = null

    private var bannerClickListener: BannerClickListener? = null
    private var bannerActionListener: BannerPagerAdapter.BannerActionListener? = null

    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        // Slides the map view out together with the first page and back in with the last one.
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // One page in loop mode leaves nothing to scroll past, so the map stays fixed at zero
            // offset.
            if (infiniteLoop && bannerAdapter?.count == 1) {
                binding.mapBannerView.translationX = 0f
            } else {
                // A null adapter makes this null, so the comparison fails; with two pages,
                // position 0 equals count - 2 and takes this branch, not the one below. Example:
                // count 4, position 2, offset 0.25, width 1080 gives 1080 × 0.75 = 810.
                if (position == bannerAdapter?.count?.minus(2)) {
                    binding.mapBannerView.translationX = screenWidth * (1 - positionOffset)
                } else {
                    if (position == 0) {
                        // Example: width 1080 at offset 0.5 gives -540, pushing the map left as
                        // page 0 leaves.
                        binding.mapBannerView.translationX = screenWidth * -1 * positionOffset
                    }
                }
            }
        }

        override fun onPageSelected(position: Int) {
            // Only middle pages are reported: position 0 (the dummy slot in loop mode) and the
            // last position never call onBannerSelected.
            if (bannerAdapter != null && bannerClickListener != null && position != 0 && position != bannerAdapter!!.count - 1) {
                bannerClickListener?.onBannerSelected(bannerAdapter?.getBanner(position)?.id)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    private fun bindMapHelper() {
        // Reads the helper from the inner map view and hands it to the banner map view, so both
        // use the same instance.
        mapHelper = binding.mapBannerView.mapView.mapHelper
        binding.mapBannerView.mapHelper = mapHelper
    }

    private fun setupViewPager() {
        constraintSet = ConstraintSet()
        constraintSet?.n(this)
        binding.bannerViewPager.setupPager()
        // This listener is added before the indicator listener; each call adds both listeners
        // again.
        binding.bannerViewPager.addOnPageChangeListener(pageChangeListener)
        binding.bannerViewPager.addOnPageChangeListener(ViewPagerIndicatorListener(binding.bannerViewPager))
    }

    // While the map is shown, the first pager slot is a dummy banner placed under the map.
    private fun addDummyBanner(banners: java.util.ArrayList<BannerBO>?): java.util.ArrayList<BannerBO>? {
        // Changes the list in place and returns the same object. A null list, or loop mode off,
        // leaves it as it was. The check on the first item stops repeated calls from stacking
        // dummies, and an empty list gets exactly one.
        if (banners != null && infiniteLoop) {
            if (banners.size != 0) {
                if (!banners[0].isDummy) {
                    banners.add(0, BannerBO().setDummy(true))
                }
            } else {
                banners.add(0, BannerBO().setDummy(true))
            }
        }
        return banners
    }

    /**
     * Used only by onPageScrolled to turn scroll offsets into pixels; it stays 0 until initialize
     * sets it.
     */
    var screenWidth: Int = 0

    /**
     * Must run before the pager is used, since it adds the page-change listeners; the tag is
     * stored on the pager.
     */
    fun initialize(screenWidth: Int, tag: Int) {
        this.screenWidth = screenWidth
        binding.bannerViewPager.tag = tag
        bindMapHelper()
        setupViewPager()
    }

    fun setPagerEnabled(isEnabled: Boolean) {
        binding.bannerViewPager.setPagingEnabled(isEnabled)
    }

    fun onCreate(lifecycle: Lifecycle, savedInstanceState: Bundle?) {
        binding.mapBannerView.onMapViewCreate(lifecycle, savedInstanceState)
    }

    fun getmBannerGAMapBannerView(): GAMapBannerView {
        return binding.mapBannerView
    }

    fun clearBanners() {
        bannerAdapter?.clear()
        // The adapter object is kept after it is detached here, and setupAdapter reuses it.
        binding.bannerViewPager.adapter = null
    }

    fun setNoLocationState(isNoAddress: Boolean, icons: String?) {
        binding.mapBannerView.setNoLocationNoAddress(isNoAddress)
        binding.mapBannerView.setNoLocationNoAddressIcons(icons)
    }

    fun setBannerActionListener(actionListener: BannerPagerAdapter.BannerActionListener?) {
        bannerActionListener = actionListener
    }

    fun setBannerAutoScroll(isScroll: Boolean) {
        binding.bannerViewPager.setAutoSwipeEnabled(isScroll)
    }

    fun setCurrentActiveService(currentActiveService: Int) {
        this.currentActiveService = currentActiveService
    }

    fun setMapOverlayInfo(mapOverlayBO: MapOverlayBO?) {
        binding.mapBannerView.setOverlayClickListener(overlayClickListener)
        binding.mapBannerView.setOverlayInfo(mapOverlayBO)
    }

    fun setOnBannerClickedListener(listener: BannerClickListener?) {
        bannerClickListener = listener
    }

    fun setOnPagerSwipeListener(listener: BannerListener?) {
        binding.bannerViewPager.setOnPagerSwipeListener(listener)
    }

    fun showPolygon(polygonBO: PolygonBO?) {
        binding.mapBannerView.showPolygon(polygonBO)
    }

    /**
     * INVISIBLE keeps the map's layout space. The offset is reset only when the adapter exists and
     * is empty; a null adapter skips the reset.
     */
    fun setMapVisible(infiniteLoop: Boolean) {
        this.infiniteLoop = infiniteLoop
        if (infiniteLoop) {
            binding.mapBannerView.visibility = View.VISIBLE
            if (bannerAdapter?.count == 0) {
                binding.mapBannerView.translationX = 0f
            }
        } else {
            binding.mapBannerView.visibility = View.INVISIBLE
        }
    }

    fun loadMapMarker(addr: AddressOrderDuration?, url: String?) {
        // Returns without loading when there is no location or when either coordinate is exactly
        // 0.0.
        if (addr == null || addr.location == null || addr.location.latitude == 0.0 || addr.location.longitude == 0.0) return
        val iconGenerator = IconGenerator(context)
        iconGenerator.d(null)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with no parent; the image is set on this view in MarkerImageListener once Glide
        // delivers it.
        val markerView = inflater.inflate(R.layout.layout_mapmarker, null)
        val markerImageView = markerView.findViewById<View>(R.id.layoutmapmarker_markerImageView) as ImageView
        val requestBuilder = Glide.with(this).load(url)
        requestBuilder.p0(MarkerImageListener(markerImageView, iconGenerator, markerView, this, addr))
        requestBuilder.J0()
    }

    /**
     * A tap on the map overlay is reported as onBannerClicked to the current banner click
     * listener.
     */
    private val overlayClickListener = GAMapBannerView.OverlayClickListener { onOverlayClicked(this) }

    private fun onOverlayClicked(gaBannerWithMapView: GABannerWithMapView) {
        gaBannerWithMapView.bannerClickListener?.onBannerClicked()
    }

    override fun onClick(v: View) {
        when (v.id) {
        }
    }

    /**
     * If the adapter is null, no banners are set but the auto-swipe settings below still apply.
     * The swipe period changes only when banners arrive. The offscreen limit equals the page
     * count, dummy included, so every page stays loaded.
     */
    fun showBanners(addressOrderDurationBO: AddressOrderDuration?) {
        val viewPager = binding.bannerViewPager
        if (addressOrderDurationBO != null && addressOrderDurationBO.banners != null) {
            bannerAdapter?.let { bannerAdapter ->
                val banners = addressOrderDurationBO.banners
                // Needs setMapVisible(true) to have run first, or no dummy slot is added under the
                // map.
                addDummyBanner(banners)
                bannerAdapter.banners = banners
            }
            try {
                viewPager.currentItem = 0
            } catch (e: Exception) {
                e.printStackTrace()
            }

            binding.bannerViewPager.setAutoSwipePeriod(addressOrderDurationBO.autoSwipePeriod)
        }
        viewPager.currentItem = 0
        viewPager.setIsCircularAutoSwipe(true)
        viewPager.setmIsBannerPager(true)
        viewPager.setAutoSwipeEnabled(true)
        viewPager.offscreenPageLimit = bannerAdapter?.count ?: 0
    }

    /**
     * Holds everything needed to finish the marker after Glide's image load completes.
     */
    class MarkerImageListener(
            private val markerImageView: ImageView,
            private val markerIconGenerator: IconGenerator,
            private val markerView: View,
            private val gaBannerWithMapView: GABannerWithMapView,
            private val addressOrderDurationBo: AddressOrderDuration
    ) : RequestListener<Drawable> {

        override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            markerImageView.setImageDrawable(resource)
            markerIconGenerator.setContentView(markerView)
            // The marker is placed on the map later through this view's message queue, not inside
            // Glide's callback.
            gaBannerWithMapView.post { showMarker(gaBannerWithMapView, addressOrderDurationBo, markerIconGenerator) }
            // Returning true tells Glide the result is handled, so no target receives the
            // drawable.
            return true
        }

        private fun showMarker(gaBannerWithMapView: GABannerWithMapView, addressOrderDurationBO: AddressOrderDuration, markerIconGenerator: IconGenerator) {
            gaBannerWithMapView.binding.mapBannerView.showMarker(addressOrderDurationBO.location, markerIconGenerator.c(), gaBannerWithMapView.currentActiveService)
        }

        /**
         * Returning false leaves the failure to Glide; no marker is shown.
         */
        override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false
    }

    fun showRoute(points: ArrayList<LatLon>?) {
        binding.mapBannerView.showRoute(points)
    }

    fun setPagerSwipeable(isPagerSwipeable: Boolean) {
        binding.bannerViewPager.setSwipeable(isPagerSwipeable)
    }

    /**
     * The action listener is read only when the adapter is first created, so
     * setBannerActionListener must come before the first call. Later calls empty the banner list
     * and go back to page 0. Auto-swipe stays off until showBanners turns it on.
     */
    fun setupAdapter(fragmentManager: FragmentManager?) {
        if (bannerAdapter == null) {
            bannerAdapter = BannerPagerAdapter(fragmentManager, arrayListOf())
            bannerAdapter?.bannerActionListener = bannerActionListener
            bannerAdapter?.viewPager = binding.bannerViewPager
            binding.bannerViewPager.adapter = bannerAdapter
        } else {
            bannerAdapter?.banners = arrayListOf()
            binding.bannerViewPager.currentItem = 0
        }
        binding.bannerViewPager.setAutoSwipeEnabled(false)
        binding.bannerViewPager.offscreenPageLimit = bannerAdapter?.count ?: 0
    }

    fun onResume() {
        binding.mapBannerView.onResume()
    }

    fun onPause() {
        binding.mapBannerView.onPause()
    }

    fun onDestroy() {
        binding.mapBannerView.onDestroy()
    }

    /**
     * onBannerSelected gets the id of a newly selected middle page; onBannerClicked comes from
     * taps on the map overlay.
     */
    interface BannerClickListener {
        fun onBannerSelected(id: String?)
        fun onBannerClicked()
    }
}
