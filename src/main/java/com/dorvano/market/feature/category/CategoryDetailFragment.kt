/*
 * Shows categories as tabs over a ViewPager and renders states collected from
 * CategoryDetailViewModel. On view creation the category key and sub-category id from the
 * arguments go to the view model, and its state is collected for the view's lifetime. A
 * SetCategoryStatePagerAdapter state builds the pager adapter, tabs, scroll-driven tab height and
 * page and touch listeners. A BasketProgressBarData state is rebroadcast through
 * LocalBroadcastManager, and the receiver registered from onAttach to onDetach uses it to update
 * the basket progress bar. The binding exists only between onCreateView and onDestroyView, so
 * delayed callbacks check it for null before touching views.
 */
package com.dorvano.market.feature.category

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.common.feature.base.GABaseActivity
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant.BasketProgressBarStatus
import com.dorvano.common.util.helper.AccessibilityHelper
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.market.R
import com.dorvano.market.databinding.FragmentCategoryDetailBinding
import com.dorvano.market.feature.basket.BasketSourceScreen
import com.dorvano.market.feature.category.adapter.CategoryStatePagerAdapter
import com.dorvano.market.feature.main.MarketMainActivity
import com.dorvano.market.ui.customview.MarketCategoryRecyclerViewScrollListener
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.isVisibleOnScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Hilt injects logger and accessibilityHelper before onAttach returns, so they are available from
 * then on.
 */
@AndroidEntryPoint
class CategoryDetailFragment : Hilt_CategoryDetailFragment() {

    // region variables
    val viewModel: CategoryDetailViewModel by viewModels()

    /**
    *   handler for posting delayed accessibility events.
    */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Set in onCreateView and cleared in onDestroyView; null outside that window.
     */
    private var binding: FragmentCategoryDetailBinding? = null
    /**
     * Throws NullPointerException when read while binding is null, so callbacks that can outlive
     * the view check binding first.
     */
    val requireBinding get() = binding!!

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var accessibilityHelper: AccessibilityHelper
    // endregion

    // region basketProgressReceiver
    private val basketProgressReceiver = object : BroadcastReceiver() {
        // Broadcasts are dropped when the view is gone or not visible on screen; an intent without
        // the status extra changes nothing.
        override fun onReceive(context: Context, intent: Intent) {
            // Check if binding is still valid
            if (binding == null || !requireBinding.root.isVisibleOnScreen()) {
                return
            }
            intent.getParcelableExtra<BasketProgressBarStatus>(BASKET_PROGRESS_BAR_STATUS)?.let { basketProgressStatus ->
                requireBinding.basketProgressBar.updateStatus(basketProgressStatus)
            }
        }
    }

    /**
     * Any receiver registered for the same action, including this fragment's own, gets the status,
     * so the bar is updated through the receiver rather than directly.
     */
    private fun sendBasketProgressBroadcast(basketProgressBarStatus: BasketProgressBarStatus) {
        val basketProgressIntent = Intent(BASKET_PROGRESS_BAR_CHANGED_ACTION).apply {
            putExtra(BASKET_PROGRESS_BAR_STATUS, basketProgressBarStatus)
        }
        // With no host activity the status is silently dropped.
        LocalBroadcastManager.getInstance(activity ?: return).sendBroadcast(basketProgressIntent)
    }

    private fun registerBasketProgressReceiver(context: Context) {
        LocalBroadcastManager.getInstance(context).registerReceiver(basketProgressReceiver, IntentFilter(BASKET_PROGRESS_BAR_CHANGED_ACTION))
    }

    private fun unregisterBasketProgressReceiver() {
        // Returns without unregistering when the fragment has no context, since requireContext
        // would throw.
        if (context == null) return
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(basketProgressReceiver)
    }
    // endregion

    // region initialization functions
    private fun initialize() {
        // Arguments are handed to the view model before collection starts.
        viewModel.setData(selectedCategoryKey, subCategoryId)
        observeViewState()
    }

    fun refresh() {
        viewModel.basketProgressBar()
    }
    // endregion

