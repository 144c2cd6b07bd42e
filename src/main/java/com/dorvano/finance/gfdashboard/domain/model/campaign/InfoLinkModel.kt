/*
 * Holds optional left, right and link texts, a link seal id, a document string and a clickable
 * flag; the nullable Boolean leaves "unset" distinct from false.
 */
package com.dorvano.finance.gfdashboard.domain.model.campaign

import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class InfoLinkModel(
    val leftText: TextWrapper? = null,
    val rightText: TextWrapper? = null,
    val linkText: TextWrapper? = null,
    val linkSealId: String? = null,
    val base64Document: String? = null,
    val clickable: Boolean? = null
)
