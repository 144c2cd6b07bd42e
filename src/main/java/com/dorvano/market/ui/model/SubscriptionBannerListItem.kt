/*
 * Banner list item that carries only the callback run on click.
 */
package com.dorvano.market.ui.model

import com.dorvano.commonlibrary.domain.model.UIModel

data class SubscriptionBannerListItem(val clickAction: () -> Unit) : UIModel
