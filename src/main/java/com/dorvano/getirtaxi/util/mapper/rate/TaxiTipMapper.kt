/*
 * Converts a courier tip response into its business object. mapCourierTip copies the title and
 * message and passes the custom-amount block and the option list to the two helpers below.
 */
package com.dorvano.getirtaxi.util.mapper.rate

import com.dorvano.core.domain.model.business.CourierTipBO
import com.dorvano.core.domain.model.business.TipCustomAmountBO
import com.dorvano.core.domain.model.business.TipOptionBO
import com.dorvano.getirtaxi.data.model.rate.CourierTip
import com.dorvano.getirtaxi.data.model.rate.TipAmountList
import com.dorvano.getirtaxi.data.model.rate.TipCustomAmount

class TaxiTipMapper {

    fun mapCourierTip(courierTip: CourierTip): CourierTipBO {
        return CourierTipBO(courierTip.title, courierTip.message, mapTipCustomAmount(courierTip.tipCustomAmount), mapTipAmountList(courierTip.tipAmountList))
    }

    /**
     * A null list gives an empty ArrayList. Each option keeps its amountText, and its amount is
     * stored as the text that toString returns.
     */
    fun mapTipAmountList(tipAmountList: List<TipAmountList>?): ArrayList<TipOptionBO> {
        val newArray: ArrayList<TipOptionBO> = arrayListOf()
        tipAmountList?.forEach {
            newArray.add(TipOptionBO(it.amountText, it.amount.toString()))
        }
        return newArray
    }

    /**
     * A null input still returns a default-constructed TipCustomAmountBO. The four fields are
     * copied only when the input is present.
     */
    fun mapTipCustomAmount(tipCustomAmount: TipCustomAmount?): TipCustomAmountBO {
        return TipCustomAmountBO().apply {
            if (tipCustomAmount != null) {
                this.amountHint = tipCustomAmount.amountHint
                this.amountSeparator = tipCustomAmount.amountSeparator
                this.amountSymbol = tipCustomAmount.amountSymbol
                this.amountTitle = tipCustomAmount.amountTitle
            }
        }
    }

}
