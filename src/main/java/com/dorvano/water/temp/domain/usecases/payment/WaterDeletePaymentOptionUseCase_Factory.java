/*
 * Creates WaterDeletePaymentOptionUseCase objects from two other payment use cases plus a
 * dispatcher, all taken from providers at each get(). When those providers are
 * WaterDeleteCardUseCase_Factory and WaterUnlinkBkmAccountUseCase_Factory, one get() here also
 * runs their get() methods. Building this use case then resolves the whole dependency tree beneath
 * it.
 */
package com.dorvano.water.temp.domain.usecases.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class WaterDeletePaymentOptionUseCase_Factory implements Factory<WaterDeletePaymentOptionUseCase> {
  public final Provider<WaterDeleteCardUseCase> deleteCardUseCaseProvider;

  public final Provider<WaterUnlinkBkmAccountUseCase> unlinkBkmAccountUseCaseProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public WaterDeletePaymentOptionUseCase_Factory(
      Provider<WaterDeleteCardUseCase> deleteCardUseCaseProvider,
      Provider<WaterUnlinkBkmAccountUseCase> unlinkBkmAccountUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.deleteCardUseCaseProvider = deleteCardUseCaseProvider;
    this.unlinkBkmAccountUseCaseProvider = unlinkBkmAccountUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WaterDeletePaymentOptionUseCase get() {
    // The card-deletion use case is resolved first, then BKM unlinking, then the dispatcher. If
    // the first provider throws, the later ones are never called.
    return newInstance(deleteCardUseCaseProvider.get(), unlinkBkmAccountUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static WaterDeletePaymentOptionUseCase_Factory create(
      Provider<WaterDeleteCardUseCase> deleteCardUseCaseProvider,
      Provider<WaterUnlinkBkmAccountUseCase> unlinkBkmAccountUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new WaterDeletePaymentOptionUseCase_Factory(deleteCardUseCaseProvider, unlinkBkmAccountUseCaseProvider, dispatcherProvider);
  }

  /**
   * Takes the two nested use cases already built, so no provider runs and no nested factory is
   * triggered.
   */
  public static WaterDeletePaymentOptionUseCase newInstance(WaterDeleteCardUseCase deleteCardUseCase,
      WaterUnlinkBkmAccountUseCase unlinkBkmAccountUseCase, CoroutineDispatcher dispatcher) {
    return new WaterDeletePaymentOptionUseCase(deleteCardUseCase, unlinkBkmAccountUseCase, dispatcher);
  }
}
