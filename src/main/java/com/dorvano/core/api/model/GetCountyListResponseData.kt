/*
 * Holds an optional list of strings in countyList, which is null unless set.
 */
package com.dorvano.core.api.model

import java.util.ArrayList

data class GetCountyListResponseData(
    val countyList: ArrayList<String>? = null
)
