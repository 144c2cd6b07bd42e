/*
 * Shows usage tips sent through a view model shared with the host activity. When the dialog is
 * created, its sheet gets a peek height based on the display height. Once the view exists, it
 * collects tip events and either fills the title, tip list and button from the config model and
 * expands the sheet, or hides it. Each resume marks the tips as shown, and opening a tip's link in
 * the web view activity clears that mark.
 */
package com.dorvano.getirmoov.feature.home.bottomsheet

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.getirmoov.R
import com.dorvano.getirmoov.databinding.LayoutMoovTipsOfUsageBinding
import com.dorvano.getirmoov.domain.model.home.MoovTipsOfUsageConfigUIModel
import com.dorvano.getirmoov.feature.main.MoovHomeSharedViewModel
import com.dorvano.getirmoov.feature.home.event.MoovTipsOfUsageEvent
import com.dorvano.getirmoov.ui.adapter.home.MoovTipsOfUsageAdapter
import com.dorvano.moov.webview.shared.MoovWebViewCommunicator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MoovTipsOfUsageBottomSheetDialog : Hilt_MoovTipsOfUsageBottomSheetDialog() {
    companion object {
        @JvmStatic
        fun newInstance() = MoovTipsOfUsageBottomSheetDialog()
    }

    private var _binding: LayoutMoovTipsOfUsageBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so it is only usable while the
     * view exists.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so the events and the shown flag come from the activity-level
     * model.
     */
    private val viewModel: MoovHomeSharedViewModel by activityViewModels()
    private lateinit var tipsOfUsageAdapter: MoovTipsOfUsageAdapter
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    @Inject
    lateinit var webViewCommunicator: MoovWebViewCommunicator

    override fun getTheme(): Int = R.style.GABottomSheetDialog

    override fun onCreateDialog(
        savedInstanceState: Bundle?,
    ): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Kept so the event handler and click listeners can expand or hide the sheet later.
        bottomSheetBehavior = dialog.behavior
        // Sheet takes up 90% of the screen height
        val phoneHeight = Resources.getSystem().displayMetrics.heightPixels
        // Uses the whole display height, not the window's. For example, a 2000-pixel-tall display
        // gives a peek height of 1800.
        bottomSheetBehavior?.peekHeight = (phoneHeight * 0.9).toInt()
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = LayoutMoovTipsOfUsageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Also runs when returning from the web view, which sets the flag back to true after
        // onTipUrlClicked cleared it.
        viewModel.setTipsOfUsageShown(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)
        initObservers()
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // Collection starts each time the fragment reaches CREATED and is cancelled when it
            // drops below that state.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.tipsOfUsageEvent.collect { event -> onEvent(event) }
            }
        }
    }

    private fun onEvent(event: MoovTipsOfUsageEvent) {
        when (event) {
            // Idle leaves the sheet as it is.
            MoovTipsOfUsageEvent.Idle -> Unit
            MoovTipsOfUsageEvent.HideBottomSheet -> bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            is MoovTipsOfUsageEvent.StartTipsOfUsageBottomSheet -> showTipsOfUsage(event.tipsOfUsageConfigUIModel)
        }
    }

    /**
     * A new adapter and new listeners are created on every start event, so a repeated event
     * replaces the shown list rather than adding to it.
     */
    private fun showTipsOfUsage(tipsOfUsageConfigUIModel: MoovTipsOfUsageConfigUIModel) {
        binding.usageTipsTitle.text = tipsOfUsageConfigUIModel.title
        binding.closeTipsOfUsageBottomSheet.setOnClickListener(::onCloseClicked)
        tipsOfUsageAdapter = MoovTipsOfUsageAdapter(::onTipUrlClicked)
        binding.tipsOfUseRecycler.adapter = tipsOfUsageAdapter
        tipsOfUsageAdapter.submitList(tipsOfUsageConfigUIModel.usageTips)
        binding.btnOk.text = tipsOfUsageConfigUIModel.buttonText
        binding.btnOk.setOnClickListener(::onButtonClicked)
        // The sheet expands only after the title, list and button text are set.
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun onCloseClicked(view: View) {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Opens the communicator's activity with the URL stored under the communicator's interface
     * name. It then marks the tips as not shown until the next resume.
     */
    private fun onTipUrlClicked(itemUrl: String) {
        val tipUrlIntent = Intent(requireActivity(), webViewCommunicator.activityClass)
        tipUrlIntent.putExtra(webViewCommunicator.interfaceName, itemUrl)
        startActivity(tipUrlIntent)
        viewModel.setTipsOfUsageShown(false)
    }

    /**
     * The confirm button hides the sheet the same way as the close button.
     */
    private fun onButtonClicked(view: View) {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
    }
}
