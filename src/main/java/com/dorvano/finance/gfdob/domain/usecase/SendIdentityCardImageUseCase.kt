/*
 * Sends an identity card image. The wrapped request goes unchanged to the identity image
 * repository, and that repository's flow of wrapped results is returned. The use case adds no
 * validation or mapping of its own.
 */
package com.dorvano.finance.gfdob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdob.data.api.model.request.SendIdentityCardImageRequest
import com.dorvano.finance.gfdob.domain.model.SendIdentityCardImageModel
import com.dorvano.finance.gfdob.domain.repository.IdentityImageRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class SendIdentityCardImageUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val identityImageRepository: IdentityImageRepository,
) : BaseRequestUseCase<SendIdentityCardImageUseCase.Request, SendIdentityCardImageModel>(dispatcher) {

    override fun build(req: Request): Flow<GFData<SendIdentityCardImageModel>> =
        identityImageRepository.sendIdentityCardImage(req.request)

    /**
     * Holds the data-layer request object as it is; the caller must build it completely before
     * invoking the use case.
     */
    data class Request(val request: SendIdentityCardImageRequest)
}
