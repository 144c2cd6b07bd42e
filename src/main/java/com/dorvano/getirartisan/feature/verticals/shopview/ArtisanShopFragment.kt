/*
 * Shows an artisan vertical's shop list, drives it from a view model shared with the host
 * activity, and sends clicks on shops, products, categories and headers to the matching screens.
 * Each flow collector started in setupObservers reacts to a view model stream: a new input model
 * reloads the shops, and the reload's result is drawn into the recycler view or turned into an
 * error prompt. The filter bottom sheet's result is fed back as applied filters plus a new input
 * model, which restarts that reload path. Favourite changes go out as local broadcasts on
 * "productFavoriteStatusChanged", and this fragment's own receiver also listens on that action.
 */
package com.dorvano.getirartisan.feature.verticals.shopview

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.common.feature.bottomsheet.BottomSheetActivity
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionData
import com.dorvano.commonfeatures.utils.AppConstants
import com.dorvano.commonfeatures.utils.GAIntent
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.popup.PopupButton
import com.dorvano.databinding.FragmentArtisanShopBinding
import com.dorvano.getirartisan.analytics.enums.ShopSources
import com.dorvano.getirartisan.base.ArtisanBaseViewModel
import com.dorvano.getirartisan.domain.model.business.ArtisanWalkthroughItemBO
import com.dorvano.getirartisan.domain.model.business.NewDashboardHeaderUIModel
import com.dorvano.getirartisan.domain.model.business.NewDashboardItemUIModel
import com.dorvano.getirartisan.domain.model.business.RedirectionInfo
import com.dorvano.getirartisan.domain.model.business.SectionData
import com.dorvano.getirartisan.feature.artisansearch.ArtisanSearchActivity
import com.dorvano.getirartisan.feature.shopdetail.ui.activity.ShopDetailActivity
import com.dorvano.getirartisan.feature.shoplist.ShopListActivity
import com.dorvano.getirartisan.feature.verticals.adapter.ArtisanVerticalDetailAdapter
import com.dorvano.getirartisan.feature.verticals.adapter.ShopViewClickListener
import com.dorvano.getirartisan.feature.verticals.category.CategoryListActivity
import com.dorvano.getirartisan.feature.verticals.shopview.data.model.ShopViewInputModel
import com.dorvano.getirartisan.feature.walkthrough.ArtisanWalkthroughActivity
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.data.ArtisanFilterExtra
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation.FilterAndSortingUIModel
import com.dorvano.local.common.base.ArtisanUIEvent

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ArtisanShopFragment :
    Hilt_ArtisanShopFragment<
        FragmentArtisanShopBinding>(
        FragmentArtisanShopBinding::inflate,
    ),
    ShopViewClickListener {

    /**
     * Scoped to the activity, so the state and input model live as long as the host activity and
     * are shared with anything else that uses activityViewModels() there.
     */
    private val shopViewModel: ArtisanShopViewModel by activityViewModels()
    private lateinit var bottomSheetLauncher: ActivityResultLauncher<Intent>

    /**
     * Exposes the shop view model to the base fragment under the base view model type, so the base
     * class's shared handling works on the same instance.
     */
    override val viewModel: ArtisanBaseViewModel get() = shopViewModel

    init {
        // Registration happens in the initializer because result launchers must be registered
        // before the fragment is created; registering later throws.
        bottomSheetLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
            ) { result ->
                // The filter bottom sheet returns the applied filters and the matching shop ids
                if (result.resultCode == 50) {
                    // With result code 50, filters are applied first, and then a shop id list, if
                    // one is present, replaces the input model, which makes
                    // handleInputModelChanges reload the list.
                    result.data?.let {
                        val filterExtra =
                            it.getParcelableExtra<FilterAndSortingUIModel?>("extra filter ui")
                        filterExtra?.let { extraFilterUIModel ->
                            shopViewModel.applyFiltersAndLoadShops(extraFilterUIModel)
                        }
                        val shopResultsIds = it.getStringArrayListExtra("shop results id")
                        shopResultsIds?.let { shopResultsId ->
                            shopViewModel.setInputModel(
                                ShopViewInputModel.ShopListIdsModel(shopResultsId),
                            )
                        }
                    }
                }
            }
    }

    private val favoriteStatusReceiver =
        object : BroadcastReceiver() {
            // Updates only when both extras are present. A missing id leaves the state unchanged,
            // and a missing status never reaches getBooleanExtra's false default because of the
            // hasExtra check.
            override fun onReceive(
                context: Context,
                intent: Intent,
            ) {
                if (intent.hasExtra("productId") &&
                    intent.hasExtra("productNewFavoriteStatus")
                ) {
                    val shopId = intent.getStringExtra("productId")
                    val newFavoriteStatus =
                        intent.getBooleanExtra("productNewFavoriteStatus", false)
                    shopId?.let { id ->
                        shopViewModel.updateFavoriteStatus(id, newFavoriteStatus)
                    }
                }
            }
        }

    /**
     * Each call starts its own coroutine, so the order only sets which collector is launched
     * first. handleRedirectionEvents uses viewLifecycleOwner, so this must run after the view
     * exists.
     */
    override fun setupObservers() {
        handleInputModelChanges()
        handleDashboardUIEvents()
        handleShopFavoriteUpdates()
        handleSectionSelectionEvents()
        handleRedirectionEvents()
        handleTopFilterSectionEvents()
    }

    override fun onPreViewCreated() {
        super.onPreViewCreated()
        // Registered before the view is built, so broadcasts sent while the view is being created
        // still reach the view model.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            favoriteStatusReceiver,
            IntentFilter("productFavoriteStatusChanged"),
        )
    }

    override fun setupViews() {
        bindSearchFilterListeners()
    }

    override fun onRetryError(
        errorAction: Int?,
        dialog: DialogFragment,
    ) {
        // 0 is the action value showRedirectionPopup passes to showPopupWithButtons, and only it
        // confirms the domain redirection; any other action just closes the dialog.
        if (errorAction == 0) shopViewModel.confirmDomainRedirection()
        dialog.dismiss()
    }

    override fun onSectionItemClick(
        data: SectionData,
        position: Int,
    ) {
        // Tracking always runs before navigation, and openShopDetail does nothing when the
        // fragment has no context.
        shopViewModel.trackRestaurantClick(data, position)
        openShopDetail(data)
    }

    override fun onSectionItemViewed(
        data: SectionData,
        position: Int,
    ) {
        shopViewModel.trackRestaurantClick(data, position)
        openShopDetail(data)
    }

    override fun onSectionItemAction(
        data: SectionData,
        position: Int,
    ) {
        shopViewModel.trackRestaurantClick(data, position)
        openShopDetail(data)
    }

    override fun onCategorySelected(
        selectedCategory: SectionData,
        allCategories: List<SectionData>?,
        position: Int?,
    ) {
        // Does nothing if the fragment is detached or the category has no id. In the second case,
        // return@let skips the tracking too.
        context?.let { ctx ->
            val sectionId = selectedCategory.id ?: return@let
            val cuisines = shopViewModel.mapToCuisines(allCategories)
            shopViewModel.trackCuisineClick(sectionId, position, shopViewModel.getVerticalId())
            val redirectionData = selectedCategory.redirectionData
            // A category that carries redirection data asks for confirmation before leaving, and
            // the redirection type is stored first so the view model has it ready when
            // confirmDomainRedirection runs. Without redirection data, the category list opens
            // straight away.
            if (redirectionData != null) {
                val redirectionId = redirectionData.button.action?.type
                shopViewModel.setRedirectionId(redirectionId)
                showRedirectionPopup(redirectionData)
            } else {
                CategoryListActivity.start(
                    ctx,
                    sectionId,
                    cuisines,
                    shopViewModel.getShopTitle(),
                    shopViewModel.getVerticalId(),
                    funnel = sourceForCurrentInput(),
                )
            }
        }
    }

    override fun onProductClick(
        shopId: String,
        productId: String?,
        masterProductId: Int?,
        position: Int,
        shelfId: String?,
    ) {
        // Tracking happens only when a section with this shop id is found, but the shop detail
        // opens either way.
        shopViewModel.findSectionByShopId(shopId)?.let { section ->
            shopViewModel.trackRestaurantClick(section, position)
        }
        openShopDetailWithProduct(
            shopId,
            productId,
            masterProductId,
            shelfId,
        )
    }

    override fun onHeaderClick(data: NewDashboardHeaderUIModel) {
        // The view-all event is always tracked, while navigation happens only when the header has
        // a seeAll with a categoryId.
        shopViewModel.trackViewAll(data.analyticsValue)
        data.seeAll?.categoryId?.let { categoryId ->
            ShopListActivity.start(
                context,
                null,
                null,
                seeAllId = categoryId,
                title = data.title,
                verticalId = shopViewModel.currentId,
            )
        }
    }

    override fun onPositionSelected(index: Int) {
        // Switches the adapter's display type only when the view model reports more than one type
        // and has one for this index; otherwise the selection changes nothing here.
        if (shopViewModel.hasMultipleDisplayTypes()) {
            shopViewModel.getDisplayType(index)?.let { displayType ->
                binding?.shopsRecyclerView?.adapter.let { adaper ->
                    (adaper as ArtisanVerticalDetailAdapter).setDisplayType(displayType)
                }
            }
        }
    }

    override fun onFavoriteToggled(
        id: String,
        isFavorite: Boolean,
    ) {
        shopViewModel.changeShopFavouriteStatus(id, isFavorite)
    }

    /**
     * collectLatest cancels a reload still running when a newer input model arrives, and
     * flowWithLifecycle stops collecting below STARTED and collects again when the fragment
     * returns to STARTED.
     */
    private fun handleInputModelChanges() =
        lifecycleScope.launch {
            shopViewModel.inputModelFlow.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED,
            ).collectLatest {
                shopViewModel.reloadCurrentInput()
            }
        }

    private fun handleTopFilterSectionEvents() =
        lifecycleScope.launch {
            shopViewModel.getFilterFlow().flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED,
            ).collect {
                // Only success events with a non-null model update the filter row; loading and
                // failure events are ignored here.
                if (it is ArtisanUIEvent.Success) {
                    it.uiModel?.let { filterAndSorting -> showFilterSections(filterAndSorting) }
                }
            }
        }

    private fun handleDashboardUIEvents() =
        lifecycleScope.launch {
            shopViewModel.getShopListFlow().flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED,
            ).collect {
                when (it) {
                    is ArtisanUIEvent.Success ->
                        it.uiModel?.let { uiModel ->
                            renderDashboard(uiModel)
                        }
                    is ArtisanUIEvent.Failed -> {
                        // After the error is handed to the prompt handling, the shop list state is
                        // reset through the view model.
                        handleError(it.error)
                        shopViewModel.resetShopListState()
                    }
                    else -> { }
                }
            }
        }

    private fun handleShopFavoriteUpdates() =
        lifecycleScope.launch {
            shopViewModel.getFavChangeFlow()
                .flowWithLifecycle(
                    lifecycle,
                    Lifecycle.State.STARTED,
                ).collect {
                    when (it) {
                        is ArtisanUIEvent.Success -> {
                            // The local state is updated first, and then the change is broadcast.
                            // This fragment's own receiver also gets that broadcast and applies
                            // the same status a second time.
                            it.uiModel?.let { result ->
                                shopViewModel.updateFavoriteStatus(result.shopId, result.isFav)
                                broadcastFavoriteChange(result.shopId, result.isFav)
                            }
                        }
                        else -> { }
                    }
                }
        }

    private fun handleSectionSelectionEvents() =
        lifecycleScope.launch {
            shopViewModel.getSectionDataFlow()
                .flowWithLifecycle(
                    lifecycle,
                    Lifecycle.State.STARTED,
                ).collect {
                    // Null means no pending selection. After a non-null value is handled as a
                    // category click with no position, the selection is cleared through the view
                    // model.
                    if (it != null) {
                        onCategorySelected(it, shopViewModel.getInnerSectionItems(), null)
                        shopViewModel.clearSelectedSection()
                    }
                }
        }

    /**
     * Gives the analytics source of the current screen. For example, a VerticalModel input yields
     * ShopSources.VERTICAL_DETAIL.source, a CategoryModel yields CUISINE_DETAIL, and any other
     * input yields null.
     */
    private fun sourceForCurrentInput(): String? =
        when (shopViewModel.inputModelFlow.value) {
            is ShopViewInputModel.VerticalModel -> ShopSources.VERTICAL_DETAIL.source
            is ShopViewInputModel.CategoryModel -> ShopSources.CUISINE_DETAIL.source
            else -> null
        }

    private fun renderDashboard(uiModel: NewDashboardItemUIModel) {
        binding?.shopsRecyclerView?.apply {
            // The adapter is created only on the first render and reused afterwards, so later
            // emissions only replace its items and keep the tooltip callback wired to the view
            // model.
            if (adapter == null) {
                adapter =
                    ArtisanVerticalDetailAdapter(
                        itemsClickListener = this@ArtisanShopFragment,
                        showCategoryTooltipAnimationShown = shopViewModel.isAnimationShown(),
                        toolTipAnimationShownCallback = { isChecked ->
                            shopViewModel.setAnimationShown(isChecked)
                        },
                    )
            }
            // The search bar is shown only when there are items and the search view is enabled
            binding?.searchView?.visibility =
                if (uiModel.items.isNotEmpty() && shopViewModel.isSearchViewShown()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            (adapter as ArtisanVerticalDetailAdapter).setItems(uiModel.items)
        }

        // The walkthrough opens only when the config exists, the view model allows it for that
        // displayCount, and the step list is non-null.
        uiModel.walkthroughPopupConfig
            ?.takeIf { shopViewModel.shouldShowWalkthrough(it.displayCount) }
            ?.walkThroughPopupItems
            ?.let {
                openWalkthrough(it)
            }
    }

    /**
     * Listeners are set again on every emission. Tapping a section opens the result-returning
     * filter sheet, and clearing resets the filters through the view model.
     */
    private fun showFilterSections(filterSections: FilterAndSortingUIModel) {
        binding?.topFiilterAndSorting?.let { view ->
            view.visibility = if (filterSections.sections.isNotEmpty()) View.VISIBLE else View.GONE
            view.setSections(filterSections)
            view.setSectionClickListener { filterData -> openFilterBottomSheet(filterData) }
            view.setClearSectionsListener { shopViewModel.clearFiltersAndReload() }
        }
    }

    private fun openShopDetail(data: SectionData) {
        context?.let { ctx ->
            ShopDetailActivity.start(
                ctx,
                data.id,
                source = shopViewModel.getShopSource(),
            )
        }
    }

    private fun broadcastFavoriteChange(
        shopId: String,
        favStatus: Boolean,
    ) {
        val intent = Intent("productFavoriteStatusChanged")
        intent.putExtra("productId", shopId)
        intent.putExtra("productNewFavoriteStatus", favStatus)
        // requireContext throws if the fragment is no longer attached when a favourite result
        // arrives.
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    private fun handleError(errorPrompt: GetirPrompt) {
        // repeatOnLifecycle runs the block each time the view reaches RESUMED, so the prompt waits
        // for a resumed view and is handled again on later resumes until the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                onHandlePrompt(errorPrompt)
            }
        }
    }

    private fun openShopDetailWithProduct(
        shopId: String,
        productId: String?,
        masterProductId: Int?,
        shelfId: String?,
    ) {
        context?.let { ctx ->
            ShopDetailActivity.startWithProduct(
                ctx,
                shopId,
                productId,
                masterProductId,
                shelfId,
                shopViewModel.getShopSource(),
            )
        }
    }

    private fun sendDeeplink(domainId: Int) {
        val deeplinkActionVO =
            DeeplinkActionBO(
                type = 3,
                data =
                DeeplinkActionData(
                    pageId = domainId,
                ),
                ownerService = 6,
            )
        // type 3 and ownerService 6 are passed as they stand. The receiver of "deeplinkAction"
        // interprets them.
        val intent = Intent("deeplinkAction")
        // The domain id becomes the deeplink's pageId, and the whole action travels as a single
        // extra under "deeplink".
        intent.putExtra("deeplink", deeplinkActionVO)
        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
    }

    private fun bindSearchFilterListeners() {
        binding?.searchView?.let {
            it.setOnSearchClickListener {
                // The search screen opens only when the view model gives a search mode, but the
                // search screen event is tracked in both cases.
                shopViewModel.getSearchMode()?.let { mode ->
                    ArtisanSearchActivity.start(
                        requireContext(),
                        mode,
                    )
                }
                shopViewModel.trackSearchScreen()
            }
            it.setOnFilterClickListener { openSortingBottomSheet() }
        }
    }

    private fun openFilterBottomSheet(filterData: FilterAndSortingUIModel) {
        val intent = GAIntent()
        intent.setClass(requireContext(), BottomSheetActivity::class.java)
        intent.setSilent(true)
        intent.putExtra(
            "bottom_sheet_type",
            AppConstants.BottomSheetTypeEnum.ARTISAN_FILTER_AND_SORTING,
        )
        intent.putExtra("bottom_sheet_data", filterData)
        intent.putExtra("bottom_sheet_click", HumanizedNames.FILTERED_RESTAURANT_LIST.value)
        // Uses the result launcher, so this sheet's result comes back to the callback registered
        // in the initializer.
        bottomSheetLauncher.launch(intent)
    }

    private fun openSortingBottomSheet() {
        val intent = GAIntent()
        intent.setClass(requireContext(), BottomSheetActivity::class.java)
        intent.setSilent(true)
        intent.putExtra(
            "bottom_sheet_type",
            AppConstants.BottomSheetTypeEnum.ARTISAN_FILTER_AND_SORTING,
        )
        // The sheet receives the same source as the category navigation, which is null for inputs
        // other than vertical or category.
        intent.putExtra(
            "bottom_sheet_click",
            sourceForCurrentInput(),
        )
        val filterExtra = ArtisanFilterExtra()
        // Builds the filter scope from the current input. For example, a VerticalModel with
        // verticalId "7" gives verticalIds [7]. A CategoryModel gives its categoryId as the
        // cuisine, plus its verticalId only when that is non-null. toInt throws
        // NumberFormatException for a non-numeric vertical id.
        when (val input = shopViewModel.inputModelFlow.value) {
            is ShopViewInputModel.VerticalModel -> {
                filterExtra.verticalIds = listOf(input.verticalId.toInt())
            }
            is ShopViewInputModel.CategoryModel -> {
                filterExtra.cuisineIds = listOf(input.categoryId)
                input.verticalId?.let { vId ->
                    filterExtra.verticalIds = listOf(vId.toInt())
                }
            }
            else -> { }
        }
        intent.putExtra("bottom_sheet_info", filterExtra)
        // Started through the activity rather than the launcher, so no result from this sheet
        // reaches the filter callback in this fragment.
        activity?.startActivity(intent)
    }

    private fun openWalkthrough(walkThroughSteps: List<ArtisanWalkthroughItemBO>) {
        val intent =
            Intent(
                activity,
                ArtisanWalkthroughActivity::class.java,
            ).apply {
                // The list is copied into an ArrayList because putParcelableArrayListExtra accepts
                // only that type.
                putParcelableArrayListExtra(
                    "artisanWalkthroughData",
                    ArrayList(
                        walkThroughSteps,
                    ),
                )
            }
        context?.startActivity(intent)
    }

    private fun showRedirectionPopup(redirectionData: RedirectionInfo) {
        val popup =
            Popup(
                title = redirectionData.title,
                message = redirectionData.description,
                imageUrl = redirectionData.imageUrl,
                positiveButton = PopupButton(redirectionData.button.positiveText),
                negativeButton = PopupButton(redirectionData.button.negativeText),
            )
        // Passes 0 and 1 as the button actions. onRetryError reacts only to 0.
        showPopupWithButtons(popup, 0, 1)
    }

    private fun handleRedirectionEvents() {
        // Tied to the view lifecycle and collected only while it is at least STARTED, and each
        // emitted domain id is sent as a deeplink broadcast.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                shopViewModel.getRedirectionFlow().collect {
                    sendDeeplink(it)
                }
            }
        }
    }

    companion object
}
