/*
 * Drives a product bottom sheet. The fragment's arguments are loaded into the view model, which
 * decides whether the sheet shows a list of selectable specs ("retail") or a set of amount options
 * ("amount"); any other type closes the sheet. Both layouts share one basket button, whose price,
 * amount and update state are recomputed from the view model when specs, amounts or a Success
 * event change the product. An add press records a flag and closes the sheet once its checks pass,
 * and returnResult puts the current product and that flag into the host activity's result intent.
 * setupViews must read and push the arguments first, because every later step reads the product
 * back from the view model.
 */
package com.dorvano.getirartisan.feature.productdetail.fragment.productbottomsheet

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.commonlibrary.popup.Popup
import com.dorvano.commonlibrary.popup.PopupButton
import com.dorvano.commonlibrary.toast.Toast
import com.dorvano.core.feature.addresslist.AddressListActivity
import com.dorvano.databinding.FragmentProductBottomSheetBinding
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductBottomSheetUIModel
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.getirartisan.domain.model.uimodel.product.SpecItemUIModel
import com.dorvano.getirartisan.domain.model.uimodel.product.SpecUIModel
import com.dorvano.getirartisan.feature.productdetail.activity.bottomsheet.ArtisanProductBottomSheetActivity
import com.dorvano.getirartisan.feature.productdetail.adapter.ArtisanSpecAdapter
import com.dorvano.getirartisan.ui.customview.AddBasketButtonView
import com.dorvano.getirartisan.ui.customview.amountview.ArtisanProductAmount
import com.dorvano.getirartisan.ui.customview.amountview.ArtisanProductAmountAdapter
import com.dorvano.getirartisan.ui.customview.amountview.ArtisanProductAmountData
import com.dorvano.local.common.base.ArtisanUIEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Acts as both the amount-view listener and the basket-button click callback, so amount edits and
 * add presses from the custom views arrive here directly.
 */
