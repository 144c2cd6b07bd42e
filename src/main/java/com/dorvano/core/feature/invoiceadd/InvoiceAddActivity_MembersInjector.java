/*
 * Field injector for InvoiceAddActivity. It holds providers for the theme preference provider and
 * the language helper, and injectMembers takes one value from each and writes it into the
 * activity.
 */
package com.dorvano.core.feature.invoiceadd;

import com.dorvano.commonlibrary.ui.base.GetirBaseActivity_MembersInjector;
import com.dorvano.core.providers.languageapi.LanguageHelper;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class InvoiceAddActivity_MembersInjector implements MembersInjector<InvoiceAddActivity> {
    public final Provider<LanguageHelper> languageHelperProvider;
    public final Provider<ThemePreferenceProvider> themePreferenceProviderProvider;

    /**
     * Parameters come theme first and language second, which differs from the field declaration
     * order. Callers must pass them in this order.
     */
    public InvoiceAddActivity_MembersInjector(Provider<ThemePreferenceProvider> provider, Provider<LanguageHelper> provider2) {
        this.themePreferenceProviderProvider = provider;
        this.languageHelperProvider = provider2;
    }

    public static MembersInjector<InvoiceAddActivity> create(Provider<ThemePreferenceProvider> provider, Provider<LanguageHelper> provider2) {
        return new InvoiceAddActivity_MembersInjector(provider, provider2);
    }

    @InjectedFieldSignature("com.dorvano.core.feature.invoiceadd.InvoiceAddActivity.languageHelper")
    public static void injectLanguageHelper(InvoiceAddActivity invoiceAddActivity, LanguageHelper languageHelper) {
        invoiceAddActivity.languageHelper = languageHelper;
    }

    @Override
    public void injectMembers(InvoiceAddActivity invoiceAddActivity) {
        // The theme preference field is set through GetirBaseActivity_MembersInjector before
        // languageHelper is set. Each get() asks its provider for a value at injection time.
        GetirBaseActivity_MembersInjector.injectThemePreferenceProvider(invoiceAddActivity, this.themePreferenceProviderProvider.get());
        injectLanguageHelper(invoiceAddActivity, this.languageHelperProvider.get());
    }
}
