/*
 * Builds SaveAccessInfoUseCase objects for Dagger from the same five dependencies as the
 * access-info getter: TokenRepository, BaseURLRepository, UserRepository, DeviceRepository, and
 * the IoDispatcher-qualified CoroutineDispatcher. The providers are held in final fields and left
 * unresolved until get() runs. get() then passes one value from each to newInstance, the only
 * place the use case constructor is called.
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
public final class SaveAccessInfoUseCase_Factory implements Factory<SaveAccessInfoUseCase> {
  public final Provider<TokenRepository> tokenRepositoryProvider;

  public final Provider<BaseURLRepository> baseURLRepositoryProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<DeviceRepository> deviceRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Argument order is token, base URL, user, device, dispatcher, and it is repeated exactly in
   * create(), get() and newInstance. Because every type is distinct, the compiler catches any
   * reordering.
   */
  public SaveAccessInfoUseCase_Factory(Provider<TokenRepository> tokenRepositoryProvider,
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
  public SaveAccessInfoUseCase get() {
    // Each call queries all five providers left to right and constructs a fresh use case. If any
    // provider is null, the NullPointerException is thrown here and not when the factory is
    // created.
    return newInstance(tokenRepositoryProvider.get(), baseURLRepositoryProvider.get(), userRepositoryProvider.get(), deviceRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SaveAccessInfoUseCase_Factory create(
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<BaseURLRepository> baseURLRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SaveAccessInfoUseCase_Factory(tokenRepositoryProvider, baseURLRepositoryProvider, userRepositoryProvider, deviceRepositoryProvider, dispatcherProvider);
  }

  /**
   * Direct construction path that skips the providers. It is useful when all four repositories and
   * the dispatcher are already available.
   */
  public static SaveAccessInfoUseCase newInstance(TokenRepository tokenRepository,
      BaseURLRepository baseURLRepository, UserRepository userRepository,
      DeviceRepository deviceRepository, CoroutineDispatcher dispatcher) {
    return new SaveAccessInfoUseCase(tokenRepository, baseURLRepository, userRepository, deviceRepository, dispatcher);
  }
}
