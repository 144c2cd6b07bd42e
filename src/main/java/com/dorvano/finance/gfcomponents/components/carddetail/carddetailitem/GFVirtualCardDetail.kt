package com.dorvano.finance.gfcomponents.components.carddetail.carddetailitem

import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.ProductInfoItemButtonModel

/**
 * Virtual card item in detail component
 *
 * @property cardNumber Card number value
 * @property expireDate Card expire date value
 * @property expireDateTitle Card expire date title
 * @property securityCode Card security code value
 * @property securityCodeTitle Card security code title
 * @property availableAccountBalance Available account balance info
 * @property singleVirtual Single virtual card info
 * @property isMasked Card hidden/masked state
 * @property buttonModel Button model data
 */
data class GFVirtualCardDetail(
    val cardNumber: String?,
    val expireDate: String?,
    val expireDateTitle: String?,
    val securityCode: String?,
    val securityCodeTitle: String?,
    val availableAccountBalance: GFAmountInfo?,
    val singleVirtual: GFSingleVirtual?,
    val isMasked: Boolean?,
    val buttonModel: ProductInfoItemButtonModel?
)
