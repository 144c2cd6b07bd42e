/*
 * Runs the post-order notification fetch through safeUseCaseCall and turns the response into a UI
 * model with PostOrderNotificationUIMapper. The result is returned as the Resource that
 * safeUseCaseCall produces.
 */
package com.dorvano.common.services.features.postordernotification

import com.dorvano.common.services.datastore.response.PostOrderNotificationResponse
import com.dorvano.common.services.features.postordernotification.model.ui.PostOrderNotificationUIModel
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import com.dorvano.commonlibrary.domain.model.UIDetail
import com.dorvano.commonlibrary.extensions.safeUseCaseCall
import kotlinx.coroutines.CoroutineDispatcher

/**
 * ioDispatcher is kept as a property and is also handed to the PostOrderNotificationUseCase
 * constructor.
 */
class PostOrderNotificationUseCaseImpl(
    val repository: PostOrderNotificationRepository,
    @GetirIoDispatcher
    val ioDispatcher: CoroutineDispatcher,
    val uiMapper: PostOrderNotificationUIMapper
) : PostOrderNotificationUseCase(
    ioDispatcher
) {
    /**
     * The fetch is passed as a lambda, so safeUseCaseCall decides when it runs. mapResponse is
     * passed as a function reference.
     */
    override suspend fun getExecutable(input: Param): Resource<UIDetail<PostOrderNotificationUIModel>> {
        return safeUseCaseCall({
            // screenType, orderId and domainType from Param are passed to the repository in that
            // order.
            repository.fetchPostOrderNotification(input.screenType, input.orderId, input.domainType)
        }, ::mapResponse)
    }

    /**
     * Delegates to uiMapper, so a null response still maps to a default model rather than null.
     */
    private fun mapResponse(response: PostOrderNotificationResponse?): PostOrderNotificationUIModel? {
        return uiMapper.mapToUIModel(response)
    }
}
