/*
 * Shows a bottom sheet of recommended products with the basket total, a progress bar and checkout
 * buttons, driven by a fragment-scoped CheckoutWalkViewModel. The arguments written by newInstance
 * are handed to that view model in onViewCreated, and every UI change comes back as a UiStateModel
 * from its uiState flow, which renderUiState dispatches. Product add and remove taps go either to
 * the activity-scoped BasketDetailViewModel or to BasketViewModel, depending on
 * isNewBasketEnabled. Two local broadcast receivers are registered in onAttach and unregistered in
 * onDetach; they refresh the amount and redraw the list when products or the current order change
 * elsewhere. Navigation states call the injected router and then dismiss the sheet.
 */
package com.dorvano.market.feature.checkoutwalk

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import com.dorvano.common.feature.home.model.ItemListenerParameterObject
import com.dorvano.commonlibrary.extensions.hasText
import com.dorvano.core.domain.model.basket.response.Buttons
import com.dorvano.core.domain.model.basket.response.GetMinAmountNotMetCheckResponse
import com.dorvano.core.domain.model.basket.response.UiComponents
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.domain.model.dto.RecommendationResponse
import com.dorvano.market.R
import com.dorvano.market.databinding.FragmentCheckoutWalkBottomsheetBinding
import com.dorvano.market.feature.basket.BasketViewModel
import com.dorvano.market.feature.newbasket.BasketDetailViewModel
import com.dorvano.market.feature.productlisting.TopSnappingGridLayoutManager
import com.dorvano.market.feature.productlisting.adapter.ProductRecyclerViewAdapter
import com.dorvano.market.feature.productlisting.decoration.ProductItemDecorationWithWide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects checkoutWalkRouter and supplies the view models through the generated Hilt_
 * superclass, so that superclass has to stay in place for injection to run.
 */
@AndroidEntryPoint
class CheckoutWalkBottomSheetFragmentMVVM : Hilt_CheckoutWalkBottomSheetFragmentMVVM() {
    
    companion object {
        @JvmStatic
        fun newInstance(
            source: String,
            latitude: Double,
            longitude: Double,
            headerText: String?,
            checkMinAmountResponse: GetMinAmountNotMetCheckResponse
        ): CheckoutWalkBottomSheetFragmentMVVM {
            // The bundle keys written here are read back in onViewCreated. If a key is renamed on
            // only one side, that side falls back to its defaults there: 0.0 coordinates, an empty
            // header and a null response.
            return CheckoutWalkBottomSheetFragmentMVVM().apply {
                arguments = Bundle().apply {
                    putString("checkout_walk_sheet_source", source)
                    putDouble("checkout_walk_sheet_latitude", latitude)
                    putDouble("checkout_walk_sheet_longitude", longitude)
                    putString("checkout_walk_sheet_header_text", headerText)
                    putParcelable(
                        "checkout_walk_min_amount_response",
                        checkMinAmountResponse
                    )
                }
            }
        }
    }
    
    // Dependencies
    @Inject
    lateinit var checkoutWalkRouter: CheckoutWalkRouterNew
    
    // View Binding
    private var _binding: FragmentCheckoutWalkBottomsheetBinding? = null
    /**
     * Non-null access is valid only between onCreateView and onDestroyView. Outside that window
     * the !! throws, so any render or click path that touches binding must run while the view
     * exists.
     */
    private val binding get() = _binding!!
    
    // ViewModels
    private val checkoutWalkViewModel: CheckoutWalkViewModel by viewModels()
    /**
     * Activity-scoped, so basket state and the isBasketActive flag are shared with other fragments
     * of the host activity rather than owned by this sheet.
     */
    private val basketViewModel: BasketViewModel by activityViewModels()
    private val newBasketViewModel: BasketDetailViewModel by activityViewModels()
    
