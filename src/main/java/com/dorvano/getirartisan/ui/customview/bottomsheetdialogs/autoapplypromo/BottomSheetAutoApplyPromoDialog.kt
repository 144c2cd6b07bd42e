/*
 * Shows a promo summary from an AutoApplyPromoSummaryModel passed as the "bottom_sheet_data"
 * Parcelable argument. onCreateView inflates the binding, wires the clicks and installs the list
 * adapter, then reads the argument and fills the info text, item list and price footer. The
 * confirm callback is read at click time, so it may be set before or after the view exists.
 * Tapping the expand area, or a missing argument, triggers the activity's back press.
 */
package com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.autoapplypromo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.databinding.BottomSheetLocalsAutoApplyPromoBinding
import com.dorvano.getirartisan.feature.artisansearch.ui.model.AutoApplyPromoSummaryItemModel
import com.dorvano.getirartisan.feature.artisansearch.ui.model.AutoApplyPromoSummaryModel
import com.dorvano.getirartisan.feature.artisansearch.ui.model.AutoApplyPromoSummaryType
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setHtmlText
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible

class BottomSheetAutoApplyPromoDialog : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: BottomSheetLocalsAutoApplyPromoBinding? = null

    private var summaryModel: AutoApplyPromoSummaryModel? = null
    private var onConfirmListener: (() -> Unit)? = null

    /**
     * Throws if read outside that window, which also applies to updateAdapter and bindSummary.
     */
    val binding: BottomSheetLocalsAutoApplyPromoBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetLocalsAutoApplyPromoBinding.inflate(inflater, container, false)
        // Must run before readArguments, because binding the summary casts the adapter that init
        // installs.
        init()
        readArguments()
        return binding.root
    }

    private fun readArguments() {
        val args = arguments
        if (args != null && args.containsKey("bottom_sheet_data")) {
            summaryModel = args.getParcelable("bottom_sheet_data")
            summaryModel?.let { model -> bindSummary(model) }
        } else {
            // With no arguments or no key, the screen closes itself; with no attached activity
            // nothing happens.
            dismissSheet()
        }
    }

    private fun dismissSheet() {
        activity?.onBackPressed()
    }

    private fun init() {
        binding.continueButton.run {
            expandRootView.setOnClickListener { dismissSheet() }
            continueButtonFrameLayout.setOnClickListener { onConfirmListener?.invoke() }
            expandImageView.rotation = 0f
        }
        binding.promoSummaryRecyclerView.adapter = AutoApplyPromoSummaryAdapter()
    }

    /**
     * The cast assumes init has already set this adapter.
     */
    fun updateAdapter(data: AutoApplyPromoSummaryModel) {
        (binding.promoSummaryRecyclerView.adapter as AutoApplyPromoSummaryAdapter).updateItems(buildItems(data))
    }

    fun bindSummary(data: AutoApplyPromoSummaryModel) {
        val binding = binding
        with(binding) {
            // A null or empty info text hides the whole info block rather than showing an empty
            // row.
            data.infoText.ifNotEmptyOrNull(
                {
                    infoTextRootView.setVisible()
                    infoTextView.setHtmlText(data.infoText)
                },
                { infoTextRootView.setGone() }
            )
            updateAdapter(data)

            continueButton.run {
                basketAmountTextView.text = data.totalPrice
                basketStruckPriceTextView.setTextOrHide(data.totalOriginPrice)
                expandRootView.setVisible()
            }
        }
    }

    // Inserts a divider row before the last bold info row, if any.
    fun buildItems(data: AutoApplyPromoSummaryModel): List<AutoApplyPromoSummaryItemModel> {
        val summaryList = data.list
        return if (summaryList.none { it.type == AutoApplyPromoSummaryType.INFO_BOLD }) {
            summaryList
        } else {
            summaryList.toMutableList().apply {
                // Inserting at the bold row's index pushes that row down one, e.g. [A, BOLD, C]
                // gives index 1 and becomes [A, DIVIDER, BOLD, C]; data.list itself is not
                // modified.
                add(summaryList.indexOfLast { it.type == AutoApplyPromoSummaryType.INFO_BOLD }, AutoApplyPromoSummaryItemModel("", "", AutoApplyPromoSummaryType.DIVIDER))
            }
        }
    }

    fun getOnConfirmListener() = onConfirmListener

    fun setOnConfirmListener(listener: (() -> Unit)?) {
        onConfirmListener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment no longer holds the destroyed views.
        _binding = null
    }
}
