package com.dorvano.finance.gfcomponents.components.carddetail

/**
 * Marker for the card detail item models; GFCardDetailItemViewData in the carddetailitem package
 * implements it, so it cannot be sealed here.
 */
interface DetailItemData
