/*
 * Shows one shop's menu: a collapsible header with cover, badges, delivery options and shop info,
 * a tab strip and ViewPager2 of sections, a category bar, sub-category chips and an in-menu
 * search. onCreate injects dependencies, reads the launch extras and either fetches a chain shop
 * or loads the shop from the intent; both paths run setupToolbarAndListeners, which wires the
 * listeners and then asks the presenter for the menu. The presenter answers through the view
 * callbacks, such as showShopMenu and showShopInfo. Typing runs through the filter,
 * searchCategories and publishResults into setupSections. The app bar offset listener swaps the
 * header between animateHeaderHidden and applyPendingUpdates, sharing the pending flags.
 */
package com.dorvano.getirartisan.feature.shopmenu

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.dorvano.GetirApplication
import com.dorvano.R
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.ui.base.BaseActivity
import com.dorvano.core.ui.base.BasePresenter
import com.dorvano.core.util.BooleanHelper
import com.dorvano.core.util.ifNotEmptyOrNull
import com.dorvano.databinding.ShopMenuBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanBottomSheetBO
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.business.ArtisanLoyaltyItemShopBO
import com.dorvano.getirartisan.domain.model.business.ArtisanProductBO
import com.dorvano.getirartisan.domain.model.business.ArtisanProductCategoryBO
import com.dorvano.getirartisan.domain.model.business.ArtisanProductSubCategoryBO
import com.dorvano.getirartisan.domain.model.business.ArtisanSubProductBO
import com.dorvano.getirartisan.feature.shopmenu.adapter.ShopMenuSectionAdapter
import com.dorvano.getirartisan.feature.shopmenu.adapter.ShopMenuSectionItemAdapter
import com.dorvano.getirartisan.ui.customview.DeliveryOptionView
import com.dorvano.getirartisan.ui.customview.GALoyaltyInfoView
import com.dorvano.getirartisan.ui.customview.shopcategory.GAArtisanShopCategoryView
import com.dorvano.getirartisan.util.AppBarOffsetListener
import com.dorvano.getirartisan.util.GAChipView
import com.dorvano.getirartisan.util.TopSnappingGridLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Acts as the ShopMenuView the presenter talks to, as the listener of section fragments and item
 * adapters, and as its own Filterable source for the search box.
 */
class ShopMenuActivity : BaseActivity(), ShopMenuView, View.OnClickListener, ShopMenuSectionFragment.Listener, ShopMenuSectionItemAdapter.Listener, Filterable {

    /**
     * Presenter that receives every data request and analytics event; getPresenter also hands it
     * to the base activity.
     */
    @Inject
    lateinit var output: ShopMenuOutput

    /**
     * Performs navigation to product detail, loyalty detail and the additional info sheet, and
     * refreshes items when a refresh broadcast arrives.
     */
    @Inject
    lateinit var shopMenuRouter: ShopMenuRouter

    private lateinit var binding: ShopMenuBinding

    /**
     * Null until the first menu arrives; setupSections builds a new adapter on every call, so old
     * references are not reused.
     */
    private var sectionAdapter: ShopMenuSectionAdapter? = null
    /**
     * The list currently shown as tabs, whose indexes match tab positions; after a search it holds
     * the converted result entries rather than the full menu.
     */
    private var products: ArrayList<ArtisanProductBO>? = null
    /**
     * Full, unfiltered category tree from showShopMenu; searchCategories always searches this and
     * never the filtered result.
     */
    private var allCategories: ArrayList<ArtisanProductCategoryBO>? = null
    /**
     * Full product list from showShopMenu, used to rebuild the sections when a search is cleared.
     */
    private var allProducts: ArrayList<ArtisanProductBO>? = null
    /**
     * When true, onTabSelected skips moving the pager and category bar; it is reset to false after
     * every selection.
     */
    private var suppressTabSelect: Boolean = false
    private var intentShopId: String? = null
    private var shopName: String? = null
    /**
     * Set to -1 when the intent has no "pageId" extra; forwarded to the basket view.
     */
    private var pageId: Int = 0
    private var searchKeywordId: String? = null
    private var productId: String? = null
    private var shopClosed: Boolean = false
    /**
     * Set true by animateHeaderHidden and false by applyPendingUpdates; the offset listener checks
     * it so each transition runs once per collapse or expand.
     */
    private var headerAnimating: Boolean = false
    /**
     * Flipped by the offset listener together with the toolbar title, to true at full collapse and
     * to false once the bar opens past the threshold.
     */
    private var autoScrollEnabled: Boolean = true
    /**
     * True while the search results header is pinned under the search header; cleared when the
     * header returns.
     */
    private var searchBarSwapped: Boolean = false
    /**
     * Shared by both header animations, and cloned from the current layout before each edit so
     * earlier changes are not replayed.
     */
    private val constraintSet: ConstraintSet = ConstraintSet()
    /**
     * Favourite state as loaded in showShopInfo; onBackPressed compares it with the icon to decide
     * whether to return a result.
     */
    private var favorite: Boolean = false
    /**
     * App bar measured height minus 108dp in pixels; for example 900px with 108dp at 3x density
     * (324px) gives 576.
     */
    private var collapseThreshold: Int = 0
    private var searchActive: Boolean = false
    /**
     * Set from the filter: true for a non-empty query, false for an empty one.
     */
    private var searchResultsActive: Boolean = false
    /**
     * Set when the search results header is pinned, so the category bar is rebuilt only when the
     * header comes back.
     */
    private var categoryUpdatePending: Boolean = false
    /**
     * Set by clearSearch so the full sections are rebuilt on the next header expand; while true,
     * publishResults skips its update.
     */
    private var sectionUpdatePending: Boolean = false
    /**
     * Despite the name, the offset listener stores true here whenever the app bar state is not
     * COLLAPSED.
     */
    private var appBarCollapsed: Boolean = true
    /**
     * Lets onSectionChanged skip the analytics event for the first tab selection only.
     */
    private var initialPageSelect: Boolean = true
    /**
     * Recycler the chips were last bound to, so the same list is not bound twice.
     */
    private var currentRecycler: RecyclerView? = null
    private var bottomSheet: ArtisanBottomSheetBO? = null
    private var funnelSource: String? = null
    private var shopId: String? = null
    private var searchTransactionId: String? = null
    /**
     * Product indexes from the launch extras, passed to product detail once and then cleared.
     */
    private var productIndexes: ArrayList<Int>? = null
    /**
     * When present, loadShopFromIntent sends it as a search keyword instead of calling
     * loadKeyword, and sendSearchKeyword then clears it.
     */
    private var productShopIndex: String? = null
    /**
     * Sent with every add and remove request as the source screen.
     */
    private var sourceScreen: String? = "shop"
    private var chainShopId: String? = null

