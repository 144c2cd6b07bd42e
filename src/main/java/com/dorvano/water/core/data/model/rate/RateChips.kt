/*
 * Pairs an id, title and reason with a list of star integers, all nullable.
 */
package com.dorvano.water.core.data.model.rate

import com.dorvano.commonlibrary.data.response.ResponseModel

data class RateChips(
        val id: String?,
        val title: String?,
        val reason: String?,
        val stars: List<Int>?
) : ResponseModel
