/*
 * Wires the post-order notification feature into the singleton Hilt graph. The repository is built
 * on the shared gateway data store, and the mapper has no dependencies. The use case combines both
 * with the IO dispatcher. Consumers ask for the abstract PostOrderNotificationUseCase and receive
 * a PostOrderNotificationUseCaseImpl.
 */
package com.dorvano.common.services.features.postordernotification

import com.dorvano.common.services.datastore.ClientApiGatewayDataStore
import com.dorvano.commonlibrary.di.module.GetirIoDispatcher
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
class PostOrderNotificationFeatureModule {

    @Provides
    @Singleton
    fun providePostOrderNotificationRepository(
        dataStore: ClientApiGatewayDataStore
    ): PostOrderNotificationRepository {
        return PostOrderNotificationRepository(
            dataStore
        )
    }

    @Provides
    @Singleton
    fun providePostOrderNotificationUIMapper(
    ): PostOrderNotificationUIMapper {
        return PostOrderNotificationUIMapper()
    }

    @Provides
    @Singleton
    fun providePostOrderNotificationUseCase(
        repository: PostOrderNotificationRepository,
        @GetirIoDispatcher coroutineDispatcher: CoroutineDispatcher,
        uiMapper: PostOrderNotificationUIMapper
    ): PostOrderNotificationUseCase {
        return PostOrderNotificationUseCaseImpl(
            repository,
            coroutineDispatcher,
            uiMapper
        )
    }
}
