/*
 * Adds one optional InvoiceBO to BaseResponseModel.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.core.domain.model.business.InvoiceBO
import com.google.gson.annotations.SerializedName

class CheckVknResponseModel(
    @SerializedName("data")
    val invoiceBO: InvoiceBO? = null
) : BaseResponseModel()
