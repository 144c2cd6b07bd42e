/*
 * Shows a list of PaymentOptionBO items in a RecyclerView with three row layouts, chosen from each
 * item's type and isSection flag: an option row, a section title and a filter option row that can
 * load an image from a URL. How the option row is drawn depends on its type and on the mIsSelect
 * flag given at construction. All clicks go to one OnItemClickListener, set through
 * setItemClickListener or the listener property. updateSelection changes isSelected on the items
 * of the list in place and then rebinds every row, and selectedOption reads the first selected
 * type-0 item.
 */
package com.dorvano.market.feature.tip.adapter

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
import com.dorvano.market.R
import com.dorvano.market.databinding.RowFilterPaymentoptionBinding
import com.dorvano.market.databinding.RowPaymentoptionBinding
import com.dorvano.market.databinding.RowSectiontitleBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

/**
 * The list is not copied. updateSelection changes its items in place, and callers can reach it
 * through the public property. mContext supplies theme colors and the add-card string used in
 * click handling.
 */
class MarketTipPaymentOptionsRecyclerViewAdapter(
        private val mContext: Context,
        val mPaymentOptionArrayList: ArrayList<PaymentOptionBO>,
        private val mIsSelect: Boolean
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listener: OnItemClickListener? = null

    /**
     * The getter scans only while the backing field is null. Once it finds a selected type-0
     * option, it keeps that instance and returns it on later calls without scanning again. If
     * nothing matches, it returns null and scans again on the next read.
     */
    var selectedOption: PaymentOptionBO? = null
        private set
        get() {
            if (field == null) {
                // Only type-0 items count here, so a selected type-1 item is never returned.
                val selectedItems = mPaymentOptionArrayList.filter { it.type == 0 && it.isSelected }

                field = selectedItems.firstOrNull()
            }
            return field
        }

    override fun getItemCount(): Int {
        return mPaymentOptionArrayList.size
    }

    // View types: 0 = payment option row, 1 = section title, 2 = filter payment option row
    override fun getItemViewType(position: Int): Int {
        val item = mPaymentOptionArrayList[position]

        // Types -1, 0, 1 and 2 all share the option row layout. Any other type is split by
        // isSection: type 5 with isSection true gives 1 (section title), and with false gives 2
        // (filter row).
        when (item.type) {
            -1, 0, 1, 2 -> {
                return 0
            }
            else -> {
                if (item.isSection)
                    return 1
                return 2
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is worked out again here, so each cast matches the holder that
        // onCreateViewHolder built for the same type.
        when (getItemViewType(position)) {
            0 -> {
                val itemHolder = holder as ItemViewHolder
                itemHolder.bind(mPaymentOptionArrayList[position])
            }
            1 -> {
                val sectionViewHolder = holder as SectionViewHolder
                sectionViewHolder.bind(mPaymentOptionArrayList[position])
            }
            else -> {
                val contentViewHolder = holder as PaymentViewHolder
                contentViewHolder.bind(mPaymentOptionArrayList[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = RowPaymentoptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemViewHolder(view)
            }
            1 -> {
                val binding = RowSectiontitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SectionViewHolder(binding)
            }
            else -> {
                val binding = RowFilterPaymentoptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                PaymentViewHolder(binding)
            }
        }

    }

    fun setItemClickListener(onItemClickListener: OnItemClickListener?) {
        listener = onItemClickListener
    }

    /**
     * Type-0 items are marked selected when their cardId equals the argument's. For a null
     * argument they are compared with null, so only items with a null cardId become selected.
     * Every type-1 item becomes selected when the argument's type is 1, not just the matching one.
     * Items of other types keep their flag.
     */
    fun updateSelection(selectedPaymentOption: PaymentOptionBO?) {
        mPaymentOptionArrayList.forEach { option ->
            when (option.type) {
                0 -> {
                    option.isSelected = option.cardId == selectedPaymentOption?.cardId
                }
                1 -> {
                    option.isSelected = selectedPaymentOption != null && selectedPaymentOption.type == 1
                }
            }
        }
        // Rebinds every visible row, so radio buttons reflect the new flags.
        this.notifyDataSetChanged()
    }

    /**
     * Binds types -1, 0, 1 and 2. The row and its delete icon share this holder as their click
     * listener.
     */
    inner class ItemViewHolder(val binding: RowPaymentoptionBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * Set on every bind, so onClick acts on the item this recycled holder shows now.
         */
        lateinit var mPaymentOption: PaymentOptionBO

        init {
            itemView.setOnClickListener(this)
            binding.paymentOption.layoutpaymentoptionDeleteImageView.setOnClickListener(this)
        }

        fun bind(paymentOption: PaymentOptionBO) {
            this.mPaymentOption = paymentOption

            binding.paymentOption.layoutpaymentoptionIconImageView.setImageResource(CommonHelperImpl.getPaymentOptionIcon(paymentOption.type, paymentOption.cardNo, paymentOption.brandName))
            binding.paymentOption.layoutpaymentoptionNameTextView.text = paymentOption.name

            if (!paymentOption.cardNo.isNullOrEmpty()) {
                binding.paymentOption.layoutpaymentoptionNoTextView.text = paymentOption.cardNo
                binding.paymentOption.layoutpaymentoptionNoTextView.setVisible()
            } else {
                binding.paymentOption.layoutpaymentoptionNoTextView.setGone()
            }

            // Types -1 and 2 are action rows, drawn in the primary color with no radio button.
            // Type 1 always shows a radio button. Other types (type 0 here) show a radio button
            // and a debit-warning icon only when mIsSelect is true.
            when (paymentOption.type) {
                -1, 2 -> {
                    binding.paymentOption.layoutpaymentoptionGaRadioButton.setGone()
                    binding.paymentOption.layoutpaymentoptionNameTextView.setTextColor(mContext.getPrimaryColor())
                    binding.paymentOption.layoutpaymentoptionDeleteImageView.setGone()
                }
                1 -> {
                    binding.paymentOption.layoutpaymentoptionDeleteImageView.setGone()
                    binding.paymentOption.layoutpaymentoptionGaRadioButton.setVisible()
                    binding.paymentOption.layoutpaymentoptionGaRadioButton.isSelected = paymentOption.isSelected
                    binding.paymentOption.layoutpaymentoptionNameTextView.setTextColor(mContext.getOnPrimaryContainerAltColor())
                }
                else -> {
                    binding.paymentOption.layoutpaymentoptionDeleteImageView.setGone()

                    if (mIsSelect) {
                        binding.paymentOption.layoutpaymentoptionGaRadioButton.setVisible()
                        binding.paymentOption.layoutpaymentoptionGaRadioButton.isSelected = paymentOption.isSelected

                        if (paymentOption.shouldShowDebitWarning) binding.paymentOption.layoutpaymentoption3DSecureImageView.setVisible()
                        else binding.paymentOption.layoutpaymentoption3DSecureImageView.setGone()
                    } else {
                        binding.paymentOption.layoutpaymentoptionGaRadioButton.setGone()
                        // When mIsSelect is false, the ripple frame is hidden as well as the radio
                        // button.
                        binding.rowpaymentoptionRippleFrameLayout.setGone()
                    }

                    binding.paymentOption.layoutpaymentoptionNameTextView.setTextColor(mContext.getOnPrimaryContainerAltColor())
                }
            }
        }

        override fun onClick(view: View) {
            if (listener != null) {
                // Both clickable views route here, so the view id tells a delete tap from a row
                // tap.
                if (view.id == binding.paymentOption.layoutpaymentoptionDeleteImageView.id) {
                    listener?.onDeleteClick(mPaymentOption)
                } else {
                    // The type checks come before mIsSelect. As a result, a type-0 row reports
                    // onPaymentOptionChecked only in select mode, and when mIsSelect is false the
                    // tap does nothing.
                    when {
                        mPaymentOption.type == -1 -> {
                            // Any add-card row other than the plain "add card" one links a card
                            val isForLink = mPaymentOption.name != mContext.resources.getString(R.string.paymentoptions_itemAddCardText)
                            listener?.onAddCardClick(isForLink)
                        }
                        mPaymentOption.type == 2 -> {
                            listener?.onLoadGetCardClick()
                        }
                        mPaymentOption.type == 1 -> {
                            listener?.onPaymentOptionSelected(mPaymentOption)
                        }
                        mIsSelect -> listener?.onPaymentOptionChecked(mPaymentOption)
                    }
                }
            }
        }
    }

    /**
     * Binds the non-section rows whose type falls outside -1..2.
     */
    inner class PaymentViewHolder(val binding: RowFilterPaymentoptionBinding) :
            RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            itemView.setOnClickListener(this)
        }

        fun bind(paymentOption: PaymentOptionBO) {
            binding.layoutpaymenfiltertoptionNameTextView.text = paymentOption.title
            binding.radioButton.isSelected = paymentOption.isSelected
            // Visibility is set in both directions because holders are reused for different items.
            binding.separatorView.visibility = if (paymentOption.isSeperatorVisible) View.VISIBLE else View.GONE
            if (!paymentOption.imageURL.isNullOrEmpty()) {
                binding.layoutpaymenfiltertoptionIconImageView.setVisible()
                // Glide loads the image from the URL into the icon, using the view's own context.
                Glide.with(binding.layoutpaymenfiltertoptionIconImageView.context).load(paymentOption.imageURL)
                        .into(binding.layoutpaymenfiltertoptionIconImageView)
            } else binding.layoutpaymenfiltertoptionIconImageView.setGone()
        }

        override fun onClick(v: View) {
            // Reads the item from the list at adapterPosition instead of keeping it from bind. The
            // NO_POSITION check skips taps while the holder has no valid position, for example
            // during removal.
            if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                val paymentOption = mPaymentOptionArrayList[adapterPosition]
                listener?.onPaymentOptionSelected(paymentOption)
            }
        }
    }

    inner class SectionViewHolder(val binding: RowSectiontitleBinding) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * Both shadow views are always shown. The title view is hidden when the name is null or
         * empty.
         */
        fun bind(dashboardItem: PaymentOptionBO) {
            binding.rowsectiontitleTextView.text = dashboardItem.name
            binding.rowsectiontitleAboveShadowView.setVisible()
            binding.rowsectiontitleBelowShadowView.setVisible()
            if (dashboardItem.name.isNullOrEmpty()) binding.rowsectiontitleTextView.setGone()
            else binding.rowsectiontitleTextView.setVisible()

            // The bound item is stored on the row view, where it can be read back through
            // itemView.tag.
            itemView.tag = dashboardItem
        }
    }

    /**
     * Callbacks fired from the holders' click handlers. The payment option is passed as the item
     * bound to the tapped row.
     */
    interface OnItemClickListener {
        fun onAddCardClick(isForLink: Boolean)
        fun onLoadGetCardClick()
        fun onDeleteClick(paymentOption: PaymentOptionBO?)
        fun onPaymentOptionSelected(paymentOption: PaymentOptionBO?)
        fun onPaymentOptionChecked(paymentOption: PaymentOptionBO?)
        fun onOtherOptionClick()
    }

    companion object
}
