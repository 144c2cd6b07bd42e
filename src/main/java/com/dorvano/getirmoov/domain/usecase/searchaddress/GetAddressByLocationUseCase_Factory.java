/*
 * Supplies GetAddressByLocationUseCase objects to Dagger's graph. It is built on providers for a
 * MoovRepository, a MoovGetAddressByLocationUIMapper and a CoroutineDispatcher. The factory stores
 * those providers once. On each get it resolves them and passes the three objects to newInstance,
 * which runs the use case constructor with the same argument order.
 */
package com.dorvano.getirmoov.domain.usecase.searchaddress;

import com.dorvano.getirmoov.domain.mapper.MoovGetAddressByLocationUIMapper;
import com.dorvano.getirmoov.domain.repository.MoovRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger reads the named qualifier to decide which CoroutineDispatcher binding fills the qualified
 * parameter. No scope is recorded, so no instance is retained between requests.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetAddressByLocationUseCase_Factory implements Factory<GetAddressByLocationUseCase> {
  public final Provider<MoovRepository> repositoryProvider;

  public final Provider<MoovGetAddressByLocationUIMapper> addressByLocationMapperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetAddressByLocationUseCase_Factory(Provider<MoovRepository> repositoryProvider,
      Provider<MoovGetAddressByLocationUIMapper> addressByLocationMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.addressByLocationMapperProvider = addressByLocationMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAddressByLocationUseCase get() {
    // All three providers are asked for values on every call, in argument order, so each call
    // yields a new use case. Null results are not rejected here.
    return newInstance(repositoryProvider.get(), addressByLocationMapperProvider.get(), dispatcherProvider.get());
  }

  /**
   * Equivalent to calling the public constructor; offered as a static entry point.
   */
  public static GetAddressByLocationUseCase_Factory create(
      Provider<MoovRepository> repositoryProvider,
      Provider<MoovGetAddressByLocationUIMapper> addressByLocationMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAddressByLocationUseCase_Factory(repositoryProvider, addressByLocationMapperProvider, dispatcherProvider);
  }

  /**
   * Constructs the use case directly, so dependencies can be supplied without providers, for
   * example in tests.
   */
  public static GetAddressByLocationUseCase newInstance(MoovRepository repository,
      MoovGetAddressByLocationUIMapper addressByLocationMapper, CoroutineDispatcher dispatcher) {
    return new GetAddressByLocationUseCase(repository, addressByLocationMapper, dispatcher);
  }
}
