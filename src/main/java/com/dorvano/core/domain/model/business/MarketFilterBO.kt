/*
 * One market filter from a response, with its choosable options; every field may be null.
 */
package com.dorvano.core.domain.model.business

import com.dorvano.commonlibrary.data.response.ResponseModel

data class MarketFilterBO(
    val type : Int?,
    val slug : String?,
    val name : String?,
    val selectionMethod : Int?,
    val isSingleSelection : Boolean?,
    val options : List<MarketFilterOptionBO>?
) : ResponseModel