    // region observe state
    fun observeViewState() {
        // Collection is scoped to the view lifecycle, so it stops when the view is destroyed and
        // never outlives the binding it renders into.
        viewLifecycleOwner.lifecycleScope.launch(ExceptionStackTraceHandler(CoroutineExceptionHandler.Key)) {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.state.collect {
                    renderState(it)
                }
            }
        }
    }

    /**
     * Posts the tab focus event 400 ms later, only when accessibility is enabled.
     */
    fun announceWhenAccessibilityEnabled() {
        try {
            if (accessibilityHelper.isAccessibilityEnabled(logger)) {
                handler.postDelayed({
                    sendTabAccessibilityEvent()
                }, DELAY_TIME_FOR_ACCESSIBILITY_EVENT_SEND)
            }
        } catch (e: Exception) {
            // Any exception from the accessibility check or the post is swallowed.
            e.ignoreException()
        }
    }

    private fun sendTabAccessibilityEvent() {
        // The delayed runnable can run after onDestroyView, so it exits when the binding is gone.
        if (binding == null) return
        requireBinding.categorydetailCategoryTabLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    fun setupTouchListener() {
        // Marks the next page change as a user swipe when a touch ends on the pager.
        requireBinding.categorydetailCategoryViewPager.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_UP) viewModel.setSwiped(true)
            // Returning false leaves the event unconsumed so the pager still scrolls.
            return@setOnTouchListener false
        }
    }

    fun setupPageChangeListener() {
        requireBinding.categorydetailCategoryViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Runs only when the host activity is a GABaseActivity; the adapter is told of the
            // selection together with the swipe flag the touch listener set.
            override fun onPageSelected(position: Int) {
                activity?.run {
                    if (this is GABaseActivity) {
                        (requireBinding.categorydetailCategoryViewPager.adapter as? CategoryStatePagerAdapter)?.notifyCategorySelected(position, viewModel.consumeSwiped())
                        viewModel.onPageSelected(position)
                    }
                }
            }
        })
    }

    /**
     * The adapter gets its own ArrayList copy of the view model's category list, so later changes
     * to that list do not reach the adapter.
     */
    fun createPagerAdapter(viewState: CategoryDetailViewState.SetCategoryStatePagerAdapter): CategoryStatePagerAdapter {
        return CategoryStatePagerAdapter(
            fm = childFragmentManager,
            categoryList = ArrayList(viewModel.categories),
            selectedCategoryPosition = viewState.categoryPosition,
            subCategoryId = viewState.subCategoryId,
            selectedCategoryId = viewState.categoryId
        )
    }

    fun setupTabLayout() {
        requireBinding.categorydetailCategoryTabLayout.run {
            // Requires the pager adapter to be set first, so showCategoryPages assigns it before
            // calling here.
            setupWithViewPager(requireBinding.categorydetailCategoryViewPager)
            setSelectedTabIndicatorColor(requireContext().resolveColorAttribute(R.attr.colorSecondary))
            // getDimension returns pixels as a float; toInt truncates, e.g. 2.75 becomes 2.
            setSelectedTabIndicatorHeight(this@CategoryDetailFragment.resources.getDimension(R.dimen.categorydetail_categoryTabBarIndicatoreHeight).toInt())
            L()
        }
    }

    fun setupScrollListener(categoryStatePagerAdapter: CategoryStatePagerAdapter) {
        val onScrollListener = MarketCategoryRecyclerViewScrollListener(
            object : MarketCategoryRecyclerViewScrollListener.ToolbarVisibility {
                // Shrinks or grows the tab layout to the height reported by the scroll listener;
                // the call can arrive after the view is destroyed, hence the null check.
                override fun onToolbarHeightChanged(newHeight: Int) {
                    if (binding == null || binding?.categorydetailCategoryTabLayout == null) return
                    val params = requireBinding.categorydetailCategoryTabLayout.layoutParams
                    params.height = newHeight
                    requireBinding.categorydetailCategoryTabLayout.layoutParams = params
                }
            }
        )
        // Deferred until after layout so the measured tab height, rather than 0, seeds the scroll
        // listener.
        requireBinding.categorydetailCategoryTabLayout.post {
            if (binding == null || binding?.categorydetailCategoryTabLayout == null) return@post
            onScrollListener.initialize(requireBinding.categorydetailCategoryTabLayout.height)
        }
        categoryStatePagerAdapter.setScrollListener(onScrollListener)
    }

    /**
     * Order matters: adapter, then tabs, then the current item, then listeners.
     */
    fun showCategoryPages(viewState: CategoryDetailViewState.SetCategoryStatePagerAdapter) {
        val categoryStatePagerAdapter = createPagerAdapter(viewState)
        setupScrollListener(categoryStatePagerAdapter)

        requireBinding.categorydetailCategoryViewPager.adapter = categoryStatePagerAdapter
        requireBinding.basketProgressBar.setMessagePadding(viewModel.getCategoryCount())

        setupTabLayout()

        // One custom tab per adapter page, titled with that page's title at the same index.
        val tabCount = categoryStatePagerAdapter.count
        repeat(tabCount) {
            requireBinding.categorydetailCategoryTabLayout.newTab()
                .setCustomView(R.layout.row_categorydetailtab)
                .also { tab ->
                    tab.customView?.findViewById<TextView>(R.id.categorydetailtab_nameTextView)?.run {
                        text = categoryStatePagerAdapter.getPageTitle(it)
                    }
                    requireBinding.categorydetailCategoryTabLayout.addTab(tab)
                }
        }
        // Selects the requested category before the page listener is added, so this initial
        // selection does not reach onPageSelected.
        requireBinding.categorydetailCategoryViewPager.setCurrentItem(viewState.categoryPosition)

        setupPageChangeListener()
        setupTouchListener()

        // Afterwards the screen name is set and the host's basket source is marked as the product
        // list, which onPause switches back to MAIN.
        viewModel.setTitle(GAScreenNames.MARKET_CATEGORY_DETAIL.value)
        (activity as? MarketMainActivity)?.setBasketSource(BasketSourceScreen.PRODUCT_LIST.value)
    }

    /**
     * Idle states leave the view unchanged.
     */
    fun renderState(viewState: CategoryDetailViewState) {
        when (viewState) {
            is CategoryDetailViewState.BasketProgressBarData -> {
                sendBasketProgressBroadcast(viewState.basketProgressBarStatus)
            }

            is CategoryDetailViewState.SetCategoryStatePagerAdapter -> {
                showCategoryPages(viewState)
            }

            is CategoryDetailViewState.Idle -> { }
        }
    }

    /**
     * Changes only the category; the sub-category id still comes from the arguments.
     */
    fun setCategoryId(categoryId: String?) {
        viewModel.updateSelectedCategory(
            categoryId = categoryId,
            subCategoryId = subCategoryId
        )
        observeViewState()
    }
    // endregion

    // region lifecycles
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered against the attach context so it pairs with the unregister in onDetach.
        registerBasketProgressReceiver(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Log.d("categoryDetail", "Category detail fragment is created")
        binding = FragmentCategoryDetailBinding.inflate(inflater, container, false)
        initialize()
        return requireBinding.root
    }

    override fun onDestroyView() {
        // Basket progress is cleared before the view is torn down and the binding dropped.
        viewModel.clearBasketProgressBar()
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        unregisterBasketProgressReceiver()
    }

    /**
     * While paused the basket source reverts to MAIN and the progress bar state is cleared.
     */
    override fun onPause() {
        super.onPause()
        (activity as? MarketMainActivity)?.setBasketSource(BasketSourceScreen.MAIN.value)
        viewModel.clearBasketProgressBar()
    }

    override fun onResume() {
        super.onResume()
        (activity as? MarketMainActivity)?.let { activity ->
            if (activity.interactor.getIsIysShown()) {
                viewModel.basketProgressBar()
            }
        }
        // The tab layout is re-announced on every resume.
        announceWhenAccessibilityEnabled()
    }
    // endregion

    // region extras
    val selectedCategoryKey: String?
        get() = requireArguments().getString(SELECTED_CATEGORY_KEY)

    /**
     * Read from the arguments on each access; requireArguments throws if the fragment was created
     * without arguments, and a missing key yields null.
     */
    val subCategoryId: String?
        get() = requireArguments().getString(SUB_CATEGORY_ID_KEY)

    companion object {
        private const val SELECTED_CATEGORY_KEY = "SELECTED_CATEGORY_KEY"
        private const val SUB_CATEGORY_ID_KEY = "SUB_CATEGORY_ID_KEY"
        private const val BASKET_PROGRESS_BAR_CHANGED_ACTION = "basketProgressBarChanged"
        private const val BASKET_PROGRESS_BAR_STATUS = "basketProgressBarStatus"
        // Delay in milliseconds before the tab focus event is sent.
        private const val DELAY_TIME_FOR_ACCESSIBILITY_EVENT_SEND = 400L

        // Either id may be null; the getters then return null.
        fun newInstance(selectedCategoryId: String?, subCategoryId: String?): CategoryDetailFragment {
            val fragment = CategoryDetailFragment()
            fragment.arguments = Bundle().apply {
                putString(SELECTED_CATEGORY_KEY, selectedCategoryId)
                putString(SUB_CATEGORY_ID_KEY, subCategoryId)
            }
            return fragment
        }
    }
    // endregion
}
