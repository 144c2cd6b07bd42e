/*
 * Holds popular search keywords and a title, both nullable, defaulting to null.
 */
package com.dorvano.core.api.model

import java.util.ArrayList

data class GlobalSearchKeywordsResponseData(
    val popularKeywords: ArrayList<String>? = null,
    val title: String? = null
)
