/*
 * Shows a bottom sheet with a title, an HTML-formatted description and an optional header icon.
 * newInstance stores these values in the fragment's arguments under private keys, initialize reads
 * them back into fields and bindContent writes them to the inflated views. Nothing is bound when
 * no arguments are set.
 */
package com.dorvano.getirtaxi.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.dorvano.getirtaxi.data.model.DialogContent
import com.dorvano.getirtaxi.databinding.DialogTaximeterInfoBottomSheetBinding
import com.zaltario.extensions.setHtmlText

class TaximeterInfoBottomSheetDialog : BaseTaxiBottomSheetDialogFragment() {

    private var binding: DialogTaximeterInfoBottomSheetBinding? = null
    /**
     * Throws if read before createView inflates the layout or after onDestroyView clears it.
     */
    val getBinding get() = binding!!

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DialogTaximeterInfoBottomSheetBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun isExpanded(): Boolean {
        return true
    }

    override fun initialize() {
        arguments?.let { bundle ->
            titleText = bundle.getString(TITLE_KEY)
            descriptionText = bundle.getString(DESCRIPTION_KEY)
            iconRes = bundle.getInt(ICON_RES_KEY)
            bindContent()
        }
    }

    override fun onDestroyView() {
        // Released so the fragment holds no reference to the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    private var titleText: String? = null
    private var descriptionText: String? = null
    @DrawableRes
    private var iconRes: Int? = null

    private fun bindContent() {
        with(getBinding) {
            infoHeader.text = titleText
            footerDescription.setHtmlText(descriptionText)
            iconRes?.let { headerImage.setImageResource(it) }
        }
    }

    companion object {
        private const val TITLE_KEY = "title_Key"
        private const val DESCRIPTION_KEY = "description_key"
        private const val ICON_RES_KEY = "icon_res_key"

        @JvmStatic
        fun newInstance(
            model: DialogContent?,
            @DrawableRes iconRes: Int?
        ): TaximeterInfoBottomSheetDialog {
            return TaximeterInfoBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putString(TITLE_KEY, model?.headerText)
                    putString(DESCRIPTION_KEY, model?.content)
                    // The icon key is written only for a non-null resource; title and description
                    // are stored even when null.
                    iconRes?.let { putInt(ICON_RES_KEY, it) }
                }
            }
        }
    }
}
