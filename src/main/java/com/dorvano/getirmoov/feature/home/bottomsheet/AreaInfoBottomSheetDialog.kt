/*
 * Shows a bottom sheet of area information passed in as a parcelable UI model: a title, an
 * optional action button and a list of items whose URLs open in a web view activity. newInstance
 * stores the model in the arguments bundle, and onViewCreated reads it back to fill the views; if
 * it is absent, only the close button is wired. The binding exists only between onCreateView and
 * onDestroyView. Either button dismisses the sheet, and onDismiss then runs any callback given to
 * setOnDismissCallback. Opening an item URL also tells the activity-scoped shared view model to
 * mark the area info as not visible.
 */
package com.dorvano.getirmoov.feature.home.bottomsheet

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.dorvano.getirmoov.databinding.LayoutMoovAreaInfoBottomSheetBinding
import com.dorvano.getirmoov.domain.model.home.MoovAreaInfoContentUiModel
import com.dorvano.getirmoov.feature.main.MoovHomeSharedViewModel
import com.dorvano.getirmoov.ui.adapter.home.MoovAreaInfoAdapter
import com.dorvano.moov.core.ext.expandTouchArea
import com.dorvano.moov.webview.shared.MoovWebViewCommunicator
import com.zaltario.extensions.spamProtectedClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AreaInfoBottomSheetDialog : Hilt_AreaInfoBottomSheetDialog() {

    private var binding: LayoutMoovAreaInfoBottomSheetBinding? = null
    private val sharedViewModel: MoovHomeSharedViewModel by activityViewModels()
    /**
     * Throws if read while binding is null, so use it only between onCreateView and onDestroyView.
     */
    private val getBinding get() = binding!!

    @Inject lateinit var webViewCommunicator: MoovWebViewCommunicator
    /**
     * Kept only in this instance, not in the arguments, so a fragment recreated by the system has
     * no callback until it is set again.
     */
    private var onDismissCallback: (() -> Unit)? = null

    /**
     * Built with the fragment, not the view, so it outlives onDestroyView and is reattached to the
     * recycler each time the view is created.
     */
    private val adapter: MoovAreaInfoAdapter = MoovAreaInfoAdapter { itemUrl ->
        openItemUrl(itemUrl)
    }

    fun setOnDismissCallback(callback: () -> Unit) {
        onDismissCallback = callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = LayoutMoovAreaInfoBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            BundleCompat.getParcelable(it, KEY_AREA_INFO_CONTENT, MoovAreaInfoContentUiModel::class.java)
        }?.let {
            // An empty title or button text hides that view instead of showing it blank.
            getBinding.titleText.isVisible = it.title.isNotEmpty()
            getBinding.titleText.text = it.title
            getBinding.okayButton.isVisible = it.buttonText.isNotEmpty()
            getBinding.okayButton.text = it.buttonText
            getBinding.okayButton.spamProtectedClick(onClick = ::onActionClick)
            adapter.submitList(it.items)
            getBinding.itemsRecycler.adapter = adapter
        }
        getBinding.closeButton.expandTouchArea()
        getBinding.closeButton.spamProtectedClick(onClick = ::onCloseClick)
    }

    private fun openItemUrl(itemUrl: String) {
        // The URL is passed as an extra keyed by the communicator's interface name, and the target
        // activity class also comes from the communicator.
        startActivity(
            Intent(requireActivity(), webViewCommunicator.activityClass).also {
                it.putExtra(webViewCommunicator.interfaceName, itemUrl)
            }
        )
        sharedViewModel.setAreaInfoVisible(false)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onActionClick(view: View) {
        dismiss()
    }

    companion object {
        private const val KEY_AREA_INFO_CONTENT = "KeyAreaInfoContent"

        fun newInstance(uiModel: MoovAreaInfoContentUiModel): AreaInfoBottomSheetDialog {
            return AreaInfoBottomSheetDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_AREA_INFO_CONTENT, uiModel)
                }
            }
        }
    }
}
