/*
 * Shows a fresh product's weight options in a bottom sheet dialog that cannot be dragged, and
 * reports the user's choice to a listener. The factory puts the product id and the unit-count flag
 * into the fragment arguments and attaches the listener. When the view is created, those arguments
 * are passed to the view model. Its state flows feed a Compose screen, and screen actions call
 * back into the view model. Each resulting final view state becomes one listener call followed by
 * dismiss.
 */
package com.dorvano.market.feature.freshproductpicker

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.atlas.AtlasTheme
import com.dorvano.market.R
import com.dorvano.market.feature.freshproductpicker.listener.FreshProductPickerListener
import com.dorvano.market.feature.freshproductpicker.screen.FreshProductPickerScreen
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class FreshProductPickerBottomSheet : Hilt_FreshProductPickerBottomSheet() {

    companion object {

        @JvmStatic
        fun create(
            productId: String,
            showUnitCountText: Boolean? = true,
            freshProductPickerListener: FreshProductPickerListener,
        ): FreshProductPickerBottomSheet {
            val instance = FreshProductPickerBottomSheet()

            val bundle = Bundle()
            bundle.putString("KEY_PRODUCT_ID", productId)
            // Null and false both end up stored as false, because only a value of exactly true
            // passes the == true check.
            bundle.putBoolean("KEY_SHOW_UNIT_COUNT", showUnitCountText == true)

            instance.arguments = bundle
            // The listener is stored in a field on the instance, not in the bundle.
            instance.setListener(freshProductPickerListener)

            return instance
        }

        // Adjusts the behavior of the dialog's bottom sheet once it is shown.
        private fun expandBottomSheet(bottomSheetDialog: BottomSheetDialog, dialogInterface: DialogInterface) {
            // The Material container view may not be found, so each later step uses safe calls. If
            // the view or its behavior is missing, nothing changes.
            val bottomSheet = bottomSheetDialog.findViewById<View>(
                com.google.android.material.R.id.design_bottom_sheet,
            )

            val layoutParams = (bottomSheet?.layoutParams as? CoordinatorLayout.LayoutParams)
            val behavior = layoutParams?.behavior

            if (behavior != null && behavior is BottomSheetBehavior<*>) {
                (behavior as BottomSheetBehavior<*>).apply {
                    // With dragging off, the sheet can't be swiped down. Closing goes through the
                    // screen's callbacks, which produce BottomSheetShouldClose.
                    setDraggable(false)
                    // Skipping the collapsed state means the sheet moves between expanded and
                    // hidden with no half-height stop.
                    setSkipCollapsed(true)
                }
            }
        }
    }

    private val viewModel by viewModels<FreshProductPickerBottomSheetViewModel>()

    private var listener: FreshProductPickerListener? = null

    fun setListener(freshProductPickerListener: FreshProductPickerListener) {
        listener = freshProductPickerListener
    }

    private fun readArguments() {
        // If there are no arguments, initialize is never called and the view model keeps its own
        // defaults.
        val arguments = arguments ?: return

        // A missing id becomes an empty string, and a missing flag becomes false.
        viewModel.initialize(
            productId = arguments.getString("KEY_PRODUCT_ID", ""),
            showUnitCountText = arguments.getBoolean("KEY_SHOW_UNIT_COUNT", false),
        )
    }

    /**
     * If no listener was set, each final state still dismisses the sheet, but nobody is told about
     * it.
     */
    private fun handleViewState(viewState: FreshProductPickerViewState) = when (viewState) {
        is FreshProductPickerViewState.WeightOptionSelected -> {
            listener?.onWeightOptionSelected(
                product = viewState.product,
                productId = viewState.productId,
                weightOption = viewState.weightOption,
                productAmountDifference = viewState.productAmountDifference,
            )
            dismiss()
        }

        is FreshProductPickerViewState.WeightOptionsGot -> Unit

        is FreshProductPickerViewState.ShouldRemoveAllAmountOfProduct -> {
            // Passing a null weight option is what separates a full removal from WeightOptionSelected
            // for the listener.
            listener?.onWeightOptionSelected(
                product = viewState.product,
                productId = viewState.productId,
                weightOption = null,
                productAmountDifference = viewState.productAmountDifference,
            )
            dismiss()
        }

        // Loading needs no action here, because the Compose screen renders from its own flows.
        FreshProductPickerViewState.BottomSheetLoading -> Unit
        FreshProductPickerViewState.BottomSheetShouldClose -> {
            // A plain close reports onDismiss, unlike the selection states, which report
            // onWeightOptionSelected.
            listener?.onDismiss()
            dismiss()
        }

        FreshProductPickerViewState.WeightOptionsFailed -> {
            // A failure reaches the listener only as a generic localized message.
            listener?.onError(
                resources.getString(R.string.market_home_generic_error),
            )
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on the superclass dialog being a BottomSheetDialog.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            val bottomSheetDialog = this
            // Behavior changes wait until the dialog is shown, because the sheet container is
            // looked up only from then.
            bottomSheetDialog.setOnShowListener { dialogInterface ->
                expandBottomSheet(
                    bottomSheetDialog = bottomSheetDialog,
                    dialogInterface = dialogInterface,
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // This runs every time the view is created, so initialize can be called again if the view
        // is rebuilt.
        readArguments()

        val viewStateFlow = viewModel.viewState
        // Any exception thrown while handling states is printed instead of crashing the app.
        viewLifecycleOwner.lifecycleScope.launch(
            CoroutineExceptionHandler { _, exception -> exception.printStackTrace() },
        ) {
            // The repeat is tied to the fragment's own lifecycle at CREATED, not to the view
            // lifecycle used for the scope.
            this@FreshProductPickerBottomSheet.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewStateFlow.collect { handleViewState(it) }
            }
        }

        return ComposeView(requireContext()).apply {
            setContent {
                val weightOptions by viewModel.weightOptions.collectAsStateWithLifecycle()
                val currentAmount by viewModel.currentAmount.collectAsStateWithLifecycle()
                val showUnitCount by viewModel.showUnitCountText.collectAsStateWithLifecycle()

                AtlasTheme(false) {
                    // The screen only sends actions to the view model. Their outcomes come back
                    // through viewState and handleViewState, not through these lambdas.
                    FreshProductPickerScreen(
                        response = weightOptions,
                        currentAmount = currentAmount,
                        showApproximateQuantity = showUnitCount,
                        onOptionConfirmed = { viewModel.onWeightOptionSelected(it) },
                        onCloseClick = { viewModel.closeProductPicker() },
                        onTrashClick = { viewModel.onTrashButtonClicked() },
                    )
                }
            }
        }
    }
}
