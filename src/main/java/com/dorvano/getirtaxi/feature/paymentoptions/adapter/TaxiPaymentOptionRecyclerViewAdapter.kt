/*
 * Shows a list of PaymentOptionBO items in a RecyclerView, using three row layouts chosen from
 * each item's type and isSection flag. getItemViewType picks the layout; onCreateViewHolder and
 * onBindViewHolder both switch on that same value, so the holder casts always match. Clicks on
 * standard rows go to an OnItemClickListener registered through setOnItemClickListener, and they
 * are ignored until one is set. Selection state is stored on the list items themselves:
 * selectPaymentOption writes isSelected and redraws all rows, and selectedPaymentOption reads it
 * back.
 */
package com.dorvano.getirtaxi.feature.paymentoptions.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvano.R
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.designsystem.extensions.getOnPrimaryContainerAltColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.core.ui.customview.GARadioButton
import com.dorvano.databinding.RowFilterPaymentoptionBinding
import com.dorvano.databinding.RowPaymentoptionBinding
import com.dorvano.databinding.RowSectiontitleBinding

/**
 * The list is kept as passed in, with no copy. The adapter only changes isSelected on its items
 * and never adds or removes entries. The context supplies the string resource, the theme colours
 * and the Glide requests for standard rows.
 */
