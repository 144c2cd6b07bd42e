/*
 * Field injector for InvoiceCountryPopUpActivity. It keeps providers for the theme preference
 * provider and the language helper, and injectMembers reads one value from each and assigns it to
 * the activity.
 */
package com.dorvano.core.feature.invoicecountryoptions;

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
public final class InvoiceCountryPopUpActivity_MembersInjector implements MembersInjector<InvoiceCountryPopUpActivity> {
    public final Provider<LanguageHelper> languageHelperProvider;
    public final Provider<ThemePreferenceProvider> themePreferenceProviderProvider;

    /**
     * The argument order is theme preference provider then language helper, which is the reverse
     * of how the fields are declared. create passes the arguments through in the same order.
     */
    public InvoiceCountryPopUpActivity_MembersInjector(Provider<ThemePreferenceProvider> provider, Provider<LanguageHelper> provider2) {
        this.themePreferenceProviderProvider = provider;
        this.languageHelperProvider = provider2;
    }

    public static MembersInjector<InvoiceCountryPopUpActivity> create(Provider<ThemePreferenceProvider> provider, Provider<LanguageHelper> provider2) {
        return new InvoiceCountryPopUpActivity_MembersInjector(provider, provider2);
    }

    @InjectedFieldSignature("com.dorvano.core.feature.invoicecountryoptions.InvoiceCountryPopUpActivity.languageHelper")
    public static void injectLanguageHelper(InvoiceCountryPopUpActivity invoiceCountryPopUpActivity, LanguageHelper languageHelper) {
        invoiceCountryPopUpActivity.languageHelper = languageHelper;
    }

    @Override
    public void injectMembers(InvoiceCountryPopUpActivity invoiceCountryPopUpActivity) {
        // The theme preference field belongs to the base type and is set through
        // GetirBaseActivity_MembersInjector. languageHelper is assigned after it, and both values
        // are fetched from their providers at the moment of injection.
        GetirBaseActivity_MembersInjector.injectThemePreferenceProvider(invoiceCountryPopUpActivity, this.themePreferenceProviderProvider.get());
        injectLanguageHelper(invoiceCountryPopUpActivity, this.languageHelperProvider.get());
    }
}
