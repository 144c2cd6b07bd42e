/*
 * Declares the feature's use case contract as a SingleUseCase that takes a Param and produces a
 * UIDetail of the UI model, handing the dispatcher to the base class.
 */
package com.dorvano.common.services.features.postordernotification

import com.dorvano.common.services.features.postordernotification.model.ui.PostOrderNotificationUIModel
import com.dorvano.commonlibrary.domain.model.UIDetail
import com.dorvano.commonlibrary.domain.usecase.base.SingleUseCase
import kotlinx.coroutines.CoroutineDispatcher

abstract class PostOrderNotificationUseCase(ioDispatcher: CoroutineDispatcher)
    : SingleUseCase<PostOrderNotificationUseCase.Param, UIDetail<PostOrderNotificationUIModel>>(ioDispatcher) {
    data class Param(
        val screenType: Int,
        val orderId: String,
        val domainType: Int
    )
}
