/*
 * Shows a dialog offering a recommended delivery slot after a slot error, with a second row for
 * choosing another option. newInstance keeps the callback in a field and places the popup data in
 * the fragment arguments under slot_error_popup_info. onViewCreated reads that data back, fills
 * the texts and wires the clicks. Tapping a row flips recommendSelected and swaps backgrounds and
 * radio states. The positive button reports that flag plus a slot built from the popup data before
 * dismissing.
 */
package com.dorvano.market.feature.slot

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.dorvano.core.domain.model.business.SlotRecommendationPopupBO
import com.dorvano.core.domain.model.dto.SlottedDeliveryTimeDTO
import com.dorvano.databinding.SlotErrorHandlingDialogFragmentBinding
import com.dorvano.market.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SlotErrorHandlingDialogFragment : Hilt_SlotErrorHandlingDialogFragment() {
    private var popupInfo: SlotRecommendationPopupBO? = null
    private var listener: ((recommendedSelected: Boolean, recommendedSlot: SlottedDeliveryTimeDTO?) -> Unit)? =
        null
    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window, so
     * click handlers and binders must run while the view exists.
     */
    private var _binding: SlotErrorHandlingDialogFragmentBinding? = null
    private val binding: SlotErrorHandlingDialogFragmentBinding
        get() = _binding!!
    /**
     * Starts true, matching the recommended radio button that bindClickListeners marks selected,
     * so confirming without tapping a row reports the recommended choice.
     */
    private var recommendSelected = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SlotErrorHandlingDialogFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then; it stretches the dialog to
        // full width with height fitted to content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_slot_suggestion_all_rounded_corners)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        popupInfo = arguments?.let {
            // API 33 and up use the typed getParcelable overload. Older versions read an untyped
            // Parcelable and cast it, yielding null if the stored value is not a
            // SlotRecommendationPopupBO.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("slot_error_popup_info", SlotRecommendationPopupBO::class.java)
            } else {
                it.getParcelable<Parcelable>("slot_error_popup_info") as? SlotRecommendationPopupBO
            }
        }
        // Without popup data the layout keeps its default texts, but click listeners are still
        // attached.
        popupInfo?.let(::bindPopupInfo)
        bindClickListeners()
    }

    private fun bindClickListeners() = binding.apply {
        selectRecoSlotRadioButton.isSelected = true

        slotInfoConstraintLayout.setOnClickListener {
            recommendSelected = true
            updateSelection(
                isRecommendSelected = true,
                selectedBackground = R.drawable.bg_unavailable_slot_error_selected_without_bottom,
                unselectedBackground = R.drawable.bg_unavailable_slot_error_unselected
            )
        }
        otherOptionConstraintLayout.setOnClickListener {
            recommendSelected = false
            updateSelection(
                isRecommendSelected = false,
                selectedBackground = R.drawable.bg_unavailable_slot_error_selected_without_top,
                unselectedBackground = R.drawable.bg_unavailable_slot_error_unselected,
            )
        }

        buttonNegativeAction.setOnClickListener {
            dismiss()
        }

        buttonPositiveAction.setOnClickListener {
            // The slot is built even when popupInfo is null, in which case all four fields are
            // null. It is passed whether or not the recommended row is chosen.
            listener?.invoke(
                recommendSelected,
                SlottedDeliveryTimeDTO(
                    slotId = popupInfo?.selectedSlotId,
                    endDate = popupInfo?.endDate,
                    startDate = popupInfo?.startDate,
                    deliveryFee = popupInfo?.deliveryFee,
                )
            )
            dismiss()
        }
    }

    private fun bindPopupInfo(slotRecommendationPopupBO: SlotRecommendationPopupBO) =
        binding.apply {
            // Each text is set only when its value is non-null, so missing fields keep what the
            // layout defines.
            slotRecommendationPopupBO.selectedSlotDayText?.let { slotDayTextView.text = it }
            slotRecommendationPopupBO.selectedSlotTime?.let { slotTimeTextView.text = it }
            slotRecommendationPopupBO.timeIntervalText?.let { slotInfoTextView.text = it }
            slotRecommendationPopupBO.optionButtonText?.let { optionTextView.text = it }
            slotRecommendationPopupBO.title?.let { tvErrorTitle.text = it }
            slotRecommendationPopupBO.description?.let { tvErrorMessage.text = it }

            slotRecommendationPopupBO.negativeButton?.text?.let { buttonNegativeAction.text = it }
            slotRecommendationPopupBO.positiveButton?.text?.let { buttonPositiveAction.text = it }
        }

    private fun updateSelection(
        isRecommendSelected: Boolean,
        selectedBackground: Int,
        unselectedBackground: Int
    ) {
        // The chosen row gets selectedBackground and the other gets unselectedBackground. For
        // example, isRecommendSelected false gives otherOptionConstraintLayout the without_top
        // drawable and slotInfoConstraintLayout the unselected one.
        binding.slotInfoConstraintLayout.setBackgroundResource(
            if (isRecommendSelected) selectedBackground else unselectedBackground
        )
        binding.otherOptionConstraintLayout.setBackgroundResource(
            if (isRecommendSelected) unselectedBackground else selectedBackground
        )
        binding.selectRecoSlotRadioButton.isSelected = isRecommendSelected
        binding.selectOtherOptionRadioButton.isSelected = !isRecommendSelected
    }

    companion object {
        fun newInstance(
            slotRecommendationPopupBO: SlotRecommendationPopupBO?,
            listener: ((recommendedSelected: Boolean, recommendedSlot: SlottedDeliveryTimeDTO?) -> Unit)?
        ): SlotErrorHandlingDialogFragment {
            return SlotErrorHandlingDialogFragment().apply {
                this.listener = listener
                arguments = bundleOf("slot_error_popup_info" to slotRecommendationPopupBO)
            }
        }
    }
}
