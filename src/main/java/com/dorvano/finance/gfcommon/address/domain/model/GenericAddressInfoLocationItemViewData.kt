/*
 * Pairs an optional title and subtitle for one location entry.
 */
package com.dorvano.finance.gfcommon.address.domain.model

import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class GenericAddressInfoLocationItemViewData(
    val title: TextWrapper?,
    val subTitle: TextWrapper?
)