    /**
     * Registered for "currentOrderChanged" in setupToolbarAndListeners; it refetches the order and
     * the menu, then tells the adapter the order changed.
     */
    private val basketReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            output.fetchCurrentOrder()
            output.fetchShopMenu()
            sectionAdapter?.onCurrentOrderChanged()
        }
    }

    /**
     * Registered in onResume for "shouldGetItems" and "shouldRefreshArtisanDashboard"; asks the
     * router to refresh items.
     */
    private val refreshReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            shopMenuRouter.refreshItems()
        }
    }

    private val editorActionListener = TextView.OnEditorActionListener { v, actionId, event ->
        onSearchEditorAction(v, actionId, event)
    }

    /**
     * Keeps the tabs and category bar in step when the user swipes pages; the position check
     * avoids reselecting a tab that already matches, since selecting a tab moves the pager itself.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (binding.sectionTabLayout.selectedTabPosition != position) {
                binding.sectionTabLayout.getTabAt(position)?.select()
                binding.categoryView.setSelectedItem(position)
            }
        }
    }

    private val searchTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable) {
            // The predicate trims spaces and control characters at both ends.
            val query = editable.toString().trim { it <= ' ' }
            // Mirrors the text into the clone field shown in the swapped header, so both search
            // fields read the same.
            binding.searchCloneEditText.setText(editable)
            try {
                // Filtering runs asynchronously; an empty query restores all categories and clears
                // the results flag.
                filter.filter(query)
                binding.clearSearchImageView.visibility = if (TextUtils.isEmpty(query)) View.GONE else View.VISIBLE
                binding.clearSearchCloneImageView.visibility = if (TextUtils.isEmpty(query)) View.GONE else View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private val focusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        onSearchFocusChanged(v, hasFocus)
    }

    /**
     * Returning false stops the user from dragging the app bar by touching it, so it moves only
     * through nested scrolling or setExpanded.
     */
    private class AppBarDragCallback : AppBarLayout.Behavior.DragCallback() {
        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
            return false
        }
    }

    private fun onSearchFocusChanged(view: View, hasFocus: Boolean) {
        // Posted so the collapse runs after the focus change finishes.
        if (hasFocus) {
            binding.appBarLayout.post { collapseAppBar() }
        }
    }

    private fun collapseAppBar() {
        // Collapse the app bar (AppBarLayout)
        binding.appBarLayout.setExpanded(false, true)
    }

    private fun disableAppBarDrag() {
        val lp = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        // The behavior can be null before the first layout, and then nothing is set; callers
        // repeat this after sections and chips are rebuilt.
        val abbehave = lp.behavior as AppBarLayout.Behavior?
        abbehave?.setDragCallback(AppBarDragCallback())
    }

    private fun onSectionChanged(position: Int) {
        // Sends the section selected event for every selection except the first, and only when the
        // position is inside products.
        if (!initialPageSelect && products != null && position < products!!.size) {
            products!!.get(position).id?.let { output.sendSectionSelectedEvent(it) }
        }
        initialPageSelect = false
    }

    private fun setToolbarTitleCentered(centered: Boolean) {
        val maxWidth = if (centered) {
            resources.getDimension(R.dimen.gaShopToolbarTitleMaxWidth).roundToInt()
        } else {
            0
        }

        // Clones the toolbar root's current constraints so only the title's maximum width changes;
        // when not centered the width passed is 0.
        val set = ConstraintSet()
        set.clone(binding.includeToolbar.root)
        set.constrainMaxWidth(binding.includeToolbar.titleTextView.id, maxWidth)
        set.applyTo(binding.includeToolbar.root)
    }

    /**
     * isHidden shows the shadow under the pinned header; swappedSearchBarVisible chooses whether
     * the search results header or the sections header gets the shadow and spacer.
     */
    private fun setContentVisibility(isHidden: Boolean, swappedSearchBarVisible: Boolean) {
        if (swappedSearchBarVisible) {
            binding.searchResultsShadowView.visibility = if (isHidden) View.VISIBLE else View.GONE
            binding.sectionsShadowView.visibility = View.GONE
            binding.searchResultsSpaceView.visibility = View.VISIBLE
            binding.sectionsSpaceView.visibility = View.GONE
        } else {
            binding.sectionsShadowView.visibility = if (isHidden) View.VISIBLE else View.GONE
            binding.searchResultsShadowView.visibility = View.GONE
            binding.searchResultsSpaceView.visibility = View.GONE
            binding.sectionsSpaceView.visibility = View.VISIBLE
        }
        // Every visibility change can alter the app bar height, so the collapse threshold is
        // measured again.
        measureHeaderLater()
    }

    private fun setupCategoryBar(products: ArrayList<ArtisanProductBO>?) {
        // Shows the category bar only for a non-empty list; a null or empty list hides it.
        if (BooleanHelper.isTrue(products?.isNotEmpty())) {
            products?.let {
                binding.categoryView.setCategories(it, true)
                binding.categoryView.setOnCategoryItemClickListener(object : GAArtisanShopCategoryView.OnCategoryItemClickListener {
                    override fun onCategoryItemClick(artisanProductBO: ArtisanProductBO, selectedPosition: Int) {
                        // A category tap collapses the app bar first, then selects the matching
                        // tab 500 ms later through selectTab.
                        binding.appBarLayout.post { collapseAppBar() }
                        binding.sectionTabLayout.postDelayed({ selectTab(selectedPosition) }, 500L)
                    }
                })
                binding.categoryView.visibility = View.VISIBLE
                // Requests a layout so the app bar accounts for the category bar now being
                // visible.
                binding.appBarLayout.requestLayout()
            }
        } else {
            binding.categoryView.visibility = View.GONE
        }
        measureHeaderLater()
    }

    private fun selectTab(position: Int) {
        binding.sectionTabLayout.getTabAt(position)?.select()
    }

    fun setShopClosed(closed: Boolean) {
        this.shopClosed = closed
    }

    fun setSearchResultsActiveFlag(active: Boolean) {
        this.searchResultsActive = active
    }

    fun setAutoScrollEnabled(enabled: Boolean) {
        autoScrollEnabled = enabled
    }

    private fun showDeliveryOptions(bo: ArtisanDashboardItemBO?) {
        // Rebuilds one DeliveryOptionView per option; a null or empty list leaves the layout as it
        // was.
        if (bo?.deliveryOptions != null && !bo.deliveryOptions.isEmpty()) {
            binding.deliveryOptionsDivider.visibility = View.VISIBLE
            binding.deliveryOptionsLayout.visibility = View.VISIBLE
            binding.deliveryOptionsLayout.removeAllViews()
            for (i in 0 until bo.deliveryOptions.size) {
                val view = DeliveryOptionView(this)
                view.setDeliveryOption(bo.deliveryOptions.get(i), null)
                binding.deliveryOptionsLayout.addView(view)
            }
        }
    }

    /**
     * Runs when the app bar is fully collapsed and moves the search header under the toolbar.
     * During an active search that is not yet swapped, it also pins the results header below it
     * and marks the category bar for a rebuild.
     */
    private fun animateHeaderHidden() {
        headerAnimating = true
        val set = constraintSet
        set.clone(binding.headerConstraintLayout)
        g.v.s.b(binding.headerConstraintLayout, g.v.c().setInterpolator(AccelerateDecelerateInterpolator()).setDuration(300L))
        // Anchors the search header's top to the toolbar's bottom and clears its bottom anchor, so
        // it hangs below the toolbar.
        set.connect(binding.searchHeaderView.id, ConstraintSet.TOP, R.id.include_toolbar, ConstraintSet.BOTTOM)
        set.clear(binding.searchHeaderView.id, ConstraintSet.BOTTOM)

        if (!searchBarSwapped && (searchActive || searchResultsActive)) {
            searchBarSwapped = true
            // Stacks the results header under the search header, in the same way as the search
            // header under the toolbar.
            set.connect(binding.searchResultsHeaderView.id, ConstraintSet.TOP, binding.searchHeaderView.id, ConstraintSet.BOTTOM)
            set.clear(binding.searchResultsHeaderView.id, ConstraintSet.BOTTOM)
            categoryUpdatePending = true
            setContentVisibility(true, true)
        } else {
            setContentVisibility(true, false)
        }
        set.applyTo(binding.headerConstraintLayout)
        // Swiping between sections is allowed only while the header is hidden; applyPendingUpdates
        // turns it off again.
        binding.sectionViewPager.isUserInputEnabled = true
    }

    private fun setSearchActive(openKeyboard: Boolean) {
        searchActive = true
        binding.appBarLayout.post { collapseAppBar() }
        // Focus and keyboard wait 700 ms, after the collapse posted just before.
        Handler().postDelayed({ focusSearchField(openKeyboard) }, 700L)
    }

    private fun loadKeyword(shopIdFromQr: String) {
        // Hands the shop id from the intent to the presenter's submitNote.
        output.submitNote(shopIdFromQr)
    }

    private fun focusSearchField(openKeyboard: Boolean) {
        binding.searchEditText.requestFocus()
        if (openKeyboard) {
            showKeyboard()
        }
    }

    private fun clearSearch(isCrossIconPressed: Boolean) {
        // The back press path passes true; when the app bar is not in its COLLAPSED state, the
        // full sections are rebuilt later by applyPendingUpdates instead of by the filter.
        if (isCrossIconPressed && !appBarCollapsed) {
            sectionUpdatePending = true
        }
        // Clearing the text fires the watcher, which filters with an empty query and clears the
        // results flag.
        binding.searchEditText.setText("")
        try { hideKeyboard() } catch (e: Exception) { e.printStackTrace() }

        searchActive = false
        binding.appBarLayout.post { expandAppBar() }
        // The app bar behavior may have been replaced by the expand, so dragging is disabled
        // again.
        disableAppBarDrag()
    }

    private fun expandAppBar() {
        binding.appBarLayout.setExpanded(true, true)
    }

    /**
     * A null product list leaves everything unchanged. Otherwise the tabs, the adapter and the
     * page callback are rebuilt from scratch, so tab i always shows products[i].
     */
    private fun setupSections(products: ArrayList<ArtisanProductBO>?,
                              categories: ArrayList<ArtisanProductCategoryBO>?,
                              setupCategories: Boolean) {
        if (products != null) {
            this.products = products
            binding.sectionTabLayout.removeAllTabs()

            for (i in products.indices) {
                // A tab is added only when its custom view exists; each tab's click selects itself
                // through onTabClicked.
                val newTab = binding.sectionTabLayout.newTab().setCustomView(R.layout.row_shopmenutab)
                newTab.customView?.let { view ->
                    val textView = view.findViewById<TextView>(R.id.shopmenutab_nameTextView)
                    textView.text = products.get(i).name
                    view.setOnClickListener { onTabClicked(i, it) }
                    binding.sectionTabLayout.addTab(newTab)
                }
            }

            binding.sectionViewPager.offscreenPageLimit = 1
            binding.sectionViewPager.isMotionEventSplittingEnabled = false
            // Saved pager state is not restored, since the adapter is rebuilt from new data
            // anyway.
            binding.sectionViewPager.isSaveEnabled = false
            // Missing shop id and funnel source become empty strings, and missing categories an
            // empty list.
            sectionAdapter = ShopMenuSectionAdapter(this,
                    shopId ?: "", funnelSource ?: "", categories ?: ArrayList(),
                    this, isShopClosed(), products, output)

            binding.sectionViewPager.adapter = sectionAdapter
            binding.sectionViewPager.setNestedScrollingEnabled(true)
            // Unregistering first keeps the callback registered once across repeated rebuilds.
            binding.sectionViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
            binding.sectionViewPager.registerOnPageChangeCallback(pageChangeCallback)
            binding.searchLayout.visibility = View.VISIBLE
            // Sends the keyword event on every rebuild while searchKeywordId is not empty.
            searchKeywordId.ifNotEmptyOrNull { output.sendSearchKeywordEvent(this) }

            // The category bar is rebuilt only when asked; the search path skips it while a
            // category update is pending.
            if (setupCategories) {
                setupCategoryBar(products)
            }
            disableAppBarDrag()
        }
    }

    private fun onTabClicked(position: Int, view: View) {
        // Clears the suppress flag so the selection moves the pager and category bar.
        suppressTabSelect = false
        binding.sectionTabLayout.getTabAt(position)?.select()
    }

    // Hidden header content is removed from accessibility while the search bar is pinned
    private fun setAccessibilityEnabled(enabled: Boolean) {
        // NO_HIDE_DESCENDANTS removes the views and all their children from accessibility; AUTO
        // restores the default. The offset listener passes true at full collapse and false on
        // expand.
        val mode = if (enabled) View.IMPORTANT_FOR_ACCESSIBILITY_AUTO else View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        binding.sectionTabLayout.importantForAccessibility = mode
        binding.searchEditText.importantForAccessibility = mode
        binding.clearSearchImageView.importantForAccessibility = mode
    }

    private fun measureHeader() {
        // Used by the offset listener: the header counts as expanded once the offset is more than
        // 1px below this value.
        collapseThreshold = binding.appBarLayout.measuredHeight - CommonHelperImpl.getPixelValueOfDp(108f)
    }

    fun measureHeaderLater() {
        // Posted so measuredHeight reflects the layout pass that follows the latest visibility
        // change.
        binding.appBarLayout.post { measureHeader() }
    }

    /**
     * Rebuilds the chip row for the section at position, with one chip per sub-product whose name
     * is not empty, carrying its id and index. The list is linked only when the recycler, adapter,
     * layout manager and a non-empty index map are all given.
     */
    private fun setupSubCategoryChips(position: Int, recyclerview: RecyclerView?,
                                      adapter: ShopMenuSectionItemAdapter?,
                                      layoutManager: TopSnappingGridLayoutManager?,
                                      indexToChainShop: ArrayList<Int>?) {
        binding.subCategoryChipView.clearChips()

        val productList = products
        if (productList != null) {
            // position must be a valid index into products; there is no bounds check here.
            val artisanSubProductList = productList[position].subProductList
            if (artisanSubProductList != null && !artisanSubProductList.isEmpty()) {
                for (i in 0 until artisanSubProductList.size) {
                    artisanSubProductList[i].name.ifNotEmptyOrNull {
                        binding.subCategoryChipView.addChip(this, artisanSubProductList[i].id, i)
                    }
                }
                binding.subCategoryChipView.visibility = View.VISIBLE
                binding.subCategoryChipView.initChips()
                if (recyclerview != null && adapter != null && layoutManager != null &&
                        indexToChainShop != null && !indexToChainShop.isEmpty()) {
                    // The list scrolls to the top before binding, so the chips and the list start
                    // aligned.
                    layoutManager.scrollToPosition(0)
                    // Removing before adding keeps one scroll listener on the recycler even after
                    // repeated binds.
                    recyclerview.removeOnScrollListener(binding.subCategoryChipView.onScrollListener)
                    recyclerview.addOnScrollListener(binding.subCategoryChipView.onScrollListener)
                    binding.subCategoryChipView.bindToList(recyclerview, layoutManager, adapter.itemCount, indexToChainShop)
                }
                binding.subCategoryChipView.setChipTextCallback(object : GAChipView.ChipTextCallback {
                    override fun onChipText(chipText: String, chipId: String, position: Int) {
                        // Selecting a chip only reports its id to the presenter.
                        output.onChipSelected(chipId)
                    }
                })
            }
        }
        disableAppBarDrag()
    }

    /**
     * Matches query against three levels. A category whose name has a word containing query is
     * kept whole. Otherwise a copy keeps only matching subcategories, and subcategories that do
     * not match keep only matching products. Names are lowercased with the default locale, have
     * Turkish characters replaced and are split on spaces. Example: "cake" keeps "Cheese Cakes"
     * whole; in "Desserts" it keeps only the subcategory "Cakes".
     */
    private fun searchCategories(query: String, result: ArrayList<ArtisanProductCategoryBO>): ArrayList<ArtisanProductCategoryBO> {
        val updatedResult = ArrayList<ArtisanProductCategoryBO>()
        // The query is normalised the same way as the names, so both sides compare alike.
        val modifiedQuery = CommonHelperImpl.replaceTurkishChars(query.lowercase(Locale.getDefault()))

        allCategories?.forEach { currentCategory ->
            var isCategoryAdded = false

            if (!TextUtils.isEmpty(currentCategory.name)) {
                val categoryWordsSet = HashSet(listOf(*CommonHelperImpl.replaceTurkishChars(currentCategory.name?.lowercase(Locale.getDefault())).split(" ").toTypedArray()))
                for (categoryWord in categoryWordsSet) {
                    if (categoryWord.contains(modifiedQuery)) {
                        updatedResult.add(currentCategory)
                        isCategoryAdded = true
                    }
                }
            }

            if (!isCategoryAdded) {
                // The copy starts with no subcategories and is added only if a subcategory or
                // product match fills it.
                val newCategory = ArtisanProductCategoryBO(
                    currentCategory.id, currentCategory.name,
                    currentCategory.imageUrl, null, ArrayList()
                )

                currentCategory.subCategories?.forEach { currentSubCategory ->
                    var isSubCategoryAdded = false
                    val subCategoryWordsSet = HashSet(listOf(*CommonHelperImpl.replaceTurkishChars(currentSubCategory.name?.lowercase(Locale.getDefault())).split(" ").toTypedArray()))
                    for (subCategoryWord in subCategoryWordsSet) {
                        if (subCategoryWord.contains(modifiedQuery)) {
                            newCategory.subCategories?.add(currentSubCategory)
                            isSubCategoryAdded = true
                        }
                    }

                    if (!isSubCategoryAdded) {
                        // Copy of the subcategory holding only the products whose name words
                        // contain the query.
                        val newSubCategory = ArtisanProductSubCategoryBO(
                            currentSubCategory.id, currentSubCategory.name,
                            currentSubCategory.imageUrl, ArrayList()
                        )

                        currentSubCategory.products?.forEach { currentProduct ->
                            val productWordsSet = HashSet(listOf(*CommonHelperImpl.replaceTurkishChars(currentProduct.name?.lowercase(Locale.getDefault())).split(" ").toTypedArray()))
                            for (productWord in productWordsSet) {
                                if (productWord.contains(modifiedQuery)) {
                                    newSubCategory.products?.add(currentProduct)
                                }
                            }
                        }

                        // Subcategories with no matching product are dropped.
                        if (BooleanHelper.isTrue(newSubCategory.products?.isNotEmpty())) {
                            newCategory.subCategories?.add(newSubCategory)
                        }
                    }
                }

                // Categories that ended with no matching subcategory are left out of the result.
                if (BooleanHelper.isTrue(newCategory.subCategories?.isNotEmpty())) {
                    updatedResult.add(newCategory)
                }
            }
        }

        return updatedResult
    }

    private fun sendSearchKeyword(searchedKeyword: String, productId: String) {
        // Asks the presenter for the shop by product index, then clears productShopIndex so it is
        // used only once.
        output.fetchShopByProductIndex(searchedKeyword, searchTransactionId, productId)
        productShopIndex = null
    }

    private fun updateEmptyState() {
        // With no tabs, the empty view shows and stale chips are removed.
        if (binding.sectionTabLayout.tabCount == 0) {
            binding.emptyView.visibility = View.VISIBLE
            binding.subCategoryChipView.clearChips()
        } else {
            binding.emptyView.visibility = View.GONE
        }
    }

    /**
     * Runs when the header opens again and reverses animateHeaderHidden. It first applies the
     * deferred rebuilds: the full menu after a cleared search, then the category bar. It then
     * moves the search header, and the results header if swapped, back above the toolbar and turns
     * off swiping.
     */
    private fun applyPendingUpdates() {
        if (sectionUpdatePending) {
            // Rebuilds from the full lists without touching the category bar;
            // categoryUpdatePending handles that separately below.
            setupSections(allProducts, allCategories, false)
            sectionUpdatePending = false
            // ViewPager2 tags its fragments with "f" + item id
            val f = supportFragmentManager.findFragmentByTag(
                "f" + sectionAdapter?.getItemId(0)
            )
            if (f != null) {
                (f as ShopMenuSectionFragment).refreshList()
            }
        }

        if (categoryUpdatePending) {
            setupCategoryBar(products)
            categoryUpdatePending = false
        }

        updateEmptyState()

        headerAnimating = false
        val set = constraintSet
        set.clone(binding.headerConstraintLayout)
        g.v.s.b(binding.headerConstraintLayout, g.v.c().setInterpolator(AccelerateInterpolator()).setDuration(300L))

        // Anchors the search header's bottom to the toolbar's top and clears its top, so it moves
        // back above the toolbar.
        set.connect(binding.searchHeaderView.id, ConstraintSet.BOTTOM, R.id.include_toolbar, ConstraintSet.TOP)
        set.clear(binding.searchHeaderView.id, ConstraintSet.TOP)

        if (searchBarSwapped) {
            searchBarSwapped = false
            set.connect(binding.searchResultsHeaderView.id, ConstraintSet.BOTTOM, R.id.include_toolbar, ConstraintSet.TOP)
            set.clear(binding.searchResultsHeaderView.id, ConstraintSet.TOP)
            // Search stays active while results are still showing, so only a finished search is
            // reset.
            if (!searchResultsActive) {
                searchActive = false
            }
            setContentVisibility(false, true)
        } else {
            setContentVisibility(false, false)
        }
        set.applyTo(binding.headerConstraintLayout)
        // Section swiping is off while the header is expanded.
        binding.sectionViewPager.isUserInputEnabled = false
    }

    private fun loadShopFromIntent() {
        intentShopId = intent.getStringExtra("shopId")
        // Reads the shop id and page id before setup, since setupToolbarAndListeners passes pageId
        // to the basket view.
        pageId = intent.getIntExtra("pageId", -1)
        setupToolbarAndListeners()
        // A shop id plus a productShopIndex goes to sendSearchKeyword; a shop id without one goes
        // to loadKeyword; with no shop id neither runs.
        intentShopId?.let { id ->
            productShopIndex.ifNotEmptyOrNull({ sendSearchKeyword(id, this) }, { loadKeyword(id) })
        }
    }

    /**
     * Called once from onCreate on either path. The presenter is told the view is ready before the
     * basket view is set up, and the menu fetch comes last so every listener exists before data
     * arrives.
     */
    private fun setupToolbarAndListeners() {
        setSupportActionBar(binding.includeToolbar.toolbar)
        supportActionBar?.o(true)
        supportActionBar?.t(true)
        supportActionBar?.p(false)

        output.onViewReady()
        binding.favoriteImageView.setOnClickListener { onFavoriteClicked(it) }
        binding.includeToolbar.basketView.setup(this, shopMenuRouter)
        binding.includeToolbar.basketView.setBasketPageId(output.getBasketPageId())
        binding.includeToolbar.basketView.setBasketVisibility(output.isBasketVisible(), 6)
        binding.includeToolbar.basketView.setPageId(pageId)
        output.fetchCurrentOrder()

        // At full collapse the offset equals the scroll range: range 600 and offset -600 give 0.
        // With threshold 576 and offset -500, -76 is below -1, so the header counts as expanded.
        // Offsets in between change nothing, so the two branches cannot alternate on small moves.
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarOffsetListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarOffsetListener.State, verticalOffset: Int) {
                if (Math.abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
                    // The header flag makes each branch run once per transition.
                    if (!isHeaderAnimating()) {
                        setAccessibilityEnabled(true)
                        animateHeaderHidden()
                    }
                    if (!isAutoScrollEnabled()) {
                        setAutoScrollEnabled(true)
                        updateToolbarTitle(6, true, shopName)
                    }
                } else if (Math.abs(verticalOffset) - collapseThreshold < -1) {
                    if (isHeaderAnimating()) {
                        setAccessibilityEnabled(false)
                        applyPendingUpdates()
                    }
                    if (isAutoScrollEnabled()) {
                        setAutoScrollEnabled(false)
                        updateToolbarTitle(6, false, shopName)
                    }
                }
                // Stores true whenever the state is anything other than COLLAPSED.
                setAppBarCollapsed(state != AppBarOffsetListener.State.COLLAPSED)
            }
        })

        binding.sectionTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.colorAccent))
        binding.sectionTabLayout.setSelectedTabIndicatorHeight(resources.getDimension(R.dimen.categorydetail_categoryTabBarIndicatoreHeight).toInt())
        binding.sectionTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // When not suppressed, a tab selection moves the pager and the category bar; the
                // analytics event follows in every case.
                if (!suppressTabSelect) {
                    binding.sectionViewPager.currentItem = tab.position
                    binding.categoryView.setSelectedItem(tab.position)
                }
                suppressTabSelect = false
                onSectionChanged(tab.position)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })

        initBaseView()
        // Unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(basketReceiver, IntentFilter("currentOrderChanged"))

        // Baseline header constraints taken once the layout is inflated.
        constraintSet.clone(binding.headerConstraintLayout)
        binding.searchEditText.setOnEditorActionListener(editorActionListener)
        binding.searchEditText.addTextChangedListener(searchTextWatcher)
        binding.searchEditText.onFocusChangeListener = focusChangeListener
        binding.clearSearchImageView.setOnClickListener(this)
        binding.clearSearchCloneImageView.setOnClickListener(this)
        binding.searchOverlayView.setOnClickListener(this)
        binding.searchLayout.setOnClickListener(this)
        binding.additionalParentView.setOnClickListener(this)
        output.fetchShopMenu()
    }

    private fun onFavoriteClicked(view: View) {
        // Sends the state before the toggle, then flips the icon; toggleFavoriteIcon lets the
        // presenter flip it back.
        output.changeFavoriteStatus(binding.favoriteImageView.isActivated)
        binding.favoriteImageView.isActivated = !binding.favoriteImageView.isActivated
    }

    private fun onSearchEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard()
        }
        // Returning false lets the default handling of the IME action continue after the keyboard
        // hides.
        return false
    }

    override fun showProductDetail(shopId: String?, product: ArtisanProductBO?, funnelSource: String?, productIndexes: ArrayList<Int>?) {
        // Nothing happens unless both the shop id and the product are present; productIndexes is
        // cleared after navigating, so deep link indexes are used once.
        if (shopId != null && product != null) {
            output.sendProductClickEvent(shopId, product)
            shopMenuRouter.navigateToProductDetail(shopId, product.id, funnelSource, searchTransactionId, productIndexes)
            this.productIndexes = null
        }
    }

    override fun updateBasketAmount(basketCount: String?) {
        // A null amount is ignored. Amounts longer than 8 characters set a title layout parameter
        // to 0.4 instead of 0.5; errors in the layout params cast are caught and logged.
        if (basketCount != null) {
            binding.includeToolbar.basketView.setBasketAmount(basketCount)
            try {
                val lp = binding.includeToolbar.titleLayout.layoutParams as ConstraintLayout.LayoutParams
                lp.E = if (basketCount.length > 8) 0.4f else 0.5f
                binding.includeToolbar.titleLayout.layoutParams = lp
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onAddProductClicked(shopId: String?, product: ArtisanProductBO?, position: Int, title: String?, searchTransactionId: String?) {
        // Requires shop id, product and title. A product that can change count from the list has
        // its buttons toggled and redrawn before the request; onProductAdded toggles them back.
        // Other products open the detail screen.
        if (shopId != null && product != null && title != null) {
            if (product.canIncreaseOrDecreaseFromList()) {
                product.productButtonsDisabled = !product.productButtonsDisabled
                sectionAdapter?.updateProduct(product, position)
                sectionAdapter?.refreshProducts()
                output.addProduct(shopId, product, position, title, this.searchTransactionId, sourceScreen)
            } else {
                showProductDetail(shopId, product, searchTransactionId, null)
            }
        }
    }

    /**
     * Called by the offset listener with true when the state is not COLLAPSED.
     */
    fun setAppBarCollapsed(collapsed: Boolean) {
        this.appBarCollapsed = collapsed
    }

    override fun showShopMenu(artisanProductList: ArrayList<ArtisanProductBO>?, artisanProductCategoryList: ArrayList<ArtisanProductCategoryBO>?) {
        // A null category list ignores the whole update. Otherwise the full lists are kept for
        // search, and the sections are built with the category bar.
        if (artisanProductCategoryList != null) {
            allCategories = artisanProductCategoryList
            allProducts = artisanProductList
            setupSections(artisanProductList, artisanProductCategoryList, true)
            binding.sectionViewPager.isUserInputEnabled = true

            // With a deep link productId, the first product with that id in any subcategory opens
            // its detail and stops the scan; if none matches, the presenter is told the product
            // was not found.
            if (!TextUtils.isEmpty(productId)) {
                for (categories in artisanProductCategoryList) {
                    if (categories.subCategories != null) {
                        for (subCategories in categories.subCategories!!) {
                            if (subCategories.products != null) {
                                for (products in subCategories.products!!) {
                                    if (products.id != null && products.id == productId) {
                                        showProductDetail(intentShopId, products, funnelSource, productIndexes)
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
                output.onProductNotFound()
            }
        }
    }

    override fun onProductRemoved(sectionPosition: Int, position: Int, product: ArtisanProductBO, mainCategoryId: String) {
        // Toggles the buttons back after a remove, redraws the product and sends the removal event
        // with its count and price.
        product.productButtonsDisabled = !product.productButtonsDisabled
        sectionAdapter?.updateProduct(product, sectionPosition)
        output.sendProductRemovedEvent(shopId, product.id, product.count, product.price, funnelSource)
    }

    override fun showLoyaltyInfo(artisanLoyaltyItem: ArtisanLoyaltyItemShopBO?) {
        // A null loyalty item leaves the view unchanged; a tap opens the loyalty detail.
        if (artisanLoyaltyItem != null) {
            binding.loyaltyInfoView.setLoyaltyItem(artisanLoyaltyItem, object : GALoyaltyInfoView.OnItemClickListener {
                override fun onItemClick(loyaltyItemShop: ArtisanLoyaltyItemShopBO) {
                    shopMenuRouter.navigateToLoyaltyDetail(loyaltyItemShop)
                }
            })
        }
    }

    fun refreshShopMenu() {
        // Delegates the menu refresh to the presenter.
        output.refreshMenu()
    }

    override fun setToolbarTitleLimited(center: Boolean) {
        setToolbarTitleCentered(center)
    }

    fun isAppBarCollapsed(): Boolean {
        return appBarCollapsed
    }

    fun isSectionUpdatePending(): Boolean {
        return sectionUpdatePending
    }

    override fun showAdditionalInfo(additionalBanner: ArtisanBottomSheetBO?) {
        // Keeps the sheet data for the tap handler in onClick; the label changes only when the new
        // text is not empty.
        bottomSheet = additionalBanner
        binding.additionalInfoLayout.visibility = View.VISIBLE
        binding.additionalParentView.visibility = View.VISIBLE
        additionalBanner?.labelText.ifNotEmptyOrNull { binding.additionalLabelTextView.text = this }
    }

    fun isCategoryUpdatePending(): Boolean {
        return categoryUpdatePending
    }

    override fun onSectionListReady(position: Int, recyclerView: RecyclerView?, adapter: ShopMenuSectionItemAdapter?,
                                    layoutManager: TopSnappingGridLayoutManager?, indexToChainShop: ArrayList<Int>?) {
        // Offscreen fragments also report their lists, so only the selected tab binds chips, and
        // only when its recycler has changed.
        if (position == binding.sectionTabLayout.selectedTabPosition && currentRecycler != recyclerView) {
            currentRecycler = recyclerView
            setupSubCategoryChips(position, recyclerView, adapter, layoutManager, indexToChainShop)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Every touch hides the keyboard and moves focus to the holder view, taking it off the
        // search field; the event is still dispatched normally.
        hideKeyboard()
        binding.focusHolderView.requestFocus()
        return super.dispatchTouchEvent(ev)
    }

    override fun onRemoveProductClicked(shopId: String?, product: ArtisanProductBO?, position: Int, title: String?, searchTransactionId: String?) {
        // Mirrors onAddProductClicked for removal; onProductRemoved toggles the buttons back.
        if (shopId != null && product != null && title != null) {
            if (product.canIncreaseOrDecreaseFromList()) {
                product.productButtonsDisabled = !product.productButtonsDisabled
                sectionAdapter?.updateProduct(product, position)
                sectionAdapter?.refreshProducts()
                output.removeProduct(shopId, product, position, title, this.searchTransactionId, sourceScreen)
            } else {
                showProductDetail(shopId, product, searchTransactionId, null)
            }
        }
    }

    fun isShopClosed(): Boolean {
        return shopClosed
    }

    override fun onError(position: Int) {
        // Shows the error popup for the given position, with false as its second argument.
        showErrorPopUp(position, false)
    }

    fun isHeaderAnimating(): Boolean {
        return headerAnimating
    }

    override fun hideAdditionalInfo() {
        // Hides both the info layout and its clickable parent.
        binding.additionalInfoLayout.visibility = View.GONE
        binding.additionalParentView.visibility = View.GONE
    }

    fun isAutoScrollEnabled(): Boolean {
        return autoScrollEnabled
    }

    /**
     * Builds a new Filter each time. The empty query returns allCategories. Otherwise each
     * space-separated word is searched in turn and the matches are appended, so "choc cake" gives
     * the matches for "choc" followed by those for "cake".
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence): FilterResults {
                var results: ArrayList<ArtisanProductCategoryBO>? = ArrayList()
                if (constraint.isEmpty()) {
                    results = allCategories
                    setSearchResultsActiveFlag(false)
                } else {
                    val matches = ArrayList<ArtisanProductCategoryBO>()
                    val words = constraint.toString().split(" ").toTypedArray()
                    for (word in words) {
                        matches.addAll(searchCategories(word, matches))
                    }
                    results = matches
                    setSearchResultsActiveFlag(true)
                }
                val filterResults = FilterResults()
                filterResults.values = results
                return filterResults
            }

            override fun publishResults(constraint: CharSequence, results: FilterResults) {
                // Skipped when results are null or a section rebuild is waiting for the header to
                // return.
                if (results.values != null && !isSectionUpdatePending()) {
                    @Suppress("UNCHECKED_CAST")
                    val result = results.values as ArrayList<ArtisanProductCategoryBO>
                    val products = ArrayList<ArtisanProductBO>()

                    // Turns each matched category into a section entry with type 2, and each of
                    // its subcategories into a sub-product with type 1, so the chips can show
                    // them.
                    for (item in result) {
                        val itemCategoryId = item.id
                        val itemCategoryName = item.name
                        val itemCategoryImageUrl = item.imageUrl
                        val itemCategorySubCategories = item.subCategories

                        val artisanProduct = ArtisanProductBO()
                        artisanProduct.id = itemCategoryId
                        artisanProduct.name = itemCategoryName
                        artisanProduct.imageURL = itemCategoryImageUrl
                        artisanProduct.type = 2

                        if (itemCategorySubCategories != null) {
                            val artisanSubProductList = ArrayList<ArtisanSubProductBO>()
                            for (subCategory in itemCategorySubCategories) {
                                val artisanSubProduct = ArtisanSubProductBO()
                                artisanSubProduct.id = subCategory.id
                                artisanSubProduct.name = subCategory.name
                                artisanSubProduct.imageURL = subCategory.imageUrl
                                artisanSubProduct.type = 1
                                artisanSubProductList.add(artisanSubProduct)
                            }
                            artisanProduct.subProductList = artisanSubProductList
                        }
                        products.add(artisanProduct)
                    }

                    // When the app bar is not in its COLLAPSED state, the full menu is rebuilt
                    // first and the first page's fragment is refreshed 400 ms later, after the
                    // pager has had time to create it.
                    if (isAppBarCollapsed()) {
                        setupSections(allProducts, allCategories, true)
                        Handler().postDelayed({
                            val f = supportFragmentManager.findFragmentByTag(
                                "f" + sectionAdapter?.getItemId(0)
                            )
                            if (f != null) {
                                (f as ShopMenuSectionFragment).refreshList()
                            }
                        }, 400L)
                    } else {
                        setupSections(products, result, !isCategoryUpdatePending())
                    }
                    // Builds the sections from the converted search results; the category bar is
                    // rebuilt only when no category update is waiting for the header.
                    setupSections(products, result, !isCategoryUpdatePending())
                    updateEmptyState()
                }
            }
        }
    }

    override fun onProductButtonsToggled(sectionPosition: Int, product: ArtisanProductBO) {
        // Flips the disabled flag and redraws the product in its section.
        product.productButtonsDisabled = !product.productButtonsDisabled
        sectionAdapter?.updateProduct(product, sectionPosition)
    }

    override fun onProductButtonsStateToggled(sectionPosition: Int, product: ArtisanProductBO) {
        // Flips the flag only, without redrawing.
        product.productButtonsDisabled = !product.productButtonsDisabled
    }

    override fun getPresenter(): BasePresenter {
        return output
    }

    override fun onBackPressed() {
        // With search inactive, a changed favourite returns RESULT_OK with the shop id and
        // finishes. The normal back handling runs either way. With search active, back only clears
        // the search.
        if (!searchResultsActive && !searchActive) {
            if (favorite != binding.favoriteImageView.isActivated) {
                val intent = Intent()
                intent.putExtra("shopId", intentShopId)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            super.onBackPressed()
        } else {
            clearSearch(true)
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Tapping the search overlay or layout starts search with the keyboard and logs a
            // click.
            R.id.shopmenusearch_searchViewOverlay, R.id.shopmenu_searchConstraintLayout -> {
                setSearchActive(true)
                output.sendSearchClickEvent(shopId)
            }
            // The clear icons pass false, so the search is cleared without deferring the section
            // rebuild.
            R.id.shopmenusearch_clearSearchTextImageView, R.id.shopmenusearch_clearSearchCloneTextImageView -> clearSearch(false)
            // Needs a shop id from the intent; it logs the click and opens the sheet stored by
            // showAdditionalInfo.
            R.id.shopmenu_additionalParentView -> intentShopId?.let {
                output.sendAdditionalInfoClickEvent(it)
                shopMenuRouter.showAdditionalInfoSheet(bottomSheet)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected fields are set before the base activity
        // uses them.
        val componentBuilder = ArtisanProductComponentFactory.builder()
        componentBuilder.coreComponent(GetirApplication.getInstance().coreComponent)
        componentBuilder.shopMenuModule(ShopMenuModule(this))
        componentBuilder.build().inject(this)
        super.onCreate(savedInstanceState)
        // The binding must exist before any setup below, since every listener setup reads views
        // through it.
        binding = ShopMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Each extra is read only when its key exists, so missing keys leave the field defaults.
        val extras = intent.extras
        if (extras != null) {
            if (extras.containsKey("searchKeywordId")) {
                searchKeywordId = extras.get("searchKeywordId") as String
            }
            if (extras.containsKey("productId")) {
                productId = extras.get("productId") as String?
            }
            if (extras.containsKey("artisanFunnelStartedFrom")) {
                funnelSource = extras.getString("artisanFunnelStartedFrom")
            }
            if (extras.containsKey("searchTransactionId")) {
                searchTransactionId = extras.getString("searchTransactionId")
            }
            if (extras.containsKey("productIndex")) {
                productIndexes = extras.getIntegerArrayList("productIndex")
            }
            if (extras.containsKey("productShopIndex")) {
                productShopIndex = extras.getString("productShopIndex")
            }
            if (extras.containsKey("chainShopId")) {
                chainShopId = extras.getString("chainShopId")
            }
        }

        // Copied to a local val so the null check smart-casts.
        val chainShopId = this.chainShopId
        // A chain shop id sets up the screen and fetches the chain shop; otherwise the shop comes
        // from the intent extras.
        if (chainShopId != null) {
            setupToolbarAndListeners()
            output.fetchChainShop(chainShopId)
        } else {
            loadShopFromIntent()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both receivers are unregistered only here.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(basketReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(refreshReceiver)
    }

    override fun onPause() {
        super.onPause()
        // Tells the basket view it is off screen while paused.
        binding.includeToolbar.basketView.setIsOnScreen(false)
    }

    override fun onResume() {
        super.onResume()
        binding.includeToolbar.basketView.setIsOnScreen(true)
        // Registers the refresh receiver on every resume.
        LocalBroadcastManager.getInstance(this).registerReceiver(refreshReceiver, IntentFilter().apply {
            addAction("shouldGetItems")
            addAction("shouldRefreshArtisanDashboard")
        })
    }

    override fun showShopInfo(dashboardData: ArtisanDashboardItemBO?) {
        // Null dashboard data is ignored. The closed flag, shop id and favourite state are stored
        // before the views are filled, since later checks in this method and onBackPressed read
        // them.
        if (dashboardData != null) {
            output.sendShopDetailEvent(intentShopId, dashboardData.isFavorite, funnelSource)
            setShopClosed(dashboardData.isClosed)
            shopId = dashboardData.id
            favorite = dashboardData.isFavorite
            binding.favoriteImageView.visibility = View.VISIBLE
            binding.favoriteImageView.isActivated = dashboardData.isFavorite

            // Loads the cover with Glide when a URL exists; errors are caught and logged, and the
            // view becomes visible only after the load call returns. With no URL the view stays in
            // the layout but is not shown.
            if (!TextUtils.isEmpty(dashboardData.imageURL)) {
                try {
                    Glide.with(applicationContext).load(dashboardData.imageURL).Y(R.drawable.ic_shop_cover).into(binding.coverImageView)
                    binding.coverImageView.visibility = View.VISIBLE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                binding.coverImageView.visibility = View.INVISIBLE
            }

            // An overlay colour tints the cover and adds top padding to the delivery options.
            if (!TextUtils.isEmpty(dashboardData.overlayColor)) {
                binding.coverOverlayView.setBackgroundColor(Color.parseColor(dashboardData.overlayColor))
                binding.coverOverlayView.visibility = View.VISIBLE
                val padding = resources.getDimension(R.dimen.artisanproduct_optionSectionPadding).toInt()
                binding.deliveryOptionsLayout.setPadding(0, padding, 0, 0)
            } else {
                binding.coverOverlayView.visibility = View.GONE
            }

            showDeliveryOptions(dashboardData)
            binding.shopInfoView.setDashBoardData(dashboardData)

            // Badge rows are rebuilt from scratch. Each badge shows its icon and text only when
            // present. The strike line appears only over visible text and shares the text colour.
            // The background colour tints the left, middle and right pieces, and otherwise their
            // filters are cleared.
            if (dashboardData.badges != null && dashboardData.badges.size > 0) {
                binding.badgesLayout.removeAllViews()
                for (badge in dashboardData.badges) {
                    val view = LayoutInflater.from(binding.badgeParentLayout.context).inflate(R.layout.layout_shopbadge, binding.badgeParentLayout, false)
                    binding.badgesLayout.addView(view)

                    val imageView = view.findViewById<ImageView>(R.id.shopbadge_iconImageView)
                    val leftImageView = view.findViewById<ImageView>(R.id.shopbadge_leftImageView)
                    val rightImageView = view.findViewById<ImageView>(R.id.shopbadge_rightImageView)
                    val middleImageView = view.findViewById<ImageView>(R.id.shopbadge_middleImageView)
                    val textView = view.findViewById<TextView>(R.id.shopbadge_textView)
                    val struckView = view.findViewById<View>(R.id.shopbadge_struckView)

                    if (!TextUtils.isEmpty(badge.iconURL)) {
                        Glide.with(applicationContext).load(badge.iconURL).into(imageView)
                        imageView.visibility = View.VISIBLE
                    } else {
                        imageView.visibility = View.GONE
                    }

                    if (!TextUtils.isEmpty(badge.text)) {
                        textView.text = badge.text
                        textView.visibility = View.VISIBLE
                    } else {
                        textView.visibility = View.GONE
                    }
                    if (badge.isStruck && textView.visibility == View.VISIBLE) {
                        struckView.visibility = View.VISIBLE
                        if (!TextUtils.isEmpty(badge.textColor)) {
                            struckView.setBackgroundColor(Color.parseColor(badge.textColor))
                        }
                    } else {
                        struckView.visibility = View.INVISIBLE
                    }
                    if (!TextUtils.isEmpty(badge.textColor)) {
                        textView.setTextColor(Color.parseColor(badge.textColor))
                    } else {
                        textView.setTextColor(ContextCompat.getColor(this, R.color.gaIntermediateText))
                    }
                    if (!TextUtils.isEmpty(badge.bgColor)) {
                        leftImageView.setColorFilter(Color.parseColor(badge.bgColor), PorterDuff.Mode.SRC_ATOP)
                        middleImageView.setColorFilter(Color.parseColor(badge.bgColor), PorterDuff.Mode.SRC_ATOP)
                        rightImageView.setColorFilter(Color.parseColor(badge.bgColor), PorterDuff.Mode.SRC_ATOP)
                    } else {
                        leftImageView.clearColorFilter()
                        middleImageView.clearColorFilter()
                        rightImageView.clearColorFilter()
                    }
                }
                binding.badgesLayout.visibility = View.VISIBLE
            } else {
                binding.badgesLayout.removeAllViews()
                binding.badgesLayout.visibility = View.GONE
            }

            // The closed text replaces the open info when setShopClosed marked the shop closed
            // earlier in this call.
            if (isShopClosed()) {
                binding.closedTextView.text = dashboardData.closedText
                binding.closedTextView.visibility = View.VISIBLE
                binding.openInfoLayout.visibility = View.GONE
            } else {
                binding.closedTextView.visibility = View.GONE
                binding.openInfoLayout.visibility = View.VISIBLE
            }

            if (!TextUtils.isEmpty(dashboardData.name)) {
                shopName = dashboardData.name
                binding.shopNameTextView.text = shopName
                binding.shopNameTextView.visibility = View.VISIBLE
            } else {
                binding.shopNameTextView.visibility = View.GONE
            }

            // Cuisine names are joined with " · " and no separator after the last, so ["Kebab",
            // "Dessert"] gives "Kebab · Dessert"; no cuisines hides the view.
            var cuisines = ""
            if (dashboardData.cuisines != null) {
                for (i in 0 until dashboardData.cuisines.size) {
                    cuisines += dashboardData.cuisines[i].name
                    if (i != dashboardData.cuisines.size - 1) {
                        cuisines += " · "
                    }
                }
            }
            if (!TextUtils.isEmpty(cuisines)) {
                binding.cuisinesTextView.text = cuisines
                binding.cuisinesTextView.visibility = View.VISIBLE
            } else {
                binding.cuisinesTextView.visibility = View.GONE
            }

            // An empty time keeps whatever text the view already had.
            if (!TextUtils.isEmpty(dashboardData.openClosedTime)) {
                binding.openClosedTimeTextView.text = dashboardData.openClosedTime
            }

            if (!TextUtils.isEmpty(dashboardData.name)) {
                binding.shopNameLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun clearSession() {
        // Clears the shared ShopMenuSession.
        ShopMenuSession.clear()
    }

    override fun onProductAdded(sectionPosition: Int, position: Int, product: ArtisanProductBO, mainCategoryId: String) {
        // Toggles the buttons back after an add, redraws the product and sends the added event
        // with its name, count and price.
        product.productButtonsDisabled = !product.productButtonsDisabled
        sectionAdapter?.updateProduct(product, sectionPosition)
        output.sendProductAddedEvent(shopId, product.id, product.name, product.count, product.price, funnelSource)
    }

    override fun toggleFavoriteIcon() {
        // Lets the presenter flip the icon, for example back to its earlier state.
        binding.favoriteImageView.isActivated = !binding.favoriteImageView.isActivated
    }

    override fun hideLoyaltyInfo() {
        binding.loyaltyInfoView.visibility = View.GONE
    }
}
