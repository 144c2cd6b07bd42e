package com.dorvano.getirtaxi.domain.usecase.chat

import com.dorvano.getirtaxi.domain.model.chat.message.UnreadMessageInfo
import com.dorvano.getirtaxi.domain.repository.UserRepository
import javax.inject.Inject

/**
 * Counts one more unread message for the trip. A stored count for another trip is replaced, so the
 * count starts again at 1.
 */
class IncreaseUnreadMessageInfoUseCase @Inject constructor(
    private val userRepository: UserRepository
) {
    fun increaseUnreadCount(tripId: String) {
        val current = userRepository.getUnreadMessageInfo()
        val count = if (current != null && current.tripId == tripId) current.count + 1 else 1
        userRepository.setUnreadMessageInfo(UnreadMessageInfo(count = count, tripId = tripId))
    }
}
