/*
 * Supplies GetAccessInfoUseCase to Dagger from five providers: TokenRepository, BaseURLRepository,
 * UserRepository, DeviceRepository, and the CoroutineDispatcher bound under the IoDispatcher
 * qualifier in the annotation. Construction through either the constructor or create() stores the
 * providers without resolving them. get() pulls one value from each provider and hands them to
 * newInstance, the single place where the use case constructor is invoked.
 */
package com.dorvano.getirtaxi.domain.usecase.home;

import com.dorvano.getirtaxi.domain.repository.BaseURLRepository;
import com.dorvano.getirtaxi.domain.repository.DeviceRepository;
import com.dorvano.getirtaxi.domain.repository.TokenRepository;
import com.dorvano.getirtaxi.domain.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.IoDispatcher")
@DaggerGenerated
public final class GetAccessInfoUseCase_Factory implements Factory<GetAccessInfoUseCase> {
  public final Provider<TokenRepository> tokenRepositoryProvider;

  public final Provider<BaseURLRepository> baseURLRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<DeviceRepository> deviceRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Parameter order here, in create() and in newInstance is token, base URL, user, device,
   * dispatcher. Every type is distinct, so a swapped argument fails to compile rather than wiring
   * the wrong dependency.
   */
  public GetAccessInfoUseCase_Factory(Provider<TokenRepository> tokenRepositoryProvider,
      Provider<BaseURLRepository> baseURLRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.baseURLRepositoryProvider = baseURLRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetAccessInfoUseCase get() {
    // All five providers are resolved on each call, in argument order from token repository
    // through to dispatcher. A fresh use case results every time; any sharing of the repositories
    // comes from their providers' scopes.
    return newInstance(tokenRepositoryProvider.get(), baseURLRepositoryProvider.get(), userRepositoryProvider.get(), deviceRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetAccessInfoUseCase_Factory create(
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<BaseURLRepository> baseURLRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetAccessInfoUseCase_Factory(tokenRepositoryProvider, baseURLRepositoryProvider, userRepositoryProvider, deviceRepositoryProvider, dispatcherProvider);
  }

  /**
   * Direct construction path for callers outside the object graph, such as tests that supply their
   * own repositories and dispatcher.
   */
  public static GetAccessInfoUseCase newInstance(TokenRepository tokenRepository,
      BaseURLRepository baseURLRepository, UserRepository userRepository,
      DeviceRepository deviceRepository, CoroutineDispatcher dispatcher) {
    return new GetAccessInfoUseCase(tokenRepository, baseURLRepository, userRepository, deviceRepository, dispatcher);
  }
}
