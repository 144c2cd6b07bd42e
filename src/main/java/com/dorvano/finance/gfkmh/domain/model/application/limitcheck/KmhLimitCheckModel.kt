/*
 * Bundles a limit amount string with optional title and subtitle text, all defaulting to null.
 */
package com.dorvano.finance.gfkmh.domain.model.application.limitcheck

import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class KmhLimitCheckModel(
    val limitAmount: String? = null,
    val title: TextWrapper? = null,
    val subTitle: TextWrapper? = null
)