@AndroidEntryPoint
class ArtisanProductBottomSheetFragment :
    Hilt_ArtisanProductBottomSheetFragment<FragmentProductBottomSheetBinding>(
        FragmentProductBottomSheetBinding::inflate
    ), ArtisanProductAmountAdapter.ProductButtonListener,
    AddBasketButtonView.AddBasketButtonOnClick {

    companion object {}

    override val viewModel: ArtisanProductBottomSheetViewModel by viewModels()

    /**
     * Stays null when the bundle lacks "bottom_sheet_data"; then pushUiModelToViewModel does
     * nothing and returnResult writes null position and category id.
     */
    private var bottomSheetData: ArtisanProductBottomSheetUIModel? = null
    /**
     * Set to true on every add press and reset to false by a failed address or amount check, so
     * returnResult reports whether the last press passed them.
     */
    private var addToBasket: Boolean = false
    private var source: String? = null

    /**
     * Lazy and fragment-scoped, so showProductList and every later showSpecs call use the same
     * adapter instance bound to onSpecClick.
     */
    private val specAdapter by lazy {
        ArtisanSpecAdapter(::onSpecClick)
    }

    override fun setupViews() {
        // The view model holds no product until pushUiModelToViewModel runs, and updateProductType
        // must run before the first getProductType check below.
        readArguments()
        pushUiModelToViewModel()
        viewModel.updateProductType()
        bindProductViews(viewModel.getCurrentProduct())
        bindBasketButton(viewModel.getCurrentProduct())

        // Anything other than "retail" or "amount", including null, closes the sheet; the cast
        // requires the host to be ArtisanProductBottomSheetActivity.
        when (viewModel.getProductType()) {
            "retail" -> {
                viewModel.resetSpecChipTypes()
                showProductList()
            }
            "amount" -> showAmountOptions()
            else -> (requireActivity() as ArtisanProductBottomSheetActivity).dismissSheet()
        }
        // Runs after the branch for every type, with the source read from the arguments, which may
        // be null.
        viewModel.trackProductView(source)
    }

    override fun setupObservers() {
        // repeatOnLifecycle restarts collection each time the view reaches STARTED and cancels it
        // on stop; collectLatest abandons an unfinished rebind when a newer event arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiEventFlow.collectLatest { event ->
                    if (event is ArtisanUIEvent.Success<*>) {
                        (event.uiModel as ArtisanProductUIModel?)?.let { updated ->
                            bindProductViews(updated)
                            // fromError makes showSpecs force all rows to rebind.
                            showSpecs(updated.specs, updated.fromError)
                            bindBasketButton(updated)
                        }
                    }
                }
            }
        }
    }

    override fun onRetryError(errorAction: Int?, dialog: DialogFragment) {
        // Error action 0 comes from the "set address" popup's add button
        if (errorAction == 0) {
            // The address list is started with a plain startActivity, so no result comes back to
            // this fragment.
            requireActivity().startActivity(
                Intent(requireContext(), AddressListActivity::class.java).setAction("shouldReturnResult")
            )
        }
    }

    private fun readArguments() {
        val bundle = arguments
        if (bundle != null && bundle.containsKey("bottom_sheet_data")) {
            // source is read only when the data key is present; otherwise the sheet is closed and
            // both fields stay null.
            bottomSheetData = bundle.getParcelable("bottom_sheet_data")
            source = bundle.getString("source")
        } else {
            (activity as ArtisanProductBottomSheetActivity?)?.dismissSheet()
        }
    }

    private fun pushUiModelToViewModel() {
        // With no parsed data, the view model keeps whatever product it already had.
        bottomSheetData?.let { uiModel ->
            viewModel.setCurrentProduct(uiModel.artisanProductUIModel)
            viewModel.setSearchQuery(uiModel.shopId)
            viewModel.setSourceId(uiModel.searchTransactionId)
            viewModel.setOptionIds(uiModel.searchRowIndex)
            viewModel.setSourceTag(uiModel.searchSource)
            viewModel.setRetailOnly(uiModel.isRetail)
            viewModel.setNote(uiModel.funnelStartedFrom)
        }
    }

    fun showProductList() {
        binding?.apply {
            amountScroll.visibility = View.GONE
            productRecycler.visibility = View.VISIBLE
            productRecycler.apply {
                // No item animator, so resubmitted spec lists don't animate row changes.
                itemAnimator = null
                // Must be set before the adapter is attached, which is why it precedes the adapter
                // assignment.
                specAdapter.setHasStableIds(true)
                adapter = specAdapter
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            }
            showSpecs(viewModel.getCurrentProduct()?.specs, false)
        }
    }

    fun showAmountOptions() {
        binding?.apply {
            productRecycler.visibility = View.GONE
            // If amounts or amountOptions is null, both amount views are hidden and only the
            // basket button remains.
            viewModel.getCurrentProduct()?.amounts?.amountOptions?.let { amountOptions ->
                productAmount.productButtonListener = this@ArtisanProductBottomSheetFragment
                productAmount.setData(
                    ArtisanProductAmountData(
                        viewModel.getCurrentProduct()?.amounts?.name.orEmpty(),
                        arrayListOf<ArtisanProductAmount>().apply {
                            // Each option is copied field by field into the amount view's own
                            // model; matching ids let onAmountSelected and onAmountChanged map
                            // edits back.
                            amountOptions.forEach { option ->
                                add(
                                    ArtisanProductAmount(
                                        id = option.id,
                                        amountText = option.amountText,
                                        price = option.price,
                                        priceText = option.priceText,
                                        amount = option.amount,
                                        count = option.count,
                                        artisanOrderProductId = option.artisanOrderProductId
                                    )
                                )
                            }
                        }),
                    false,
                    false
                )
                amountScroll.visibility = View.VISIBLE
                productAmount.visibility = View.VISIBLE
            } ?: run {
                amountScroll.visibility = View.GONE
                productAmount.visibility = View.GONE
            }
        }
    }

    internal fun bindProductViews(uiModel: ArtisanProductUIModel?) {
        binding?.apply {
            if (viewModel.getProductType() == "retail") {
                // The retail header also gets a summary built from the view model's current spec
                // selection, not from uiModel alone.
                retailHeader.setData(uiModel, viewModel.buildSpecsSummary())
            } else {
                productHeader.setData(uiModel)
            }
        }
    }

    fun showSpecs(
        specs: ArrayList<SpecUIModel>?,
        fromError: Boolean
    ) {
        // A fresh copy from the view model is submitted. When fromError is true,
        // notifyDataSetChanged then rebinds every row even if the items look unchanged.
        specAdapter.submitList(viewModel.copySpecs(specs))
        if (fromError) {
            specAdapter.notifyDataSetChanged()
        }
        binding?.apply {
            productRecycler.visibility = View.VISIBLE
        }
    }

    private fun onSpecClick(newItem: Any) {
        // Clicks arrive untyped; only spec items reach the view model, and anything else is
        // ignored.
        if (newItem is SpecItemUIModel) {
            viewModel.selectSpecItem(newItem)
        }
    }

    /**
     * Lighter than bindBasketButton: it skips refreshCartState, the listener and the divider
     * logic, and is used after amount edits.
     */
    private fun refreshBasketButton() {
        binding?.apply {
            val totalPriceString = viewModel.getPriceText()
            val amountTotal = viewModel.getAmountText(requireContext())
            addBasketButton.setData(
                product = viewModel.getCurrentProduct(),
                totalAmount = amountTotal,
                totalPrice = totalPriceString,
                pageType = viewModel.getProductType(),
                isUpdateBasket = if (viewModel.getProductType() == "retail") false else viewModel.isInCart()
            )
        }
    }

    internal fun bindBasketButton(uiModel: ArtisanProductUIModel?) {
        binding?.apply {
            // Refreshed first so that isInCart and the price and amount texts below reflect the
            // new model.
            viewModel.refreshCartState(uiModel)

            val totalPriceString = viewModel.getPriceText()
            val amountTotal = viewModel.getAmountText(requireContext())
            addBasketButton.onAddBasketListener = this@ArtisanProductBottomSheetFragment
            addBasketButton.setData(
                product = viewModel.getCurrentProduct(),
                totalAmount = amountTotal,
                totalPrice = totalPriceString,
                pageType = viewModel.getProductType(),
                isUpdateBasket = if (viewModel.getProductType() == "retail") false else viewModel.isInCart()
            )
            addBasketButton.visibility = View.VISIBLE
            // The shadow is shown by default and then corrected by the overflow check below.
            bottomButtonShadow.visibility = View.VISIBLE

            // The shadow is shown only when the content scrolls under the button, the divider otherwise
            if (viewModel.getProductType() == "retail") {
                fun updateDividers(recyclerView: RecyclerView) {
                    val firstChild = recyclerView.getChildAt(0)
                    val isOverflowing = isContentOverflowing(recyclerView, firstChild)
                    bottomButtonShadow.visibility = if (isOverflowing) View.VISIBLE else View.GONE
                    bottomButtonDivider.visibility = if (isOverflowing) View.GONE else View.VISIBLE
                }

                with(productRecycler) {
                    // If the recycler already has a valid layout it is measured now; otherwise a
                    // one-shot listener waits for the next layout pass and removes itself so later
                    // layouts don't re-run it.
                    if (isLaidOut && !isLayoutRequested) {
                        updateDividers(this)
                    } else {
                        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                                v.removeOnLayoutChangeListener(this)
                                updateDividers(productRecycler)
                            }
                        })
                    }
                }
            } else {
                fun updateDividers(scrollView: ViewGroup) {
                    val firstChild = scrollView.getChildAt(0)
                    val isOverflowing = isContentOverflowing(scrollView, firstChild)
                    bottomButtonShadow.visibility = if (isOverflowing) View.VISIBLE else View.GONE
                    bottomButtonDivider.visibility = if (isOverflowing) View.GONE else View.VISIBLE
                }

                with(amountScroll) {
                    // Same one-shot pattern as the retail branch, applied to the amount scroll
                    // container.
                    if (isLaidOut && !isLayoutRequested) {
                        updateDividers(this)
                    } else {
                        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                                v.removeOnLayoutChangeListener(this)
                                updateDividers(amountScroll)
                            }
                        })
                    }
                }
            }

        }
    }

    /**
     * Example: container height 600 with padding 16 and 24 and a first child of 580 gives 620 >
     * 600, so the content overflows and the shadow shows. For the recycler only the first attached
     * row is measured. A null view or child returns false, which leaves the divider visible.
     */
    private fun isContentOverflowing(recyclerView: View?, firstChild: View?): Boolean {
        if (recyclerView == null || firstChild == null) return false

        val paddingTop = recyclerView.paddingTop
        val paddingBottom = recyclerView.paddingBottom
        val totalContentHeight = firstChild.height + paddingTop + paddingBottom
        return recyclerView.height < totalContentHeight
    }

    private fun showInvalidAmountsWarning() {
        showToast(Toast(
            message = requireContext().getString(R.string.gatoast_artisanNotValidAmountsWarning),
            iconId = R.drawable.toast_warning
        ))
    }

    private fun validateAmounts(): Boolean {
        // A product already in the cart skips the check, so its counts may all be zero.
        if (viewModel.isInCart()) {
            return true
        }
        val product = viewModel.getCurrentProduct()
        // Only "ml" and "gr" products need at least one option with a count; counts [0, 0] show
        // the warning and clear the flag, while [0, 2] pass.
        return if (
            product?.amountType == "ml" ||
            product?.amountType == "gr"
        ) {
            when {
                product?.amounts?.amountOptions?.any { it.count > 0 } == true -> true

                else -> {
                    addToBasket = false
                    showInvalidAmountsWarning()
                    false
                }
            }
        } else {
            true
        }
    }

    private fun ensureDeliveryAddress(): Boolean {
        // Without a destination address the popup is shown with 0 and 1 as its button actions;
        // onRetryError acts on 0.
        return if (viewModel
                .repositoryProvider
                .addressRepository
                .destinationAddress != null) {
            true
        } else {
            showPopupWithButtons(
                Popup(
                    message = requireContext().getString(R.string.gadialog_setAddressWarning),
                    positiveButton = PopupButton(
                        text = getString(R.string.gadialog_buttonAdd)
                    ),
                    negativeButton = PopupButton(
                        text = getString(R.string.gadialog_buttonCancel)
                    ),
                ),
                0,
                1
            )
            addToBasket = false
            false
        }
    }

    override fun onAddToBasket() {
        addToBasket = true

        if (viewModel.getProductType() == "amount") {
            // && short-circuits: amounts are checked only once an address exists, so at most one
            // warning appears per press.
            if (ensureDeliveryAddress() && validateAmounts()) {
                (activity as ArtisanProductBottomSheetActivity?)?.dismissSheet()
            }
        } else {
            (activity as ArtisanProductBottomSheetActivity?)?.dismissSheet()
        }
    }

    override fun onAmountSelected(item: ArtisanProductAmount?) {
        // The matching option's count is written into the view model's own product object, so
        // getCurrentProduct and returnResult see the new count without a separate setter.
        item?.let {
            viewModel
                .getCurrentProduct()
                ?.amounts
                ?.amountOptions
                ?.forEach { amount ->
                    if (amount.id == item.id) {
                        amount.count = it.count
                    }
                }
            // Price and amount text are recomputed from the updated counts.
            refreshBasketButton()
        }
    }

    /**
     * Same in-place count update as onAmountSelected, for edits to an already chosen amount.
     */
    override fun onAmountChanged(item: ArtisanProductAmount?) {
        item?.let {
            viewModel
                .getCurrentProduct()
                ?.amounts
                ?.amountOptions
                ?.forEach { amount ->
                    if (amount.id == item.id) {
                        amount.count = it.count
                    }
                }
            refreshBasketButton()
        }
    }

    override fun onCountChanged(count: Int) {
    }

    fun returnResult() {
        // Position and category id may be null when arguments were missing; isDiscountedProduct
        // falls back to false.
        val intent = Intent().apply {
            putExtra("updatedProduct", viewModel.getCurrentProduct())
            putExtra("addToBasket", addToBasket)
            putExtra("position", bottomSheetData?.position)
            putExtra("categoryId", bottomSheetData?.categoryId)
            putExtra("isDiscountedProduct", bottomSheetData?.isDiscountedProduct ?: false)
            putExtra("isUpdateBasket", viewModel.isInCart())
        }
        // Only sets the result; the caller receives it when the host activity finishes.
        requireActivity().setResult(6666, intent)
    }

}
