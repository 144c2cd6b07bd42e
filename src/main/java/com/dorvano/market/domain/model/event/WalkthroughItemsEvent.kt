/*
 * Walkthrough-loading states; Error's code defaults to null, so `Error()` needs no argument, and
 * only Success carries data.
 */
package com.dorvano.market.domain.model.event

import com.dorvano.core.domain.model.business.WalkthroughBO

interface WalkthroughItemsEvent {
    data object Loading : WalkthroughItemsEvent
    data class Error(val errorCode: Int? = null) : WalkthroughItemsEvent
    data class Success(val walkthroughBO: WalkthroughBO) : WalkthroughItemsEvent
}
