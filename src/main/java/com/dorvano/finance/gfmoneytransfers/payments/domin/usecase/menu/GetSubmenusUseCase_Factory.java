/*
 * Constructs GetSubmenusUseCase for Dagger, pairing a coroutine dispatcher with a MenuRepository,
 * both taken from providers. Construction goes through newInstance, which get calls after
 * resolving the providers in argument order, dispatcher then repository.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.menu;

import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.MenuRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class GetSubmenusUseCase_Factory implements Factory<GetSubmenusUseCase> {
  /**
   * Read on every get call, so whether the same dispatcher comes back each time depends on how its
   * binding is scoped elsewhere in the graph, not on this factory.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<MenuRepository> repositoryProvider;

  public GetSubmenusUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MenuRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSubmenusUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static GetSubmenusUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MenuRepository> repositoryProvider) {
    return new GetSubmenusUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Builds the use case straight from ready values, with no provider lookup.
   */
  public static GetSubmenusUseCase newInstance(CoroutineDispatcher dispatcher,
      MenuRepository repository) {
    return new GetSubmenusUseCase(dispatcher, repository);
  }
}
