/*
 * Fills SubscriptionManageMemberActivity's injected fields from three providers. injectMembers
 * first sets the base activity's theme preference provider through
 * GetirBaseActivity_MembersInjector. It then assigns a lazily resolved payment helper and the view
 * model factory. The static inject methods only write the activity's fields, so they can be called
 * on their own with any values.
 */
package com.dorvano.subscription.ui.managemember;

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

/**
 * Records that one injected dependency carries the CommonPaymentHelper qualifier, matching the
 * annotation on injectPaymentHelper.
 */
@QualifierMetadata({"com.dorvano.core.injection.dependencies.CommonPaymentHelper"})
@DaggerGenerated
public final class SubscriptionManageMemberActivity_MembersInjector implements MembersInjector<SubscriptionManageMemberActivity> {
  // All three providers are read only inside injectMembers. Each injection takes fresh values from
  // them.
  public final Provider<ThemePreferenceProvider> themePreferenceProvider;

  public final Provider<PaymentHelper> paymentHelperProvider;

  public final Provider<SubscriptionManageMemberViewModel.Factory> viewModelFactoryProvider;

  public SubscriptionManageMemberActivity_MembersInjector(
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<SubscriptionManageMemberViewModel.Factory> viewModelFactoryProvider) {
    this.themePreferenceProvider = themePreferenceProvider;
    this.paymentHelperProvider = paymentHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SubscriptionManageMemberActivity> create(
      Provider<ThemePreferenceProvider> themePreferenceProvider,
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<SubscriptionManageMemberViewModel.Factory> viewModelFactoryProvider) {
    return new SubscriptionManageMemberActivity_MembersInjector(themePreferenceProvider, paymentHelperProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SubscriptionManageMemberActivity instance) {
    // The theme preference provider is a field of the base activity, so it is set through the base
    // class's own injector rather than here.
    GetirBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProvider.get());
    // DoubleCheck.lazy defers the provider. The first get() on the Lazy creates the PaymentHelper,
    // and later calls return that same instance, so nothing is built at injection time.
    injectPaymentHelper(instance, DoubleCheck.lazy(paymentHelperProvider));
    // The factory itself is fetched eagerly. The view model is built later through it, once a
    // PaymentHelper is available.
    injectSubscriptionManageMemberViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // The qualifier selects the PaymentHelper binding marked CommonPaymentHelper rather than any
  // unqualified one.
  @CommonPaymentHelper
  @InjectedFieldSignature("com.dorvano.subscription.ui.managemember.SubscriptionManageMemberActivity.paymentHelper")
  public static void injectPaymentHelper(SubscriptionManageMemberActivity instance,
      Lazy<PaymentHelper> paymentHelper) {
    instance.paymentHelper = paymentHelper;
  }

  @InjectedFieldSignature("com.dorvano.subscription.ui.managemember.SubscriptionManageMemberActivity.subscriptionManageMemberViewModelFactory")
  public static void injectSubscriptionManageMemberViewModelFactory(SubscriptionManageMemberActivity instance,
      SubscriptionManageMemberViewModel.Factory viewModelFactory) {
    instance.subscriptionManageMemberViewModelFactory = viewModelFactory;
  }
}
