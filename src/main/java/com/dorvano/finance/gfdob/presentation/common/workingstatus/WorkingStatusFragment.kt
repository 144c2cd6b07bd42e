/*
 * Hosts one step of a form that collects working-status details, through a Compose screen whose
 * taps open single-choice dialogs for working status, occupation, university, grade and risky
 * sector. Each pick is written back into the view model, and some picks open the next dialog
 * straight away: a student is asked for a university and then a grade, and an employed user for an
 * occupation. Three GFUIState flows from the view model are collected while the view is resumed.
 * They drive the progress indicator, message boxes and error handling, and the demographics flow
 * also moves to the next screen after a successful submission. The collectors start from
 * onViewCreated, once the view lifecycle exists.
 */
package com.dorvano.finance.gfdob.presentation.common.workingstatus

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavDirections
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.components.gfdialog.InputStatus
import com.dorvano.finance.gfcore.extensions.launchOnResume
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsTrackEvents
import com.dorvano.finance.gfdob.domain.model.BankCodeValueModel
import com.dorvano.finance.gfdob.domain.model.OccupationType
import com.dorvano.finance.gfdob.domain.model.WorkingStatusType
import com.dorvano.finance.gfdob.presentation.dialog.single.SingleBankCodeValueDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The annotation makes Hilt generate Hilt_WorkingStatusFragment, the superclass this class
 * extends, so injection works for this fragment and its view model.
 */
@AndroidEntryPoint
class WorkingStatusFragment : Hilt_WorkingStatusFragment() {

    /**
     * viewModels() scopes the view model to this fragment, so its flows and stored picks survive
     * configuration changes but not the fragment's removal.
     */
    override val viewModel: WorkingStatusViewModel by viewModels()

