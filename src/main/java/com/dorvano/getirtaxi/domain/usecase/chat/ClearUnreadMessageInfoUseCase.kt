package com.dorvano.getirtaxi.domain.usecase.chat

import com.dorvano.getirtaxi.domain.repository.UserRepository
import javax.inject.Inject

/**
 * Drops the stored unread chat state, so no trip shows unread messages afterwards.
 */
class ClearUnreadMessageInfoUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    fun execute() {
        userRepository.setUnreadMessageInfo(null)
    }
}
