/*
 * Renders the insurance plan detail screen from the view model's details state. It shows a
 * toolbar, and once a successful result carries a policy, it adds titled rows, an optional
 * information text, a document button and an optional cancel button. InsuranceDetailScreen reads
 * the state and takes the currency symbol, loan type, cancel flag and info text from it. It then
 * hands the policy to convertDataToList, which builds one title/value pair for each policy field
 * that is present, and InsuranceDetails draws that list. Clicks go back up through the two
 * callbacks, and the screen itself calls nothing on the view model except reading detailsState.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dorvano.finance.gfbase.state.GFUIState
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.compose.theme.getTypography
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.GFDefaultButton
import com.dorvano.finance.gfcomponents.components.buttons.GFDefaultButtonType
import com.dorvano.finance.gfcomponents.components.gfinformationview.StringInformationView
import com.dorvano.finance.gfcomponents.components.summary.InfoLineItem
import com.dorvano.finance.gfcomponents.components.summary.TitleLineItem
import com.dorvano.finance.gfcomponents.components.toolbar.GFDefaultToolbar
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfloans.domain.model.InsuranceDetailModel
import com.dorvano.finance.gfloans.domain.model.insurance.LoanInsuranceDetailModel
import com.dorvano.finance.gfloans.prensentation.components.TitleInfoDynamicRow
import com.dorvano.finance.gfloans.prensentation.components.getFormattedDecimalAmountInfoLineItem
import com.dorvano.finance.gfloans.prensentation.components.getInfoLineItem

/**
 * The toolbar is always drawn, but the rest of the screen appears only while detailsState is a
 * Success whose data has a policyDetail.
 */
