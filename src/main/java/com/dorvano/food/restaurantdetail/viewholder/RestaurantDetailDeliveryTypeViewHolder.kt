/*
 * Shows a restaurant's delivery options as a vertical list inside one row and sends that list's
 * events back to the owner. bind first normalises the options with filterOptions, which changes
 * the selection, radio and selectable flags on the option objects themselves. setupRecycler then
 * attaches the single adapter on the first bind and only refreshes its data on later binds. The
 * adapter's events reach the owner's callbacks at the moment they fire. onDeliveryTypeSelected is
 * called during the first bind, so it has to be registered before that bind.
 */
package com.dorvano.food.restaurantdetail.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.food.restaurantdetail.adapter.RestaurantDetailDeliveryTypeAdapter
import com.dorvano.food.restaurantdetail.common.model.DeliveryOption
import com.dorvano.food.restaurantdetail.common.model.DeliveryOptions
import com.dorvano.food.restaurantdetail.databinding.LayoutRestaurantDetailDeliveryTypeViewBinding
import com.dorvano.food.ui.adapter.DeliveryTypeAdapter
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible

class RestaurantDetailDeliveryTypeViewHolder(private val binding: LayoutRestaurantDetailDeliveryTypeViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * One adapter per holder: setupRecycler attaches it once, and selectType reads its items.
     */
    private val adapter = RestaurantDetailDeliveryTypeAdapter()

    private var onRefreshClick: (() -> Unit)? = null
    private var onDeliveryTypeSelected: ((Int) -> Unit?)? = null
    private var onDeliveryOptionClick: ((DeliveryOptions) -> Unit?)? = null

    private val views = arrayListOf<View>()
    private var onViewsReady: ((List<View>) -> Unit)? = null

    /**
     * This is only called from the branches of filterOptions where no option is disabled, so
     * disabledIndex is -1 there and every radio button is visible. selectable comes from
     * isActive.isEnabled, or is true when isActive is null.
     */
    private fun applyRadioState(items: List<DeliveryOptions>): List<DeliveryOptions> {
        val disabledIndex = items.indexOfFirst { it.deliveryDisabled != null }
        items.forEachIndexed { index, option ->
            option.radioButtonVisible = disabledIndex == -1 || disabledIndex == index
            option.selectable = option.isActive?.isEnabled ?: (disabledIndex != index)
        }
        return items
    }

    /**
     * Selects exactly the options whose type equals the client's choice and clears the rest. With
     * [type 1, type 2] and a choice of 2, only the second option ends up selected.
     */
    private fun selectByType(
        items: List<DeliveryOptions>,
        clientDeliverySelection: Int
    ): List<DeliveryOptions> {
        items.forEach { opt ->
            opt.isSelected = (clientDeliverySelection == opt.type)
        }
        return items
    }

    private fun selectByFilter(
        items: List<DeliveryOptions>,
        filterSelectedDeliveryType: String
    ): List<DeliveryOptions> {
        // toInt throws NumberFormatException when the filter is not a decimal integer; a filter of
        // "1" selects every option of type 1.
        items.forEach { opt ->
            opt.isSelected = filterSelectedDeliveryType.toInt() == opt.type
        }
        return items
    }

    private fun filterOptions(
        deliveryOptions: List<DeliveryOptions>,
        filterSelectedDeliveryType: String?,
        clientDeliverySelection: Int
    ): List<DeliveryOptions> {

        // The branches are tried in order, so the filter wins over a client selection, and any
        // disabled option goes straight to the trimming branch.
        val isNoneOfDisabled = deliveryOptions.none { it.deliveryDisabled != null }

        // 1) None disabled & no filter & no client selection  -> applyRadioState
        if (isNoneOfDisabled && filterSelectedDeliveryType == null && clientDeliverySelection == 0) {
            return applyRadioState(deliveryOptions)
        }

        //2) filterSelectedDeliveryType yes -> selectByFilter
        if (isNoneOfDisabled && filterSelectedDeliveryType != null) {
            return selectByFilter(
                applyRadioState(deliveryOptions),
                filterSelectedDeliveryType
            )
        }

        // 3) None disabled & clientDeliverySelection yes -> selectByType
        if (isNoneOfDisabled && clientDeliverySelection != 0) {
            return selectByType(applyRadioState(deliveryOptions), clientDeliverySelection)
        }
        // 4) There are disabled -> keep only the first enabled (selected, not selectable) and the first disabled one

        val result = mutableListOf<DeliveryOptions>()
        // Example: [A enabled, B disabled, C enabled, D disabled] gives [A, B], with A selected
        // and neither one selectable.
        val firstEnabled = deliveryOptions.firstOrNull { it.deliveryDisabled == null }
        firstEnabled?.apply {
            selectable = false
        }
        firstEnabled?.apply {
            isSelected = true
        }
        firstEnabled?.let { result.add(it) }
        // When every option is disabled, the adapter receives an empty list.
        if (firstEnabled == null) return result

        val secondDisabled = deliveryOptions.firstOrNull { it.deliveryDisabled != null }
        secondDisabled?.apply {
            selectable = false
        }
        secondDisabled?.let { result.add(it) }

        return result
    }

    private fun setupRecycler(
        deliveryOptions: List<DeliveryOptions>,
        hasExtraInfo: Boolean
    ) {
        // A null adapter means this is the first bind, and only then are the layout manager, the
        // listeners and the initial type report set up.
        if (binding.deliveryTypeRecyclerView.adapter == null) {
            binding.deliveryTypeRecyclerView.layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.VERTICAL, false)
            binding.deliveryTypeRecyclerView.adapter = adapter

            // This report happens on the first bind only; later rebinds never repeat it.
            deliveryOptions.firstOrNull { it.isSelected }?.let {
                onDeliveryTypeSelected?.invoke(it.type)
            }
            adapter.setDeliveryOptions(deliveryOptions, hasExtraInfo)
            adapter.notifyDataSetChanged()
            adapter.setOnDeliveryOptionSelected {
                onDeliveryOptionClick?.invoke(it)
            }
            adapter.setOnUnavailableClick {
                onFilterSelected?.invoke(it)
            }
            adapter.setOnLogoLoaded {
                onViewsReady?.invoke(views)
            }
        } else {
            adapter.setDeliveryOptions(deliveryOptions, hasExtraInfo)
            adapter.notifyDataSetChanged()
        }
    }

    fun setOnRefreshClick(listener: () -> Unit) {
        this.onRefreshClick = listener
    }

    fun setOnDeliveryTypeSelected(listener: (Int) -> Unit) {
        this.onDeliveryTypeSelected = listener
    }

    fun setOnDeliveryOptionClick(listener: (DeliveryOptions) -> Unit) {
        this.onDeliveryOptionClick = listener
    }

    private var onFilterSelected: ((String) -> Unit)? = null

    /**
     * A null clientDeliverySelection becomes 0, which filterOptions treats as no client choice. A
     * null hasExtraInfo counts as false. A null isClosed leaves the views as they are and does not
     * wire onRefreshClick.
     */
    fun bind(deliveryOptions: DeliveryOption) {
        val options = deliveryOptions.deliveryOptions.run {
            filterOptions(
                deliveryOptions.deliveryOptions,
                deliveryOptions.filterSelectedDeliveryType,
                deliveryOptions.clientDeliverySelection ?: 0
            )
        }
        setupRecycler(options, deliveryOptions.hasExtraInfo ?: false)
        deliveryOptions.isClosed?.let { isClosed ->
            if (!isClosed) {
                adapter.setOnSelectionChanged {
                    onRefreshClick?.invoke()
                }
            } else {
                binding.deliveryTypeRecyclerView.setGone()
                binding.deliveryTypeInfoImageView.setVisible()
                binding.deliveryTypeInfoTextView.setVisible()
                // The notice comes from the first option of the unfiltered list; first() throws
                // NoSuchElementException if that list is empty.
                binding.deliveryTypeInfoImageView.setImageUrl(deliveryOptions.deliveryOptions.first().deliveryDisabled?.icon)
                binding.deliveryTypeInfoTextView.text =
                    deliveryOptions.deliveryOptions.first().deliveryDisabled?.text
            }
        }

    }

    fun getViews(): ArrayList<View> {
        // Each call appends the root again, so two calls leave it in the list twice.
        return views.apply { add(binding.root) }
    }

    fun selectType(selectedDeliveryOptionType: Int?) {
        // A null type does nothing. Otherwise every item is reassigned and notified: matching
        // items are selected and all others are cleared.
        selectedDeliveryOptionType?.let { id ->
            adapter.items.forEachIndexed { index, item ->
                item.isSelected = item.type == id
                adapter.notifyItemChanged(index)
            }
        }
    }


    fun setOnViewsReady(listener: (List<View>) -> Unit) {
        this.onViewsReady = listener
    }

    /**
     * as? gives null when the attached adapter is not a DeliveryTypeAdapter, and then this call
     * does nothing.
     */
    fun selectDeliveryType(deliveryType: Int) {
        (binding.deliveryTypeRecyclerView.adapter as? DeliveryTypeAdapter)?.selectDeliveryType(
            deliveryType
        )
    }


}
