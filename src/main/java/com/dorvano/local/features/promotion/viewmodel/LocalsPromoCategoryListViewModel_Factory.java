/*
 * Builds LocalsPromoCategoryListViewModel for Dagger in two steps. It constructs the view model
 * from four dependencies, then injects a client repository field declared in the shared artisan
 * base view model. The factory keeps five providers, one per dependency. create() sets up the
 * factory, get() runs construction followed by field injection, and newInstance performs
 * construction alone.
 */
package com.dorvano.local.features.promotion.viewmodel;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.util.helper.NotificationSettingsHelper;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider;
import com.dorvano.local.features.promotion.domain.usacase.LocalPromoCategoryUseCase;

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
    "rawtypes"
})
public final class LocalsPromoCategoryListViewModel_Factory implements Factory<LocalsPromoCategoryListViewModel> {
  // The doubled name comes from the dependency type, ArtisanRepositoryProvider, wrapped in a
  // Dagger Provider.
  public final Provider<ArtisanRepositoryProvider> artisanRepositoryProviderProvider;

  public final Provider<LocalPromoCategoryUseCase> localPromoCategoryUseCaseProvider;

  public final Provider<NotificationSettingsHelper> notificationSettingsHelperProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  // Not a constructor argument; used only for the field injection after construction.
  public final Provider<ClientRepository> clientRepositoryProvider;

  public LocalsPromoCategoryListViewModel_Factory(
      Provider<ArtisanRepositoryProvider> artisanRepositoryProviderProvider,
      Provider<LocalPromoCategoryUseCase> localPromoCategoryUseCaseProvider,
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.artisanRepositoryProviderProvider = artisanRepositoryProviderProvider;
    this.localPromoCategoryUseCaseProvider = localPromoCategoryUseCaseProvider;
    this.notificationSettingsHelperProvider = notificationSettingsHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public LocalsPromoCategoryListViewModel get() {
    // Constructor arguments come first: repository provider, category use case, notification
    // helper, analytics helper.
    LocalsPromoCategoryListViewModel instance = newInstance(artisanRepositoryProviderProvider.get(), localPromoCategoryUseCaseProvider.get(), notificationSettingsHelperProvider.get(), analyticsHelperProvider.get());
    // Runs after the constructor returns, so the view model's constructor and initializers cannot
    // rely on the client repository field yet. Skipping this step would leave the field unset for
    // every view model this factory creates.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    return instance;
  }

  public static LocalsPromoCategoryListViewModel_Factory create(
      Provider<ArtisanRepositoryProvider> artisanRepositoryProviderProvider,
      Provider<LocalPromoCategoryUseCase> localPromoCategoryUseCaseProvider,
      Provider<NotificationSettingsHelper> notificationSettingsHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new LocalsPromoCategoryListViewModel_Factory(artisanRepositoryProviderProvider, localPromoCategoryUseCaseProvider, notificationSettingsHelperProvider, analyticsHelperProvider, clientRepositoryProvider);
  }

  // Performs construction only; a caller using this directly must set the client repository
  // itself, since newInstance does not.
  public static LocalsPromoCategoryListViewModel newInstance(
      ArtisanRepositoryProvider artisanRepositoryProvider,
      LocalPromoCategoryUseCase localPromoCategoryUseCase,
      NotificationSettingsHelper notificationSettingsHelper, AnalyticsHelper analyticsHelper) {
    return new LocalsPromoCategoryListViewModel(artisanRepositoryProvider, localPromoCategoryUseCase, notificationSettingsHelper, analyticsHelper);
  }
}
