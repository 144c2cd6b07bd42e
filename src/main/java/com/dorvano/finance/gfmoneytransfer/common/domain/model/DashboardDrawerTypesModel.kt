/*
 * Groups a list of transfer types of one subtype T under an optional title.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model

import com.dorvano.finance.gfcore.wrapper.TextWrapper

data class DashboardDrawerTypesModel<T : com.dorvano.finance.gfmoneytransfer.common.domain.model.TransferType>(
    val title: TextWrapper? = null,
    val types: List<T>
)
