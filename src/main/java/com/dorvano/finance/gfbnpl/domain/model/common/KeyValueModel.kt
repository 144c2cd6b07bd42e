package com.dorvano.finance.gfbnpl.domain.model.common

import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

/**
 * KeyValueModel
 *
 * Domain model used by the BNPL feature.
 * Carries key as String.
 *
 * @property key String field.
 * @property value Localized text content.
 */
@Stable
@Parcelize
data class KeyValueModel(
    val key: String? = null,
    val value: TextWrapper? = null
) : Parcelable
