/*
 * Shows payment options in a RecyclerView, mapping each item's type through
 * WaterPaymentHelper.PaymentType to one of four row kinds: online card or BKM, pay at door, add
 * button, and section title. Items of unknown type get an empty row. Taps in rows are reported as
 * ClickListener events to the single callback passed to the constructor. Selection is changed in
 * place by selectOption, which rewrites isSelected on the items of currentList and then refreshes
 * only the previously and newly selected rows.
 */
package com.dorvano.water.temp.features.paymentoptions.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.feature.home.viewholder.EmptyViewHolder
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.water.temp.R
import com.dorvano.water.temp.databinding.RowWaterAddCardButtonBinding
import com.dorvano.water.temp.databinding.RowWaterPaymentOptionBinding
import com.dorvano.water.temp.databinding.RowWaterTitleSectionBinding
import com.dorvano.water.temp.helpers.WaterPaymentHelper
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.updateVisibility

class WaterPaymentOptionAdapter(private val onItemClickListener: (ClickListener) -> Unit) :
    ListAdapter<PaymentOptionBO, RecyclerView.ViewHolder>(diffCallback) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<PaymentOptionBO>() {

            // Equal isSelected is also required, so an item whose selection flipped counts as a
            // different item for DiffUtil, which then treats it as a removal plus an insertion
            // rather than a content update.
            override fun areItemsTheSame(oldItem: PaymentOptionBO, newItem: PaymentOptionBO): Boolean {
                val itemsSame = WaterPaymentHelper.areItemsSame(oldItem, newItem)
                val selectedSame = oldItem.isSelected == newItem.isSelected
                return itemsSame && selectedSame
            }

            override fun areContentsTheSame(oldItem: PaymentOptionBO, newItem: PaymentOptionBO): Boolean {
                // Relies on PaymentOptionBO's equals to decide whether a matched row needs
                // rebinding.
                return oldItem == newItem
            }
        }
    }

    /**
     * The codes 1 to 4 must match the branches in onCreateViewHolder. A type that fromType cannot
     * map gives null and thus 0, which falls to the EmptyViewHolder branch.
     */
    override fun getItemViewType(position: Int): Int {
        val model = getItem(position)
        return when (WaterPaymentHelper.PaymentType.fromType(model.type)) {
            WaterPaymentHelper.PaymentType.CREDIT_CARD, WaterPaymentHelper.PaymentType.BKM -> 1
            WaterPaymentHelper.PaymentType.DOOR_CREDIT_CARD, WaterPaymentHelper.PaymentType.DOOR_CASH -> 2
            WaterPaymentHelper.PaymentType.ADD_CARD_BUTTON, WaterPaymentHelper.PaymentType.ADD_BKM_BUTTON -> 3
            WaterPaymentHelper.PaymentType.SECTION -> 4
            null -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> OnlinePaymentOptionViewHolder(
                RowWaterPaymentOptionBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false))
            2 -> DoorPaymentOptionViewHolder(
                RowWaterPaymentOptionBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false))
            3 -> AddCardViewHolder(RowWaterAddCardButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            4 -> SectionViewHolder(RowWaterTitleSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> EmptyViewHolder.create(parent)
        }
    }

    /**
     * EmptyViewHolder matches no branch here, so those rows are never bound. A section with a null
     * name is bound as an empty title, which SectionViewHolder hides.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position)
        when (holder) {
            is AddCardViewHolder -> holder.bind(model)
            is OnlinePaymentOptionViewHolder -> holder.bind(model)
            is DoorPaymentOptionViewHolder -> holder.bind(model)
            is SectionViewHolder -> holder.bindTitle(model.name ?: "")
        }
    }

    inner class OnlinePaymentOptionViewHolder(private val binding: RowWaterPaymentOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(paymentOption: PaymentOptionBO) {
            bindLogo(paymentOption)
            binding.textCardName.text = paymentOption.name
            binding.textCardNo.setTextOrHide(paymentOption.cardNo)
            binding.radioButton.isSelected = paymentOption.isSelected

            // Type 1 always hides the 3D secure icon. For other types the icon follows
            // shouldShowDebitWarning.
            if (paymentOption.type == 1)
                binding.image3dSecure.setGone()
            else
                binding.image3dSecure.updateVisibility(paymentOption.shouldShowDebitWarning)

            // Listeners are set again on every bind so that a recycled holder reports the item it
            // currently shows, not the one it was first bound to.
            binding.imagebuttonDelete.setOnClickListener {
                onItemClickListener.invoke(ClickListener.OnDeletePaymentOptionClick(paymentOption))
            }

            binding.contentLayout.setOnClickListener {
                onItemClickListener.invoke(ClickListener.OnPaymentOptionSelected(paymentOption))
            }
        }

        // Falls back to a bundled icon when no logo URL is available
        fun bindLogo(paymentOption: PaymentOptionBO) {
            if (paymentOption.logoUrl.isNullOrEmpty()) {
                // The bundled icon is chosen from the option's type, card number and brand name.
                val logo = CommonHelperImpl.getPaymentOptionIcon(paymentOption.type, paymentOption.cardNo, paymentOption.brandName)
                binding.imageIcon.setImageResource(logo)
            } else {
                binding.imageIcon.setImageUrl(paymentOption.logoUrl)
            }
        }
    }

    inner class DoorPaymentOptionViewHolder(private val binding: RowWaterPaymentOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(paymentOption: PaymentOptionBO) {
            // Door rows reuse the online row layout, so updateActiveState first hides the card
            // number, the 3D secure icon and the delete button, which this row kind never uses.
            updateActiveState(paymentOption.isActive)
            binding.textCardName.text = paymentOption.title ?: ""
            binding.radioButton.isSelected = paymentOption.isSelected
            binding.imageIcon.setImageUrl(paymentOption.imageURL, true)

            binding.contentLayout.setOnClickListener {
                // The click reports a selection only for an active option, whatever the enabled
                // state of the layout.
                if (paymentOption.isActive)
                    onItemClickListener.invoke(ClickListener.OnPaymentOptionSelected(paymentOption))
            }
        }

        fun updateActiveState(isActive: Boolean) {
            binding.textCardNo.setGone()
            binding.image3dSecure.setGone()
            binding.imagebuttonDelete.setGone()

            // An inactive option gets a disabled layout dimmed to 60% opacity. An active one is
            // restored to full opacity, which a recycled, previously dimmed holder needs.
            if (isActive) {
                binding.contentLayout.isEnabled = true
                binding.contentLayout.alpha = 1f
            } else {
                binding.contentLayout.isEnabled = false
                binding.contentLayout.alpha = 0.6f
            }
        }
    }

    inner class AddCardViewHolder(val binding: RowWaterAddCardButtonBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(paymentOption: PaymentOptionBO) {
            binding.textTitle.text = paymentOption.name
            binding.containerLayout.setOnClickListener {
                // For type -1 the row's name is compared with the localized add-card string.
                // isForLink is true only when the name differs, so the same row type can start two
                // different flows. Type 2 sends OnAddBkmClick, and any other type makes the click
                // do nothing.
                when (paymentOption.type) {
                    -1 -> {
                        val linkCardText = it.context.getString(R.string.paymentoptions_itemAddCardText)
                        val isForLink = paymentOption.name != linkCardText
                        onItemClickListener.invoke(ClickListener.OnAddCardClick(isForLink))
                    }
                    2 -> onItemClickListener.invoke(ClickListener.OnAddBkmClick)
                }
            }
        }
    }

    inner class SectionViewHolder(val binding: RowWaterTitleSectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindTitle(title: String) {
            binding.textTitle.text = title
            // A blank title hides the whole section container instead of showing an empty header.
            binding.containerLayout.visibility = if (title.isNotBlank()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Each item's selection is recomputed by its payment type. A credit card is selected when its
     * cardId equals the chosen one. BKM is selected when the chosen option is itself BKM. Door
     * options are selected when their type equals the chosen type. Add buttons and sections are
     * left untouched. Example: with card A selected, card B and door cash, choosing B sets A
     * false, B true and cash false, so rows 0 and 1 are refreshed.
     */
    fun selectOption(selectedOption: PaymentOptionBO) {
        // Captured before any flag changes, so this is the row that was selected before the call.
        // It is -1 when none was.
        val oldSelected = currentList.indexOfFirst { it.isSelected }
        currentList.forEach {
            val paymentType = WaterPaymentHelper.PaymentType.fromType(it.type)
            when (paymentType) {
                WaterPaymentHelper.PaymentType.CREDIT_CARD -> {
                    it.isSelected = it.cardId == selectedOption.cardId
                }
                WaterPaymentHelper.PaymentType.BKM -> {
                    it.isSelected = selectedOption.type == paymentType.type
                }
                WaterPaymentHelper.PaymentType.DOOR_CREDIT_CARD,
                WaterPaymentHelper.PaymentType.DOOR_CASH -> {
                    it.isSelected = it.type == selectedOption.type
                }
                else -> {}
            }
        }
        // Only the first selected row is found, so only it and the old row are refreshed. Since
        // the list items are edited in place, these notify calls are what redraw the rows.
        val newSelected = currentList.indexOfFirst { it.isSelected }

        notifyItemChanged(oldSelected)
        notifyItemChanged(newSelected)
    }

    /**
     * These are the events delivered to the constructor's callback. OnAddBkmClick carries no data,
     * so a single object serves it.
     */
    sealed interface ClickListener {
        data class OnDeletePaymentOptionClick(val paymentOption: PaymentOptionBO) : ClickListener
        data class OnPaymentOptionSelected(val paymentOption: PaymentOptionBO) : ClickListener
        data class OnAddCardClick(val isForLink: Boolean) : ClickListener
        object OnAddBkmClick : ClickListener
    }
}
