/*
 * Gson-mapped fee entry carrying a title, image link, description and a list of fee item layers;
 * any field is null when its key is absent.
 */
package com.dorvano.market.api.model

import com.dorvano.core.domain.model.business.GetirMergeCheckoutFeeItemBO
import com.google.gson.annotations.SerializedName

data class GetirMergeCheckoutFeeInfo(

    @SerializedName("title")
    val title: String?,

    @SerializedName("imageUrl")
    val imageUrL: String?,
    
    @SerializedName("description")
    val description: String?,

    @SerializedName("layers")
    val layers: List<GetirMergeCheckoutFeeItemBO>?
)
