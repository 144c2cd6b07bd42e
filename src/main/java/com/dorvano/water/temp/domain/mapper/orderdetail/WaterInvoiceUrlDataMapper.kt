/*
 * Wraps the invoice URL from an order detail response in a UI model.
 */
package com.dorvano.water.temp.domain.mapper.orderdetail

import com.dorvano.commonlibrary.domain.mapper.UIMapper
import com.dorvano.water.core.data.model.orderdetail.InvoiceUrlData
import com.dorvano.water.temp.domain.model.orderdetail.InvoiceUrlUIModel
import javax.inject.Inject

class WaterInvoiceUrlDataMapper @Inject constructor() : UIMapper<InvoiceUrlData?, InvoiceUrlUIModel> {

    override fun mapToUIModel(responseModel: InvoiceUrlData?): InvoiceUrlUIModel {
        // Never returns null: a null response or a null URL both give an empty invoiceUrl.
        return InvoiceUrlUIModel(
            invoiceUrl = responseModel?.invoiceUrl.orEmpty()
        )
    }
}
