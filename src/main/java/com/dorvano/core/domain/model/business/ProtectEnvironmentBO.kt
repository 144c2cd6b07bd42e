/*
 * Parcelable title and description pair; both fields are mutable and default to null.
 */
package com.dorvano.core.domain.model.business

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProtectEnvironmentBO(
    var title: String? = null,
    var description: String? = null
) :
    Parcelable
