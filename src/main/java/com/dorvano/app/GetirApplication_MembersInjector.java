/*
 * Dagger members injector that fills the application's injected fields from eight providers.
 * injectMembers first sets the fields owned by GetirApplicationTemp through that class's injector.
 * It then sets the three fields GetirApplication declares itself, through the static inject
 * methods below. Two dependencies are handed over as Lazy wrappers and resolved only when first
 * used; the rest are fetched from their providers at injection time.
 */
package com.dorvano.app;

import com.dorvano.GetirApplicationTemp_MembersInjector;
import com.dorvano.common.manager.UrlConfigManager;
import com.dorvano.common.util.helper.AppLifecycleHelper;
import com.dorvano.core.providers.languageapi.LanguageHelper;
import com.dorvano.core.providers.remoteconfigapi.RemoteConfigHelper;
import com.dorvano.core.providers.secrets.SecretsHelper;
import com.dorvano.core.util.BuildConfigWrapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GetirApplication_MembersInjector implements MembersInjector<GetirApplication> {
  public final Provider<AppLifecycleHelper> appLifecycleHelperProvider;

  public final Provider<UrlConfigManager> urlConfigManagerProvider;

  public final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  /**
   * The temp providers feed the GetirApplicationTemp fields, separately from
   * languageHelperProvider and secretsHelperProvider, which feed this class's own fields of the
   * same types.
   */
  public final Provider<LanguageHelper> tempLanguageHelperProvider;

  public final Provider<SecretsHelper> tempSecretsHelperProvider;

  public final Provider<LanguageHelper> languageHelperProvider;

  public final Provider<RemoteConfigHelper> remoteConfigHelperProvider;

  public final Provider<SecretsHelper> secretsHelperProvider;

  public GetirApplication_MembersInjector(
      Provider<AppLifecycleHelper> appLifecycleHelperProvider,
      Provider<UrlConfigManager> urlConfigManagerProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider,
      Provider<LanguageHelper> tempLanguageHelperProvider,
      Provider<SecretsHelper> tempSecretsHelperProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<SecretsHelper> secretsHelperProvider) {
    this.appLifecycleHelperProvider = appLifecycleHelperProvider;
    this.urlConfigManagerProvider = urlConfigManagerProvider;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
    this.tempLanguageHelperProvider = tempLanguageHelperProvider;
    this.tempSecretsHelperProvider = tempSecretsHelperProvider;
    this.languageHelperProvider = languageHelperProvider;
    this.remoteConfigHelperProvider = remoteConfigHelperProvider;
    this.secretsHelperProvider = secretsHelperProvider;
  }

  /**
   * Static entry point for the component; it only forwards the eight providers, in constructor
   * order, to a new injector.
   */
  public static MembersInjector<GetirApplication> create(
      Provider<AppLifecycleHelper> appLifecycleHelperProvider,
      Provider<UrlConfigManager> urlConfigManagerProvider,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider,
      Provider<LanguageHelper> tempLanguageHelperProvider,
      Provider<SecretsHelper> tempSecretsHelperProvider,
      Provider<LanguageHelper> languageHelperProvider,
      Provider<RemoteConfigHelper> remoteConfigHelperProvider,
      Provider<SecretsHelper> secretsHelperProvider) {
    return new GetirApplication_MembersInjector(appLifecycleHelperProvider, urlConfigManagerProvider, buildConfigWrapperProvider, tempLanguageHelperProvider, tempSecretsHelperProvider, languageHelperProvider, remoteConfigHelperProvider, secretsHelperProvider);
  }

  @Override
  public void injectMembers(GetirApplication instance) {
    // DoubleCheck.lazy wraps the provider so its get() runs at most once, on first use, and the
    // result is cached; the app lifecycle helper and URL config manager are therefore not built
    // during injection.
    GetirApplicationTemp_MembersInjector.injectAppLifecycleHelper(instance, DoubleCheck.lazy(appLifecycleHelperProvider));
    GetirApplicationTemp_MembersInjector.injectUrlConfigManager(instance, DoubleCheck.lazy(urlConfigManagerProvider));
    // Each direct get() here builds or looks up the dependency immediately, so a failure in it
    // surfaces during injection rather than later.
    GetirApplicationTemp_MembersInjector.injectBuildConfigWrapper(instance, buildConfigWrapperProvider.get());
    GetirApplicationTemp_MembersInjector.injectLanguageHelper(instance, tempLanguageHelperProvider.get());
    GetirApplicationTemp_MembersInjector.injectSecretsHelper(instance, tempSecretsHelperProvider.get());
    // Own fields are set after the inherited ones; the language and secrets helpers each get a
    // separate provider call, so whether the two copies are the same object depends on their
    // binding scope.
    injectLanguageHelper(instance, languageHelperProvider.get());
    injectRemoteConfigHelper(instance, remoteConfigHelperProvider.get());
    injectSecretsHelper(instance, secretsHelperProvider.get());
  }

  /**
   * InjectedFieldSignature records which field this method assigns; the assignment is a plain
   * field write with no null check.
   */
  @InjectedFieldSignature("com.dorvano.app.GetirApplication.languageHelper")
  public static void injectLanguageHelper(GetirApplication instance, LanguageHelper languageHelper) {
    instance.languageHelper = languageHelper;
  }

  @InjectedFieldSignature("com.dorvano.app.GetirApplication.remoteConfigHelper")
  public static void injectRemoteConfigHelper(GetirApplication instance,
      RemoteConfigHelper remoteConfigHelper) {
    instance.remoteConfigHelper = remoteConfigHelper;
  }

  @InjectedFieldSignature("com.dorvano.app.GetirApplication.secretsHelper")
  public static void injectSecretsHelper(GetirApplication instance, SecretsHelper secretsHelper) {
    instance.secretsHelper = secretsHelper;
  }
}
