/*
 * Shows a recipe detail screen as a Compose view whose recipe, warehouse, address and position
 * come from the fragment arguments and go to the view model's loadRecipe. Three coroutines on the
 * view lifecycle collect view model flows: bottom-sheet states drive toasts and closing, a
 * finished flag pops the fragment, and a moving-basket flag toggles the host's loading indicator.
 * The Compose content reads four more view model flows and calls back into the fragment. Creating
 * it through newInstance supplies the argument keys that loadArguments reads, and onDestroyView
 * undoes the host changes made while the screen is shown.
 */
package com.dorvano.market.feature.recipe.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorvano.atlas.AtlasTheme
import com.dorvano.common.feature.base.GABaseActivity
import com.dorvano.market.R
import com.dorvano.market.feature.common.util.SystemUiUtil
import com.dorvano.market.feature.common.util.ToastUtil
import com.dorvano.market.feature.main.MarketMainActivity
import com.dorvano.market.feature.recipe.listener.RecipeDetailEventListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RecipeDetailFragment : Hilt_RecipeDetailFragment() {
    val viewModel by viewModels<RecipeDetailViewModel>()

    /**
     * Set from outside; while null, the dismiss and success-message calls in handleViewState are
     * skipped.
     */
    var eventListener: RecipeDetailEventListener? = null

    private fun restoreActivityState() {
        (activity as? GABaseActivity)?.dismissDialog()
    }

    private fun hideFullScreenContainer() {
        // The host activity's layout must contain this container, or the property writes below
        // fail on a missing view.
        val container = requireActivity().findViewById<View>(R.id.getirMarketHome_fullScreenFragmentContainer)
        container.visibility = View.GONE
        container.isClickable = false
        container.isFocusable = false
        container.isFocusableInTouchMode = false
    }

    private fun loadArguments() {
        // Without arguments no recipe is loaded; missing keys fall back to empty strings and
        // position 0.
        val bundle = arguments ?: return
        viewModel.loadRecipe(
            bundle.getString("recipeId", ""),
            bundle.getString("warehouseId", ""),
            bundle.getString("addressId", ""),
            bundle.getInt("recipePosition", 0),
        )
    }

    internal fun showLoading() {
        (activity as? GABaseActivity)?.onLoadingStarted()
    }

    internal fun hideLoading() {
        (activity as? GABaseActivity)?.onLoadingEnded()
    }

    /**
     * Swapped products reach only the tracking call; the basket move gets the selected and
     * non-selected lists.
     */
    fun updateProductSelection(
        selectedProducts: List<Any?>,
        nonSelectedProducts: List<Any?>,
        swappedProducts: List<Any?>,
    ) {
        viewModel.moveBasket(selectedProducts, nonSelectedProducts)
        viewModel.trackAddItemsStarted(selectedProducts, swappedProducts, nonSelectedProducts)
    }

    /**
     * Both failure states act the same: they dismiss through the listener only when a refresh is
     * requested, then show the server text or the default string. Any other state is ignored.
     */
    fun handleViewState(state: RecipeDetailViewState) {
        when (state) {
            is RecipeDetailViewState.BottomSheetItemsFailed -> {
                if (state.isRefreshRequested) {
                    eventListener?.onDismiss()
                }
                ToastUtil.showBottomToast(
                    requireContext(),
                    layoutInflater,
                    state.errorText ?: getString(R.string.add_products_default_fail_toast_text),
                )
            }

            is RecipeDetailViewState.BottomSheetItemsGot -> {
                // Loaded items go back to the view model, which updates the state the Compose
                // content reads.
                viewModel.updateBottomSheetItems(state)
            }

            is RecipeDetailViewState.MoveBasketCompleted -> {
                eventListener?.showSuccessMessage(state.message, 5000)
                // Any dialog on a GABaseActivity host is dismissed before
                // parentFragmentManager.popBackStack() is called.
                restoreActivityState()
                // Popping removes this fragment, so onDestroyView then restores the host's system
                // UI and container.
                parentFragmentManager.popBackStack()
            }

            is RecipeDetailViewState.MoveBasketFailed -> {
                if (state.isRefreshRequested) {
                    eventListener?.onDismiss()
                }
                ToastUtil.showBottomToast(
                    requireContext(),
                    layoutInflater,
                    state.errorText ?: getString(R.string.add_products_default_fail_toast_text),
                )
            }

            else -> Unit
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // This runs on each view creation, so a recreated view reloads the recipe.
        loadArguments()

        // Exceptions in the collectors are only printed, so a failing handler does not crash the
        // app.
        val errorHandler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
        }

        viewLifecycleOwner.lifecycleScope.launch(errorHandler) {
            // With CREATED, collection runs until the view is destroyed, even while the fragment
            // is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.bottomSheetState.collect { state -> handleViewState(state) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(errorHandler) {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Only true closes the screen; false values are ignored.
                viewModel.actionFinished.collect { finished ->
                    if (finished) {
                        parentFragmentManager.popBackStack()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch(errorHandler) {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.movingBasket.collect { moving ->
                    if (moving) showLoading() else hideLoading()
                }
            }
        }

        return ComposeView(requireContext()).apply {
            setContent {
                val products = viewModel.products.collectAsStateWithLifecycle()
                val detail = viewModel.detail.collectAsStateWithLifecycle()
                val isLoading = viewModel.isLoading.collectAsStateWithLifecycle()
                val isEnabled = viewModel.enabled.collectAsStateWithLifecycle()

                AtlasTheme(false) {
                    // The fragment itself is passed so the composable can call
                    // updateProductSelection and the loading helpers.
                    recipeDetailContent(this@RecipeDetailFragment, isLoading, isEnabled, products, detail)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Back handling on a MarketMainActivity host is reset to finishing the activity before the
        // system UI is restored.
        super.onDestroyView()
        (activity as? MarketMainActivity)?.finishOnBack = true
        SystemUiUtil.restoreSystemUi(requireActivity())
        hideFullScreenContainer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Edge-to-edge is turned on here and turned off by restoreSystemUi in onDestroyView.
        SystemUiUtil.enableEdgeToEdge(requireActivity(), view)
    }

    companion object {
        fun newInstance(
            recipeId: String,
            warehouseId: String,
            addressId: String,
            recipePosition: Int,
        ): RecipeDetailFragment {
            val fragment = RecipeDetailFragment()
            // These keys must match the ones loadArguments reads, or it falls back to empty
            // strings and 0.
            fragment.arguments = Bundle().apply {
                putString("recipeId", recipeId)
                putString("warehouseId", warehouseId)
                putString("addressId", addressId)
                putInt("recipePosition", recipePosition)
            }
            return fragment
        }
    }
}
