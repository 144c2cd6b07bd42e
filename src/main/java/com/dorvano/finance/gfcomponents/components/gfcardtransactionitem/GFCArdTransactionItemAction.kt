/*
 * Describes one action on a card transaction item; every field is nullable and defaults to null.
 */
package com.dorvano.finance.gfcomponents.components.gfcardtransactionitem

import android.net.Uri
import com.dorvano.finance.gfcore.wrapper.ImageWrapper

data class GFCArdTransactionItemAction(
    val title: String? = null,
    val imageUrl: ImageWrapper? = null,
    val deeplink: List<Uri>? = null,
)
