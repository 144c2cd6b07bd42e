/*
 * Creates announcement detail view models from a single communication repository provider. get()
 * resolves the provider and passes the result to newInstance, which calls the view model
 * constructor directly.
 */
package com.dorvano.features.communication.ui.announcement;

import com.dorvano.features.communication.ui.base.CommunicationRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CommunicationAnnouncementDetailViewModel_Factory implements Factory<CommunicationAnnouncementDetailViewModel> {
  public final Provider<CommunicationRepositoryProvider> communicationRepositoryProvider;

  public CommunicationAnnouncementDetailViewModel_Factory(
      Provider<CommunicationRepositoryProvider> communicationRepositoryProvider) {
    this.communicationRepositoryProvider = communicationRepositoryProvider;
  }

  @Override
  public CommunicationAnnouncementDetailViewModel get() {
    // The provider is resolved on every get(), so view models share a repository only if that
    // binding returns the same instance.
    return newInstance(communicationRepositoryProvider.get());
  }

  /**
   * Wraps the provider without calling it, so nothing is resolved until get().
   */
  public static CommunicationAnnouncementDetailViewModel_Factory create(
      Provider<CommunicationRepositoryProvider> communicationRepositoryProvider) {
    return new CommunicationAnnouncementDetailViewModel_Factory(communicationRepositoryProvider);
  }

  public static CommunicationAnnouncementDetailViewModel newInstance(
      CommunicationRepositoryProvider communicationRepository) {
    return new CommunicationAnnouncementDetailViewModel(communicationRepository);
  }
}
