/*
 * Shows a mixed list of payment options for a tip screen, using three row layouts chosen from each
 * item's type and section flag. The adapter binds rows straight from the shared list passed to the
 * constructor; updateSelection rewrites the isSelected flags on those same objects and redraws
 * every row. Item clicks go to the single OnItemClickListener, and which callback fires depends on
 * the item's type and on the mIsSelect flag. getSelectedPaymentOption reads the selected card back
 * out of that list and keeps the first one it finds.
 */
package com.dorvano.water.temp.features.tip.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.designsystem.extensions.getOnPrimaryContainerAltColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.databinding.RowFilterPaymentoptionBinding
import com.dorvano.databinding.RowPaymentoptionBinding
import com.dorvano.databinding.RowSectiontitleBinding
import com.dorvano.water.temp.R
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

/**
 * Adapter for the tip payment options RecyclerView.
 */
class WaterTipPaymentOptionsRecyclerViewAdapter internal constructor(private val mContext: Context, private val mPaymentOptionArrayList: ArrayList<PaymentOptionBO>, private val mIsSelect: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Click handlers in both clickable holders check this first, so while it is null every click
     * is ignored.
     */
    var onItemClickListener: OnItemClickListener? = null
    /**
     * Filled lazily by getSelectedPaymentOption; updateSelection does not clear it.
     */
    private var cachedSelectedOption: PaymentOptionBO? = null

    override fun getItemCount(): Int {
        return mPaymentOptionArrayList.size
    }

    // View types: 0 = payment option row, 1 = section title, 2 = filter payment option row
    override fun getItemViewType(position: Int): Int {
        // Types -1 to 2 all map to view type 0, so only items with another type reach the
        // isSection check. For example, type 3 with isSection true becomes a section title, and
        // type 3 with isSection false becomes a filter row.
        val paymentBO = mPaymentOptionArrayList[position]
        when (paymentBO.type) {
            -1, 2 -> return 0
            0, 1 -> return 0
        }
        return if (paymentBO.isSection) 1 else 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each branch casts to the holder class that onCreateViewHolder built for the same view
        // type, so these two methods must keep the same numbering.
        when (getItemViewType(position)) {
            0 -> (holder as WaterTipPaymentOptionsRecyclerViewAdapter.ItemViewHolder).bindPaymentOption(mPaymentOptionArrayList[position])
            1 -> (holder as WaterTipPaymentOptionsRecyclerViewAdapter.SectionViewHolder).bindSection(mPaymentOptionArrayList[position])
            else -> (holder as WaterTipPaymentOptionsRecyclerViewAdapter.PaymentViewHolder).bindPaymentOption(mPaymentOptionArrayList[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val paymentOptionsBinding = RowPaymentoptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ItemViewHolder(paymentOptionsBinding)
            }
            1 -> {
                val sectionTitleBinding = RowSectiontitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return SectionViewHolder(sectionTitleBinding)
            }
            else -> {
                val filterPaymentOptionBinding = RowFilterPaymentoptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return PaymentViewHolder(filterPaymentOptionBinding)
            }
        }
    }

    fun updateOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    fun updateSelection(selectedPaymentOption: PaymentOptionBO?) {
        // Only types 1 and 0 are touched; other items keep their current isSelected value.
        for (paymentOption in mPaymentOptionArrayList) {
            when (paymentOption.type) {
                1 -> {
                    // Every type-1 item gets the same value, true whenever the chosen option is
                    // itself type 1, whatever its other fields.
                    paymentOption.isSelected = selectedPaymentOption != null && selectedPaymentOption.type == 1
                }
                0 -> {
                    // Cards match on cardId alone. With a null argument, any type-0 item whose
                    // cardId is null compares equal (null == null) and is marked selected.
                    paymentOption.isSelected = paymentOption.cardId == selectedPaymentOption?.cardId
                }
            }
        }
        notifyDataSetChanged()
    }

    fun getSelectedPaymentOption(): PaymentOptionBO? {
        // While the cache is null, each call filters again; after the first non-null find, later
        // calls return that object even if the selection has changed.
        if (cachedSelectedOption == null) {
            // Only type-0 items count, so a selected type-1 option is never returned here.
            cachedSelectedOption = (mPaymentOptionArrayList.filter { item: PaymentOptionBO -> item.type == 0 && item.isSelected }).firstOrNull()
        }
        return cachedSelectedOption
    }

    inner class ItemViewHolder(private val binding: RowPaymentoptionBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        private lateinit var mPaymentOption: PaymentOptionBO

        init {
            itemView.setOnClickListener(this)
            binding.layoutPaymentOption.layoutpaymentoptionDeleteImageView.setOnClickListener(this)
        }

        fun bindPaymentOption(paymentOption: PaymentOptionBO) {
            // Saved for onClick, which needs the item bound to this holder when the row is tapped.
            this.mPaymentOption = paymentOption
            binding.layoutPaymentOption.layoutpaymentoptionIconImageView.setImageResource(
                    CommonHelperImpl.getPaymentOptionIcon(paymentOption.type,
                            paymentOption.cardNo, paymentOption.brandName))
            binding.layoutPaymentOption.layoutpaymentoptionNameTextView.text = paymentOption.name
            // A null or empty card number hides the number line instead of showing a blank one.
            if (paymentOption.cardNo.isNullOrEmpty()) {
                binding.layoutPaymentOption.layoutpaymentoptionNoTextView.setGone()
            } else {
                binding.layoutPaymentOption.layoutpaymentoptionNoTextView.text = paymentOption.cardNo
                binding.layoutPaymentOption.layoutpaymentoptionNoTextView.setVisible()
            }
            // Every branch hides the delete icon, so the delete listener set in init only fires if
            // something else makes the icon visible.
            when (paymentOption.type) {
                -1, 2 -> {
                    binding.layoutPaymentOption.layoutpaymentoptionGaRadioButton.setGone()
                    binding.layoutPaymentOption.layoutpaymentoptionNameTextView.setTextColor(mContext.getPrimaryColor())
                    binding.layoutPaymentOption.layoutpaymentoptionDeleteImageView.setGone()
                }
                1 -> {
                    binding.layoutPaymentOption.layoutpaymentoptionDeleteImageView.setGone()
                    binding.layoutPaymentOption.layoutpaymentoptionGaRadioButton.setVisible()
                    binding.layoutPaymentOption.layoutpaymentoptionGaRadioButton.isSelected = paymentOption.isSelected
                    binding.layoutPaymentOption.layoutpaymentoptionNameTextView.setTextColor(mContext.getOnPrimaryContainerAltColor())
                }
                else -> {
                    binding.layoutPaymentOption.layoutpaymentoptionDeleteImageView.setGone()
                    // Without selection mode the radio button and ripple frame are hidden, so
                    // plain cards show as a static list. In selection mode the 3-D Secure icon
                    // follows shouldShowDebitWarning.
                    if (mIsSelect) {
                        binding.layoutPaymentOption.layoutpaymentoptionGaRadioButton.setVisible()
                        binding.layoutPaymentOption.layoutpaymentoptionGaRadioButton.isSelected = paymentOption.isSelected
                        if (paymentOption.shouldShowDebitWarning) {
                            binding.layoutPaymentOption.layoutpaymentoption3DSecureImageView.setVisible()
                        } else {
                            binding.layoutPaymentOption.layoutpaymentoption3DSecureImageView.setGone()
                        }
                    } else {
                        binding.layoutPaymentOption.layoutpaymentoptionGaRadioButton.setGone()
                        binding.rippleFrameLayout.setGone()
                    }
                    binding.layoutPaymentOption.layoutpaymentoptionNameTextView.setTextColor(mContext.getOnPrimaryContainerAltColor())
                }
            }
        }

        override fun onClick(v: View) {
            if (onItemClickListener != null) {
                // The delete icon is told apart from the row itself by comparing view ids, because
                // both share this one listener.
                if (v.id == binding.layoutPaymentOption.layoutpaymentoptionDeleteImageView.id) {
                    onItemClickListener?.onDeleteClick(mPaymentOption)
                } else {
                    if (mPaymentOption.type == -1) {
                        // The flag is true when the row's name differs from the add-card string
                        // resource. For example, a row whose name equals that string gives
                        // onAddCardClick(false), and any other label gives true.
                        onItemClickListener?.onAddCardClick(mPaymentOption.name != mContext.resources.getString(R.string.paymentoptions_itemAddCardText))
                    } else if (mPaymentOption.type == 2) {
                        onItemClickListener?.onOtherOptionClick()
                    } else if (mPaymentOption.type == 1) {
                        onItemClickListener?.onPaymentOptionSelected(mPaymentOption)
                    } else if (mIsSelect) {
                        onItemClickListener?.onCardSelected(mPaymentOption)
                    }
                }
            }
        }
    }

    inner class SectionViewHolder internal constructor(private val binding: RowSectiontitleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindSection(dashboardItem: PaymentOptionBO) {
            // The text is assigned before the empty check, so an empty name leaves the title view
            // hidden while both shadow views still show.
            binding.titleTextView.text = dashboardItem.name
            binding.aboveShadowView.setVisible()
            binding.belowShadowView.setVisible()
            if (dashboardItem.name.isNullOrEmpty()) {
                binding.titleTextView.setGone()
            } else {
                binding.titleTextView.setVisible()
            }
            // The bound item is stored on the row view as its tag.
            itemView.tag = dashboardItem
        }
    }

    /**
     * Callbacks from the ItemViewHolder and PaymentViewHolder rows; onClick in each holder picks
     * the method from the item type.
     */
    interface OnItemClickListener {
        fun onDeleteClick(paymentOption: PaymentOptionBO?)
        fun onCancel()
        fun onPaymentOptionSelected(paymentOption: PaymentOptionBO?)
        fun onAddCardClick(isForLink: Boolean)
        fun onCardSelected(paymentOption: PaymentOptionBO?)
        fun onOtherOptionClick()
    }

    inner class PaymentViewHolder internal constructor(val binding: RowFilterPaymentoptionBinding) : RecyclerView.ViewHolder(binding.getRoot()), View.OnClickListener {
        fun bindPaymentOption(paymentOption: PaymentOptionBO) {
            binding.nameTextView.text = paymentOption.title
            binding.gaRadioButton.isSelected = paymentOption.isSelected
            // Visibility is set in both cases, so a recycled row does not keep the separator state
            // of its last item.
            binding.seperatorView.visibility = if (paymentOption.isSeperatorVisible) View.VISIBLE else View.GONE
            // Rows without an image URL hide the icon and skip Glide entirely.
            if (paymentOption.imageURL.isNullOrEmpty()) {
                binding.iconImageView.setGone()
            } else {
                binding.iconImageView.setVisible()
                Glide.with(binding.iconImageView.context)
                        .load(paymentOption.imageURL)
                        .into(binding.iconImageView)
            }
        }

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // NO_POSITION means the holder is no longer tied to an adapter position, so the click
            // is skipped rather than indexing the list with -1.
            if (onItemClickListener != null && absoluteAdapterPosition != RecyclerView.NO_POSITION) {
                // The item is read from the list at click time using the current position, not
                // saved during binding as ItemViewHolder does.
                val item = mPaymentOptionArrayList[absoluteAdapterPosition]
                onItemClickListener?.onPaymentOptionSelected(item)
            }
        }

    }

    companion object

}
