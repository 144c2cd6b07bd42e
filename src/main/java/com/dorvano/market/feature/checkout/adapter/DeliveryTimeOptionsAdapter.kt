/*
 * Renders the checkout list of delivery-time options in two row layouts: an on-demand "now" row
 * and a slotted "preferred time" row, chosen by each option's key. The host fills the list through
 * replaceOptions and must assign listener before any row is tapped or selectSlottedOptions runs.
 * Row view holders turn taps into listener calls, mostly onOptionChanged. Selection and activity
 * state live in the DeliveryTimeOption objects themselves, which selectSlottedOptions mutates in
 * place. The slotted row has three render modes (inactive, selected and unselected), each
 * rewriting the text and visibility of the same recycled views.
 */
package com.dorvano.market.feature.checkout.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.core.domain.model.business.DeliveryTimeOption
import com.dorvano.databinding.ItemDeliveryTimeOptionsNowBinding
import com.dorvano.databinding.ItemDeliveryTimeOptionsPreferredTimeBinding
import com.dorvano.market.api.util.DeliveryTimeOptionKey
import com.dorvano.market.feature.checkout.customview.DeliveryTimeOptionsView
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setVisibleOrGoneFlag
import com.zaltario.util.GlideSettings

internal class DeliveryTimeOptionsAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list read by position in every adapter callback. replaceOptions clears and refills
     * this same instance, so code that assigns a new list here directly must also notify the
     * adapter itself.
     */
    var deliveryTimeOptions: ArrayList<DeliveryTimeOption> = arrayListOf()
    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException. That
     * happens on any row tap that forwards an event, or on selectSlottedOptions, if the host has
     * not set it.
     */
    lateinit var listener: DeliveryTimeOptionsView.CustomClickListener

    override fun getItemCount(): Int {
        return deliveryTimeOptions.size
    }

    /**
     * Layout resource IDs double as view types so onCreateViewHolder can switch on them directly.
     * A key other than OnDemand or Slotted yields -1, which onCreateViewHolder rejects by
     * throwing, so every option in the list must carry one of those two keys.
     */
    override fun getItemViewType(position: Int): Int {
        return when (deliveryTimeOptions[position].key) {
            DeliveryTimeOptionKey.OnDemand.value -> R.layout.item_delivery_time_options_now
            DeliveryTimeOptionKey.Slotted.value -> R.layout.item_delivery_time_options_preferred_time
            else -> -1
        }
    }

    /**
     * Inflates with attachToParent false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_delivery_time_options_now -> {
                val binding = ItemDeliveryTimeOptionsNowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OptionNowViewHolder(binding)
            }
            R.layout.item_delivery_time_options_preferred_time -> {
                val binding = ItemDeliveryTimeOptionsPreferredTimeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                OptionPreferredTimeViewHolder(binding)
            }
            else -> {
                throw Exception("View type does not exist")
            }
        }
    }

    /**
     * Switches on the key again rather than on the holder's type. The casts hold because
     * getItemViewType mapped the same key to the matching layout. Any other key binds nothing,
     * though creating its holder would already have thrown.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (deliveryTimeOptions[position].key) {
            DeliveryTimeOptionKey.OnDemand.value -> (holder as OptionNowViewHolder).bindNowOption(
                deliveryTimeOptions[position]
            )
            DeliveryTimeOptionKey.Slotted.value -> (holder as OptionPreferredTimeViewHolder).bindPreferredOption(
                deliveryTimeOptions[position]
            )
        }
    }

    /**
     * Replaces the contents in place and redraws every row through notifyDataSetChanged. An empty
     * newList leaves the adapter with zero items.
     */
    fun replaceOptions(newList: List<DeliveryTimeOption>) {
        deliveryTimeOptions.clear()
        if (!newList.isNullOrEmpty()) {
            deliveryTimeOptions.addAll(newList)
        }
        notifyDataSetChanged()
    }

    // Selects the slotted option, deselects all others and notifies the listener.
    fun selectSlottedOptions(){
        // Walks every index and calls notifyItemChanged for each, so all rows rebind even when
        // their flag did not change. The listener fires once per slotted entry. For example, a
        // list of [OnDemand, Slotted] sets index 0 false and index 1 true, then calls
        // onOptionChanged once with the option at index 1.
        deliveryTimeOptions.forEachIndexed { index, deliveryTime ->

            if (deliveryTime.key == DeliveryTimeOptionKey.Slotted.value) {
                deliveryTimeOptions[index].isSelected = true
                notifyItemChanged(index)
                listener.onOptionChanged(deliveryTimeOptions[index])
            }else{
                deliveryTimeOptions[index].isSelected = false
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Binds the on-demand row, which has a single layout state; an inactive option is dimmed
     * rather than given a separate mode.
     */
    inner class OptionNowViewHolder(
        private val nowBinding: ItemDeliveryTimeOptionsNowBinding
    ) :
        RecyclerView.ViewHolder(nowBinding.root) {

        fun bindNowOption(deliveryTime: DeliveryTimeOption) {
            with(nowBinding) {
                when (deliveryTime.isActive) {
                    // Inactive options stay visible and tappable but are drawn at half opacity.
                    false -> containerLayout.alpha = 0.5f
                    true -> containerLayout.alpha = 1f
                }

                // The strike-through flag is OR'ed onto the existing paint flags, so repeated
                // binds of a recycled view keep it set exactly once. The cost view is gone when
                // there is no strike-through text.
                costTextView.setVisibleOrGoneFlag(!deliveryTime.strikeThroughInfoText.isNullOrEmpty())
                costTextView.paintFlags =
                    costTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                costTextView.text = deliveryTime.strikeThroughInfoText
                radioButton.isSelected = deliveryTime.isSelected

                // Both this handler and the row handler below go through guards that send nothing
                // for an option already marked selected.
                radioButton.setOnClickListener { view ->
                    onNowRadioClicked(deliveryTime, this@DeliveryTimeOptionsAdapter, view)
                }

                // The logo is shown only for a non-blank URL, while the load below runs for any
                // non-null value.
                logoImageView.setVisibleOrGoneFlag(!deliveryTime.logo.isNullOrBlank())
                deliveryTime.logo?.let {
                    logoImageView.loadImageFromUrl(
                        logoImageView.context, it, GlideSettings.Builder()
                            .setCenterCrop(false)
                            .setPlaceHolderDrawable(null)
                            .build()
                    )
                }

                containerLayout.setOnClickListener { view ->
                    onNowRowClicked(deliveryTime, this@DeliveryTimeOptionsAdapter, view)
                }

                titleTextView.text = deliveryTime.text
                subTitleTextView.text = deliveryTime.timeIntervalText
                finalCostTextView.text = deliveryTime.feeInfoText
            }
        }
    }

    /**
     * Binds the slotted row, whose look depends on whether the option is active and selected. Each
     * mode sets the visibility and text of the views it uses.
     */
    inner class OptionPreferredTimeViewHolder(
        private val preferredTimeBinding: ItemDeliveryTimeOptionsPreferredTimeBinding
    ) :
        RecyclerView.ViewHolder(preferredTimeBinding.root) {

        fun bindPreferredOption(deliveryTime: DeliveryTimeOption) {
            // Order matters: inactivity is checked first, so an option with isActive false and
            // isSelected true renders as inactive. Only active options reach the
            // selected/unselected split.
            when {
                !deliveryTime.isActive -> bindInactiveOption(deliveryTime)
                deliveryTime.isSelected -> bindSelectedOption(deliveryTime)
                else -> bindUnselectedOption(deliveryTime)
            }
        }

        /**
         * Inactive mode dims the row and forces the radio off. It hides the change button, costs,
         * subtitle and slot card, and shows messageText in the final-cost view in place of the
         * fee. No click listeners are set in this mode.
         */
        fun bindInactiveOption(deliveryTime: DeliveryTimeOption) {
            with(preferredTimeBinding) {
                setRowDimmed(true)
                changeTimeButton.setGone()
                costTextView.setGone()
                subTitleTextView.setGone()
                radioButton.isSelected = false
                titleTextView.text = deliveryTime.text
                finalCostTextView.text = deliveryTime.messageText
                slotInfoCardView.setGone()
                if (deliveryTime.hasOnlySlotDeliveryOptions) {
                    radioButton.setGone()
                }
            }
        }

        /**
         * Unselected mode: the radio, the row and the change button all route to onOptionChanged,
         * so any tap on the row asks the host to switch to this option.
         */
        fun bindUnselectedOption(deliveryTime: DeliveryTimeOption) {
            with(preferredTimeBinding) {
                setRowDimmed(false)
                subTitleTextView.setGone()
                costTextView.setVisibleOrGoneFlag(!deliveryTime.strikeThroughInfoText.isNullOrEmpty())
                costTextView.paintFlags =
                    costTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                costTextView.text = deliveryTime.strikeThroughInfoText
                radioButton.isSelected = deliveryTime.isSelected

                radioButton.setOnClickListener { view ->
                    onPreferredRadioClicked(this@DeliveryTimeOptionsAdapter, deliveryTime, view)
                }

                containerLayout.setOnClickListener { view ->
                    onPreferredRowClicked(this@DeliveryTimeOptionsAdapter, deliveryTime, view)
                }

                titleTextView.text = deliveryTime.text
                finalCostTextView.text = deliveryTime.feeInfoText
                stickerTextView.setVisibleOrGoneFlag(!deliveryTime.tag.isNullOrEmpty())
                stickerTextView.text = deliveryTime.tag
                changeTimeButton.setVisibleOrGoneFlag(deliveryTime.isChangeButtonEnabled)
                changeTimeButton.text = deliveryTime.changeButtonText

                changeTimeButton.setOnClickListener { view ->
                    onChangeButtonClicked(this@DeliveryTimeOptionsAdapter, deliveryTime, view)
                }

                // Slot-only mode moves the interval, the struck-through cost and the fee into the
                // slot info card, and hides the row's own cost views and radio. Otherwise the
                // radio is restored and the card hidden, leaving the row costs set above in place.
                if (deliveryTime.hasOnlySlotDeliveryOptions) {
                    radioButton.setGone()
                    slotInfoTextView.setVisibleOrGoneFlag(!deliveryTime.slotInfo.isNullOrEmpty())
                    slotInfoTextView.text = deliveryTime.slotInfo
                    slotInfoCardView.setVisible()
                    subTitleTextView.setVisibleOrGoneFlag(!deliveryTime.timeIntervalText.isNullOrEmpty())
                    subTitleTextView.text = deliveryTime.timeIntervalText
                    slotInfoCostTextView.setVisibleOrGoneFlag(!deliveryTime.strikeThroughInfoText.isNullOrEmpty())
                    slotInfoCostTextView.paintFlags =
                        slotInfoCostTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    slotInfoCostTextView.text = deliveryTime.strikeThroughInfoText
                    slotInfofinalCostTextView.setVisibleOrGoneFlag(!deliveryTime.feeInfoText.isNullOrEmpty())
                    slotInfofinalCostTextView.text = deliveryTime.feeInfoText
                    slotInfoImageView.setVisibleOrGoneFlag(!deliveryTime.slotInfoImageUrl.isNullOrEmpty())
                    // The image load runs whatever the URL; only the view's visibility depends on
                    // the URL being non-empty.
                    slotInfoImageView.loadImageFromUrl(
                        slotInfoImageView.context, deliveryTime.slotInfoImageUrl,
                        GlideSettings.Builder()
                            .setCenterCrop(false)
                            .setPlaceHolderDrawable(null)
                            .build()
                    )
                    costTextView.setGone()
                    finalCostTextView.setGone()
                } else {
                    radioButton.setVisible()
                    slotInfoCardView.setGone()
                }
            }
        }

        /**
         * Selected mode hides the row's cost views and shows the interval as the subtitle. The
         * change button first gets a handler that calls onOptionClicked. In slot-only mode that
         * handler is reassigned below to one calling onOptionChanged, and a view keeps only its
         * last OnClickListener.
         */
        fun bindSelectedOption(deliveryTime: DeliveryTimeOption) {
            with(preferredTimeBinding) {
                setRowDimmed(false)
                stickerTextView.setVisibleOrGoneFlag(!deliveryTime.tag.isNullOrEmpty())
                stickerTextView.text = deliveryTime.tag
                costTextView.setGone()
                finalCostTextView.setGone()
                changeTimeButton.setVisibleOrGoneFlag(deliveryTime.isChangeButtonEnabled)
                changeTimeButton.text = deliveryTime.changeButtonText

                changeTimeButton.setOnClickListener { view ->
                    onSelectButtonClicked(this@DeliveryTimeOptionsAdapter, deliveryTime, view)
                }

                radioButton.isSelected = deliveryTime.isSelected

                radioButton.setOnClickListener { view ->
                    onUnselectedRadioClicked(this@DeliveryTimeOptionsAdapter, deliveryTime, view)
                }

                containerLayout.setOnClickListener { view ->
                    onUnselectedRowClicked(this@DeliveryTimeOptionsAdapter, deliveryTime, view)
                }

                titleTextView.text = deliveryTime.text
                subTitleTextView.setVisibleOrGoneFlag(!deliveryTime.timeIntervalText.isNullOrEmpty())
                subTitleTextView.text = deliveryTime.timeIntervalText

                // For a selected slot-only option, the card takes the radio's place and the change
                // button mirrors the selection through isSelected.
                if (deliveryTime.hasOnlySlotDeliveryOptions) {
                    slotInfoTextView.setVisibleOrGoneFlag(!deliveryTime.slotInfo.isNullOrEmpty())
                    slotInfoTextView.text = deliveryTime.slotInfo
                    changeTimeButton.setVisibleOrGoneFlag(deliveryTime.isChangeButtonEnabled)
                    changeTimeButton.isSelected = deliveryTime.isSelected
                    changeTimeButton.setOnClickListener { view ->
                        onSlotInfoClicked(this@DeliveryTimeOptionsAdapter, deliveryTime, view)
                    }
                    slotInfoImageView.setVisibleOrGoneFlag(!deliveryTime.slotInfoImageUrl.isNullOrEmpty())
                    slotInfoImageView.loadImageFromUrl(
                        slotInfoImageView.context, deliveryTime.slotInfoImageUrl,
                        GlideSettings.Builder()
                            .setCenterCrop(false)
                            .setPlaceHolderDrawable(null)
                            .build()
                    )

                    // Matches only null. With no interval text, the card shows the struck-through
                    // and final cost. Any non-null text, even an empty string, hides both slot
                    // cost views.
                    when (deliveryTime.timeIntervalText) {
                        null -> {
                            slotInfoCostTextView.setVisibleOrGoneFlag(!deliveryTime.strikeThroughInfoText.isNullOrEmpty())
                            slotInfoCostTextView.paintFlags =
                                slotInfoCostTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            slotInfoCostTextView.text = deliveryTime.strikeThroughInfoText
                            slotInfofinalCostTextView.setVisibleOrGoneFlag(!deliveryTime.feeInfoText.isNullOrEmpty())
                            slotInfofinalCostTextView.text = deliveryTime.feeInfoText
                        }
                        else -> {
                            setSlotCostVisibility(false)
                        }
                    }

                    radioButton.setGone()
                    slotInfoCardView.setVisible()
                } else {
                    slotInfoCardView.setGone()
                    setSlotCostVisibility(false)
                }
            }
        }

        /**
         * Used by all three modes: 0.5 alpha for inactive rows and full opacity otherwise,
         * matching the on-demand row's dimming.
         */
        fun setRowDimmed(disable: Boolean) {
            when (disable) {
                true -> preferredTimeBinding.containerLayout.alpha = 0.5f
                false -> preferredTimeBinding.containerLayout.alpha = 1f
            }
        }

        /**
         * Toggles both slot card cost views together; the selected mode calls it with false to
         * hide them.
         */
        fun setSlotCostVisibility(visible: Boolean) {
            with(preferredTimeBinding) {
                when (visible) {
                    true -> {
                        slotInfoCostTextView.setVisible()
                        slotInfofinalCostTextView.setVisible()
                    }
                    false -> {
                        slotInfoCostTextView.setGone()
                        slotInfofinalCostTextView.setGone()
                    }
                }
            }
        }

        /**
         * The only handler that calls onOptionClicked instead of onOptionChanged. It stays bound
         * to the change button of a selected option that is not slot-only.
         */
        private fun onSelectButtonClicked(
            adapter: DeliveryTimeOptionsAdapter,
            option: DeliveryTimeOption,
            view: View
        ) {
            adapter.listener.onOptionClicked(option)
        }

        /**
         * Bound to the change button of a selected slot-only option, where it replaces
         * onSelectButtonClicked.
         */
        private fun onSlotInfoClicked(
            adapter: DeliveryTimeOptionsAdapter,
            option: DeliveryTimeOption,
            view: View
        ) {
            adapter.listener.onOptionChanged(option)
        }

        /**
         * The preferred-row handlers forward unconditionally. Unlike the now-row handlers, they do
         * not skip an option that is already selected.
         */
        private fun onPreferredRadioClicked(
            adapter: DeliveryTimeOptionsAdapter,
            option: DeliveryTimeOption,
            view: View
        ) {
            adapter.listener.onOptionChanged(option)
        }

        private fun onPreferredRowClicked(
            adapter: DeliveryTimeOptionsAdapter,
            option: DeliveryTimeOption,
            view: View
        ) {
            adapter.listener.onOptionChanged(option)
        }

        /**
         * Attached to the radio in bindSelectedOption, so tapping an already selected option still
         * calls onOptionChanged.
         */
        private fun onUnselectedRadioClicked(
            adapter: DeliveryTimeOptionsAdapter,
            option: DeliveryTimeOption,
            view: View
        ) {
            adapter.listener.onOptionChanged(option)
        }

        /**
         * Attached to the row container in bindSelectedOption, with the same unconditional
         * forwarding.
         */
        private fun onUnselectedRowClicked(
            adapter: DeliveryTimeOptionsAdapter,
            option: DeliveryTimeOption,
            view: View
        ) {
            adapter.listener.onOptionChanged(option)
        }

        /**
         * Bound to the change button in unselected mode, where it asks to switch to this option
         * just as the row and radio do.
         */
        private fun onChangeButtonClicked(
            adapter: DeliveryTimeOptionsAdapter,
            option: DeliveryTimeOption,
            view: View
        ) {
            adapter.listener.onOptionChanged(option)
        }
    }

    /**
     * Guards on the option's own isSelected flag, so tapping a now row that is already selected
     * sends nothing. The flag is the one supplied in the list or written by selectSlottedOptions.
     */
    private fun onNowRadioClicked(
        option: DeliveryTimeOption,
        adapter: DeliveryTimeOptionsAdapter,
        view: View
    ) {
        if (!option.isSelected)
            adapter.listener.onOptionChanged(option)
    }

    /**
     * Same guard as onNowRadioClicked, covering taps anywhere on the row container.
     */
    private fun onNowRowClicked(
        option: DeliveryTimeOption,
        adapter: DeliveryTimeOptionsAdapter,
        view: View
    ) {
        if (!option.isSelected)
            adapter.listener.onOptionChanged(option)
    }
}
