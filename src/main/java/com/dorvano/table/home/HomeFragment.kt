/*
 * Shows restaurants on a map, in a bottom-sheet list and in a snapping card strip, all fed by
 * flows from HomeViewModel. onViewCreated attaches the map, wires listeners and adapters, then
 * subscribes to each view-model flow; each emission is pushed into views, adapters or the map
 * helper. User input such as cuisine and restaurant taps, marker taps, card swipes, button clicks,
 * bottom-sheet state changes and camera moves is sent back to the view model rather than changing
 * views directly. Both bindings exist only between onCreateView and onDestroyView, so every view
 * access must happen in that window. Marker images load on the IO dispatcher and fall back to
 * bundled bitmaps.
 */
package com.dorvano.table.home

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.util.mobilservicesbridge.MapHelper
import com.dorvano.table.commonui.communicator.TableActivityCommunicator
import com.dorvano.table.commonui.components.FragmentPermissionChecker
import com.dorvano.table.commonui.components.LoadingComponent
import com.dorvano.table.commonui.components.TableAnalyticsHelper
import com.dorvano.table.commonui.components.TableExceptionHandler
import com.dorvano.table.commonui.extensions.collectWithLifecycle
import com.dorvano.table.di.IODispatcher
import com.dorvano.table.home.databinding.BottomSheetHomeBinding
import com.dorvano.table.home.databinding.FragmentHomeBinding
import com.dorvano.table.home.list.CuisinesRecyclerAdapter
import com.dorvano.table.home.list.RestaurantsRecyclerAdapter
import com.dorvano.table.home.listener.HomeListener
import com.dorvano.table.home.map.TableMapCallback
import com.dorvano.table.home.model.RestaurantMarker
import com.dorvano.table.model.Cuisine
import com.dorvano.table.model.HomeConfiguration
import com.dorvano.table.model.Restaurant
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Context for createMarker, because Glide's blocking get() must not run on the main thread.
     */
    @Inject
    @IODispatcher
    internal lateinit var ioDispatcher: CoroutineContext

    @Inject
    lateinit var cuisinesRecyclerAdapterFactory: CuisinesRecyclerAdapter.CuisinesRecyclerAdapterFactory

    @Inject
    lateinit var restaurantsRecyclerAdapterFactory: RestaurantsRecyclerAdapter.RestaurantsRecyclerAdapterFactory

    @Inject
    lateinit var permissionCheckerFactory: FragmentPermissionChecker.Factory

    @Inject
    lateinit var loadingComponent: LoadingComponent

    @Inject
    lateinit var tableExceptionHandler: TableExceptionHandler

    @Inject
    lateinit var activityCommunicator: TableActivityCommunicator

    @Inject
    lateinit var viewModel: HomeViewModel

    @Inject
    lateinit var homeListener: HomeListener

    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    private var fragmentHomeBinding: FragmentHomeBinding? = null
    private var bottomSheetBinding: BottomSheetHomeBinding? = null
    /**
     * Throws NullPointerException when read before onCreateView or after onDestroyView, for
     * example from a marker coroutine that finishes late.
     */
    internal val binding get() = fragmentHomeBinding!!
    private val bottomSheet: BottomSheetHomeBinding get() = bottomSheetBinding!!
    /**
     * Looked up from the sheet view on every read instead of being cached, so it always belongs to
     * the current view.
     */
    private val bottomSheetBehavior
        get() = BottomSheetBehavior.from(bottomSheet.root)

    /**
     * Built on first access; each tap calls selectCuisine with the tapped index.
     */
    private val cuisinesAdapter: CuisinesRecyclerAdapter by lazy {
        cuisinesRecyclerAdapterFactory.create(::selectCuisine)
    }

    /**
     * One adapter instance backs both the bottom-sheet list and the card strip, so one submitList
     * updates both.
     */
    private val restaurantsAdapter: RestaurantsRecyclerAdapter by lazy {
        restaurantsRecyclerAdapterFactory.create(::onRestaurantClicked)
    }

    /**
     * Reports settled card pages to setCurrentCardIndex.
     */
    private val scrollListener: PageChangeDetectingScrollListener by lazy {
        PageChangeDetectingScrollListener(::setCurrentCardIndex)
    }

    /**
     * Makes the card strip snap to one card, and is asked by the scroll listener for the current
     * snap position.
     */
    private val snapHelper = LinearSnapHelper()

    /**
     * Created in onCreate from the injected factory, so askLocationPermission must not run before
     * onCreate.
     */
    private lateinit var permissionChecker: FragmentPermissionChecker

    private val locationPermissions: List<String> = listOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * Rendered once on first use; its width is also the target size for the remote marker image,
     * and it is returned when that image can't be loaded.
     */
    internal val markerBitmap: Bitmap by lazy {
        createBitmapFromDrawable(R.drawable.ic_table_restaurant_map_marker)
    }

    internal val selectedMarkerBitmap: Bitmap by lazy {
        createBitmapFromDrawable(R.drawable.ic_table_restaurant_map_marker_selected)
    }

    /**
     * Driven by the card-index flow; scrollToPosition jumps without animation.
     */
    internal fun selectRestaurantAt(index: Int) {
        binding.restaurantCardRecyclerView.scrollToPosition(index)
        mapHelper.setMapType(index)
    }

    private fun selectCuisine(index: Int) {
        viewModel.onCuisineSelected(index)
    }

    private fun onRestaurantClicked(restaurant: Restaurant, restaurantPosition: Int) {
        viewModel.onRestaurantSelected(restaurant, restaurantPosition)
    }

    private fun setCurrentCardIndex(index: Int) {
        viewModel.onCardIndexSelected(index)
    }

    /**
     * Draws the drawable at its intrinsic size, so a 48×64 drawable gives a 48×64 ARGB_8888
     * bitmap. A null drawable throws IllegalArgumentException, and Bitmap.createBitmap also throws
     * for a width or height that isn't positive.
     */
    private fun createBitmapFromDrawable(@DrawableRes drawableResId: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(requireContext(), drawableResId)
            ?: throw IllegalArgumentException("Required value was null.".toString())
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    private val mapHelper get() = binding.map.mapHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Permission results are reported to viewModel.setLocationPermissionGranted.
        permissionChecker = permissionCheckerFactory.create(
            locationPermissions,
            TableAnalyticsHelper.Source.HOME,
            viewModel::setLocationPermissionGranted
        )
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_profile, menu)
        // The profile item is shown only when the parent back stack is empty; tapping it dismisses
        // through homeListener and consumes the click.
        menu.findItem(R.id.itemProfile).run {
            setOnMenuItemClickListener(::onProfileMenuItemClick)
            isVisible = parentFragmentManager.backStackEntryCount == 0
        }
    }

    private fun onProfileMenuItemClick(item: MenuItem): Boolean {
        homeListener.dismiss()
        return true
    }

    // Marker taps select a card without letting the card scroll report the page change back
    private fun onPageSelected(index: Int) {
        scrollListener.scrollEnabled = false
        viewModel.onCardIndexSelected(index)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The bottom-sheet binding is nested in the fragment binding, so both share one view
        // lifetime.
        fragmentHomeBinding = FragmentHomeBinding.inflate(inflater, container, false)
        bottomSheetBinding = binding.bottomsheet
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on fragment destruction, not view destruction, so view-model state survives a view
        // rebuild.
        viewModel.onCleared()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fragmentHomeBinding = null
        bottomSheetBinding = null
        // Clears the search-this-area prompt so a rebuilt view starts without it.
        viewModel.hideSearchThisArea()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attached to the view lifecycle, so the map follows view creation and destruction.
        binding.map.attachToLifecycle(viewLifecycleOwner.lifecycle, savedInstanceState)
        setupViews()
        // Views and listeners are in place before collection starts, so early emissions find
        // adapters and callbacks ready.
        observeData()
    }

    private fun observeData() {
        collectWithLifecycle(viewModel.searchAreaVisible) { setBottomSheetVisible(it) }
        collectWithLifecycle(viewModel.getLocationPermissions()) { askLocationPermission(it) }
        collectWithLifecycle(viewModel.getHomeConfiguration()) { submitConfiguration(it) }
        collectWithLifecycle(viewModel.getMapConfiguration()) { applyMapConfiguration(it) }
        collectWithLifecycle(viewModel.getCameraPosition()) { moveMapTo(it) }
        collectWithLifecycle(viewModel.getCuisineList()) { submitCuisines(it) }
        collectWithLifecycle(viewModel.getRestaurants()) { submitRestaurants(it) }
        collectWithLifecycle(viewModel.getRestaurantMarkers()) { placeRestaurantMarkers(it) }
        // With debounce(450), a value reaches the search card only after 450 ms without a newer
        // one, so quick toggles collapse into the last.
        collectWithLifecycle(viewModel.getSearchViewVisible().debounce(450)) { binding.searchCard.isVisible = it }
        collectWithLifecycle(viewModel.getCardListVisible()) { setMapMode(it) }
        collectWithLifecycle(viewModel.getCardListIndex()) { selectRestaurantAt(it) }
        // Each emission pairs a restaurant with the analytics source of the selection.
        collectWithLifecycle(viewModel.getRestaurantSelections()) { (restaurant, source) ->
            openRestaurant(restaurant, source)
        }
        collectWithLifecycle(viewModel.getMapLoading()) { setEmptyState(it) }
        collectWithLifecycle(viewModel.getBottomSheetStates()) { setupBottomSheetState(it) }
        collectWithLifecycle(viewModel.getErrors()) { showError(it) }
        collectWithLifecycle(viewModel.getLoading()) { setLoading(it) }
    }

    fun setupViews() {
        setHasOptionsMenu(true)
        setupRestaurantList()
        setupCuisinesList()
        setupBottomSheet()
        activityCommunicator.setVisibility(true)
        mapHelper.setMapEventCallback(HomeMapCallback())
        binding.map.alignWatermark()
        binding.myLocationFAB.setOnClickListener(::onMyLocationClicked)
        binding.searchCard.setOnClickListener(::onSearchAreaClicked)
        binding.tvBackToList.setOnClickListener(::onBackToListClicked)
    }

    private fun onBackToListClicked(view: View) {
        viewModel.onCollapseCardList()
    }

    private fun onMyLocationClicked(view: View) {
        viewModel.onMyLocationClick()
    }

    private fun onSearchAreaClicked(view: View) {
        // Sends the map's current center, so the search covers the area on screen.
        mapHelper.center.let(viewModel::onSearchThisAreaClick)
    }

    private fun setupBottomSheet() {
        with(bottomSheet.root) {
            // Posted so the callback is built after layout; MapScrollCallback reads the sheet
            // height once at construction, and before the first layout pass that height is 0.
            post { attachBottomSheetCallback() }
        }
    }

    private fun attachBottomSheetCallback() {
        bottomSheetBehavior.addBottomSheetCallback(MapScrollCallback())
    }

    /**
     * Runs as the submitList callback, so both lists start at the top after new restaurants
     * arrive.
     */
    private fun resetScrollPositions() {
        binding.restaurantCardRecyclerView.scrollToPosition(0)
        bottomSheet.restaurantRecyclerView.scrollToPosition(0)
    }

    fun setupMap() {
        mapHelper.clearSelectedMarker()
        mapHelper.setMyLocationEnabled(false)
        mapHelper.setZoomControlsEnabled(false)
        // Marker taps go to onPageSelected with an Int index; placeRestaurantMarkers builds each
        // marker with its list index.
        mapHelper.setMarkerClickListener(::onPageSelected)
    }

    private fun setupRestaurantList() {
        bottomSheet.restaurantRecyclerView.adapter = restaurantsAdapter
        binding.restaurantCardRecyclerView.run {
            adapter = restaurantsAdapter
            addOnScrollListener(scrollListener)
            // Only a real drag (ACTION_MOVE) turns page tracking back on after onPageSelected
            // turned it off; returning false leaves the event to the RecyclerView.
            setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_MOVE) {
                    scrollListener.scrollEnabled = true
                }
                false
            }
        }
        snapHelper.attachToRecyclerView(binding.restaurantCardRecyclerView)
    }

    private fun setupCuisinesList() {
        bottomSheet.cuisineRecyclerView.adapter = cuisinesAdapter
    }

    /**
     * Launches one coroutine per marker in the fragment's lifecycleScope; loads run at the same
     * time, so markers may be added out of list order, and each keeps its index as identity.
     */
    fun placeRestaurantMarkers(restaurants: List<RestaurantMarker>) {
        mapHelper.showUserLocation()
        restaurants.forEachIndexed { index, restaurant ->
            lifecycleScope.launch {
                mapHelper.addMarker(createMarker(index, restaurant))
            }
        }
    }

    /**
     * The default and selected images load one after the other in the IO context, each sized to
     * the width of its fallback bitmap.
     */
    suspend fun createMarker(index: Int, restaurant: RestaurantMarker): MapHelper.Marker {
        return withContext(ioDispatcher) {
            MapHelper.Marker(
                index,
                restaurant.location,
                loadImageBitmap(restaurant.defaultMarkerUrl, markerBitmap, markerBitmap.width),
                loadImageBitmap(
                    restaurant.selectedMarkerUrl,
                    selectedMarkerBitmap,
                    selectedMarkerBitmap.width
                ),
                restaurant.title
            )
        }
    }

    /**
     * A null or invalid URL returns the fallback without any request. Otherwise it blocks on
     * Glide's future with override(requiredSize), which asks for requiredSize×requiredSize, and
     * any exception during load or decode also returns the fallback.
     */
    fun loadImageBitmap(imageUrl: String?, fallbackBitmap: Bitmap, requiredSize: Int): Bitmap {
        val isValid = URLUtil.isValidUrl(imageUrl)
        if (isValid.not()) return fallbackBitmap
        var result: Bitmap
        try {
            result = Glide.with(requireContext())
                .asBitmap()
                .override(requiredSize)
                .load(imageUrl)
                .submit()
                .get()
        } catch (e: Exception) {
            result = fallbackBitmap
        }
        return result
    }

    /**
     * For example, 12 becomes "(12)".
     */
    private fun formatRestaurantCount(restaurantCount: Int): String = "($restaurantCount)"

    fun submitRestaurants(restaurants: List<Restaurant>) {
        bottomSheet.tvRestaurantCount.text = formatRestaurantCount(restaurants.size)
        restaurantsAdapter.submitList(restaurants, ::resetScrollPositions)
    }

    fun moveMapTo(location: LatLon) {
        mapHelper.moveToLocation(location, false)
    }

    fun submitCuisines(cuisines: List<Cuisine>) {
        cuisinesAdapter.submitList(cuisines)
    }

    /**
     * Takes a BottomSheetBehavior STATE_ constant, the kind MapScrollCallback reports to the view
     * model.
     */
    fun setupBottomSheetState(state: Int) {
        bottomSheetBehavior.state = state
    }

    fun setBottomSheetVisible(isVisible: Boolean) {
        // INVISIBLE rather than GONE keeps the sheet laid out, so its height and behavior stay
        // measured.
        bottomSheet.root.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    fun applyMapConfiguration(configuration: HomeConfiguration.MapConfiguration) {
        mapHelper.setCompassEnabled(configuration.allowMapScrolling)
        mapHelper.setScrollEnabled(configuration.allowMapZoom)
        mapHelper.setZoom(configuration.minZoomRadiusInMeters)
    }

    fun submitConfiguration(configuration: HomeConfiguration) {
        binding.tvSearch.text = configuration.searchButtonText
        binding.tvBackToList.text = configuration.backButtonText
        // A blank or whitespace-only message hides the banner card.
        if (configuration.bannerMessage.isNotBlank()) {
            binding.bannerCard.isVisible = true
            binding.tvBanner.text = configuration.bannerMessage
        } else {
            binding.bannerCard.isVisible = false
        }
        bottomSheet.tvTitle.text = configuration.restaurantListTitle
        bottomSheet.tvEmptyRestaurants.text = configuration.noRestaurantMessage
        // The announcement drawable shows while the icon URL loads.
        Glide.with(requireContext())
            .load(configuration.bannerMessageIconUrl)
            .placeholder(R.drawable.ic_announcement)
            .into(binding.bannerIcon)
    }

    /**
     * Sets the dialog content before the check, so a dialog raised by checkPermissions shows the
     * configured text.
     */
    fun askLocationPermission(configuration: HomeConfiguration.LocationPermissionConfiguration) {
        permissionChecker.showPermissionError(
            configuration.imageUrl,
            configuration.title,
            configuration.description,
            configuration.positiveText,
            configuration.negativeText
        )
        permissionChecker.checkPermissions(true)
    }

    /**
     * true shows the card strip and the back-to-list button and hides the sheet and my-location
     * button; false reverses all four and stops any map animation.
     */
    fun setMapMode(isInMapMode: Boolean) {
        setBottomSheetVisible(!isInMapMode)
        binding.myLocationFAB.isVisible = isInMapMode.not()
        binding.tvBackToList.isVisible = isInMapMode
        binding.restaurantCardRecyclerView.isVisible = isInMapMode
        if (!isInMapMode) {
            mapHelper.stopAnimation()
        }
    }

    fun setEmptyState(isEmpty: Boolean) {
        // Fed by the map-loading flow in observeData.
        bottomSheet.emptyRestaurantsContainer.isVisible = isEmpty
    }

    fun showError(throwable: Throwable) {
        tableExceptionHandler.handle(throwable)
    }

    fun openRestaurant(restaurant: Restaurant, source: TableAnalyticsHelper.Source) {
        homeListener.openRestaurant(restaurant.id, restaurant.name, source)
    }

    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            loadingComponent.show()
        } else {
            loadingComponent.hide()
        }
    }

    /**
     * Map loading reveals the search view; any camera move offers a search of the new area.
     */
    inner class HomeMapCallback : TableMapCallback {
        override fun onMapLoaded() {
            viewModel.showSearchViewVisible()
        }

        override fun onCameraMoveStarted() {
            viewModel.showSearchThisArea()
        }
    }

    inner class MapScrollCallback : BottomSheetBehavior.BottomSheetCallback() {

        /**
         * Computed once at construction; a sheet 800 px tall gives 200.
         */
        private val offsetUnit = bottomSheet.root.height / 4f

        /**
         * With offsetUnit 200 and slideOffset 0.5, the watermark gets 100 px top padding and the
         * map moves up 100 px; negative offsets below the collapsed state move it down.
         */
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            binding.map.run {
                setWatermarkPadding(0, (offsetUnit * slideOffset).toInt(), 0, 0)
                translationY = (offsetUnit * slideOffset) * -1
            }
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Only settled states are stored; dragging, settling and hidden are ignored.
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED,
                BottomSheetBehavior.STATE_COLLAPSED,
                BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                    viewModel.setBottomSheetState(newState)
                }
            }
        }
    }

    /**
     * onScrolled records the current snap position, and when scrolling goes idle the listener
     * reports it once, only if it differs from the last reported one.
     */
    inner class PageChangeDetectingScrollListener(
        private val onSnapPositionChangeListener: (Int) -> Unit
    ) : RecyclerView.OnScrollListener() {

        /**
         * Turned off by onPageSelected and back on by a drag on the card strip.
         */
        var scrollEnabled = true

        /**
         * Latest position seen during scrolling, while lastNotifiedSnapPosition is the last one
         * reported; both start at NO_POSITION.
         */
        private var snapPosition = RecyclerView.NO_POSITION
        private var lastNotifiedSnapPosition = RecyclerView.NO_POSITION

        private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
            // While disabled, programmatic scrolls leave snapPosition untouched, so going idle
            // reports nothing back to the view model.
            if (scrollEnabled.not()) return
            val snapHelper = snapHelper
            val snapPosition = snapHelper.findSnapPosition(recyclerView)
            val snapPositionChanged = this.snapPosition != snapPosition
            if (snapPositionChanged) {
                this.snapPosition = snapPosition
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Swiping from card 2 to card 3 makes snapPosition 3 while
                // lastNotifiedSnapPosition is still 2, so 3 is reported once; another idle with no
                // movement reports nothing.
                val snapPositionChanged = lastNotifiedSnapPosition != snapPosition
                if (snapPositionChanged) {
                    onSnapPositionChangeListener(snapPosition)
                    lastNotifiedSnapPosition = snapPosition
                }
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

}