    /**
     * Each dialog opener is passed as a function reference, so the composable only reports taps
     * and this fragment, which has the Context, builds the dialogs. On continue, the analytics
     * event is sent with the current deep-link page name and sharedViewModel's product type before
     * submitDemographics runs. The result then arrives through demographicEventsFlow.
     */
    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        WorkingStatusScreen(
            viewModel = viewModel,
            showWorkingStatusDialog = this::showWorkingStatusDialog,
            showOccupationDialog = this::showOccupationDialog,
            showUniversityDialog = this::showUniversityDialog,
            showGradeDialog = this::showGradeDialog,
            showRiskySectorDialog = this::showRiskySectorDialog,
            onApplyCodeClick = {
                viewModel.validateReferral(code = it)
                DOBAnalyticsTrackEvents.referFriendApplyCodeClicked().send()
            },
            onNextClick = {
                DOBAnalyticsTrackEvents.continueClicked(viewModel.deepLinks.value.eventPageNameValue, sharedViewModel.productTypeFlow.value).send()
                viewModel.submitDemographics()
            },
            onReferralValidated = { onReferralValidated(it) },
        )
    }

    /**
     * Maps a nullable validation result to the referral field status. Null clears it to NONE, true
     * sets VALID, and false sets INVALID carrying the localisation key of the error text. For
     * example, onReferralValidated(false) produces INVALID("GF_DOB_REFER_FRIEND_INVALID_CODE").
     */
    fun onReferralValidated(isValid: Boolean?) {
        when (isValid) {
            null -> {
                viewModel.setReferralInputStatus(inputStatus = InputStatus.NONE)
            }
            else -> {
                if (isValid) {
                    viewModel.setReferralInputStatus(inputStatus = InputStatus.VALID)
                } else {
                    viewModel.setReferralInputStatus(inputStatus = InputStatus.INVALID("GF_DOB_REFER_FRIEND_INVALID_CODE"))
                }
            }
        }
    }

    /**
     * Like every opener here, this runs inside viewModel.debounce. The dialog gets the full grade
     * list from accountDemographicModel, with the stored grade preselected. newInstance may return
     * null, and then nothing is shown because of the safe call. With closeBlocked = false the user
     * can dismiss it without picking.
     */
    fun showGradeDialog() {
        viewModel.debounce {
            SingleBankCodeValueDialog.newInstance(
                context = requireContext(),
                title = localise("GF_DOB_PERSONAL_INFO_GRADE_DROPDOWN_TITLE"),
                customClose = true,
                closeBlocked = false,
                bankCodeValues = viewModel.accountDemographicModel.grades.bankCodeValues,
                selectedBankCodeValue = viewModel.gradeFlow.value,
                onItemSelected = {
                    viewModel.setGrade(data = it)
                }
            )?.show()
        }
    }

    /**
     * Opens a searchable occupation picker. After the pick is stored, the working status is read
     * from workingStatusFlow at that moment. The risky-sector dialog follows only when that status
     * is self-employment and the chosen occupation is tradesmen. A PAID status with a TRADESMEN
     * occupation opens nothing further.
     */
    fun showOccupationDialog() {
        viewModel.debounce {
            SingleBankCodeValueDialog.newInstance(
                context = requireContext(),
                title = localise("GF_DOB_PERSONAL_INFO_OCCUPATION_DROPDOWN_TITLE"),
                allowSearch = true,
                customClose = true,
                bankCodeValues = viewModel.accountDemographicModel.occupations.bankCodeValues,
                selectedBankCodeValue = viewModel.occupationFlow.value,
                onItemSelected = {
                    viewModel.setOccupation(data = it)
                    val workingStatusBankCodeValueModel: BankCodeValueModel? = viewModel.workingStatusFlow.value
                    if (workingStatusBankCodeValueModel?.code == WorkingStatusType.SELF_EMPLOYMENT.code && it.code == OccupationType.TRADESMEN.code) {
                        // This call comes from inside a dialog callback and goes through debounce
                        // again, as a new, separate request.
                        showRiskySectorDialog()
                    }
                }
            )?.show()
        }
    }

    /**
     * Ends its chain: it only stores the chosen risky sector and opens no further dialog.
     */
    fun showRiskySectorDialog() {
        viewModel.debounce {
            SingleBankCodeValueDialog.newInstance(
                context = requireContext(),
                title = localise("GF_DOB_PERSONAL_INFO_RISKY_SECTOR_DROPDOWN_TITLE"),
                customClose = true,
                bankCodeValues = viewModel.accountDemographicModel.riskySectors.bankCodeValues,
                selectedBankCodeValue = viewModel.riskySectorFlow.value,
                onItemSelected = {
                    viewModel.setRiskySector(data = it)
                }
            )?.show()
        }
    }

    /**
     * Opens a searchable university picker. After the pick is stored, the grade dialog opens only
     * if no grade is stored yet. Changing the university later keeps the existing grade and does
     * not prompt for it again.
     */
    fun showUniversityDialog() {
        viewModel.debounce {
            SingleBankCodeValueDialog.newInstance(
                context = requireContext(),
                title = localise("GF_DOB_PERSONAL_INFO_UNIVERSITY_DROPDOWN_TITLE"),
                allowSearch = true,
                customClose = true,
                bankCodeValues = viewModel.accountDemographicModel.universities.bankCodeValues,
                selectedBankCodeValue = viewModel.universityFlow.value,
                onItemSelected = {
                    viewModel.setUniversity(data = it)
                    if (viewModel.gradeFlow.value == null) {
                        showGradeDialog()
                    }
                }
            )?.show()
        }
    }

    /**
     * After setWorkingStatus, the code is read back from workingStatusFlow rather than taken from
     * the picked item. The next dialog therefore follows whatever the view model stored. STUDENT
     * chains to the university picker. PAID, SELF_EMPLOYMENT and GOVERNMENT_EMPLOYEE chain to the
     * occupation picker, and any other code, or a null value, ends the chain.
     */
    fun showWorkingStatusDialog() {
        viewModel.debounce {
            SingleBankCodeValueDialog.newInstance(
                context = requireContext(),
                title = localise("GF_DOB_PERSONAL_INFO_WORKING_STATUS_DROPDOWN_TITLE"),
                customClose = true,
                closeBlocked = false,
                bankCodeValues = viewModel.accountDemographicModel.workingStatuses.bankCodeValues,
                selectedBankCodeValue = viewModel.workingStatusFlow.value,
                onItemSelected = {
                    viewModel.setWorkingStatus(data = it)
                    val bankCodeValueModel: BankCodeValueModel? = viewModel.workingStatusFlow.value
                    when (bankCodeValueModel?.code) {
                        WorkingStatusType.STUDENT.code -> {
                            showUniversityDialog()
                        }
                        // All three statuses share the occupation branch. Within it, only
                        // SELF_EMPLOYMENT can lead on to the risky-sector dialog.
                        WorkingStatusType.PAID.code,
                        WorkingStatusType.SELF_EMPLOYMENT.code,
                        WorkingStatusType.GOVERNMENT_EMPLOYEE.code -> {
                            showOccupationDialog()
                        }
                    }
                }
            )?.show()
        }
    }

    /**
     * Gives the base class its navigation target: the generated directions from this fragment to
     * the income fragment.
     */
    override fun getNavDirections(): NavDirections {
        return WorkingStatusFragmentDirections.actionWorkingStatusFragmentToIncomeFragment()
    }

    /**
     * Starts three independent collectors. repeatOnLifecycle(RESUMED) cancels each collection when
     * the view drops below resumed and restarts it on resume, so states are acted on only while
     * the screen is in front. All three share one pattern for EMPTY, Success, Error and Loading.
     * Only the demographics collector navigates.
     */
    private fun subscribeStates() {
        viewModel.demographicEventsFlow.let { flow ->
            val lifecycleOwner = viewLifecycleOwner
            // viewLifecycleOwner is captured once, so the coroutine is bound to the view and is
            // cancelled when the view is destroyed, even if the fragment lives on.
            lifecycleOwner.lifecycleScope.launch {
                lifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
                    flow.collect { gfUIState ->
                        when (gfUIState) {
                            GFUIState.EMPTY -> Unit
                            is GFUIState.Success -> {
                                // Every Success first hides the progress indicator, then decides
                                // between navigating and showing messages.
                                setVisible(visible = false)
                                // With no message boxes, the flow navigates at once. If any box
                                // waits for user action, the boxes are shown and navigation is
                                // started from the showMessageBoxesThen callback through
                                // launchOnResume, which holds it until the lifecycle is resumed.
                                // Otherwise navigation happens first and the boxes are shown
                                // without blocking.
                                when (val messageBoxes = gfUIState.messageBoxes) {
                                    null -> {
                                        navigateToNextScreen()
                                        // The handled flag lives on the state object itself.
                                        // Setting it is how later collections of the same state
                                        // tell that it was already processed.
                                        gfUIState.handled = true
                                    }
                                    else -> {
                                        if (messageBoxes.any { messageBox: MessageBox -> messageBox.isWaitForAction }) {
                                            showMessageBoxesThen(messageBoxes = messageBoxes) {
                                                viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                    navigateToNextScreen()
                                                }
                                            }
                                            gfUIState.handled = true
                                        } else {
                                            navigateToNextScreen()
                                            showMessageBoxes(messageBoxes = messageBoxes)
                                            gfUIState.handled = true
                                        }
                                    }
                                }
                            }
                            is GFUIState.Error -> {
                                // An unhandled error always hides progress and goes to
                                // handleError. An error already marked handled is processed again
                                // only if it carries message boxes. For example, when the same
                                // error is delivered again after a resume with handled = true and
                                // no message boxes, nothing happens.
                                when (gfUIState.handled) {
                                    true -> {
                                        when {
                                            gfUIState.error.messageBoxes.isNullOrEmpty() -> {
                                                // no op
                                            }
                                            else -> {
                                                setVisible(visible = false)
                                                handleError(e = gfUIState.error)
                                            }
                                        }
                                    }
                                    false -> {
                                        setVisible(visible = false)
                                        handleError(e = gfUIState.error)
                                    }
                                }
                                // Marks the error handled on every path, so a redelivery takes the
                                // true branch above.
                                gfUIState.handled = true
                            }
                            is GFUIState.Loading -> {
                                // Loading only toggles the progress indicator according to
                                // showProgress. It never navigates or shows messages.
                                setVisible(visible = gfUIState.showProgress)
                                gfUIState.handled = true
                            }
                        }
                    }
                }
            }
        }
        // Collects results for the bank code value lists. A Success here shows any message boxes
        // but never navigates. The callback for blocking boxes launches an empty block, so nothing
        // follows once they are dismissed.
        viewModel.bankCodeValueListEventsFlow.let { flow ->
            val lifecycleOwner = viewLifecycleOwner
            lifecycleOwner.lifecycleScope.launch {
                lifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
                    flow.collect { gfUIState ->
                        when (gfUIState) {
                            GFUIState.EMPTY -> Unit
                            is GFUIState.Success -> {
                                setVisible(visible = false)
                                when (val messageBoxes = gfUIState.messageBoxes) {
                                    null -> {
                                        //no op
                                    }
                                    else -> {
                                        if (messageBoxes.any { messageBox: MessageBox -> messageBox.isWaitForAction }) {
                                            showMessageBoxesThen(messageBoxes = messageBoxes) {
                                                viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                    //no op
                                                }
                                            }
                                        } else {
                                            showMessageBoxes(messageBoxes = messageBoxes)
                                        }
                                    }
                                }
                                // The flag is set after both the message and no-message paths,
                                // unlike the demographics collector, which sets it inside each
                                // branch.
                                gfUIState.handled = true
                            }
                            is GFUIState.Error -> {
                                // Follows the same re-show rule for errors as the demographics
                                // collector: a handled error is shown again only when it has
                                // message boxes.
                                when (gfUIState.handled) {
                                    true -> {
                                        when {
                                            gfUIState.error.messageBoxes.isNullOrEmpty() -> {
                                                // no op
                                            }
                                            else -> {
                                                setVisible(visible = false)
                                                handleError(e = gfUIState.error)
                                            }
                                        }
                                    }
                                    false -> {
                                        setVisible(visible = false)
                                        handleError(e = gfUIState.error)
                                    }
                                }
                                gfUIState.handled = true
                            }
                            is GFUIState.Loading -> {
                                setVisible(visible = gfUIState.showProgress)
                                gfUIState.handled = true
                            }
                        }
                    }
                }
            }
        }
        // Collects referral validation results. It handles success and error states like the list
        // collector and does not navigate. The field's valid or invalid status is set through
        // onReferralValidated, which the screen calls, not from this collector.
        viewModel.referralValidationFlow.let { flow ->
            val lifecycleOwner = viewLifecycleOwner
            lifecycleOwner.lifecycleScope.launch {
                lifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
                    flow.collect { gfUIState ->
                        when (gfUIState) {
                            GFUIState.EMPTY -> Unit
                            is GFUIState.Success -> {
                                setVisible(visible = false)
                                when (val messageBoxes = gfUIState.messageBoxes) {
                                    null -> {
                                        //no op
                                    }
                                    else -> {
                                        if (messageBoxes.any { messageBox: MessageBox -> messageBox.isWaitForAction }) {
                                            // The blocking-box callback launches an empty block,
                                            // so dismissing the boxes triggers no further step.
                                            showMessageBoxesThen(messageBoxes = messageBoxes) {
                                                viewLifecycleOwner.lifecycleScope.launchOnResume {
                                                }
                                            }
                                        } else {
                                            showMessageBoxes(messageBoxes = messageBoxes)
                                        }
                                    }
                                }
                                gfUIState.handled = true
                            }
                            is GFUIState.Error -> {
                                when (gfUIState.handled) {
                                    true -> {
                                        when {
                                            gfUIState.error.messageBoxes.isNullOrEmpty() -> {
                                                // no op
                                            }
                                            else -> {
                                                setVisible(visible = false)
                                                handleError(e = gfUIState.error)
                                            }
                                        }
                                    }
                                    false -> {
                                        setVisible(visible = false)
                                        handleError(e = gfUIState.error)
                                    }
                                }
                                gfUIState.handled = true
                            }
                            is GFUIState.Loading -> {
                                setVisible(visible = gfUIState.showProgress)
                                gfUIState.handled = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * subscribeStates must run after the view exists. viewLifecycleOwner throws when there is no
     * view, so starting the collectors earlier, such as in onCreate, would fail.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeStates()
    }
}
