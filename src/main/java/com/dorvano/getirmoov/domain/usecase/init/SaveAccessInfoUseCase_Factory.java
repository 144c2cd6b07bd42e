/*
 * Supplies the access-info use case to Dagger from five providers: token, base-URL, user and
 * device repositories plus a coroutine dispatcher. create wraps them in a factory. get resolves
 * each provider once and forwards all five values through newInstance to the use case constructor.
 * This factory has the widest dependency set in the package, so every one of these bindings must
 * exist in the graph before the use case can be injected.
 */
package com.dorvano.getirmoov.domain.usecase.init;

import com.dorvano.getirmoov.domain.repository.MoovBaseURLRepository;
import com.dorvano.getirmoov.domain.repository.MoovDeviceRepository;
import com.dorvano.getirmoov.domain.repository.MoovTokenRepository;
import com.dorvano.getirmoov.domain.repository.MoovUserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The binding is unscoped, so it is rebuilt per injection. The listed qualifier belongs to one of
 * the five injected dependencies, and a value must be bound under it.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveAccessInfoUseCase_Factory implements Factory<SaveAccessInfoUseCase> {
  public final Provider<MoovTokenRepository> tokenRepositoryProvider;

  public final Provider<MoovBaseURLRepository> baseURLRepositoryProvider;

  public final Provider<MoovUserRepository> userRepositoryProvider;

  public final Provider<MoovDeviceRepository> deviceRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // Only stores the five providers; none of them is called until get.
  public SaveAccessInfoUseCase_Factory(Provider<MoovTokenRepository> tokenRepositoryProvider,
      Provider<MoovBaseURLRepository> baseURLRepositoryProvider,
      Provider<MoovUserRepository> userRepositoryProvider,
      Provider<MoovDeviceRepository> deviceRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.baseURLRepositoryProvider = baseURLRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Resolution runs in declaration order (token, base-URL, user, device, dispatcher), and a new
  // use case results from each call. If one provider throws, the use case is not built and the
  // providers after it are not asked.
  @Override
  public SaveAccessInfoUseCase get() {
    return newInstance(tokenRepositoryProvider.get(), baseURLRepositoryProvider.get(), userRepositoryProvider.get(), deviceRepositoryProvider.get(), dispatcherProvider.get());
  }

  // Static entry point that wires the five providers into a new factory. Parameter order matches
  // the constructor.
  public static SaveAccessInfoUseCase_Factory create(
      Provider<MoovTokenRepository> tokenRepositoryProvider,
      Provider<MoovBaseURLRepository> baseURLRepositoryProvider,
      Provider<MoovUserRepository> userRepositoryProvider,
      Provider<MoovDeviceRepository> deviceRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SaveAccessInfoUseCase_Factory(tokenRepositoryProvider, baseURLRepositoryProvider, userRepositoryProvider, deviceRepositoryProvider, dispatcherProvider);
  }

  // Every parameter has a distinct type. Even so, the order here and in get must follow the use
  // case constructor, since values are passed positionally.
  public static SaveAccessInfoUseCase newInstance(MoovTokenRepository tokenRepository,
      MoovBaseURLRepository baseURLRepository, MoovUserRepository userRepository,
      MoovDeviceRepository deviceRepository, CoroutineDispatcher dispatcher) {
    return new SaveAccessInfoUseCase(tokenRepository, baseURLRepository, userRepository, deviceRepository, dispatcher);
  }
}
