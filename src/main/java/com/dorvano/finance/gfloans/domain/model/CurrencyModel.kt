/*
 * Carries a currency entry whose only required field is its code list; Parcelize lets it travel in
 * Android Bundles.
 */
package com.dorvano.finance.gfloans.domain.model

import android.os.Parcelable
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrencyModel(
    val currencyCodes: List<String>,
    val currencyCdn: ImageWrapper? = null,
    val orderNo: Int? = null,
    val title: String? = null
) : Parcelable
