/*
 * Runs a 3D Secure check: it takes a token from its arguments and passes it, with the binding's
 * web view, to MasterPassViewModel to start validation, then reports success through a callback
 * supplied at creation. While the view is at least started, it collects three view-model flows for
 * prompts, loading state and validation results. Two flags stop repeated reactions, one for
 * prompts and one for completion. A progress dialog opens when the view is created and closes when
 * the page finishes loading or the loading flow emits false.
 */
package com.dorvano.core.feature.masterpass.v2.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.common.util.helper.PaymentHelper
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.feature.masterpass.v2.MasterPassViewModel
import com.dorvano.databinding.SecureDialogBinding
import com.mirovia.turkiye.listener.PageLoadListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class Secure3DFragment : Hilt_Secure3DFragment() {

    @Inject
    lateinit var paymentHelper: PaymentHelper

    @Inject
    lateinit var masterPassViewModelFactory: MasterPassViewModel.Factory

    /**
     * The view model is created on first access from the injected factory and helper, so it must
     * not be read before injection has filled those fields.
     */
    private val viewModel: MasterPassViewModel by viewModels {
        MasterPassViewModel.provideFactory(masterPassViewModelFactory, paymentHelper)
    }

    val coreViewModel: CoreBaseViewModel
        get() = viewModel

    /**
     * Set only by newInstance and not kept in arguments, so a fragment recreated from saved state
     * has a null callback and onComplete is skipped.
     */
    private var callback: Secure3DCallback? = null

    // Only one prompt is shown until its error dialog is retried or dismissed
    private var promptHandled = false
    /**
     * Makes onComplete fire at most once per view, even if the validation flow emits true again
     * when collection restarts; onDestroyView resets it.
     */
    private var completed = false

    interface Secure3DCallback {
        fun onComplete()
        fun onError(errorMessage: String)
    }

    companion object {
        private const val KEY_JTOKEN = "Secure3dFragment_jToken"
        private const val KEY_URL = "Secure3dFragment_authentication3dUrl"

        fun newInstance(
            jToken: String,
            authentication3dUrl: String,
            callback: Secure3DCallback
        ): Secure3DFragment {
            return Secure3DFragment().apply {
                this.callback = callback
                arguments = bundleOf(
                    KEY_JTOKEN to jToken,
                    KEY_URL to authentication3dUrl,
                )
            }
        }
    }

    private lateinit var binding: SecureDialogBinding

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = SecureDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupViews() {}

    override fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collectors are cancelled below STARTED and relaunched on return, so flows may
            // deliver values again; the two flags absorb those repeats.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.prompts.collect { event ->
                        if (!promptHandled) {
                            promptHandled = true
                            onHandlePrompt(event)
                        }
                    }
                }
                launch {
                    viewModel.loadingEventsFlow.collect { loading ->
                        if (loading) showProgressDialog(coreViewModel) else dismissProgressDialog()
                    }
                }
                launch {
                    viewModel.validation3dEvents.collect { valid ->
                        if (valid && !completed) {
                            completed = true
                            callback?.onComplete()
                        }
                    }
                }
            }
        }
    }

    override fun onRetryError(errorAction: Int?, dialog: DialogFragment) {
        super.onRetryError(errorAction, dialog)
        // Cleared before popping this fragment off the back stack, so a later prompt can be shown
        // again.
        promptHandled = false
        parentFragmentManager.popBackStack()
    }

    override fun onDismissError(errorAction: Int?, dialog: DialogFragment) {
        super.onDismissError(errorAction, dialog)
        promptHandled = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        completed = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // super.onViewCreated has already run setupViews and setupObservers.
        showProgressDialog(coreViewModel)
        binding.webView.setPageLoadCallback(object : PageLoadListener {
            override fun onPageStartLoad() = Unit
            override fun onPageFinishLoad() {
                dismissProgressDialog()
            }
        })
        // With no token in the arguments, validation never starts and the progress dialog stays
        // open until something dismisses it.
        arguments?.getString(KEY_JTOKEN)?.let { jToken ->
            viewModel.start3dValidation(jToken, binding.webView)
        }
    }
}
