/*
 * Shows one artisan product's detail screen: an image header with a full-screen image pager,
 * amount options, an add-to-basket button, and a list of extra-info sections kept in step with a
 * tab strip. setupViews copies the navigation extra into the view model and wires the views and
 * back handling. initData then asks for the product detail, and the BindData event collected in
 * initVMObservers fills each section. User input such as a count, an amount option or an
 * add-to-basket tap is written into the view model's product2, and the button is redrawn through
 * refreshBasketPrice. Other view-model flows close the activity, open the amount bottom sheet or
 * show the full-screen images.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.product

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dorvano.R
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.utils.BrandNameHelper
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.commonlibrary.extensions.hideKeyboard
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.commonlibrary.toast.Toast
import com.dorvano.core.feature.addresslist.AddressListActivity
import com.dorvano.databinding.FragmentArtisanProductBinding
import com.dorvano.getirartisan.analytics.enums.ProductSources
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductBottomSheetUIModel
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.getirartisan.domain.model.uimodel.product.ProductDeclarationUIModel
import com.dorvano.getirartisan.domain.model.uimodel.product.ProductTabUIModel
import com.dorvano.getirartisan.feature.productdetail.activity.bottomsheet.ArtisanProductBottomSheetActivity
import com.dorvano.getirartisan.feature.productdetail.activity.product.ArtisanProductDetailActivity
import com.dorvano.getirartisan.feature.productdetail.adapter.ArtisanProductExtraInfoAdapter
import com.dorvano.getirartisan.feature.productdetail.adapter.FullScreenImageProductListAdapter
import com.dorvano.getirartisan.ui.customview.AddBasketButtonView
import com.dorvano.getirartisan.ui.customview.amountview.ArtisanProductAmount
import com.dorvano.getirartisan.ui.customview.amountview.ArtisanProductAmountAdapter
import com.dorvano.getirartisan.ui.customview.amountview.ArtisanProductAmountData
import com.dorvano.getirartisan.ui.customview.productinfoview.ArtisanProductInfoView
import com.dorvano.getirfood.util.TopSnappingLinearLayoutManager
import com.dorvano.local.common.base.ArtisanBaseAdapterData
import com.dorvano.local.common.localperformance.productDetailTTITaskName
import com.dorvano.local.common.localperformance.startTtiTrace
import com.dorvano.local.ui.util.AppBarStateChangeListener
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.zaltario.extensions.ifNotEmptyOrNull
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Implements three view listener interfaces, so the amount view, the basket button and the product
 * info view call straight back into this fragment.
 */
