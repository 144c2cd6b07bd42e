/*
 * Subclasses BaseResponseModel, adding one non-null data field that holds a TicketFlowResponseData
 * payload.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class TicketFlowResponseModel(val data : TicketFlowResponseData) : BaseResponseModel()
