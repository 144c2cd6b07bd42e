/*
 * Shows the payment error sheet's options: the currently selected option in its own row, and below
 * it a recycler of suggested options built from the same model. setData must run before any
 * interaction. It fills the headers, binds the current row and removes that option from the
 * model's list, then builds the suggestions and attaches the adapter. Clicks in either area reach
 * paymentOptionClickListener, and both paths unmark the other area. Along the way the view fills
 * paymentErrorEventModel with tracking values that callers read back.
 */
package com.dorvano.food.feature.checkout.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.commonfeatures.utils.Constants
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.food.domain.model.PaymentErrorBottomSheetUIModel
import com.dorvano.food.feature.checkout.customviews.adapter.SuggestedOptionsAdapter
import com.dorvano.food.feature.checkout.customviews.helper.PaymentOptionErrorListHelper
import com.dorvano.food.feature.common.events.PaymentEventModel
import com.dorvano.getirfood.databinding.LayoutCheckoutPaymentOptionListViewBinding
import com.dorvano.getirfood.util.PaymentOptionsItemDecoration
import com.zaltario.extensions.setVisible

internal class CheckoutPaymentOptionsListView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    companion object {}

    private var model: PaymentErrorBottomSheetUIModel? = null
    /**
     * Defaults to a no-op, so clicks that arrive before the owner assigns a listener do nothing.
     */
    var paymentOptionClickListener: (paymentOption: PaymentOptionBO) -> Unit = ::ignoreOptionClick
    /**
     * Callers can read it, but it is written only here, by buildOptionList and by clicks on
     * non-card suggestions.
     */
    var paymentErrorEventModel: PaymentEventModel = PaymentEventModel()
        private set
    private val binding: LayoutCheckoutPaymentOptionListViewBinding =
        LayoutCheckoutPaymentOptionListViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter: SuggestedOptionsAdapter = SuggestedOptionsAdapter()
    private var itemDecoration: RecyclerView.ItemDecoration? = null

    init {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        itemDecoration = PaymentOptionsItemDecoration(context, R.drawable.food_payment_option_divider)
    }

    private fun bindItemClicks() {
        adapter.onItemClick = { paymentOption ->
            onPaymentOptionChosen(paymentOption)
        }
    }

    /**
     * Called when the current-option row is clicked. That row marks itself selected afterwards, so
     * clearing the adapter's selection leaves it as the only selected row.
     */
    private fun onOptionSelected(selectedPaymentOption: PaymentOptionBO) {
        paymentOptionClickListener(selectedPaymentOption)
        adapter.clearSelection()
    }

    /**
     * Handles a click on a suggested row. Options whose view type is viewTypeTwo only notify the
     * listener. Any other option also unchecks the current-option row and records both the new
     * type and the previously selected type for tracking.
     */
    private fun onPaymentOptionChosen(selectedPaymentOption: PaymentOptionBO) {
        paymentOptionClickListener(selectedPaymentOption)
        if (!isCardOption(selectedPaymentOption)) {
            binding.currentPaymentOptionItem.setOptionSelected(false)
            paymentErrorEventModel.paymentMethod = selectedPaymentOption.type
            paymentErrorEventModel.previousPosition = model?.selectedOption?.type
        }
    }

    private fun isCardOption(paymentOption: PaymentOptionBO): Boolean = (paymentOption.paymentOptionViewType == Constants.FoodPaymentOptionViewTypes.viewTypeTwo)

    private fun bindCurrentOption() {
        // Without a selected option, the current-option card and its text keep the visibility set
        // in the layout.
        model?.selectedOption?.let {
            binding.currentOptionsCard.setVisible()
            binding.currentOptionsText.setVisible()
            binding.currentPaymentOptionItem.setPaymentOptionView(it)
            binding.currentPaymentOptionItem.onPaymentOptionSelected = ::onOptionSelected
        }
        // remove the currently selected payment from the list of recommended methods
        model?.paymentOptions?.let { list ->
            list.remove(model?.selectedOption)
        }
    }

    private fun bindHeaderTexts() {
        model?.paymentErrorBottomSheetInfo?.let {
            binding.currentOptionsText.text = it.currentPaymentMethodText
            binding.suggestedOptionsText.text = it.recommendedPaymentMethodsText
        }
    }

    private fun setupRecycler() {
        binding.suggestedPaymentOptionsList.adapter = adapter
        itemDecoration?.let {
            binding.suggestedPaymentOptionsList.addItemDecoration(it)
        }
        bindItemClicks()
    }

    fun setData(model: PaymentErrorBottomSheetUIModel) {
        this.model = model

        bindHeaderTexts()
        // This must run before buildOptionList, because it removes the selected option from the
        // model's list and so keeps it out of the suggestions.
        bindCurrentOption()
        setAdapter(buildOptionList())
    }

    private fun setAdapter(combinedList: List<PaymentOptionBO>) {
        adapter.replaceOptions(combinedList.toMutableList())
        setupRecycler()
    }

    private fun buildOptionList(): List<PaymentOptionBO> {
        // A null model or a null list yields no grouped options. The result then holds the change
        // option, plus the campaigns option when deliveryType is 2.
        val paymentOptions = model?.paymentOptions ?: emptyList()
        val foodPaymentOptionErrorHelper = PaymentOptionErrorListHelper(paymentOptions, model?.paymentErrorBottomSheetInfo)

        //group payment options by payment method type
        val getirPayList = foodPaymentOptionErrorHelper.filterByTypeAndViewType(
            1,
            Constants.FoodPaymentOptionViewTypes.viewTypeFour
        )
        val storedCards = foodPaymentOptionErrorHelper.filterByTypeAndViewType(
            2,
            Constants.FoodPaymentOptionViewTypes.viewTypeFour
        )
        val getirTicketList = foodPaymentOptionErrorHelper.filterByTypeAndViewType(
            19,
            Constants.FoodPaymentOptionViewTypes.viewTypeFour
        )
        val cashPayList = foodPaymentOptionErrorHelper.filterByTypeAndViewType(
            22,
            Constants.FoodPaymentOptionViewTypes.viewTypeFour
        )
        val pos = foodPaymentOptionErrorHelper.filterByTypeAndViewType(
            24,
            Constants.FoodPaymentOptionViewTypes.viewTypeFour
        )

        // Options of viewTypeThree count only while they are active, and they come last in the
        // suggestion order.
        val addCard = foodPaymentOptionErrorHelper.filterByViewType(Constants.FoodPaymentOptionViewTypes.viewTypeThree)
            .filter { it.isActive }

        val change = foodPaymentOptionErrorHelper.buildSelectAnotherPaymentMethodOption()

        // keep at most two recommended options
        val additionalPaymentOptions: MutableList<PaymentOptionBO> = listOf(getirPayList, storedCards, pos, cashPayList, getirTicketList, addCard)
            .flatten()
            .take(2)
            .toMutableList()
        //track recommended payment methods
        for (paymentOption in additionalPaymentOptions) {
            paymentErrorEventModel.recommendedPaymentMethods.add(paymentOption.type.toString())
        }
        // The change option and the campaigns option are added after the cap. The final list
        // therefore holds at most four entries, and these two are not tracked as recommended.
        additionalPaymentOptions.add(change)
        if (model?.deliveryType == 2) {
            additionalPaymentOptions.add(foodPaymentOptionErrorHelper.buildCampaignsInfoOption())
        }

        // Every row, including the two appended ones, starts unselected in the suggestions list.
        for (paymentOption in additionalPaymentOptions)
            paymentOption.isSelected = false
        //track the reason of opening bottom sheet
        paymentErrorEventModel.bottomSheetReason = model?.paymentErrorBottomSheetInfo?.errorCode
        //track the source of error
        paymentErrorEventModel.source = "Error Bottom Sheet"
        //track the payment method
        paymentErrorEventModel.paymentMethod = model?.selectedOption?.type

        return additionalPaymentOptions
    }

    private fun ignoreOptionClick(paymentOption: PaymentOptionBO) {

    }
}