@Composable
fun InsuranceDetailScreen(
    viewModel: LoanInsuranceDetailViewModel,
    onDocumentDetailClick: (String) -> Unit,
    onCancelInsuranceClick: (String) -> Unit,
) {
    Column(
        Modifier
            .fillMaxSize()
            .background(GFComposeColor.screenBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GFDefaultToolbar(
            title = localise("GF_LOANS_INSURANCE_DETAIL_PLAN_LABEL"),
            showBackButton = true,
        )

        // Each new value emitted by detailsState recomposes the content below.
        val uiStateDetail by viewModel.detailsState.collectAsState()

        // Only a Success state yields data, so EMPTY and every other state give null and all
        // values below fall back to their defaults.
        val data1: LoanInsuranceDetailModel? = (uiStateDetail as? GFUIState.Success)?.data

        val currencyTitle: String = data1?.currencySymbol.orEmpty()

        // Falls back to "0" when there is no data, and convertDataToList only reacts to "2", so
        // the fallback never adds the unemployment tooltip.
        val loanType: String = data1?.loanType ?: "0"

        // A null flag counts as false, which hides the secondary button.
        val showCancelButton: Boolean = data1?.showCancelConfirmButton.orFalse()

        val infoArea: TextWrapper? = data1?.infoArea

        // Nothing below the toolbar is drawn unless the model has a policyDetail; inside this
        // block data1 is known to be non-null, which is why it is used without a safe call.
        data1?.policyDetail?.let { policy ->
            val insuranceOid = stringLocalise("GF_LOANS_INSURANCE_DETAIL_PDF_LABEL")
            val buttonTextKey: TextWrapper? = data1.buttonTextKey
            // Resolves the button text to a plain string for the cancel callback, and it is null
            // when buttonTextKey is null.
            val notifyButtonTextViewModel: String? = buttonTextKey?.asString()
            // The nullable value type still accepts the non-null list that convertDataToList
            // returns, because List is read-only and covariant.
            val list: List<Pair<TitleLineItem, InfoLineItem?>> =
                convertDataToList(currencyTitle, policy, loanType)
            Column(
                Modifier.padding(
                    start = Spacing.spacing16,
                    end = Spacing.spacing16,
                    bottom = Spacing.spacing16,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                InsuranceDetails(list)

                // The information text is drawn only when the model supplies one, with vertical
                // padding that separates it from the rows and buttons.
                infoArea?.let {
                    StringInformationView(
                        modifier = Modifier
                            .padding(vertical = Spacing.spacing16)
                            .fillMaxWidth(),
                        text = it.asString(),
                        textStyle = getTypography().body
                            .withSemiBold()
                            .copy(color = GFComposeColor.infoText),
                    )
                }

                // The weighted Spacer takes any leftover height, so the buttons are placed after
                // all rows and the info text.
                Spacer(Modifier.weight(1f))

                GFDefaultButton(
                    Modifier.fillMaxWidth(),
                    type = GFDefaultButtonType.PRIMARY,
                    text = localise("GF_LOANS_INSURANCE_DETAIL_PDF_LABEL"),
                ) {
                    onDocumentDetailClick(insuranceOid)
                }
                // The secondary button is shown only when showCancelConfirmButton was true, and
                // its label is the unresolved buttonTextKey.
                if (showCancelButton) {
                    GFDefaultButton(
                        Modifier
                            .padding(top = Spacing.spacing10)
                            .fillMaxWidth(),
                        type = GFDefaultButtonType.SECONDARY,
                        text = buttonTextKey,
                    ) {
                        // Passes the resolved button text, or an empty string when buttonTextKey
                        // was null.
                        onCancelInsuranceClick(
                            notifyButtonTextViewModel.orEmpty(),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws each pair as one row with spacing18 vertical padding, with showDivider on and lastDivider
 * off, and holds no state of its own.
 */
@Composable
internal fun InsuranceDetails(
    list: List<Pair<TitleLineItem, InfoLineItem?>>,
) {
    TitleInfoDynamicRow(
        Modifier.fillMaxWidth(),
        paddingValues = PaddingValues(vertical = Spacing.spacing18),
        verticalAlignment = Alignment.CenterVertically,
        showDivider = true,
        lastDivider = false,
        list = list,
    )
}

/**
 * Marked Composable because the titles come from stringLocalise. It adds rows in a fixed order
 * (name, company, start date, end date, premium, guarantee) and skips every null field. For
 * example, a policy with only a name and a premium of 12.5 yields two rows, with the premium
 * formatted from 12.5 using currencyTitle.
 */
@Composable
internal fun convertDataToList(
    currencyTitle: String,
    data: InsuranceDetailModel,
    loanType: String,
): MutableList<Pair<TitleLineItem, InfoLineItem>> {
    val list = mutableListOf<Pair<TitleLineItem, InfoLineItem>>()
    val nameOfInsuranceTitle = stringLocalise("GF_LOANS_INSURANCE_DETAIL_INSURANCE_NAME_LABEL")
    val nameInsuranceCompanyTitle =
        stringLocalise("GF_LOANS_INSURANCE_DETAIL_INSURANCE_COMPANY_LABEL")
    val insuranceStartDate = stringLocalise("GF_LOANS_INSURANCE_DETAIL_START_DATE_LABEL")
    val insuranceEndDate = stringLocalise("GF_LOANS_INSURANCE_DETAIL_END_DATE_LABEL")
    val insurancePremiumAmountKey =
        stringLocalise("GF_LOANS_APPLICATION_INSURANCE_PREMIUM_AMOUNT_LABEL")
    val insuranceGuaranteeAmount =
        stringLocalise("GF_LOANS_INSURANCE_DETAIL_GUARANTEE_AMOUNT_LABEL")

    val insuranceName = data.insuranceName
    val insuranceCompanyName = data.insuranceCompanyName
    val startDate = data.insuranceStartDate
    val endDate = data.insuranceEndDate

    val premiumAmount = data.insurancePremiumAmount
    val guaranteeAmount = data.insuranceGuaranteeAmount


    // The tooltip exists only for loan type "2", and any other value, including the "0" fallback,
    // leaves it null.
    val toolTipForInsurance = if (loanType == "2") {
        stringLocalise("GF_LOANS_APPLICATION_INSURANCE_PLAN_UNEMPLOYMENT_INSURANCE_INFO_TEXT")
    } else {
        null
    }

    // The name, company and date rows pass the raw values to getInfoLineItem without reformatting
    // them here.
    if (insuranceName != null) {
        list.add(
            Pair(
                TitleLineItem(text = nameOfInsuranceTitle),
                getInfoLineItem(insuranceName),
            ),
        )
    }
    if (insuranceCompanyName != null) {
        list.add(
                Pair(
                        TitleLineItem(text = nameInsuranceCompanyTitle),
                        getInfoLineItem(insuranceCompanyName),
                ),
        )
    }

    if (startDate != null) {
        list.add(
            Pair(
                TitleLineItem(text = insuranceStartDate),
                getInfoLineItem(startDate),
            ),
        )
    }
    if (endDate != null) {
        list.add(
            Pair(
                TitleLineItem(text = insuranceEndDate),
                getInfoLineItem(endDate),
            ),
        )
    }
    // Only the premium row carries the tooltip. The amount is converted to Double and formatted
    // with currencyTitle, which is empty when the model has no currency symbol.
    if (premiumAmount != null) {
        list.add(
            Pair(
                TitleLineItem(text = insurancePremiumAmountKey, infoText = toolTipForInsurance),
                getFormattedDecimalAmountInfoLineItem(premiumAmount.toDouble(), currencyTitle),
            ),
        )
    }
    // Built like the premium row but without the tooltip.
    if (guaranteeAmount != null) {
        list.add(
            Pair(
                TitleLineItem(text = insuranceGuaranteeAmount),
                getFormattedDecimalAmountInfoLineItem(guaranteeAmount.toDouble(), currencyTitle),
            ),
        )
    }
    // Returns an empty list when every field is null.
    return list
}
