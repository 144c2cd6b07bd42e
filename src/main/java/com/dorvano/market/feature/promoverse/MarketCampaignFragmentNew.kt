/*
 * Hosts the campaign screen in Compose: it renders the view model's UI state, sends every user
 * action back through handleUIEvent, and carries out one-shot effects the view model emits. Those
 * effects show toasts, navigate through the injected router, hide the keyboard, update the host
 * activity's title with the basket amount, open the saving sheet, or open a fresh-product weight
 * picker. The picker's result goes back to the view model as a promo id followed by an add or
 * remove call. The saving-sheet flag is shared: the effect handler sets it, and the screen's
 * dismiss callback clears it.
 */
package com.dorvano.market.feature.promoverse

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorvano.atlas.AtlasTheme
import com.dorvano.core.domain.model.FreshProductPickerModel
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.api.model.WeightOption
import com.dorvano.market.feature.freshproductpicker.FreshProductPickerBottomSheet
import com.dorvano.market.feature.freshproductpicker.listener.FreshProductPickerListener
import com.dorvano.market.feature.main.MarketMainActivity
import com.dorvano.market.feature.promoverse.event.CampaignUIEffect
import com.dorvano.market.feature.promoverse.event.CampaignUIEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class MarketCampaignFragmentNew : Hilt_MarketCampaignFragmentNew() {

    /**
     * Filled in by Hilt before onCreateView runs, and used by every navigation effect below.
     */
    @Inject
    lateinit var promoVerseRouter: PromoVerseRouter
    private val viewModel: CampaignViewModel by viewModels()

    // Drives the visibility of the saving bottom sheet in the compose screen
    private var savingSheetVisible by mutableStateOf(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, rather
            // than when the view is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AtlasTheme {
                    // collectAsState with no initial value needs a StateFlow, so the screen always
                    // starts from its current value and recomposes on each new emission.
                    val state by viewModel.uiState.collectAsState()
                    CampaignScreen(
                        state = state,
                        onAction = ::handleUIEvent,
                        showSavingSheet = savingSheetVisible,
                        onDismissSavingSheet = { savingSheetVisible = false },
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs every time a new view is created, including when the fragment returns from the back
        // stack, so initialize can be called more than once per fragment instance.
        viewModel.initialize()
        observeUIEffects()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStop()
    }

    private fun observeUIEffects() {
        // Scoped to the view lifecycle, so collection pauses below STARTED and is cancelled when
        // the view is destroyed; requireContext and requireActivity inside are then reached only
        // while attached.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiEffect.collectLatest { effect ->
                when (effect) {
                    is CampaignUIEffect.ShowToast -> {
                        Toast.makeText(requireContext(), effect.message, Toast.LENGTH_SHORT).show()
                    }
                    is CampaignUIEffect.ShowSavingBottomSheet -> {
                        savingSheetVisible = true
                    }
                    is CampaignUIEffect.ShowReferAFriend -> {
                        // A missing referral object skips only this effect; the return leaves the
                        // lambda, and later effects are still collected.
                        val bo = effect.referralPromoBO ?: return@collectLatest
                        promoVerseRouter.openReferral(bo)
                    }
                    is CampaignUIEffect.HideKeyboard -> {
                        val currentFocus = requireActivity().currentFocus
                        currentFocus?.clearFocus()
                        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        // The fragment's view can be null here, in which case only the focus clear
                        // and the soft-input mode change take effect.
                        view?.windowToken?.let { imm.hideSoftInputFromWindow(it, 0) }
                        // This changes the host activity's window, so the always-hidden mode stays
                        // after this fragment leaves.
                        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    }
                    is CampaignUIEffect.RestartRequired -> {
                        promoVerseRouter.goBack()
                    }
                    is CampaignUIEffect.NavigateToPageId -> {
                        promoVerseRouter.navigateToPage(effect.pageId)
                    }
                    is CampaignUIEffect.RouteToSelectedCampaign -> {
                        promoVerseRouter.openCampaign(
                            effect.campaignBO,
                            effect.serviceIdentifier,
                            effect.sourceName,
                            effect.position
                        )
                    }
                    is CampaignUIEffect.RouteToProduct -> {
                        promoVerseRouter.openProductDetail(
                            effect.source,
                            effect.productId,
                            effect.isStarDealsProduct
                        )
                    }
                    is CampaignUIEffect.ShowFreshPicker -> {
                        showFreshProductPickerBottomSheet(effect.model, effect.promoId)
                    }
                    is CampaignUIEffect.UpdateBasketAmount -> {
                        updateBasketAmount(effect.amount)
                    }
                }
            }
        }
    }

    private fun updateBasketAmount(amount: String) {
        // Checks the nullable activity property first, so a detached fragment or another host
        // activity is skipped instead of failing the cast.
        if (activity is MarketMainActivity) {
            (requireActivity() as MarketMainActivity).showTitle(amount)
        }
    }

    /**
     * Passed to the screen as onAction, so every UI event reaches the view model through this one
     * method.
     */
    fun handleUIEvent(event: CampaignUIEvent) {
        viewModel.onUIEvent(event)
    }

    fun showFreshProductPickerBottomSheet(freshProductPickerModel: FreshProductPickerModel, promoId: String) {
        val freshProductPickerBottomSheet = FreshProductPickerBottomSheet.create(
            freshProductPickerModel.productBO.id,
            freshProductPickerListener = object : FreshProductPickerListener {
                override fun onWeightOptionSelected(
                    marketProductBO: MarketProductBO?,
                    productId: String,
                    weightOption: WeightOption?,
                    productAmountDifference: Int
                ) {
                    // The sign of the difference chooses the direction, and zero counts as an
                    // increase. For example, -2 gives a remove with quantity 2, 3 gives an add
                    // with quantity 3, and 0 gives an add with quantity 0.
                    freshProductPickerModel.isProductCountIncreased = productAmountDifference >= 0
                    freshProductPickerModel.freshProductOrderCount = abs(productAmountDifference)
                    if (freshProductPickerModel.isProductCountIncreased == true) {
                        // The promo id is set before each add or remove, so the view model has it
                        // when the basket change runs.
                        viewModel.setSelectedPromoId(promoId)
                        viewModel.addProduct(
                            marketProductBO,
                            quantity = freshProductPickerModel.freshProductOrderCount
                        )
                    } else if (freshProductPickerModel.isProductCountIncreased == false) {
                        viewModel.setSelectedPromoId(promoId)
                        viewModel.removeProduct(
                            marketProductBO,
                            quantity = freshProductPickerModel.freshProductOrderCount
                        )
                    }
                }

                override fun onError(errorMessage: String) {
                }

                override fun onDismiss() {
                }
            }
        )
        // Shown through the parent fragment manager under a fixed tag, so it can be looked up by
        // that tag.
        freshProductPickerBottomSheet.show(parentFragmentManager, "FRESH_PRODUCT_PICKER_TAG")
    }
}
