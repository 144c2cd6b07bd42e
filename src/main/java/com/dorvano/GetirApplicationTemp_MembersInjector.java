/*
 * Dagger members injector that writes five fields of a GetirApplicationTemp from providers it
 * captures at construction. The constructor and create only store the providers, and injectMembers
 * does the work by calling the static inject methods. Two dependencies are handed over as Lazy
 * wrappers and resolved on first use, while the other three are fetched from their providers at
 * injection time.
 */
package com.dorvano;

import com.dorvano.common.manager.UrlConfigManager;
import com.dorvano.common.util.helper.AppLifecycleHelper;
import com.dorvano.core.providers.languageapi.LanguageHelper;
import com.dorvano.core.providers.secrets.SecretsHelper;
import com.dorvano.core.util.BuildConfigWrapper;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class GetirApplicationTemp_MembersInjector implements MembersInjector<GetirApplicationTemp> {
    /**
     * Each provider is kept for the injector's lifetime and queried on every injectMembers call,
     * so injecting a second instance asks each provider again.
     */
    public final Provider<BuildConfigWrapper> buildConfigWrapperProvider;
    public final Provider<AppLifecycleHelper> appLifecycleHelperProvider;
    public final Provider<UrlConfigManager> urlConfigManagerProvider;
    public final Provider<LanguageHelper> languageHelperProvider;
    public final Provider<SecretsHelper> secretsHelperProvider;

    /**
     * Parameters arrive in a different order from the field declarations, and each is stored under
     * its matching field, so callers must follow this parameter order.
     */
    public GetirApplicationTemp_MembersInjector(
            Provider<AppLifecycleHelper> appLifecycleHelperProvider,
            Provider<UrlConfigManager> urlConfigManagerProvider,
            Provider<BuildConfigWrapper> buildConfigWrapperProvider,
            Provider<LanguageHelper> languageHelperProvider,
            Provider<SecretsHelper> secretsHelperProvider
    ) {
        this.appLifecycleHelperProvider = appLifecycleHelperProvider;
        this.urlConfigManagerProvider = urlConfigManagerProvider;
        this.buildConfigWrapperProvider = buildConfigWrapperProvider;
        this.languageHelperProvider = languageHelperProvider;
        this.secretsHelperProvider = secretsHelperProvider;
    }

    /**
     * Static factory with the same parameter order as the constructor; it adds nothing beyond
     * constructing the injector.
     */
    public static MembersInjector<GetirApplicationTemp> create(
            Provider<AppLifecycleHelper> appLifecycleHelperProvider,
            Provider<UrlConfigManager> urlConfigManagerProvider,
            Provider<BuildConfigWrapper> buildConfigWrapperProvider,
            Provider<LanguageHelper> languageHelperProvider,
            Provider<SecretsHelper> secretsHelperProvider
    ) {
        return new GetirApplicationTemp_MembersInjector(
                appLifecycleHelperProvider,
                urlConfigManagerProvider,
                buildConfigWrapperProvider,
                languageHelperProvider,
                secretsHelperProvider);
    }

    @Override
    public void injectMembers(GetirApplicationTemp instance) {
        // DoubleCheck.lazy wraps the provider so the helper is obtained only on the first Lazy.get
        // and then cached by the wrapper, deferring its creation past injection.
        injectAppLifecycleHelper(instance, DoubleCheck.lazy(appLifecycleHelperProvider));
        injectUrlConfigManager(instance, DoubleCheck.lazy(urlConfigManagerProvider));
        // These three are fetched eagerly, so any failure while producing them surfaces here
        // during injection rather than later on first use.
        injectBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
        injectLanguageHelper(instance, languageHelperProvider.get());
        injectSecretsHelper(instance, secretsHelperProvider.get());
    }

    /**
     * The static setters assign the target field directly with no checks, so they also work
     * without an injector instance; the annotation names the field being set.
     */
    @InjectedFieldSignature("com.dorvano.GetirApplicationTemp.appLifecycleHelper")
    public static void injectAppLifecycleHelper(GetirApplicationTemp instance, Lazy<AppLifecycleHelper> appLifecycleHelper) {
        instance.appLifecycleHelper = appLifecycleHelper;
    }

    @InjectedFieldSignature("com.dorvano.GetirApplicationTemp.urlConfigManager")
    public static void injectUrlConfigManager(GetirApplicationTemp instance, Lazy<UrlConfigManager> urlConfigManager) {
        instance.urlConfigManager = urlConfigManager;
    }

    @InjectedFieldSignature("com.dorvano.GetirApplicationTemp.buildConfigWrapper")
    public static void injectBuildConfigWrapper(GetirApplicationTemp instance, BuildConfigWrapper buildConfigWrapper) {
        instance.buildConfigWrapper = buildConfigWrapper;
    }

    @InjectedFieldSignature("com.dorvano.GetirApplicationTemp.languageHelper")
    public static void injectLanguageHelper(GetirApplicationTemp instance, LanguageHelper languageHelper) {
        instance.languageHelper = languageHelper;
    }

    @InjectedFieldSignature("com.dorvano.GetirApplicationTemp.secretsHelper")
    public static void injectSecretsHelper(GetirApplicationTemp instance, SecretsHelper secretsHelper) {
        instance.secretsHelper = secretsHelper;
    }
}
