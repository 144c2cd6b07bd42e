/*
 * Hosts the basket-move bottom sheet. It passes its Bundle arguments to
 * MoveBasketBottomSheetViewModel, collects the view model's state, dismiss and loading flows, and
 * renders the product lists in Compose. Each view state becomes a call on an optional
 * MoveBasketEventListener. On completion the sheet also notifies the hosting GABaseActivity before
 * it dismisses itself. Callers build the fragment through create, which fills the arguments that
 * onCreateView reads.
 */
package com.dorvano.market.feature.movebasket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.atlas.AtlasTheme
import com.dorvano.common.feature.base.GABaseActivity
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.R
import com.dorvano.market.feature.movebasket.screen.listener.MoveBasketEventListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MoveBasketBottomSheetFragment : Hilt_MoveBasketBottomSheetFragment() {

    /**
     * This listener is held only in memory, unlike the arguments, so a recreated fragment starts
     * with none. Every callback uses ?. and is skipped while it is null.
     */
    private var eventListener: MoveBasketEventListener? = null

    /**
     * Scoped to this fragment, so the view model outlives view recreation.
     */
    val viewModel: MoveBasketBottomSheetViewModel by viewModels()


    /**
     * Missing keys fall back to empty strings and 0. When arguments is null, the view model is not
     * initialized here at all.
     */
    private fun loadFromArguments() {
        this.arguments?.let { args ->
            viewModel.initialize(
                sourceAddressId = args.getString("sourceAddressId", ""),
                sourceDomainType = args.getInt("sourceDomainType", 0),
                destinationAddressId = args.getString("destinationAddressId", ""),
                destinationDomainType = args.getInt("destinationDomainType", 0),
                warehouseId = args.getString("warehouseId", ""),
                bottomSheetSource = args.getString("bottomSheetSource", "")
            )
        }
    }

    fun setProductList(productList: List<MarketProductBO>) {
        viewModel.setProductList(productList)
    }

    fun setEventListener(listener: MoveBasketEventListener?) {
        this.eventListener = listener
    }

    /**
     * Called for each state collected from viewState(). Each branch reads the data carried by the
     * state and forwards it to the listener.
     */
    fun handleViewState(viewState: MoveBasketViewState) {
        when (viewState) {
            is MoveBasketViewState.BottomSheetItemsGot -> {
                viewModel.onBottomSheetItemsGot(viewState)

                // The shown event fires only when the diff response has a non-null product list,
                // which is copied into a new ArrayList.
                viewState.readBasketDiffResponse().products?.let { products ->
                    eventListener?.onBottomSheetShown(
                        products = ArrayList(products),
                        bottomSheetSource = viewState.readBottomSheetSource()
                    )
                }
            }

            is MoveBasketViewState.BottomSheetItemsFailed -> {
                // This state carries no message, so a fixed default error string is used.
                eventListener?.onMoveFailed(
                    showedProducts = viewState.readShowedProducts(),
                    errorMessage = getString(R.string.basket_diff_default_error_message)
                )
            }

            is MoveBasketViewState.MoveBasketCompleted -> {
                // The listener gets a duration of 5000, and the host activity is told the basket
                // moved before the sheet closes.
                eventListener?.onProductsMoved(
                    showedProducts = viewState.readShowedProducts(),
                    movedProducts = viewState.readMovedProducts(),
                    message = viewState.readSuccessMessage(),
                    duration = 5000
                )

                onMoveCompleted()
                this.dismiss()
            }

            is MoveBasketViewState.MoveBasketFailed -> {
                // Falls back to the default move error string when the state's message is null.
                eventListener?.onMoveFailed(
                    showedProducts = viewState.readShowedProducts(),
                    errorMessage = viewState.readErrorMessage()
                        ?: getString(R.string.move_basket_default_error_message)
                )
            }
        }
    }

    /**
     * This helper and the two loading helpers below do nothing when the activity is absent or is
     * not a GABaseActivity.
     */
    fun onMoveCompleted() {
        (this.activity as? GABaseActivity)?.onBasketMoved()
    }

    fun showLoading() {
        (this.activity as? GABaseActivity)?.onLoadingStarted()
    }

    fun hideLoading() {
        (this.activity as? GABaseActivity)?.onLoadingEnded()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs first, so the view model is initialized from the arguments before its flows are
        // collected.
        loadFromArguments()
        val basketViewStateFlow = viewModel.viewState()
        // Collection follows the view lifecycle from CREATED onward. The handler only prints
        // errors, so a failing state ends this collector without crashing the app.
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                basketViewStateFlow.collect { these ->
                    these.let { viewState: MoveBasketViewState ->
                        handleViewState(viewState)
                    }
                }
            }
        }

        // A true emission dismisses the sheet, and false is ignored.
        val bottomSheetVisibilityFlow = viewModel.shouldDismiss()
        viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                bottomSheetVisibilityFlow.collect { shouldDismiss: Boolean ->
                    if (shouldDismiss)
                        this@MoveBasketBottomSheetFragment.dismiss()
                }
            }
        }

        // Each emission toggles the activity-level loading indicator rather than one inside the
        // sheet.
        val visibilityFlow = viewModel.isLoadingVisible()
           viewLifecycleOwner.lifecycleScope.launch(CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }) {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                visibilityFlow.collect { visible ->
                    if (visible)
                        showLoading()
                    else
                        hideLoading()
                }
            }
        }

        // Reads four view model flows as lifecycle-aware state, so any emission recomposes the
        // content with the new values.
        return ComposeView(requireContext()).also {
            it.setContent {
                val stateProductList by viewModel.stateProductList().collectAsStateWithLifecycle()
                val productList by viewModel.productList().collectAsStateWithLifecycle()
                val moreProductCounter by viewModel.moreProductCounter().collectAsStateWithLifecycle()
                val bottomSheetSource by viewModel.bottomSheetSource.collectAsStateWithLifecycle()

                AtlasTheme(false) {
                    MoveBasketBottomSheetContent(
                        fragment = this,
                        stateProductList = stateProductList,
                        productList = productList,
                        moreProductCount = moreProductCounter,
                        screenSource = bottomSheetSource
                    )
                }
            }
        }
    }

    companion object {
        fun create(
            sourceAddressId: String,
            sourceDomainType: Int,
            destinationAddressId: String,
            destinationDomainType: Int,
            warehouseId: String,
            bottomSheetSource: String,
            listener: MoveBasketEventListener? = null
        ): MoveBasketBottomSheetFragment {
            // The listener cannot travel in the Bundle, so it is set on the instance directly, and
            // a null listener leaves the field unset.
            return MoveBasketBottomSheetFragment().also { fragment ->
                fragment.arguments = Bundle().apply {
                    putString("sourceAddressId", sourceAddressId)
                    putInt("sourceDomainType", sourceDomainType)
                    putString("destinationAddressId", destinationAddressId)
                    putInt("destinationDomainType", destinationDomainType)
                    putString("bottomSheetSource", bottomSheetSource)
                    putString("warehouseId", warehouseId)
                }
                listener?.let { fragment.setEventListener(it) }
            }
        }
    }
}
