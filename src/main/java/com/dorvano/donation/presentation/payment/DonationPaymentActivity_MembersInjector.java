/*
 * Fills the injectable fields of the donation payment activity from four providers that are held
 * from construction onward. injectMembers sets the theme provider through the base activity's own
 * injector. It wraps the payment helper provider in a lazy double-checked holder, so the helper is
 * built only when the activity first asks for it. The view model factory and exception handler are
 * resolved at once. Each static inject method assigns one field directly, so those activity fields
 * must be accessible from this package.
 */
package com.dorvano.donation.presentation.payment;

import com.dorvano.common.util.helper.PaymentHelper;
import com.dorvano.commonlibrary.components.ExceptionHandler;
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

@DaggerGenerated
@QualifierMetadata({"com.dorvano.core.injection.dependencies.CommonPaymentHelper"})
public final class DonationPaymentActivity_MembersInjector implements MembersInjector<DonationPaymentActivity> {
    public final Provider<ThemePreferenceProvider> themePreferenceProvider;

    public final Provider<PaymentHelper> paymentHelperProvider;

    public final Provider<DonationPaymentViewModel.Factory> paymentViewModelFactoryProvider;

    public final Provider<ExceptionHandler> exceptionHandlerProvider;

    public DonationPaymentActivity_MembersInjector(
            Provider<ThemePreferenceProvider> themePreferenceProvider,
            Provider<PaymentHelper> paymentHelperProvider,
            Provider<DonationPaymentViewModel.Factory> paymentViewModelFactoryProvider,
            Provider<ExceptionHandler> exceptionHandlerProvider) {
        this.themePreferenceProvider = themePreferenceProvider;
        this.paymentHelperProvider = paymentHelperProvider;
        this.paymentViewModelFactoryProvider = paymentViewModelFactoryProvider;
        this.exceptionHandlerProvider = exceptionHandlerProvider;
    }

    // Static entry point that only calls the constructor; no provider is resolved until
    // injectMembers runs.
    public static MembersInjector<DonationPaymentActivity> create(
            Provider<ThemePreferenceProvider> themePreferenceProvider,
            Provider<PaymentHelper> paymentHelperProvider,
            Provider<DonationPaymentViewModel.Factory> paymentViewModelFactoryProvider,
            Provider<ExceptionHandler> exceptionHandlerProvider) {
        return new DonationPaymentActivity_MembersInjector(themePreferenceProvider, paymentHelperProvider, paymentViewModelFactoryProvider, exceptionHandlerProvider);
    }

    @Override
    public void injectMembers(DonationPaymentActivity instance) {
        // The theme preference field is declared on the base activity, so the base activity's
        // injector sets it rather than a method of this class.
        GetirBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProvider.get());
        // DoubleCheck.lazy defers calling get() on the provider until the activity calls get() on
        // the Lazy. It then caches that one instance for every later call on the same Lazy.
        injectPaymentHelper(instance, DoubleCheck.lazy(paymentHelperProvider));
        injectPaymentViewModelFactory(instance, paymentViewModelFactoryProvider.get());
        injectExceptionHandler(instance, exceptionHandlerProvider.get());
    }

    // The CommonPaymentHelper qualifier selects which PaymentHelper binding fills this field. It
    // is the only qualifier listed in this class's QualifierMetadata.
    @CommonPaymentHelper
    @InjectedFieldSignature("com.dorvano.donation.presentation.payment.DonationPaymentActivity.paymentHelper")
    public static void injectPaymentHelper(DonationPaymentActivity instance, Lazy<PaymentHelper> paymentHelper) {
        instance.paymentHelper = paymentHelper;
    }

    // Resolved eagerly in injectMembers, so the factory is already set when the activity first
    // uses it.
    @InjectedFieldSignature("com.dorvano.donation.presentation.payment.DonationPaymentActivity.paymentViewModelFactory")
    public static void injectPaymentViewModelFactory(DonationPaymentActivity instance,
                                                     DonationPaymentViewModel.Factory paymentViewModelFactory) {
        instance.paymentViewModelFactory = paymentViewModelFactory;
    }

    @InjectedFieldSignature("com.dorvano.donation.presentation.payment.DonationPaymentActivity.exceptionHandler")
    public static void injectExceptionHandler(DonationPaymentActivity instance, ExceptionHandler exceptionHandler) {
        instance.exceptionHandler = exceptionHandler;
    }
}
