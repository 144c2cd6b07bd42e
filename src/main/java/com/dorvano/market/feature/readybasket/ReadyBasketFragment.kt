/*
 * Hosts a Compose ready-basket screen inside a fragment, passing the source subtype argument to
 * the view model and refreshing it once the view exists. The composable renders the view model's
 * UI state and forwards user events back to it. A one-shot effect collector turns effects into
 * back navigation, bottom toasts, or a success message for the listener followed by popping the
 * back stack. The basket-move loading flag drives the host activity's loading calls. On view
 * destruction it restores system UI, hides the full-screen container, sets finishOnBack on the
 * main activity and publishes a "ready_basket_closed" fragment result.
 */
package com.dorvano.market.feature.readybasket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorvano.atlas.AtlasTheme
import com.dorvano.common.feature.base.GABaseActivity
import com.dorvano.market.R
import com.dorvano.market.feature.common.util.SystemUiUtil
import com.dorvano.market.feature.common.util.ToastUtil
import com.dorvano.market.feature.main.MarketMainActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ReadyBasketEventListener

@AndroidEntryPoint
class ReadyBasketFragment : Hilt_ReadyBasketFragment() {

    /**
     * Scoped to this fragment by viewModels(), so its state outlives configuration changes but not
     * the fragment's removal.
     */
    val viewModel: ReadyBasketViewModel by viewModels()
    /**
     * Assigned from outside; when it is null the success message is skipped but the screen still
     * pops.
     */
    var eventListener: ReadyBasketEventListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SystemUiUtil.enableEdgeToEdge(requireActivity(), view)
        // A missing argument falls back to an empty string, and it is set before refresh so the
        // load can use it.
        viewModel.setSourceSubtype(requireArguments().getString(ARG_SOURCE_SUBTYPE, ""))
        viewModel.refresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                AtlasTheme {
                    ReadyBasketContent(
                        state = state,
                        onEvent = viewModel::onEvent,
                    )
                }
                // Keyed on Unit, so the effect collector starts once and is not restarted on
                // recomposition.
                LaunchedEffect(Unit) {
                    viewModel.effects.collect { effect ->
                        when (effect) {
                            is ReadyBasketUiEffect.NavigateBack -> parentFragmentManager.popBackStack()
                            is ReadyBasketUiEffect.ShowError -> showToast(effect.message, effect.isDetailOpen)
                            is ReadyBasketUiEffect.ShowSuccess -> {
                                // Calls the activity's onLoadingEnded before handing the message
                                // to the listener along with 5000.
                                beginSuccessState()
                                eventListener?.showReadyBasketMessage(
                                    effect.message,
                                    5000,
                                    effect.redirectionType,
                                )
                                endSuccessState()
                                parentFragmentManager.popBackStack()
                            }
                        }
                    }
                }
                // Mirrors the basket-move loading flag onto the host activity's loading overlay
                LaunchedEffect(state.moveBasketLoading) {
                    // Null and false both count as not loading, so the else branch also runs on
                    // first composition and calls onLoadingEnded.
                    if (state.moveBasketLoading == true) {
                        showLoadingOverlay()
                    } else {
                        beginSuccessState()
                    }
                }
            }
        }
    }

    private fun beginSuccessState() {
        (activity as? GABaseActivity)?.onLoadingEnded()
    }

    internal fun showLoadingOverlay() {
        (activity as? GABaseActivity)?.onLoadingStarted()
    }

    private fun endSuccessState() {
        (activity as? GABaseActivity)?.dismiss2()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? MarketMainActivity)?.finishOnBack = true
        SystemUiUtil.restoreSystemUi(requireActivity())
        hideFullScreenContainer()
        // The bundle is empty; receivers learn only that the screen closed.
        parentFragmentManager.setFragmentResult("ready_basket_closed", bundleOf())
    }

    fun hideFullScreenContainer() {
        // Clickable and focus flags are cleared as well, so the hidden container takes no touches
        // or focus.
        requireActivity().findViewById<View>(R.id.getirMarketHome_fullScreenFragmentContainer).run {
            visibility = View.GONE
            isClickable = false
            isFocusable = false
            isFocusableInTouchMode = false
        }
    }

    fun showToast(message: String?, isDetailOpen: Boolean) {
        // Null or blank messages fall back to a resource string, for example null with
        // isDetailOpen true gives the default fail text and false gives the add-products fail
        // text.
        val toastString = message?.takeIf { it.isNotBlank() }
            ?: if (isDetailOpen) {
                getString(R.string.ready_basket_default_fail_toast_text)
            } else {
                getString(R.string.ready_basket_add_products_fail_toast_text)
            }
        ToastUtil.showBottomToast(requireContext(), layoutInflater, toastString)
    }

    companion object {
        private const val ARG_SOURCE_SUBTYPE = "sourceSubtype"
        /**
         * The subtype is kept in the arguments so it survives recreation, and onViewCreated reads
         * it back.
         */
        fun newInstance(sourceSubType: String) = ReadyBasketFragment().apply {
            arguments = bundleOf(ARG_SOURCE_SUBTYPE to sourceSubType)
        }
    }
}
