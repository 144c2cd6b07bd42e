/*
 * A compound form view for the gift details of a checkout. It inflates a layout with a gift note,
 * sender name, receiver name and receiver phone input, and configures each input once in init.
 * Each input's text can be read on demand or observed through a StateFlow. setData and
 * getGiftingData map GiftingDataBO to the four inputs and back. The view also controls an optional
 * inform label and a prepared-notes button, which it shows or hides together with its separator.
 */
package com.dorvano.getirartisan.ui.customview.rowgiftingnote

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.R
import com.dorvano.databinding.RowPaymentGiftingInputBinding
import com.dorvano.local.checkout.domain.model.GiftingDataBO
import com.dorvano.local.ui.customview.giftinginput.Country
import com.dorvano.local.ui.customview.giftinginput.GAArtisanGiftingInputEditTextData
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.spamProtectedClick
import com.zaltario.extensions.updateVisibility
import kotlinx.coroutines.flow.StateFlow

@StabilityInferred(parameters = 0)
class GAArtisanGiftingInput(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    /**
     * Passing this as the parent attaches the inflated children to this ConstraintLayout. Property
     * initializers run in declaration order, so binding and country already exist when init runs.
     */
    private val binding = RowPaymentGiftingInputBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Built once per view. Its limit sets the receiver number's maximum length, and the same
     * object is handed to that input.
     */
    val country = Country("flag_turkey", "90", 10, "(999) 999-9999", "TR", null)

    init {
        // The note is the only multi-line, counted and optional field. It allows up to 250
        // characters and between a resource-defined minimum and five lines.
        binding.giftNote.setData(
            GAArtisanGiftingInputEditTextData(
                description = context.getString(R.string.artisan_checkout_gifting_note),
                maxCharacterLimit = 250,
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE,
                isSingleLine = false,
                isCounterEnabled = true,
                isMandatory = false,
                minLines = context.resources.getInteger(R.integer.artisan_gift_note_minLines),
                maxLines = 5
            )
        )

        // Sender and receiver names share the same setup: single line, 30 characters, mandatory,
        // no counter.
        binding.senderName.setData(
            GAArtisanGiftingInputEditTextData(
                description = context.getString(R.string.artisan_checkout_gifting_sender_name),
                maxCharacterLimit = 30,
                inputType = InputType.TYPE_CLASS_TEXT,
                isSingleLine = true,
                isCounterEnabled = false,
                isMandatory = true
            )
        )

        binding.receiverName.setData(
            GAArtisanGiftingInputEditTextData(
                description = context.getString(R.string.artisan_checkout_gifting_receiver_name),
                maxCharacterLimit = 30,
                inputType = InputType.TYPE_CLASS_TEXT,
                isSingleLine = true,
                isCounterEnabled = false,
                isMandatory = true
            )
        )

        // The prefix is the resource string with one space appended, so typed digits do not touch
        // it.
        binding.receiverNumber.setData(
            GAArtisanGiftingInputEditTextData(
                description = context.getString(R.string.artisan_checkout_gifting_receiver_number),
                maxCharacterLimit = country.limit,
                inputType = InputType.TYPE_CLASS_PHONE,
                isSingleLine = true,
                isCounterEnabled = false,
                isMandatory = true,
                editTextPrefix = context.getString(R.string.artisan_checkout_gifting_receiver_number_prefix) + " ",
                country = country
            )
        )
    }

    /**
     * Each getter reads the child input's current text at call time. Nothing is cached in this
     * view.
     */
    fun getGiftNote(): String = binding.giftNote.getText()

    /**
     * Each access asks the child input for its flow again, rather than keeping one here.
     */
    val giftNoteStateFlow: StateFlow<String?> get() = binding.giftNote.getTextChangeStateFlow()

    fun getSenderName(): String = binding.senderName.getText()

    val senderNameStateFlow: StateFlow<String?> get() = binding.senderName.getTextChangeStateFlow()

    fun getReceiverName(): String = binding.receiverName.getText()

    val receiverNameStateFlow: StateFlow<String?> get() = binding.receiverName.getTextChangeStateFlow()

    fun getReceiverPhone(): String = binding.receiverNumber.getText()

    val receiverNumberStateFlow: StateFlow<String?> get() = binding.receiverNumber.getTextChangeStateFlow()

    /** Fills the inputs from the given gifting data. */
    fun setData(giftingDataBO: GiftingDataBO) {
        // Fields map one to one: note to giftNote, sender to senderName, recipientsName to
        // receiverName, recipientsNumber to receiverNumber.
        with(binding) {
            giftNote.setTextWithFocus(giftingDataBO.note)
            senderName.setTextWithFocus(giftingDataBO.sender)
            receiverName.setTextWithFocus(giftingDataBO.recipientsName)
            receiverNumber.setTextWithFocus(giftingDataBO.recipientsNumber)
        }
    }

    /**
     * Builds a new object from the inputs' current text, using the same field mapping as setData,
     * so the two round-trip.
     */
    fun getGiftingData(): GiftingDataBO {
        return GiftingDataBO(
            note = getGiftNote(),
            sender = getSenderName(),
            recipientsName = getReceiverName(),
            recipientsNumber = getReceiverPhone()
        )
    }

    /**
     * Replaces only the note text and leaves the other three inputs as they are.
     */
    fun setGiftNoteText(giftNote: String) {
        binding.giftNote.setTextWithFocus(giftNote)
    }

    fun setInformText(informText: String?) {
        // For null or "", the label is hidden and its old text is left in place. Any other value
        // shows the label with that text.
        if (informText.isNullOrEmpty()) {
            binding.informText.setGone()
            return
        }

        binding.informText.setVisible()
        binding.informText.text = informText
    }

    fun setOnClickListenerToAddPreparedNotes(listener: () -> Unit) {
        // The listener is not set directly. It is wrapped by spamProtectedClick with 500L.
        binding.selectFromPreparedNotesButton.spamProtectedClick(500L) { listener.invoke() }
    }

    /**
     * The separator and the button always share one visibility, so neither is shown without the
     * other.
     */
    fun setVisibilityOfAddPreparedNotesButton(isVisible: Boolean) {
        binding.separatorView.updateVisibility(isVisible)
        binding.selectFromPreparedNotesButton.updateVisibility(isVisible)
    }

    companion object

}
