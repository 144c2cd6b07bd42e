/*
 * Holds one quick-transaction row as an immutable value; only text and deeplink lack defaults, so
 * every caller must pass them, even as null.
 */
package com.dorvano.finance.gfcomponents.components.quicktransactionsview.item

import android.net.Uri
import androidx.compose.runtime.Stable
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.toImageRes

/**
 * Marked stable for Compose; rightImage defaults to the right-arrow drawable, so a caller wanting
 * no trailing image must pass null explicitly.
 */
@Stable
data class QuickTransactionItem(
    val image: ImageWrapper? = null,
    val text: TextWrapper?,
    val rightImage: ImageWrapper? = R.drawable.gf_ic_right_arrow_24_px.toImageRes(),
    val rightText: TextWrapper? = null,
    val deeplink: List<Uri>?,
    val id: String? = null,
    val isNew: Boolean = false,
    val bottomText: TextWrapper? = null,
    val infoText: TextWrapper? = null,
    val isEditable: Boolean = true,
    val eventName: TextWrapper? = null
)
