/*
 * Shows the promotions screen by inflating a binding layout whose Compose container renders
 * PromotionContent with the category and promo-list view models. observeViewModelStates links the
 * two view models in both directions and turns their flows into navigation through
 * PromotionsRouter, calls on the activity-scoped FoodMainViewModel, progress, tooltips and trace
 * calls. Promotions are reloaded through loadPromos, which is started by tab selection, deep links
 * and address-change events. The allowTabReload flag is shared by these paths. Deep links, address
 * changes and failures clear it, and a completed fetch sets it again, so it decides whether
 * selecting the tab reloads.
 */
package com.dorvano.food.feature.promotion.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.dorvano.atlas.AtlasTheme
import com.dorvano.common.util.Enums
import com.dorvano.food.domain.model.AddressBottomSheetData
import com.dorvano.food.feature.common.FoodBaseTabsFragment
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.food.feature.main.FoodMainViewModel
import com.dorvano.food.feature.promotion.util.TooltipData
import com.dorvano.food.feature.promotion.util.TooltipToUseWithCompose
import com.dorvano.food.feature.promotion.vivewmodel.FoodPromoListViewModel
import com.dorvano.food.feature.promotion.vivewmodel.PromoCategoryListViewModel
import com.dorvano.food.feature.promotion.vivewmodel.TraceMetricsViewModel
import com.dorvano.food.util.SegmentRestaurantClickAndDetailUtil
import com.dorvano.getirfood.databinding.FragmentPromotionComposeBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FoodPromotionFragment : FoodBasePromoFragment(),
    TooltipToUseWithCompose.OnDismissListener, PromoDeepLinkListener {
    companion object {
        fun newInstance(): FoodPromotionFragment {
            return FoodPromotionFragment()
        }
    }

    /**
     * Holds the binding only from onCreateView until onDestroyView; reading binding outside that
     * window throws on the non-null assertion.
     */
    private var _binding: FragmentPromotionComposeBinding? = null
    private val binding get() = _binding!!

    /**
     * The base fragment works against the category view model.
     */
    override fun getViewModel(): FoodBaseViewModel = promoCategoryViewModel

    @Inject lateinit var promotionsRouter: PromotionsRouter

    /**
     * Turns off tab reload so a later tab selection does not run an INITIAL load over the
     * deep-linked state. It stores the preferred promo id, which may be null, and empties the
     * category promo ids before the DEEPLINK load clears the current selection.
     */
    override fun onDeepLinkClicked(promoId: String?) {
        allowTabReload = false
        promoCategoryViewModel.setPreferredPromotionItemId(promoId)
        promoListViewModel.categoryPromoIds.clear()
        loadPromos(PromoLoadType.DEEPLINK)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPromotionComposeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerTabSelectListener(tabSelectListener, false)
        observeViewModelStates()
        // Disposes the composition when the container leaves the window, not when the fragment
        // lifecycle ends.
        binding.composeContainer.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
        binding.composeContainer.setContent {
            AtlasTheme {
                MainContent()
            }
        }
    }

    @Composable
    private fun MainContent() {
        // Light colours are set here, inside the outer theme from onViewCreated, so the screen
        // stays light whatever that outer theme uses.
        AtlasTheme(darkTheme = false) {
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                containerColor = AtlasTheme.colors.screenBackground()
            ) { paddingValues ->
                PromotionContent(
                    paddingValues = paddingValues,
                    promoCategoryViewModel = promoCategoryViewModel,
                    promoListViewModel = promoListViewModel
                )
            }
        }
    }

    /**
     * Navigation and forwarding between view models are collected with CREATED, while visible
     * feedback such as progress, selection, tooltips and trace calls uses STARTED.
     */
    fun observeViewModelStates() {
        // Category items are passed into the list view model, and the selection flow below passes
        // list selections back to the category view model.
        promoCategoryViewModel.itemFlow.collectWithLifecycle(this, Lifecycle.State.CREATED) {
            promoListViewModel.onCategoryItemReceived(it)
        }
        promoListViewModel.addCodeLoadingFlow.collectWithLifecycle(this, Lifecycle.State.STARTED) {
            showProgress(it)
        }
        promoListViewModel.selectedItem.collectWithLifecycle(this, Lifecycle.State.STARTED) { newSelectedItem ->
            promoCategoryViewModel.onPromoItemSelected(newSelectedItem)
        }
        promoListViewModel.restaurantClickFlow.collectWithLifecycle(this, Lifecycle.State.CREATED) { tracked ->
            openRestaurant(
                restaurantId = tracked.id,
                sourceName = tracked.sourceName,
                sourcePosition = tracked.sourcePosition,
                trackingId = tracked.trackingId
            )
        }
        promoListViewModel.announcementFlow.collectWithLifecycle(this, Lifecycle.State.CREATED) {
            promotionsRouter.routeToAnnouncementOrCampaign(it)
        }
        promoListViewModel.loyaltyIdFlow.collectWithLifecycle(this, Lifecycle.State.CREATED) { openLoyalty(it) }
        // Each add-code result goes back into the list view model to be handled there.
        promoListViewModel.addCodeEvent.collectWithLifecycle(this, Lifecycle.State.CREATED) {
            promoListViewModel.onAddCodeResponse(it)
        }
        promoListViewModel.promoListIdFlow.collectWithLifecycle(this, Lifecycle.State.CREATED) { id -> openDiscountRestaurantList(id) }
        promoListViewModel.segmentSourceFlow.collectWithLifecycle(this, Lifecycle.State.CREATED) { openSource(it) }
        promoListViewModel.addressSheetEvents.collectWithLifecycle(this, Lifecycle.State.CREATED) { handleAddressData(it) }
        promoListViewModel.merchantListIdFlow.collectWithLifecycle(this, Lifecycle.State.CREATED) { openLoyaltyRestaurantList(it) }
        // A false value is ignored; only true starts a refresh.
        promoCategoryViewModel.refreshFlow.collectWithLifecycle(this, Lifecycle.State.CREATED) { shouldRefresh ->
            if (shouldRefresh) {
                refresh()
            }
        }
        promoCategoryViewModel.deeplinkFlow.collectWithLifecycle(this, Lifecycle.State.CREATED) { deeplinkAction ->
            mainViewModel.onDeeplinkAction(deeplinkAction)
        }
        // contentIfNotHandled lets each event reload at most once, even if the flow emits it
        // again. The content itself is not used; any unhandled event counts as an address change.
        promoCategoryViewModel.eventStateFlow.collectWithLifecycle(this, Lifecycle.State.STARTED) { event ->
            event.contentIfNotHandled?.let { loadPromos(PromoLoadType.ADDRESS_CHANGE) }
        }
        promoListViewModel.tooltipFlow.collectWithLifecycle(this, Lifecycle.State.STARTED) { showTooltip(it) }
        // Marks the end of a load: it clears the opened-from-fragment flag that loadPromos set and
        // lets tab selection reload again.
        promoCategoryViewModel.fetchCompleteFlow.collectWithLifecycle(this, Lifecycle.State.STARTED) {
            promoCategoryViewModel.setOpenedFromFragment(false)
            allowTabReload = true
        }
        promoListViewModel.restaurantLoadingEvents.collectWithLifecycle(this, Lifecycle.State.STARTED) { showProgress(it) }
        // After a failure, tab selection stops reloading until a fetch completes.
        promoCategoryViewModel.failureFlow.collectWithLifecycle(this, Lifecycle.State.STARTED) {
            allowTabReload = false
        }
        promoListViewModel.traceStartFlow.collectWithLifecycle(this, Lifecycle.State.STARTED) {
            traceMetricsViewModel.startTrace(it)
        }
        promoListViewModel.traceStopFlow.collectWithLifecycle(this, Lifecycle.State.STARTED) {
            traceMetricsViewModel.stopTrace(it)
        }
    }

    /**
     * Only asks the category view model to refresh its notification state; the promo list is not
     * reloaded here.
     */
    fun refresh() {
        promoCategoryViewModel.refreshNotificationState()
    }

    /**
     * For ADDRESS_CHANGE, tab reload is turned off and the selection and preferred id are both
     * cleared. For DEEPLINK, only the selection is cleared, so the preferred id from
     * onDeepLinkClicked is kept. INITIAL needs no preparation. Every type then resets the list
     * before loading it and marks the load as opened from the fragment.
     */
    fun loadPromos(loadType: PromoLoadType) {
        when (loadType) {
            PromoLoadType.ADDRESS_CHANGE -> {
                allowTabReload = false
                promoCategoryViewModel.selectedItem.value = null
                promoCategoryViewModel.setPreferredPromotionItemId(null)
            }
            PromoLoadType.DEEPLINK -> promoCategoryViewModel.selectedItem.value = null
            else -> Unit
        }
        promoListViewModel.resetPromoList()
        promoListViewModel.loadPromoList()
        promoCategoryViewModel.setOpenedFromFragment(true)
    }

    internal fun handleAddressData(addressBottomSheetData: AddressBottomSheetData) {
        mainViewModel.emitAddressSheet(addressBottomSheetData)
    }

    internal fun openSource(source: String) {
        promotionsRouter.routeToPromotions(source)
    }

    /**
     * Scoped to the activity, so address-sheet data and deeplink actions go to the instance the
     * activity shares.
     */
    internal val mainViewModel: FoodMainViewModel by activityViewModels()

    /**
     * Every open method clears the stored segment click data before routing. Here the second
     * argument to openLoyalty is an empty string.
     */
    private fun openLoyalty(id: String) {
        SegmentRestaurantClickAndDetailUtil.clearClickData()
        promotionsRouter.openLoyalty(id, "")
    }

    internal fun openLoyaltyRestaurantList(merchantListId: String) {
        SegmentRestaurantClickAndDetailUtil.clearClickData()
        // Loyalty lists use the "Loyalty" source name and no ad tracking id, and do not
        // auto-select a category. Discount lists below pass no source name and do auto-select one.
        promotionsRouter.routeToRestaurantList(merchantListId, "Loyalty", null, autoSelectCategory = false)
    }

    internal fun openRestaurant(restaurantId: String, sourceName: String?, sourcePosition: String?, trackingId: String?) {
        SegmentRestaurantClickAndDetailUtil.clearClickData()
        promotionsRouter.routeToRestaurant(restaurantId, sourceName, sourcePosition, trackingId)
    }

    internal fun openDiscountRestaurantList(merchantListId: String) {
        SegmentRestaurantClickAndDetailUtil.clearClickData()
        promotionsRouter.routeToRestaurantList(
            merchantListId = merchantListId,
            sourceName = null,
            adTrackingId = null,
            autoSelectCategory = true
        )
    }

    /**
     * These three view models are scoped to this fragment, unlike mainViewModel.
     */
    internal val promoCategoryViewModel: PromoCategoryListViewModel by viewModels()
    internal val promoListViewModel: FoodPromoListViewModel by viewModels()
    internal val traceMetricsViewModel: TraceMetricsViewModel by viewModels()
    /**
     * Starts true so the first tab selection loads promotions.
     */
    private var allowTabReload = true
    private val tabSelectListener = object : FoodBaseTabsFragment.TabSelectListener {
        // Tab reset needs no action; only selection may start a load.
        override fun onTabReset() = Unit
        override fun onTabSelected() {
            if (allowTabReload) {
                loadPromos(PromoLoadType.INITIAL)
            }
        }
    }

    /**
     * Clears the tooltip in the view model when the shown tooltip is dismissed.
     */
    override fun onDismiss() {
        promoListViewModel.clearTooltip()
    }

    internal fun showTooltip(tooltipData: TooltipData) {
        // Anchors the tooltip to the fragment's root view below the target, with its pointer at
        // the start and 64 padding on each horizontal side. This fragment gets the dismissal
        // callback.
        val tooltip = TooltipToUseWithCompose(requireView(), tooltipData.size, tooltipData.position, tooltipData.message, true, TooltipToUseWithCompose.Gravity.BOTTOM, Enums.TooltipPointerHorizontalGravity.START)
            .setPadding(64, 0, 64, 0)
        tooltip.setOnDismissListener(this)
        tooltip.show()
    }
}
