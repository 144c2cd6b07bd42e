/*
 * Wraps a non-null invoice URL so it can travel as a UIModel.
 */
package com.dorvano.water.temp.domain.model.orderdetail

import com.dorvano.commonlibrary.domain.model.UIModel

data class InvoiceUrlUIModel(
        val invoiceUrl: String) : UIModel
