/*
 * Assembles CreateReturnRequestUseCase objects from four Providers: the return service repository,
 * the create return request UI model mapper, the result decider and a CoroutineDispatcher. The
 * qualifier metadata names the qualifier those injected parameters carry, so the graph has to bind
 * a matching qualified value. The constructor only stores the Providers and create() wraps it.
 * Each get() reads all four Providers in a fixed order and passes the results to newInstance,
 * which calls the use case constructor.
 */
package com.dorvano.local.returnorder.domain.usecase;

import com.dorvano.local.returnorder.domain.decider.ArtisanCreateReturnRequestResultDecider;
import com.dorvano.local.returnorder.domain.mapper.ArtisanCreateReturnRequestUIModelMapper;
import com.dorvano.local.returnorder.domain.repository.ArtisanReturnServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@ScopeMetadata
public final class CreateReturnRequestUseCase_Factory implements Factory<CreateReturnRequestUseCase> {
  public final Provider<ArtisanReturnServiceRepository> repositoryProvider;

  public final Provider<ArtisanCreateReturnRequestUIModelMapper> mapperProvider;

  public final Provider<ArtisanCreateReturnRequestResultDecider> deciderProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CreateReturnRequestUseCase_Factory(
      Provider<ArtisanReturnServiceRepository> repositoryProvider,
      Provider<ArtisanCreateReturnRequestUIModelMapper> mapperProvider,
      Provider<ArtisanCreateReturnRequestResultDecider> deciderProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.deciderProvider = deciderProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CreateReturnRequestUseCase get() {
    // The Providers are read in the order repository, mapper, decider, dispatcher, and this order
    // must match newInstance's parameters, because mapper and decider swapped would fail to
    // compile only if their types differ.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), deciderProvider.get(), dispatcherProvider.get());
  }

  public static CreateReturnRequestUseCase_Factory create(
      Provider<ArtisanReturnServiceRepository> repositoryProvider,
      Provider<ArtisanCreateReturnRequestUIModelMapper> mapperProvider,
      Provider<ArtisanCreateReturnRequestResultDecider> deciderProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CreateReturnRequestUseCase_Factory(repositoryProvider, mapperProvider, deciderProvider, dispatcherProvider);
  }

  public static CreateReturnRequestUseCase newInstance(ArtisanReturnServiceRepository repository,
      ArtisanCreateReturnRequestUIModelMapper mapper, ArtisanCreateReturnRequestResultDecider decider,
      CoroutineDispatcher dispatcher) {
    // Lets callers with ready-made dependencies build the use case without any Providers; it does
    // no extra checks on its arguments.
    return new CreateReturnRequestUseCase(repository, mapper, decider, dispatcher);
  }
}
