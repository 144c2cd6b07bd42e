/*
 * Reports a tap on a mix-and-match text link with its promo id and adapter position.
 */
package com.dorvano.market.feature.productlisting.viewholder

interface MixAndMatchTextLinkClickListener {
    fun onTextLinkClick(promoId: String?, adapterPosition: Int)
}
