/*
 * Gson response model whose nested data object carries the evaluation criteria list for a review
 * screen.
 */
package com.dorvano.getirfood.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.getirfood.domain.model.business.CriteriaBO
import com.google.gson.annotations.SerializedName

class GetEvaluationCriteriaReviewsResponseModel : BaseResponseModel() {
    @SerializedName("data")
    var data: Data? = null

    class Data {
        /**
         * The JSON key criteriaData differs from the property name criteria, so Gson maps it by
         * annotation.
         */
        @SerializedName("criteriaData")
        var criteria: ArrayList<CriteriaBO>? = null
    }

}
