/*
 * Shows the edit and delete actions for one address as a bottom sheet and reports their outcome to
 * an AddressActionsItemClickListener. A delete tap hands the id from the arguments straight to the
 * listener and closes the sheet. An edit tap logs an analytics event and asks the view model for a
 * pre-edit check. The answer arrives on its uiEvents stream, which is collected while the view is
 * at least STARTED. handleState then either completes the edit at once, shows a prompt that must
 * be confirmed first, or shows failure prompts.
 */
package com.dorvano.core.feature.addresslist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.common.feature.prompt.CorePromptHandler
import com.dorvano.core.domain.model.PreAddressEditUiModel
import com.dorvano.databinding.LayoutAddressActionsBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddressActionsBottomSheetFragment : Hilt_AddressActionsBottomSheetFragment() {
    @Inject
    lateinit var promptHandler: CorePromptHandler

    private val viewModel by viewModels<AddressSelectionBottomSheetViewModel>()
    private var _binding: LayoutAddressActionsBottomSheetBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var addressId: String

    /**
     * Set only through newInstance; every call on it is null-safe, so notifications are skipped
     * when it is absent.
     */
    private var clickListener: AddressActionsItemClickListener? = null

    companion object {
        private const val ARG_ADDRESS_ID = "address_id"

        @JvmStatic
        fun newInstance(itemClickListener: AddressActionsItemClickListener, addressId: String) =
                AddressActionsBottomSheetFragment().apply {
                    this.clickListener = itemClickListener
                    this.addressId = addressId
                    arguments = Bundle().apply {
                        putString(ARG_ADDRESS_ID, addressId)
                    }
                }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The id is read from the arguments Bundle, which the framework restores on recreation,
        // unlike the fields set in newInstance.
        setClickListeners(arguments?.getString(ARG_ADDRESS_ID))
        setObservers()
    }

    private fun setObservers() {
        viewModel.apply {
            lifecycleScope.launch {
                // Collection stops when the view drops below STARTED and restarts when it returns,
                // so events are not handled while the sheet is stopped.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    uiEvents.collect { uiModel ->
                        handleState(uiModel)
                    }
                }
            }
        }
    }

    private fun onEditClick(addressId: String? , view: View) {
        viewModel.apply {
            trackEditAddressClick(SegmentSource.ADDRESS_LIST.value)
                // A null id still sends the analytics event but skips the check.
                addressId?.let {
                    viewModel.preAddressEditCheck(addressId)
                }
        }
    }

    private fun onSelectClick(addressId: String? , view: View) {
        addressId?.let {
            clickListener?.onDeleteAddress(it)
            dialog?.dismiss()
        }
    }

    private fun setClickListeners(addressId: String?) = binding.run {
        // The text, icon and backing view share one handler, so the whole row responds.
        arrayOf(editText, editView, editIcon).forEach {
            it.setOnClickListener { view ->
                onEditClick(addressId,view)
            }
        }
        arrayOf(deleteText, deleteView, deleteIcon).forEach {
            it.setOnClickListener { view ->
                onSelectClick(addressId,view)
            }
        }
    }
    private fun handleState(uiModel: PreAddressEditUiModel) {
        when (uiModel) {
            is PreAddressEditUiModel.Success -> {
                clickListener?.onEditCompleted()
                viewModel.updateNonEditableFields(uiModel.nonEditableFields)
                dismiss()
            }

            is PreAddressEditUiModel.SuccessPrompt -> {
                dismiss()
                // isNullOrEmpty also covers a missing dialog or button, which takes the
                // plain-prompt branch.
                if (!uiModel.promptModel.dialog?.positiveButton?.text.isNullOrEmpty()) {
                    promptHandler.showPromptWithCallback(uiModel.promptModel) { buttonIndex, _ ->
                        if (buttonIndex == 0) {
                            handlePromptResult(uiModel)
                        }
                    }
                } else {
                    uiModel.promptModel.dialog?.negativeButton?.text =  null
                    promptHandler.showPrompt(uiModel.promptModel)
                }

            }

            is PreAddressEditUiModel.Failure -> {
                uiModel.promptModel?.let {
                    promptHandler.showPrompt(it)
                }
                uiModel.errorCode?.let {
                    promptHandler.showErrorPrompt(it.toInt())
                }
            }
        }
    }
    private fun handlePromptResult(uiModel: PreAddressEditUiModel){
        clickListener?.onEditCompleted()
        // The cast holds because this is called only from the SuccessPrompt branch.
        viewModel.updateNonEditableFields((uiModel as PreAddressEditUiModel.SuccessPrompt).nonEditableFields)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LayoutAddressActionsBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
