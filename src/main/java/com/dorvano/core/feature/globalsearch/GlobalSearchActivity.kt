/*
 * Runs a search screen with a search field, a tab row and one paged fragment per searchable
 * service, along with popular-keyword chips and a search history list. onCreate reads the intent
 * extras, builds the views, then observes four interactor LiveData streams, and finally builds the
 * tabs, which also starts the keyword or parameter fetch. Non-empty typed text goes to the
 * fragment of the selected tab and animates the screen into the results layout. Empty text
 * animates it back to the home layout. Voice input first checks RECORD_AUDIO, and the navigate
 * methods hand results to the router.
 */
package com.dorvano.core.feature.globalsearch

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import com.dorvano.R
import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.common.ui.customview.GASearchView
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.feature.globalsearch.adapter.GlobalSearchRecyclerViewAdapter
import com.dorvano.core.feature.globalsearch.artisan.ArtisanGlobalSearchFragment
import com.dorvano.core.feature.globalsearch.common.BaseGlobalSearchFragment
import com.dorvano.core.feature.globalsearch.common.Event
import com.dorvano.core.feature.globalsearch.food.FoodGlobalSearchFragment
import com.dorvano.core.feature.globalsearch.market.MarketGlobalSearchFragment
import com.dorvano.core.ui.customview.GAChipView
import com.dorvano.databinding.ActivityGlobalSearchBinding
import com.dorvano.local.common.model.product.ArtisanProductBO
import com.google.android.material.tabs.TabLayout
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GlobalSearchActivity : Hilt_GlobalSearchActivity() {

    @Inject lateinit var mOutput: GlobalSearchInteractorInput
    @Inject lateinit var router: GlobalSearchRouter
    private lateinit var binding: ActivityGlobalSearchBinding
    /**
     * Stays null until setupTabs runs, so every use goes through a safe call.
     */
    private var tabAdapter: GlobalSearchTabFragmentStateAdapter? = null
    var isFromMain = false
    var isFromLanding = false
    var transition: Transition? = null
    /**
     * Created with the activity so that attachItemClickListener and setupRecyclerView in onCreate
     * always receive the same instance.
     */
    private var searchHistoryAdapter = GlobalSearchRecyclerViewAdapter()
    var searchHint = ""
    /**
     * Set by startVoiceSearch and read later by startVoiceRecognition, which may run from the
     * permission callback after the user answers the dialog.
     */
    private var voiceLanguage: String? = null

    companion object {
        /**
         * Request code for the RECORD_AUDIO permission request, matched in
         * onRequestPermissionsResult.
         */
        private const val RANDOM_NUMBER = 2001
        private const val START_VOICE_INPUT_WITH_RESULT = 3001
        /**
         * Sent to the interactor when permission is denied and the platform says a rationale
         * should be shown; the negative value covers the opposite case.
         */
        private const val DELETE_HISTORY_DIALOG_POSITIVE = -224
        private const val DELETE_HISTORY_DIALOG_NEGATIVE = -225
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGlobalSearchBinding.inflate(layoutInflater)
        // The hint must be read before initViews, because setupSearchView copies it into the
        // search view; a missing extra falls back to the restaurant hint string.
        searchHint = intent.getStringExtra("searchHint") ?: resources.getString(R.string.search_restaurantSearchHint)
        isFromMain = intent.getBooleanExtra("isFromMain", false)
        isFromLanding = intent.getBooleanExtra("isFromLanding", false)
        // Steps run in this order: views and the transition exist before any layout switch, the
        // history adapter has its listener before data arrives, observers are attached before
        // setupTabs triggers the fetches, and tabAdapter is set last.
        setContentView(binding.root)
        initViews()
        attachItemClickListener()
        observeViewModel()
        setupTabs()
    }

    override fun getOutput(): BaseInteractorInput = mOutput

    override fun getToolbar(): GetirToolBar {
        return binding.toolbar
    }

    // Hides the keyboard unless a touch starts while an EditText has focus.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Every other event, such as a move or up, or a down when focus is not on an EditText,
        // hides the keyboard first; the event is always passed on to the normal dispatch.
        if (ev.action == MotionEvent.ACTION_DOWN && currentFocus is EditText) {
            return super.dispatchTouchEvent(ev)
        }
        hideKeyboardFromFocus()
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Each cast needs the injected GlobalSearchInteractorInput to actually be a
     * GlobalSearchInteractor; any other implementation throws ClassCastException here.
     */
    private fun observeViewModel() {
        (mOutput as GlobalSearchInteractor).popularKeywords.observe(this, ::onMostSearchedKeywords)
        (mOutput as GlobalSearchInteractor).title.observe(this, ::onPopularTitle)
        (mOutput as GlobalSearchInteractor).history.observe(this, ::onSearchHistory)
        (mOutput as GlobalSearchInteractor).clearHistory.observe(this, ::onSearchHistoryCleared)
    }

    private fun onMostSearchedKeywords(event: Event<*>) {
        // A null from getContentIfNotHandled skips the update, so no chips are redrawn and no
        // history load starts.
        val mostSearchedKeywordArray = event.getContentIfNotHandled() as ArrayList<String>?
        mostSearchedKeywordArray?.let {
            showMostSearchedKeywords(mostSearchedKeywordArray)
            // The history is loaded only after popular keywords arrive, so the most-searched
            // section is filled before the history section.
            mOutput.loadSearchHistory()
        }
    }

    private fun onPopularTitle(event: Event<*>) {
        val title = event.getContentIfNotHandled() as String?
        title?.let { setPopularTitle(it) }
    }

    private fun onSearchHistory(event: Event<*>) {
        val searchHistory = event.getContentIfNotHandled() as ArrayList<String>?
        searchHistory?.let { showSearchHistory(it) }
    }

    private fun onSearchHistoryCleared(event: Event<*>) {
        // The content value is ignored; any non-null content clears the adapter and hides the
        // history section.
        event.getContentIfNotHandled()?.let { clearSearchHistory() }
    }

    fun clearSearchHistory() {
        searchHistoryAdapter.clearHistory()
        binding.searchHistorySectionLayout.setGone()
    }

    fun setupToolbar() {
        this.setupToolbar(
            getToolbar(), ConfigBuilder()
                .setTitle(resources.getString(R.string.ganavigationmenutitle_search))
                .setDisplayNavIcon(true)
        )
    }

    fun setupTabIndicator() {
        binding.flowTabLayout.setSelectedTabIndicatorColor(getPrimaryColor())
        binding.flowTabLayout.setSelectedTabIndicatorHeight(
            resources.getDimension(R.dimen.categorydetail_categoryTabBarIndicatoreHeight).toInt()
        )
    }

    fun addServiceTab(title: String?) {
        val tab =
            binding.flowTabLayout.newTab().setCustomView(R.layout.custom_landing_menu_tab_item)
        // The tab is added only if its custom view exists; a null title still adds a tab with
        // empty text.
        tab.customView?.let {
            it.findViewById<TextView>(R.id.tabText).text = title
            binding.flowTabLayout.addTab(tab)
        }
    }

    fun setupRecyclerView() {
        with(binding.searchHistoryRecyclerView) {
            layoutManager = LinearLayoutManager(this@GlobalSearchActivity)
            adapter = searchHistoryAdapter
            addItemDecoration(GlobalSearchItemDecoration(this@GlobalSearchActivity))
        }
        binding.historyDeleteIcon.setOnClickListener {
            mOutput.showClearHistoryDialog()
        }
    }

    fun setupSearchView() {
        // The callback always returns true, so searching is never blocked by this activity.
        binding.searchView.setSearchEnabledCallback { true }
        binding.searchView.hint = searchHint
        binding.searchView.searchText = ""
        binding.searchView.setOnVoiceClickListener {
            startVoiceSearch()
        }

        binding.searchView.setOnTextChangeListener {
            // Clearing the text hides the no-result view on every fragment and returns to the home
            // layout; any non-empty text switches to results.
            if (it.isEmpty()) {
                setNoResultViewVisible(false)
            } else {
                sendSearchTextToCurrentFragment(it)
            }
        }
    }

    private fun setNoResultViewVisible(shouldDisplayNoResultView: Boolean) {
        // Before setupTabs runs, tabAdapter is null and no fragment is touched, but showHomeLayout
        // still runs.
        tabAdapter?.getAllFragments()?.forEach {
            it.setNoResultViewVisibility(shouldDisplayNoResultView)
        }
        showHomeLayout()
    }

    fun initViews() {
        // An overshoot ChangeBounds of 300 ms animates the constraint swaps in showResultsLayout
        // and showHomeLayout.
        transition = ChangeBounds().setInterpolator(OvershootInterpolator())
            .setDuration(300)
        // The pager is left out of the bounds animation, so its show or hide is not driven by this
        // transition.
        transition?.excludeTarget(binding.viewPager, true)

        setupToolbar()
        setupTabIndicator()
        setupSearchView()
        setupRecyclerView()
    }

    fun startVoiceSearch() {
        // Only the exact code "tr" maps to "tr-TR"; every other value, including null, uses
        // "en-US".
        voiceLanguage = if (configurationRepository.currentLanguage == "tr") {
            "tr-TR"
        } else {
            "en-US"
        }
        checkAudioPermission()
    }

    private fun checkAudioPermission() {
        val isPermissionGranted =
            ContextCompat.checkSelfPermission(contextSelf, Manifest.permission.RECORD_AUDIO) ==
                    PackageManager.PERMISSION_GRANTED
        // When permission is already granted, recognition starts at once; otherwise the system
        // dialog is shown, and the answer arrives in onRequestPermissionsResult.
        if (isPermissionGranted) {
            startVoiceRecognition()
        } else {
            requestAudioPermission()
        }
    }

    fun startVoiceRecognition() {
        setupVoiceRecognition(voiceLanguage)
    }

    private fun setupVoiceRecognition(language: String?) {
        binding.searchView.setupVoiceRecognition(language)
    }

    fun requestAudioPermission() {
        ActivityCompat.requestPermissions(
            this, arrayOf(Manifest.permission.RECORD_AUDIO), RANDOM_NUMBER
        )
    }

    fun attachItemClickListener() {
        searchHistoryAdapter.setItemClickListener(mSearchItemClickListener)
    }

    /**
     * Property initializers run during construction, before onCreate, so this listener is non-null
     * when attachItemClickListener uses it.
     */
    private val mSearchItemClickListener =
        object : GlobalSearchRecyclerViewAdapter.OnSearchItemClickListener {
            override fun onSearchItemClick(keyword: String, position: Int) {
                // The keyword is shown in the search field first, and the interactor then gets the
                // keyword with its row position.
                binding.searchView.searchText = keyword
                mOutput.onSearchHistoryClicked(keyword, position)
            }
        }

    fun setupTabs() {
        val homeFragments = ArrayList<BaseGlobalSearchFragment>()
        val homeTabs = ArrayList<GetirServiceBO>()
        // Each searchable service adds one entry to homeTabs. A fragment is added only for flow
        // types 2, 3, 10, 6 or 8, so a searchable service of another type gets a tab entry without
        // a page.
        configurationRepository?.services?.let { services ->
            for (bo in services) {
                if (bo.isSearchable) {
                    homeTabs.add(bo)
                    when (bo.serviceFlowType) {
                        2 -> {
                            homeFragments.add(FoodGlobalSearchFragment())
                        }
                        3 -> {
                            homeFragments.add(
                                MarketGlobalSearchFragment()
                                    .setActiveService(bo.serviceFlowType)
                            )
                        }
                        10 -> {
                            homeFragments.add(
                                MarketGlobalSearchFragment()
                                    .setActiveService(bo.serviceFlowType)
                            )
                        }
                        6 -> {
                            homeFragments.add(ArtisanGlobalSearchFragment())
                        }
                        8 -> {
                            // The water fragment comes from the router's API object and is cast,
                            // so anything else returned there throws ClassCastException.
                            homeFragments.add(router.waterApi.getGlobalSearchFragment() as BaseGlobalSearchFragment)
                        }
                    }
                }
            }
        }
        // Nothing is fetched when no fragment was built. With fragments, only the case
        // isFromLanding true and isFromMain false fetches search parameters; for example, both
        // flags true fetches popular keywords.
        if (homeFragments.isNotEmpty()) {
            if (isFromLanding && !isFromMain) {
                mOutput.fetchSearchParameters()
            } else {
                mOutput.fetchPopularKeywords()
            }
        }
        val viewPager = binding.viewPager
        tabAdapter = GlobalSearchTabFragmentStateAdapter(
            supportFragmentManager, lifecycle, homeFragments
        )
        viewPager.adapter = tabAdapter

        // The tab selection listener is registered inside addTabs after the tabs are added, so
        // auto-selecting the first added tab does not move the pager.
        addTabs(homeTabs)
        // Pages within seven positions of the current one stay created, so switching tabs keeps
        // the existing fragments instead of rebuilding them.
        viewPager.offscreenPageLimit = 7

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Selecting the tab that is already selected only reaches onTabReselected, which
                // does nothing, so the pager and tab listeners do not call each other in a loop.
                binding.flowTabLayout.selectTab(binding.flowTabLayout.getTabAt(position))
                if (homeTabs.isNotEmpty()) {
                    // homeTabs is indexed by pager position and holds all searchable services, in
                    // the same order the tabs were added.
                    mOutput.onServiceClicked(homeTabs[position].serviceFlowType)
                }
                // The current search text is sent to the newly shown fragment, so switching tabs
                // repeats the search for that service.
                sendSearchTextToCurrentFragment(binding.searchView.getSearchText())
            }
        })
        viewPager.isUserInputEnabled = true
    }

    private fun sendSearchTextToCurrentFragment(text: String) {
        // Nothing happens when no fragment exists, including before setupTabs.
        if (!tabAdapter?.fragments.isNullOrEmpty()) {
            val position = binding.flowTabLayout.selectedTabPosition
            // The position comes from the tab row, not from the pager. With 3 fragments and a
            // selected position of 3, no text is sent, but the results layout is still shown.
            if (position < (tabAdapter?.fragments?.size ?: 0)) {
                tabAdapter?.getFragmentAt(position)?.setSearchText(text)
            }
            showResultsLayout()
        }
    }

    fun addTabs(homeTabs: ArrayList<GetirServiceBO>?) {
        homeTabs?.let {
            for (bo in homeTabs) {
                if (bo.isSearchable) {
                    // Services with a null name get no tab, so the tab count can be lower than the
                    // number of entries in homeTabs.
                    bo.name?.let { addServiceTab(it) }
                }
            }
        }
        binding.flowTabLayout.addOnTabSelectedListener(tabSelectedListener)
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Jumps to the page without smooth scrolling; onPageSelected then forwards the current
            // search text.
            binding.viewPager.setCurrentItem(tab.position, false)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            // do nothing
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            // do nothing
        }
    }

    fun showResultsLayout() {
        // Cloning copies the current constraints, so only the edges changed below differ when
        // applyTo runs.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.root)

        // beginDelayedTransition must come before applyTo, so the transition records the old
        // bounds and animates toward the new ones.
        TransitionManager.beginDelayedTransition(binding.root, transition)

        // The tab row is pinned under the search area by its top edge. Its bottom constraint is
        // cleared, because keeping both edges would center it between the anchors.
        constraintSet.connect(
            binding.flowTabLayout.id, ConstraintSet.TOP,
            binding.searchViewHeightMockerView.id, ConstraintSet.BOTTOM,
            0
        )
        constraintSet.clear(binding.flowTabLayout.id, ConstraintSet.BOTTOM)
        constraintSet.setVisibility(binding.viewPager.id, View.VISIBLE)

        // Aligning the most-searched section's bottom to the search area's bottom moves it up
        // behind that area, and the history section is moved along with it.
        constraintSet.connect(
            binding.mostSearchedSectionLayout.id, ConstraintSet.BOTTOM,
            binding.searchViewHeightMockerView.id, ConstraintSet.BOTTOM, 0
        )
        constraintSet.clear(binding.mostSearchedSectionLayout.id, ConstraintSet.TOP)

        constraintSet.connect(
            binding.searchHistorySectionLayout.id, ConstraintSet.BOTTOM,
            binding.mostSearchedSectionLayout.id, ConstraintSet.BOTTOM, 0
        )
        constraintSet.clear(binding.searchHistorySectionLayout.id, ConstraintSet.TOP)

        constraintSet.applyTo(binding.root)
    }

    fun showHomeLayout() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.root)

        TransitionManager.beginDelayedTransition(binding.root, transition)

        // This is the mirror of showResultsLayout: the tab row's bottom is aligned with the search
        // area and the pager is removed from layout.
        constraintSet.connect(
            binding.flowTabLayout.id, ConstraintSet.BOTTOM,
            binding.searchViewHeightMockerView.id, ConstraintSet.BOTTOM,
            0
        )
        constraintSet.clear(binding.flowTabLayout.id, ConstraintSet.TOP)
        constraintSet.setVisibility(binding.viewPager.id, View.GONE)

        // The most-searched section hangs below the search area, and the history section is
        // stacked directly under it.
        constraintSet.connect(
            binding.mostSearchedSectionLayout.id, ConstraintSet.TOP,
            binding.searchViewHeightMockerView.id, ConstraintSet.BOTTOM, 0
        )
        constraintSet.clear(binding.mostSearchedSectionLayout.id, ConstraintSet.BOTTOM)

        constraintSet.connect(
            binding.searchHistorySectionLayout.id, ConstraintSet.TOP,
            binding.mostSearchedSectionLayout.id, ConstraintSet.BOTTOM, 0
        )
        constraintSet.clear(binding.searchHistorySectionLayout.id, ConstraintSet.BOTTOM)

        constraintSet.applyTo(binding.root)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the voice input request code re-runs the permission check, which
        // starts recognition again if RECORD_AUDIO is granted.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == START_VOICE_INPUT_WITH_RESULT) {
                checkAudioPermission()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == RANDOM_NUMBER) {
            // An empty result array, as returned when the request is interrupted, is treated like
            // a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startVoiceRecognition()
            } else {
                val intent = ActivityCompat.shouldShowRequestPermissionRationale(
                    activity, Manifest.permission.RECORD_AUDIO
                )
                // The rationale flag picks which of the two dialog action ids the interactor
                // receives.
                val actionId = if (intent) DELETE_HISTORY_DIALOG_POSITIVE else DELETE_HISTORY_DIALOG_NEGATIVE
                mOutput.onDialogAction(actionId)
            }
        }
    }

    fun navigateToProduct(productId: String?, flowType: Int, searchKeyword: String?) {
        // Each navigate method passes its arguments unchanged to the matching router call.
        router.finishWithProduct(productId, flowType, searchKeyword)
    }

    fun navigateToRestaurant(restaurantId: String?) {
        router.finishWithRestaurant(restaurantId)
    }

    fun navigateToRestaurantProduct(restaurantId: String?, productId: String?) {
        router.finishWithRestaurantProduct(restaurantId, productId)
    }

    fun navigateToShop(shopId: String?, searchKeyword: String?, searchTransactionId: String?, searchRowIndex: String?) {
        router.finishWithShop(shopId, searchKeyword, searchTransactionId, searchRowIndex)
    }

    fun navigateToArtisanProduct(shopId: String?, product: ArtisanProductBO, searchKeyword: String?, searchTransactionId: String?) {
        router.finishWithArtisanProduct(shopId, product, searchKeyword, searchTransactionId)
    }

    fun navigateToBrand(vendorId: String, brandId: String, searchKeyword: String?) {
        router.openProductListByVendorBrand(vendorId, brandId, searchKeyword)
    }

    fun navigateToBrandSearch(vendorId: String, brandId: String, searchKeyword: String?) {
        router.openProductDetail(vendorId, brandId, searchKeyword)
    }

    fun stopVoiceInput() {
        binding.searchView.stopVoiceInput()
    }

    fun stopSearching() {
        // Clears the searching state directly; setSearching can set it either way.
        binding.searchView.searching = false
    }

    fun setSearching(isShow: Boolean) {
        binding.searchView.searching = isShow
    }

    fun setSearchEndButtonStatus(status: GASearchView.SearchEndButtonStatus) {
        binding.searchView.setEndButtonStatus(status)
    }

    fun resetSearchView() {
        binding.searchView.resetSearch()
    }

    fun showSearchHistory(searchHistory: ArrayList<String>) {
        searchHistoryAdapter.setSearchHistory(searchHistory)
        binding.searchHistorySectionLayout.setVisible()
    }

    fun showMostSearchedKeywords(mostSearchedKeywordArray: ArrayList<String>?) {
        binding.mostSearchedChipView.apply {
            mostSearchedKeywordArray?.let {
                // Old chips are removed first, so a repeated delivery does not duplicate keywords;
                // a null list leaves the chip view unchanged.
                this.clearChips()
                for (item in it) {
                    this.addChip(item)
                }
                this.setChipTextCallback(chipTextCallback)
                this.setVisible()
                binding.mostSearchedSectionLayout.setVisible()
            }
        }
    }

    fun setPopularTitle(title: String?) {
        binding.run {
            // A null title falls back to the default popular-title string.
            mostSearchedSectionTitle.text = title ?: mostSearchedChipView.resources.getString(R.string.search_glopalPopularTitle)
        }
    }

    val chipTextCallback =
        GAChipView.ChipTextCallback { s, i ->
            s?.let {
                // Null chip text is ignored; otherwise the interactor gets the keyword and its
                // index, and the keyword is then placed in the search field.
                mOutput.onPopularKeywordClicked(it, i)
                binding.searchView.searchText = it
            }
        }
}
