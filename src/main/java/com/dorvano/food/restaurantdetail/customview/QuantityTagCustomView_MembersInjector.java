/*
 * Fills the languageHelper field of a QuantityTagCustomView from a LanguageHelper provider.
 * injectMembers asks the provider for a value on each call and hands it to the static
 * injectLanguageHelper. That method does only the plain field assignment, so code that already
 * holds a helper can call it directly.
 */
package com.dorvano.food.restaurantdetail.customview;

import com.dorvano.core.providers.languageapi.LanguageHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class QuantityTagCustomView_MembersInjector implements MembersInjector<QuantityTagCustomView> {
    public final Provider<LanguageHelper> languageHelperProvider;

    public QuantityTagCustomView_MembersInjector(Provider<LanguageHelper> provider) {
        this.languageHelperProvider = provider;
    }

    public static MembersInjector<QuantityTagCustomView> create(Provider<LanguageHelper> provider) {
        return new QuantityTagCustomView_MembersInjector(provider);
    }

    @Override
    public void injectMembers(QuantityTagCustomView quantityTagCustomView) {
        // The provider is read here, at injection time, not when the injector is constructed.
        injectLanguageHelper(quantityTagCustomView, this.languageHelperProvider.get());
    }

    @InjectedFieldSignature("com.dorvano.food.restaurantdetail.customview.QuantityTagCustomView.languageHelper")
    public static void injectLanguageHelper(QuantityTagCustomView quantityTagCustomView, LanguageHelper languageHelper) {
        quantityTagCustomView.languageHelper = languageHelper;
    }
}
