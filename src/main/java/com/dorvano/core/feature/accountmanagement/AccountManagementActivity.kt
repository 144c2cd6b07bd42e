/*
 * Runs the account deletion screen by wiring its delete and cancel buttons to the view model and
 * turning the view model's flows into prompts and navigation. A delete click asks the view model
 * for a confirmation prompt. When that prompt's retry reports error action 13, the view model
 * starts the deletion. The deletion result then comes back through accountInfoState and either
 * opens the deleted-account screen or shows an error prompt. Each click and dialog choice is also
 * logged with the matching button label.
 */
package com.dorvano.core.feature.accountmanagement

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dorvano.R
import com.dorvano.commonlibrary.extensions.toGetirPromptFromError
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.feature.accountmanagement.event.GetAccountManagementInfoEvent
import com.dorvano.core.feature.accountmanagement.event.ShowDialogEvent
import com.dorvano.databinding.ActivityAccountManagementBinding
import com.zaltario.extensions.setupToolbar
import com.zaltario.view.toolbar.ConfigBuilder
import com.zaltario.view.toolbar.GetirToolBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountManagementActivity : Hilt_AccountManagementActivity() {
    private val viewModel: AccountManagementViewModel by viewModels()
    /**
     * This is lateinit, so reading it before initViews has run throws.
     */
    lateinit var binding: ActivityAccountManagementBinding
    override fun getViewModel(): CoreBaseViewModel {
        return viewModel
    }

    override fun initViews() {
        binding = ActivityAccountManagementBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    override fun getToolbar(): GetirToolBar {
        return binding.toolbar
    }

    /**
     * Only error action 13 starts the deletion and logs the confirm label; other actions get just
     * the base handling.
     */
    override fun onRetryError(errorAction: Int?, dialog: DialogFragment) {
        super.onRetryError(errorAction, dialog)
        if (errorAction == 13) {
            viewModel.launchDeleteAccount()
            viewModel.logDeleteAccountPopUpClicked(getString(R.string.gadialog_buttonConfirm))
        }
    }

    /**
     * Unlike retry, dismissal logs the cancel label for every error action.
     */
    override fun onDismissError(errorAction: Int?, dialog: DialogFragment) {
        super.onDismissError(errorAction, dialog)
        viewModel.logDeleteAccountPopUpClicked(getString(R.string.login_settings_cancel_button))
    }

    fun setupClickListeners() {
        binding.deleteButton.setOnClickListener {
            //action for delete button click
            onDeleteAccountClick(it)
        }

        binding.cancelButton.setOnClickListener {
            // action for cancel button click
            onCancelClick(it)
        }
    }

    /**
     * This only asks for a confirmation prompt; the deletion itself starts later from
     * onRetryError.
     */
    private fun onDeleteAccountClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.showDeleteConfirmation()
        viewModel.logDeleteAccountClicked(getString(R.string.login_settings_delete_account_button))
    }

    private fun onCancelClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Going through the dispatcher lets any registered back callbacks run before the screen
        // closes.
        this.onBackPressedDispatcher.onBackPressed()
        viewModel.logDeleteAccountClicked(getString(R.string.login_settings_cancel_button))
    }

    fun openDeletedAccount() {
        startActivity(Intent(this, DeletedAccountActivity::class.java))
    }

    /**
     * The toolbar and click setup both read binding, so initViews must already have run by this
     * point.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        initObservers()
        setupClickListeners()
        viewModel.logAccountManagementOpened()
    }

    private fun initObservers() {
        // Exceptions from either collector are printed here instead of being left unhandled.
        val handler = CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
        }
        lifecycleScope.launch(handler) {
            // Collection stops when the activity drops below STARTED and restarts when it returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels handling of an older value as soon as a newer one arrives.
                viewModel.dialogState.collectLatest { viewState ->
                    when (viewState) {
                        is ShowDialogEvent.Success -> {
                            onHandlePrompt(viewState.prompt)
                            // The state is reset after the prompt is shown, so a later collection
                            // does not find the same Success and show it again.
                            viewModel.resetDialogState()
                        }
                        else -> Unit
                    }
                }
            }
        }
        lifecycleScope.launch(handler) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.accountInfoState.collectLatest { result ->
                    when (result) {
                        is GetAccountManagementInfoEvent.Loading -> {
                            setupObservers()
                        }

                        is GetAccountManagementInfoEvent.Success -> {
                            setupViews()
                            // A successful result leads to the deleted-account screen, but this
                            // activity does not finish itself here.
                            openDeletedAccount()
                        }

                        is GetAccountManagementInfoEvent.Failure -> {
                            setupViews()
                            onHandlePrompt(
                                promptModel = result.prompt.toGetirPromptFromError()
                            )
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    private fun setupToolbar() {
        // The navigation icon is enabled on the binding's toolbar.
        setupToolbar(
            getToolbar(),
            ConfigBuilder().setDisplayNavIcon(true)
        )
    }

}
