package com.dorvano.finance.gfcomponents.components.gfphonenumber

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @param name - GF Country name
 * @param phoneNumberCode - GF Country phone number code
 * @param countryCode - GF Country code
 * @param flagID - GF Country flag icon id
 * @param isSelectedCountry -是否选了国家
 * @param isChangeableCountry - GF Phone number changeable country flag
 * */
@Parcelize
data class PhoneNumberInputViewData(
    val name: String? = null,
    val phoneNumberCode: String? = null,
    val countryCode: String? = null,
    val flagID: Int? = null,
    val isSelectedCountry: Boolean? = false,
    val isChangeableCountry: Boolean = false,
) : Parcelable
