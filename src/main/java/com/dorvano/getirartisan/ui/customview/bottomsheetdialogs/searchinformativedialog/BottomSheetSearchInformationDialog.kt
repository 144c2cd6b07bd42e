/*
 * A fragment hosted by BottomSheetActivity that shows a logo, title, HTML information text and a
 * button from a BottomSheetUIModel. The model is read from its arguments under
 * "bottom_sheet_data". When the arguments or that key are missing, the fragment closes the sheet
 * through the activity's back press. The button also closes it.
 */
package com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.searchinformativedialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorvano.common.feature.bottomsheet.BottomSheetActivity
import com.dorvano.databinding.BottomSheetGlocalsInformationLayoutBinding
import com.dorvano.getirartisan.feature.artisansearch.ui.model.BottomSheetUIModel
import com.zaltario.extensions.setHtmlText
import com.zaltario.extensions.setImageUrl

class BottomSheetSearchInformationDialog : Fragment() {

    private var uiModel: BottomSheetUIModel? = null

    private var _binding: BottomSheetGlocalsInformationLayoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetGlocalsInformationLayoutBinding.inflate(inflater, container, false)
        // The click listener is set before the arguments are read. readArguments can close the
        // sheet while onCreateView is still running.
        init()
        readArguments()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun readArguments() {
        val bundle = arguments
        // If the key is present but the parcelable is null, nothing is bound and the sheet stays
        // open.
        if (bundle != null && bundle.containsKey("bottom_sheet_data")) {
            uiModel = bundle.getParcelable("bottom_sheet_data")
            uiModel?.let {
                bindInfo(it)
            }
        } else closeSheet()
    }

    /**
     * The cast throws if the host activity is not a BottomSheetActivity.
     */
    private fun closeSheet() {
        (activity as BottomSheetActivity).onBackPressed()
    }

    private fun init() {
        binding.button.setOnClickListener {
            onCloseClicked(it)
        }
    }

    private fun onCloseClicked(view: View) {
        closeSheet()
    }

    /**
     * Public, but it may only be called while the view binding exists.
     */
    fun bindInfo(info: BottomSheetUIModel) = with(binding) {
        logoImageView.setImageUrl(info.logo)
        titleTextView.text = info.title
        informationTextView.setHtmlText(info.infoText)
        button.text = info.textButton
    }
}
