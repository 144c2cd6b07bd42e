/*
 * Builds a ProfilePaymentOptionsInteractorOutput for Dagger by forwarding five dependencies to the
 * module's providePresenter. The constructor and create() only store the module and the five
 * providers, and nothing is resolved until get(). get() pulls one value from each provider and
 * hands them, with the module, to the static providePresenter. Callers that already hold the
 * values can use that static method directly. The module's result passes through
 * Preconditions.checkNotNullFromProvides, so a null from the module method fails at provision
 * instead of reaching a consumer.
 */
package com.dorvano.common.feature.profilepaymentoptions;

import android.app.Activity;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies the ProfilePaymentOptionsInteractorOutput, called the presenter here, through
 * providePresenter. The interactor factory asks for this output, so it is resolved before the
 * interactor exists.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class ProfilePaymentOptionsModule_ProvidePresenterFactory implements Factory<ProfilePaymentOptionsInteractorOutput> {
    /**
     * The module whose providePresenter builds every result. The same object serves each get().
     */
    public final ProfilePaymentOptionsModule module;

    /**
     * The Activity is handed unchanged to providePresenter.
     */
    public final Provider<Activity> activityProvider;

    /**
     * Resolved on each get() and passed second to providePresenter.
     */
    public final Provider<MainThread> mainThreadProvider;

    public final Provider<ResourceHelper> resourceHelperProvider;

    public final Provider<ConfigurationRepository> configurationRepositoryProvider;

    public final Provider<Logger> loggerProvider;

    /**
     * Only stores the providers without calling any of them, so constructing the factory resolves
     * no dependency.
     */
    public ProfilePaymentOptionsModule_ProvidePresenterFactory(
        ProfilePaymentOptionsModule module, Provider<Activity> activityProvider,
        Provider<MainThread> mainThreadProvider, Provider<ResourceHelper> resourceHelperProvider,
        Provider<ConfigurationRepository> configurationRepositoryProvider,
        Provider<Logger> loggerProvider) {
      this.module = module;
      this.activityProvider = activityProvider;
      this.mainThreadProvider = mainThreadProvider;
      this.resourceHelperProvider = resourceHelperProvider;
      this.configurationRepositoryProvider = configurationRepositoryProvider;
      this.loggerProvider = loggerProvider;
    }

    public static ProfilePaymentOptionsModule_ProvidePresenterFactory create(
        ProfilePaymentOptionsModule module, Provider<Activity> activityProvider,
        Provider<MainThread> mainThreadProvider, Provider<ResourceHelper> resourceHelperProvider,
        Provider<ConfigurationRepository> configurationRepositoryProvider,
        Provider<Logger> loggerProvider) {
      // Adds nothing over the constructor, and the arguments keep the same order.
      return new ProfilePaymentOptionsModule_ProvidePresenterFactory(module, activityProvider, mainThreadProvider, resourceHelperProvider, configurationRepositoryProvider, loggerProvider);
    }

    /**
     * Static, so the module method can be reached with values already in hand, without a factory
     * or providers.
     */
    public static ProfilePaymentOptionsInteractorOutput providePresenter(
        ProfilePaymentOptionsModule instance, Activity activity, MainThread mainThread,
        ResourceHelper resourceHelper, ConfigurationRepository configurationRepository,
        Logger logger) {
      // Arguments follow providePresenter's order: activity, main thread, resources,
      // configuration, logger.
      return Preconditions.checkNotNullFromProvides(instance.providePresenter(activity, mainThread, resourceHelper, configurationRepository, logger));
    }

    /**
     * No result is kept between calls, so whether consumers share one presenter depends on how
     * this factory is wrapped.
     */
    @Override
    public ProfilePaymentOptionsInteractorOutput get() {
      // Resolves all five providers on every call and builds through the module each time.
      return providePresenter(module, activityProvider.get(), mainThreadProvider.get(), resourceHelperProvider.get(), configurationRepositoryProvider.get(), loggerProvider.get());
    }
}
