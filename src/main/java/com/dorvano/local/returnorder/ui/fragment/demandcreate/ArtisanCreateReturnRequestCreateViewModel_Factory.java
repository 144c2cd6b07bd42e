/*
 * Builds ArtisanCreateReturnRequestCreateViewModel instances for Dagger from four providers. Three
 * of them feed the constructor through newInstance. The fourth, the client repository, is set
 * afterwards on the field declared by the base view model. The client repository is therefore only
 * present once the constructor has returned, never inside it. create() only stores the providers,
 * so no dependency is resolved until get() runs.
 */
package com.dorvano.local.returnorder.ui.fragment.demandcreate;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider;
import com.dorvano.local.returnorder.domain.usecase.GetReturnInfoRequestUseCase;
import com.dorvano.local.returnorder.domain.usecase.SetDeliveryServiceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtisanCreateReturnRequestCreateViewModel_Factory implements Factory<ArtisanCreateReturnRequestCreateViewModel> {
  public final Provider<ArtisanRepositoryProvider> artisanRepositoryProvider;

  public final Provider<GetReturnInfoRequestUseCase> getReturnInfoRequestUseCaseProvider;

  public final Provider<SetDeliveryServiceUseCase> setDeliveryServiceUseCaseProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public ArtisanCreateReturnRequestCreateViewModel_Factory(
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider,
      Provider<GetReturnInfoRequestUseCase> getReturnInfoRequestUseCaseProvider,
      Provider<SetDeliveryServiceUseCase> setDeliveryServiceUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.artisanRepositoryProvider = artisanRepositoryProvider;
    this.getReturnInfoRequestUseCaseProvider = getReturnInfoRequestUseCaseProvider;
    this.setDeliveryServiceUseCaseProvider = setDeliveryServiceUseCaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public ArtisanCreateReturnRequestCreateViewModel get() {
    // Every provider is asked once per get() call. Whether that gives a new object or a shared one
    // depends on the binding's scope in the component, not on this factory.
    ArtisanCreateReturnRequestCreateViewModel instance = newInstance(artisanRepositoryProvider.get(), getReturnInfoRequestUseCaseProvider.get(), setDeliveryServiceUseCaseProvider.get());
    // Field injection has to follow construction. This is the same call that
    // ArtisanCreateReturnRequestCreateViewModel_MembersInjector makes, so both paths fill the base
    // field the same way.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    return instance;
  }

  public static ArtisanCreateReturnRequestCreateViewModel_Factory create(
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider,
      Provider<GetReturnInfoRequestUseCase> getReturnInfoRequestUseCaseProvider,
      Provider<SetDeliveryServiceUseCase> setDeliveryServiceUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ArtisanCreateReturnRequestCreateViewModel_Factory(artisanRepositoryProvider, getReturnInfoRequestUseCaseProvider, setDeliveryServiceUseCaseProvider, clientRepositoryProvider);
  }

  /**
   * Plain constructor call with no field injection. A caller using this directly must also run the
   * base injector to get the client repository set.
   */
  public static ArtisanCreateReturnRequestCreateViewModel newInstance(
      ArtisanRepositoryProvider artisanRepositoryProvider,
      GetReturnInfoRequestUseCase getReturnInfoRequestUseCase,
      SetDeliveryServiceUseCase setDeliveryServiceUseCase) {
    return new ArtisanCreateReturnRequestCreateViewModel(artisanRepositoryProvider, getReturnInfoRequestUseCase, setDeliveryServiceUseCase);
  }
}
