package com.dorvano.getirtaxi.domain.usecase.chat

import com.dorvano.getirtaxi.di.IoDispatcher
import com.dorvano.getirtaxi.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Written from GetUnreadChatMessageInfoUseCase_Factory (repository, then the IO dispatcher). It
 * holds only its dependencies: no caller in the tree calls a member of it yet.
 */
class GetUnreadChatMessageInfoUseCase @Inject constructor(
    private val userRepository: UserRepository,
    @IoDispatcher private val coroutineDispatcher: CoroutineDispatcher
)
