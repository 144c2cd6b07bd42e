/*
 * Fills the injected fields of SubscriptionPaymentOptionsActivity from three providers.
 * injectMembers first sets the theme preference provider, then the payment helper, then the
 * ViewModel factory. The static inject methods write a single field each and can also be called on
 * their own.
 */
package com.dorvano.subscription.ui.paymentoptions;

import com.dorvano.common.util.helper.PaymentHelper;
import com.dorvano.commonlibrary.ui.base.GetirBaseActivity_MembersInjector;
import com.dorvano.core.injection.dependencies.CommonPaymentHelper;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata("com.dorvano.core.injection.dependencies.CommonPaymentHelper")
@DaggerGenerated
public final class SubscriptionPaymentOptionsActivity_MembersInjector implements MembersInjector<SubscriptionPaymentOptionsActivity> {
  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public final Provider<PaymentHelper> paymentHelperProvider;

  public final Provider<SubscriptionPaymentOptionsViewModel.Factory> viewModelFactoryProvider;

  public SubscriptionPaymentOptionsActivity_MembersInjector(
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<SubscriptionPaymentOptionsViewModel.Factory> viewModelFactoryProvider) {
    this.themePreferenceProvider = themePreferenceProvider;
    this.paymentHelperProvider = paymentHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SubscriptionPaymentOptionsActivity> create(
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<SubscriptionPaymentOptionsViewModel.Factory> viewModelFactoryProvider) {
    return new SubscriptionPaymentOptionsActivity_MembersInjector(themePreferenceProvider, paymentHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SubscriptionPaymentOptionsActivity instance) {
    // The base activity's field is set through that class's own members injector, so this class
    // does not touch the field directly.
    GetirBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProvider.get());
    // DoubleCheck.lazy postpones the payment helper lookup until the activity first calls get() on
    // the Lazy, and then returns that same instance on later calls.
    injectPaymentHelper(instance, DoubleCheck.lazy(paymentHelperProvider));
    // The factory is resolved now, but the ViewModel is built only later, when create is called on
    // the factory with a payment helper.
    injectSubscriptionPaymentOptionsViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The CommonPaymentHelper qualifier selects which PaymentHelper binding fills this field,
   * matching the class-level QualifierMetadata.
   */
  @CommonPaymentHelper
  @InjectedFieldSignature("com.dorvano.subscription.ui.paymentoptions.SubscriptionPaymentOptionsActivity.paymentHelper")
  public static void injectPaymentHelper(SubscriptionPaymentOptionsActivity instance,
      Lazy<PaymentHelper> paymentHelper) {
    // Assigns the field directly, so it must be visible from this package.
    instance.paymentHelper = paymentHelper;
  }

  @InjectedFieldSignature("com.dorvano.subscription.ui.paymentoptions.SubscriptionPaymentOptionsActivity.subscriptionPaymentOptionsViewModelFactory")
  public static void injectSubscriptionPaymentOptionsViewModelFactory(SubscriptionPaymentOptionsActivity instance,
      SubscriptionPaymentOptionsViewModel.Factory viewModelFactory) {
    instance.subscriptionPaymentOptionsViewModelFactory = viewModelFactory;
  }
}
