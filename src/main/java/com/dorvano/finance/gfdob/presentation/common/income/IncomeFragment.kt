/*
 * Hosts the Compose screen where the user lists other countries with tax details, wiring its
 * callbacks to IncomeViewModel. Tapping a row's country opens a picker dialog whose choice
 * replaces that row. Delete asks for confirmation first. Continue sends an analytics event and
 * then submits through the view model. The fragment moves to the next screen from the handler on
 * incomeInformationFlow, and the destination depends on the current product type.
 */
package com.dorvano.finance.gfdob.presentation.common.income

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import com.dorvano.finance.gfbase.data.model.MessageBoxActionUIStyle
import com.dorvano.finance.gfbase.data.model.MessageBoxType
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfbase.domain.model.MessageBoxAction
import com.dorvano.finance.gfbase.extensions.send
import com.dorvano.finance.gfbase.state.handleUIState
import com.dorvano.finance.gfbase.state.showMessageBoxes
import com.dorvano.finance.gfcommon.common.domain.model.DOBProductType
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfdob.domain.analytics.DOBAnalyticsTrackEvents
import com.dorvano.finance.gfdob.domain.model.TaxInformationModel
import com.dorvano.finance.gfdob.presentation.common.income.screen.IncomeScreen
import com.dorvano.finance.gfdob.presentation.dialog.single.SingleBankCodeValueDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IncomeFragment : Hilt_IncomeFragment() {

    override val viewModel by viewModels<IncomeViewModel>()

    /**
     * Returns the home action for every product except CREDIT_CARD, which gets null.
     */
    override fun getNavDirections(): NavDirections? =
        if (currentScreen.value != DOBProductType.CREDIT_CARD) IncomeFragmentDirections.actionIncomeFragmentHomeFragment()
        else null

    override fun createComposeContent(savedInstanceState: Bundle?): @Composable () -> Unit = {
        IncomeScreen(
            viewModel = viewModel,
            onCountryClicked = ::showCountryBottomSheet,
            onDeleteClicked = ::deleteTaxInformation,
            onContinueClicked = {
                send(
                    DOBAnalyticsTrackEvents.personalInfo2ContinueClicked(
                        currentScreen.value,
                        viewModel.agreementFlow.value,
                        viewModel.taxInformationFlow.value.size,
                        viewModel.taxInformationFlow.value.map { it.country?.codeValue.orEmpty() })
                )
                viewModel.submitIncome()
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscriptions are registered on each view creation, after the base class has set up the
        // view.
        subscribeStates()
    }

    private fun subscribeStates() {
        // Navigation is started only from this handler, so it follows the result of submitIncome
        // rather than the click itself.
        handleUIState(viewModel.incomeInformationFlow) {
            navigateToNextScreen()
        }
        handleUIState(viewModel.bankCodesFlow) {
        }
    }

    /**
     * The index is a position in taxInformationFlow. It is passed unchanged to
     * removeTaxInformation.
     */
    fun deleteTaxInformation(index: Int) {
        showMessageBoxes(MessageBox(messageType = MessageBoxType.WARNING, title = localise("GF_DOB_PERSONAL_INFO_FATCA_OTHER_COUNTRY_DELETE_DROPDOWN_TITLE"), dynamicActions = listOf(
            MessageBoxAction(text = localise("GF_DOB_PERSONAL_INFO_FATCA_OTHER_COUNTRY_DELETE_DROPDOWN_YES_BUTTON"), uiStyle = MessageBoxActionUIStyle.BUTTON) {
                // Runs only on the confirm button. The cancel action does nothing, so the row
                // stays.
                viewModel.removeTaxInformation(index)
            },
            MessageBoxAction(text = localise("GF_DOB_PERSONAL_INFO_FATCA_OTHER_COUNTRY_DELETE_DROPDOWN_CANCEL_BUTTON"), uiStyle = MessageBoxActionUIStyle.UNDERLINETEXT) {
            })
        ))
    }

    fun showCountryBottomSheet(index: Int) {
        // The index must be within taxInformationFlow, or this lookup throws. The row read here is
        // captured for the callback, so its tax number and explanation are copied from this
        // moment.
        val taxInformation = viewModel.taxInformationFlow.value[index]
        // newInstance may return null, in which case no dialog is shown.
        SingleBankCodeValueDialog.newInstance(
            requireContext(),
            title = localise("GF_DOB_PERSONAL_INFO_FATCA_OTHER_COUNTRY_COUNTRY_LIST_TITLE"),
            isOpenPartial = true,
            heightPercentage = 0.7f,
            searchable = false,
            cancelable = true,
            showFooter = true,
            items = viewModel.getUnselectedBankCodes(),
            selectedItem = taxInformation.country,
            callback = { selectedCountry ->
                viewModel.setTaxInformationAt(
                    index, TaxInformationModel(
                        country = selectedCountry,
                        taxIdentityNumber = taxInformation.taxIdentityNumber,
                        // The explanation is dropped for countries listed by the view model
                        taxExplanation = if (IncomeViewModel.NO_TAX_NUMBER_COUNTRY_CODES.contains(
                                selectedCountry.code
                            )
                        ) null else taxInformation.taxExplanation
                    )
                )
            }
        )?.show()
    }
}
