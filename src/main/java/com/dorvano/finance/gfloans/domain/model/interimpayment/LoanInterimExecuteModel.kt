/*
 * Holds a success screen model and a credit id, both nullable; @Parcelize generates the Parcelable
 * code so the model can be passed between components.
 */
package com.dorvano.finance.gfloans.domain.model.interimpayment

import android.os.Parcelable
import com.dorvano.finance.gfloans.domain.model.SuccessScreenModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoanInterimExecuteModel(
    val successScreenModel: SuccessScreenModel? = null,
    val creditOid: String? = null,
) : Parcelable
