/*
 * Has the same nullable fields as RateChips, including a list of star integers.
 */
package com.dorvano.water.core.data.model.rate

import com.dorvano.commonlibrary.data.response.ResponseModel

data class RateComments(
        val id: String?,
        val title: String?,
        val reason: String?,
        val stars: List<Int>?
) : ResponseModel
