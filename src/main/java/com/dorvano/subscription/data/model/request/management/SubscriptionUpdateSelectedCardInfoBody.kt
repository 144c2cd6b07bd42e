/*
 * Card details nested in the selected-card request body; every field is nullable and mutable, so
 * any may be absent.
 */
package com.dorvano.subscription.data.model.request.management

data class SubscriptionUpdateSelectedCardInfoBody(var bankIca: String?, var cardId: String?, var cardName: String?, var cardNo: String?, var cardStatus: String?,
                                                  var eftCode: String?,
                                                  var isMasterPass: Boolean?, var productName: String?)
