package com.dorvano.finance.gfcards.ui.seeAllCards

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.finance.gfbase.extensions.NavAnimation
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcards.domain.analytics.CardAnalyticsScreenEvents
import com.dorvano.finance.gfcommon.threedotcards.ThreeDotCardsBottomSheetFragment
import com.dorvano.finance.gfcore.extensions.launchOnResume
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SeeAllCardsFragment : Hilt_SeeAllCardsFragment() {
    /**
     * The view model is scoped to this fragment, so the composable and the collector share one
     * instance and one state flow.
     */
    val viewModel: SeeAllCardsViewModel by viewModels()

    /**
     * Loading, Error and Success with null data draw nothing here; those cases are left to
     * observeUiState. Each callback forwards only a non-null link, so a missing nextPageDeeplink
     * or cardDeeplink makes the tap do nothing.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        val dashboardCardsUIState by viewModel.state.collectAsState()
        when (val data = dashboardCardsUIState) {
           is GFUIState.Success -> data.data?.let { mainCards ->
                SeeAllCardsScreen(mainCards = mainCards,
                    performAddCardDeeplink = {
                        mainCards.nextPageDeeplink?.let {
                            performDeepLink(deepLinks = it)
                        }
                    },
                    performOnCardItemDeeplink = { cardItem ->
                        cardItem?.cardDeeplink?.let {
                            performDeepLink(deepLinks = it)
                        }
                    },
                    performDeeplink = { value ->
                        value?.let {
                            performDeepLink(deepLinks = it)
                        }
                    })
            }
            else -> Unit
        }
    }

    /**
     * Called from onViewCreated, so the event is sent again each time the view is recreated, for
     * example on return from the back stack.
     */
    fun trackScreenView() {
        CardAnalyticsScreenEvents.cardListingScreen().send()
    }


    private fun observeUiState() {
        val stateFlow = viewModel.state
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection stops on pause and restarts on resume. Because the state is a StateFlow,
            // the current value is delivered again after each resume.
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                stateFlow.collect { uiState ->
                    when (uiState) {
                        is GFUIState.Success -> {
                            val messageBoxes = uiState.messageBoxes
                            // Success always resets the visibility that Loading sets, before any
                            // message boxes are shown.
                            setVisible(false)
                            if (messageBoxes != null) {
                                // Message boxes that wait for a user action are handled before anything else
                                if (messageBoxes.any { it.isWaitForAction }) {
                                    // If any box waits for an action, the whole list goes to this
                                    // handler and none of the boxes reaches showMessageBoxes.
                                    handleWaitForActionMessageBox(messageBoxes) {
                                        viewLifecycleOwner.lifecycleScope.launchOnResume { }
                                    }
                                } else {
                                    showMessageBoxes(messageBoxes)
                                }
                            }
                            uiState.setHandled(true)
                        }
                        is GFUIState.Error -> {
                            val error = uiState.error
                            // A silent error with null or empty messageBoxes changes no visibility
                            // and shows nothing, but it is still marked handled.
                            if (uiState.isSilent) {
                                // A silent error is only shown when it carries message boxes
                                if (!error.messageBoxes.isNullOrEmpty()) {
                                    setVisible(false)
                                    handleError(error)
                                }
                            } else {
                                setVisible(false)
                                handleError(error)
                            }
                            uiState.setHandled(true)
                        }
                        is GFUIState.Loading -> {
                            setVisible(uiState.isLoading)
                            uiState.setHandled(true)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreenView()
        observeUiState()
    }

    override fun performDeepLink(deepLinks: List<Uri>, animation: NavAnimation) {
        if (deepLinks.getOrNull(0)?.toString()?.contains("gf://5100") == false
        ) super.performDeepLink(deepLinks, animation)
        else{
            val cardId = deepLinks.firstOrNull()?.getQueryParameters("cardId")?.firstOrNull()
            val cardType = deepLinks.firstOrNull()?.getQueryParameters("cardType")?.firstOrNull()
            val dashboardCardType = deepLinks.firstOrNull()?.getQueryParameters("dashboardType")?.firstOrNull()
            val bottomSheet = ThreeDotCardsBottomSheetFragment.newInstance(
                buildDetailCardId = cardId,
                buildDetailCardType = cardType,
                dashboardCardType = dashboardCardType,
            )
            // The sheet is shown on the activity's fragment manager, so it is not a child of this
            // fragment.
            bottomSheet.show(requireActivity().supportFragmentManager, "GF_CARD_BOTTOM_SHEET_SETTINGS")
        }
    }

    companion object
}
