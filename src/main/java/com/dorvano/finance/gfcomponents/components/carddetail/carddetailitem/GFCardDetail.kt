/*
 * Carries the optional display fields of one card's detail: masked number, an amount plus its text
 * form, a titled total limit, bottom text with title, and a button.
 */
package com.dorvano.finance.gfcomponents.components.carddetail.carddetailitem

import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.ProductInfoItemButtonModel
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData

data class GFCardDetail(
    val maskedCardNumber: String?,
    val getirMoney: GFAmountViewData?,
    val getirMoneyStr: String?,
    val totalLimit: GFAmountInfo?,
    val bottomText: String?,
    val bottomTextTitle: String?,
    val buttonModel: ProductInfoItemButtonModel?,
)
