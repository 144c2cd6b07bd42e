package com.dorvano.food.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.commonfeatures.utils.Constants
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.food.ui.adapter.FoodAddCardButtonAdapter
import com.dorvano.food.ui.adapter.FoodChoosePaymentOptionAdapter
import com.dorvano.food.ui.adapter.FoodDoorPaymentOptionAdapter
import com.dorvano.food.ui.adapter.FoodOnlinePaymentOptionAdapter
import com.dorvano.food.ui.adapter.FoodTitlePaymentOptionAdapter
import com.dorvano.food.ui.adapter.MasterpassInfoAdapter
import com.dorvano.food.ui.adapter.SelectedPaymentOptionsAdapter
import com.dorvano.getirfood.databinding.LayoutFoodpaymentoptionsBinding
import com.dorvano.getirfood.util.PaymentOptionsItemDecoration

/**
 * A vertical list of payment sections shown through one ConcatAdapter. setPaymentOptions rebuilds
 * that adapter on each call.
 */
class GAFoodPaymentOptionsView(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {

	//region Binding
	private val binding =
		LayoutFoodpaymentoptionsBinding.inflateInto(LayoutInflater.from(context), this)
	//endregion

	//region Listeners
	var resetPaymentOptionListener: () -> Unit = {}
	var paymentOptionClickListener: (PaymentOptionBO) -> Unit = {}
	var paymentOptionDeleteListener: (PaymentOptionBO) -> Unit = {}
	var paymentOptionChangeListener: (PaymentOptionBO) -> Unit = {}
	var gMoneyCheckedChangeListener: (isChecked: Boolean) -> Unit = {}
	var buyNowPayLaterClick: () -> Unit = {}
	//endregion

	//region Adapters
	private val addCardButtonAdapter =
		FoodAddCardButtonAdapter(paymentOptionClickListener, paymentOptionDeleteListener, paymentOptionChangeListener)


	private val masterpassInfoAdapter =
		MasterpassInfoAdapter()

	private val onlineTitleAdapter: FoodTitlePaymentOptionAdapter =
		FoodTitlePaymentOptionAdapter()
	private val onDoorTitleAdapter: FoodTitlePaymentOptionAdapter =
		FoodTitlePaymentOptionAdapter()
	private val onlinePaymentAdapter = FoodOnlinePaymentOptionAdapter(
		paymentOptionClickListener, paymentOptionDeleteListener, paymentOptionChangeListener
	)
	private val doorPaymentAdapter = FoodDoorPaymentOptionAdapter(
		paymentOptionClickListener, paymentOptionDeleteListener, paymentOptionChangeListener
	)
	private val selectedPaymentOptionsAdapter =
		SelectedPaymentOptionsAdapter(paymentOptionClickListener, paymentOptionDeleteListener, paymentOptionChangeListener)
	private val choosePaymentOptionAdapter =
		FoodChoosePaymentOptionAdapter(paymentOptionClickListener, paymentOptionDeleteListener, paymentOptionChangeListener)

	private var itemDecoration: RecyclerView.ItemDecoration =
		PaymentOptionsItemDecoration(context, R.drawable.food_payment_option_divider)

	//endregion

	//region Initialization and Bindings
	init {
		// The view fills its parent's width and wraps its content height, with sections stacked
		// vertically.
		layoutParams = ViewGroup.LayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			ViewGroup.LayoutParams.WRAP_CONTENT
		)
		orientation = VERTICAL
	}

	/**
	 * Binds given listeners to related adapters
	 */
	private fun bindListeners() {
		// Pushes the current listener values into each adapter. Listeners set after the last
		// setPaymentOptions call are not seen until it runs again.
		listOf<PaymentOptionListenerSupport>(
			choosePaymentOptionAdapter, selectedPaymentOptionsAdapter,
				doorPaymentAdapter, addCardButtonAdapter, onlinePaymentAdapter
		).forEach {
			it.onPaymentOptionClick = paymentOptionClickListener
			it.onPaymentOptionDelete = paymentOptionDeleteListener
			it.onPaymentOptionSelect = paymentOptionChangeListener
		}

		selectedPaymentOptionsAdapter.apply {
			gMoneyChangeListener = gMoneyCheckedChangeListener
			// The same buyNowPayLater callback serves as the dismiss action here and the add-card
			// callback below.
			dismissListener = buyNowPayLaterClick
		}

		choosePaymentOptionAdapter.addCardCallback = buyNowPayLaterClick
	}
	//endregion

	//region Public Methods

	/**
	 * Updates the state of g-money items in the selected payment options list
	 */
	fun setGMoneyItemsState(isSelected: Boolean, isEnabled: Boolean) {
		// Only options with isGMoneyEnabled are updated, each at its own index in the selected
		// list.
		selectedPaymentOptionsAdapter.items.forEachIndexed { index, paymentOption ->
			if (paymentOption.isGMoneyEnabled) {
				selectedPaymentOptionsAdapter.updateGMoneySelection(index, isSelected, isEnabled)
			}
		}
	}

	/**
	 * Replaces the selected payment option at [updatedPosition] if it exists
	 */
	fun updateSelectedPaymentOption(updatedPosition: Int, paymentOption: PaymentOptionBO) {
		// Positions at or past the item count are ignored. Example: with 3 items, position 3
		// changes nothing.
		if(selectedPaymentOptionsAdapter.items.count() > updatedPosition)
		 selectedPaymentOptionsAdapter.replaceItem(updatedPosition, paymentOption)

	}

	/**
	 * Replaces the online payment option at [updatedPosition] if it exists
	 */
	fun updateOnlinePaymentOption(updatedPosition: Int, paymentOption: PaymentOptionBO) {
		// The bound is checked against the items snapshot, so out-of-range positions are dropped, as
		// above.
		if(onlinePaymentAdapter.items.count() > updatedPosition)
			onlinePaymentAdapter.updateItem(updatedPosition, paymentOption)
	}

	/**
	 * Set buy now pay later selected or not
	 */
	fun setBNPLSelected(isSelected: Boolean) {
		selectedPaymentOptionsAdapter.apply {
			// The selection state is kept in step in both adapters that show buy-now-pay-later.
			selectionEnabled = isSelected
		}

		choosePaymentOptionAdapter.selectable = isSelected
	}

	/**
	 * Set whether buy now pay later is shown
	 */
	fun setBuyNowPayLaterIsShow(buyNowPayLaterShow: Boolean) {
		selectedPaymentOptionsAdapter.checkBoxEnabled = buyNowPayLaterShow
		choosePaymentOptionAdapter.editable = buyNowPayLaterShow
	}

	/**
	 * Look over [paymentOptions] via [PaymentOptionBO.paymentOptionViewType]
	 * Initialize related adapters
	 * Finally add all selector to [binding.optionsRecyclerView]
	 *
	 * @param paymentOptions given list of payment option BO's
	 * @param isMasterPassEnable check for whether masterpass is enabled/disabled
	 * @see PaymentOptionBO.paymentOptionViewType
	 */
	fun setPaymentOptions(paymentOptions: List<PaymentOptionBO>, isMasterPassEnable: Boolean) {

		// Payment options related
		//region Lists
		paymentOptions.let {
			// Options whose view type matches none of these five filters are not shown.
			val onlinePaymentOptions = it.filter { paymentOption ->
				paymentOption.paymentOptionViewType == Constants.FoodPaymentOptionViewTypes.viewTypeFour
			}
			val selectPaymentOptions = it.filter { paymentOption ->
				paymentOption.paymentOptionViewType == Constants.FoodPaymentOptionViewTypes.viewTypeOne
			}
			val addCardButtons = it.filter { paymentOption ->
				paymentOption.paymentOptionViewType == Constants.FoodPaymentOptionViewTypes.viewTypeTwo
			}
			val onDoorPaymentOptions = it.filter { paymentOption ->
				paymentOption.paymentOptionViewType == Constants.FoodPaymentOptionViewTypes.viewTypeThree
			}
			val selectedPaymentOptions = it.filter { paymentOption ->
				paymentOption.paymentOptionViewType == Constants.FoodPaymentOptionViewTypes.viewTypeSix
			}
			//endregion

			//region Adapter Concat
			// For allow multiple adapter set to recyclerView
			val adapters: MutableList<RecyclerView.Adapter<*>> = ArrayList()
			// endregion

            if (addCardButtons.isNotEmpty() || onlinePaymentOptions.isNotEmpty()) {
                // Initialize online payment options section title
                onlineTitleAdapter.replaceItems(
                    listOf(
                        PaymentOptionBO(
                            title = resources.getString(R.string.paymentoptions_onlinePaymentMethodsTitle),
                            subtitle = resources.getString(R.string.online_payment_subtitle)
                        )
                    )
                )
				// The info row appears only when Masterpass is disabled, and always above the
				// online title.
				if(!isMasterPassEnable){
					masterpassInfoAdapter.replaceItems(
						listOf(
							PaymentOptionBO(
								masterPassEnableInfoText = resources.getString(R.string.masterpass_disable_info_text)
							)
							)
					)
					adapters.add(masterpassInfoAdapter)
				}
                // The online title appears when add-card buttons exist, even with no online
                // options.
                adapters.add(onlineTitleAdapter)
            }

			// Sections with no items are left out of the list. Their adapters keep older items,
			// but those are no longer displayed.
			if (onlinePaymentOptions.isNotEmpty()) {
				// Initialize online payment options
				onlinePaymentAdapter.replaceItems(onlinePaymentOptions)
				adapters.add(onlinePaymentAdapter)
			}

			if (selectPaymentOptions.isNotEmpty()){
				choosePaymentOptionAdapter.setItems(selectPaymentOptions)
				adapters.add(choosePaymentOptionAdapter)
			}

			if (addCardButtons.isNotEmpty()) {
				addCardButtonAdapter.setItems(addCardButtons)
				adapters.add(addCardButtonAdapter)
			}

			if (onDoorPaymentOptions.isNotEmpty()) {
				// Initialize on door payment options section title
				onDoorTitleAdapter.replaceItems(
					listOf(
						PaymentOptionBO(
							title = resources.getString(R.string.on_door_pay_title_new),
							subtitle = resources.getString(R.string.on_door_pay_subtitle)
						)
					)
				)
				// Initialize on door payment options
				doorPaymentAdapter.setItems(onDoorPaymentOptions)
				// Add on door payment title and options
				adapters.add(onDoorTitleAdapter)
				adapters.add(doorPaymentAdapter)
			}

			if (selectedPaymentOptions.isNotEmpty()) {
				// Add selected payment items initialize
				selectedPaymentOptionsAdapter.setItems(selectedPaymentOptions)
				adapters.add(selectedPaymentOptionsAdapter)
			}
			// Called on every setPaymentOptions so the adapters pick up the latest listener
			// values.
			bindListeners()

			// A new ConcatAdapter replaces the previous one, so sections omitted this call
			// disappear.
			val adapter = ConcatAdapter(adapters)
			binding.optionsRecyclerView.adapter = adapter
		}
	}
	//endregion
}
