/*
 * Holds optional success-screen data for an executed loan closure.
 */
package com.dorvano.finance.gfloans.domain.model.closure

import android.os.Parcelable
import com.dorvano.finance.gfloans.domain.model.SuccessScreenModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates its Parcelable implementation.
 */
@Parcelize
data class LoanExecuteClosureModel(
    val successScreenModel: SuccessScreenModel? = null,
) : Parcelable
