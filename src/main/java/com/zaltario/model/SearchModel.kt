/*
 * Plain pair of nullable hint text and a filter-and-sort string.
 */
package com.zaltario.model

data class SearchModel(val searchHintText: String?, val filterAndSort: String?)
