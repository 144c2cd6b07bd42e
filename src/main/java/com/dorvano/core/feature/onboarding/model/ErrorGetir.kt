/*
 * Gathers an error's code, texts, dialog, toasts and type; every field may be null.
 */
package com.dorvano.core.feature.onboarding.model

import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonfeatures.model.business.ToastBO
import com.dorvano.commonlibrary.network.ErrorType

data class ErrorGetir(
    val code: Int? = null,
    val error: String? = null,
    val errorAction: Int? = null,
    val message: String? = null,
    val popup: DialogBO? = null,
    val toastList: ArrayList<ToastBO>? = null,
    val errorType: ErrorType? = null,
    @Transient
    val httpStatusCode: Int? = null
)
