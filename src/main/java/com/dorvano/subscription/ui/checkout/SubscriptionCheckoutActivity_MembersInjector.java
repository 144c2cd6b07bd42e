/*
 * Injects SubscriptionCheckoutActivity's fields from three Providers. injectMembers first sets the
 * theme preference through the base activity's members injector, then sets the payment helper as a
 * lazily resolved value, then sets the checkout view model factory. Each static inject method
 * writes one field directly and can be called on its own. The payment helper binding is the one
 * under the CommonPaymentHelper qualifier.
 */
package com.dorvano.subscription.ui.checkout;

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
public final class SubscriptionCheckoutActivity_MembersInjector implements MembersInjector<SubscriptionCheckoutActivity> {
  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public final Provider<PaymentHelper> paymentHelperProvider;

  public final Provider<SubscriptionCheckoutViewModel.Factory> viewModelFactoryProvider;

  public SubscriptionCheckoutActivity_MembersInjector(
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<SubscriptionCheckoutViewModel.Factory> viewModelFactoryProvider) {
    this.themePreferenceProvider = themePreferenceProvider;
    this.paymentHelperProvider = paymentHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SubscriptionCheckoutActivity> create(
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<SubscriptionCheckoutViewModel.Factory> viewModelFactoryProvider) {
    return new SubscriptionCheckoutActivity_MembersInjector(themePreferenceProvider, paymentHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SubscriptionCheckoutActivity instance) {
    // The theme preference field belongs to the base activity, so that class's injector writes it
    // instead of this one.
    GetirBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProvider.get());
    // DoubleCheck.lazy delays resolving PaymentHelper until the activity first calls get() on the
    // Lazy. Later calls return that same instance, even if the Provider would hand out new ones.
    injectPaymentHelper(instance, DoubleCheck.lazy(paymentHelperProvider));
    // Unlike the payment helper, the view model factory is resolved at once, during injection.
    injectSubscriptionCheckoutViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.subscription.ui.checkout.SubscriptionCheckoutActivity.paymentHelper")
  @CommonPaymentHelper
  public static void injectPaymentHelper(SubscriptionCheckoutActivity instance,
      Lazy<PaymentHelper> paymentHelperLazy) {
    instance.paymentHelper = paymentHelperLazy;
  }

  @InjectedFieldSignature("com.dorvano.subscription.ui.checkout.SubscriptionCheckoutActivity.subscriptionCheckoutViewModelFactory")
  public static void injectSubscriptionCheckoutViewModelFactory(SubscriptionCheckoutActivity instance,
      SubscriptionCheckoutViewModel.Factory viewModelFactory) {
    instance.subscriptionCheckoutViewModelFactory = viewModelFactory;
  }
}