@AndroidEntryPoint
class ArtisanProductFragment :
    BaseViewModelFragment<FragmentArtisanProductBinding>(
        FragmentArtisanProductBinding::inflate
    ),
    ArtisanProductAmountAdapter.ProductButtonListener,
    AddBasketButtonView.AddBasketButtonOnClick,
    ArtisanProductInfoView.OnProductInfoImageListener {

    /**
     * Returns the same instance as artisanViewModel, so the base class and this fragment share one
     * view model scoped to this fragment.
     */
    override fun getViewModel(): ArtisanProductViewModel = artisanViewModel
    val artisanViewModel: ArtisanProductViewModel by viewModels()
    val navArgs: ArtisanProductFragmentArgs by navArgs()
    /**
     * Lazy so the adapter is built on first use in setupRecyclerView or bindExtraInfo. Tab rows
     * report note edits back through updateNoteFromTab.
     */
    val artisanProductExtraInfoAdapter: ArtisanProductExtraInfoAdapter by lazy {
        ArtisanProductExtraInfoAdapter(::updateNoteFromTab)
    }
    /**
     * Becomes true only when the user starts a drag, and a tab click sets it back to false. While
     * it is false, onScrolled leaves the tab selection alone during the smooth scroll that the
     * click started.
     */
    private var isUserScrolling: Boolean = false

    companion object {}

    /**
     * loadProductData must run first because updateAmountType and setupToolbar read the
     * productDetailExtra it assigns. The keyboard layout listener added here is removed again in
     * onDestroyView.
     */
    override fun setupViews() {
        startTtiTrace(productDetailTTITaskName)
        mViewBinding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        loadProductData()
        artisanViewModel.updateAmountType()
        setupToolbar()
        setupAppBarListener()
        setupRecyclerView()
        registerBackCallbacks()
        setupLayoutTransitions()
    }

    override fun initData() {
        super.initData()
        // Both a non-zero masterProductId and a non-empty productId are required. Otherwise no
        // request is made and the screen goes back at once.
        if (artisanViewModel.productDetailExtra.masterProductId != 0 &&
            artisanViewModel.productDetailExtra.productId.isNotEmpty()
        ) {
            artisanViewModel.getProductDetail()
        } else {
            handleBack()
        }
    }

    private fun setupToolbar() {
        getToolbar()?.apply {
            // A non-empty pageTitle from the extra wins, and the shop name is the fallback title.
            artisanViewModel.productDetailExtra.pageTitle.ifNotEmptyOrNull({
                getToolbar()?.showLogoOrTitle(artisanViewModel.productDetailExtra.pageTitle)
            }, {
                getToolbar()?.showLogoOrTitle(artisanViewModel.shopName)
            })
            setNavButtonListener {
                handleBack()
            }
        }
    }

    private fun loadProductData() {
        artisanViewModel.productDetailExtra = navArgs.artisanProductExtra
        // A rowIndex in the extra marks the visit as coming from search, and no rowIndex marks it
        // as "shop". searchSource is assigned before setPageSource and the view-content tracking
        // call run.
        artisanViewModel.productDetailExtra.rowIndex.ifNotEmptyOrNull({
            artisanViewModel.searchSource = "search"
        }, {
            artisanViewModel.searchSource = "shop"
        })
        artisanViewModel.setPageSource()
        artisanViewModel.trackFacebookViewContent()
    }

    fun setupAppBarListener() {
        mViewBinding?.appBarLayout?.apply {
            setupAppBarElevation()
            addOnOffsetChangedListener(object : AppBarStateChangeListener() {
                override fun onStateChanged(
                    appBarLayout: AppBarLayout,
                    state: State,
                    verticalOffset: Int
                ) {
                    // Back is intercepted only while the app bar is fully collapsed. In that state
                    // it re-expands the app bar and returns to the first tab instead of leaving
                    // the screen.
                    backPressAppBarLayoutImageCallback.isEnabled = state == State.COLLAPSED
                }
            })
        }
    }

    fun setupAppBarElevation() {
        mViewBinding?.appBarLayout?.apply {
            stateListAnimator = StateListAnimator().apply {
                // An empty state set matches every view state, so this single animator applies the
                // dimension as elevation in all states.
                addState(
                    intArrayOf(),
                    ObjectAnimator.ofFloat(
                        this,
                        "elevation",
                        requireContext().resources.getDimensionPixelSize(R.dimen.artisan_product_appbar_elevation).toFloat()
                    )
                )
            }
        }
    }

    /**
     * Replacing the animator with one that has no states removes the state-driven elevation.
     * hideTabs uses this when there is no tab strip to separate.
     */
    fun clearAppBarElevation() {
        mViewBinding?.appBarLayout?.stateListAnimator = StateListAnimator()
    }

    /**
     * Dynamic Back Navigation
     */
    private val backPressFullScreenImageCallback: OnBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            if (artisanViewModel.isVisible()) {
                hideKeyboard(this@ArtisanProductFragment)
            }
            hideFullScreenImages()
        }
    }
    /**
     * Registered after the image callback, and the dispatcher tries the most recently added
     * enabled callback first. So when both are enabled, a collapsed app bar is reset before the
     * image overlay is closed.
     */
    private val backPressAppBarLayoutImageCallback: OnBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            resetTabsToFirst()
        }
    }

    /**
     * Keyboard visibility check on layout changes
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        mViewBinding?.let {
            val r = Rect()
            val rootView = it.root.rootView
            rootView?.getWindowVisibleDisplayFrame(r)

            val location = IntArray(2)
            it.root.getLocationOnScreen(location)
            var isKeyboardVisible = false
            val screenHeight = rootView?.rootView?.height ?: 0
            // A zero height means there is nothing to measure yet, so the stored flag is left
            // unchanged.
            if (screenHeight > 0) {
                // Subtracting the root's on-screen top keeps the area above the root from being
                // counted as keyboard.
                val heightDiff = screenHeight - r.height() - location[1]
                isKeyboardVisible = heightDiff > screenHeight * 0.15
                artisanViewModel.setVisible(isKeyboardVisible)
            }
        }
    }

    /**
     * Called by the extra-info adapter. Data that is not a ProductTabUIModel is ignored, and
     * nothing is stored while product2 is null.
     */
    fun updateNoteFromTab(data: Any?) {
        (data as? ProductTabUIModel)?.let { tab ->
            artisanViewModel.product2?.note = tab.noteText
        }
    }

    /**
     * Setup Tab header
     */
    private fun bindTabs(tabs: ArrayList<ProductTabUIModel>?) {
        // Tab index i must match recycler position i. bindExtraInfo submits the tabs from
        // filterVisibleTabs on the same list first, with the declaration row after them.
        mViewBinding?.let { safeBinding ->
            tabs?.let { safeTabs ->
                val filteredTabs = artisanViewModel.filterVisibleTabs(safeTabs)
                // With zero or one visible tab a strip adds nothing, so it is hidden together with
                // its spacer and the app bar elevation.
                if (filteredTabs.isNullOrEmpty() || filteredTabs.size == 1) {
                    hideTabs()
                    return
                }
                safeBinding.tabLayout.L()
                for (index in filteredTabs.indices) {
                    // Each tab stores the total count. With 3 visible tabs, every one gets
                    // tabCount 3.
                    filteredTabs[index].tabCount = filteredTabs.size
                    val tab = safeBinding.tabLayout.newTab().D(filteredTabs[index].title)
                    tab.view.setOnClickListener {
                        // Clearing the flag before the smooth scroll stops onScrolled from
                        // changing the selection while the recycler moves to this tab's section.
                        isUserScrolling = false
                        safeBinding.appBarLayout.setExpanded(false, true)
                        safeBinding.productDetailRecycler.smoothScrollToPosition(index)
                        filteredTabs[index].title?.let { artisanViewModel.trackTabClick(it) }
                    }
                    safeBinding.tabLayout.i(tab)
                }
                showTabs()
            } ?: hideTabs()
        }
    }

    /**
     * Paired with showTabs. The app bar only gets its elevation while the tab strip is visible.
     */
    private fun hideTabs() {
        mViewBinding?.apply {
            tabSpace.visibility = View.GONE
            tabLayout.visibility = View.GONE
            dummyToolbar.visibility = View.GONE
        }
        clearAppBarElevation()
    }

    private fun showTabs() {
        mViewBinding?.apply {
            tabSpace.visibility = View.VISIBLE
            tabLayout.visibility = View.VISIBLE
            dummyToolbar.visibility = View.VISIBLE
        }
        setupAppBarElevation()
    }

    /**
     * Builds the full-screen image pager only when the product has full-screen image URLs.
     */
    fun createFullScreenImageArea(product: ArtisanProductUIModel) {
        mViewBinding?.let { safeBinding ->
            if (product.fullScreenImageURLs.isNullOrEmpty().not()) {
                product.fullScreenImageURLs?.let {
                    safeBinding.fullImageList.apply {
                        // A SnapHelper refuses to attach to a RecyclerView that already has a
                        // fling listener. The check lets this method run again on a later bind
                        // without failing.
                        if (onFlingListener == null) {
                            PagerSnapHelper().attachToRecyclerView(this)
                        }
                        setItemAnimator(DefaultItemAnimator())
                        val itemAnimator = this.itemAnimator
                        if (itemAnimator is SimpleItemAnimator) {
                            itemAnimator.supportsChangeAnimations = true
                        }
                        adapter = FullScreenImageProductListAdapter(it)
                        if (it.size > 1) {
                            // Starts at -1 so the first scroll event always updates the indicator.
                            // Later events only do so when the first visible page changes.
                            // Example: a swipe from image 0 to 1 fires many onScrolled calls, but
                            // only the first one that reports position 1 animates the indicator.
                            var lastPosition = -1
                            // Keeps the page indicator in sync with the visible image
                            s(object : RecyclerView.OnScrollListener() {
                                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                    val position = (recyclerView.layoutManager as? LinearLayoutManager)
                                        ?.findFirstVisibleItemPosition() ?: return
                                    if (position != RecyclerView.NO_POSITION && position != lastPosition) {
                                        lastPosition = position
                                        safeBinding.fullImageIndicator.animatePageSelected(position)
                                    }
                                }
                            })
                            safeBinding.fullImageIndicator.setVisible()
                        } else {
                            // A single image needs no page indicator.
                            safeBinding.fullImageIndicator.setGone()
                        }
                        safeBinding.fullImageIndicator.createIndicators(it.size)
                    }
                }
            }
        }
    }

    fun setupLayoutTransitions() {
        // Both containers animate child visibility changes, such as the full-screen overlay
        // appearing and disappearing.
        mViewBinding?.rootLayout?.layoutTransition = LayoutTransition()
        mViewBinding?.fullImageLayout?.layoutTransition = LayoutTransition()
    }

    fun registerBackCallbacks() {
        // Tied to this fragment's lifecycle, so the dispatcher drops both callbacks when the
        // fragment is destroyed. The order of the two calls sets their priority.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressFullScreenImageCallback)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressAppBarLayoutImageCallback)
    }

    /**
     * Lays out the extra-info sections and, after a user drag, moves the tab selection to match
     * the first visible section.
     */
    fun setupRecyclerView() {
        mViewBinding?.productDetailRecycler?.apply {
            val layoutManager = TopSnappingLinearLayoutManager(requireContext())
            TopSnappingLinearLayoutManager.setSectionTitleMinHeight(
                CommonHelperImpl.getPixelValueOfDp(
                    -50.0f
                )
            )
            TopSnappingLinearLayoutManager.setTabLayoutHeight(CommonHelperImpl.getPixelValueOfDp(-50.0f))
            setLayoutManager(layoutManager)
            setItemAnimator(DefaultItemAnimator())
            val itemAnimator = this.itemAnimator
            if (itemAnimator is SimpleItemAnimator) {
                itemAnimator.supportsChangeAnimations = true
            }
            adapter = artisanProductExtraInfoAdapter
            s(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if ((newState == RecyclerView.SCROLL_STATE_DRAGGING)) {
                        isUserScrolling = true
                    }
                }
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (isUserScrolling) {
                        val layoutManager = this@apply.layoutManager
                        // The cast relies on the TopSnappingLinearLayoutManager set above. The
                        // first visible position is used directly as a tab index. The declaration
                        // row after the last tab has no tab, so getTabAt returns null and nothing
                        // changes there.
                        val firstVisibleItem = (layoutManager as TopSnappingLinearLayoutManager).findFirstVisibleItemPosition()
                        // Skips the update when that tab is already selected.
                        if (mViewBinding?.tabLayout?.let { firstVisibleItem == it.selectedTabPosition } == true) return
                        mViewBinding?.tabLayout?.getTabAt(firstVisibleItem)?.r()
                    }
                }
            })
        }
    }

    /**
     * Bind Views
     */
    fun bindProductInfo(product: ArtisanProductUIModel?) {
        if (product != null) {
            mViewBinding?.let { safeBinding ->
                safeBinding.artisanProductInfo.apply {
                    setImageClickListener(this@ArtisanProductFragment)
                    setData(
                        product.imageURLs,
                        product.name.orEmpty(),
                        product.amountText,
                        product.priceText.orEmpty(),
                        product.struckPriceText,
                        product.discountDisplayInfo
                    )
                    setCurrentImagePosition(0)
                }
                if (product.fullScreenImageURLs.isNullOrEmpty().not() && product.fullScreenImageURLs != null) {
                    safeBinding.fullImageClose.setOnClickListener { hideFullScreenImages() }
                    createFullScreenImageArea(product)
                }
                safeBinding.artisanProductInfo.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Every visible tab gets the current basket note and the tab count, and a declaration row is
     * appended at the end. Example: 3 visible tabs submit a list of 4 items, each tab with
     * tabCount 3. A null filter result hides the list.
     */
    fun bindExtraInfo(tabs: ArrayList<ProductTabUIModel>?) {
        val genericTabs = artisanViewModel.filterVisibleTabs(tabs)
        if (genericTabs != null) {
            val basketNote = artisanViewModel.basketNote
            genericTabs.forEach {
                it.noteText = basketNote
                it.tabCount = genericTabs.size
            }
            val localGenericList = mutableListOf<ArtisanBaseAdapterData>().apply {
                addAll(genericTabs.toMutableList())
                add(ProductDeclarationUIModel(this@ArtisanProductFragment.javaClass.name))
            }
            artisanProductExtraInfoAdapter.submitList(localGenericList)
            mViewBinding?.productDetailRecycler?.visibility = View.VISIBLE
        } else {
            mViewBinding?.productDetailRecycler?.visibility = View.GONE
        }
    }

    fun bindAmountOptions(artisanProduct: ArtisanProductUIModel?) {
        mViewBinding?.let { safeBinding ->
            if (artisanProduct?.amountType != "count" && artisanProduct?.amounts?.amountOptions != null) {
                safeBinding.productAmountV.setProductButtonListener(this@ArtisanProductFragment)
                safeBinding.productAmountV.setData(
                    data = ArtisanProductAmountData(
                        artisanProduct.amounts?.name.orEmpty(),
                        artisanProduct.amounts?.amountOptions?.map { amountOption ->
                            ArtisanProductAmount(
                                id = amountOption.id,
                                amountText = amountOption.amountText,
                                price = amountOption.price,
                                priceText = amountOption.priceText,
                                amount = amountOption.amount,
                                count = amountOption.count,
                                artisanOrderProductId = amountOption.artisanOrderProductId
                            )
                        }.orEmpty()
                    ),
                    hasTabs = artisanViewModel.filterVisibleTabs(artisanProduct.tabs)?.size != 1
                )
                safeBinding.productAmountV.visibility = View.VISIBLE
            } else {
                safeBinding.productAmountV.visibility = View.GONE
            }
        }
    }

    /**
     * Button Clicks
     */
    override fun onCountChanged(newCount: Int) {
        artisanViewModel.product2?.count = newCount
        refreshBasketPrice()
    }

    /**
     * For "amount" products, both the destination address and the amount check must pass. For
     * other types, a zero count on a product not yet in the basket just leaves the screen instead
     * of adding.
     */
    override fun onAddToBasket() {
        when (artisanViewModel.amountType) {
            "amount" -> {
                if (artisanViewModel.validateDestinationAddress() && validateAmountsBeforeAdd()) {
                    artisanViewModel.setPageSource()
                    artisanViewModel.addToBasket()
                }
            }
            else -> {
                if (!artisanViewModel.isProductInBasket && artisanViewModel.product2?.count == 0) {
                    handleBack()
                    return
                }
                artisanViewModel.setPageSource()
                artisanViewModel.addToBasket()
            }
        }
    }

    /**
     * Copies the chosen count onto the product2 option whose id equals the item's idValue. If no
     * id matches, nothing changes, but the button is still redrawn.
     */
    override fun onProductAmountSelected(item: ArtisanProductAmount?) {
        item?.let { selected ->
            artisanViewModel.product2?.amounts?.amountOptions?.forEach { option ->
                if (option.id == selected.idValue) {
                    option.count = selected.count
                }
            }
            refreshBasketPrice()
        }
    }

    /**
     * Uses the same matching rule as onProductAmountSelected, for count changes on an option.
     */
    override fun onProductAmountChanged(item: ArtisanProductAmount?) {
        item?.let { changed ->
            artisanViewModel.product2?.amounts?.amountOptions?.forEach { option ->
                if (option.id == changed.idValue) {
                    option.count = changed.count
                }
            }
            refreshBasketPrice()
        }
    }


    /**
     * Scrolls the pager to the tapped header image before showing it, so the overlay opens on the
     * same picture. It also enables the back callback that closes the overlay.
     */
    override fun onImageSelected(index: Int) {
        mViewBinding?.let { safeBinding ->
            safeBinding.fullImageList.layoutManager?.scrollToPosition(index)
            safeBinding.fullImageList.setVisible()
            safeBinding.fullImageLayout.setVisible()
            getToolbar()?.setGone()
            backPressFullScreenImageCallback.isEnabled = true
        }
    }

    /**
     * Redraws only the basket button from the current view-model state. bindAddBasketButton does
     * the same with the default price argument and also wires the button.
     */
    fun refreshBasketPrice() {
        mViewBinding?.let { safeBinding ->
            val formattedTotalPrice = artisanViewModel.getFormattedTotalPrice(true)
            val amountLabel = artisanViewModel.getAmountLabel(requireContext())
            safeBinding.addBasketButtonV.setData(
                artisanViewModel.product2,
                amountLabel,
                formattedTotalPrice,
                artisanViewModel.amountType,
                artisanViewModel.isProductInBasket
            )
        }
    }

    fun bindAddBasketButton(artisanProduct: ArtisanProductUIModel?) {
        mViewBinding?.let { safeBinding ->
            artisanViewModel.product = artisanProduct
            val formattedTotalPrice = artisanViewModel.getFormattedTotalPrice()
            val amountLabel = artisanViewModel.getAmountLabel(requireContext())
            safeBinding.addBasketButtonV.setOnAddBasketListener(this@ArtisanProductFragment)
            safeBinding.addBasketButtonV.setData(
                artisanViewModel.product2,
                amountLabel,
                formattedTotalPrice,
                artisanViewModel.amountType,
                artisanViewModel.isProductInBasket
            )
            safeBinding.addBasketButtonV.visibility = View.VISIBLE
            safeBinding.bottomButtonShadowV.visibility = View.VISIBLE
        }
    }

    /**
     * Closes the overlay and syncs the header to the pager's first visible page, so the header
     * shows the last image viewed. It falls back to image 0 if the pager has no
     * LinearLayoutManager.
     */
    fun hideFullScreenImages() {
        mViewBinding?.let { safeBinding ->
            safeBinding.fullImageLayout.setGone()
            getToolbar()?.setVisible()
            backPressFullScreenImageCallback.isEnabled = false
            val layoutManager = safeBinding.fullImageList.layoutManager
            val linearLayoutManager = layoutManager as? LinearLayoutManager
            if (linearLayoutManager != null) {
                val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
                safeBinding.artisanProductInfo.setCurrentImagePosition(firstVisibleItem)
            } else {
                safeBinding.artisanProductInfo.setCurrentImagePosition(0)
            }
        }
    }

    /**
     * Hides the keyboard if one was detected, then goes back through the activity. The activity's
     * back handling passes through the dispatcher, so any enabled callback here can still
     * intercept.
     */
    internal fun handleBack() {
        if (artisanViewModel.isVisible()) {
            hideKeyboard(this)
        }
        requireActivity().onBackPressed()
    }

    /**
     * Assumes the host is ArtisanProductDetailActivity. Any other host makes the cast throw.
     */
    internal fun closeDetailActivity() {
        (requireActivity() as ArtisanProductDetailActivity).closeActivity()
    }

    fun openAddressList() {
        val addressListIntent: Intent = GAIntent().apply {
            putExtra("addressListSourceTab", 0)
            setClass(requireContext(), AddressListActivity::class.java)
        }
        startActivity(addressListIntent)
    }

    /**
     * Passes the current product and the navigation context to the bottom sheet activity. The
     * request code must equal the one checked in onActivityResult. On the newest SDK branch,
     * overrideActivityTransition replaces overridePendingTransition, and both branches pick the
     * same animations.
     */
    fun openAmountBottomSheet() {
        val intent =
            Intent(requireActivity(), ArtisanProductBottomSheetActivity::class.java).apply {
            putExtra(
                "bottom_sheet_data",
                ArtisanProductBottomSheetUIModel(
                    product = artisanViewModel.product2,
                    shopId = artisanViewModel.productDetailExtra.shopId,
                    openedFromTransactionId = artisanViewModel.productDetailExtra.transactionId,
                    rowIndex = artisanViewModel.productDetailExtra.rowIndex,
                    source = artisanViewModel.searchSource,
                    comesFromAmountSelection = false,
                    funnelStartedFrom = artisanViewModel.productDetailExtra.funnelStartedFrom
                )
            )
            putExtra(
                "source",
                ProductSources.PRODUCT_DETAIL.value
            )
        }
        startActivityForResult(intent, 66666)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            requireActivity().overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                if (BrandNameHelper.isSony) R.anim.gaactivity_enter_from_bottom_slow else R.anim.gaactivity_enter_from_bottom,
                R.anim.gaactivity_stay_still
            )
        } else {
            requireActivity().overridePendingTransition(
                if (BrandNameHelper.isSony) R.anim.gaactivity_enter_from_bottom_slow else R.anim.gaactivity_enter_from_bottom,
                R.anim.gaactivity_stay_still
            )
        }
    }

    /**
     * A product already in the basket always passes. A "ml" or "gr" product where no amount option
     * has a count above 0 fails. When isReady is false, a failure opens the bottom sheet, and
     * otherwise it shows a toast. Example: a "gr" product with every option count 0 returns false.
     */
    fun validateAmountsBeforeAdd(): Boolean = when {
        artisanViewModel.isProductInBasket -> true
        artisanViewModel.product2?.amountType in listOf("ml", "gr") &&
            (artisanViewModel.product2?.amounts?.amountOptions?.any { it.count > 0 } == true).not() -> {
            if (artisanViewModel.isReady.not()) {
                openAmountBottomSheet()
            } else {
                showInvalidAmountsToast()
            }
            artisanViewModel.ready = true
            false
        }
        else -> true
    }

    fun showInvalidAmountsToast() {
        val drawable = R.drawable.toast_warning
        val message = requireContext().getString(R.string.gatoast_artisanNotValidAmountsWarning)
        showToast(Toast(message = message, drawableResId = drawable))
    }


    /**
     * Error action codes trigger these steps: 1 goes back, 2 clears the basket of the order, 3
     * closes the activity, 4 opens the address list and 5 confirms the add. Null or other codes
     * only reach the base class.
     */
    override fun onRetryError(errorAction: Int?, dialog: DialogFragment) {
        super.onRetryError(errorAction, dialog)
        when (errorAction) {
            1 -> {
                handleBack()
            }

            2 -> {
               artisanViewModel.clearBasketOfOrder()
            }

            3 -> {
                closeDetailActivity()
            }

            4 -> {
                openAddressList()
            }

            5 -> {
                artisanViewModel.onAddToBasketConfirmation(true)
            }
        }
    }

    /**
     * On dismiss, only codes 1, 4 and 5 trigger anything extra. Code 5 passes false to the add
     * confirmation.
     */
    override fun onDismissError(errorAction: Int?, dialog: DialogFragment) {
        super.onDismissError(errorAction, dialog)
        when (errorAction) {
            1 -> {
                handleBack()
            }
            5 -> {
                artisanViewModel.onAddToBasketConfirmation(false)
            }
            4 -> {
                artisanViewModel.emitEmptyBasketEvent()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.extras?.let { extras ->
            if (resultCode == 6666 &&
                requestCode == 66666
            ) {
                if (extras.getBoolean("addToBasket", false)) {
                    val updatedProduct: ArtisanProductUIModel? = extras.getParcelable(
                        "updatedProduct")
                    updatedProduct?.let { product ->
                        artisanViewModel.updatedProduct = product
                        artisanViewModel.addingToBasket = isAdding = true
                        // The page source is set to the bottom sheet before addToBasket runs.
                        artisanViewModel.setPageSource(ProductSources.PRODUCT_BOTTOMSHEET.value)
                        artisanViewModel.addToBasket()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Detaches the keyboard listener added in setupViews, before the base class tears down the
        // view.
        mViewBinding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        super.onDestroyView()
    }

    /**
     * Each flow runs in its own coroutine and is collected only while the view is at least
     * STARTED, restarting on every start. Null values are ignored. The event flow uses collect, so
     * each event is handled in full, while the other flows use collectLatest.
     */
    override fun initVMObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                artisanViewModel.event.collect { event ->
                    event?.let { safeEvent ->
                        when (safeEvent) {
                            is ArtisanProductViewModel.UIEvent.BindData -> {
                                // Binding order matters. The extra-info list is submitted before
                                // bindTabs builds the strip, and both rely on the same filtered
                                // tab order.
                                val data = safeEvent.product
                                bindProductInfo(data)
                                bindExtraInfo(data.tabs)
                                bindAddBasketButton(data)
                                bindAmountOptions(data)
                                bindTabs(data.tabs)
                            }
                            is ArtisanProductViewModel.UIEvent.ShowAmountBottomSheet -> {
                                openAmountBottomSheet()
                            }
                            else -> Unit
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                artisanViewModel.addedToBasketEvent.collectLatest {
                    it?.let {
                        closeDetailActivity()
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                artisanViewModel.openAmountBottomSheetEvent.collectLatest {
                    it?.let {
                        openAmountBottomSheet()
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                artisanViewModel.closeProductPageEvent.collectLatest {
                    it?.let {
                        closeDetailActivity()
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only an explicit false closes the screen, while true and null are ignored.
                artisanViewModel.sceytLoginEvent.collectLatest { isLoggedInSceyt ->
                    if (isLoggedInSceyt == false) {
                        closeDetailActivity()
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Opens the overlay without scrolling the pager, unlike onImageSelected, and
                // enables the same back callback.
                artisanViewModel.showFullImageEvent.collectLatest {
                    it?.let {
                        mViewBinding?.let { binding ->
                            binding.fullImageLayout.setVisible()
                            getToolbar()?.setGone()
                            backPressFullScreenImageCallback.isEnabled = true
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                artisanViewModel.showInvalidAmountsEvent.collectLatest {
                    // Returns to the first tab and expanded header before warning that the amounts
                    // are not valid.
                    it?.let {
                        resetTabsToFirst()
                        showInvalidAmountsToast()
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                artisanViewModel.refreshDeliveryPrice.collectLatest {
                    it?.let {
                        refreshBasketPrice()
                    }
                }
            }
        }
    }

    /**
     * Expands the app bar, passes the first tab to the tab layout and scrolls the sections back to
     * the top. Both back handling and the invalid-amount warning use it.
     */
    fun resetTabsToFirst() {
        mViewBinding?.let {
            it.appBarLayout.setExpanded(true, true)
            val tabs: TabLayout = it.tabLayout
            tabs.R(tabs.getTabAt(0))
            it.productDetailRecycler.smoothScrollToPosition(0)
        }
    }
}
