/*
 * Pairs a nullable string key with text, and KmhDetailResultModel uses it for its dropdown entries
 * and the selected entry.
 */
package com.dorvano.finance.gfkmh.domain.model.common

import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class KeyValueModel(
    val key: String? = null,
    val value: TextWrapper? = null,
) : Parcelable
