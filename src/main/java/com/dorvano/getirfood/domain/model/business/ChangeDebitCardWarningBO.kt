/*
 * Parcelable flag for showing a debit card limit warning, with its optional text.
 */
package com.dorvano.getirfood.domain.model.business

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ChangeDebitCardWarningBO(var shouldShow: Boolean, var debitCardLimitWarningText: String?) : Parcelable
