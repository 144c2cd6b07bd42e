/*
 * Describes web view content either as a URL with an optional title or as raw data with an
 * optional MIME type and encoding. Both cases are Parcelable and marked Immutable.
 */
package com.dorvano.finance.gfbase.domain.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import kotlinx.parcelize.Parcelize

@Immutable
sealed class GFWebViewModel {
    @Immutable
    @Parcelize
    data class Url(val url: String, val title: TextWrapper? = null) : GFWebViewModel(), Parcelable

    @Immutable
    @Parcelize
    data class Data(val data: String, val mimeType: String? = null, val encoding: String? = null) : GFWebViewModel(), Parcelable
}
