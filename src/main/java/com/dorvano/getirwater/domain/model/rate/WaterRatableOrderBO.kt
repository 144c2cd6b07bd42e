/*
 * Holds one order that may be rated, with optional brand, payment date and charged-amount text.
 */
package com.dorvano.getirwater.domain.model.rate

import java.util.Date

class WaterRatableOrderBO(var id: String, var isRateable: Boolean?, var brand: Brand?, var paymentDate: Date?, var totalChargedAmountText: String?){
    class Brand(val brandLogoUrl: String?, val brandName: String?, val id: String?)
}
