/*
 * Runs the restaurant detail screen: a collapsing header with banner, name, cuisines, rating, tags
 * and delivery options, above a three-page ViewPager2 (menu, optional reviews, about) switched by
 * two top-level tab layouts, plus a section tab strip kept in step with the menu list, an in-menu
 * search field and basket buttons. onCreate hands the launch intent to the view model, starts flow
 * collectors and wires listeners, then asks the view model to load data. The view model and its
 * use cases push results back through the flows into the update methods below, while clicks,
 * scrolls and local broadcasts are forwarded to the view model. The pager fragments exist only
 * after restaurant data arrives, so every call into them is null-safe. Layout changes between
 * tabs, toolbar and search go through one ConstraintSet shared in the companion object.
 */
package com.dorvano.food.feature.restaurantmenu

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonlibrary.extensions.hideKeyboard
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.commonlibrary.extensions.showKeyboard
import com.dorvano.core.designsystem.extensions.getSecondaryColor
import com.dorvano.feedback.navigation.FeedbackNavigation
import com.dorvano.food.basket.BasketApi
import com.dorvano.food.data.local.datasource.FoodProgressBar
import com.dorvano.food.domain.model.BasketToolbar
import com.dorvano.food.domain.model.EventFields
import com.dorvano.food.feature.common.FoodBaseRouter
import com.dorvano.food.feature.restaurantmenu.adapter.RestaurantMenuRecyclerViewAdapter
import com.dorvano.food.feature.restaurantmenu.adapter.RestaurantTabFragmentStateAdapter
import com.dorvano.food.feature.restaurantmenu.commentabout.RestaurantAboutFragment
import com.dorvano.food.feature.restaurantmenu.commentabout.RestaurantMenuFragment
import com.dorvano.food.feature.restaurantmenu.commentabout.RestaurantReviewFragment
import com.dorvano.food.ui.customview.GADeliveryOptionRestaurantView
import com.dorvano.getirfood.R
import com.dorvano.getirfood.databinding.ActivityRestaurantmenuBinding
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.FoodProductBO
import com.dorvano.getirfood.domain.model.business.LoyaltyItemRestaurantBO
import com.dorvano.getirfood.domain.model.business.RestaurantAdditionalDeliveryInfoBottomSheetBO
import com.dorvano.getirfood.domain.model.business.RestaurantRatingInfoBottomSheetBO
import com.dorvano.getirfood.domain.model.business.RouteToFoodProductBO
import com.dorvano.getirfood.domain.model.business.ScrollToPositionBO
import com.dorvano.getirfood.domain.model.business.ScrollToSearchBO
import com.dorvano.getirfood.domain.model.dto.RestaurantReviewsDTO
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setVisibleOrGoneFlag
import com.zaltario.extensions.setupToolbar
import com.zaltario.extensions.updateVisibility
import com.zaltario.util.GlideSettings
import com.zaltario.view.basketbutton.GABasketButton
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import com.zaltario.view.tooltipfeature.TooltipBuilder
import com.zaltario.view.tooltipfeature.TooltipContent
import com.zaltario.view.tooltipfeature.TooltipDialog
import com.zaltario.view.tooltipfeature.TooltipObject
import com.zaltario.view.tooltipfeature.TooltipPreference
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * Acts as the list adapter's filter and item-click listener and the review fragment's paging
 * listener, so menu filtering, product taps and review paging all come back into this activity.
 */
