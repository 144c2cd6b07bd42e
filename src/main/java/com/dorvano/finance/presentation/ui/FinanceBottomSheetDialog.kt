/*
 * Shows a finance offer as a bottom sheet, built from a parcelable FinanceIntentData argument.
 * newInstance puts that data in the arguments bundle, and onViewCreated reads it back. It then
 * either fills in the sheet's image, texts and buttons, or dismisses the sheet when the content is
 * missing or binding throws. The positive button records a click through the view model, sends the
 * deeplink action as a local broadcast and closes the sheet, while the negative button only closes
 * it. The view binding exists only between onCreateView and onDestroy.
 */
package com.dorvano.finance.presentation.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorvano.common.feature.finance.FinanceIntentData
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.core.feature.ordersuccess.model.business.BottomSheet
import com.dorvano.finance.presentation.databinding.LayoutFinanceBottomsheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltario.extensions.highlightTextWithColor
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setVisible
import com.zaltario.util.GlideSettings
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FinanceBottomSheetDialog : Hilt_FinanceBottomSheetDialog() {
    private val viewModel by viewModels<FinanceBottomSheetViewModel>()
    private var binding: LayoutFinanceBottomsheetBinding? = null
    /**
     * Throws if read before onCreateView assigns binding or after onDestroy clears it.
     */
    private val mBinding get() = binding!!

    private var intentData: FinanceIntentData? = null

    companion object {
        private const val EXTRA_FINANCE_INTENT_DATA = "EXTRA_FINANCE_INTENT_DATA"

        fun newInstance(extraFinanceData: FinanceIntentData): BottomSheetDialogFragment {
            val instance = FinanceBottomSheetDialog()
            val args = Bundle().apply {
                putParcelable(EXTRA_FINANCE_INTENT_DATA, extraFinanceData)
            }
            instance.arguments = args
            return instance
        }
    }

    /**
     * On API 33 and later the typed getParcelable is used; on older versions the value is read
     * untyped and safely cast, so a value of another type gives null. If there are no arguments,
     * intentData keeps its current value.
     */
    private fun readArguments() {
        arguments?.let { bundle ->
            intentData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(EXTRA_FINANCE_INTENT_DATA, FinanceIntentData::class.java)
            } else {
                bundle.getParcelable<Parcelable>(EXTRA_FINANCE_INTENT_DATA) as? FinanceIntentData
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The result of super is ignored, and the inflated binding root is returned in its place.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = LayoutFinanceBottomsheetBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read here, just before binding, so intentData is set by the time the sheet
        // is filled in.
        readArguments()
        bindSheetOrDismiss()
    }

    private fun bindSheetOrDismiss() {
        // If the data, the response or its bottomSheet is null, the sheet is dismissed at once and
        // nothing is bound.
        val sheet =
            intentData?.orderSuccessFinanceResponse?.bottomSheet ?: return dismiss()
        bindBottomSheet(sheet)
    }

    private fun bindBottomSheet(financeBottomSheet: BottomSheet) {
        try {
            mBinding.apply {
                root.setVisible()
                financeLogo.loadImageFromUrl(
                    requireContext(),
                    financeBottomSheet.imageUrl,
                    GlideSettings.Builder().build()
                )
                financeTitle.text = financeBottomSheet.title
                financeContent.text = financeBottomSheet.content
                skipTextView.text = financeBottomSheet.negativeButton?.text
                donateButton.text = financeBottomSheet.positiveButton?.text
                // For a first item "Pay in <b>3 parts</b> now", highlightedText is "3 parts" and
                // listText is "Pay in 3 parts now", so only that span is shown in the primary
                // color. Without tags, substringAfter and substringBefore return the whole string,
                // so the whole line is highlighted. An empty or null list leaves the subtitle
                // null.
                val highlightedText =
                    financeBottomSheet.listedContent?.firstOrNull()?.substringAfter("<b>")
                        ?.substringBefore("</b>")
                val listText = financeBottomSheet.listedContent?.firstOrNull()
                    ?.replace("<b>", "")
                    ?.replace("</b>", "")
                financeSubtitle.text = highlightedText?.let { itText ->
                    listText.highlightTextWithColor(
                        itText,
                        root.context.getPrimaryColor()
                    )
                }
                // With no action, neither button gets a listener from this method.
                financeBottomSheet.action?.let { setButtonListeners(it) }
                // The screen is tracked on every bind, with a null pageId when the action or its
                // data is missing.
                viewModel.trackRedirectionScreen(
                    financeBottomSheet.action?.data?.pageId,
                    intentData?.domainType
                )
            }
        } catch (exception: Exception) {
            // Any exception while binding closes the sheet rather than leaving it partly filled.
            dismiss()
        }
    }

    private fun setButtonListeners(action: DeeplinkActionBO) {
        this.mBinding.apply {
            // damage control for negative button click, just close the sheet
            skipTextView.setOnClickListener {
                this@FinanceBottomSheetDialog.dismiss()
            }

            // on positive button click, redirect user to the page we want them navigated to
            donateButton.setOnClickListener {
                // The click is tracked only when the action has data, but the broadcast and
                // dismiss still run.
                action.data?.let { data ->
                    viewModel.trackRedirectionClick(
                        data.pageId,
                        intentData?.domainType
                    )
                }
                // A receiver must register for the "deeplinkAction" intent action and read the
                // action from the "deeplink" extra.
                Intent("deeplinkAction").apply {
                    putExtra("deeplink", action)
                }.let {
                    LocalBroadcastManager.getInstance(this@FinanceBottomSheetDialog.requireContext())
                        .sendBroadcast(it)
                }
                this@FinanceBottomSheetDialog.dismiss()
            }
        }
    }
}
