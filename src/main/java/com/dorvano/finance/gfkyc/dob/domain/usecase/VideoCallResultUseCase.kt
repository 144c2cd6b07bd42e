/*
 * Fetches the result of a video call from the video agent repository. The request type is Unit
 * because the call needs no input, and build returns the repository's flow of GFData-wrapped
 * VideoCallResultModel without changing it.
 */
package com.dorvano.finance.gfkyc.dob.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfkyc.dob.domain.model.VideoCallResultModel
import com.dorvano.finance.gfkyc.dob.domain.repository.VideoAgentRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class VideoCallResultUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val repository: VideoAgentRepository
) : BaseRequestUseCase<Unit, VideoCallResultModel>(dispatcher) {
    override fun build(req: Unit): Flow<GFData<VideoCallResultModel>> {
        return repository.getVideoCallResult()
    }
}
