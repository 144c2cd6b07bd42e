/*
 * Builds CampaignDetailViewModel instances from three providers: the campaign-detail use case, the
 * announcement-details use case and the event helper. get() pulls one value from each provider on
 * every call and passes them to newInstance, which calls the ViewModel constructor with the same
 * argument order. create() is the static way to build the factory from providers. The factory
 * holds nothing but those providers, so it can serve any number of get() calls.
 */
package com.dorvano.moov.campaign.impl.presentation;

import com.dorvano.moov.campaign.impl.domain.usecase.GetAnnouncementDetailsUseCase;
import com.dorvano.moov.campaign.impl.domain.usecase.GetCampaignDetailUseCase;
import com.dorvano.moov.campaign.shared.MoovCampaignEventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CampaignDetailViewModel_Factory implements Factory<CampaignDetailViewModel> {
  public final Provider<GetCampaignDetailUseCase> getCampaignDetailUseCaseProvider;

  public final Provider<GetAnnouncementDetailsUseCase> getAnnouncementDetailsUseCaseProvider;

  public final Provider<MoovCampaignEventHelper> eventHelperProvider;

  public CampaignDetailViewModel_Factory(
      Provider<GetCampaignDetailUseCase> getCampaignDetailUseCaseProvider,
      Provider<GetAnnouncementDetailsUseCase> getAnnouncementDetailsUseCaseProvider,
      Provider<MoovCampaignEventHelper> eventHelperProvider) {
    this.getCampaignDetailUseCaseProvider = getCampaignDetailUseCaseProvider;
    this.getAnnouncementDetailsUseCaseProvider = getAnnouncementDetailsUseCaseProvider;
    this.eventHelperProvider = eventHelperProvider;
  }

  @Override
  public CampaignDetailViewModel get() {
    // Every call asks each provider again, so whether two ViewModels share a dependency depends on
    // how that provider is scoped.
    return newInstance(getCampaignDetailUseCaseProvider.get(), getAnnouncementDetailsUseCaseProvider.get(), eventHelperProvider.get());
  }

  public static CampaignDetailViewModel_Factory create(
      Provider<GetCampaignDetailUseCase> getCampaignDetailUseCaseProvider,
      Provider<GetAnnouncementDetailsUseCase> getAnnouncementDetailsUseCaseProvider,
      Provider<MoovCampaignEventHelper> eventHelperProvider) {
    return new CampaignDetailViewModel_Factory(getCampaignDetailUseCaseProvider, getAnnouncementDetailsUseCaseProvider, eventHelperProvider);
  }

  // Takes ready dependencies, so a caller can build the ViewModel without any providers; the
  // argument order must match the constructor.
  public static CampaignDetailViewModel newInstance(
      GetCampaignDetailUseCase getCampaignDetailUseCase,
      GetAnnouncementDetailsUseCase getAnnouncementDetailsUseCase,
      MoovCampaignEventHelper eventHelper) {
    return new CampaignDetailViewModel(getCampaignDetailUseCase, getAnnouncementDetailsUseCase, eventHelper);
  }
}
