/*
 * Fills the language pop-up activity's injected fields from three providers. The theme preference
 * provider is set through the base activity's injector, the language helper as a lazy handle, and
 * the ViewModel factory directly. create wires the providers and injectMembers resolves and
 * assigns them. The static setters each write one field.
 */
package com.dorvano.core.feature.language;

import com.dorvano.common.util.helper.LanguageHelper;
import com.dorvano.commonlibrary.ui.base.GetirBaseActivity_MembersInjector;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LanguagePopUpActivity_MembersInjector implements MembersInjector<LanguagePopUpActivity> {
    public final Provider<ThemePreferenceProvider> themePreferenceProvider;
    public final Provider<LanguageHelper> languageHelperProvider;
    public final Provider<LanguagePopUpViewModel.Factory> languagePopUpViewModelFactoryProvider;

    public LanguagePopUpActivity_MembersInjector(final Provider<ThemePreferenceProvider> themePreferenceProvider, final Provider<LanguageHelper> languageHelperProvider, Provider<LanguagePopUpViewModel.Factory> languagePopUpViewModelFactoryProvider) {
        this.themePreferenceProvider = themePreferenceProvider;
        this.languageHelperProvider = languageHelperProvider;
        this.languagePopUpViewModelFactoryProvider = languagePopUpViewModelFactoryProvider;
    }

    public static MembersInjector<LanguagePopUpActivity> create(final Provider<ThemePreferenceProvider> provider, final Provider<LanguageHelper> provider2, Provider<LanguagePopUpViewModel.Factory> provider3) {
        return new LanguagePopUpActivity_MembersInjector(provider, provider2, provider3);
    }

    @Override
    public void injectMembers(final LanguagePopUpActivity instance) {
        // The theme field belongs to the base activity, so that activity's own injector assigns it
        // through its static setter.
        GetirBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, this.themePreferenceProvider.get());
        // DoubleCheck.lazy defers resolving the helper until the first get and then caches it, so
        // the activity holds a handle rather than an instance.
        injectLanguageHelper(instance, DoubleCheck.lazy(this.languageHelperProvider));
        // The factory is resolved at injection time, unlike the language helper.
        injectLanguagePopUpViewModelFactory(instance, this.languagePopUpViewModelFactoryProvider.get());
    }

    @InjectedFieldSignature("com.dorvano.core.feature.language.LanguagePopUpActivity.languageHelper")
    public static void injectLanguageHelper(final LanguagePopUpActivity instance, final Lazy<LanguageHelper> languageHelper) {
        // Writes the field directly, so the field cannot be private.
        instance.languageHelper = languageHelper;
    }

    @InjectedFieldSignature("com.dorvano.core.feature.language.LanguagePopUpActivity.languagePopUpViewModelFactory")
    public static void injectLanguagePopUpViewModelFactory(LanguagePopUpActivity instance, LanguagePopUpViewModel.Factory languagePopUpViewModelFactory) {
        instance.languagePopUpViewModelFactory = languagePopUpViewModelFactory;
    }
}
