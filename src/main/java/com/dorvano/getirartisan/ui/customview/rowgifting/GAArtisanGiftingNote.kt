/*
 * A checkout row that pairs a gifting switch with a gift note form. setSwitchData registers the
 * switch listener, which shows or hides the note form and then passes the checked state to the
 * caller. The getters expose the form's state flows and build request parameters from its text
 * fields on each read. The remaining setters pass data straight through to the note holder.
 */
package com.dorvano.getirartisan.ui.customview.rowgifting

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.commonlibrary.extensions.removeWhitespace
import com.dorvano.databinding.RowPaymentGiftingNoteBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanGiftingDetailBO
import com.dorvano.local.checkout.domain.model.GiftingDataBO
import com.dorvano.local.order.model.business.gift.ArtisanGiftingParams
import com.dorvano.local.ui.customview.rowswitch.GAArtisanSwitchData

class GAArtisanGiftingNote(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    private var binding: RowPaymentGiftingNoteBinding = RowPaymentGiftingNoteBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Returns the holder's flows themselves, so callers observe the live field values.
     */
    fun getGiftNoteStateFlow() = binding.giftNoteHolder.giftNoteStateFlow

    fun getSenderNameStateFlow() = binding.giftNoteHolder.senderNameStateFlow

    fun getReceiverNameStateFlow() = binding.giftNoteHolder.receiverNameStateFlow

    fun getReceiverNumberStateFlow() = binding.giftNoteHolder.receiverNumberStateFlow

    val giftingSwitch: SwitchCompat
        get() = binding.giftSwitch.switch

    /**
     * Built fresh on each read, and blank fields become null. For the phone, "+90" is prefixed
     * before whitespace is stripped, so "555 123 45 67" becomes "+905551234567".
     */
    val giftingParams: ArtisanGiftingParams
        get() {
            val receiverName = if (binding.giftNoteHolder.getReceiverName().isBlank()) null
            else binding.giftNoteHolder.getReceiverName()
            val receiverPhone = if (binding.giftNoteHolder.getReceiverPhone().isBlank()) null
            else ("+90" + binding.giftNoteHolder.getReceiverPhone()).removeWhitespace()
            val senderName = if (binding.giftNoteHolder.getSenderName().isBlank()) null
            else binding.giftNoteHolder.getSenderName()
            val giftingNote =
                if (!binding.giftNoteHolder.getGiftNote().isBlank()) binding.giftNoteHolder.getGiftNote()
                else null
            return ArtisanGiftingParams(receiverName, receiverPhone, giftingNote, senderName)
        }

    val giftingData: GiftingDataBO
        get() = binding.giftNoteHolder.getGiftingData()

    /**
     * Reads the state from the switch wrapper.
     */
    fun isGiftingChecked(): Boolean {
        return binding.giftSwitch.isChecked
    }

    fun setGiftingData(giftingDataBO: GiftingDataBO) {
        binding.giftNoteHolder.setData(giftingDataBO)
    }

    fun setGiftNote(giftNote: String) {
        binding.giftNoteHolder.setGiftNoteText(giftNote)
    }

    fun setPreparedNotesData(
        isPreparedNotesVisible: Boolean,
        onClickToAddPreparedNote: () -> Unit
    ) {
        // The caller's lambda is wrapped, so the holder's listener always calls the callback that
        // was passed most recently.
        binding.giftNoteHolder.setOnClickListenerToAddPreparedNotes(listener = {
            onClickToAddPreparedNote()
        }
        )
        binding.giftNoteHolder.setVisibilityOfAddPreparedNotesButton(isPreparedNotesVisible)
    }

    fun setSwitchData(
        artisanGiftingDetailBO: ArtisanGiftingDetailBO?,
        onGiftSwitchChanged: (Boolean) -> Unit
    ) {
        // With a null detail no listener is registered, and the switch leaves the note form's
        // visibility as it was.
        artisanGiftingDetailBO?.let { detail ->
            binding.giftSwitch.setOnCheckedListener(
                switchData = GAArtisanSwitchData(
                    isToggleActive = detail.isToggleActive,
                    toggleText = detail.toggleText,
                    isAnimationActive = detail.isAnimationActive
                ),
                itemClickListener = {
                    if (it) binding.giftNoteHolder.visibility = VISIBLE
                    else binding.giftNoteHolder.visibility = GONE
                    onGiftSwitchChanged(it)
                }
            )
            binding.giftNoteHolder.setInformText(detail.informText)
        }
    }

    companion object
}
