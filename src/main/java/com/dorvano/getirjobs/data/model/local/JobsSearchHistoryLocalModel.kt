/*
 * Wraps a nullable list of strings in a value-compared data class.
 */
package com.dorvano.getirjobs.data.model.local

data class JobsSearchHistoryLocalModel(
    val list: List<String>?
)
