/*
 * Fills the injectable fields of a WaterPaymentOptionsActivity from six providers. Four of them
 * feed base activity fields through BaseWaterActivity_MembersInjector. The other two, the payment
 * helper and the view model factory, are written directly into fields of the activity. Every
 * injectMembers call asks each provider for a value, so whether the same object is reused across
 * activities depends on how each provider was built.
 */
package com.dorvano.water.temp.features.paymentoptions;

import com.dorvano.common.util.helper.PaymentHelper;
import com.dorvano.core.injection.dependencies.CommonPaymentHelper;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.water.api.WaterApi;
import com.dorvano.water.core.ui.base.BaseWaterActivity_MembersInjector;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Records the CommonPaymentHelper qualifier also placed on injectPaymentHelper, so the payment
 * helper supplied is the one bound under that qualifier rather than an unqualified PaymentHelper.
 */
@QualifierMetadata("com.dorvano.core.injection.dependencies.CommonPaymentHelper")
@DaggerGenerated
public final class WaterPaymentOptionsActivity_MembersInjector implements MembersInjector<WaterPaymentOptionsActivity> {
  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<WaterApi> waterApiProvider;

  public final Provider<PaymentHelper> paymentHelperProvider;

  public final Provider<WaterPaymentOptionsViewModel.Factory> viewModelFactoryProvider;

  public WaterPaymentOptionsActivity_MembersInjector(
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<Logger> loggerProvider,
      Provider<WaterApi> waterApiProvider, Provider<PaymentHelper> paymentHelperProvider,
      Provider<WaterPaymentOptionsViewModel.Factory> viewModelFactoryProvider) {
    this.themePreferenceProvider = themePreferenceProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.loggerProvider = loggerProvider;
    this.waterApiProvider = waterApiProvider;
    this.paymentHelperProvider = paymentHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry that only forwards its six providers to the constructor in the same order.
   */
  public static MembersInjector<WaterPaymentOptionsActivity> create(
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<Logger> loggerProvider,
      Provider<WaterApi> waterApiProvider, Provider<PaymentHelper> paymentHelperProvider,
      Provider<WaterPaymentOptionsViewModel.Factory> viewModelFactoryProvider) {
    return new WaterPaymentOptionsActivity_MembersInjector(themePreferenceProvider, resourceHelperProvider, loggerProvider, waterApiProvider, paymentHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WaterPaymentOptionsActivity instance) {
    // Base activity fields are set first, in this order, and the two subclass fields afterwards.
    BaseWaterActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProvider.get());
    BaseWaterActivity_MembersInjector.injectResourceHelper(instance, resourceHelperProvider.get());
    BaseWaterActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseWaterActivity_MembersInjector.injectWaterApi(instance, waterApiProvider.get());
    injectPaymentHelper(instance, paymentHelperProvider.get());
    // The factory stored here builds a view model from a PaymentHelper, as
    // WaterPaymentOptionsViewModel_Factory_Impl.create shows.
    injectPaymentViewModelFactor(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static and writing the field directly, so the paymentHelper field of the activity must not be
   * private.
   */
  @CommonPaymentHelper
  @InjectedFieldSignature("com.dorvano.water.temp.features.paymentoptions.WaterPaymentOptionsActivity.paymentHelper")
  public static void injectPaymentHelper(WaterPaymentOptionsActivity instance,
      PaymentHelper paymentHelper) {
    instance.paymentHelper = paymentHelper;
  }

  /**
   * Writes the field named paymentViewModelFactor, the name given in the signature annotation;
   * renaming the field requires changing both.
   */
  @InjectedFieldSignature("com.dorvano.water.temp.features.paymentoptions.WaterPaymentOptionsActivity.paymentViewModelFactor")
  public static void injectPaymentViewModelFactor(WaterPaymentOptionsActivity instance,
      WaterPaymentOptionsViewModel.Factory viewModelFactory) {
    instance.paymentViewModelFactor = viewModelFactory;
  }
}
