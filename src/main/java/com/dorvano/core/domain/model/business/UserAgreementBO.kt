/*
 * Wraps nullable register agreements in a value that can be passed as a Parcelable.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserAgreementBO(
    val registerAgreements: AgreementBO?
) : Parcelable
