/*
 * Response to adding a card, built on the shared base response, carrying its Adyen action under
 * data.
 */
package com.dorvano.core.api.model

import com.dorvano.common.api.model.base.BaseResponseModel

data class AdyenAddCardResponseModel (val data: Data) : BaseResponseModel()
