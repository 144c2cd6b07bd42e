/*
 * Carries an InvoiceOptions payload in data, on top of the shared BaseResponseModel base class.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class InvoiceCountryResponseModel(
        val data: InvoiceOptions
) : BaseResponseModel()
