/*
 * Supplies SaveAccessInfoUseCase instances to Dagger from five providers: session, base URL, user
 * and device repositories, plus a CoroutineDispatcher. The constructor and create only store the
 * providers. Each get() resolves all five in that fixed order and passes them to newInstance,
 * which calls the use case constructor with the same argument order.
 */
package com.dorvano.subscription.domain.usecase.core;

import com.dorvano.subscription.domain.repository.SubscriptionBaseURLRepository;
import com.dorvano.subscription.domain.repository.SubscriptionDeviceRepository;
import com.dorvano.subscription.domain.repository.SubscriptionSessionRepository;
import com.dorvano.subscription.domain.repository.SubscriptionUserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded here, so every request produces a new use case. The qualifier metadata
 * selects the dispatcher binding.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveAccessInfoUseCase_Factory implements Factory<SaveAccessInfoUseCase> {
  // The five provider fields are assigned once in the constructor and are read only in get().
  public final Provider<SubscriptionSessionRepository> sessionRepositoryProvider;

  public final Provider<SubscriptionBaseURLRepository> baseURLRepositoryProvider;

  public final Provider<SubscriptionUserRepository> userRepositoryProvider;

  public final Provider<SubscriptionDeviceRepository> deviceRepositoryProvider;

  // The dispatcher provider is listed last in the fields, the constructor, create and newInstance
  // alike.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SaveAccessInfoUseCase_Factory(
      Provider<SubscriptionSessionRepository> sessionRepositoryProvider,
      Provider<SubscriptionBaseURLRepository> baseURLRepositoryProvider,
      Provider<SubscriptionUserRepository> userRepositoryProvider,
      Provider<SubscriptionDeviceRepository> deviceRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.baseURLRepositoryProvider = baseURLRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SaveAccessInfoUseCase get() {
    // Java evaluates these arguments left to right: session, base URL, user, device, then
    // dispatcher. If one provider throws, the later providers are not called and no use case is
    // built. Each successful call returns a separate instance.
    return newInstance(sessionRepositoryProvider.get(), baseURLRepositoryProvider.get(), userRepositoryProvider.get(), deviceRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SaveAccessInfoUseCase_Factory create(
      Provider<SubscriptionSessionRepository> sessionRepositoryProvider,
      Provider<SubscriptionBaseURLRepository> baseURLRepositoryProvider,
      Provider<SubscriptionUserRepository> userRepositoryProvider,
      Provider<SubscriptionDeviceRepository> deviceRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Keeps the same five-argument order as the constructor, so the providers land in the matching
    // fields.
    return new SaveAccessInfoUseCase_Factory(sessionRepositoryProvider, baseURLRepositoryProvider, userRepositoryProvider, deviceRepositoryProvider, dispatcherProvider);
  }

  public static SaveAccessInfoUseCase newInstance(SubscriptionSessionRepository sessionRepository,
      SubscriptionBaseURLRepository baseURLRepository, SubscriptionUserRepository userRepository,
      SubscriptionDeviceRepository deviceRepository, CoroutineDispatcher dispatcher) {
    // Arguments are forwarded positionally and must follow the SaveAccessInfoUseCase constructor
    // order, session through dispatcher. The four repository types are distinct, so a swap among
    // them would not compile.
    return new SaveAccessInfoUseCase(sessionRepository, baseURLRepository, userRepository, deviceRepository, dispatcher);
  }
}
