/*
 * Shows a bottom sheet of saved addresses with the app's active address moved to the top, and
 * reports each user choice (pick, add, close, remove) to a caller-supplied listener. The address
 * list travels in the fragment arguments, while the listener, prompt hooks and trigger label are
 * plain fields set by newInstance. onViewCreated builds the list through initDialog, then collects
 * the view model's edit-check events; these dismiss the sheet and route success to a prompt
 * handler or callback, and failure to errorPrompt. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.dorvano.core.feature.addresslist

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvano.GetirApplicationTemp
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.providers.proxyanalytics.events.CoreEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.common.feature.base.GABaseActivity
import com.dorvano.common.feature.prompt.CorePromptHandler
import com.dorvano.common.util.WaitingThread
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.core.domain.model.PreAddressEditUiModel
import com.dorvano.core.feature.addresslist.adapter.AddressSelectionBottomSheetRecyclerViewAdapter
import com.dorvano.databinding.ActivityAddresslistBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddressSelectionBottomSheetFragment :
    Hilt_AddressSelectionBottomSheetFragment(),
    AddressListItemClickListener {

    /**
     * Receives every outcome of the sheet; when null, the clicks only dismiss the sheet and log.
     */
    var listener: AddressItemClickListener? = null

    val viewModel by viewModels<AddressSelectionBottomSheetViewModel>()

    var promptHandler: CorePromptHandler? = null

    /**
     * Takes the prompt to show and a completion callback to run afterwards; it is reached only
     * when promptHandler is null or its prompt call returns no WaitingThread.
     */
    var successPrompt: ((PromptModel, () -> Unit) -> Unit)? = null
    var errorPrompt: ((PreAddressEditUiModel.Failure) -> Unit)? = null

    /**
     * Sent to trackAddressBarClick each time the view is created.
     */
    var triggeredBy = ""

    companion object {
        const val ADDRESS_SELECTION_DIALOG_ARG_KEY = "address_selection_dialog_arg_key"
        /**
         * With more than this many addresses the list height is constrained, so for example 7
         * addresses scroll inside the list instead of growing the sheet.
         */
        const val SCROLL_THRESHOLD = 6

        @JvmStatic
        fun newInstance(
            addressList: ArrayList<AddressBO>?,
            listener: AddressItemClickListener,
            corePromptHandler: CorePromptHandler? = null,
            successPrompt: ((PromptModel, () -> Unit) -> Unit)? = null,
            errorPrompt: ((PreAddressEditUiModel.Failure) -> Unit)? = null,
            triggeredBy: String
        ): AddressSelectionBottomSheetFragment =
            AddressSelectionBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    // The list may be null; onViewCreated then skips initDialog because null fails
                    // its ArrayList check.
                    putSerializable(ADDRESS_SELECTION_DIALOG_ARG_KEY, addressList)
                }

                this.listener = listener
                this.promptHandler = corePromptHandler
                this.successPrompt = successPrompt
                this.errorPrompt = errorPrompt
                this.triggeredBy = triggeredBy
            }
    }

    /**
     * Closing is reported to the listener as a retry, after the sheet is dismissed.
     */
    private fun onCloseClick(view: View) {
        dismiss()
        listener?.onRetry()
    }

    private fun onAddAddressClick(view: View) {
        logAddNewAddressEvent()
        dismiss()
        listener?.onAddNewAddress()
    }

    private fun dispatchInitialSlide(
        callback: BottomSheetBehavior.BottomSheetCallback,
        binding: ActivityAddresslistBottomSheetBinding
    ) {
        // Runs the slide handler once with offset 0 so the add button is placed before the user
        // drags; the parent of the binding root is the view the handler treats as the sheet.
        callback.onSlide((binding.root.parent as View), 0f)
    }

    private fun setObservers() {
        viewModel.also { viewModel ->
            lifecycleScope.launch {
                // Collection starts each time the view reaches STARTED and is cancelled when it
                // stops, so events are handled only while the sheet is visible.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.uiEvents.collect { uiModel ->
                        when (uiModel) {
                            is PreAddressEditUiModel.Success -> {
                                // A plain success closes the sheet, then tells the listener the
                                // edit finished and passes the returned non-editable fields to the
                                // view model.
                                dismiss()
                                listener?.onEditCompleted()
                                viewModel.updateNonEditableFields(uiModel.nonEditableFields)
                            }

                            is PreAddressEditUiModel.SuccessPrompt -> {
                                // The sheet is dismissed before any prompt is shown, so the prompt
                                // appears over the host screen.
                                dismiss()

                                promptHandler?.let { handler ->
                                    dismiss()
                                    val positiveText = uiModel.promptModel.dialog?.positiveButton?.text
                                    // A prompt with a positive label gets a result callback, and
                                    // only a result of 0 completes the edit; a prompt without one
                                    // is shown plainly after its negative label is cleared.
                                    val thread: WaitingThread? = if (!positiveText.isNullOrEmpty()) {
                                        handler.showPromptWithCallback(uiModel.promptModel) { i, s ->
                                            if (i == 0) {
                                                listener?.onEditCompleted()
                                                this@AddressSelectionBottomSheetFragment.viewModel
                                                    .updateNonEditableFields(uiModel.nonEditableFields)
                                            }
                                        }
                                    } else {
                                        // without a positive button the prompt shows no negative button either
                                        uiModel.promptModel.dialog?.negativeButton?.text = null
                                        handler.showPrompt(uiModel.promptModel)
                                    }
                                    // A non-null WaitingThread ends handling of this event, so
                                    // successPrompt is skipped; a null result falls through and
                                    // successPrompt also runs.
                                    if (thread != null) return@collect
                                }

                                successPrompt?.also {
                                    dismiss()
                                    it.invoke(uiModel.promptModel) {
                                        // The edit is completed only when the prompt carries a
                                        // negative button.
                                        if (uiModel.promptModel.dialog?.negativeButton != null) {
                                            listener?.onEditCompleted()
                                            this@AddressSelectionBottomSheetFragment.viewModel
                                                .updateNonEditableFields(uiModel.nonEditableFields)
                                        }
                                    }
                                }
                            }

                            is PreAddressEditUiModel.Failure -> {
                                // Failures are only forwarded; the sheet itself is not dismissed
                                // here.
                                errorPrompt?.invoke(uiModel)
                            }
                        }
                    }
                }
            }
        }
    }

    private var _binding: ActivityAddresslistBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding: ActivityAddresslistBottomSheetBinding
        get() = _binding!!

    private fun initDialog(addressList: ArrayList<AddressBO>) {
        val binding = this.binding

        binding.addressSelectionBottomSheetBtnAddresses.apply {
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener(::onCloseClick)
        }

        binding.addresslistRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@AddressSelectionBottomSheetFragment.context)
            itemAnimator = DefaultItemAnimator()
        }

        val activeAddressId =
            (requireActivity().application as GetirApplicationTemp).address?.id ?: ""

        //active address will be shown first
        addressList.find {
            it.id == activeAddressId
        }?.let { activeAddress ->
            addressList.remove(activeAddress)
            addressList.add(0, activeAddress)
        }

        // The adapter gets the active id and the view model's edit permission, and calls back into
        // this fragment for selection and removal.
        val adapter = AddressSelectionBottomSheetRecyclerViewAdapter(
            requireContext(),
            addressList,
            this,
            activeAddressId,
            viewModel.canEditAddress
        )

        binding.addresslistRecyclerView.adapter = adapter

        // With no addresses the add button sits directly under the divider; otherwise the list
        // ends at the button and the button follows the sheet's slide.
        if (addressList.isEmpty()) {
            val params =
                binding.addressSelectionBottomSheetBtnAddAddress.layoutParams as ConstraintLayout.LayoutParams
            params.topToBottom = binding.addressSelectionBottomSheetDivider.id
            binding.addressSelectionBottomSheetBtnAddAddress.layoutParams = params
        } else {
            val params =
                binding.addresslistRecyclerView.layoutParams as ConstraintLayout.LayoutParams
            params.bottomToTop = binding.addressSelectionBottomSheetBtnAddAddress.id
            binding.addresslistRecyclerView.layoutParams = params

            val behavior =
                (this.dialog as BottomSheetDialog).behavior

            // keeps the add address button pinned to the bottom of the visible sheet
            val callback = object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // no-op
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Puts the button's bottom at the bottom of the visible part of the sheet: a
                    // parent 2000 high, a sheet top at 1200 and a button 150 high give y = 650, so
                    // the button ends at 800, the visible height.
                    binding.addressSelectionBottomSheetBtnAddAddress.y =
                        ((bottomSheet.parent as View).height - bottomSheet.top - binding.addressSelectionBottomSheetBtnAddAddress.height).toFloat()
                }
            }

            // Posted so that the sheet and button have been measured before the first placement.
            binding.root.post {
                dispatchInitialSlide(callback, binding)
            }

            // Keeps the button pinned on every later slide.
            behavior.addBottomSheetCallback(callback)
        }

        if (addressList.size > SCROLL_THRESHOLD) {
            val params =
                binding.addresslistRecyclerView.layoutParams as ConstraintLayout.LayoutParams
            // Makes the list respect its constraints instead of growing with its content.
            params.constrainedHeight = true
            binding.addresslistRecyclerView.layoutParams = params
        }

        binding.addressSelectionBottomSheetBtnAddAddress.setOnClickListener(::onAddAddressClick)

    }

    /**
     * Logs before dismissing, then hands the chosen address to the listener.
     */
    override fun onAddressSelected(address: AddressBO) {
        logAddressSelectedEvent()
        dismiss()
        listener?.onAddressClick(address)
    }

    private fun logAddNewAddressEvent() {
        val activity = requireActivity()
        // The event is sent only when the host is a GABaseActivity; other hosts log nothing.
        if (activity is GABaseActivity) {
            val baseDic = HashMap<BaseParams, Any?>()
            baseDic[CommonParams.ServiceType] =
                activity.configurationRepository.getCurrentActiveService()
            baseDic[CommonParams.Source] = HumanizedNames.NAME_BOTTOM_SHEET.value
            activity.analyticsHelper.sendEventWithParams(CoreEvents.AddNewAddress, baseDic)
        }
    }

    private fun logAddressSelectedEvent() {
        val activity = requireActivity()
        if (activity is GABaseActivity) {
            val baseDic = HashMap<BaseParams, Any?>()
            baseDic[CommonParams.ServiceType] =
                activity.configurationRepository.getCurrentActiveService()
            baseDic[CommonParams.Source] = HumanizedNames.NAME_BOTTOM_SHEET.value
            activity.analyticsHelper.sendEventWithParams(CoreEvents.AddressSelected, baseDic)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, since the dialog adds the returned root itself.
        _binding = ActivityAddresslistBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after they are destroyed; binding throws from
        // here on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Get addresses
        val addressList = arguments?.getSerializable(ADDRESS_SELECTION_DIALOG_ARG_KEY)
        // The type check guards against a null or foreign value; the element type is assumed to be
        // AddressBO.
        if (addressList is ArrayList<*>) {
            @Suppress("UNCHECKED_CAST")
            initDialog(addressList as ArrayList<AddressBO>)
        }

        // Observers are attached after the list is built and before the trigger is tracked.
        setObservers()
        viewModel.trackAddressBarClick(triggeredBy)
    }

    override fun onAddressRemoved(addressId: String) {
        viewModel.trackEditAddressClick(HumanizedNames.NAME_BOTTOM_SHEET.value)
        // The check's result arrives as an event in uiEvents and is handled in setObservers.
        viewModel.preAddressEditCheck(addressId)
    }
}
