/*
 * Shows a nullable list of payment options in a RecyclerView, using one of three row layouts
 * picked from each option's numeric type and its section flag. Click handlers look the option up
 * again in the same list by adapter position and forward it to an OnItemClickListener. Selection
 * state is kept in each option's isSelected field: updateSelection rewrites it and redraws the
 * list, and getSelectedPaymentOption reads it back. Rows of the standard type keep the listener
 * that was set when they were created, so the listener should be set before the list is first laid
 * out.
 */
package com.dorvano.getirartisan.feature.paymentoptions.adapter

import android.view.LayoutInflater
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
import com.dorvano.databinding.RowArtisansectiontitleBinding
import com.dorvano.databinding.RowFilterPaymentoptionBinding
import com.dorvano.databinding.RowPaymentoptionBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.updateVisibility

/**
 * selectMode turns on radio buttons and selection for saved options; artisanSelectMode also makes
 * type 1 rows selectable instead of acting as an add-new entry.
 */
class ArtisanPaymentOptionRecyclerViewAdapter(val paymentOptions: ArrayList<PaymentOptionBO?>?, val selectMode: Boolean, val artisanSelectMode: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder and
     * onBindViewHolder.
     */
    private val itemType = 0
    private val sectionType = 1
    private val paymentType = 2

    var listener: OnItemClickListener? = null

    override fun getItemCount(): Int = paymentOptions?.size ?: 0

    /**
     * The type check runs before the section check, so a section entry whose type is 0 is drawn as
     * a standard row. A null entry has no type and no flag, so it falls through to paymentType, as
     * does, for example, type 3 with isSection false.
     */
    override fun getItemViewType(position: Int): Int {
        val type: Int? = paymentOptions?.get(position)?.type
        return when {
            // Option types drawn with the standard payment option row
            type == -4 || type == -1 || type == 2 || type == 0 || type == 1 -> {
                itemType
            }
            paymentOptions?.get(position)?.isSection == true -> sectionType
            else -> paymentType
        }
    }

    /**
     * The view type is recomputed here instead of being read from the holder, and the safe casts
     * skip binding when the holder class doesn't match.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val isSection = getItemViewType(position)
        if (isSection == itemType) {
            (holder as? ItemViewHolder)?.bind(paymentOptions?.get(position))
        }
        else if (isSection == sectionType) {
            (holder as? SectionViewHolder)?.bind(paymentOptions?.get(position) ?: return)
        }
        else {
            (holder as? PaymentViewHolder)?.bind(paymentOptions?.get(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == itemType) {
            val binding = RowPaymentoptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ItemViewHolder(binding, listener)
        } else if (viewType == sectionType) {
            val binding = RowArtisansectiontitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SectionViewHolder(binding)
        }else {
            val binding = RowFilterPaymentoptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PaymentViewHolder(binding)
        }
    }

    /**
     * Click handlers are set once in init and look up the current item at click time, because the
     * holder is reused for other positions.
     */
    inner class ItemViewHolder(val binding: RowPaymentoptionBinding, val listener: OnItemClickListener?) : RecyclerView.ViewHolder(binding.root) {

        var radioButton : GARadioButton = binding.layoutPaymentOption.layoutpaymentoptionGaRadioButton
        var iconImageView : ImageView = binding.layoutPaymentOption.layoutpaymentoptionIconImageView
        var nameTextView : TextView = binding.layoutPaymentOption.layoutpaymentoptionNameTextView
        var noTextView : TextView = binding.layoutPaymentOption.layoutpaymentoptionNoTextView
        var secureImageView : ImageView = binding.layoutPaymentOption.layoutpaymentoption3DSecureImageView
        var deleteImageView : ImageView = binding.layoutPaymentOption.layoutpaymentoptionDeleteImageView
        var rippleFrameLayout : FrameLayout = binding.rippleFrameLayout

        init {
            binding.root.setOnClickListener {
                val paymentOption = paymentOptions?.get(adapterPosition)
                when {
                    paymentOption?.type == -1 -> {
                        // Passes true only when the row's name is set and differs from the default
                        // add-card label, so a relabelled add-card row is told apart from the
                        // plain one.
                        listener?.onAddCardClicked(paymentOption.name != null && paymentOption.name != it.context.resources.getString(R.string.paymentoptions_itemAddCardText))
                    }
                    paymentOption?.type == -4 -> {
                        // Type -4 is checked against a different default label resource than type
                        // -1.
                        listener?.onAddCardClicked(paymentOption.name != null && paymentOption.name != it.context.resources.getString(R.string.paymentartisanoptions_itemAddCardText))
                    }
                    paymentOption?.type == 2 -> {
                        listener?.onOtherOptionClicked()
                    }
                    // Outside artisan mode, a type 1 row opens the add-new-payment flow instead of
                    // being selected.
                    paymentOption?.type == 1 -> {
                        if (artisanSelectMode) {
                            listener?.onPaymentOptionClicked(paymentOption)
                        }else{
                            listener?.onAddNewPaymentClicked()
                        }
                    }
                    else -> {
                        // This branch covers type 0 and null entries. If neither mode is on, the
                        // click does nothing.
                        if (artisanSelectMode) {
                            listener?.onPaymentOptionClicked(paymentOption)
                        }
                        else if (selectMode) {
                            listener?.onPaymentOptionSelected(paymentOption)
                        }
                    }
                }
            }

            deleteImageView.setOnClickListener {
                listener?.onDeleteClicked(paymentOptions?.get(adapterPosition))
            }
        }

        fun bind(paymentOption: PaymentOptionBO?) {
            paymentOption?.let { payment ->
                if (payment.logoUrl?.isNotEmpty() == true) {
                    Glide.with(iconImageView.context)
                            .load(payment.logoUrl)
                            .placeholder(R.drawable.ic_default_credit_card)
                            .into(iconImageView)
                } else {
                    iconImageView.setImageResource(CommonHelperImpl.getPaymentOptionIcon(payment.type, payment.cardNo, payment.brandName))
                }
                nameTextView.text = payment.name
                noTextView.run {
                    // The card number line is removed from layout when there is no number.
                    if (!payment.cardNo.isNullOrEmpty()) {
                        text = payment.cardNo
                        setVisible()
                    } else {
                        setGone()
                    }
                }

                when {
                    // Types -1 and 2 are action rows, so they get no radio button or delete icon
                    // and use the primary text color.
                    payment.type == -1 || payment.type == 2 -> {
                        radioButton.setGone()
                        nameTextView.setTextColor(nameTextView.context.getPrimaryColor())
                        deleteImageView.setGone()
                        iconImageView.setBackgroundResource(R.drawable.shape_paymentoptioniconshadow)
                    }
                    payment.type == 1 -> {
                        // The radio button shows only in artisan mode, but the delete icon is
                        // always shown for type 1.
                        radioButton.updateVisibility(artisanSelectMode)
                        radioButton.isSelected = payment.isSelected
                        nameTextView.setTextColor(nameTextView.context.getOnPrimaryContainerAltColor())
                        deleteImageView.setVisible()
                    }
                    else -> {
                        // The debit warning icon is only set in select mode. Outside it, the
                        // ripple layer is shown instead.
                        if (selectMode) {
                            radioButton.setVisible()
                            radioButton.isSelected = payment.isSelected
                            if (payment.shouldShowDebitWarning) {
                                secureImageView.setVisible()
                            } else {
                                secureImageView.setGone()
                            }
                        } else {
                            radioButton.setGone()
                            rippleFrameLayout.setVisible()
                        }
                        nameTextView.setTextColor(nameTextView.context.getOnPrimaryContainerAltColor())
                        deleteImageView.setVisible()
                    }
                }
            }
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        listener = onItemClickListener
    }

    /**
     * Only type 0 options count, and the first selected one wins. A selected type 1 option is
     * never returned, and a null or empty list gives null.
     */
    fun getSelectedPaymentOption() : PaymentOptionBO? {
        if (paymentOptions?.isNotEmpty() == true){
            paymentOptions.forEach {
                if (it?.type == 0 && it.isSelected) {
                    return it
                }
            }
        }
        return null
    }

    /**
     * Type 0 options become selected only when their cardId equals the given option's. For
     * example, with a given cardId of 42, only the card with id 42 is marked. In artisan mode,
     * every type 1 option is marked when the given option is type 1. The whole list is then
     * redrawn.
     */
    fun updateSelection(selectedPaymentOption: PaymentOptionBO?) {
        if (paymentOptions != null){
            paymentOptions.forEach {
                if (it?.type == 0) {
                    it.isSelected = it.cardId == selectedPaymentOption?.cardId
                }
                else if (it?.type == 1 && artisanSelectMode){
                    it.isSelected = selectedPaymentOption?.type == 1
                }
            }
            notifyDataSetChanged()
        }

    }

    /**
     * Draws the filter style rows used for types outside the standard set. It is an inner class so
     * it can read the adapter's list and current listener.
     */
    inner class PaymentViewHolder(val binding: RowFilterPaymentoptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // NO_POSITION means the row is being removed or not yet laid out, so there is no
                // item to look up.
                if (this@PaymentViewHolder.adapterPosition != RecyclerView.NO_POSITION) {
                    val paymentOption = paymentOptions?.get(this@PaymentViewHolder.adapterPosition)
                    // The redraw happens before the activity check, so tapping an inactive option
                    // still redraws the list but never reaches the listener.
                    notifyDataSetChanged()
                    if (paymentOption?.isActive == true) {
                        listener?.onPaymentOptionClicked(paymentOption)
                    }
                }
            }
        }

        fun bind(paymentOption: PaymentOptionBO?) {
            paymentOption?.let { _paymentOption ->
                binding.nameTextView.text = _paymentOption.title
                binding.gaRadioButton.isSelected = _paymentOption.isSelected
                binding.seperatorView.updateVisibility(_paymentOption.isSeperatorVisible)

                binding.iconImageView.run {
                    // An empty URL is treated like a missing one and hides the icon.
                    val iUrl: String? = _paymentOption.imageURL.takeIf { it.isNullOrEmpty().not() }
                    if (iUrl != null) {
                        Glide.with(context)
                            .load(iUrl)
                            .into(binding.iconImageView)
                        setVisible()
                    } else {
                        setGone()
                    }
                }

                // Inactive options get a covering overlay, which matches the click handler
                // ignoring them.
                binding.disabledOverlayView.updateVisibility(!_paymentOption.isActive)

            }
        }
    }

    /**
     * A nested, not inner, class because it needs nothing from the adapter.
     */
    class SectionViewHolder(val binding: RowArtisansectiontitleBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(dashboardItem: PaymentOptionBO) {
            binding.run {

                rowsectiontitleTextView.run {
                    // A null or empty name hides the title, but both shadow views are still shown.
                    val smsOnTitle = dashboardItem.name?.takeIf { it.isNotEmpty() }
                    if (smsOnTitle != null) {
                        text = smsOnTitle
                        setVisible()
                    } else {
                        setGone()
                    }
                }

                rowsectiontitleAboveShadowView.setVisible()
                rowsectiontitleBelowShadowView.setVisible()
            }
            // Stores the bound item on the row view so code holding only the view can get the
            // option back.
            itemView.tag = dashboardItem
        }
    }

    /**
     * Callbacks for row actions. Each gets the option from the list at the clicked position, which
     * may be null.
     */
    interface OnItemClickListener {
        fun onDeleteClicked(paymentOption: PaymentOptionBO?)
        fun onAddCardClicked(isForLink : Boolean)
        fun onAddNewPaymentClicked()
        fun onPaymentOptionClicked(paymentOption: PaymentOptionBO?)
        fun onPaymentOptionSelected(paymentOption: PaymentOptionBO?)
        fun onOtherOptionClicked()
    }
}
