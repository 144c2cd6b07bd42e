/*
 * Shows a list of delivery options for a restaurant menu or checkout and reports the user's
 * choices through callback fields. Callers pass raw options to setRestaurantMenuDeliveryData or
 * setCheckoutData. Those go through prepareDeliveryOptions, which sets radio-button visibility,
 * selectability and selection on the options in place, and then through bindDeliveryOptions into
 * DeliveryTypeAdapter. The first bind wires the adapter's callbacks to the listener fields; later
 * binds only replace the data. The listener setters only store lambdas, so any listener set before
 * the first bind is the one that receives the preselected type.
 */
package com.dorvano.food.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.food.ui.adapter.DeliveryTypeAdapter
import com.dorvano.getirfood.R
import com.dorvano.getirfood.databinding.LayoutDeliveryTypeViewBinding
import com.dorvano.getirfood.domain.model.business.DashboardItemBO.DeliveryOption
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class DeliveryTypeView : ConstraintLayout {

    private val binding = LayoutDeliveryTypeViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Built on first use so the same instance can be removed later; the custom drawable is applied
     * only if it resolves.
     */
    private val divider by lazy {
        DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            ContextCompat.getDrawable(
                context,
                R.drawable.food_checkout_custom_divider
            )?.let { setDrawable(it) }
        }
    }

    private val deliveryTypeAdapter = DeliveryTypeAdapter()

    private var extraInfoIconClickListener: (() -> Unit)? = null

    private var selectedDeliveryTypeListener: ((DeliveryOption) -> Unit)? = null

    private var orderDeliveryTypeListener: ((Int) -> Unit)? = null

    private var disabledDeliveryTypeListener: ((String) -> Unit)? = null

    private var deliveryImageLoadReadyListener: (() -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Needs a non-empty list, because element 0 is read. The row divider decoration is used only
     * when no option is disabled and the first option shows its radio button; otherwise the
     * standalone divider view is shown instead.
     */
    fun bindDeliveryOptions(deliveryOptions: List<DeliveryOption>, hasExtraInfo: Boolean) {
        val disabledExists = deliveryOptions.any { it.deliveryDisabled != null }.not()
        if (deliveryOptions[0].isRadioButtonVisible && disabledExists) {
            // Adds the decoration only when none is attached, so repeated binds do not stack
            // dividers.
            if (binding.recyclerView.itemDecorationCount == 0)
                binding.recyclerView.addItemDecoration(divider)
            binding.divider.setGone()
        } else {
            binding.recyclerView.removeItemDecoration(divider)
            binding.divider.setVisible()
        }
        // A null adapter marks the first bind, when the layout manager, adapter and callbacks are
        // set up once.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.recyclerView.adapter = deliveryTypeAdapter

            // Reports the preselected option's type only on this first bind, and only to a
            // listener already registered.
            deliveryOptions.find { it.isSelected }?.type?.let {
                orderDeliveryTypeListener?.invoke(it)
            }

            deliveryTypeAdapter.setDeliveryOptions(deliveryOptions, hasExtraInfo)
            deliveryTypeAdapter.notifyDataSetChanged()
            // Each callback reads its listener field when it fires, so these listeners can be
            // registered after binding.
            deliveryTypeAdapter.setOnDeliveryOptionSelectedListener { deliveryOption ->
                selectedDeliveryTypeListener?.invoke(deliveryOption)
            }
            deliveryTypeAdapter.setOnInactiveClickListener { disabledMessage ->
                disabledDeliveryTypeListener?.invoke(disabledMessage.orEmpty())
            }
            deliveryTypeAdapter.setOnFirstItemReadyListener {
                deliveryImageLoadReadyListener?.invoke()
            }
        } else {
            deliveryTypeAdapter.setDeliveryOptions(deliveryOptions, hasExtraInfo)
            deliveryTypeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Changes the passed options in place and returns the same list. Example: with [A,
     * B(disabled), C], B is at index 1, so only B keeps its radio button. B is unselectable unless
     * its isActive says otherwise. With no disabled option, every radio button is visible.
     */
    fun applyRadioButtonVisibility(deliveryOptions: List<DeliveryOption>): List<DeliveryOption> {
        val someDeliveryTypeDisabled = deliveryOptions.indexOfFirst { it.deliveryDisabled != null }

        deliveryOptions.forEachIndexed { index, deliveryOption ->
            deliveryOption.isRadioButtonVisible = someDeliveryTypeDisabled == -1 || someDeliveryTypeDisabled == index
            val isActive = deliveryOption.isActive
            deliveryOption.isSelectable = when {
                // A non-null isActive overrides the disabled-index rule.
                isActive != null -> isActive.isEnabled
                someDeliveryTypeDisabled == index -> false
                else -> true
            }
        }

        return deliveryOptions
    }

    /**
     * The filter string must parse as an Int, or toInt throws. Example: "2" selects every option
     * whose type is 2 and deselects the rest.
     */
    fun selectDeliveryTypeByFilter(deliveryOptions: List<DeliveryOption>, filterSelectedDeliveryType: String) =
            deliveryOptions.also {
                it.forEach { deliveryOption ->
                    deliveryOption.isSelected = (filterSelectedDeliveryType.toInt() == deliveryOption.type)
                }
            }

    /**
     * Works like the filter variant, but takes the type as an Int.
     */
    fun selectDeliveryTypeByType(deliveryOptions: List<DeliveryOption>, clientDeliverySelection: Int) =
            deliveryOptions.also {
                it.forEach { deliveryOption ->
                    deliveryOption.isSelected = (clientDeliverySelection == deliveryOption.type)
                }
            }

    /**
     * A null list does nothing. No filter is given and the selection is 0, so only whether some
     * option is disabled decides the preparation path.
     */
    fun setCheckoutData(deliveryOptions: ArrayList<DeliveryOption>?) {
        deliveryOptions?.let {
            val preparedDeliveryOptions = prepareDeliveryOptions(it, null, 0)
            bindDeliveryOptions(preparedDeliveryOptions, false)

            val isDeliveryTypeVisible = it.any { deliveryOption -> deliveryOption.info?.text.isPresent() }
            setVisible()
        }
    }

    /**
     * Does nothing while no DeliveryTypeAdapter is attached, that is, before the first bind.
     */
    fun setDeliveryTypeManually(deliveryType: Int) {
        (binding.recyclerView.adapter as? DeliveryTypeAdapter)?.updateSelectedType(deliveryType)
    }

    fun setRestaurantMenuDeliveryData(
        deliveryOptions: List<DeliveryOption>,
        hasExtraInfo: Boolean,
        isClosed: Boolean,
        filterSelectedDeliveryType: String?,
        clientDeliverySelection: Int
    ) {
        val preparedDeliveryOptions = prepareDeliveryOptions(deliveryOptions, filterSelectedDeliveryType, clientDeliverySelection)
        bindDeliveryOptions(preparedDeliveryOptions, hasExtraInfo)
        // A closed restaurant gets no info-click wiring, and its list is hidden.
        if (!isClosed) {
            deliveryTypeAdapter.setOnInfoClickListener {
                extraInfoIconClickListener?.invoke()
            }
        } else
            binding.recyclerView.setGone()
    }

    /**
     * The first three branches apply only when no option is disabled. A filter string takes
     * priority over a nonzero clientDeliverySelection, and 0 means no client choice. Any disabled
     * option leads to the else branch, which returns a new list of at most two items. That list is
     * empty if every option is disabled.
     */
    fun prepareDeliveryOptions(deliveryOptions: List<DeliveryOption>, filterSelectedDeliveryType: String?, clientDeliverySelection: Int): List<DeliveryOption> {
        val someDeliveryTypeDisabled = deliveryOptions.none { it.deliveryDisabled != null }
        return when {
            someDeliveryTypeDisabled && filterSelectedDeliveryType == null && clientDeliverySelection == 0 ->
                applyRadioButtonVisibility(deliveryOptions)
            someDeliveryTypeDisabled && filterSelectedDeliveryType != null ->
                selectDeliveryTypeByFilter(applyRadioButtonVisibility(deliveryOptions), filterSelectedDeliveryType)
            someDeliveryTypeDisabled && clientDeliverySelection != 0 ->
                selectDeliveryTypeByType(applyRadioButtonVisibility(deliveryOptions), clientDeliverySelection)
            else -> {
                // Keeps only the first enabled option (preselected) and the first disabled one, both unselectable
                val disabledDeliveryTypes = ArrayList<DeliveryOption>()
                deliveryOptions.find {
                    it.deliveryDisabled == null
                }?.apply {
                    isSelectable = false
                    isSelected = true
                    disabledDeliveryTypes.add(this)
                    val someDeliveryTypeDisabled = deliveryOptions.find { it1 -> it1.deliveryDisabled != null }
                    if (someDeliveryTypeDisabled != null) {
                        someDeliveryTypeDisabled.isSelectable = false
                        disabledDeliveryTypes.add(someDeliveryTypeDisabled)
                    }
                }
                disabledDeliveryTypes
            }
        }
    }

    fun setDeliveryImageLoadReadyListener(listener: () -> Unit) {
        deliveryImageLoadReadyListener = listener
    }

    fun setDisabledDeliveryTypeListener(listener: (String) -> Unit) {
        disabledDeliveryTypeListener = listener
    }

    fun setExtraInfoIconClickListener(listener: () -> Unit) {
        extraInfoIconClickListener = listener
    }

    fun setOrderDeliveryTypeListener(listener: (Int) -> Unit) {
        orderDeliveryTypeListener = listener
    }

    fun setSelectedDeliveryTypeListener(listener: (DeliveryOption) -> Unit) {
        selectedDeliveryTypeListener = listener
    }

    /**
     * A null type leaves the current selection untouched. Otherwise it changes the adapter's own
     * option objects and refreshes each row.
     */
    fun updateSelectedDeliveryType(selectedDeliveryOptionType: Int?) {
        if (selectedDeliveryOptionType == null)
            return
        deliveryTypeAdapter.deliveryOptions.forEachIndexed { index, deliveryOption ->
            deliveryOption.isSelected = deliveryOption.type == selectedDeliveryOptionType
            deliveryTypeAdapter.notifyItemChanged(index)
        }
    }
}
