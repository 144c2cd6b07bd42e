/*
 * Adapts LanguagePopUpViewModel_Factory to the LanguagePopUpViewModel.Factory interface, so
 * callers can supply the LanguageHelper when they create the view model. Both static methods wrap
 * one new adapter in an InstanceFactory, which returns that same instance on every get. One is
 * typed as javax.inject.Provider and the other as Dagger's own Provider.
 */
package com.dorvano.core.feature.language;

import com.dorvano.common.util.helper.LanguageHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class LanguagePopUpViewModel_Factory_Impl implements LanguagePopUpViewModel.Factory {
    
    public final LanguagePopUpViewModel_Factory delegateFactory;
    
    public LanguagePopUpViewModel_Factory_Impl(LanguagePopUpViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }
    
    @Override
    public LanguagePopUpViewModel create(LanguageHelper languageHelper) {
        return delegateFactory.createViewModel(languageHelper);
    }
    
    public static Provider<LanguagePopUpViewModel.Factory> create(
            LanguagePopUpViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new LanguagePopUpViewModel_Factory_Impl(delegateFactory));
    }
    
    public static dagger.internal.Provider<LanguagePopUpViewModel.Factory> createFactoryProvider(
            LanguagePopUpViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new LanguagePopUpViewModel_Factory_Impl(delegateFactory));
    }
}
