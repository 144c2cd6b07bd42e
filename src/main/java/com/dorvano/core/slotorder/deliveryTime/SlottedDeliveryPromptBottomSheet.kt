/*
 * Shows a slotted delivery prompt as a bottom sheet in one of two layouts. A confirmation prompt
 * shows a title and up to two buttons, and an info prompt shows an icon, a description and one
 * button. newInstance stores the prompt in the arguments bundle and keeps the callback in a plain
 * field. onCreateView inflates the binding, onViewCreated reads the prompt back and passes it to
 * bindPrompt, and onDestroyView clears the binding. The callback is not part of the arguments, so
 * an instance recreated from saved state has no listener, and its positive button only dismisses
 * the sheet.
 */
package com.dorvano.core.slotorder.deliveryTime

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.dorvano.databinding.FragmentSlottedDeliveryPromptBinding
import com.dorvano.getirmarket.domain.model.business.SlottedDeliveryPromptDTO
import com.dorvano.getirmarket.domain.model.business.SlottedDeliveryPromptType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.setVisibleOrGoneFlag
import com.zaltario.util.GlideSettings

class SlottedDeliveryPromptBottomSheet : BottomSheetDialogFragment() {
    private var binding: FragmentSlottedDeliveryPromptBinding? = null
    /**
     * The binding is non-null only between onCreateView and onDestroyView; calling this outside
     * that window throws.
     */
    private fun getBinding() = binding!!
    private var listener: (() -> Unit)? = null

    private fun bindPrompt(dialogInfo: SlottedDeliveryPromptDTO?) {
        // A null prompt leaves the inflated layout as it is.
        dialogInfo ?: return
        with(getBinding()) {
            when (dialogInfo.type) {
                SlottedDeliveryPromptType.CONFIRMATION -> {
                    title.setVisible()
                    icon.setGone()
                    title.text = dialogInfo.title
                    description.text = dialogInfo.description
                    // A null or blank button title hides that button instead of showing it empty.
                    negativeButton.setVisibleOrGoneFlag(dialogInfo.negativeButtonTitle.isNullOrBlank().not())
                    negativeButton.text = dialogInfo.negativeButtonTitle
                    negativeButton.setOnClickListener {
                        dismiss()
                    }
                    positiveButton.setVisibleOrGoneFlag(dialogInfo.positiveButtonTitle.isNullOrBlank().not())
                    positiveButton.text = dialogInfo.positiveButtonTitle
                    // The listener runs before dismiss, so the caller acts while the sheet is
                    // still attached.
                    positiveButton.setOnClickListener {
                        listener?.invoke()
                        dismiss()
                    }
                }

                SlottedDeliveryPromptType.INFO -> {
                    title.setGone()
                    icon.setVisible()
                    // If the fragment is detached, the binding's root view context is used for the
                    // image load.
                    icon.loadImageFromUrl(
                        context = context ?: getBinding().root.context,
                        imageSource = dialogInfo.iconUrl,
                        glideSettings = GlideSettings.Builder().setCenterCrop(false).setPlaceHolderDrawable(null).build()
                    )
                    description.text = dialogInfo.description
                    negativeButton.setGone()
                    positiveButton.setVisible()
                    positiveButton.text = dialogInfo.positiveButtonTitle
                    positiveButton.setOnClickListener {
                        listener?.invoke()
                        dismiss()
                    }
                }

                else -> {}

            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(dialogInfo: SlottedDeliveryPromptDTO?, listener: (() -> Unit)?): SlottedDeliveryPromptBottomSheet {
            return SlottedDeliveryPromptBottomSheet().apply {
                // This key must match the one read in onViewCreated, or no prompt is bound.
                val bundle = bundleOf("slotted_delivery_prompt_key" to dialogInfo)
                this.arguments = bundle
                this.listener = listener
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSlottedDeliveryPromptBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view be released while the fragment instance
        // lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let { bundle ->
            val dialogConfig = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("slotted_delivery_prompt_key", SlottedDeliveryPromptDTO::class.java)
            } else {
                bundle.getParcelable<Parcelable>("slotted_delivery_prompt_key") as? SlottedDeliveryPromptDTO
            }
            bindPrompt(dialogConfig)
        }
    }
}
