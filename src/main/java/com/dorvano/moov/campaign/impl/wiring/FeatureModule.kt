/*
 * Supplies the six campaign use cases to the application-wide Hilt graph. Each provider builds its
 * implementation from the same two inputs: the CampaignRepository and the CoroutineDispatcher
 * marked @IODispatcher, both bound elsewhere in the graph. No provider has a scope annotation, so
 * Dagger runs the provider again for every injection and no use-case instance is shared.
 */
package com.dorvano.moov.campaign.impl.wiring

import com.dorvano.moov.campaign.impl.domain.repository.CampaignRepository
import com.dorvano.moov.campaign.impl.domain.usecase.CheckVoucherCodeUseCase
import com.dorvano.moov.campaign.impl.domain.usecase.CheckVoucherCodeUseCaseImpl
import com.dorvano.moov.campaign.impl.domain.usecase.GetAnnouncementDetailsUseCase
import com.dorvano.moov.campaign.impl.domain.usecase.GetAnnouncementDetailsUseCaseImpl
import com.dorvano.moov.campaign.impl.domain.usecase.GetAnnouncementsUseCase
import com.dorvano.moov.campaign.impl.domain.usecase.GetAnnouncementsUseCaseImpl
import com.dorvano.moov.campaign.impl.domain.usecase.GetCampaignDetailUseCase
import com.dorvano.moov.campaign.impl.domain.usecase.GetCampaignDetailUseCaseImpl
import com.dorvano.moov.campaign.impl.domain.usecase.GetCampaignsInfoUseCase
import com.dorvano.moov.campaign.impl.domain.usecase.GetCampaignsInfoUseCaseImpl
import com.dorvano.moov.campaign.impl.domain.usecase.GetJustForMeUseCase
import com.dorvano.moov.campaign.impl.domain.usecase.GetJustForMeUseCaseImpl
import com.dorvano.moov.core.api.IODispatcher
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Installed in SingletonComponent, so these bindings can be reached from every narrower Hilt
 * component, including activities.
 */
@Module
@InstallIn(SingletonComponent::class)
object FeatureModule {

    @Provides
    fun provideGetCampaignsInfoUseCase(
        repository: CampaignRepository,
        @IODispatcher
        dispatcher: CoroutineDispatcher
    ): GetCampaignsInfoUseCase =
        GetCampaignsInfoUseCaseImpl(repository, dispatcher)

    @Provides
    fun provideGetJustForMeUseCase(
        repository: CampaignRepository,
        @IODispatcher
        dispatcher: CoroutineDispatcher
    ): GetJustForMeUseCase =
        GetJustForMeUseCaseImpl(repository, dispatcher)

    @Provides
    fun provideGetAnnouncementsUseCase(
        repository: CampaignRepository,
        @IODispatcher
        dispatcher: CoroutineDispatcher
    ): GetAnnouncementsUseCase =
        GetAnnouncementsUseCaseImpl(repository, dispatcher)

    @Provides
    fun provideGetAnnouncementDetailsUseCase(
        repository: CampaignRepository,
        @IODispatcher
        dispatcher: CoroutineDispatcher
    ): GetAnnouncementDetailsUseCase =
        GetAnnouncementDetailsUseCaseImpl(repository, dispatcher)

    @Provides
    fun provideCheckVoucherCodeUseCase(
        repository: CampaignRepository,
        @IODispatcher
        dispatcher: CoroutineDispatcher
    ): CheckVoucherCodeUseCase =
        CheckVoucherCodeUseCaseImpl(repository, dispatcher)

    /**
     * Each provider returns the interface type, so callers depend only on the interface and
     * swapping the implementation changes just this line.
     */
    @Provides
    fun provideGetCampaignDetailUseCase(
        repository: CampaignRepository,
        @IODispatcher
        dispatcher: CoroutineDispatcher
    ): GetCampaignDetailUseCase =
        GetCampaignDetailUseCaseImpl(repository, dispatcher)
}
