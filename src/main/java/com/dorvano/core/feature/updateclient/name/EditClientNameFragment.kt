/*
 * Shows a screen for editing a client's name, backed by a view model shared at activity scope.
 * Every edit in the name field is sent to validateNameInput. The view model answers through
 * nameUiState, which either fills the field with the current name or enables or disables the save
 * button. Saving sends the field's text to updateClientName and then records an analytics event
 * tagged NAME_UPDATE. The binding must exist between onCreateView and onDestroy, because most
 * methods reach views through requireBinding.
 */
package com.dorvano.core.feature.updateclient.name

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.analytics.providers.proxyanalytics.enums.SegmentSource
import com.dorvano.commonlibrary.extensions.hideKeyboard
import com.dorvano.core.feature.updateclient.UpdateClientInfoViewModel
import com.dorvano.databinding.FragmentEditClientNameBinding
import com.zaltario.view.GATextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditClientNameFragment : Hilt_EditClientNameFragment() {
    /**
     * Set in onCreateView and cleared in onDestroy; requireBinding throws outside that window.
     */
    private var binding: FragmentEditClientNameBinding? = null

    /**
     * Scoped to the host activity, so other fragments of that activity get the same view model
     * instance and state.
     */
    private val viewModelDelegate = activityViewModels<UpdateClientInfoViewModel>()
    private fun getViewModel(): UpdateClientInfoViewModel {
        return viewModelDelegate.value
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditClientNameBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
        observeUiState()
    }

    private fun initialize() {
        setupListeners()
    }

    private fun observeUiState() {
        // An exception thrown during collection is only printed, and it ends that collection.
        val errorHandler = CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() }
        val uiStateFlow = getViewModel().nameUiState
        with(viewLifecycleOwner) {
            lifecycleScope.launch(errorHandler) {
                // Collection follows the fragment's own lifecycle, launched in the view lifecycle scope
                this@EditClientNameFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // collectLatest cancels handling of an older state when a newer one arrives;
                    // states other than the two checked below are ignored.
                    uiStateFlow.collectLatest { uiState ->
                        if (uiState is EditClientNameUiState.GotCurrentClientName) {
                            // Setting the text fires the watcher, so the shown name is validated
                            // at once and the save button state follows it.
                            showCurrentName(uiState.clientName)
                        } else if (uiState is EditClientNameUiState.SaveButtonEnabled) {
                            requireBinding().saveButton.isEnabled = uiState.isEnabled
                        }
                    }
                }
            }
        }
    }

    private fun setupListeners() {
        val binding = requireBinding()
        with(binding) {
            nameTextInputLayout.addTextWatcher(inputTextWatcher)
            clearNameImageButton.setOnClickListener { onClearButtonClicked(binding, it) }
            saveButton.setOnClickListener { onSaveButtonClicked(it) }
        }
    }

    fun onSaveButtonClicked(view: View) {
        saveName()
    }

    fun onClearButtonClicked(binding: FragmentEditClientNameBinding, view: View) {
        clearNameFocus(binding.nameTextInputLayout)
    }

    /**
     * Created during construction, before onViewCreated attaches it in setupListeners.
     */
    private val inputTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            // A null Editable is validated as an empty string.
            getViewModel().validateNameInput(editable?.toString() ?: "")
        }
    }

    fun showCurrentName(name: String) {
        requireBinding().nameTextInputLayout.setText(name)
    }

    private fun saveName() {
        val currentInput = requireBinding().nameTextInputLayout.text
        getViewModel().updateClientName(currentInput)
        // The event is sent right after the update request, whatever that request's outcome.
        getViewModel().sendSaveChangesClickedEvent(SegmentSource.NAME_UPDATE)
    }

    private fun clearNameFocus(nameTextInputLayout: GATextInputLayout) {
        with(nameTextInputLayout) {
            clearAndReset()
            clearFocus()
            // activity is null when the fragment is detached; the keyboard is then left as is.
            activity?.let { activity -> activity.hideKeyboard() }
        }
    }

    fun requireBinding(): FragmentEditClientNameBinding {
        // Throws NullPointerException before onCreateView or after onDestroy.
        return binding!!
    }
}
