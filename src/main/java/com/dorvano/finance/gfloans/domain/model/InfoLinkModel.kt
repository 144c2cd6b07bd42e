/*
 * Groups optional left, right and link texts with a seal ID, a Base64 document and a clickable
 * flag.
 */
package com.dorvano.finance.gfloans.domain.model

import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class InfoLinkModel(
    val leftText: TextWrapper? = null,
    val rightText: TextWrapper? = null,
    val linkText: TextWrapper? = null,
    val linkSealId: String? = null,
    val base64Document: String? = null,
    val clickable: Boolean? = null
)
