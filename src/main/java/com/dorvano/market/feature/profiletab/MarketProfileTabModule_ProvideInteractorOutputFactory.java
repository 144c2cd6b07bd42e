/*
 * Produces the profile tab's interactor output from the host Fragment, a main-thread executor, the
 * main market screen's output, a resource helper, a logger and a language helper. The constructor
 * or create stores the module and the six providers. get() resolves them and calls the static
 * provideInteractorOutput, which forwards the values to the module and turns a null result into a
 * NullPointerException. The factory holds no built instance, so any per-fragment reuse comes from
 * the component that consumes it.
 */
package com.dorvano.market.feature.profiletab;

import androidx.fragment.app.Fragment;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.core.providers.languageapi.LanguageHelper;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.market.feature.main.MarketMainInteractorOutput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded scope is fragment scope, not the activity scope used by the product factories.
 * Whether an instance is cached is decided by the component around this factory.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MarketProfileTabModule_ProvideInteractorOutputFactory implements Factory<MarketProfileTabInteractorOutput> {
  public final MarketProfileTabModule module;

  // Requested on each get(), so the output is tied to whichever Fragment the provider returns at
  // that moment.
  public final Provider<Fragment> fragmentProvider;

  public final Provider<MainThread> threadProvider;

  // This is the main market screen's interactor output, not the profile tab's own output.
  public final Provider<MarketMainInteractorOutput> outputProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<LanguageHelper> languageHelperProvider;

  // The parameter order is module, fragment, thread, outer output, resources, logger, language.
  // create and get() use the same order, so reordering a dependency has to be done in all three
  // places.
  public MarketProfileTabModule_ProvideInteractorOutputFactory(MarketProfileTabModule module,
      Provider<Fragment> fragmentProvider, Provider<MainThread> threadProvider,
      Provider<MarketMainInteractorOutput> outputProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<Logger> loggerProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.threadProvider = threadProvider;
    this.outputProvider = outputProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.loggerProvider = loggerProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public MarketProfileTabInteractorOutput get() {
    // Every dependency, including the host Fragment, is resolved on each get(), in declaration
    // order. No instance is kept between calls.
    return provideInteractorOutput(module, fragmentProvider.get(), threadProvider.get(), outputProvider.get(), resourceHelperProvider.get(), loggerProvider.get(), languageHelperProvider.get());
  }

  // This is a plain wrapper over the constructor and resolves nothing.
  public static MarketProfileTabModule_ProvideInteractorOutputFactory create(
      MarketProfileTabModule module, Provider<Fragment> fragmentProvider,
      Provider<MainThread> threadProvider, Provider<MarketMainInteractorOutput> outputProvider,
      Provider<ResourceHelper> resourceHelperProvider, Provider<Logger> loggerProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    return new MarketProfileTabModule_ProvideInteractorOutputFactory(module, fragmentProvider, threadProvider, outputProvider, resourceHelperProvider, loggerProvider, languageHelperProvider);
  }

  // Takes already resolved values, so the output can be built without providers. The argument
  // order matches provideInteractorOutput exactly.
  public static MarketProfileTabInteractorOutput provideInteractorOutput(
      MarketProfileTabModule instance, Fragment fragment, MainThread thread,
      MarketMainInteractorOutput output, ResourceHelper resourceHelper, Logger logger,
      LanguageHelper languageHelper) {
    // The values reach the module in the order they arrived. A null module throws before the
    // module method runs, and a null result throws from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractorOutput(fragment, thread, output, resourceHelper, logger, languageHelper));
  }
}
