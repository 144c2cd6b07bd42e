/*
 * Builds the constants for the interest calculation screen from an
 * InterestCalculationPageInfoResponse: three selection drawers, one each for plain currencies,
 * maturity periods and time-deposit currencies, plus their default values. Each drawer is a
 * view-data object holding a localised header, a list of rows mapped from the response's list, and
 * a selectedData row mapped from the matching default entry. The three DefaultValue fields are
 * mapped a second time from those same defaults, as separate objects. The object keeps no state,
 * so map can be called repeatedly. Null lists or defaults in the response stay null in the result
 * rather than becoming empty.
 */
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
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

object InterestCalculationConstantsMapper :
    GFMapper<InterestCalculationPageInfoResponse, AccInterestCalculationConstantsModel> {

    override fun map(
        response: InterestCalculationPageInfoResponse
    ): AccInterestCalculationConstantsModel {
        // The plain currency drawer and the time-deposit drawer share the header key
        // GF_ACC_TD_OPEN_ACCOUNT_CURRENCY_LIST_HEADER, so changing that text changes both; the
        // maturity drawer uses its own key. localise is called during map, so each header holds
        // whatever that call returns at the time the response is mapped.
        return AccInterestCalculationConstantsModel(
            currencyComboBoxValueList = GFCurrencySelectionViewData(
                header = "GF_ACC_TD_OPEN_ACCOUNT_CURRENCY_LIST_HEADER".localise().toTextWrapper(),
                currencyList = response.currencyConstantsList?.map {
                    // Plain currency rows carry interestRate but do not pass maxAmount,
                    // maxAmountText or maturityList, so those take CurrencyRowData's default
                    // values. currencyLabel is filled from currencyCode, so the label always
                    // equals the code; for example, a row with code TRY has TRY as its label too.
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
                selectedData = response.defaultCurrencyCode?.let {
                    // defaultCurrencyCode is read as a whole row, not a bare code: its fields are
                    // copied into the same shape as a list row to give the drawer's preselected
                    // entry. This row is built apart from the list, so it is a separate object
                    // from any list entry, even when the codes match.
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
            maturityComboBoxValueList = GFSelectionViewData(
                header = "GF_ACC_INCOME_CALCULATION_DATE_DRAWER_HEADER".localise().toTextWrapper(),
                itemList = response.maturityConstantsList?.map {
                    // Maturity rows copy the period, its label and the minValue and maxValue
                    // bounds as they arrive; a null maturityConstantsList makes itemList null.
                    MaturityRowData(
                        maturityPeriod = it.maturityPeriod,
                        maturityPeriodLabel = it.maturityPeriodLabel,
                        minValue = it.minValue,
                        maxValue = it.maxValue
                    )
                },
                selectedData = response.defaultMaturityPeriod?.let {
                    // The preselected maturity comes from defaultMaturityPeriod, a whole entry
                    // rather than a key into maturityConstantsList. It is therefore mapped on its
                    // own, and a null default leaves selectedData null.
                    MaturityRowData(
                        maturityPeriod = it.maturityPeriod,
                        maturityPeriodLabel = it.maturityPeriodLabel,
                        minValue = it.minValue,
                        maxValue = it.maxValue
                    )
                },
            ),
            timeDepositComboBoxValueList = GFCurrencySelectionViewData(
                header = "GF_ACC_TD_OPEN_ACCOUNT_CURRENCY_LIST_HEADER".localise().toTextWrapper(),
                currencyList = response.timeDepositConstants?.currencyConstantsList?.map {
                    // If timeDepositConstantsAlias is null, this list, its selected currency and
                    // timeDepositComboBoxDefaultValue are all null.
                    CurrencyRowData(
                        currencySymbol = it.currencySymbol,
                        currencyCode = it.currencyCode,
                        currencyLabel = it.currencyCode,
                        minAmount = it.minAmount,
                        minAmountText = it.minAmountText,
                        maxAmount = it.maxAmount,
                        maxAmountText = it.maxAmountText,
                        maturityList = it.maturityList?.map {
                            // Each maturity option of a time-deposit currency keeps its code and
                            // value, and a missing isSelected becomes false. For example, options
                            // arriving with true, null and false end up true, false and false.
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
                selectedData = response.timeDepositConstants?.defaultCurrencyCode?.let {
                    CurrencyRowData(
                        currencySymbol = it.currencySymbol,
                        currencyCode = it.currencyCode,
                        currencyLabel = it.currencyCode,
                        minAmount = it.minAmount,
                        minAmountText = it.minAmountText,
                        maxAmount = it.maxAmount,
                        maxAmountText = it.maxAmountText,
                        maturityList = it.maturityList?.map {
                            // Time-deposit rows, here and in the list above, fill maxAmount,
                            // maxAmountText and maturityList but not interestRate, which only the
                            // plain currency rows set. The selected row's option flags come from
                            // the default entry, separately from the flags in the list.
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
            currencyComboBoxDefaultValue = response.defaultCurrencyCode?.let {
                // This repeats the mapping used for currencyComboBoxValueList.selectedData and gives a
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
            maturityComboBoxDefaultValue = response.defaultMaturityPeriod?.let {
                // Same source and field set as maturityComboBoxValueList.selectedData, built as its
                // own instance; keep the two mappings in step.
                MaturityRowData(
                    maturityPeriod = it.maturityPeriod,
                    maturityPeriodLabel = it.maturityPeriodLabel,
                    minValue = it.minValue,
                    maxValue = it.maxValue
                )
            },
            timeDepositComboBoxDefaultValue = response.timeDepositConstants?.defaultCurrencyCode?.let {
                // Same duplication as timeDepositComboBoxValueList.selectedData; any change to
                // how time-deposit rows are mapped has to be made in all three places.
                CurrencyRowData(
                    currencySymbol = it.currencySymbol,
                    currencyCode = it.currencyCode,
                    currencyLabel = it.currencyCode,
                    minAmount = it.minAmount,
                    minAmountText = it.minAmountText,
                    maxAmount = it.maxAmount,
                    maxAmountText = it.maxAmountText,
                    maturityList = it.maturityList?.map {
                        // A null maturityList on the default time-deposit entry leaves this row's
                        // maturityList null rather than empty.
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
