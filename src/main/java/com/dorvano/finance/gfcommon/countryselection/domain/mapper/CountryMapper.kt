/*
 * Converts country entries from the hbb20 country code picker into PhoneNumberInputViewData for
 * the phone number input, copying name, phone code, name code and flag id.
 */
package com.dorvano.finance.gfcommon.countryselection.domain.mapper

import com.dorvano.finance.gfcomponents.components.gfphonenumber.PhoneNumberInputViewData
import com.hbb20.CCPCountry

import javax.inject.Inject

class CountryMapper @Inject constructor() {

    /**
     * Keeps list order and marks every entry unselected.
     */
    fun toViewDataList(countries: List<CCPCountry>): List<PhoneNumberInputViewData> {
        return countries.map { toViewData(it) }
    }

    fun toViewData(ccpCountry: CCPCountry, isSelected: Boolean = false): PhoneNumberInputViewData {
        // Arguments are positional, so their order must match the constructor's parameter order.
        return PhoneNumberInputViewData(
            ccpCountry.name,
            ccpCountry.phoneCode,
            ccpCountry.nameCode,
            ccpCountry.flagID,
            isSelected
        )
    }

}
