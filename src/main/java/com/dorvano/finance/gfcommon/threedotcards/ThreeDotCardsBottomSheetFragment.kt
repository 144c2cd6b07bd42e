/*
 * Shows a card's three-dot menu as a bottom sheet, built either from a model passed in the
 * arguments or from data loaded through the view model. onViewCreated reads the arguments: a
 * supplied ThreeDotCardsModel goes straight to the view model, while without one the fragment
 * starts observing uiStateFlow and asks the view model to refresh. The Compose screen renders from
 * the same view model, and its clicks dismiss the sheet, send analytics for menu items and follow
 * deep links. Errors pass through handleError, and API errors also close the sheet shortly
 * afterwards.
 */
package com.dorvano.finance.gfcommon.threedotcards

import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle

import com.dorvano.finance.gfbase.exception.ErrorType
import com.dorvano.finance.gfbase.exception.GFException
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcommon.threedotcards.analytics.ThreeDotAnalyticsTrackEvents
import com.dorvano.finance.gfcommon.threedotcards.models.ThreeDotCardsModel
import com.dorvano.finance.gfcommon.threedotcards.screen.CardsSettingsBottomSheetScreen
import com.dorvano.finance.gfcore.extensions.getBundleSerializable
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.manager.GFTextManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ThreeDotCardsBottomSheetFragment : Hilt_ThreeDotCardsBottomSheetFragment() {

    private val viewModel by viewModels<ThreeDotCardsViewModel>()

    /**
     * Filled from the arguments in onViewCreated; dashboardType also selects the analytics source
     * and the refresh type.
     */
    private var cardId: String? = null
    private var menuModel: ThreeDotCardsModel? = null
    private var cardType: String? = null

    private var dashboardType: String? = null

    @Inject
    lateinit var textManager: GFTextManager

    /**
     * Both callbacks dismiss before following a link, so a click with a null card link only closes
     * the sheet.
     */
    override fun createSheetContent(savedInstanceState: Bundle?): @Composable () -> Unit {
        return {
            CardsSettingsBottomSheetScreen(
                viewModel = viewModel,
                onCardClick = { deepLinkUrl ->
                    dismiss()
                    deepLinkUrl?.let { performDeepLink(it) }
                },
                onMenuItemClick = { selectedMenu ->
                    dismiss()
                    trackItemAnalytics(selectedMenu.name?.asString(textManager), selectedMenu.deeplinkUrl)
                    selectedMenu.deeplinkUrl?.let { performDeepLink(it) }
                })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            cardId = it.getString(CARD_ID)
            cardType = it.getString(CARD_TYPE)
            dashboardType = it.getString(DASHBOARD_TYPE)

            menuModel = it.getBundleSerializable(
                THREE_DOT_MENU_MODEL,
                ThreeDotCardsModel::class.java
            )
        }

        // With a supplied model, observeUiState is never started, so loading and error states are
        // not handled on this path.
        menuModel?.let { model ->
            viewModel.updateModel(model)
        } ?: run {
            observeUiState()
            // Any value other than "CARD", including null or "MAIN", is sent as "MAIN".
            val type = if (dashboardType == "CARD") {
                "CARD"
            } else {
                "MAIN"
            }
            // Missing ids are passed as empty strings rather than skipping the refresh.
            viewModel.refreshCards(cardId.orEmpty(), cardType.orEmpty(), type)
        }

    }

    private fun trackItemAnalytics(itemName: String?, deeplinkUrl: List<Uri>?) {
        // A null or unrecognised dashboard type is reported as "See All Cards".
        val from = when (dashboardType) {
            "CARD" -> "Card Dash"
            "MAIN" -> "Main Dash"
            else -> "See All Cards"
        }

        ThreeDotAnalyticsTrackEvents.let {
            it.trackCardItemClicked(from, itemName).send()

            val deepLinkNameAttribute = deeplinkUrl?.firstOrNull()?.authority.orEmpty()
            it.trackDashboardItemClicked(deepLinkNameAttribute).send()

        }
    }

    private fun observeUiState() {
        val uiStateFlow = viewModel.uiStateFlow
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection runs only while the view is resumed and restarts on each resume.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                uiStateFlow.collect { state ->
                    when (state) {
                        is GFUIState.Success -> {
                            val model = state.data
                            setVisible(false)
                            // If any message box waits for action, the model update is deferred
                            // until those boxes are handled and then runs on resume; otherwise the
                            // model is applied first and the boxes are shown after it.
                            state.messageBoxes?.let { messageBoxes ->
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    // Update the model only after the waiting message boxes were handled
                                    showMessageBoxesThen(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume {
                                            viewModel.updateModel(model)
                                        }
                                    }
                                } else {
                                    viewModel.updateModel(model)
                                    showMessageBoxes(messageBoxes)
                                }
                            } ?: run {
                                viewModel.updateModel(model)
                            }
                            // Marks the state as consumed so a later re-collection can tell it was
                            // already processed.
                            state.isHandled = true
                        }
                        is GFUIState.Error -> {
                            val error = state.error
                            // A handled error is shown again only when it carries message boxes;
                            // an unhandled error is always shown.
                            if (state.isHandled && !error.messageBoxes.isNullOrEmpty()) {
                                setVisible(false)
                                handleError2(error)
                            } else if (!state.isHandled) {
                                setVisible(false)
                                handleError2(error)
                            }
                            state.isHandled = true
                        }
                        is GFUIState.Loading -> {
                            // While loading, visibility follows showProgress.
                            setVisible(state.showProgress)
                            state.isHandled = true
                        }
                        GFUIState.EMPTY -> Unit
                    }
                }
            }
        }
    }

    private fun handleError2(error: GFException) {
        handleError(error)

        // Only Server.ApiException dismisses the sheet, 500 ms after handleError; the coroutine
        // belongs to the view lifecycle, so it is cancelled if the view is destroyed first.
        if (error.errorType == ErrorType.Server.ApiException) {
            viewLifecycleOwner.lifecycle.coroutineScope.launch {
                delay(500)
                dismiss()
            }
        }
    }

    companion object {
        const val CARD_ID = "CARD_ID"
        const val CARD_TYPE = "CARD_TYPE"
        const val THREE_DOT_MENU_MODEL = "THREE_DOT_MENU_MODEL"
        const val DASHBOARD_TYPE = "DASHBOARD_TYPE"
        /**
         * The from value is stored under DASHBOARD_TYPE; leaving model null makes the sheet load
         * its data through refreshCards.
         */
        fun newInstance(
            cardId: String?,
            cardType: String?,
            model: ThreeDotCardsModel? = null,
            from: String?
        ) = ThreeDotCardsBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putString(CARD_ID, cardId)
                putString(CARD_TYPE, cardType)
                putString(DASHBOARD_TYPE, from)
                putParcelable(THREE_DOT_MENU_MODEL, model)
            }
        }
    }
}
