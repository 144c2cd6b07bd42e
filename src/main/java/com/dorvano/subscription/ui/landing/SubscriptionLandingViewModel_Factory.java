/*
 * Builds SubscriptionLandingViewModel instances from twelve stored providers plus two helpers
 * passed in on each call. createViewModel pulls one value from each provider and passes all
 * fourteen to newInstance, which calls the view model constructor in a fixed argument order. The
 * providers are only stored at construction, so no dependency is created until a view model is
 * requested. The static create mirrors the constructor, and newInstance lets a caller that already
 * holds every value skip the providers entirely.
 */
package com.dorvano.subscription.ui.landing;

import com.dorvano.core.util.helper.FacebookHelper;
import com.dorvano.core.util.helper.GoogleOneTapAuthHelper;
import com.dorvano.core.util.helper.LogoutHelper;
import com.dorvano.subscription.domain.usecase.core.GetBenefitsUseCase;
import com.dorvano.subscription.domain.usecase.core.GetCoreInitUseCase;
import com.dorvano.subscription.domain.usecase.core.GetFAQsUseCase;
import com.dorvano.subscription.domain.usecase.core.GetPageInfoUseCase;
import com.dorvano.subscription.domain.usecase.core.GetSavingsUseCase;
import com.dorvano.subscription.domain.usecase.core.SaveAccessInfoUseCase;
import com.dorvano.subscription.domain.usecase.management.GetProfileInfoUseCase;
import com.dorvano.subscription.ui.base.SubscriptionRepositoryProvider;
import com.dorvano.subscription.ui.mapper.landing.ProfileTotalSavingsUIMapper;
import com.dorvano.subscription.ui.mapper.landing.ProfileUsagesUIMapper;
import com.dorvano.subscription.ui.mapper.landing.SubscriptionPriceInfoUIMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SubscriptionLandingViewModel_Factory {
    /**
     * These are providers for the view model's other constructor dependencies, in the order they
     * follow the two per-call helpers. None is dereferenced until createViewModel runs.
     */
    public final Provider<LogoutHelper> logoutHelperProvider;

    public final Provider<SaveAccessInfoUseCase> saveAccessInfoUseCaseProvider;

    public final Provider<GetCoreInitUseCase> getCoreInitUseCaseProvider;

    public final Provider<GetPageInfoUseCase> getPageInfoUseCaseProvider;

    public final Provider<GetSavingsUseCase> getSavingsUseCaseProvider;

    public final Provider<GetFAQsUseCase> getFAQsUseCaseProvider;

    public final Provider<GetBenefitsUseCase> getBenefitsUseCaseProvider;

    public final Provider<GetProfileInfoUseCase> getProfileInfoUseCaseProvider;

    public final Provider<ProfileTotalSavingsUIMapper> profileTotalSavingsUIMapperProvider;

    public final Provider<SubscriptionPriceInfoUIMapper> subscriptionPriceInfoUIMapperProvider;

    public final Provider<ProfileUsagesUIMapper> profileUsagesUIMapperProvider;

    /**
     * The field's type is a provider of SubscriptionRepositoryProvider, which is why the name ends
     * in ProviderProvider. get() returns the SubscriptionRepositoryProvider itself.
     */
    public final Provider<SubscriptionRepositoryProvider> subscriptionRepositoryProviderProvider;

    /**
     * Stores the providers without calling get(), so building the factory creates no dependencies.
     * A null provider is kept as given and fails only when createViewModel calls get() on it.
     */
    public SubscriptionLandingViewModel_Factory(Provider<LogoutHelper> logoutHelperProvider,
            Provider<SaveAccessInfoUseCase> saveAccessInfoUseCaseProvider,
            Provider<GetCoreInitUseCase> getCoreInitUseCaseProvider,
            Provider<GetPageInfoUseCase> getPageInfoUseCaseProvider,
            Provider<GetSavingsUseCase> getSavingsUseCaseProvider,
            Provider<GetFAQsUseCase> getFAQsUseCaseProvider,
            Provider<GetBenefitsUseCase> getBenefitsUseCaseProvider,
            Provider<GetProfileInfoUseCase> getProfileInfoUseCaseProvider,
            Provider<ProfileTotalSavingsUIMapper> profileTotalSavingsUIMapperProvider,
            Provider<SubscriptionPriceInfoUIMapper> subscriptionPriceInfoUIMapperProvider,
            Provider<ProfileUsagesUIMapper> profileUsagesUIMapperProvider,
            Provider<SubscriptionRepositoryProvider> subscriptionRepositoryProviderProvider) {
        this.logoutHelperProvider = logoutHelperProvider;
        this.saveAccessInfoUseCaseProvider = saveAccessInfoUseCaseProvider;
        this.getCoreInitUseCaseProvider = getCoreInitUseCaseProvider;
        this.getPageInfoUseCaseProvider = getPageInfoUseCaseProvider;
        this.getSavingsUseCaseProvider = getSavingsUseCaseProvider;
        this.getFAQsUseCaseProvider = getFAQsUseCaseProvider;
        this.getBenefitsUseCaseProvider = getBenefitsUseCaseProvider;
        this.getProfileInfoUseCaseProvider = getProfileInfoUseCaseProvider;
        this.profileTotalSavingsUIMapperProvider = profileTotalSavingsUIMapperProvider;
        this.subscriptionPriceInfoUIMapperProvider = subscriptionPriceInfoUIMapperProvider;
        this.profileUsagesUIMapperProvider = profileUsagesUIMapperProvider;
        this.subscriptionRepositoryProviderProvider = subscriptionRepositoryProviderProvider;
    }

    public SubscriptionLandingViewModel createViewModel(FacebookHelper facebookHelper,
            GoogleOneTapAuthHelper googleAuthHelper) {
        // Each call asks every provider again, so whether view models share these dependencies
        // depends on how each is bound. The caller's helpers go first, matching newInstance.
        return newInstance(facebookHelper, googleAuthHelper, logoutHelperProvider.get(), saveAccessInfoUseCaseProvider.get(), getCoreInitUseCaseProvider.get(), getPageInfoUseCaseProvider.get(), getSavingsUseCaseProvider.get(), getFAQsUseCaseProvider.get(), getBenefitsUseCaseProvider.get(), getProfileInfoUseCaseProvider.get(), profileTotalSavingsUIMapperProvider.get(), subscriptionPriceInfoUIMapperProvider.get(), profileUsagesUIMapperProvider.get(), subscriptionRepositoryProviderProvider.get());
    }

    /**
     * A static counterpart of the constructor that takes the same twelve providers in the same
     * order.
     */
    public static SubscriptionLandingViewModel_Factory create(
            Provider<LogoutHelper> logoutHelperProvider,
            Provider<SaveAccessInfoUseCase> saveAccessInfoUseCaseProvider,
            Provider<GetCoreInitUseCase> getCoreInitUseCaseProvider,
            Provider<GetPageInfoUseCase> getPageInfoUseCaseProvider,
            Provider<GetSavingsUseCase> getSavingsUseCaseProvider,
            Provider<GetFAQsUseCase> getFAQsUseCaseProvider,
            Provider<GetBenefitsUseCase> getBenefitsUseCaseProvider,
            Provider<GetProfileInfoUseCase> getProfileInfoUseCaseProvider,
            Provider<ProfileTotalSavingsUIMapper> profileTotalSavingsUIMapperProvider,
            Provider<SubscriptionPriceInfoUIMapper> subscriptionPriceInfoUIMapperProvider,
            Provider<ProfileUsagesUIMapper> profileUsagesUIMapperProvider,
            Provider<SubscriptionRepositoryProvider> subscriptionRepositoryProviderProvider) {
        return new SubscriptionLandingViewModel_Factory(logoutHelperProvider, saveAccessInfoUseCaseProvider, getCoreInitUseCaseProvider, getPageInfoUseCaseProvider, getSavingsUseCaseProvider, getFAQsUseCaseProvider, getBenefitsUseCaseProvider, getProfileInfoUseCaseProvider, profileTotalSavingsUIMapperProvider, subscriptionPriceInfoUIMapperProvider, profileUsagesUIMapperProvider, subscriptionRepositoryProviderProvider);
    }

    /**
     * Builds a view model straight from values that are already resolved. For example,
     * createViewModel(fb, google) ends here with fb and google as the first two arguments,
     * followed by twelve values from get() in field order.
     */
    public static SubscriptionLandingViewModel newInstance(FacebookHelper facebookHelper,
            GoogleOneTapAuthHelper googleAuthHelper, LogoutHelper logoutHelper,
            SaveAccessInfoUseCase saveAccessInfoUseCase, GetCoreInitUseCase getCoreInitUseCase,
            GetPageInfoUseCase getPageInfoUseCase, GetSavingsUseCase getSavingsUseCase,
            GetFAQsUseCase getFAQsUseCase, GetBenefitsUseCase getBenefitsUseCase,
            GetProfileInfoUseCase getProfileInfoUseCase,
            ProfileTotalSavingsUIMapper profileTotalSavingsUIMapper,
            SubscriptionPriceInfoUIMapper subscriptionPriceInfoUIMapper,
            ProfileUsagesUIMapper profileUsagesUIMapper,
            SubscriptionRepositoryProvider subscriptionRepositoryProvider) {
        // Arguments pass through unchanged and in declared order. Adding a constructor dependency
        // means adding a field, a constructor parameter, a create parameter, a newInstance
        // parameter and a get() call in createViewModel, all in the same position.
        return new SubscriptionLandingViewModel(facebookHelper, googleAuthHelper, logoutHelper, saveAccessInfoUseCase, getCoreInitUseCase, getPageInfoUseCase, getSavingsUseCase, getFAQsUseCase, getBenefitsUseCase, getProfileInfoUseCase, profileTotalSavingsUIMapper, subscriptionPriceInfoUIMapper, profileUsagesUIMapper, subscriptionRepositoryProvider);
    }
}
