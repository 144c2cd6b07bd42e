/*
 * Builds ArtisanReturnDetailViewModel instances for Dagger from six providers. Five feed the
 * constructor through newInstance. The sixth, the client repository, is set on the base view
 * model's field after construction. get() asks every provider for a value each time it runs, so
 * one factory can serve many view model creations. The argument order here puts the detail use
 * case first and the repository provider second, unlike the create-return factory.
 */
package com.dorvano.local.returnorder.ui.fragment.demanddetail;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider;
import com.dorvano.local.returnorder.domain.usecase.CancelReturnUseCase;
import com.dorvano.local.returnorder.domain.usecase.GetReturnDetailUseCase;
import com.dorvano.local.returnorder.domain.usecase.SetChangeSlotUseCase;
import com.dorvano.local.returnorder.domain.usecase.SetDeliveryServiceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtisanReturnDetailViewModel_Factory implements Factory<ArtisanReturnDetailViewModel> {
  /**
   * Provider fields are read only inside get(), so creating the factory costs nothing beyond
   * storing references.
   */
  public final Provider<GetReturnDetailUseCase> getReturnDetailUseCaseProvider;

  public final Provider<ArtisanRepositoryProvider> artisanRepositoryProvider;

  public final Provider<SetDeliveryServiceUseCase> setDeliveryServiceUseCaseProvider;

  public final Provider<SetChangeSlotUseCase> setChangeSlotUseCaseProvider;

  public final Provider<CancelReturnUseCase> cancelReturnUseCaseProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public ArtisanReturnDetailViewModel_Factory(
      Provider<GetReturnDetailUseCase> getReturnDetailUseCaseProvider,
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider,
      Provider<SetDeliveryServiceUseCase> setDeliveryServiceUseCaseProvider,
      Provider<SetChangeSlotUseCase> setChangeSlotUseCaseProvider,
      Provider<CancelReturnUseCase> cancelReturnUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    this.getReturnDetailUseCaseProvider = getReturnDetailUseCaseProvider;
    this.artisanRepositoryProvider = artisanRepositoryProvider;
    this.setDeliveryServiceUseCaseProvider = setDeliveryServiceUseCaseProvider;
    this.setChangeSlotUseCaseProvider = setChangeSlotUseCaseProvider;
    this.cancelReturnUseCaseProvider = cancelReturnUseCaseProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
  }

  @Override
  public ArtisanReturnDetailViewModel get() {
    // Values are taken in the order newInstance declares them: detail use case, repository
    // provider, delivery service, change slot, cancel.
    ArtisanReturnDetailViewModel instance = newInstance(getReturnDetailUseCaseProvider.get(), artisanRepositoryProvider.get(), setDeliveryServiceUseCaseProvider.get(), setChangeSlotUseCaseProvider.get(), cancelReturnUseCaseProvider.get());
    // Must run after construction. This is the same call as in
    // ArtisanReturnDetailViewModel_MembersInjector, so both paths fill the base field identically.
    ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
    return instance;
  }

  /**
   * Static entry used when the graph is wired. It only stores the providers and resolves nothing.
   */
  public static ArtisanReturnDetailViewModel_Factory create(
      Provider<GetReturnDetailUseCase> getReturnDetailUseCaseProvider,
      Provider<ArtisanRepositoryProvider> artisanRepositoryProvider,
      Provider<SetDeliveryServiceUseCase> setDeliveryServiceUseCaseProvider,
      Provider<SetChangeSlotUseCase> setChangeSlotUseCaseProvider,
      Provider<CancelReturnUseCase> cancelReturnUseCaseProvider,
      Provider<ClientRepository> clientRepositoryProvider) {
    return new ArtisanReturnDetailViewModel_Factory(getReturnDetailUseCaseProvider, artisanRepositoryProvider, setDeliveryServiceUseCaseProvider, setChangeSlotUseCaseProvider, cancelReturnUseCaseProvider, clientRepositoryProvider);
  }

  /**
   * Constructs without field injection. The client repository is not set here, so direct callers
   * must also run the base injector.
   */
  public static ArtisanReturnDetailViewModel newInstance(
      GetReturnDetailUseCase getReturnDetailUseCase,
      ArtisanRepositoryProvider artisanRepositoryProvider,
      SetDeliveryServiceUseCase setDeliveryServiceUseCase,
      SetChangeSlotUseCase setChangeSlotUseCase, CancelReturnUseCase cancelReturnUseCase) {
    return new ArtisanReturnDetailViewModel(getReturnDetailUseCase, artisanRepositoryProvider, setDeliveryServiceUseCase, setChangeSlotUseCase, cancelReturnUseCase);
  }
}
