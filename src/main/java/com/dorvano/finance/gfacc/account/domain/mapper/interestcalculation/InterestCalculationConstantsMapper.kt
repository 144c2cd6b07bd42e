package com.dorvano.finance.gfacc.account.domain.mapper.interestcalculation

import com.dorvano.finance.gfacc.account.data.api.model.interestcalculation.constants.InterestCalculationPageInfoResponse
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.simulations.models.AccInterestCalculationConstantsModel
import com.dorvano.finance.gfcomponents.components.account.currencyselection.CurrencyRowData
import com.dorvano.finance.gfcomponents.components.account.currencyselection.GFCurrencySelectionViewData
import com.dorvano.finance.gfcomponents.components.account.currencyselection.OptionModel
import com.dorvano.finance.gfcomponents.components.gfselectiondialog.GFSelectionViewData
import com.dorvano.finance.gfcomponents.components.gfselectiondialog.MaturityRowData
import com.dorvano.finance.gfcore.wrapper.localise
import com.dorvano.finance.gfcore.wrapper.toImageWrapper

/**
 * Stateless mapper; every selection object is built fresh on each call, so repeated calls give
 * separate instances.
 */
object InterestCalculationConstantsMapper :
    GFMapper<InterestCalculationPageInfoResponse, AccInterestCalculationConstantsModel> {

    /**
     * Any missing section in the response turns into a null field here; nothing throws on absent
     * data.
     */
    override fun map(
        response: InterestCalculationPageInfoResponse
    ): AccInterestCalculationConstantsModel {
        // Both currency drawers use the same header key. It is localised when map runs, not when
        // the drawer is shown.
        return AccInterestCalculationConstantsModel(
            currencySelection = GFCurrencySelectionViewData(
                headerText = "GF_ACC_TD_OPEN_ACCOUNT_CURRENCY_LIST_HEADER".localise(),
                currencyList = response.currencyConstantsList?.map {
                    // currencyName is filled with the currency code, not a separate name. Plain
                    // rows carry an interest rate but no maximum amount or maturity options; the
                    // time-deposit rows below are the reverse.
                    CurrencyRowData(
                        currencySymbol = it.currencySymbol,
                        currencyCode = it.currencyCode,
                        currencyLabel = it.currencyCode,
                        flagUrl = it.flagUrl?.toImageWrapper(),
                        minAmount = it.minAmount,
                        minAmountText = it.minAmountText,
                        interestRate = it.interestRate,
                        drawerTitle = it.drawerTitle,
                        drawerDescription = it.drawerDescription,
                        balance = it.balance,
                    )
                },
                selectedCurrency = response.defaultCurrencyCode?.let {
                    // The selected currency is built straight from defaultCurrencyCodeAlias, not
                    // picked out of currencyList. Nothing here checks that it matches any row in
                    // that list.
                    CurrencyRowData(
                        currencySymbol = it.currencySymbol,
                        currencyCode = it.currencyCode,
                        currencyLabel = it.currencyCode,
                        flagUrl = it.flagUrl?.toImageWrapper(),
                        minAmount = it.minAmount,
                        minAmountText = it.minAmountText,
                        drawerTitle = it.drawerTitle,
                        drawerDescription = it.drawerDescription,
                        interestRate = it.interestRate,
                        balance = it.balance,
                    )
                },
            ),
            maturitySelection = GFSelectionViewData(
                headerText = "GF_ACC_INCOME_CALCULATION_DATE_DRAWER_HEADER".localise(),
                maturities = response.maturityConstantsList?.map {
                    // A null maturity list stays null; no empty list is put in its place.
                    MaturityRowData(
                        maturityPeriodKey = it.maturityPeriod,
                        maturityPeriodLabel = it.maturityPeriodLabel,
                        minValue = it.minValue,
                        maxValue = it.maxValue
                    )
                },
                selectedMaturity = response.defaultMaturityPeriod?.let {
                    MaturityRowData(
                        maturityPeriodKey = it.maturityPeriod,
                        maturityPeriodLabel = it.maturityPeriodLabel,
                        minValue = it.minValue,
                        maxValue = it.maxValue
                    )
                },
            ),
            timeDepositCurrencySelection = GFCurrencySelectionViewData(
                headerText = "GF_ACC_TD_OPEN_ACCOUNT_CURRENCY_LIST_HEADER".localise(),
                currencyList = response.timeDepositConstants?.currencyConstantsList?.map {
                    // If timeDepositConstantsAlias is null, this list, its selected currency and
                    // defaultTimeDepositCurrencySelection are all null.
                    CurrencyRowData(
                        currencySymbol = it.currencySymbol,
                        currencyCode = it.currencyCode,
                        currencyLabel = it.currencyCode,
                        minAmount = it.minAmount,
                        minAmountText = it.minAmountText,
                        maxAmount = it.maxAmount,
                        maxAmountText = it.maxAmountText,
                        maturityPeriod = it.maturityList?.map {
                            // A missing isSelectedAlias counts as not selected. Nothing here makes
                            // sure that exactly one option is selected.
                            OptionModel(
                                code = it.code,
                                value = it.value,
                                isSelected = it.isSelected ?: false
                            )
                        },
                        drawerTitle = it.drawerTitle,
                        drawerDescription = it.drawerDescription,
                        flagUrl = it.flagUrl?.toImageWrapper(),
                        balance = it.balance,
                    )
                },
                selectedCurrency = response.timeDepositConstants?.defaultCurrencyCode?.let {
                    CurrencyRowData(
                        currencySymbol = it.currencySymbol,
                        currencyCode = it.currencyCode,
                        currencyLabel = it.currencyCode,
                        minAmount = it.minAmount,
                        minAmountText = it.minAmountText,
                        maxAmount = it.maxAmount,
                        maxAmountText = it.maxAmountText,
                        maturityPeriod = it.maturityList?.map {
                            OptionModel(
                                code = it.code,
                                value = it.value,
                                isSelected = it.isSelected ?: false
                            )
                        },
                        drawerTitle = it.drawerTitle,
                        drawerDescription = it.drawerDescription,
                        flagUrl = it.flagUrl?.toImageWrapper(),
                        balance = it.balance,
                    )
                },
            ),
            defaultCurrencySelection = response.defaultCurrencyCode?.let {
                // This repeats the mapping used for currencySelection.selectedCurrency and gives a
                // separate instance from the same source. A field added to one of them must be
                // added to the other, or the two defaults will drift apart.
                CurrencyRowData(
                    currencySymbol = it.currencySymbol,
                    currencyCode = it.currencyCode,
                    currencyLabel = it.currencyCode,
                    flagUrl = it.flagUrl?.toImageWrapper(),
                    minAmount = it.minAmount,
                    minAmountText = it.minAmountText,
                    drawerTitle = it.drawerTitle,
                    drawerDescription = it.drawerDescription,
                    interestRate = it.interestRate,
                    balance = it.balance,
                )
            },
            defaultMaturityPeriod = response.defaultMaturityPeriod?.let {
                // Same source and field set as maturitySelection.selectedMaturity, built as its
                // own instance; keep the two mappings in step.
                MaturityRowData(
                    maturityPeriodKey = it.maturityPeriod,
                    maturityPeriodLabel = it.maturityPeriodLabel,
                    minValue = it.minValue,
                    maxValue = it.maxValue
                )
            },
            defaultTimeDepositCurrencySelection = response.timeDepositConstants?.defaultCurrencyCode?.let {
                // Same duplication as timeDepositCurrencySelection.selectedCurrency; any change to
                // how time-deposit rows are mapped has to be made in all three places.
                CurrencyRowData(
                    currencySymbol = it.currencySymbol,
                    currencyCode = it.currencyCode,
                    currencyLabel = it.currencyCode,
                    minAmount = it.minAmount,
                    minAmountText = it.minAmountText,
                    maxAmount = it.maxAmount,
                    maxAmountText = it.maxAmountText,
                    maturityPeriod = it.maturityList?.map {
                        OptionModel(
                            code = it.code,
                            value = it.value,
                            isSelected = it.isSelected ?: false
                        )
                    },
                    drawerTitle = it.drawerTitle,
                    drawerDescription = it.drawerDescription,
                    flagUrl = it.flagUrl?.toImageWrapper(),
                    balance = it.balance,
                )
            }
        )
    }
}