class TaxiPaymentOptionRecyclerViewAdapter(
    private val context: Context,
    private val paymentOptions: ArrayList<PaymentOptionBO>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This stays null until setOnItemClickListener is called. Until then, ItemViewHolder.onClick
     * returns early and reports nothing.
     */
    private var listener: OnItemClickListener? = null
    override fun getItemCount(): Int {
        return paymentOptions.size
    }

    // 0: payment option row, 1: section title, 2: filter payment option row
    override fun getItemViewType(position: Int): Int {
        // Types -1, 0, 1 and 2 always use the standard row, even when isSection is set. Any other
        // type falls back to isSection. For example, type 5 with isSection true gives 1 (section
        // title), and type 5 with isSection false gives 2 (filter row).
        return when (paymentOptions[position].type) {
            -1, 0, 1, 2 -> 0
            else -> if (!paymentOptions[position].isSection) 2 else 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast is valid only because onCreateViewHolder maps the same view type to the same
        // holder class.
        when (getItemViewType(position)) {
            0 -> bindItem(position, holder as ItemViewHolder)
            1 -> bindSection(paymentOptions[position], holder as SectionViewHolder)
            else -> {
                val paymentViewHolder = holder as PaymentViewHolder
                paymentViewHolder.bind(paymentOptions[position])
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> ItemViewHolder(
                RowPaymentoptionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            1 -> SectionViewHolder(
                RowSectiontitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            else -> PaymentViewHolder(
                RowFilterPaymentoptionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    inner class ItemViewHolder(binding: RowPaymentoptionBinding) :
        RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        var radioButton: GARadioButton
        var logoView: ImageView
        var titleView: TextView
        var cardNumberView: TextView
        var debitWarningIcon: ImageView
        var deleteIcon: ImageView
        var container: FrameLayout

        init {
            // The row and the delete icon share this one handler, and onClick tells them apart by
            // view id.
            binding.root.setOnClickListener(this)
            val paymentOptionBinding = binding.layoutPaymentOption
            radioButton = paymentOptionBinding.layoutpaymentoptionGaRadioButton
            logoView = paymentOptionBinding.layoutpaymentoptionIconImageView
            titleView = paymentOptionBinding.layoutpaymentoptionNameTextView
            cardNumberView = paymentOptionBinding.layoutpaymentoptionNoTextView
            debitWarningIcon = paymentOptionBinding.layoutpaymentoption3DSecureImageView
            deleteIcon = paymentOptionBinding.layoutpaymentoptionDeleteImageView
            container = binding.rippleFrameLayout
            deleteIcon.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            listener ?: return
            val paymentOption = paymentOptions[absoluteAdapterPosition]
            // A delete tap is reported for any type. Otherwise the item type picks the callback.
            // Only types -1, 0, 1 and 2 reach this holder, so the else branch handles type 0.
            if (v.id == deleteIcon.id) listener!!.onDeleteClicked(paymentOption) else when (paymentOption.type) {
                -1 -> {
                    // This is true when the row's name differs from the add-card text. For
                    // example, a type -1 row titled with that exact string reports false.
                    val isSelectMode = paymentOption.name != context.resources.getString(
                        R.string.paymentoptions_itemAddCardText
                    )
                    listener?.onAddCardClicked(isSelectMode)
                }
                1 -> listener?.onSectionClicked()
                2 -> listener?.onFilterClicked()
                else -> listener?.onPaymentOptionClicked(paymentOption)
            }
        }
    }

    fun bindItem(position: Int, itemViewHolder: ItemViewHolder) {
        val paymentOption = paymentOptions[position]
        // When logoUrl is empty, the icon comes from the helper based on type, card number and
        // brand. Otherwise Glide loads the URL and shows the default card drawable until the image
        // arrives.
        if (TextUtils.isEmpty(paymentOption.logoUrl)) itemViewHolder.logoView.setImageResource(
            CommonHelperImpl.getPaymentOptionIcon(paymentOption.type, paymentOption.cardNo, paymentOption.brandName)
        ) else {
            Glide.with(context)
                .load(paymentOption.logoUrl)
                .placeholder(R.drawable.ic_default_credit_card)
                .into(itemViewHolder.logoView)
        }
        itemViewHolder.titleView.text = paymentOption.name
        // The card number line is hidden for empty numbers and shown again otherwise. Because
        // holders are recycled, both visibility states must be set here.
        if (TextUtils.isEmpty(paymentOption.cardNo)) itemViewHolder.cardNumberView.visibility = View.GONE else {
            itemViewHolder.cardNumberView.text = paymentOption.cardNo
            itemViewHolder.cardNumberView.visibility = View.VISIBLE
        }
        // Types 0 and 1 are treated as real payment options here. They show a delete icon unless
        // isDeleteIconHide is set, and they use the alternate title colour. Type 1 hides the radio
        // button but still copies isSelected onto it. Type 0 shows the radio button and the debit
        // warning when requested.
        if (paymentOption.type != -1 && paymentOption.type != 2) {
            itemViewHolder.deleteIcon.visibility =
                if (paymentOption.isDeleteIconHide) View.GONE else View.VISIBLE
            itemViewHolder.titleView.setTextColor(context.getOnPrimaryContainerAltColor())
            if (paymentOption.type == 1) {
                itemViewHolder.radioButton.visibility = View.GONE
                itemViewHolder.radioButton.isSelected = paymentOption.isSelected
            } else {
                itemViewHolder.radioButton.visibility = View.VISIBLE
                itemViewHolder.radioButton.isSelected = paymentOption.isSelected
                itemViewHolder.debitWarningIcon.visibility =
                    if (paymentOption.shouldShowDebitWarning) View.VISIBLE else View.GONE
            }
        } else {
            // Types -1 and 2 are action rows. They get the primary title colour, no radio button,
            // no delete icon, and a shadow background behind the logo.
            itemViewHolder.radioButton.visibility = View.GONE
            itemViewHolder.titleView.setTextColor(context.getPrimaryColor())
            itemViewHolder.deleteIcon.visibility = View.GONE
            itemViewHolder.logoView.setBackgroundResource(R.drawable.shape_paymentoptioniconshadow)
        }
    }

    inner class SectionViewHolder(binding: RowSectiontitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var dividerTop: View
        var dividerBottom: View
        var titleView: TextView

        init {
            dividerTop = binding.aboveShadowView
            dividerBottom = binding.belowShadowView
            titleView = binding.titleTextView
        }
    }

    /**
     * Both dividers are shown on every bind. The title is hidden when the name is empty. The bound
     * item is stored as the row's tag.
     */
    fun bindSection(dashboardItem: PaymentOptionBO, sectionViewHolder: SectionViewHolder) {
        sectionViewHolder.titleView.text = dashboardItem.name
        sectionViewHolder.dividerTop.visibility = View.VISIBLE
        sectionViewHolder.dividerBottom.visibility = View.VISIBLE
        if (TextUtils.isEmpty(dashboardItem.name)) sectionViewHolder.titleView.visibility =
            View.GONE else sectionViewHolder.titleView.visibility = View.VISIBLE
        sectionViewHolder.itemView.tag = dashboardItem
    }

    inner class PaymentViewHolder(binding: RowFilterPaymentoptionBinding) :
        RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        var radioButton: GARadioButton
        var logoView: ImageView
        var titleView: TextView
        var separator: View
        var inactiveOverlay: View

        init {
            radioButton = binding.gaRadioButton
            logoView = binding.iconImageView
            titleView = binding.nameTextView
            separator = binding.seperatorView
            inactiveOverlay = binding.disabledOverlayView
            binding.root.setOnClickListener(this)
        }

        /**
         * Filter rows use title and imageURL, not the name and logoUrl used by standard rows. The
         * logo is hidden for an empty URL. A row whose isActive is false is covered by the
         * inactive overlay.
         */
        fun bind(paymentOption: PaymentOptionBO) {
            titleView.text = paymentOption.title
            radioButton.isSelected = paymentOption.isSelected
            separator.visibility = if (paymentOption.isSeperatorVisible) View.VISIBLE else View.GONE
            if (com.dorvano.common.util.TextUtils.isEmpty(paymentOption.imageURL)) logoView.visibility = View.GONE else {
                logoView.visibility = View.VISIBLE
                Glide.with(logoView.context)
                    .load(paymentOption.imageURL)
                    .into(logoView)
            }
            inactiveOverlay.visibility =
                if (paymentOption.isActive) View.GONE else View.VISIBLE
        }

        /**
         * This redraws every row when a listener is set and the holder still has a position. It
         * calls no listener method and changes no selection.
         */
        override fun onClick(v: View) {
            if (listener != null) {
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * This returns the first type 0 item marked selected, or null if none is. A selected type 1
     * item is never returned here.
     */
    val selectedPaymentOption: PaymentOptionBO?
        get() {
            for (paymentOption in paymentOptions) {
                if (paymentOption.type == 0 && paymentOption.isSelected) return paymentOption
            }
            return null
        }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        listener = onItemClickListener
    }

    /**
     * onAddCardClicked receives the isSelectMode value computed from the row's name in
     * ItemViewHolder.onClick.
     */
    interface OnItemClickListener {
        fun onPaymentOptionClicked(paymentOption: PaymentOptionBO?)
        fun onDeleteClicked(paymentOption: PaymentOptionBO?)
        fun onAddCardClicked(isForLink: Boolean)
        fun onSectionClicked()
        fun onFilterClicked()
    }

    /**
     * A type 0 item is marked selected only when its cardId equals the cardId of the given option,
     * so at most one card stays selected if cardIds are unique. Type 1 items are marked selected
     * only when a non-null type 1 option is passed. Other types keep their flag. Every row is then
     * redrawn, because several items may have changed.
     */
    fun selectPaymentOption(selectedPaymentOption: PaymentOptionBO?) {
        for (paymentOption in paymentOptions) when (paymentOption.type) {
            0 -> paymentOption.isSelected =
                paymentOption.cardId == selectedPaymentOption?.cardId
            1 -> paymentOption.isSelected =
                selectedPaymentOption != null && selectedPaymentOption.type == 1
        }
        notifyDataSetChanged()
    }

    companion object
}
