/*
 * Holds one payment error's code, title and description; each may be null.
 */
package com.dorvano.subscription.ui.model.management

import com.dorvano.commonlibrary.domain.model.UIModel

data class SubscriptionClientPaymentErrorUIModel(
    val description: String?,
    val errorCode: String?,
    val title: String?
) : UIModel
