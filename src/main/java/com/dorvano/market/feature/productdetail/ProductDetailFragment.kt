/*
 * Shows one market product's detail screen: images with page indicators and a full-screen gallery,
 * prices, stock styling, basket count controls, favorite and share actions, a mix-and-match widget
 * and a tabbed section of extra content. onViewCreated reads the arguments bundle and starts
 * collectors on the view model's flows. initialize then wires clicks and asks the view model for
 * initial data, and the events that come back go to bindInitialData, onTabListUpdated or the fresh
 * product picker. User actions reach the view model with fields of the stored extra model. Local
 * broadcasts about the current order, button status and favorites trigger recounts and listing
 * refreshes, and the view binding exists only between onCreateView and onDestroyView.
 */
package com.dorvano.market.feature.productdetail

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager.widget.ViewPager
import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant
import com.dorvano.common.feature.home.model.ItemListenerParameterObject
import com.dorvano.common.ui.customview.GATransparentChipView
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.designsystem.extensions.getAccentColor
import com.dorvano.core.designsystem.extensions.getGreenColor
import com.dorvano.core.designsystem.extensions.getOnPrimaryDarkColor
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.core.domain.model.MarketProductDetailActivityExtraModel
import com.dorvano.core.domain.model.business.InfoMessage
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.business.MarketProductTag
import com.dorvano.core.domain.model.business.MixAndMatchDealPageBO
import com.dorvano.core.domain.model.business.MixAndMatchWidgetBO
import com.dorvano.core.ui.adapter.ContentStatePagerAdapter
import com.dorvano.market.R
import com.dorvano.market.common.featureflags.FreshProductPickerScenario
import com.dorvano.market.databinding.FragmentMarketProductDetailBinding
import com.dorvano.market.databinding.LayoutProductDetailOrderCountToastBinding
import com.dorvano.market.databinding.RowProductinfoBinding
import com.dorvano.market.domain.usecase.favorite.UpdateProductFavoriteStatusUseCase
import com.dorvano.market.feature.freshproductpicker.FreshProductPickerBottomSheet
import com.dorvano.market.feature.mixandmatch.MixAndMatchBottomSheetFragment
import com.dorvano.market.feature.productdetail.adapter.TabbedDetailSectionAdapter
import com.dorvano.market.feature.productdetail.event.ProductDataEvent
import com.dorvano.market.feature.productdetail.listeners.MixAndMatchProgressBarStatusListener
import com.dorvano.market.feature.productlisting.adapter.ProductRecyclerViewAdapter
import com.dorvano.market.repository.mixandmatch.MixAndMatchProgressBarStatus
import com.dorvano.market.util.UrlTextClick
import com.google.android.material.tabs.TabLayout
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageDrawableRes
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setVisibleOrGone
import com.zaltario.extensions.setVisibleOrGoneFlag
import com.zaltario.view.tooltipfeature.TooltipBuilder
import com.zaltario.view.tooltipfeature.TooltipContentPosition
import com.zaltario.view.tooltipfeature.TooltipDialog
import com.zaltario.view.tooltipfeature.TooltipObject
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The fragment is its own View.OnClickListener, so the favorite, back, full-screen close, add,
 * increase and decrease views share one onClick that tells them apart by view id. Hilt injects the
 * lateinit router and picker scenario fields.
 */
@AndroidEntryPoint
class ProductDetailFragment : Hilt_ProductDetailFragment(), View.OnClickListener {
    /**
     * Scoped to this fragment, so it outlives view recreation and is shared by every collector,
     * receiver and callback below.
     */
    private val viewModel by viewModels<ProductDetailViewModel>()
    /**
     * Held only as an in-memory field, not in the arguments bundle. It is invoked by the back
     * button, by invokeCloseCallback and by onViewCreated when no extra model arrives.
     */
    var closeCallback: (() -> Unit)? = null

    /**
     * Lets hosting code close the screen through the same callback the back button uses; does
     * nothing when no callback was set.
     */
    fun invokeCloseCallback() {
        closeCallback?.invoke()
    }

    /**
     * Non-null only between onCreateView and onDestroyView; favoriteServiceReceiver checks it
     * directly before touching any view.
     */
    private var _binding: FragmentMarketProductDetailBinding? = null
    /**
     * Created by the first OnTabListUpdated event. onTabListUpdated tests isInitialized so the
     * pager and tabs are wired only once, and trackInitialDetailView, createTabs and the tab page
     * listener read it after that setup.
     */
    private lateinit var tabbedDetailSectionAdapter: TabbedDetailSectionAdapter

    /**
     * True while the full-screen gallery overlay is shown; onClick uses it so the close button
     * only hides an overlay that is open.
     */
    @JvmField
    var isFullScreenImageVisible: Boolean = false

    /**
     * Set on ACTION_UP over the tab pager and cleared by the next page selection, so that
     * selection is tracked as a slide rather than a tab tap.
     */
    @JvmField
    var isTabSwipedByUser: Boolean = false

    /**
     * Read from arguments in onViewCreated before initialize runs. It hides the fragment toolbar
     * and toggles the popup activity's toolbar around the gallery, and, unless the product came
     * from a recommendation, it feeds the initial data and detail loading requests.
     */
    @JvmField
    var isFullScreen: Boolean = false

    @Inject
    lateinit var productDetailPopUpRouter: MarketProductDetailPopUpRouter

    /**
     * When true, initialize caps the root height through limitContainerHeight.
     */
    @JvmField
    var isCheckoutWalkActive: Boolean = false

    /**
     * Gates the weight-option icons chosen in updateIncDecButtons.
     */
    @Inject
    lateinit var freshProductPickerScenario: FreshProductPickerScenario
    /**
     * Replaced by each createTooltipDialog call; the show functions attach listeners to the
     * instance just built.
     */
    private var tooltipDialog: TooltipDialog? = null
    /**
     * Holds both indicator rows interleaved: entry 2*i is the inline pager's dot for image i and
     * entry 2*i+1 is its full-screen dot, so with three images image 1 uses entries 2 and 3.
     */
    private val indicatorViews = ArrayList<View>()

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so only
     * view-lifetime code should use it.
     */
    val binding: FragmentMarketProductDetailBinding get() = _binding!!

