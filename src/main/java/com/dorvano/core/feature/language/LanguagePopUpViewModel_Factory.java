/*
 * Builds LanguagePopUpViewModel through assisted injection. The caller passes in the
 * LanguageHelper, and the core dependency provider and three language use cases come from
 * providers. The class does not implement Dagger's Factory, because it cannot produce a ViewModel
 * without that caller-supplied argument. LanguagePopUpViewModel_Factory_Impl adapts it to the
 * ViewModel's own Factory interface.
 */
package com.dorvano.core.feature.language;

import com.dorvano.common.util.helper.LanguageHelper;
import com.dorvano.core.base.CoreDependencyProvider;
import com.dorvano.core.domain.usecase.language.ChangeLanguageUseCase;
import com.dorvano.core.domain.usecase.language.GetAvailableLanguagesUseCase;
import com.dorvano.core.domain.usecase.language.LanguagePopUpEventsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguagePopUpViewModel_Factory {
    public final Provider<CoreDependencyProvider> coreDependencyProvider;
    public final Provider<GetAvailableLanguagesUseCase> getAvailableLanguagesUseCaseProvider;
    public final Provider<ChangeLanguageUseCase> changeLanguageUseCaseProvider;
    public final Provider<LanguagePopUpEventsUseCase> languagePopUpEventsUseCaseProvider;

    public LanguagePopUpViewModel_Factory(final Provider<CoreDependencyProvider> coreDependencyProvider, final Provider<GetAvailableLanguagesUseCase> getAvailableLanguagesUseCaseProvider, final Provider<ChangeLanguageUseCase> changeLanguageUseCaseProvider, final Provider<LanguagePopUpEventsUseCase> languagePopUpEventsUseCaseProvider) {
        this.coreDependencyProvider = coreDependencyProvider;
        this.getAvailableLanguagesUseCaseProvider = getAvailableLanguagesUseCaseProvider;
        this.changeLanguageUseCaseProvider = changeLanguageUseCaseProvider;
        this.languagePopUpEventsUseCaseProvider = languagePopUpEventsUseCaseProvider;
    }

    public LanguagePopUpViewModel createViewModel(final LanguageHelper languageHelper) {
        // Each call combines the given helper with fresh values from all four providers, placing
        // the helper first to match the constructor's parameter order.
        return LanguagePopUpViewModel_Factory.newInstance(languageHelper, this.coreDependencyProvider.get(), this.getAvailableLanguagesUseCaseProvider.get(), this.changeLanguageUseCaseProvider.get(), this.languagePopUpEventsUseCaseProvider.get());
    }

    public static LanguagePopUpViewModel_Factory create(final Provider<CoreDependencyProvider> provider, final Provider<GetAvailableLanguagesUseCase> provider2, final Provider<ChangeLanguageUseCase> provider3, final Provider<LanguagePopUpEventsUseCase> provider4) {
        return new LanguagePopUpViewModel_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Takes every dependency already resolved, including the helper, and passes them to the
     * constructor in that order.
     */
    public static LanguagePopUpViewModel newInstance(LanguageHelper languageHelper, CoreDependencyProvider coreDependencyProvider, GetAvailableLanguagesUseCase getAvailableLanguagesUseCase, ChangeLanguageUseCase changeLanguageUseCase, LanguagePopUpEventsUseCase languagePopUpEventsUseCase) {
        return new LanguagePopUpViewModel(languageHelper, coreDependencyProvider, getAvailableLanguagesUseCase, changeLanguageUseCase, languagePopUpEventsUseCase);
    }
}
