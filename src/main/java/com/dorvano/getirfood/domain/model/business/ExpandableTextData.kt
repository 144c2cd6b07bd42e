/*
 * Show and hide texts, nullable yet defaulting to empty strings.
 */
package com.dorvano.getirfood.domain.model.business

data class ExpandableTextData(val showText: String? = "", val hideText: String? = "")