@AndroidEntryPoint
@ExperimentalCoroutinesApi
class RestaurantMenuActivity : Hilt_RestaurantMenuActivity(), RestaurantMenuRecyclerViewAdapter.OnFilterCompletedListener,
    View.OnClickListener, RestaurantMenuRecyclerViewAdapter.OnItemClickListener,
    RestaurantReviewFragment.OnSkipPageListener {

    @Inject
    lateinit var restaurantMenuRouter: RestaurantMenuRouter

    @Inject
    lateinit var basketApi: BasketApi

    @Inject
    lateinit var feedbackNavigation: FeedbackNavigation

    /**
     * Assigned in onCreate before flows are collected or listeners are set, and replaced again if
     * initViews runs; any listener that fires before onCreate has set it would throw.
     */
    lateinit var binding: ActivityRestaurantmenuBinding

    /**
     * All four are created in setupViewPager once restaurant data arrives and are replaced each
     * time it runs; until then they stay null and every use goes through a safe call.
     */
    var tabAdapter: RestaurantTabFragmentStateAdapter? = null
    var menuFragment: RestaurantMenuFragment? = null
    var reviewFragment: RestaurantReviewFragment? = null
    var aboutFragment: RestaurantAboutFragment? = null

    override val viewModel: RestaurantMenuViewModel by viewModels()

    /**
     * Returns the same injected instance as restaurantMenuRouter, so calls made through either
     * name reach one object.
     */
    override val router: FoodBaseRouter
        get() = restaurantMenuRouter

    /**
     * Set by initTooltipDialog during onCreate; stays null when applicationContext is null, in
     * which case the tooltip methods below do nothing.
     */
    var tooltipDialog: TooltipDialog? = null

    /**
     * Filled by setAdditionalDeliveryInfo; the three click paths that open the additional delivery
     * sheet do nothing while it is null.
     */
    var aditionalInfoBSDashboard: RestaurantAdditionalDeliveryInfoBottomSheetBO? = null

    /**
     * reviewsState holds the most recent reviews passed to updateReviews and reviewsLoaded turns
     * true in setReviewsLoaded; the page-change callback in setupViewPager reads both to decide
     * whether the first review page still has to be requested.
     */
    private val reviewsState = MutableStateFlow<RestaurantReviewsDTO?>(null)
    private val reviewsLoaded = MutableStateFlow(false)

    /**
     * Read-only views of the two flows, so observers can follow reviews and the loaded flag
     * without being able to change them.
     */
    val reviews: StateFlow<RestaurantReviewsDTO?>
        get() = reviewsState.asStateFlow()

    val isReviewsLoaded: StateFlow<Boolean>
        get() = reviewsLoaded.asStateFlow()

    /**
     * Consumes only the Done action by returning true after hiding the keyboard; any other action
     * returns false so the default editor handling still runs.
     */
    var searchEditorActionListener = TextView.OnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard()
            true
        } else false
    }

    /**
     * Opens the same additional delivery sheet as the click paths in onClick and
     * setupDeliveryTypeView, and only once that sheet data has been stored.
     */
    var deliveryInfoIconClickListener: GADeliveryOptionRestaurantView.OnDeliveryInfoIconClickListener =
        object : GADeliveryOptionRestaurantView.OnDeliveryInfoIconClickListener {
            override fun onInfoIconClick() {
                aditionalInfoBSDashboard?.let {
                    restaurantMenuRouter.openAdditionalDeliveryInfoBottomSheet(it)
                }
            }
        }

    /**
     * Attached to the clone search field in setupListeners; only afterTextChanged has a body.
     */
    var searchTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence, i: Int, i1: Int, i2: Int) {
        }

        override fun onTextChanged(sequence: CharSequence, i: Int, i1: Int, i2: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            // Trimming drops every character up to the space code, so " pizza " becomes "pizza"
            // and a text made only of spaces becomes empty, which counts as a cleared search
            // below.
            val enteredSearchText = editable.toString().trim { it <= ' ' }
            // Copies the clone field's text into the other search field so both show the same
            // query.
            binding.restaurantmenusearchSearchEditText.setText(editable)
            // Exceptions from the fragment or the views are swallowed here so the empty-text check
            // after the block still runs.
            try {
                menuFragment?.setSearchText(enteredSearchText)
                binding.restaurantmenusearchClearSearchTextImageView.setVisibleOrGoneFlag(enteredSearchText.isPresent())
                binding.restaurantmenusearchClearSearchCloneTextImageView.setVisibleOrGoneFlag(enteredSearchText.isPresent())
                viewModel.updateSearchActive(enteredSearchText.isPresent())
            } catch (ex: Exception) {
                ex.ignoreException()
            }
            // Runs outside the try, so onSearchCleared is reached for empty text even if the calls
            // above failed; clearing through pressBtnClearSearch also arrives here.
            if (enteredSearchText.isEmpty()) {
                viewModel.onSearchCleared()
            }
        }
    }

    /**
     * Collapsing the app bar when the field gains focus keeps the search field and results in
     * view; losing focus changes nothing.
     */
    var searchFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            binding.restaurantmenuAppBarLayout.setExpanded(false)
        }
    }

    /**
     * Added to the menu fragment in addMenuFragment, so it only ever sees the menu page's list.
     */
    val menuScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Clears the view model's tab-clicked flag each time the list comes to rest, whatever
            // started the scroll.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                viewModel.setTabClicked(false)
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Called on every scroll step, so the view model can move the selected section tab as
            // the list passes section boundaries.
            viewModel.selectScrollableSectionTabIfNeeded()
        }
    }

    /**
     * Registered for "currentOrderChanged" in setupListeners and removed in onDestroy; each
     * broadcast reads the view model's currentOrder property.
     */
    val currentOrderReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            viewModel.currentOrder
        }
    }

    /**
     * Registered for "basketProgressBarChanged" in setupListeners; reads the "source",
     * "selectedDeliveryOption" and "updateEventFields" extras and hands them to the view model.
     */
    val basketProgressReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // From API 33 the typed getParcelableExtra overload is used; older versions use the
            // untyped one with a safe cast, so a missing extra or one of another type yields null
            // either way.
            val progressBar: FoodProgressBar? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("source", FoodProgressBar::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("source") as? FoodProgressBar
            }
            // A missing "selectedDeliveryOption" extra reads as 0.
            val deliveryOption = intent.getIntExtra("selectedDeliveryOption", 0)
            val eventFields: EventFields? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("updateEventFields", EventFields::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("updateEventFields") as? EventFields
            }
            // Event fields are updated before the basket change, and a null progress bar passes
            // null for both the bar and its percentage.
            viewModel.updateEventFields(eventFields)
            viewModel.updateBasketChanges(progressBar, progressBar?.percentage, deliveryOption)
        }
    }

    /**
     * Registered in onResume for both "shouldGetItems" and "shouldRefreshDashboard"; either
     * broadcast finishes the screen through the router's finishSilently.
     */
    val refreshReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            router.finishSilently()
        }
    }

    /**
     * Attached to both restaurantTabLayout and restaurantTopTabLayout in setupTabTitles, so a
     * selection in either top-level layout drives the pager and the view model the same way.
     */
    var restaurantTabSelectedListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun H3(tab: TabLayout.Tab) {
        }

        override fun U3(tab: TabLayout.Tab) {
            viewModel.onTabUnselected(tab.k())
        }

        // The value from tab.k() is used as the pager page index. For 0 the menu page layout is
        // restored: section tabs shown, top tabs and their shadow hidden, a 10 pixel title margin,
        // menu list scrolled to top and the app bar arranged. Any other value sets a 0 margin and
        // calls hideTabLayout(false).
        override fun g2(tab: TabLayout.Tab) {
            viewModel.onRestaurantTabSelected(tab.k())
            binding.restaurantViewPager.currentItem = tab.k()
            if (tab.k() == 0) {
                setTitleBottomMargin(10)
                binding.restaurantmenuSectionTabLayout.setVisible()
                binding.restaurantTopTabLayout.setGone()
                binding.restaurantmenuSectionTitleAboveShadowView.setGone()
                scrollFragmentToTop(tab.k())
                viewModel.arrangeAppBarOnFirstPage()
            } else {
                setTitleBottomMargin(0)
                viewModel.hideTabLayout(false)
            }
            // Runs after every selection, so dragging the app bar stays blocked whichever page is
            // shown.
            scrollEnable()
        }
    }

    /**
     * Registered as a property initializer, which runs during construction and so meets the
     * Activity Result API's rule that launchers be registered before the activity is started. When
     * the value from result.b() equals RESULT_CANCELED, the current order and restaurant detail
     * properties are read again; any other result does nothing here.
     */
    val basketLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.b() == RESULT_CANCELED) {
            viewModel.currentOrder
            viewModel.restaurantDetail
        }
    }

    /** Lifecycle */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated and set first because everything after it touches views through
        // it.
        super.onCreate(savedInstanceState)
        binding = ActivityRestaurantmenuBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The intent is applied before any load so the view model loads with the launch arguments,
        // and the collectors are started before loadRestaurantDetail so its results reach the
        // update methods below.
        viewModel.applyIntent(intent)
        initTooltipDialog()
        collectFlows()
        setupListeners()
        viewModel.loadRestaurantDetail()
        viewModel.loadFeedbackVisibility()
    }

    /**
     * Removes the three receivers; currentOrderReceiver and basketProgressReceiver are registered
     * once, in setupListeners, while refreshReceiver is registered in onResume.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(currentOrderReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(basketProgressReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver)
    }

    /**
     * Lets the view model react to every resume before refreshReceiver is registered for the two
     * refresh actions.
     */
    override fun onResume() {
        super.onResume()
        viewModel.applyOnResume()
        LocalBroadcastManager.getInstance(this).registerReceiver(
            refreshReceiver, IntentFilter("shouldGetItems")
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(
            refreshReceiver, IntentFilter("shouldRefreshDashboard")
        )
    }

    /**
     * Every touch anywhere hides the keyboard and moves focus onto the search icon before normal
     * dispatch, so the search field loses focus unless the touched view takes focus again; the
     * event still reaches its target through the base call.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        hideKeyboard()
        // steal focus from the search bar in case it still has it
        binding.restaurantmenusearchSearchIconImageView.requestFocus()
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Back handling is decided by the view model from two flags, whether the menu adapter is
     * filtering and whether the favorite icon is activated; callBaseOnBackPressed is the way back
     * to the default behavior.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        viewModel.onBackPressType(
            menuFragment?.menuAdapter?.isFiltering == true,
            binding.restaurantmenuFavoriteIconImageView.isActivated
        )
    }

    /** Overrides */

    override fun initViews() {
        // Inflates a fresh binding, makes it the content view and replaces the binding field, so
        // views from the earlier binding are no longer on screen.
        val inflatedBinding = ActivityRestaurantmenuBinding.inflate(layoutInflater)
        setContentView(inflatedBinding.root)
        binding = inflatedBinding
    }

    /**
     * Reports the restaurant menu screen name from GAScreenNames.
     */
    override fun currentPageName(): String = GAScreenNames.FOOD_RESTAURANT_MENU.screenName

    override val toolbar: GetirToolBar get() = binding.toolbar

    /**
     * Dispatches by view id: the search overlay and search container open search with the keyboard
     * and send a click event, the additional info view sends its event and opens the sheet if
     * stored, and both clear icons clear the search; any other id is ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.restaurantmenusearch_searchViewOverlay,
            R.id.restaurantmenu_searchConstraintLayout -> {
                openSearch(true)
                viewModel.sendSearchClickEvent()
            }

            R.id.restaurantmenu_additionalParentView -> {
                viewModel.sendAdditionalDeliverInfoEvent()
                aditionalInfoBSDashboard?.let {
                    restaurantMenuRouter.openAdditionalDeliveryInfoBottomSheet(it)
                }
            }

            R.id.restaurantmenusearch_clearSearchTextImageView,
            R.id.restaurantmenusearch_clearSearchCloneTextImageView -> {
                pressBtnClearSearch()
            }
        }
    }

    /** Listeners */
    override fun onItemClick(restaurantId: String, foodProduct: FoodProductBO, funnelStartedFrom: String) {
        // Only analytics run here, since openFoodProductView also just sends an event; the product
        // screen itself is opened by routeToFoodProduct when routeToFoodDetail emits.
        viewModel.sendFoodDetailOpened(restaurantId, foodProduct)
        openFoodProductView(restaurantId, foodProduct.id, funnelStartedFrom)
    }

    /**
     * Rebuilds the section tabs from the filtered list, so the tab strip shows only sections that
     * survived the filter.
     */
    override fun onFilterCompleted(filteredList: ArrayList<FoodProductBO>) {
        addTabs(filteredList)
    }

    /**
     * Forwards the paging offset and optional filter option to the review loader; setupViewPager
     * and the page-change callback pass 0 and null to request the first page.
     */
    override fun onSkipPage(skip: Int, filterOptionId: String?) {
        viewModel.loadRestaurantReviews(skip, filterOptionId)
    }

    /**
     * Lets callers reach the base back handling that the onBackPressed override bypasses.
     */
    fun callBaseOnBackPressed() {
        super.onBackPressed()
    }

    /** Setup */

    private fun setupListeners() {
        // The basket button is hidden at start and shown only when updateBasketButton receives a
        // non-null toolbar model.
        setupToolbar(toolbar, ConfigBuilder().setBackButtonEnabled(true))
        toolbar.basketButton.setGone()
        viewModel.currentOrder

        // The view model gets the state before the tap, and the icon is flipped locally right
        // after without waiting for a result.
        binding.restaurantmenuFavoriteIconImageView.setOnClickListener { view ->
            viewModel.toggleFavorite(view.isActivated)
            view.isActivated = !view.isActivated
        }
        binding.restaurantInfoButton.setOnClickListener {
            viewModel.onInfoButtonClicked()
        }
        // The lambda forwards each verticalOffset together with the app bar's totalScrollRange,
        // leaving the view model to derive collapse state from the pair.
        binding.restaurantmenuAppBarLayout.e { appBarLayout, verticalOffset ->
            viewModel.dispatchVerticalOffsetChange(verticalOffset, appBarLayout.totalScrollRange)
        }

        // The indicator takes the design system's secondary color and a height from a dimension
        // resource, truncated to whole pixels.
        binding.restaurantmenuSectionTabLayout.setSelectedTabIndicatorColor(getSecondaryColor())
        binding.restaurantmenuSectionTabLayout.setSelectedTabIndicatorHeight(
            resources.getDimension(R.dimen.categorydetail_categoryTabBarIndicatoreHeight).toInt()
        )
        // Only g2 forwards the tab to the view model; the other two callbacks do nothing.
        binding.restaurantmenuSectionTabLayout.h(object : TabLayout.OnTabSelectedListener {
            override fun g2(selectedTab: TabLayout.Tab) {
                viewModel.dispatchSectionTabSelection(selectedTab)
            }

            override fun H3(tab: TabLayout.Tab) = Unit
            override fun U3(tab: TabLayout.Tab) = Unit
        })

        // The animated basket button stops the view model's timer before opening the basket; the
        // two buttons open it with different source strings, "Restaurant Continue" and "Restaurant
        // Basket".
        binding.restaurantAnimatedBasketButton.setOnClickListener {
            viewModel.stopTimerAndGoToBasket()
            openBasket("Restaurant Continue")
        }

        toolbar.basketButton.setOnClickListener {
            openBasket("Restaurant Basket")
        }

        // Both receivers are registered once per onCreate and removed in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            currentOrderReceiver, IntentFilter("currentOrderChanged")
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(
            basketProgressReceiver, IntentFilter("basketProgressBarChanged")
        )

        // The shared constraintSet is given the top root layout here; attachSearchCloneToToolbar
        // and attachSearchCloneToSectionTabs edit it later without doing this themselves, unlike
        // the collapse and arrange methods.
        constraintSet.H(binding.restaurantmenuTopRootConstraintLayout)

        // Listeners go only on the clone field; the other search field gets its text from
        // searchTextWatcher.
        binding.restaurantmenusearchSearchCloneEditText.setOnEditorActionListener(searchEditorActionListener)
        binding.restaurantmenusearchSearchCloneEditText.addTextChangedListener(searchTextWatcher)
        binding.restaurantmenusearchSearchCloneEditText.onFocusChangeListener = searchFocusChangeListener
        binding.restaurantmenusearchClearSearchCloneTextImageView.setOnClickListener(this)
        binding.restaurantmenusearchClearSearchCloneTextImageView.setOnClickListener(this)
        binding.restaurantmenusearchSearchViewOverlay.setOnClickListener(this)
        binding.restaurantmenuSearchConstraintLayout.setOnClickListener(this)
        binding.restaurantmenuAdditionalParentView.setOnClickListener(this)
    }

    /**
     * When active the width comes from a dimension resource rounded to the nearest pixel;
     * otherwise 0 is passed and the toolbar decides what that means.
     */
    fun updateToolbarTitleWidth(isButtonActive: Boolean) {
        val maxTitleWidth = if (isButtonActive) {
            resources.getDimension(R.dimen.gaRestaurantToolbarTitleMaxWidth).roundToInt()
        } else {
            0
        }
        toolbar.setMaxTitleWidth(maxTitleWidth)
    }

    /**
     * IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS hides each view and its children from
     * accessibility services, while AUTO hands the decision back to the system; three views change
     * together.
     */
    fun setAccessibilityEnabled(isEnable: Boolean) {
        val importance = if (isEnable) {
            View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
        } else {
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }
        binding.restaurantmenuSectionTabLayout.importantForAccessibility = importance
        binding.restaurantmenusearchSearchCloneEditText.importantForAccessibility = importance
        binding.restaurantmenusearchClearSearchCloneTextImageView.importantForAccessibility = importance
    }

    /**
     * Builds the single delivery tooltip dialog; the colors are attribute resource ids passed as
     * they are, with primary reused for arrow and stroke and surface for the arrow background.
     */
    private fun initTooltipDialog() {
        val context: Context? = applicationContext

        context?.let { ctx ->

            val primaryColor = R.attr.colorPrimary
            val surfaceColor = R.attr.colorSurface
            val secondaryColor = R.attr.colorOnSecondaryContainer

            val tooltipBuilder = TooltipBuilder.Builder()
                .setPackageName(ctx.packageName)
                .setPrimaryColor(primaryColor)
                .setSecondaryColor(secondaryColor)
                .setTitleSize(R.dimen.tooltip_title_large)
                .setTextSize(R.dimen.tooltip_text_large)
                .setSpacing(R.dimen.tooltip_spacing_normal)
                .setSurfaceColor(surfaceColor)
                .setSelectorDrawable(R.drawable.tooltip_selector_circle)
                .setArrowColor(primaryColor)
                .setArrowBackgroundColor(surfaceColor)
                .setStrokeColor(primaryColor)
                .setCancelable(true)
                .setDismissOnTouchOutside(true)
                .setShowArrow(true)
                .setShowNavigation(false)
                .setShowSkip(false)
                .setShowStep(false)
                .setShowProgress(false)
                .setLayoutResId(R.layout.layout_tooltip)
                .setCornerRadius(R.dimen.tooltip_radius)
                .setArrowEnabled(true)
                .build()

            // Only reached when applicationContext is not null; otherwise tooltipDialog keeps its
            // null value.
            tooltipDialog = tooltipBuilder
        }
    }

    /**
     * Complete and skip both send the tooltip action event tagged with the walkthrough header
     * string, with true for complete and false for skip; step change and dismiss are left empty.
     */
    fun setupTooltipListeners() {
        tooltipDialog?.setOnStepChangedListener { }
        tooltipDialog?.setOnDismissListener { }
        tooltipDialog?.setOnCompleteListener {
            viewModel.sendTooltipActionEvent(getString(com.zaltario.R.string.delivery_type_walkthrough_header), true)
        }
        tooltipDialog?.setOnSkipListener {
            viewModel.sendTooltipActionEvent(getString(com.zaltario.R.string.delivery_type_walkthrough_header), false)
        }
    }

    /**
     * The delivery type view is the one anchor for the tooltip walkthrough.
     */
    fun getDeliveryTooltipViews(): List<View> {
        val views = ArrayList<View>()
        views.add(binding.restaurantDeliveryTypeView)
        return views
    }

    /**
     * Nothing happens when no tooltip objects come back for the views. Listeners are attached just
     * before showing, the shared preference tag lets setupDeliveryTypeView skip it on later
     * visits, and the shown event is sent only when the dialog exists.
     */
    fun showDeliveryTooltips(positionList: List<View>) {
        val tooltipObjects: List<TooltipObject> = TooltipContent().getTooltipObjects(positionList)
        if (tooltipObjects.isNotEmpty()) {
            setupTooltipListeners()
            tooltipDialog?.let {
                it.showTooltip(this, supportFragmentManager, DELIVERY_SELECTION_SHARED_PREF_TAG, tooltipObjects)
                viewModel.sendTooltipShownEvent(getString(com.zaltario.R.string.delivery_type_walkthrough_header))
            }
        }
    }

    /** Use Case Operations */
    private fun collectFlows() {
        // These collectors run only while the activity is at least STARTED and are cancelled and
        // restarted as it stops and starts, so menu, scroll, routing and restaurant data emissions
        // are not handled while the screen is stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.restaurantMenuUseCase.productsGroupedBySections.collect {
                        addSectionTabs(it.foodProducts, it.sectionNames, it.sectionPositions)
                    }
                }
                launch {
                    viewModel.restaurantMenuUseCase.products.collect {
                        showFoodProducts(it.foodProducts, it.restaurantId, it.funnelStartedFrom, it.adTrackingId)
                    }
                }
                launch { viewModel.restaurantMenuUseCase.scrollToPosition.collect(::scrollToPosition) }
                launch { viewModel.restaurantMenuUseCase.scrollToSearchResult.collect(::scrollToSearchResult) }
                launch { viewModel.restaurantMenuUseCase.selectedTabEvent.collect(::checkIfLast) }
                launch { viewModel.restaurantMenuUseCase.routeToFoodDetail.collect(::routeToFoodProduct) }
                launch { viewModel.restaurantMenuUseCase.selectTabByIndexEvent.collect(::selectTab) }
                launch { viewModel.restaurantMenuUseCase.openBasket.collect(::openBasket) }
                launch {
                    viewModel.restaurantMenuUseCase.confirmSuccess.collect {
                        finishWithRestaurantId(it.restaurantId)
                    }
                }
                launch { viewModel.restaurantMenuUseCase.clearSearchResult.collect { removeSearchResult() } }
                launch {
                    // Two separate collectors read the same restaurantData; both skip nulls, one
                    // updating the header and pager and the other the report button.
                    viewModel.restaurantFlowUseCase.restaurantData.filterNotNull()
                        .collect(::updateRestaurantInfo)
                }
                launch {
                    viewModel.restaurantFlowUseCase.restaurantData.filterNotNull().collect {
                        showReportButton(it.restaurantReportEnabled)
                    }
                }
                launch {
                    viewModel.restaurantFlowUseCase.restaurantDeliverySelection.collect {
                        updateDeliveryType(it.deliveryType)
                    }
                }
            }
        }

        // These collectors run from creation until destruction, so basket, search clearing, open
        // or closed state, review tab titles and app bar arrangement update even while the screen
        // is stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch { viewModel.showBasket.collect { updateBasketButton(it.basketToolbar) } }
                launch { viewModel.removeSearchResultFromToolbar.collect { pressBtnClearSearch() } }
                launch { viewModel.currentOrderUseCase.basketAmount.collect(::updateBasketAmount) }
                launch { viewModel.showOpenRestaurantViews.collect { hideClosedViews() } }
                launch {
                    viewModel.showRestaurantClosedViews.collect {
                        showClosedViews(it.closedText.orEmpty())
                    }
                }
                // Each emission passes through addTabsWithTitle, which adds three more tabs to
                // each top-level tab layout.
                launch { viewModel.restaurantFlowUseCase.reviewTabText.collect(::addTabsWithTitle) }
                launch { viewModel.arrangeAppBarOnFirstPageEvent.collect { arrangeAppBarOnFirstPage() } }
            }
        }
    }

    /** Restaurant Info */

    fun updateRestaurantInfo(restaurant: DashboardItemBO) {
        updateRestaurantState(restaurant)
        binding.restaurantmenuFavoriteIconImageView.setVisible()
        binding.restaurantmenuFavoriteIconImageView.isActivated = restaurant.isFavorite

        // An image loading failure is swallowed, leaving the view in its earlier state; with no
        // URL the banner becomes INVISIBLE, so it keeps its space in the layout, unlike the GONE
        // used for most other header views.
        if (restaurant.imageURL.isPresent()) {
            try {
                binding.restaurantmenuBannerImageView.loadImageFromUrl(
                    applicationContext, restaurant.imageURL, GlideSettings.Builder()
                        .setCenterCrop(false)
                        .setPlaceHolderDrawable(R.drawable.ic_restaurant_cover).build()
                )
                binding.restaurantmenuBannerImageView.setVisible()
            } catch (ex: Exception) {
                ex.ignoreException()
            }
        } else {
            binding.restaurantmenuBannerImageView.visibility = View.INVISIBLE
        }

        // overlayColor has to be a string Color.parseColor accepts, such as "#80000000"; with no
        // color the overlay is removed, which showFoodProducts later reads as its GONE check.
        if (restaurant.overlayColor.isPresent()) {
            binding.restaurantmenuOverlayView.setBackgroundColor(Color.parseColor(restaurant.overlayColor))
            binding.restaurantmenuOverlayView.setVisible()
        } else {
            binding.restaurantmenuOverlayView.setGone()
        }

        viewModel.updateRestaurant(restaurant)
        binding.rowfoodrestaurantRatingContainer.setDashBoardData(restaurant)
        binding.rowfoodrestaurantRatingContainer.setRateListener { viewModel.rateRestaurant() }
        addTags(restaurant.tags)
        viewModel.updateClosedText(restaurant.closedText)

        // A present name goes to the view model; showRestaurantName is what puts a name on screen,
        // and an empty name hides the name view here.
        if (restaurant.name.isPresent()) {
            viewModel.updateRestaurantName(restaurant.name)
        } else {
            binding.restaurantmenuNameTextView.setGone()
        }

        // Joins cuisine names with a spaced middle dot: ["Pizza", "Burger"] becomes "Pizza ·
        // Burger", a single cuisine gets no separator, and a null or empty list gives "" so the
        // view is hidden below.
        var cuisineCategoriesList = ""
        val cuisines = restaurant.cuisines
        if (cuisines != null) {
            for (i in 0 until cuisines.size) {
                cuisineCategoriesList += restaurant.cuisines[i].name
                if (i != restaurant.cuisines.size - 1) {
                    cuisineCategoriesList += " \u00b7 "
                }
            }
        }

        if (cuisineCategoriesList.isPresent()) {
            binding.restaurantmenuCuisinesTextView.text = cuisineCategoriesList
            binding.restaurantmenuCuisinesTextView.setVisible()
        } else {
            binding.restaurantmenuCuisinesTextView.setGone()
        }

        // With no opening time the text view keeps whatever it showed before.
        if (restaurant.openClosedTime.isPresent()) {
            binding.restaurantmenuOpenClosedTimeTextView.text = restaurant.openClosedTime
        }

        if (restaurant.name.isPresent()) {
            binding.restaurantmenuTitleConstraintLayout.setVisible()
        }

        // A null hasRealPhoto counts as false, and a closed restaurant never shows the real photo
        // icon.
        if (restaurant.hasRealPhoto == true && !restaurant.isClosed) {
            binding.restaurantmenuRealPhotoIcon.setVisible()
        } else {
            binding.restaurantmenuRealPhotoIcon.setGone()
        }

        viewModel.observeRestaurantRating(restaurant.restaurantRatingScore)
        viewModel.observePaymentOptions(restaurant.paymentOptions)
        viewModel.observeWorkingHours(restaurant.workingHours)
        viewModel.observeRestaurantInfoItemList(restaurant.infoItems)
        // The pager and its tabs are rebuilt on every call with a review count of "0".
        setupViewPager(restaurant.isReviewEnabled, "0")
        setInitialCollapsingToolBarOffset()
        viewModel.orSendRestaurantClickEvent
    }

    /**
     * Pushes the flags and ids the view model needs; the restaurant counts as sponsored whenever
     * sponsoredText is present.
     */
    fun updateRestaurantState(restaurant: DashboardItemBO) {
        viewModel.setRestaurantClosed(restaurant.isClosed)
        viewModel.setFavorite(restaurant.isFavorite)
        viewModel.setRestaurantId(restaurant.id)
        viewModel.setRestaurantClickEventFields(restaurant.restaurantClickEventFields)
        viewModel.setSponsored(restaurant.sponsoredText.isPresent())
    }

    /**
     * With null or empty delivery options nothing here runs, so the divider and the delivery view
     * keep their earlier visibility and no tooltip is shown.
     */
    fun setupDeliveryTypeView(
        restaurant: DashboardItemBO,
        filterSelectedDeliveryType: String?,
        clientDeliverySelection: Int
    ) {
        val deliveryOptions = restaurant.deliveryOptions
        if (!deliveryOptions.isNullOrEmpty()) {
            binding.restaurantmenuDividerView.setVisible()
            binding.restaurantDeliveryTypeView.setVisible()
            binding.restaurantDeliveryTypeView.setOrderDeliveryTypeListener { deliveryType ->
                viewModel.validateClientSelectedDeliveryOption(deliveryType)
            }
            // The extra info icon is shown only when deliveryOptionsInfo has non-empty extraInfo;
            // the same sheet as onClick opens from it.
            val extraInfo: CharSequence? = restaurant.deliveryOptionsInfo?.extraInfo
            binding.restaurantDeliveryTypeView.setRestaurantMenuDeliveryData(
                restaurant.deliveryOptions, !extraInfo.isNullOrEmpty(),
                restaurant.isClosed, filterSelectedDeliveryType, clientDeliverySelection
            )
            binding.restaurantDeliveryTypeView.setExtraInfoIconClickListener {
                aditionalInfoBSDashboard?.let {
                    restaurantMenuRouter.openAdditionalDeliveryInfoBottomSheet(it)
                }
            }
            binding.restaurantDeliveryTypeView.setSelectedDeliveryTypeListener {
                viewModel.fillDashboardSelectedOption(it)
            }
            // Once the delivery images are ready, the walkthrough is shown only if the preference
            // under DELIVERY_SELECTION_SHARED_PREF_TAG says it has not been shown yet.
            binding.restaurantDeliveryTypeView.setDeliveryImageLoadReadyListener {
                val isTooltipAlreadyShown =
                    TooltipPreference.isTooltipShown(applicationContext, DELIVERY_SELECTION_SHARED_PREF_TAG)
                if (!isTooltipAlreadyShown) {
                    showDeliveryTooltips(getDeliveryTooltipViews())
                }
            }
        }
    }

    fun updateDeliveryType(deliveryType: Int) {
        binding.restaurantDeliveryTypeView.setDeliveryTypeManually(deliveryType)
    }

    /**
     * The sheet data is stored even when null and the divider is shown either way; the title text
     * changes only when a non-empty title exists, so otherwise the old text stays.
     */
    fun setAdditionalDeliveryInfo(bottomSheetBO: RestaurantAdditionalDeliveryInfoBottomSheetBO?) {
        aditionalInfoBSDashboard = bottomSheetBO
        binding.restaurantmenuAdditionalDividerView.setVisible()
        val title = bottomSheetBO?.additionalDeliveryInfo?.title
        if (title != null && title.isPresent()) {
            binding.restaurantmenuAdditionalTitleTextView.text = bottomSheetBO.additionalDeliveryInfo?.title
        }
    }

    /**
     * Fills the loyalty view and opens the loyalty detail for the same model on tap.
     */
    fun setupLoyaltyView(loyaltyInfo: LoyaltyItemRestaurantBO) {
        val loyaltyView = binding.restaurantmenuLoyaltyView
        loyaltyView.setInitialData(loyaltyInfo, 3)
        loyaltyView.setOnClickListener {
            restaurantMenuRouter.openLoyaltyDetail(loyaltyInfo)
        }
    }

    /**
     * Hides the loyalty view together with its divider.
     */
    fun hideLoyaltyView() {
        binding.restaurantmenuLoyaltyView.setGone()
        binding.restaurantmenuDeliveryOptionsDividerView.setGone()
    }

    /**
     * With null sheet data neither the event nor the bottom sheet happens.
     */
    fun showRestaurantRatingInfo(ratingInfoSheet: RestaurantRatingInfoBottomSheetBO?) {
        if (ratingInfoSheet != null) {
            viewModel.sendRatingInfoEvent()
            restaurantMenuRouter.openRatingInfoBottomSheet(ratingInfoSheet)
        }
    }

    /**
     * Only true sets up the toolbar again with a report action icon and back arrow; null or false
     * leaves it as configured in setupListeners.
     */
    fun showReportButton(isShowReportButton: Boolean?) {
        if (isShowReportButton == true) {
            setupToolbar(binding.toolbar,
                ConfigBuilder().setActionIcon(R.drawable.ic_report)
                    .setNavIcon(R.drawable.ic_arrow_back)
            )
            toolbar.actionButton.setOnClickListener {
                viewModel.openRestaurantReport()
            }
        }
    }

    fun showRestaurantName(restaurantName: String?) {
        binding.restaurantmenuNameTextView.text = restaurantName
        binding.restaurantmenuNameTextView.setVisible()
    }

    /**
     * A null list hides the tag row, while an empty list still shows it. Item and layout
     * animations and nested scrolling are turned off when showing.
     */
    fun addTags(tags: List<*>?) {
        val tagRecyclerView = binding.restaurantMultiTagRecyclerView
        if (tags != null) {
            tagRecyclerView.setTagList(tags)
            tagRecyclerView.itemAnimator = null
            tagRecyclerView.isNestedScrollingEnabled = false
            tagRecyclerView.layoutAnimation = null
            tagRecyclerView.setVisible()
        } else {
            tagRecyclerView.setGone()
        }
    }

    /**
     * showClosedViews and hideClosedViews toggle the same three views in opposite directions; the
     * closed text is set before it becomes visible.
     */
    fun showClosedViews(closedText: String?) {
        binding.restaurantmenuClosedTextView.text = closedText
        binding.restaurantmenuClosedTextView.setVisible()
        binding.restaurantmenuFavoriteImageView.setGone()
        binding.restaurantmenuMenuOverlayView.setVisible()
    }

    fun hideClosedViews() {
        binding.restaurantmenuClosedTextView.setGone()
        binding.restaurantmenuFavoriteImageView.setVisible()
        binding.restaurantmenuMenuOverlayView.setGone()
    }

    fun hideFavoriteIcon() {
        binding.restaurantmenuFavoriteIconImageView.setGone()
    }

    /**
     * Flips the icon state locally without telling the view model.
     */
    fun toggleFavoriteIcon() {
        binding.restaurantmenuFavoriteIconImageView.isActivated =
            !binding.restaurantmenuFavoriteIconImageView.isActivated
    }

    fun setMenuOverlayVisibility(visibilityParam: Boolean) {
        binding.restaurantmenuMenuOverlayView.updateVisibility(visibilityParam)
    }

    /**
     * The menu page, index 0, leaves overlay visibility to the view model; every other page hides
     * the overlay directly.
     */
    fun setOverlay(position: Int) {
        if (position == 0) {
            viewModel.checkMenuOverlayVisibility()
        } else {
            binding.restaurantmenuMenuOverlayView.setGone()
        }
    }

    /** Basket */

    fun openBasket(basketSource: String) {
        val intent = restaurantMenuRouter.createBasketIntent(basketSource)
        intent.setClass(this, basketApi.getPopUpActivityClass())
        basketLauncher.launch(intent)
    }

    /**
     * The amount-update flag is set before the amount so the new value is applied.
     */
    fun updateBasketAmount(amount: String) {
        binding.restaurantAnimatedBasketButton.setShouldUpdateAmount(true)
        binding.restaurantAnimatedBasketButton.setAmount(amount)
    }

    /**
     * A non-null model shows and enables the toolbar basket button with its service icon and
     * amount; null hides it.
     */
    fun updateBasketButton(basketToolbar: BasketToolbar?) {
        if (basketToolbar != null) {
            toolbar.basketButton.setVisible()
            val basketButton: GABasketButton = binding.toolbar.basketButton
            basketButton.setServiceWithIcon(basketToolbar.service)
            basketButton.setBasketAmount(basketToolbar.amount)
            basketButton.setIsOnScreen(true)
            basketButton.setIsEnabled(true)
        } else {
            toolbar.basketButton.setGone()
        }
    }

    /** Navigation */

    fun openFoodProductView(restaurantId: String, foodProductId: String?, funnelStartedFrom: String) {
        viewModel.sendFoodDetailOpenedWithID(restaurantId, foodProductId, funnelStartedFrom)
    }

    fun routeToFoodProduct(routeParams: RouteToFoodProductBO) {
        restaurantMenuRouter.openFoodProduct(
            routeParams.restaurantId, routeParams.productId, routeParams.funnelStartedFrom,
            routeParams.deliveryType, routeParams.adTrackingId
        )
    }

    /**
     * Returns RESULT_OK with a "restaurantId" extra, which may be null, and closes the screen.
     */
    fun finishWithRestaurantId(restaurantId: String?) {
        val data = Intent()
        data.putExtra("restaurantId", restaurantId)
        setResult(RESULT_OK, data)
        finish()
    }

    fun closeScreen() {
        router.close()
    }

    /**
     * When showTitle is false, null is passed whatever titleText holds.
     */
    fun updateToolbarTitle(showTitle: Boolean, titleText: String?) {
        toolbar.updateTitle(if (showTitle) titleText else null)
    }

    /** Search */

    fun openSearch(showKeyboard: Boolean) {
        viewModel.updateSearchActive(true)
        binding.restaurantmenuAppBarLayout.setExpanded(false)
        // focus the editText once the app bar has collapsed
        Handler(Looper.getMainLooper()).postDelayed({
            binding.restaurantmenusearchSearchCloneEditText.requestFocus()
            if (showKeyboard) {
                showKeyboard(binding.restaurantmenusearchSearchCloneEditText)
            }
        }, 300L)
    }

    /**
     * Setting empty text fires searchTextWatcher, which clears the filter, marks search inactive
     * and calls onSearchCleared; search is then marked inactive again and a keyboard hiding
     * failure is swallowed.
     */
    fun pressBtnClearSearch() {
        binding.restaurantmenusearchSearchCloneEditText.setText("")
        viewModel.updateSearchActive(false)
        try {
            hideKeyboard()
        } catch (ex: Exception) {
            ex.ignoreException()
        }
    }

    /**
     * Clears search like the clear button and then expands the app bar again.
     */
    fun removeSearchResult() {
        pressBtnClearSearch()
        binding.restaurantmenuAppBarLayout.setExpanded(true)
    }

    /**
     * With both positions above 0 the list first goes to preScrollPosition using the given
     * smoothness and delay, then smoothly to scrollPosition after 10 ms; for example pre 5 and
     * target 12 moves to 5, then to 12. If either is 0 or less, one scroll goes straight to
     * scrollPosition.
     */
    fun scrollToPosition(scrollParams: ScrollToPositionBO) {
        if (scrollParams.scrollPosition > 0 && scrollParams.preScrollPosition > 0) {
            menuFragment?.scrollToPosition(
                scrollParams.preScrollPosition, scrollParams.isSmooth, scrollParams.delayTime
            )
            menuFragment?.scrollToPosition(scrollParams.scrollPosition, true, 10L)
        } else {
            menuFragment?.scrollToPosition(
                scrollParams.scrollPosition, scrollParams.isSmooth, scrollParams.delayTime
            )
        }
    }

    /**
     * The app bar collapses with animation before the fragment scrolls to the matched product.
     */
    fun scrollToSearchResult(scrollData: ScrollToSearchBO) {
        binding.restaurantmenuAppBarLayout.setExpanded(false, true)
        menuFragment?.scrollToSearchResult(scrollData.foodProducts, scrollData.foodProductBO)
    }

    /** Tabs */

    fun addSectionTabs(
        foodProducts: ArrayList<FoodProductBO>,
        sectionNames: ArrayList<String>,
        sectionPositions: ArrayList<Int>
    ) {
        viewModel.setSectionPositions(sectionPositions)
        viewModel.updateSectionTabPositions(sectionPositions)
        for (i in 0 until sectionNames.size) {
            // Each tab uses a custom row layout, and the click listener captures that tab's index
            // i for the view model.
            val tab = binding.restaurantmenuSectionTabLayout.I().u(R.layout.row_restaurantmenutab)
            val customView = tab.g()
            val nameTextView = customView?.findViewById<View>(R.id.restaurantmenutab_nameTextView) as TextView
            nameTextView.text = sectionNames[i]
            customView!!.setOnClickListener {
                viewModel.onSectionTabClicked(true, false, i)
            }
            binding.restaurantmenuSectionTabLayout.i(tab)
        }
        // The search bar, pinned bottom view and pager are shown only once sections exist,
        // followed by the search visibility update and the menu-viewed event for the full product
        // list.
        binding.restaurantmenuSearchConstraintLayout.setVisible()
        binding.restaurantmenuPinnedBottomView.setVisible()
        binding.restaurantViewPager.setVisible()
        viewModel.setFoodProducts(foodProducts)
        viewModel.updateSearchVisibility()
        viewModel.sendMenuViewedEvent(foodProducts)
    }

    /**
     * Rebuilds the section tabs from a filtered list. Items of type 1 become sections at their
     * list index, so types [1, 0, 0, 1, 0] give positions [0, 3]; only updateSectionTabPositions
     * is called, not setSectionPositions.
     */
    fun addTabs(foodProducts: ArrayList<FoodProductBO>) {
        binding.restaurantmenuSectionTabLayout.L()
        val sectionNames = ArrayList<String?>()
        val sectionPositions = ArrayList<Int>()
        for (index in 0 until foodProducts.size) {
            // type 1 marks a section header
            if (foodProducts[index].type == 1) {
                sectionNames.add(foodProducts[index].name)
                sectionPositions.add(index)
            }
        }
        viewModel.updateSectionTabPositions(sectionPositions)
        for (i in 0 until sectionNames.size) {
            val tab = binding.restaurantmenuSectionTabLayout.I().u(R.layout.row_restaurantmenutab)
            val customView = tab.g()
            val nameTextView = customView?.findViewById<View>(R.id.restaurantmenutab_nameTextView) as TextView
            nameTextView.text = sectionNames[i]
            customView!!.setOnClickListener {
                viewModel.onSectionTabClicked(true, false, i)
            }
            binding.restaurantmenuSectionTabLayout.i(tab)
        }
        // Shows the no-section view when the filter left no section headers.
        updateNoSectionViewVisibility()
    }

    /**
     * VISIBLE when the section tab layout has zero tabs, GONE otherwise.
     */
    fun updateNoSectionViewVisibility() {
        binding.restaurantmenuNoSectionView.visibility =
            if (binding.restaurantmenuSectionTabLayout.tabCount == 0) View.VISIBLE else View.GONE
    }

    /**
     * Forwards the value from tab.k() to the view model's section selection.
     */
    fun onSectionTabSelected(tab: TabLayout.Tab) {
        viewModel.selectSectionTab(tab.k())
    }

    /**
     * Does nothing when D finds no tab for the id.
     */
    fun selectTab(tabId: Int) {
        binding.restaurantmenuSectionTabLayout.D(tabId)?.r()
    }

    /**
     * When the last fully visible item is the adapter's last item, for example position 39 of 40,
     * the last tab is selected if it is not already and its index stored, then the method returns.
     * Otherwise the last-section selection is cleared, except with no menu fragment, which returns
     * without clearing.
     */
    fun selectLastSectionTabIfNeeded() {
        val fragment = menuFragment ?: return
        val layoutManager = fragment.getLayoutManager()
        if (layoutManager != null) {
            val lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition()
            val adapter = fragment.getMenuAdapter()
            if (adapter != null && lastVisiblePosition >= adapter.itemCount - 1) {
                viewModel.setTabClickFlags(false, true)
                val sectionTabLayout = binding.restaurantmenuSectionTabLayout
                val lastTab = sectionTabLayout.D(sectionTabLayout.tabCount - 1)
                if (lastTab != null && sectionTabLayout.tabCount > 0 && !lastTab.o()) {
                    lastTab.r()
                    viewModel.setClickedPosition(sectionTabLayout.tabCount - 1)
                }
                return
            }
        }
        viewModel.clearLastSectionSelection()
    }

    /**
     * Walks sections from last to first and picks the first whose start position is at most the
     * value from layoutManager.U(); with positions [0, 8, 20] and a value of 10 the search fails
     * at 20 and stops at index 1. If D finds no tab the walk goes on, and with no layout manager
     * each index is skipped.
     */
    fun checkIfLast(sectionPositions: ArrayList<Int>) {
        for (index in sectionPositions.indices.reversed()) {
            val layoutManager = menuFragment?.getLayoutManager() ?: continue
            if (layoutManager.U() >= sectionPositions[index]) {
                viewModel.setTabClickFlags(false, true)
                val tabAt = binding.restaurantmenuSectionTabLayout.D(index)
                if (tabAt != null) {
                    if (binding.restaurantmenuSectionTabLayout.tabCount > 0 && !tabAt.o()) {
                        tabAt.r()
                        viewModel.setClickedPosition(index)
                    }
                    return
                }
            }
        }
    }

    /**
     * Text from the first "(" to the end gets the review header size, so "Reviews (128)" is sized
     * from index 8; a "(" at index 0 gets no span. The same builder goes to both top-level
     * layouts.
     */
    private fun addTabTitle(title: String) {
        val sb = SpannableStringBuilder(title)
        if (title.contains("(")) {
            val parenIndex = title.indexOf("(")
            if (parenIndex > 0) {
                val textSize = resources.getDimensionPixelSize(R.dimen.gaFoodReviewHeaderTextSize)
                sb.setSpan(
                    AbsoluteSizeSpan(textSize),
                    parenIndex,
                    title.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
        }
        addTitleTab(binding.restaurantTopTabLayout, sb)
        addTitleTab(binding.restaurantTabLayout, sb)
    }

    /**
     * A tab is added only when its custom view exists, so a layout without one adds nothing.
     */
    fun addTitleTab(tabLayout: TabLayout, title: SpannableStringBuilder) {
        val tab = tabLayout.I().u(com.dorvano.R.layout.custom_restaurant_menu_tab_item)
        val customView = tab.g()
        if (customView != null) {
            customView.findViewById<TextView>(com.dorvano.R.id.tabText).text = title
            tabLayout.i(tab)
        }
    }

    /**
     * Adds Menu, the given review title and About in the pager's page order with reviews enabled.
     */
    fun addTabsWithTitle(titleText: String) {
        addTabTitle(resources.getString(R.string.restaurantDetailTabName_Menu))
        addTabTitle(titleText)
        addTabTitle(resources.getString(R.string.restaurantDetailTabName_About))
    }

    /**
     * Updates only restaurantTabLayout's tab at index 1, not the one in restaurantTopTabLayout.
     */
    fun updateReviewTabTitle(reviewTitle: SpannableStringBuilder) {
        val customView = binding.restaurantTabLayout.D(1)?.i
        customView?.findViewById<TextView>(R.id.tabText)?.text = reviewTitle
    }

    /**
     * With reviews enabled this only asks the view model to change the review title and adds no
     * tabs; without reviews Menu and About tabs are added here. Either way
     * restaurantTabSelectedListener is attached to both layouts.
     */
    fun setupTabTitles(isReviewEnabled: Boolean, reviewCount: String) {
        if (isReviewEnabled) {
            viewModel.changeReviewTabTitle(
                resources.getText(R.string.restaurantDetailTabName_Reviews), reviewCount
            )
        } else {
            addTabTitle(resources.getString(R.string.restaurantDetailTabName_Menu))
            addTabTitle(resources.getString(R.string.restaurantDetailTabName_About))
        }
        binding.restaurantTabLayout.h(restaurantTabSelectedListener)
        binding.restaurantTopTabLayout.h(restaurantTabSelectedListener)
    }

    fun showTopTabs() {
        binding.restaurantTopTabLayout.setVisible()
        binding.restaurantmenuSectionTitleAboveShadowView.setVisible()
    }

    /** Pager */

    fun addMenuFragment(fragments: ArrayList<Fragment>): ArrayList<Fragment> {
        menuFragment = RestaurantMenuFragment().apply {
            addScrollListener(menuScrollListener)
        }
        menuFragment?.let { fragments.add(it) }
        return fragments
    }

    /**
     * Page order is menu, reviews when enabled, then about. With reviews enabled the first review
     * page is requested before the review fragment exists.
     */
    fun setupViewPager(isReviewEnabled: Boolean, reviewCount: String) {
        val fragmentList = ArrayList<Fragment>()
        addMenuFragment(fragmentList)
        aboutFragment = RestaurantAboutFragment.newInstance()
        if (isReviewEnabled) {
            onSkipPage(0, null)
            reviewFragment = RestaurantReviewFragment.newInstance()
            reviewFragment?.let { fragmentList.add(it) }
        }
        aboutFragment?.let { fragmentList.add(it) }
        tabAdapter = RestaurantTabFragmentStateAdapter(supportFragmentManager, lifecycle, fragmentList)
        binding.restaurantViewPager.adapter = tabAdapter
        setupTabTitles(isReviewEnabled, reviewCount)
        // On each page change both tab layouts follow the position. Position 1 requests the first
        // review page when none has arrived and loading has not finished, and sends the review tab
        // event; position 2 sends the about event, and the overlay is updated for every position.
        binding.restaurantViewPager.n(object : ViewPager2.OnPageChangeCallback() {
            override fun c(position: Int) {
                binding.restaurantTabLayout.R(binding.restaurantTabLayout.D(position))
                binding.restaurantTopTabLayout.R(binding.restaurantTopTabLayout.D(position))
                if (position == 1 && reviewsState.value == null && !reviewsLoaded.value) {
                    onSkipPage(0, null)
                }
                if (position == 1) {
                    viewModel.sendTabReviewEvent()
                } else if (position == 2) {
                    viewModel.sendTabAboutEvent()
                }
                setOverlay(position)
            }
        })
        // Swiping is turned off, so pages change only through the tab layouts.
        binding.restaurantViewPager.isUserInputEnabled = false
    }

    /**
     * Stores the reviews for observers and passes the total count as text, with the tab label and
     * header size, to the view model for the review tab title.
     */
    fun updateReviews(restaurantReviewsDTO: RestaurantReviewsDTO) {
        reviewsState.value = restaurantReviewsDTO
        viewModel.updateTabLayout(
            restaurantReviewsDTO.totalCount.toString(),
            resources.getText(R.string.restaurantDetailTabName_Reviews),
            resources.getDimensionPixelSize(R.dimen.gaFoodReviewHeaderTextSize)
        )
    }

    /**
     * Once true, the page-change callback no longer requests the first page on its own.
     */
    fun setReviewsLoaded() {
        reviewsLoaded.value = true
    }

    /**
     * Takes a page index in the pager's order; values other than 0, 1 and 2 do nothing.
     */
    fun scrollFragmentToTop(position: Int) {
        when (position) {
            0 -> menuFragment?.scrollToTop()
            1 -> reviewFragment?.scrollToTop()
            2 -> aboutFragment?.scrollToTop()
        }
    }

    fun scrollAllFragmentsToTop() {
        reviewFragment?.scrollToTop()
        aboutFragment?.scrollToTop()
        menuFragment?.scrollToTop()
    }

    /** Animation Operations */

    private fun createToolbarTransition(): Transition {
        return ChangeBounds().z(toolbar.id, true)
            .setInterpolator(AccelerateInterpolator())
            .setDuration(200L)
    }

    /**
     * Unlike the other constraint methods this one starts no transition and does not first give
     * the root to the set, so it edits whatever the shared set holds. Search becomes inactive only
     * when an adapter exists and it is not filtering.
     */
    fun attachSearchCloneToToolbar() {
        val set = constraintSet
        set.K(binding.restaurantmenuSearchCloneConstraintLayout.id, ConstraintSet.BOTTOM, toolbar.id, ConstraintSet.BOTTOM)
        set.F(binding.restaurantmenuSearchCloneConstraintLayout.id, ConstraintSet.TOP)
        if (menuFragment?.getMenuAdapter() != null) {
            val adapter = menuFragment?.getMenuAdapter()
            if (adapter != null && !adapter.isFiltering) {
                viewModel.updateSearchActive(false)
            }
        }
        set.r(binding.restaurantmenuTopRootConstraintLayout)
    }

    /**
     * The delayed transition is begun before the constraints change, so the change is animated.
     * The first section tab is selected afterwards only when at least one tab exists, and
     * shouldHideReviews also pins the top tab layout against the toolbar.
     */
    fun collapseTabs(shouldHideReviews: Boolean) {
        val set = constraintSet
        set.H(binding.restaurantmenuTopRootConstraintLayout)
        TransitionManager.beginDelayedTransition(binding.restaurantmenuTopRootConstraintLayout, createToolbarTransition())
        set.K(binding.restaurantmenuSectionTabLayout.id, ConstraintSet.BOTTOM, toolbar.id, ConstraintSet.BOTTOM)
        set.F(binding.restaurantmenuSectionTabLayout.id, ConstraintSet.TOP)
        if (shouldHideReviews) {
            set.K(binding.restaurantTopTabLayout.id, ConstraintSet.TOP, toolbar.id, ConstraintSet.TOP)
        }
        viewModel.onTabsCollapsed()
        set.r(binding.restaurantmenuTopRootConstraintLayout)
        if (binding.restaurantmenuSectionTabLayout.tabCount > 0) {
            binding.restaurantmenuSectionTabLayout.D(0)?.r()
        }
    }

    /**
     * Runs the same section tab change as collapseTabs, also hides the top tab layout and its
     * shadow view, but tells the view model nothing and selects no tab.
     */
    fun hideTopTabs() {
        val set = constraintSet
        set.H(binding.restaurantmenuTopRootConstraintLayout)
        TransitionManager.beginDelayedTransition(binding.restaurantmenuTopRootConstraintLayout, createToolbarTransition())
        set.K(binding.restaurantmenuSectionTabLayout.id, ConstraintSet.BOTTOM, toolbar.id, ConstraintSet.BOTTOM)
        set.F(binding.restaurantmenuSectionTabLayout.id, ConstraintSet.TOP)
        set.B1(binding.restaurantTopTabLayout.id, View.GONE)
        set.B1(binding.restaurantmenuSectionTitleAboveShadowView.id, View.GONE)
        set.K(binding.restaurantTopTabLayout.id, ConstraintSet.TOP, toolbar.id, ConstraintSet.TOP)
        set.r(binding.restaurantmenuTopRootConstraintLayout)
    }

    /**
     * Scrolls all three pages to the top after hiding the tabs, not just the current one.
     */
    fun hideTopTabsAndScrollToTop() {
        hideTopTabs()
        scrollAllFragmentsToTop()
    }

    /**
     * Ties the search clone's top to the section tabs' bottom and clears its bottom link, the
     * opposite of attachSearchCloneToToolbar; no transition is started.
     */
    fun attachSearchCloneToSectionTabs() {
        val set = constraintSet
        set.K(
            binding.restaurantmenuSearchCloneConstraintLayout.id, ConstraintSet.TOP,
            binding.restaurantmenuSectionTabLayout.id, ConstraintSet.BOTTOM
        )
        set.F(binding.restaurantmenuSearchCloneConstraintLayout.id, ConstraintSet.BOTTOM)
        set.r(binding.restaurantmenuTopRootConstraintLayout)
    }

    /**
     * With the menu selected the section tabs sit below the toolbar; otherwise their bottom is
     * tied to the toolbar's bottom. The top tab layout and shadow are shown under the section
     * tabs, and the search bar state follows the adapter's filtering flag when an adapter exists.
     */
    fun arrangeTabs(isMenuSelected: Boolean) {
        val set = constraintSet
        set.H(binding.restaurantmenuTopRootConstraintLayout)
        TransitionManager.beginDelayedTransition(binding.restaurantmenuTopRootConstraintLayout, createToolbarTransition())
        if (isMenuSelected) {
            set.K(binding.restaurantmenuSectionTabLayout.id, ConstraintSet.TOP, toolbar.id, ConstraintSet.BOTTOM)
            set.F(binding.restaurantmenuSectionTabLayout.id, ConstraintSet.BOTTOM)
        } else {
            set.K(binding.restaurantmenuSectionTabLayout.id, ConstraintSet.BOTTOM, toolbar.id, ConstraintSet.BOTTOM)
            set.F(binding.restaurantmenuSectionTabLayout.id, ConstraintSet.TOP)
        }
        set.B1(binding.restaurantTopTabLayout.id, View.VISIBLE)
        set.B1(binding.restaurantmenuSectionTitleAboveShadowView.id, View.VISIBLE)
        set.K(
            binding.restaurantTopTabLayout.id, ConstraintSet.TOP,
            binding.restaurantmenuSectionTabLayout.id, ConstraintSet.BOTTOM
        )
        if (menuFragment?.getMenuAdapter() != null) {
            viewModel.updateSearchBarState(menuFragment?.getMenuAdapter()?.isFiltering)
        }
        set.r(binding.restaurantmenuTopRootConstraintLayout)
    }

    /**
     * Arranges tabs for the page currently shown, then collapses the app bar without animation
     * before telling the view model.
     */
    fun arrangeAppBarOnFirstPage() {
        arrangeTabs(binding.restaurantViewPager.currentItem == 0)
        binding.restaurantmenuAppBarLayout.setExpanded(false, false)
        viewModel.onAppBarArranged()
    }

    /**
     * The top margin comes from a dimension resource, while the bottom value is raw pixels, so
     * callers' 10 and 0 are pixels. The layout params must be LinearLayout params for the cast to
     * succeed.
     */
    fun setTitleBottomMargin(bottomMargin: Int) {
        val topMargin = resources.getDimension(R.dimen.gaFoodMenuAppbarMargin).toInt()
        val params = binding.restaurantmenuTitleConstraintLayout.layoutParams as LinearLayout.LayoutParams
        params.setMargins(0, topMargin, 0, bottomMargin)
        binding.restaurantmenuTitleConstraintLayout.layoutParams = params
    }

    /**
     * Posted so the app bar has been measured; the offset is its measured height minus the
     * helper's value for 52, so a height of 600 and a helper value of 156 send 444.
     */
    private fun setInitialCollapsingToolBarOffset() {
        val pixelValueOfCollapsedDp = CommonHelperImpl.getPixelValueOfDp(52.0f)
        binding.restaurantmenuAppBarLayout.post {
            viewModel.dispatchCollapsingToolBarOffset(
                binding.restaurantmenuAppBarLayout.measuredHeight - pixelValueOfCollapsedDp
            )
        }
    }

    /**
     * Sets a drag callback that returns false, so the app bar cannot be dragged by touching it;
     * nothing changes when no behavior is attached. A new callback replaces the old one on each
     * call.
     */
    private fun scrollEnable() {
        val layoutParams = binding.restaurantmenuAppBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.f() as AppBarLayout.Behavior?
        behavior?.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })
    }

    /**
     * The activity is passed as both the filter-completed and item-click listener, and the flag is
     * true exactly when the overlay view is GONE, which updateRestaurantInfo does when no overlay
     * color is set.
     */
    fun showFoodProducts(
        foodProducts: ArrayList<FoodProductBO>,
        restaurantId: String?,
        funnelStartedFrom: String?,
        adTrackingId: String?
    ) {
        menuFragment?.setFoodProducts(
            foodProducts, restaurantId, funnelStartedFrom,
            this, this, binding.restaurantmenuOverlayView.visibility == View.GONE, adTrackingId
        )
    }

    /**
     * Members here are shared by every instance of the activity.
     */
    companion object {
        /**
         * Preference key that records whether the delivery walkthrough was already shown.
         */
        private const val DELIVERY_SELECTION_SHARED_PREF_TAG = "delivery_selection_sharedpref_tag"

        /**
         * One ConstraintSet shared by all instances and kept across recreation, so a set edited
         * without first being given the current layout keeps constraints from earlier edits.
         */
        val constraintSet = ConstraintSet()
    }
}
