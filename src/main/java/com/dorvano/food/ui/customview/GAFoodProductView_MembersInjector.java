/*
 * A Dagger members injector for GAFoodProductView that assigns the view's logger field from a
 * Logger provider.
 */
package com.dorvano.food.ui.customview;

import com.dorvano.core.providers.logger.loggerapi.Logger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GAFoodProductView_MembersInjector implements MembersInjector<GAFoodProductView> {
    public final Provider<Logger> loggerProvider;

    public GAFoodProductView_MembersInjector(Provider<Logger> provider) {
        this.loggerProvider = provider;
    }

    public static MembersInjector<GAFoodProductView> create(Provider<Logger> provider) {
        return new GAFoodProductView_MembersInjector(provider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(GAFoodProductView gAFoodProductView) {
        // A Logger is requested from the provider on each injection, so whether views share one
        // instance depends on how the Logger binding is scoped.
        injectLogger(gAFoodProductView, this.loggerProvider.get());
    }

    @InjectedFieldSignature("com.dorvano.food.ui.customview.GAFoodProductView.mLogger")
    public static void injectLogger(GAFoodProductView gAFoodProductView, Logger logger) {
        gAFoodProductView.logger = logger;
    }
}