    /**
     * Runs after extraModel, isFullScreen and isCheckoutWalkActive are set in onViewCreated, since
     * it reads all three.
     */
    private fun initialize() = with(binding) {
        productDetailFragmentToolbarGroup.isVisible = !isFullScreen
        tabbedDetailDesignGroup.setGone()
        // Reports the favorite image to accessibility services with the Button class name, so it
        // is announced as a button instead of an image.
        ViewCompat.setAccessibilityDelegate(
            productDetailFragmentFavoriteImageview,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.className = Button::class.java.name
                }
            }
        )
        productFullScreenImageCloseImageView.setOnClickListener(this@ProductDetailFragment)
        productDetailFragmentBackImageview.setOnClickListener(this@ProductDetailFragment)
        productAddToBasketButton.setOnClickListener(this@ProductDetailFragment)
        productDecreaseCountImageView.setOnClickListener(this@ProductDetailFragment)
        productIncreaseCountImageView.setOnClickListener(this@ProductDetailFragment)
        // ORs in the strike-through flag so the view's existing paint flags are kept.
        productStructPriceTextView.setPaintFlags(productStructPriceTextView.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
        // The count progress view starts with the on-primary dark color; updateProductButtons
        // decides when it is visible.
        productOrderCountGAMiniProgressView.setProgressColor(root.context.getOnPrimaryDarkColor())
        // Order-detail and star-deals products get no add button here; updateProductButtons also
        // keeps it hidden for star deals.
        if (extraModel.fromOrderDetail || extraModel.isStarDealsProduct) {
            productAddToBasketButton.setGone()
        }
        // The view model receives the extra model before getInitialData, so the request can draw
        // on it.
        viewModel.setExtraModel(extraModel)
        // The last flag is true only in full-screen mode for products not opened from a
        // recommendation; bindInitialData passes the same expression to loadProductDetails.
        viewModel.getInitialData(
            extraModel.previousOrderProduct,
            extraModel.productId,
            extraModel.productSlug,
            extraModel.fromOrderDetail,
            isFullScreen && !extraModel.fromRecommendedProduct
        )
        // Only in checkout-walk mode is the root height capped.
        if (isCheckoutWalkActive) {
            limitContainerHeight()
        }

        // Asks for the current basket amount once setup is done; currentOrderReceiver and
        // onBottomSheetDismissed repeat this request later.
        viewModel.emitBasketAmount()
    }

    /**
     * Called from onViewCreated; these three receivers are released in onDestroy. The
     * order-changed action is the public constant, while the other two actions are string literals
     * that senders must match exactly.
     */
    private fun registerReceivers() {
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            currentOrderReceiver,
            IntentFilter(BROADCAST_ACTION_CURRENT_ORDER_CHANGED)
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            productButtonStatusReceiver,
            IntentFilter("productButtonStatusChanged")
        )
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            favoriteServiceReceiver,
            IntentFilter("favoriteServiceAction")
        )
    }

    /**
     * Attached to the inline image pager. It mirrors the selection into the full-screen pager and
     * swaps indicator drawables, using currentIndex to know which dot pair to turn back to
     * passive.
     */
    private val indicatorPageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            // Starts at 0 because showProductImages marks the first dots active.
            var currentIndex: Int = 0
            override fun onPageSelected(index: Int) {
                // Keeps the full-screen pager on the same image. ViewPager does not dispatch a
                // selection for the item it already shows, so when the gallery listener sets the
                // inline pager back to this index the two do not loop.
                binding.productFullScreenImageViewPager.setCurrentItem(index)

                val oldIndex = currentIndex
                // Even entries are inline dots: the old one turns passive and the new one active,
                // so moving from image 0 to image 2 touches entries 0 and 4.
                indicatorViews.get(oldIndex * 2)
                    .setBackgroundResource(R.drawable.shape_productimageindicatorpassive)
                indicatorViews.get((index * 2))
                    .setBackgroundResource(R.drawable.shape_productimageindicatoractive)

                // Odd entries are full-screen dots, which also animate: the old one shrinks back
                // to scale 1 and the new one grows to 1.3, each over 300 ms.
                indicatorViews.get(oldIndex * 2 + 1).apply {
                    setBackgroundResource(R.drawable.shape_productimageindicatorpassive)
                    animate().scaleX(1f).scaleY(1f).duration = 300L
                }
                indicatorViews.get((index * 2) + 1).apply {
                    setBackgroundResource(R.drawable.shape_productimageindicatoractive)
                    animate().scaleX(1.3f).scaleY(1.3f).duration = 300L
                }
                currentIndex = index

                // Tracked with the "Detail" label; selections in the full-screen pager are tracked
                // as "Gallery" by galleryPageChangeListener.
                viewModel.trackProductImageBrowse("Detail", extraModel.productId, index)
            }

            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}

            override fun onPageScrollStateChanged(arg0: Int) {}
        }

    /**
     * Reached from imageClickedListener, which only the inline image fragments carry. In
     * full-screen mode the popup activity's toolbar is hidden first, then the gallery opens at the
     * tapped index.
     */
    private fun openFullScreenImage(imageIndex: Int) {
        if (isFullScreen) {
            (requireActivity() as? MarketProductDetailPopUpActivity)?.setToolbarVisible(false)
        }
        with(binding) {
            productFullScreenImageViewPager.setCurrentItem(imageIndex)
            productFullScreenImageConstraintLayout.setVisible()
            // The layout is made visible just before its alpha animates to 1.0, so the fade-in can
            // be seen.
            productFullScreenImageConstraintLayout.animate().alpha(1.0f)
            isFullScreenImageVisible = true
        }
    }

    /**
     * Undoes openFullScreenImage, then resets zoom on every gallery image so the next opening
     * starts unzoomed. The activity toolbar is shown again whenever the host is the popup
     * activity, whatever isFullScreen is.
     */
    fun hideFullScreenImage() {
        (requireActivity() as? MarketProductDetailPopUpActivity)?.setToolbarVisible(true)
        binding.productFullScreenImageConstraintLayout.setGone()
        binding.productFullScreenImageConstraintLayout.animate().alpha(0f)
        isFullScreenImageVisible = false
        refreshImageFragments()
    }

    fun setFavoriteState(favoriteState: Boolean) {
        binding.productDetailFragmentFavoriteImageview.setActivated(favoriteState)
    }

    /**
     * Walks every position of the full-screen pager's adapter and resets zoom on each
     * ProductImageFragment that instantiateItem returns. A failing cast or adapter call is caught
     * and handed to ignoreException, so the loop stops quietly at the first error.
     */
    fun refreshImageFragments() {
        try {
            val pager = binding.productFullScreenImageViewPager
            val adapter = pager.adapter
            if (adapter != null) {
                repeat(adapter.count) {
                    // refresh zoom of every fragment.
                    (adapter.instantiateItem(pager, it) as ProductImageFragment).resetZoom()
                }
            }
        } catch (ignored: Exception) {
            ignored.ignoreException()
        }
    }

    /**
     * Each collector runs in its own coroutine on the fragment's lifecycleScope while the fragment
     * lifecycle is at least CREATED. onViewCreated starts them before initialize, so they are
     * already collecting when the view model answers the initial data request.
     */
    private fun subscribeObservers() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Only these three event kinds are handled; every other ProductDataEvent is
                // ignored here.
                viewModel.productDataEvent.collect { event ->
                    when (event) {
                        is ProductDataEvent.InitialData -> bindInitialData(event)
                        is ProductDataEvent.OnTabListUpdated -> onTabListUpdated(event)
                        is ProductDataEvent.OnShowFreshProductPickerBottomSheet ->
                            showFreshProductPickerBottomSheet(viewState = event)
                        else -> Unit
                    }
                }
            }
        }
        // Favorite state from the view model sets the icon's activated state directly.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.favoriteStatus.collect { isFavorite ->
                    setFavoriteState(isFavorite)
                }
            }
        }
        // Each message from the view model becomes one custom toast.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.orderCountToastMessage.collect { message ->
                    showOrderCountToast(message)
                }
            }
        }
        // Each status from the view model is passed on to other screens as a local broadcast.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.basketProgressBarStatus.collect { status ->
                    broadcastBasketProgressStatus(status)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Only the false value matters: bindInitialData shows the detail progress view and
                // this collector hides it once loading ends.
                viewModel.isDetailLoading.collect { isLoading ->
                    if (!isLoading) {
                        hideProgressView()
                    }
                }
            }
        }
    }

    /**
     * Builds a short toast around an inflated custom layout and places it 264 pixels above the
     * bottom edge; it is created with the application context rather than the activity.
     */
    fun showOrderCountToast(message: String) {
        with(LayoutProductDetailOrderCountToastBinding.inflate(layoutInflater)) {
            val toast = Toast(requireContext().applicationContext).apply {
                setGravity(Gravity.BOTTOM, 0, 264)
                duration = Toast.LENGTH_SHORT
                iconTextView.text = message
                view = root
            }
            toast.show()
        }
    }

    /**
     * A missing product id becomes an empty string and a missing product passes false for the
     * unit-count flag. When the picker reports an addition, the same count-change model from the
     * event goes back to the view model.
     */
    private fun showFreshProductPickerBottomSheet(viewState: ProductDataEvent.OnShowFreshProductPickerBottomSheet) {
        val freshProductPickerFragment = FreshProductPickerBottomSheet.create(
            viewState.readMarketProductCountChangeModel.productId.orEmpty(),
            viewState.readProduct?.showUnitCountText ?: false
        ) {
            viewModel.onFreshProductPickerProductAdded(viewState.readMarketProductCountChangeModel)
        }
        // Shown on the activity's fragment manager under a fixed tag.
        freshProductPickerFragment.show(
            requireActivity().supportFragmentManager,
            "FRESH_PRODUCT_PICKER_TAG"
        )
    }

    /**
     * Updates increment decrement button drawables.
     */
    fun updateIncDecButtons(
        orderCount: Int,
        isWeightOptionsPickerAvailable: Boolean
    ) {
        // With the picker enabled, a weight-options product already in the basket shows a switch
        // icon on plus and a trash icon on minus. Otherwise plus is plain and minus shows trash at
        // count 1 and minus at any other count, so count 3 gives plus and minus and count 1 gives
        // plus and trash.
        if (freshProductPickerScenario.isEnabled() &&
            isWeightOptionsPickerAvailable && orderCount > 0
        ) {
            binding.productIncreaseCountImageView.setImageDrawableRes(R.drawable.ic_switch_vertical_purple)
        } else {
            binding.productIncreaseCountImageView.setImageDrawableRes(R.drawable.ic_plus_purple)
        }

        if (freshProductPickerScenario.isEnabled() &&
            isWeightOptionsPickerAvailable && orderCount > 0
        ) {
            binding.productDecreaseCountImageView.setImageDrawableRes(R.drawable.ic_trash_can_purple_product_detail)
        } else if (orderCount == 1) {
            binding.productDecreaseCountImageView.setImageDrawableRes(R.drawable.ic_trash_can_purple_product_detail)
        } else {
            binding.productDecreaseCountImageView.setImageDrawableRes(R.drawable.ic_minus_purple)
        }
    }

    /**
     * Builds a new tooltip dialog from theme attributes and dimension resources. Outside taps do
     * not close it and skipping is allowed; it is centered, with no close button and no page
     * indicator.
     */
    private fun createTooltipDialog() {
        tooltipDialog = TooltipBuilder.Builder()
            .applicationPackageName(requireContext().packageName)
            .titleAppearance(R.attr.colorPrimary)
            .topLeft(R.attr.colorOnSecondaryContainer)
            .titleSize(R.dimen.tooltip_title_normal)
            .textSize(R.dimen.tooltip_text_normal)
            .lineSpacingRes(R.dimen.tooltip_spacing_normal)
            .background(R.attr.colorSurface)
            .showNext(true)
            .closeOnOutsideTap(false)
            .inCenter(true)
            .animateHighlight(false)
            .showCloseButton(false)
            .showPageIndicator(false)
            .layoutId(R.layout.layout_tooltip)
            .color(R.dimen.tooltip_radius)
            .allowSkip(true)
            .build()
    }

    /**
     * Skipping and dismissing both mark the progress-bar tooltip as seen, and skipping also tracks
     * the highlight. The tooltip is anchored on the description highlight view from
     * createMixAndMatchTooltips.
     */
    private fun showProgressBarTooltip() {
        lifecycleScope.launch {
            createTooltipDialog()
            tooltipDialog?.setOnSkipListener {
                this@ProductDetailFragment.viewModel.setProgressBarTooltipSeen()
                viewModel.trackWalkthroughHighlightSeen()
            }
            tooltipDialog?.setOnDismissListener {
                viewModel.setProgressBarTooltipSeen()
            }
            tooltipDialog?.show3(requireActivity(), childFragmentManager, null, createMixAndMatchTooltips())
        }
    }

    /**
     * Same flow as showProgressBarTooltip, but it marks the widget tooltip as seen and anchors on
     * the mix-and-match widget.
     */
    private fun showWidgetTooltip() {
        lifecycleScope.launch {
            createTooltipDialog()
            tooltipDialog?.setOnSkipListener {
                viewModel.setWidgetTooltipSeen()
                viewModel.trackWalkthroughHighlightSeen()
            }
            tooltipDialog?.setOnDismissListener {
                viewModel.setWidgetTooltipSeen()
            }
            tooltipDialog?.let {
                it.show3(
                    requireActivity(),
                    childFragmentManager,
                    null,
                    createWidgetTooltips()
                )
            }
        }
    }

    /**
     * One tooltip anchored on the child with id product_mix_and_match_widget_view, looked up
     * inside the widget view and placed above or below it.
     */
    fun createWidgetTooltips(): ArrayList<TooltipObject> {
        return arrayListOf<TooltipObject>().apply {
            add(
                TooltipObject(
                    anchorView = binding.productMixAndMatchWidgetView.findViewById<View>(
                        R.id.product_mix_and_match_widget_view
                    ),
                    title = getString(R.string.market_promo_product_detail_mix_and_match_tooltip_title),
                    text = getString(R.string.market_promo_product_detail_mix_and_match_description),
                    position = TooltipContentPosition.TOP_OR_BOTTOM,
                    cornerRadius = 12
                )
            )
        }
    }

    /**
     * One tooltip anchored on the description highlight view, placed above or below it.
     */
    fun createMixAndMatchTooltips(): ArrayList<TooltipObject> {
        return arrayListOf<TooltipObject>().apply {
            add(
                TooltipObject(
                    anchorView = binding.productDetailDescriptionHighlightView,
                    title = getString(R.string.market_promo_product_detail_v2_mix_and_match_tooltip_title),
                    text = getString(R.string.market_promo_product_detail_v2_mix_and_match_description),
                    position = TooltipContentPosition.TOP_OR_BOTTOM,
                    cornerRadius = 12
                )
            )
        }
    }

    /**
     * Publishes the status as a local broadcast with action basketProgressBarChanged and the
     * status as an extra. Nothing is sent while the fragment has no activity.
     */
    private fun broadcastBasketProgressStatus(basketProgressBarStatus: BasketProgressStatusVariant.BasketProgressBarStatus) {
        val intent = Intent("basketProgressBarChanged").apply {
            putExtra("basketProgressBarStatus", basketProgressBarStatus)
        }
        // Broadcast the intent using the LocalBroadcastManager instance
        activity?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }

    /**
     * Starts as a default model and is replaced in onViewCreated from the arguments;
     * setProductDetails later overwrites its product, so basket clicks send the loaded product.
     */
    private var extraModel: MarketProductDetailActivityExtraModel =
        MarketProductDetailActivityExtraModel()

    /**
     * Attached to the full-screen pager. It mirrors the selection into the inline pager, tracks it
     * as "Gallery" and resets zoom on all gallery images, so a zoomed image does not stay zoomed
     * after paging away.
     */
    private val galleryPageChangeListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(index: Int) {
                binding.productImageViewPager.setCurrentItem(index)
                viewModel.trackProductImageBrowse("Gallery", extraModel.productId, index)

                refreshImageFragments()
            }

            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}

            override fun onPageScrollStateChanged(arg0: Int) {}
        }

    /**
     * Given only to the inline image fragments in showProductImages; the gallery fragments get
     * null.
     */
    private val imageClickedListener = ProductImageFragment.ImageClickedListener { imageIndex ->
        openFullScreenImage(imageIndex)
    }

    /**
     * Recounts the order and button state, then refreshes the tab listings.
     */
    private val productButtonStatusReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                viewModel.checkOrderCountAndButtonStatus()
                refreshListings()
            }
        }

    /**
     * Registered in onResume for both the button-status and the favorite-status actions and only
     * refreshes the tab listings. A button-status broadcast therefore reaches both this receiver
     * and productButtonStatusReceiver.
     */
    private val productStatusReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                refreshListings()
            }
        }

    /**
     * On an order change it refreshes the basket amount, this product's count and buttons, both
     * tab listings, and then the mix-and-match list if that page is resumed.
     */
    private val currentOrderReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                viewModel.emitBasketAmount()
                viewModel.checkOrderCountAndButtonStatus()
                refreshListings()
                refreshMixAndMatchListing()
            }
        }

    /**
     * Unlike the other receivers it takes nullable parameters and returns early when the view is
     * gone or the fragment is not added; a broadcast without the result extra is ignored.
     */
    private val favoriteServiceReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (_binding == null || !isAdded) {
                    return
                }

                val result =
                    intent?.getParcelableExtra<UpdateProductFavoriteStatusUseCase.Result>(
                        "PARAM_FAVORITE_SERVICE_RESULT"
                    )
                if (result != null) {
                    viewModel.onProductFavoriteStatusUpdated(result)
                }
            }
        }

    /**
     * Styles the add button and five text views together. Each text helper picks one theme color
     * when out of stock and another otherwise, so passing false sets the in-stock text colors
     * again.
     */
    fun applyOutOfStockStyles(
        isOutOfStock: Boolean,
        outOfStockBackgroundColor: String,
        outOfStockTextColor: String,
        outOfStockText: String
    ) {
        applyOutOfStockButton(
            isOutOfStock = isOutOfStock,
            outOfStockBackgroundColor = outOfStockBackgroundColor,
            outOfStockTextColor = outOfStockTextColor,
            outOfStockText = outOfStockText
        )
        binding.productUnitPriceTextView.setOutOfStockColor(isOutOfStock)
        binding.productDepositTextView.setOutOfStockColor(isOutOfStock)
        binding.productPriceTextView.setOutOfStockPriceColor(isOutOfStock)
        binding.productNameTextView.setOutOfStockNameColor(isOutOfStock)
        binding.productShortDescriptionTextView.setOutOfStockDescriptionColor(isOutOfStock)
    }

    /**
     * Does nothing when in stock. Empty color strings fall back to theme attributes, and other
     * values go through Color.parseColor, which accepts a value such as "#FF0000" and throws
     * IllegalArgumentException on one it cannot parse. An empty text falls back to the standard
     * out-of-stock string.
     */
    private fun applyOutOfStockButton(
        isOutOfStock: Boolean,
        outOfStockBackgroundColor: String,
        outOfStockTextColor: String,
        outOfStockText: String
    ) {
        if (isOutOfStock) {
            with(binding.productAddToBasketButton) {
                val color = if (outOfStockBackgroundColor.isEmpty()) {
                    context.resolveColorAttribute(R.attr.colorOnSurfaceLight)
                } else {
                    Color.parseColor(outOfStockBackgroundColor)
                }
                val textColor = if (outOfStockTextColor.isEmpty()) {
                    context.resolveColorAttribute(R.attr.colorOnSurface)
                } else {
                    Color.parseColor(outOfStockTextColor)
                }
                // BlendModeColorFilter exists from API 29; older versions use the PorterDuff
                // overload with the same SRC_IN mode, which tints the button background with the
                // single chosen color.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    background.colorFilter = BlendModeColorFilter(
                        color,
                        BlendMode.SRC_IN
                    )
                } else {
                    background.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                }
                setTextColor(textColor)

                text = if (outOfStockText.isEmpty()) {
                    context.getString(R.string.productpopup_outOfStockText)
                } else {
                    outOfStockText
                }
            }
        }
    }

    /**
     * Rebuilds the info section from scratch: a null list only empties it and null entries are
     * skipped, so [a, null, b] yields two rows.
     */
    private fun showProductInfoMessages(infoMessages: List<InfoMessage?>?) {
        with(binding.productInfoSectionLinearLayout) {
            removeAllViews()
            infoMessages?.forEach {
                if (it != null) {
                    // Inflated with the container as parent but not attached, so the row gets the
                    // container's layout params and is added explicitly below.
                    val rowBinding = RowProductinfoBinding.inflate(
                        LayoutInflater.from(requireContext()),
                        this,
                        false
                    )
                    with(rowBinding) {
                        rowproductinfoTextView.text = it.text
                        rowproductinfoIconImageView.setImageUrl(it.icon)
                    }
                    addView(rowBinding.root)
                }
            }
        }
    }

    /**
     * Clears previous chips first, so a second call replaces the tags instead of appending. Each
     * chip gets the same semibold font, pixel text size and colors.
     */
    fun addProductTags(tags: ArrayList<MarketProductTag>) {
        binding.productDetailsSectionTagLayout.removeAllViews()
        for (i in tags.indices) {
            val gaTransparentChipView = GATransparentChipView(requireContext())
            gaTransparentChipView.text = tags[i].name
            gaTransparentChipView.setChipIcon(tags[i].image)
            gaTransparentChipView.setTypeface(
                Typeface.create(
                    ResourcesCompat.getFont(gaTransparentChipView.context, R.font.opensans_semibold),
                    Typeface.NORMAL
                )
            )
            // The dimension is read in pixels and applied with COMPLEX_UNIT_PX, so it is not
            // scaled a second time.
            gaTransparentChipView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                gaTransparentChipView.resources.getDimensionPixelSize(R.dimen.productDetailChipTextSize).toFloat()
            )
            gaTransparentChipView.setBackgroundColor(requireContext().getOnPrimaryDarkColor())
            gaTransparentChipView.setTextColor(requireContext().getGreenColor())
            binding.productDetailsSectionTagLayout.addView(gaTransparentChipView)
        }
    }

    /**
     * Builds two fragment lists from the same URLs. Type 0 goes to the inline pager with the click
     * listener, the badges and an alpha flag when out of stock; type 1 goes to the full-screen
     * gallery with none of these. Indicator dots are made only for more than one image.
     */
    fun showProductImages(
        productImageUrlList: List<String>,
        badgeImageUrlList: List<String>,
        isOutOfStock: Boolean
    ) {
        val productImageFragmentList = arrayListOf<Fragment>()
        val productImageFragmentListGallery = arrayListOf<Fragment>()
        for (i in productImageUrlList.indices) {
            val productImageFragment = ProductImageFragment()
            val bundle = Bundle()
            bundle.putInt("imageType", 0)
            bundle.putString("imageUrl", productImageUrlList[i])
            bundle.putInt("imageIndex", i)
            if (isOutOfStock) {
                bundle.putBoolean("alphaValue", true)
            }

            // Add image badges
            val badgeImages = ArrayList<String>()
            // Copied into an ArrayList because putSerializable needs a Serializable value; every
            // image gets the same badge list.
            badgeImages.addAll(badgeImageUrlList)
            bundle.putSerializable("badgeImages", badgeImages)

            productImageFragment.arguments = bundle
            productImageFragment.setImageClickedListener(imageClickedListener)
            productImageFragmentList.add(productImageFragment)

            // For gallery
            val productImageFragmentGallery = ProductImageFragment()
            val bundleGallery = Bundle()
            bundleGallery.putInt("imageType", 1)
            bundleGallery.putString("imageUrl", productImageUrlList[i])
            bundleGallery.putInt("imageIndex", i)
            productImageFragmentGallery.arguments = bundleGallery

            productImageFragmentGallery.setImageClickedListener(null)
            productImageFragmentListGallery.add(productImageFragmentGallery)
        }
        // Both adapters use the parent fragment manager. refreshImageFragments casts the gallery
        // adapter's items to ProductImageFragment, which the list built above provides.
        val productImageFragmentPagerAdapter =
            ContentStatePagerAdapter(parentFragmentManager, productImageFragmentList)
        binding.productImageViewPager.adapter = productImageFragmentPagerAdapter

        val productImageFragmentPagerAdapterGallery =
            ContentStatePagerAdapter(parentFragmentManager, productImageFragmentListGallery)
        binding.productFullScreenImageViewPager.adapter = productImageFragmentPagerAdapterGallery
        if (productImageUrlList.size > 1) {
            val indicatorSize =
                resources.getDimension(R.dimen.product_imageIndicatorSize).toInt()
            val indicatorMargin =
                resources.getDimension(R.dimen.product_imageIndicatorHorizontalMargin).toInt()
            // One LayoutParams instance is shared by every dot, so all dots have the same size and
            // the same horizontal margins.
            val lp = LinearLayout.LayoutParams(
                indicatorSize,
                indicatorSize,
            )
            lp.setMargins(
                indicatorMargin,
                0,
                indicatorMargin,
                0
            )
            // Cleared before refilling, so the interleaved indices start at 0 again for this image
            // list.
            indicatorViews.clear()
            // make new views
            for (i in productImageUrlList.indices) {
                val imageIndicator = View(requireContext())
                imageIndicator.layoutParams = lp

                val fullScreenImageIndicator = View(requireContext())
                fullScreenImageIndicator.layoutParams = lp

                // Image 0 starts selected: both of its dots are active and the full-screen one is
                // scaled to 1.3, matching what indicatorPageChangeListener does for a selected
                // page.
                if (i == 0) {
                    imageIndicator.setBackgroundResource(R.drawable.shape_productimageindicatoractive)
                    fullScreenImageIndicator.setBackgroundResource(R.drawable.shape_productimageindicatoractive)
                    fullScreenImageIndicator.animate().scaleX(1.3f).scaleY(1.3f)
                        .setDuration(300L)
                } else {
                    imageIndicator.setBackgroundResource(R.drawable.shape_productimageindicatorpassive)
                    fullScreenImageIndicator.setBackgroundResource(R.drawable.shape_productimageindicatorpassive)
                }
                with(binding) {
                    productImageIndicatorHolder.addView(imageIndicator)
                    productFullScreenImageIndicatorHolder.addView(fullScreenImageIndicator)
                }

                // for update with page changes
                indicatorViews.add(i * 2, imageIndicator)
                indicatorViews.add((i * 2) + 1, fullScreenImageIndicator)
            }

            with(binding) {
                productImageIndicatorHolder.setVisible()
                productFullScreenImageIndicatorHolder.setVisible()
            }
        }

        // Each pager gets the listener that mirrors its selection into the other pager.
        binding.productImageViewPager.addOnPageChangeListener(indicatorPageChangeListener)
        binding.productFullScreenImageViewPager.addOnPageChangeListener(galleryPageChangeListener)
    }

    /**
     * A newFavoriteStatus of 1 means favorited and any other value means not. Focus is cleared
     * first, then the content description switches to the opposite action and the outcome is
     * spoken; status 1 sets the remove-from-favorites label and speaks the added message.
     */
    fun announceFavoriteChange(favoriteIconView: ImageView, newFavoriteStatus: Int) {
        favoriteIconView.setActivated(newFavoriteStatus == 1)
        favoriteIconView.performAccessibilityAction(
            AccessibilityNodeInfoCompat.ACTION_CLEAR_ACCESSIBILITY_FOCUS,
            null
        )
        if (newFavoriteStatus == 1) {
            favoriteIconView.contentDescription =
                favoriteIconView.resources.getString(R.string.accessibility_remove_from_favorite)
            // Speech goes through the view model's accessibility feature with its localization
            // flag.
            viewModel.getFeatures().accessibility.textToSpeech(
                favoriteIconView.resources.getString(R.string.accessibility_added_to_favorite),
                viewModel.getFeatures().getLocalizationFlag()
            )
        } else {
            favoriteIconView.contentDescription =
                favoriteIconView.resources.getString(R.string.accessibility_add_to_favorite)
            viewModel.getFeatures().accessibility.textToSpeech(
                favoriteIconView.resources.getString(R.string.accessibility_removed_from_favorite),
                viewModel.getFeatures().getLocalizationFlag()
            )
        }
    }

    /**
     * Finds tab pages by their title keys. A missing entry is skipped through the nullable cast,
     * but an entry of another type throws ClassCastException; nothing happens before the tab
     * adapter is attached.
     */
    fun refreshListings() {
        (binding.productDetailDescriptionViewPager.adapter as? TabbedDetailSectionAdapter)?.let { adapter ->
            (adapter.fragmentsByTitle["Recommended"] as ProductDetailProductListingFragment?)?.refreshAdapter()
            (adapter.fragmentsByTitle["MixAndMatch"] as MixAndMatchProductListingFragment?)?.refreshAdapter()
        }
    }

    /**
     * Touches only the mix-and-match page, and only through refreshIfResumed.
     */
    fun refreshMixAndMatchListing() {
        (binding.productDetailDescriptionViewPager.adapter as? TabbedDetailSectionAdapter)?.let { adapter ->
            (adapter.fragmentsByTitle["MixAndMatch"] as MixAndMatchProductListingFragment?)?.refreshIfResumed()
        }
    }

    /**
     * Hides the detail-loading progress; the isDetailLoading collector calls it once loading ends.
     */
    fun hideProgressView() {
        binding.productDetailGAMiniProgressView.setGone()
    }

    /**
     * These helpers are member extensions, so they can be called only inside this fragment; each
     * maps the stock state to one of two theme color attributes.
     */
    fun TextView.setOutOfStockNameColor(isOutOfStock: Boolean) {
        if (isOutOfStock) {
            setTextColor(context.resolveColorAttribute(R.attr.colorOnSecondaryContainer))
        } else {
            setTextColor(context.resolveColorAttribute(R.attr.colorOnSurfaceDark))
        }
    }

    private fun TextView.setOutOfStockPriceColor(isOutOfStock: Boolean) {
        if (isOutOfStock) {
            setTextColor(context.resolveColorAttribute(R.attr.colorOnSurface))
        } else {
            setTextColor(context.resolveColorAttribute(R.attr.colorOnSurfaceAlt))
        }
    }

    /**
     * Used for the unit price and the deposit text.
     */
    fun TextView.setOutOfStockColor(isOutOfStock: Boolean) {
        if (isOutOfStock) {
            setTextColor(context.resolveColorAttribute(R.attr.colorOnSurfaceLight))
        } else {
            setTextColor(context.resolveColorAttribute(R.attr.colorPrimary))
        }
    }

    fun TextView.setOutOfStockDescriptionColor(isOutOfStock: Boolean) {
        if (isOutOfStock) {
            setTextColor(context.resolveColorAttribute(R.attr.colorOnSurfaceLight))
        } else {
            setTextColor(context.resolveColorAttribute(R.attr.colorOnSurface))
        }
    }

    /**
     * In the tab listings a product click decreases that product's count, the action increases it
     * and the status action opens its detail. All three pass the adapter position and tag the
     * source as productDetailRecommendation.
     */
    fun getTabbedDetailProductClickListener(): ProductRecyclerViewAdapter.OnItemClickListener {
        return object : ProductRecyclerViewAdapter.OnItemClickListener {
            override fun onProductClick(parameterObject: ItemListenerParameterObject) {
                // A missing category becomes an empty string.
                viewModel.decreaseProductCountOfOrder(
                    parameterObject.product.category ?: "",
                    "productDetailRecommendation",
                    parameterObject.product,
                    false,
                    parameterObject.rawProductPositionInAdapter,
                    "",
                    "productDetailRecommendation",
                    extraModel.bannerId,
                    true,
                    extraModel.fromBasket,
                    extraModel.sourceSubtype,
                    ""
                )
            }

            override fun onProductAction(parameterObject: ItemListenerParameterObject) {
                viewModel.increaseProductCountOfOrder(
                    "",
                    "",
                    "productDetailRecommendation",
                    extraModel.bannerId,
                    parameterObject.product,
                    false,
                    parameterObject.rawProductPositionInAdapter,
                    "",
                    true,
                    extraModel.fromBasket,
                    extraModel.sourceSubtype,
                    "",
                    null,
                    null
                )
            }

            override fun onProductStatusAction(parameterObject: ItemListenerParameterObject) {
                openProduct(
                    product = parameterObject.product,
                    hasWideImage = parameterObject.hasWideImage,
                    fromRecommendedProduct = true,
                    productPosition = parameterObject.rawProductPositionInAdapter
                )
            }
        }
    }

    /**
     * Tracks the click first, then has the router open the clicked product's detail with the
     * recommendation source.
     */
    fun openProduct(
        product: MarketProductBO,
        hasWideImage: Boolean,
        fromRecommendedProduct: Boolean,
        productPosition: Int
    ) {
        // tracking
        viewModel.onRecommendedProductClicked(product, hasWideImage, productPosition)
        productDetailPopUpRouter.openProductDetail(
            product,
            fromRecommendedProduct,
            "productDetailRecommendation"
        )
    }

    /**
     * With tabs, the view is tracked with the first tab's title at position 0. Without tabs, title
     * and position are null and the tab group is hidden again.
     */
    fun trackInitialDetailView(numberOfTabs: Int, product: MarketProductBO) {
        if (numberOfTabs > 0) {
            viewModel.trackProductDetailViewed(
                product,
                tabbedDetailSectionAdapter.getPageTitle(0).toString(),
                0,
                SegmentSource.SOURCE_CLICKED.value
            )
        } else {
            viewModel.trackProductDetailViewed(product, null, null, SegmentSource.SOURCE_CLICKED.value)
            binding.tabbedDetailDesignGroup.setGone()
        }
    }

    /**
     * Flips the icon at once and disables it, so onFavoriteClicked ignores taps until
     * enableFavoriteButton runs.
     */
    fun toggleFavoriteIcon() {
        toggleFavoriteIconView(binding.productDetailFragmentFavoriteImageview)
    }

    fun toggleFavoriteIconView(favoriteIconView: ImageView) {
        favoriteIconView.isEnabled = false
        favoriteIconView.isActivated = !favoriteIconView.isActivated
    }

    /**
     * Flips the activated state without disabling the view.
     */
    fun toggleFavoriteState() {
        val favoriteView = binding.productDetailFragmentFavoriteImageview
        favoriteView.isActivated = !favoriteView.isActivated
    }

    /**
     * The click listener is set only when the button is shown.
     */
    fun showFavoriteButton() {
        binding.productDetailFragmentFavoriteImageview.visibility = View.VISIBLE
        binding.productDetailFragmentFavoriteImageview.setOnClickListener(this)
    }

    fun enableFavoriteButton() {
        binding.productDetailFragmentFavoriteImageview.isEnabled = true
    }

    /**
     * Each call replaces the listener with one for the given link; a click shares first and tracks
     * afterward.
     */
    fun showShareButton(shareLink: String) {
        binding.productDetailFragmentShareImageview.visibility = View.VISIBLE
        binding.productDetailFragmentShareImageview.setOnClickListener {
            shareProduct(shareLink)
            viewModel.trackShareClicked()
        }
    }

    /**
     * Shows the widget with preview images and campaign text, and each call tracks a widget view.
     */
    fun showMixAndMatchWidget(mixAndMatchWidgetBO: MixAndMatchWidgetBO, promoId: String) {
        with(binding.productMixAndMatchWidgetView) {
            visibility = View.VISIBLE
            setPreviewImages(mixAndMatchWidgetBO.previewProductImages)
            // The count label is set only when the text is present and not "0".
            if (mixAndMatchWidgetBO.previewCountText != "0" && mixAndMatchWidgetBO.previewCountText.isPresent()) {
                setProductCountLabel(mixAndMatchWidgetBO.previewCountText)
            }
            setCampaignText(resources.getString(R.string.mix_and_match_widgetText))
            viewModel.trackMixAndMatchWidgetViewed()
            // The bottom sheet is shown under the tag that onBottomSheetDismissed matches, so
            // closing it refreshes the basket and mix-and-match data.
            setOnClickListener {
                MixAndMatchBottomSheetFragment.newInstance(promoId, "productDetail")
                    .show(parentFragmentManager, "MIX_AND_MATCH_BOTTOM_SHEET")
            }
        }
    }

    /**
     * Visibility follows isPresent on the text, and a null text is written as an empty string.
     */
    fun showDiscountBadge(badgeText: String?) {
        val hasBadge = badgeText.isPresent()
        with(binding) {
            productDetailFragmentDiscountBadgeInfo.isVisible = hasBadge
            productDetailFragmentDiscountBadgeInfo.text = badgeText ?: ""
        }
    }

    /**
     * Every text except the price goes through setTextOrHide, so a missing value hides its view;
     * the price is assigned as given.
     */
    fun bindProductPrices(product: MarketProductBO) {
        with(binding) {
            productStructPriceTextView.setTextOrHide(product.struckPriceText)
            productUnitPriceTextView.setTextOrHide(product.unitPriceText)
            productPriceTextView.text = product.priceText
            productShortDescriptionTextView.setTextOrHide(product.shortDescription)
            productDepositTextView.setTextOrHide(product.depositPriceText)
        }
    }

    /**
     * Rebuilds the basket controls from the product state. Visibility is then derived from the
     * flags plus the extra model's star-deals flag.
     */
    fun updateProductButtons(
        orderCount: Int,
        orderCountText: String,
        productButtonsDisabled: Boolean,
        isOutOfStock: Boolean,
        canBeAddedToBasket: Boolean,
        isWeightOptionsPickerAvailable: Boolean
    ) {
        with(binding) {
            // The listener is set first because the disabled branch below removes it.
            productAddToBasketButton.setOnClickListener(this@ProductDetailFragment)
            // Out of stock shows the out-of-stock text and disables the button. When the product
            // can be added, a positive count fills the count label and icons.
            if (isOutOfStock) {
                productAddToBasketButton.text = resources.getString(R.string.productpopup_outOfStockText)
                productAddToBasketButton.isEnabled = false
            } else if (canBeAddedToBasket) {
                if (orderCount > 0) {
                    // Screen readers read the count-string resource followed by the number, for
                    // example the resource text then 3.
                    productOrderCountTextView.contentDescription =
                        getString(R.string.tb_product_count) + orderCount
                    productOrderCountTextView.text = orderCountText
                    productOrderCountTextView.setTextColor(requireContext().getOnPrimaryDarkColor())
                    updateIncDecButtons(orderCount, isWeightOptionsPickerAvailable)
                    productIncreaseCountImageView.isEnabled = !productButtonsDisabled
                    productDecreaseCountImageView.isEnabled = !productButtonsDisabled
                } else {
                    productAddToBasketButton.isEnabled = true
                }
                // While buttons are disabled the add button loses its listener and text, and the
                // count text takes the accent color.
                if (productButtonsDisabled) {
                    productAddToBasketButton.setOnClickListener(null)
                    productAddToBasketButton.text = ""
                    productOrderCountTextView.setTextColor(requireContext().getAccentColor())
                } else {
                    productAddToBasketButton.text =
                        resources.getString(R.string.productpopup_addToBasketButtonText)
                }
            }
            val starDealsProduct = extraModel.isStarDealsProduct
            // Cases for a product that is not a star deal: out of stock shows only the add button.
            // Addable at count 0 shows the add button and the button layout, and addable at count
            // 2 shows inc/dec and the layout. In stock but not addable shows none, and star deals
            // hide all three.
            val showAddButton = isOutOfStock && !starDealsProduct ||
                !isOutOfStock && canBeAddedToBasket && orderCount == 0 && !starDealsProduct
            val showIncDecButtons = !isOutOfStock && canBeAddedToBasket && orderCount > 0 && !starDealsProduct
            val showButtonLayout = !isOutOfStock && canBeAddedToBasket && !starDealsProduct
            productAddToBasketButton.setVisibleOrGone(showAddButton)
            productIncDecButtonLinearLayout.setVisibleOrGone(showIncDecButtons)
            productButtonConstraintLayout.setVisibleOrGone(showButtonLayout)
            productButtonLayoutAboveShadowView.setVisibleOrGone(showButtonLayout)
            // The count progress view follows productButtonsDisabled through setVisibleOrGoneFlag.
            productOrderCountGAMiniProgressView.setVisibleOrGoneFlag(productButtonsDisabled)
        }
    }

    /**
     * Binds everything the first event carries: favorite state and label, name, images, prices,
     * buttons and info messages.
     */
    fun bindInitialData(event: ProductDataEvent.InitialData) {
        val product = event.product
        binding.productDetailFragmentFavoriteImageview.isActivated = product.isFavorite
        if (product.isFavorite) {
            binding.productDetailFragmentFavoriteImageview.contentDescription =
                resources.getString(R.string.accessibility_remove_from_favorite)
        } else {
            binding.productDetailFragmentFavoriteImageview.contentDescription =
                resources.getString(R.string.accessibility_add_to_favorite)
        }
        binding.productNameTextView.text = product.name
        // Null image or badge lists become empty lists.
        val productImages = buildList<String> { addAll(product.picURLs ?: emptyList()) }
        val badgeImages = buildList<String> { addAll(product.badgeImages ?: emptyList()) }
        showProductImages(productImages, badgeImages, event.isOutOfStock)
        // When details are still needed, the progress view is shown and a details load is
        // requested; the isDetailLoading collector hides the progress again.
        if (event.shouldLoadDetails) {
            binding.productDetailGAMiniProgressView.setVisible()
            viewModel.loadProductDetails(isFullScreen && !extraModel.fromRecommendedProduct, true)
        }
        bindProductPrices(product)
        updateProductButtons(
            product.orderCount,
            event.orderCountText,
            product.productButtonsDisabled,
            event.isOutOfStock,
            event.canBeAddedToBasket,
            product.isWeightOptionsPickerAvailable
        )
        showProductInfoMessages(product.infoMessages)
    }

    /**
     * Builds the tab adapter with the parent fragment manager, the product and the fromBasket
     * flag.
     */
    fun setupTabbedDetailSectionAdapter(product: MarketProductBO, isFreshProductPickerEnabled: Boolean) {
        tabbedDetailSectionAdapter =
            TabbedDetailSectionAdapter(parentFragmentManager, product, extraModel.fromBasket)
        tabbedDetailSectionAdapter.setFreshProductPickerEnabled(isFreshProductPickerEnabled)
        // Both listing callbacks are separate instances from getTabbedDetailProductClickListener.
        // The third callback opens a clicked product with no wide image and no recommendation
        // flag, and URL clicks go to the router.
        tabbedDetailSectionAdapter.setListeners(
            getTabbedDetailProductClickListener(),
            getTabbedDetailProductClickListener(),
            { clickedProduct, position -> openProduct(clickedProduct, false, false, position) },
            object : UrlTextClick.UrlClickListener {
                override fun onUrlClicked(url: String?) {
                    productDetailPopUpRouter.openUrl(url)
                }
            }
        )
        tabbedDetailSectionAdapter.setMixAndMatchProgressBarStatusListener(
            object : MixAndMatchProgressBarStatusListener {
                override fun onStatusChanged(mixAndMatchProgressBarStatus: MixAndMatchProgressBarStatus) {
                    // Only the Create status of the mix-and-match progress bar reaches the view
                    // model.
                    if (mixAndMatchProgressBarStatus is MixAndMatchProgressBarStatus.Create) {
                        viewModel.onMixAndMatchProgressBarCreated()
                    }
                }
            }
        )
    }

    /**
     * The group is shown on every event, but the adapter, tabs, listeners, tags and first tracking
     * are set up only on the first one; later tab lists do not reach the adapter.
     */
    fun onTabListUpdated(event: ProductDataEvent.OnTabListUpdated) {
        binding.tabbedDetailDesignGroup.setVisible()
        if (!::tabbedDetailSectionAdapter.isInitialized) {
            setupTabbedDetailSectionAdapter(event.product, event.isFreshProductPickerEnabled)
            val tabLayout = binding.productDetailDescriptionTabLayout
            val viewPager = binding.productDetailDescriptionViewPager
            viewPager.adapter = tabbedDetailSectionAdapter
            // setupWithViewPager builds tabs from the adapter; removeAllTabs below drops them in
            // favor of custom-view tabs once the tab list is set.
            tabLayout.setupWithViewPager(binding.productDetailDescriptionViewPager)
            tabLayout.setSelectedTabIndicatorColor(requireContext().getAccentColor())
            tabLayout.setSelectedTabIndicatorHeight(
                tabLayout.resources.getDimension(R.dimen.categorydetail_categoryTabBarIndicatoreHeight).toInt()
            )
            val pageChangeListener = getPageChangeListener(event.product)
            binding.productDetailDescriptionViewPager.addOnPageChangeListener(pageChangeListener)
            // A finger lifted from the pager means the next page change came from a swipe
            binding.productDetailDescriptionViewPager.setOnTouchListener { _, motionEvent ->
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    isTabSwipedByUser = true
                }
                // Returning false leaves the touch to the pager, so swiping still works.
                false
            }
            (binding.productDetailDescriptionViewPager.adapter as TabbedDetailSectionAdapter?)?.setTabList(event.tabList)
            // The old tabs are removed after setTabList, so the count read next reflects the new
            // list.
            tabLayout.removeAllTabs()
            val tabCount = tabbedDetailSectionAdapter.count
            val tabs = createTabs(tabLayout, tabCount)
            // The view model receives the created tabs in order.
            viewModel.setTabs(tabs)
            event.product.tags?.let { addProductTags(ArrayList(it)) }
            trackInitialDetailView(tabCount, event.product)
            // ViewPager does not report the initial page as a selection, so page 0 is selected by
            // hand to track it and measure its view. Together with trackInitialDetailView this
            // tracks the first tab twice, once as clicked and once as tab or slide.
            if (tabCount > 0) {
                pageChangeListener.onPageSelected(0)
            }
        }
    }

    /**
     * Favorite views from the toolbar and the fragment share one path. The add button and plus
     * share the increase call, and minus calls decrease with position -1; both count calls forward
     * fields of extraModel.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.ga_toolbar_favoriteIconImageView,
            R.id.product_detail_fragment_favorite_imageview,
            -> onFavoriteClicked(view)
            // Back closes through the callback; with no callback set it does nothing.
            R.id.product_detail_fragment_back_imageview -> closeCallback?.invoke()
            R.id.product_fullScreenImageCloseImageView -> {
                if (isFullScreenImageVisible) {
                    hideFullScreenImage()
                }
            }
            R.id.product_addToBasketButton,
            R.id.product_increaseCountImageView,
            -> viewModel.increaseProductCountOfOrder(
                extraModel.categoryId,
                extraModel.subCategoryId,
                extraModel.source,
                extraModel.bannerId,
                extraModel.product,
                false,
                extraModel.productPosition,
                extraModel.searchKeyword,
                extraModel.isSuggested,
                extraModel.fromBasket,
                extraModel.sourceSubtype,
                extraModel.subCategoryName,
                extraModel.transactionId,
                extraModel.transactionModelName,
                extraModel.productsAdId
            )
            R.id.product_decreaseCountImageView -> viewModel.decreaseProductCountOfOrder(
                extraModel.categoryId,
                extraModel.subCategoryId,
                extraModel.product,
                false,
                -1,
                extraModel.searchKeyword,
                extraModel.source,
                extraModel.bannerId,
                extraModel.isSuggested,
                extraModel.fromBasket,
                extraModel.sourceSubtype,
                extraModel.subCategoryName,
                extraModel.productsAdId
            )
            else -> Unit // no-op
        }
    }

    /**
     * Disabled favorite views are ignored, which blocks repeat taps while toggleFavoriteIconView
     * keeps the view disabled.
     */
    fun onFavoriteClicked(view: View) {
        if (view.isEnabled) {
            viewModel.changeProductFavoriteStatus(
                extraModel.categoryId,
                false
            )
        }
    }

    /**
     * Matches the tag used when the mix-and-match sheet is shown; on its dismissal the basket
     * amount and mix-and-match details are refreshed, and other tags do nothing.
     */
    fun onBottomSheetDismissed(tag: String?) {
        if (tag == "MIX_AND_MATCH_BOTTOM_SHEET") {
            viewModel.emitBasketAmount()
            viewModel.refreshMixAndMatchDetails()
        }
    }

    /**
     * Applies the status to the fragment's favorite icon through announceFavoriteChange.
     */
    fun updateFavoriteStatus(productId: String?, newFavoriteStatus: Int) {
        announceFavoriteChange(binding.productDetailFragmentFavoriteImageview, newFavoriteStatus)
    }

    /**
     * Caps the root at 90% of the screen height; a 2400 pixel display gives 2160. The screen
     * height is compared with that cap before the layout params are written back.
     */
    fun limitContainerHeight() {
        val params = binding.root.layoutParams
        val screenHeight = resources.displayMetrics.heightPixels
        val maxHeight = (0.9 * screenHeight).toInt()
        if (screenHeight > maxHeight) {
            params.height = maxHeight
            binding.root.layoutParams = params
        }
    }

    /**
     * Each tab uses the custom row layout, and its title goes both to the tab text and to the name
     * TextView inside it; the cast throws if the layout lacks that view.
     */
    fun createTabs(
        tabLayout: TabLayout,
        tabCount: Int
    ): ArrayList<TabLayout.Tab> {
        val tabs = arrayListOf<TabLayout.Tab>()
        for (i in 0 until tabCount) {
            val tab = tabLayout.newTab()
                .setCustomView(R.layout.row_productdetailtab)
            val tabView = tab.customView
            val tabName = tabbedDetailSectionAdapter.getPageTitle(i)
            tab.setText(tabName)
            (tabView?.findViewById<View>(R.id.productdetailtab_nameTextView) as TextView).setText(
                tabName
            )
            tabs.add(tab)
            // Added to the binding's tab layout, which onTabListUpdated also passes in as
            // tabLayout, and returned in creation order.
            binding.productDetailDescriptionTabLayout.addTab(tab)
        }
        return tabs
    }

    /**
     * Tracks each selected tab with source SLIDE when the touch listener set isTabSwipedByUser,
     * clearing it, and with source TAB otherwise. Lifting a finger and landing on page 2 tracks a
     * slide at 2, while tapping tab 1 tracks a tab at 1.
     */
    fun getPageChangeListener(product: MarketProductBO): ViewPager.OnPageChangeListener {
        return object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                if (isTabSwipedByUser) {
                    viewModel.trackProductDetailViewed(
                        product,
                        tabbedDetailSectionAdapter.getPageTitle(position).toString(),
                        position,
                        SegmentSource.SOURCE_SLIDE.value
                    )
                    isTabSwipedByUser = false
                } else {
                    viewModel.trackProductDetailViewed(
                        product,
                        tabbedDetailSectionAdapter.getPageTitle(position).toString(),
                        position,
                        SegmentSource.SOURCE_TAB.value
                    )
                }

                // Asks the pager to measure itself to the selected page's view; this is skipped
                // while that page has no view yet.
                val pageView = tabbedDetailSectionAdapter.getItem(position).view
                if (pageView != null) {
                    binding.productDetailDescriptionViewPager.measureCurrentView(pageView)
                }

                // If the page is the recommended list, track that it was viewed
                if (tabbedDetailSectionAdapter.getItem(position) is ProductDetailProductListingFragment) {
                    viewModel.recommendedListViewed()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }
    }

    /**
     * Sends the link as plain text through the system chooser, which is given a null title.
     */
    fun shareProduct(shareLink: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareLink)
            type = "text/plain"
        }

        val shareIntent = Intent.createChooser(sendIntent, null)
        startActivity(shareIntent)
    }

    /**
     * Stores the loaded product in extraModel so later basket calls send it. The tab section is
     * built only when the product has details.
     */
    fun setProductDetails(product: MarketProductBO, mixAndMatchDealPageBO: MixAndMatchDealPageBO?) {
        extraModel.product = product
        if (product.details != null) {
            loadMixAndMatchDetails(
                product,
                mixAndMatchDealPageBO
            )
        }
    }

    fun loadMixAndMatchDetails(
        product: MarketProductBO,
        mixAndMatchDealPageBO: MixAndMatchDealPageBO?
    ) {
        viewModel.createTabbedDetailSection(product, mixAndMatchDealPageBO)
    }

    /**
     * Screen tracking happens once per fragment instance, not once per view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.trackScreen(GAScreenNames.MARKET_PRODUCT_DETAIL.value)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the returned root is placed in the container when the
        // fragment's view is added.
        _binding = FragmentMarketProductDetailBinding.inflate(
            inflater,
            container,
            false
        )
        return _binding?.root
    }

    /**
     * Unregisters all four receivers, including productStatusReceiver, which onResume registers.
     */
    override fun onDestroy() {
        super.onDestroy()
        with(LocalBroadcastManager.getInstance(requireContext())) {
            unregisterReceiver(currentOrderReceiver)
            unregisterReceiver(productButtonStatusReceiver)
            unregisterReceiver(productStatusReceiver)
            unregisterReceiver(favoriteServiceReceiver)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, reading binding throws and favoriteServiceReceiver sees the missing view and
        // returns.
        _binding = null
    }

    /**
     * Tracks the recommended list on every resume and registers productStatusReceiver each time
     * the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        viewModel.trackRecommendedListViewed()
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            productStatusReceiver,
            IntentFilter().apply {
                addAction("productButtonStatusChanged")
                addAction("productFavoriteStatusChanged")
            }
        )
    }

    /**
     * Order matters here. The count icons get a first state from the model, then extraModel is
     * stored and the collectors start. The two flags are read next, and only then do initialize
     * request data and registerReceivers begin listening.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model: MarketProductDetailActivityExtraModel? =
            arguments?.getParcelable(ARG_PRODUCT_DETAIL_ACTIVITY_EXTRA_MODEL)

        updateIncDecButtons(
            orderCount = model?.product?.orderCount ?: 0,
            isWeightOptionsPickerAvailable = model?.product?.isWeightOptionsPickerAvailable ?: false
        )
        // Without a model the close callback is invoked, but execution continues with the default
        // extraModel.
        if (model == null) {
            closeCallback?.invoke()
        } else {
            extraModel = model
        }

        subscribeObservers()

        // getBoolean yields false for an absent key; newInstance writes the full-screen flag but
        // not the checkout-walk flag.
        isFullScreen = arguments?.getBoolean(ARG_IS_FULL_SCREEN_ENABLED)
            ?: false
        isCheckoutWalkActive = arguments?.getBoolean(ARG_CHECKOUT_WALK_ACTIVE)
            ?: false

        initialize()
        registerReceivers()
    }

    /**
     * The argument keys are private to this class; the order-changed action is public so senders
     * can use the same string.
     */
    companion object {
        private const val ARG_PRODUCT_DETAIL_ACTIVITY_EXTRA_MODEL =
            "product_detail_fragment_arg_model"
        private const val ARG_IS_FULL_SCREEN_ENABLED =
            "product_detail_fragment_arg_is_full_screen"
        private const val ARG_CHECKOUT_WALK_ACTIVE =
            "product_detail_fragment_arg_checkout_walk_active"
        const val BROADCAST_ACTION_CURRENT_ORDER_CHANGED: String = "currentOrderChanged"
        /**
         * Packs the model and the full-screen flag into the arguments bundle, while the close
         * callback is set directly on the new instance.
         */
        fun newInstance(
            extraModel: MarketProductDetailActivityExtraModel,
            isFullScreenEnabled: Boolean,
            closeCallback: () -> Unit
        ): ProductDetailFragment {
            val args = Bundle().also { bundle ->
                bundle.putParcelable(ARG_PRODUCT_DETAIL_ACTIVITY_EXTRA_MODEL, extraModel)
                bundle.putBoolean(ARG_IS_FULL_SCREEN_ENABLED, isFullScreenEnabled)
            }
            return ProductDetailFragment().apply {
                arguments = args
                this.closeCallback = closeCallback
            }
        }
    }
}
