/*
 * Shows products from an earlier order in a bottom-sheet dialog, where the user changes quantities
 * and then adds them to the basket. newInstance packs the arguments; onViewCreated reads them and,
 * when products are present, initDialog sets up the list, pins the continue button and passes the
 * data to ReorderViewModel. collectState then subscribes to four view-model flows that update the
 * list, the basket text, the loading indicator and prompts, and that trigger dismissal or
 * navigation. Quantity taps and the confirm button call the view model, which owns the quantities.
 * The binding exists only between onCreateView and onDestroyView.
 */
package com.dorvano.market.feature.reorder

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.R
import com.dorvano.market.common.MarketBaseActivity
import com.dorvano.market.common.event.MarketBaseActivityEvent
import com.dorvano.market.common.event.PromptEvent
import com.dorvano.market.databinding.FragmentReorderBottomsheetBinding
import com.dorvano.market.feature.orderlist.OrdersActivity
import com.dorvano.market.feature.reorder.adapter.ReorderBasketRecyclerViewAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReorderBottomSheetFragment :
    Hilt_ReorderBottomSheetFragment(),
    ReorderBasketRecyclerViewAdapter.OnItemClickListener {
    private val viewModel: ReorderViewModel by viewModels()

    private var _binding: FragmentReorderBottomsheetBinding? = null
    /**
     * Throws if read outside the view lifecycle, so any code that runs after onDestroyView must
     * not touch binding.
     */
    private val binding get() = _binding!!

    /**
     * Stays null until initDialog runs, so ReorderItems states that arrive when no products
     * argument was given are dropped by the safe call in renderState.
     */
    private var adapter: ReorderBasketRecyclerViewAdapter? = null

    /**
     * Built once in initDialog and replayed on every basket-info update.
     */
    private var pulseAnimation: ScaleAnimation? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The dialog theme is applied when the dialog is built, so the style must be set here,
        // before onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.ReorderBasketBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet container only has a measured height once the dialog is shown, so the height
        // cap is applied from the show listener.
        dialog.setOnShowListener {
            configureBottomSheet(dialog, this, it)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentReorderBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // If the products argument is missing, the list and view-model data are not set up, but
        // the state flows are still collected.
        val products = arguments?.getSerializable(BUNDLE_PRODUCTS) as ArrayList<MarketProductBO>?
        val countryCode = arguments?.getString(BUNDLE_COUNTRY_CODE)
        val previousOrderId = arguments?.getString(BUNDLE_PREVIOUS_ORDER_ID)
        val source = arguments?.getString(BUNDLE_SOURCE)
        if (products != null) {
            initDialog(
                countryCode = countryCode,
                previousOrderId = previousOrderId,
                source = source,
                products = products,
            )
        }

        collectState()
    }

    private fun collectState() {
        // Collection runs on the fragment's lifecycle while it is at least CREATED, so it keeps
        // going while stopped; launching in the view lifecycle scope cancels it when the view is
        // destroyed.
        val state = Lifecycle.State.CREATED
        // Exceptions from collectors are printed instead of crashing the app.
        val handler = CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }

        with(viewLifecycleOwner) {
            lifecycleScope.launch(handler) {
                this@ReorderBottomSheetFragment.repeatOnLifecycle(state) { viewModel.uiStateFlow.collect(::renderState) }
            }
            lifecycleScope.launch(handler) {
                this@ReorderBottomSheetFragment.repeatOnLifecycle(state) { viewModel.uiEventFlow.collect(::handleUiEvent) }
            }
            lifecycleScope.launch(handler) {
                this@ReorderBottomSheetFragment.repeatOnLifecycle(state) {
                    viewModel.activityEventFlow.collect(::handleActivityEvent)
                }
            }
            lifecycleScope.launch(handler) {
                this@ReorderBottomSheetFragment.repeatOnLifecycle(state) {
                    viewModel.promptEventFlow.collect(::showPrompt)
                }
            }
        }
    }

    private fun showPrompt(promptEvent: PromptEvent) {
        // If the host is not a MarketBaseActivity, the prompt is skipped.
        val activity = activity as? MarketBaseActivity
        activity?.promptFactory?.showPrompt(
            promptModel = promptEvent.promptModel,
            promptClickCallback = promptEvent.promptClickCallback,
            promptImageLoadCallback = promptEvent.promptImageLoadCallback,
        )
    }

    private fun handleActivityEvent(uiEventModel: MarketBaseActivityEvent) {
        val activity = activity as? MarketBaseActivity
        // Only the loading start and end events are handled; every other activity event is
        // ignored.
        when (uiEventModel) {
            is MarketBaseActivityEvent.StartLoading -> activity?.showLoading()
            is MarketBaseActivityEvent.EndLoading -> activity?.hideLoading()
            else -> Unit
        }
    }

    private fun handleUiEvent(uiEventModel: ReorderViewModel.UiEventModel) {
        when (uiEventModel) {
            is ReorderViewModel.UiEventModel.EmptyReorderData -> dismiss()
            is ReorderViewModel.UiEventModel.RouteToAddress -> routeToAddress()
        }
    }

    private fun renderState(uiStateModel: ReorderViewModel.UiStateModel) {
        when (uiStateModel) {
            is ReorderViewModel.UiStateModel.ReorderItems -> adapter?.setItems(
                products = uiStateModel.readReorderItems(),
            )
            is ReorderViewModel.UiStateModel.BasketAmountInfo -> showBasketInfo(uiStateModel.readBasketInfo())
            is ReorderViewModel.UiStateModel.RouteToNextScreen -> scheduleShouldGetItems()
            ReorderViewModel.UiStateModel.Default -> Unit
        }
    }

    override fun onIncrementClick(
        product: MarketProductBO?,
        position: Int,
    ) {
        // Taps on rows without a product are ignored; the position is passed so the view model can
        // match the row.
        product?.let {
            viewModel.increaseProductCount(it, position)
        }
    }

    override fun onDecrementClick(
        product: MarketProductBO?,
        position: Int,
    ) {
        product?.let {
            viewModel.decreaseProductCount(it, position)
        }
    }

    private fun initDialog(
        countryCode: String?,
        previousOrderId: String?,
        source: String?,
        products: ArrayList<MarketProductBO>,
    ) {
        createPulseAnimation()

        val basketCl = binding
        // Anchors the list's top to the bottom of the continue button. Reassigning layoutParams
        // below is what makes the constraint change take effect.
        val constraintLayoutParams =
            basketCl.reorderBasketProductRecyclerView.layoutParams as ConstraintLayout.LayoutParams
        constraintLayoutParams.topToBottom = basketCl.reorderContinueButtonConstraintLayout.id
        basketCl.reorderBasketProductRecyclerView.layoutParams = constraintLayoutParams
        // Throws ClassCastException unless the dialog created by the base class is a
        // BottomSheetDialog.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val behavior: BottomSheetBehavior<FrameLayout> = bottomSheetDialog.behavior

        val bottomSheetCallback =
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Not Used
                }

                // Places the button in the sheet's coordinates so its bottom meets the parent's
                // bottom edge. For example, parent height 2000, sheet top 800 and button height
                // 150 give y = 1050, so the button ends at screen row 2000.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Keep the continue button pinned to the bottom of the visible sheet
                    basketCl.reorderContinueButtonConstraintLayout.y =
                        ((bottomSheet.parent as View).height - bottomSheet.top -
                                basketCl.reorderContinueButtonConstraintLayout.height).toFloat()
                }
            }
        // Posting waits for the first layout, so the heights read in onSlide are measured values.
        // The initial call places the button before the user drags the sheet.
        basketCl.root.post { dispatchInitialSlide(bottomSheetCallback, basketCl) }
        behavior.addBottomSheetCallback(bottomSheetCallback)
        adapter = ReorderBasketRecyclerViewAdapter()
        adapter?.setOnItemClickListener(this)
        binding.reorderBasketProductRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.reorderBasketProductRecyclerView.itemAnimator = DefaultItemAnimator()
        binding.reorderBasketProductRecyclerView.adapter = adapter

        viewModel.setReorderData(
            source = source,
            orderId = previousOrderId,
            countryCode = countryCode,
            products = products,
        )

        // The availability check runs 200 ms after setReorderData. The posted task is not tied to
        // the view lifecycle, so it also runs if the sheet is dismissed in that time.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                viewModel.checkProductAvailability()
            },
            200,
        )

        // The method reference matches View.OnClickListener; the clicked view is not used.
        binding.reorderContinueButtonConstraintLayout.setOnClickListener(::onConfirmClick)
    }

    private fun scheduleShouldGetItems() {
        // One second later, a local broadcast with action "shouldGetItems" goes to in-process
        // receivers. The context check skips it if the fragment has been detached by then.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                context?.let {
                    LocalBroadcastManager
                        .getInstance(it)
                        .sendBroadcast(Intent("shouldGetItems"))
                }
            },
            1000,
        )
    }

    private fun routeToAddress() {
        // requireActivity throws when detached; with any host other than OrdersActivity the safe
        // cast makes this do nothing.
        val activity = requireActivity() as? OrdersActivity
        val ordersRouter = activity?.ordersRouter
        ordersRouter?.openPreviousOrders()
    }

    private fun onConfirmClick(view: View?) {
        viewModel.addProductsToBasket()
    }

    private fun createPulseAnimation() {
        // Scales from 1.0 to 1.08 about the view's centre.
        pulseAnimation =
            ScaleAnimation(
                1.0f, // From X-axis start scale
                1.08f, // To X-axis end scale
                1.0f, // From Y-axis start scale
                1.08f, // To Y-axis end scale
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
            )
        pulseAnimation?.duration = 200
        pulseAnimation?.repeatCount = 1 // Run the animation twice
        // A single reverse repeat makes the text grow and then shrink back, 400 ms in total.
        pulseAnimation?.repeatMode = Animation.REVERSE
    }

    private fun showBasketInfo(basketInfo: ReorderViewModel.BasketInfo) {
        val basketButtonText = basketInfo.basketButtonText
        val totalAmount = basketInfo.totalAmountText
        val isActiveBasketButton = basketInfo.activeBasketButton
        with(binding) {
            reorderBasketContinueTextView.text = basketButtonText
            reorderContinueButtonConstraintLayout.isEnabled = isActiveBasketButton
            reorderBasketContinueTextView.isEnabled = isActiveBasketButton
            val color =
                if (isActiveBasketButton) {
                    requireContext().getPrimaryColor()
                } else {
                    requireContext()
                        .resolveColorAttribute(
                            com.dorvano.market.R.attr.colorOnPrimaryContainer,
                        )
                }
            reorderBasketAmountTextView.setTextColor(color)
            reorderBasketAmountTextView.text = totalAmount

            // Restarting the animation on each update gives a pulse whenever the total changes.
            reorderBasketAmountTextView.startAnimation(pulseAnimation)
        }
    }

    companion object {
        private const val BUNDLE_PRODUCTS = "reorder_bottom_sheet_products"
        private const val BUNDLE_COUNTRY_CODE = "reorder_bottom_sheet_country_code"
        private const val BUNDLE_PREVIOUS_ORDER_ID = "reorder_bottom_sheet_previous_order_id"
        private const val BUNDLE_SOURCE = "reorder_bottom_sheet_source"

        private fun dispatchInitialSlide(
            bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback,
            binding: FragmentReorderBottomsheetBinding,
        ) {
            // The root's parent stands for the sheet view; the 0f offset is not read by onSlide.
            bottomSheetCallback.onSlide(binding.root.parent as View, 0f)
        }

        private fun configureBottomSheet(
            dialog: Dialog,
            fragment: ReorderBottomSheetFragment,
            dialogInterface: DialogInterface,
        ) {
            with(dialog as? BottomSheetDialog) {
                val bottomSheetContainer = this?.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                if (bottomSheetContainer != null) {
                    // Cap the sheet height at 80% of the screen
                    val height = (fragment.resources.displayMetrics.heightPixels * 0.8).toInt()
                    // Only a sheet taller than the cap is shrunk; shorter content keeps its own
                    // height.
                    if (bottomSheetContainer.height > height) {
                        val params = bottomSheetContainer.layoutParams
                        params.height = height
                        bottomSheetContainer.layoutParams = params
                    }
                    BottomSheetBehavior.from(bottomSheetContainer).apply {
                        // Opening fully expanded with fit-to-contents gives no half-expanded stop.
                        state = BottomSheetBehavior.STATE_EXPANDED
                        isFitToContents = true
                    }
                }
            }
        }

        @JvmStatic
        fun newInstance(
            previousOrderId: String?,
            countryCode: String?,
            source: String,
            products: ArrayList<MarketProductBO>,
        ): ReorderBottomSheetFragment = ReorderBottomSheetFragment().apply {
            // Arguments survive fragment recreation, which is why onViewCreated reads its inputs
            // from them rather than from fields.
            arguments =
                Bundle().apply {
                    putSerializable(BUNDLE_PRODUCTS, products)
                    putString(BUNDLE_COUNTRY_CODE, countryCode)
                    putString(BUNDLE_PREVIOUS_ORDER_ID, previousOrderId)
                    putString(BUNDLE_SOURCE, source)
                }
        }
    }
}
