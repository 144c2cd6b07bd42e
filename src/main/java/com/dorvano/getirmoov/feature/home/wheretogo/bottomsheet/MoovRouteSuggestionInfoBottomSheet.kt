/*
 * Shows a dialog sheet of route suggestions taken from the activity-scoped shared view model, and
 * opens a web view activity for whichever suggestion is tapped. onViewCreated starts collecting
 * the view model's sheet flow and then asks the view model to load, so each emitted model is bound
 * into the title, button, optional info box and list. The view model's shown flag is set true on
 * every resume and false once a route URL is opened. The close icon and the OK button both hide
 * the sheet through the behavior captured when the dialog is built.
 */
package com.dorvano.getirmoov.feature.home.wheretogo.bottomsheet

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.databinding.LayoutMoovRouteSuggestionsInfoBinding
import com.dorvano.getirmoov.domain.model.searchaddress.MoovRouteSuggestionBottomSheetUIModel
import com.dorvano.getirmoov.feature.home.wheretogo.adapter.MoovRouteSuggestionBottomSheetAdapter
import com.dorvano.getirmoov.feature.main.MoovHomeSharedViewModel
import com.dorvano.moov.webview.shared.MoovWebViewCommunicator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zaltario.extensions.setVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MoovRouteSuggestionInfoBottomSheet : Hilt_MoovRouteSuggestionInfoBottomSheet() {

    /**
     * Holds a value only between onCreateView and onDestroyView; getBinding throws if read outside
     * that window.
     */
    private var binding: LayoutMoovRouteSuggestionsInfoBinding? = null
    private val getBinding get() = binding!!

    private val sharedViewModel: MoovHomeSharedViewModel by activityViewModels()

    lateinit var routeSuggestionsAdapter: MoovRouteSuggestionBottomSheetAdapter
    @Inject lateinit var webViewCommunicator: MoovWebViewCommunicator

    /**
     * Set in onCreateDialog; until then the hide handlers' safe calls do nothing.
     */
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    override fun getTheme(): Int = R.style.GABottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetBehavior = dialog.behavior
        val displayMetrics = Resources.getSystem().displayMetrics
        // The peek height is 70% of the system display height; for example, a 2400-pixel-tall
        // display gives 1680.
        val peekHeightInPixels: Int = (displayMetrics.heightPixels * 0.7).toInt()
        bottomSheetBehavior?.peekHeight = peekHeightInPixels
        // The sheet opens fully expanded rather than at the peek height.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LayoutMoovRouteSuggestionsInfoBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Runs again when returning from the web view, so the shown flag goes back to true then.
     */
    override fun onResume() {
        super.onResume()
        sharedViewModel.setBottomSheetShown(true)
    }

    /**
     * Observers are attached before the load is requested.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)
        initObservers()
        sharedViewModel.loadRouteSuggestionBottomSheet()
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // Collection starts once the fragment reaches CREATED and is cancelled when its
            // lifecycle is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                sharedViewModel.routeSuggestionBottomSheetFlow().collect { model ->
                    bindUiModel(model)
                }
            }
        }
    }

    /**
     * A null model is ignored. An empty info string leaves the info box's visibility unchanged,
     * and a non-empty one shows it.
     */
    fun bindUiModel(uiModel: MoovRouteSuggestionBottomSheetUIModel?) {
        uiModel?.let { uiModel ->
            getBinding.apply {
                if (uiModel.info.isNotEmpty()) {
                    bottomsheetInfo.infoText.text = uiModel.info
                    bottomsheetInfo.root.setVisible()
                }
                routeSuggestionTitle.text = uiModel.title
                btnOk.text = uiModel.buttonText

                // Each emitted model gets a fresh adapter, and an item click hands that item's URL
                // to openRouteUrl.
                routeSuggestionsAdapter = MoovRouteSuggestionBottomSheetAdapter { itemUrl ->
                    openRouteUrl(itemUrl)
                }

                routeSuggestionRecycler.adapter = routeSuggestionsAdapter
                routeSuggestionsAdapter.submitList(uiModel.items)

                closeTipsOfUsageBottomSheet.setOnClickListener {
                    collapseOnInfoClick()
                }

                btnOk.setOnClickListener {
                    collapseOnButtonClick()
                }
            }
        }
    }

    /**
     * Starts the communicator's activity class with the URL stored under the communicator's
     * interfaceName key, then clears the shown flag without dismissing this sheet.
     */
    private fun MoovRouteSuggestionInfoBottomSheet.openRouteUrl(itemUrl: String) {
        startActivity(Intent(requireActivity(), webViewCommunicator.activityClass).apply {
            putExtra(webViewCommunicator.interfaceName, itemUrl)
        })
        sharedViewModel.setBottomSheetShown(false)
    }

    private fun collapseOnInfoClick() {
        // Hiding is done through the behavior state, not by dismissing the dialog.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    private fun collapseOnButtonClick() {
        // Does the same as collapseOnInfoClick and has a separate handler for the OK button.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         * @return A new instance of fragment MoovRouteSuggestionInfoBottomSheet.
         */
        @JvmStatic
        fun newInstance() = MoovRouteSuggestionInfoBottomSheet()
    }

}
