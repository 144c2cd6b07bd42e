/*
 * Mutable, non-Parcelable holder whose title, description and sentences stay null until set.
 */
package com.dorvano.getirfood.domain.model.dto

class GetCriteriaDTO {
    var title: String? = null
    var description: String? = null
    var sentences: ArrayList<String>? = null
}
