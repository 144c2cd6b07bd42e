/*
 * Holds one footer description string, treated as a ResponseModel.
 */
package com.dorvano.subscription.data.model.response.core

import com.dorvano.commonlibrary.data.response.ResponseModel

data class FooterResponseModel(
        val description: String
) : ResponseModel