    // UI Components
    private var chipAnimation: ScaleAnimation? = null
    /**
     * The list components below are replaced on every list render. selectedSectionTitle starts as
     * the first recommendation name and is updated by the chip callback.
     */
    private var layoutManager: TopSnappingGridLayoutManager? = null
    private var adapter: ProductRecyclerViewAdapter? = null
    private var itemDecoration: ProductItemDecorationWithWide? = null
    private var selectedSectionTitle: String? = null
    
    
    /**
     * Receivers are registered before super.onAttach, so broadcasts for product button, favorite
     * or current order changes can reach the sheet for as long as it is attached.
     */
    override fun onAttach(context: Context) {
        val filter = IntentFilter()
        filter.addAction("productButtonStatusChanged")
        filter.addAction("productFavoriteStatusChanged")
        LocalBroadcastManager.getInstance(context).registerReceiver(productStatusReceiver, filter)

        val currentOrderFilter = IntentFilter("currentOrderChanged")
        LocalBroadcastManager.getInstance(context).registerReceiver(currentOrderReceiver, currentOrderFilter)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // The custom dialog theme must be set in onCreate, before onCreateDialog builds the dialog
        // that uses it.
        setStyle(STYLE_NORMAL, R.style.CheckoutBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sizing and expansion wait for the show event, because the layout params and the bottom
        // sheet behavior are only usable once the dialog is displayed.
        dialog.setOnShowListener { dialogInterface: DialogInterface -> onDialogShow(dialog, dialogInterface) }
        return dialog
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        _binding = FragmentCheckoutWalkBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model is notified before the binding is cleared, so it can stop view-bound work
        // while the old view still exists.
        checkoutWalkViewModel.onViewDestroyed()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Unregistering needs a Context; if none is available at this point, the method returns
        // without unregistering either receiver.
        val context = context ?: return
        LocalBroadcastManager.getInstance(context).unregisterReceiver(productStatusReceiver)
        LocalBroadcastManager.getInstance(context).unregisterReceiver(currentOrderReceiver)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Dismissal by any route, including swipe or the close button, lands here, so the shared
        // basket view model always learns that the walk ended and the basket is inactive.
        basketViewModel.onCheckoutWalkDismissed()
        basketViewModel.isBasketActive = false
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume keeps the amount and progress bar current after returning
        // from product detail or other screens.
        checkoutWalkViewModel.refreshOrderAmount()
        checkoutWalkViewModel.refreshBasketProgress()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAnimation()
        collectState()
        // setupAnimation and collectState run first, so the chip animation exists and the
        // collector is active before the view model emits states in response to these setters.
        arguments?.let {
            checkoutWalkViewModel.setStoreLocation(
                it.getDouble("checkout_walk_sheet_latitude", 0.0),
                it.getDouble("checkout_walk_sheet_longitude", 0.0)
            )
            checkoutWalkViewModel.setHeaderText(it.getString("checkout_walk_sheet_header_text", ""))
            checkoutWalkViewModel.setMinAmountNotMetCheckResponse(it.getParcelable("checkout_walk_min_amount_response"))
        }
        bindClickListeners()
    }

    private fun collectState() {
        // Collection is tied to the fragment lifecycle, not the view lifecycle, and runs only
        // while the lifecycle is at least CREATED.
        lifecycleScope.launch {
            checkoutWalkViewModel.uiState
                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                .collect { renderUiState(it) }
        }
    }

    /**
     * Single dispatch point for every state; each branch maps one UiStateModel subtype to a render
     * or navigation call.
     */
    private fun renderUiState(uiState: CheckoutWalkViewModel.UiStateModel) {

        when (uiState) {
            CheckoutWalkViewModel.UiStateModel.Default -> {
                // No Ui Update Required
            }
            is CheckoutWalkViewModel.UiStateModel.TotalOrderAmount -> {
                setTotalAmount(uiState.totalAmount)
                // Product cells are rebound after the amount changes, because their displayed
                // state depends on the current order.
                adapter?.notifyDataSetChanged()
            }

            is CheckoutWalkViewModel.UiStateModel.BasketProgressBarData -> {
                binding.basketProgressBar.setData(uiState.progressBarData)
            }

            is CheckoutWalkViewModel.UiStateModel.ShowCheckoutWalkDetails -> {
                showCheckoutWalkDetails(
                    ArrayList(uiState.recommendationResponseList),
                    uiState.sectionPositions,
                    uiState.productRecommendationItems,
                    uiState.headerText,
                    uiState.showRecommendationTags,
                    uiState.isFreshProductPickerEnabled
                )
            }

            is CheckoutWalkViewModel.UiStateModel.ShowSkeletonView -> {
                // A skeleton list has no sections, so the list is built with empty section
                // positions.
                setupProductListFromItems(uiState.productList)
            }

            is CheckoutWalkViewModel.UiStateModel.RouteToProductDetails -> {
                // Navigate to product detail screen
                routeToProductDetails(uiState.product)
            }

            // Navigation states are handled once here; each route handler also marks the basket
            // inactive and dismisses the sheet.
            CheckoutWalkViewModel.UiStateModel.RouteToHome -> {
                routeToHome()
            }

            is CheckoutWalkViewModel.UiStateModel.RouteToCheckout -> {
                routeToCheckout(uiState.newCheckoutEnabled)
            }

            is CheckoutWalkViewModel.UiStateModel.ShowMinAmountNotMetDetails -> {
                bindUiComponents(uiState.uiComponents)
            }
        }
    }
    
    /**
     * Closing marks the basket inactive before dismiss(), and onDismiss then repeats that together
     * with the dismissal callback.
     */
    private fun onCloseClick(view: android.view.View) {
        checkoutWalkViewModel.onCloseClicked()

        // Mark that basket is inactive
        basketViewModel.isBasketActive = false

        dismiss()
    }
    
    private fun onBackClick(view: android.view.View) {
        checkoutWalkViewModel.onReturnHomeClicked()
    }
    
    /**
     * Both checkout buttons report the click and then request checkout. The view model answers
     * with a RouteToCheckout state rather than navigating directly.
     */
    private fun onCheckoutClick(view: android.view.View) {
        checkoutWalkViewModel.onProceedToCheckoutClicked()
        checkoutWalkViewModel.proceedToCheckout()
    }
    
    private fun onProceedClick(view: android.view.View) {
        checkoutWalkViewModel.onProceedToCheckoutClicked()
        checkoutWalkViewModel.proceedToCheckout()
    }
    
    /**
     * Route to product details screen
     */
    private fun routeToProductDetails(product: MarketProductBO) {
        checkoutWalkRouter.openProductDetail(product, "", true)
    }
    
    /**
     * Route to home screen
     */
    private fun routeToHome() {
        // Despite the state name, this calls the router's openCheckoutWalkSheet before closing
        // this sheet.
        checkoutWalkRouter.openCheckoutWalkSheet()
        basketViewModel.isBasketActive = false
        dismiss()
    }
    
    /**
     * Route to checkout
     */
    private fun routeToCheckout(isNewCheckout: Boolean) {
        // The flag from the RouteToCheckout state is passed straight to the router to choose the
        // checkout flow.
        checkoutWalkRouter.openNewCheckout(isNewCheckout)
        basketViewModel.isBasketActive = false
        dismiss()
    }
    
    private fun bindClickListeners() {
        binding.apply {
            closeImageView.setOnClickListener { onCloseClick(it) }
            returnHomeButton.setOnClickListener { onBackClick(it) }
            payAmountWithoutPriceButton.setOnClickListener { onCheckoutClick(it) }
            textViewContinue.setOnClickListener { onProceedClick(it) }
        }
    }
    
    private fun onDialogShow(dialog: Dialog, dialogInterface: DialogInterface) {
        // Calculate 90% of screen height
        val layoutParams = binding.bottomsheetLayout.layoutParams
        val screenHeight = resources.displayMetrics.heightPixels
        // For example, a screen 2000 px tall gives maxHeight 1800. For any positive height,
        // truncating 90% gives a smaller value, so the cap is applied.
        val maxHeight = (screenHeight * 0.9).toInt()
        
        // Limit height to 90% of screen
        if (screenHeight > maxHeight) {
            layoutParams.height = maxHeight
            binding.bottomsheetLayout.layoutParams = layoutParams
        }
        
        // Expand the bottom sheet
        val bottomSheetDialog = dialog as? BottomSheetDialog
        // Forcing STATE_EXPANDED opens the sheet at its full, capped height instead of a partly
        // collapsed peek. The safe cast skips this step if the dialog is not a BottomSheetDialog.
        bottomSheetDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    
    private fun bindUiComponents(uiComponents: UiComponents?) {
        binding.apply {
            // A null uiComponents still renders: the title falls back to a string resource, the
            // description to empty, and all buttons are hidden by updateButtons.
            headerLabelTextView.text = uiComponents?.title ?: getString(R.string.basket_market_suggestion_title)
            headerDescTextView.text = uiComponents?.description ?: ""
            updateButtons(uiComponents?.buttons)
        }
    }
    
    private fun updateButtons(buttons: Buttons?) {
        binding.apply {
            // Each button block either shows and configures a view or hides it, so a missing
            // button in the response removes it from the layout. A null isEnabled counts as
            // disabled, and disabled controls are drawn at half opacity.
            buttons?.proceedToCheckoutWithoutPrice?.let { button ->
                payAmountWithoutPriceButton.setVisible()
                val btn = payAmountWithoutPriceButton
                btn.text = button.title
                btn.isEnabled = button.isEnabled ?: false
                val buttonAlpha = if (btn.isEnabled == true) 1.0f else 0.5f
                btn.alpha = buttonAlpha

            } ?: payAmountWithoutPriceButton.setGone()
            
            // The priced checkout button is drawn with the amount text and its background, so all
            // three share visibility, enabled state and alpha. A null title falls back to the
            // default checkout string.
            buttons?.proceedToCheckoutWithPrice?.let { button ->
                val isEnabled = button.isEnabled == true
                textViewContinue.setVisible()
                textViewContinue.isEnabled = isEnabled
                textViewContinue.text = button.title ?: getString(R.string.checkout_walk_to_checkout)
                val buttonAlpha = if (textViewContinue.isEnabled) 1.0f else 0.5f
                textViewContinue.alpha = buttonAlpha
                textViewAmount.setVisible()
                textViewAmount.isEnabled = isEnabled
                textViewAmount.alpha = if (textViewAmount.isEnabled) 1.0f else 0.5f
                viewAmountBackground.setVisible()
                viewAmountBackground.isEnabled = isEnabled
                viewAmountBackground.alpha = if (viewAmountBackground.isEnabled) 1.0f else 0.5f
            } ?: run {
                textViewContinue.setGone()
                textViewAmount.setGone()
                viewAmountBackground.setGone()
            }
            
            buttons?.returnHome?.let { returnHome ->
                returnHomeButton.setVisible()
                returnHomeButton.text = returnHome.title
            } ?: returnHomeButton.setGone()
        }
    }


    private fun setTotalAmount(totalAmount: String?) {
        binding.textViewAmount.text = totalAmount
        // Each amount update replays the pulse, so the change is visible even when only the text
        // differs.
        binding.textViewAmount.startAnimation(chipAnimation)
    }

    private fun setupAnimation() {
        // Scales from 100% to 108% around the view's center. With a 200 ms duration, one repeat
        // and REVERSE mode, it grows, then shrinks back, over 400 ms in total.
        chipAnimation = ScaleAnimation(
            1.0f, 1.08f,
            1.0f, 1.08f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        
        chipAnimation?.duration = 200
        chipAnimation?.repeatCount = 1
        chipAnimation?.repeatMode = Animation.REVERSE
    }

    private fun setupProductListFromItems(productList: List<MarketProductBO>) {
        // The lists are copied into new ArrayLists because setupProductList and the adapter take
        // ArrayList arguments.
        setupProductList(ArrayList(), ArrayList(productList))
    }

    private fun setupProductList(sectionPositions: ArrayList<Int>, productRecommendationItems: ArrayList<MarketProductBO>) {
        binding.apply {
            val spanCount = resources.getInteger(R.integer.product_list_span_count)
            val spaceDimen = resources.getDimension(R.dimen.product_list_spacing).toInt()
            // Stable ids let the full notifyDataSetChanged calls from the receivers rebind cells
            // without losing item identity during animations.
            adapter = ProductRecyclerViewAdapter(productRecommendationItems, false).apply {
                setHasStableIds(true)
                this.itemClickListener = this@CheckoutWalkBottomSheetFragmentMVVM.itemClickListener
                setSectionAdapterPositions(sectionPositions)
            }
            itemDecoration = ProductItemDecorationWithWide(
                spanCount,
                spaceDimen,
                productRecommendationItems,
                sectionPositions,
                false
            )
            // The adapter, decoration and layout manager all receive the same sectionPositions, so
            // section headers are laid out and spaced consistently.
            layoutManager = TopSnappingGridLayoutManager(context, spanCount, sectionPositions)
            recommendationRecyclerView.apply {
                itemAnimator = DefaultItemAnimator()
                adapter = this@CheckoutWalkBottomSheetFragmentMVVM.adapter
                itemDecoration?.let { addItemDecoration(it) }
                layoutManager = this@CheckoutWalkBottomSheetFragmentMVVM.layoutManager
            }
        }
    }

    /**
     * Builds the flat adapter list of section header items and products, then wires the chip bar
     * to scroll the RecyclerView to sections. It appends to the sectionPositions and
     * productRecommendationItems lists it receives.
     */
    private fun showCheckoutWalkDetails(
        recommendationResponseList: ArrayList<RecommendationResponse>,
        sectionPositions: ArrayList<Int>,
        productRecommendationItems: ArrayList<MarketProductBO>,
        headerText: String?,
        showRecommendationTags: Boolean,
        isFreshProductPickerEnabled: Boolean
    ) {
        binding.apply {
            val spanCount = resources.getInteger(R.integer.product_list_span_count)
            val spaceDimen = resources.getDimension(R.dimen.product_list_spacing).toInt()
            // Chips are cleared first, so a repeated render does not duplicate section tabs.
            chipViewRecommendationTitles.clearChips()
            // Example, starting from empty lists: first response "Fruit" with 3 products gives
            // position 0, an untitled header at 0 and products at 1..3. A second response "Milk"
            // with 2 products gives position 4, a header titled "Milk" and products at 5..6.
            // Result: positions [0, 4] and 7 items.
            recommendationResponseList.forEachIndexed { index, response ->
                if (response.name.hasText()) {
                    chipViewRecommendationTitles.addChip(response.name, response.type)
                    // The header's index is the list size before it is added, so each section
                    // position points at its own header item.
                    sectionPositions.add(productRecommendationItems.size)
                    // The first section header is added without a title
                    val innerItems = if (index == 0) {
                        MarketProductBO(response.type, "")
                    } else {
                        MarketProductBO(response.type, response.name)
                    }
                    productRecommendationItems.add(innerItems)
                }
                // Products are added even when the response has no name, so unnamed responses
                // merge into the preceding section.
                productRecommendationItems.addAll(response.products.orEmpty())
            }

            // The list is expected to hold at least one response, since index 0 is read directly.
            // This sets the section title that is sent with basket changes until a chip is
            // selected.
            selectedSectionTitle = recommendationResponseList[0].name

            adapter = ProductRecyclerViewAdapter(productRecommendationItems, false).apply {
                setUseWideLayout(isFreshProductPickerEnabled)
                setHasStableIds(true)
                this.itemClickListener = this@CheckoutWalkBottomSheetFragmentMVVM.itemClickListener
                setHideTopItems(true)
                setSectionAdapterPositions(sectionPositions)
            }
            // The previous decoration is removed before a new one is added; otherwise both would
            // apply their spacing on a repeated render.
            itemDecoration?.let {
                recommendationRecyclerView.removeItemDecoration(it)
            }
            itemDecoration = ProductItemDecorationWithWide(
                spanCount,
                spaceDimen,
                productRecommendationItems,
                sectionPositions,
                false
            )
            layoutManager = TopSnappingGridLayoutManager(context, spanCount, sectionPositions)
            recommendationRecyclerView.apply {
                itemAnimator = DefaultItemAnimator()
                adapter = this@CheckoutWalkBottomSheetFragmentMVVM.adapter
                itemDecoration?.let { addItemDecoration(it) }
                // The chip bar listens to scrolling, so the selected chip follows the visible
                // section.
                addOnScrollListener(chipViewRecommendationTitles.onScrollListener)
                layoutManager = this@CheckoutWalkBottomSheetFragmentMVVM.layoutManager
            }

            // setComponents gets the same layout manager and section positions as the list, plus
            // the final item count, so chip taps map to adapter positions.
            chipViewRecommendationTitles.apply {
                setComponents(
                    recommendationRecyclerView,
                    this@CheckoutWalkBottomSheetFragmentMVVM.layoutManager,
                    this@CheckoutWalkBottomSheetFragmentMVVM.adapter?.itemCount ?: 0,
                    sectionPositions
                )
                selectFirstChip()
                setChipTextCallback { title, text -> onChipTextChanged(title, text) }
            }
            // A single section has nothing to switch between, so the chip bar is hidden whatever
            // showRecommendationTags says.
            if (sectionPositions.size == 1) {
                chipViewRecommendationTitles.setGone()
            } else {
                chipViewRecommendationTitles.visibility = if (showRecommendationTags) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Redraws every product cell on any product button or favorite change, because the broadcast
     * does not say which item changed.
     */
    private val productStatusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            adapter?.notifyDataSetChanged()
        }
    }


    private val itemClickListener = object : ProductRecyclerViewAdapter.OnItemClickListener {
        override fun onProductClick(parameterObject: ItemListenerParameterObject) {
            // onProductClick removes or decreases a product, and onProductAction adds or increases
            // one. Both send the choice to the new basket view model when isNewBasketEnabled is
            // true and to the legacy basket view model otherwise.
            if (checkoutWalkViewModel.isNewBasketEnabled()) {
                newBasketViewModel.removeProduct(parameterObject.product, isRecommendedProduct = true)
            } else {
                // The legacy path passes the raw adapter position and the current
                // selectedSectionTitle, so the change is attributed to the visible section.
                basketViewModel.decreaseProductCountInOrder(false, false,parameterObject.product, parameterObject.rawProductPositionInAdapter, null,true, selectedSectionTitle)
            }
        }

        override fun onProductStatusAction(parameterObject: ItemListenerParameterObject) {
            // Status taps are forwarded with their position. The view model may answer with a
            // RouteToProductDetails state.
            checkoutWalkViewModel.onProductClicked(parameterObject.product, parameterObject.rawProductPositionInAdapter)
        }

        override fun onProductAction(parameterObject: ItemListenerParameterObject) {
            if (checkoutWalkViewModel.isNewBasketEnabled()) {
                newBasketViewModel.addProduct(parameterObject.product, isRecommendedProduct = true, position = parameterObject.rawProductPositionInAdapter)
            } else {
                basketViewModel.increaseProductCountInOrder(false, false, parameterObject.product, parameterObject.rawProductPositionInAdapter, null, true, selectedSectionTitle)
            }
        }

    }


    /**
     * Called by the chip bar when the selected chip changes. It updates the section title used for
     * later basket changes.
     */
    private fun onChipTextChanged(title: String?, headerText: String?) {
        selectedSectionTitle = title
        // headerText must be non-null here; a null value throws at the !! assertion.
        checkoutWalkViewModel.onChipTextSelected(headerText!!)
    }

    /**
     * When the current order changes elsewhere, this refreshes the amount and progress bar,
     * notifies the view model and redraws all cells so their counts match the order.
     */
    private val currentOrderReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            checkoutWalkViewModel.refreshOrderAmount()
            checkoutWalkViewModel.refreshBasketProgress()
            checkoutWalkViewModel.onCurrentOrderChanged()
            adapter?.notifyDataSetChanged()
        }
    }

}
