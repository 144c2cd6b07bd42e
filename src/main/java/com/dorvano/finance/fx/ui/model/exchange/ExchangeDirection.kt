package com.dorvano.finance.fx.ui.model.exchange

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Direction of an FX exchange trade: PURCHASE or SALE.
 */
@Parcelize
enum class ExchangeDirection : Parcelable {
    /**
     * ExchangeParams yields PURCHASE only when name equals its routeKey.
     */
    PURCHASE,
    SALE
}
