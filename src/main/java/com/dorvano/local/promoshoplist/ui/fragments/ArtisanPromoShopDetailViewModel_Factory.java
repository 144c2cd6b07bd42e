/*
 * Builds ArtisanPromoShopDetailViewModel for Dagger from seven providers. Six feed the
 * constructor, and the seventh supplies the ClientRepository, which is set afterwards through
 * ArtisanBaseViewModel_MembersInjector. Dagger obtains the factory through create, and each get
 * call produces a new, fully injected view model.
 */
package com.dorvano.local.promoshoplist.ui.fragments;

import com.dorvano.common.repository.ClientRepository;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel_MembersInjector;
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider;
import com.dorvano.getirartisan.domain.usecase.ArtisanAddToBasketUseCase;
import com.dorvano.getirartisan.domain.usecase.ArtisanProductDetailUseCase;
import com.dorvano.getirartisan.domain.usecase.ShopSwitchConfirmationUseCase;
import com.dorvano.getirartisan.domain.worker.ArtisanOrderWorker;
import com.dorvano.local.promoshoplist.domain.useCase.GetPromoShopDetailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ArtisanPromoShopDetailViewModel_Factory implements Factory<ArtisanPromoShopDetailViewModel> {
    // The six constructor providers are held in the order newInstance takes its arguments:
    // repository, shop detail use case, basket use case, shop switch use case, order worker and
    // product detail use case.
    public final Provider<ArtisanRepositoryProvider> artisanRepositoryProvider;

    public final Provider<GetPromoShopDetailUseCase> getPromoShopDetailUseCaseProvider;

    public final Provider<ArtisanAddToBasketUseCase> addToBasketUseCaseProvider;

    public final Provider<ShopSwitchConfirmationUseCase> shopSwitchConfirmationUseCaseProvider;

    public final Provider<ArtisanOrderWorker> orderWorkerProvider;

    public final Provider<ArtisanProductDetailUseCase> productDetailUseCaseProvider;

    // Not a constructor argument; it is used only after construction, for the base view model's
    // field.
    public final Provider<ClientRepository> clientRepositoryProvider;

    public ArtisanPromoShopDetailViewModel_Factory(
            Provider<ArtisanRepositoryProvider> artisanRepositoryProvider,
            Provider<GetPromoShopDetailUseCase> getPromoShopDetailUseCaseProvider,
            Provider<ArtisanAddToBasketUseCase> addToBasketUseCaseProvider,
            Provider<ShopSwitchConfirmationUseCase> shopSwitchConfirmationUseCaseProvider,
            Provider<ArtisanOrderWorker> orderWorkerProvider,
            Provider<ArtisanProductDetailUseCase> productDetailUseCaseProvider,
            Provider<ClientRepository> clientRepositoryProvider) {
        this.artisanRepositoryProvider = artisanRepositoryProvider;
        this.getPromoShopDetailUseCaseProvider = getPromoShopDetailUseCaseProvider;
        this.addToBasketUseCaseProvider = addToBasketUseCaseProvider;
        this.shopSwitchConfirmationUseCaseProvider = shopSwitchConfirmationUseCaseProvider;
        this.orderWorkerProvider = orderWorkerProvider;
        this.productDetailUseCaseProvider = productDetailUseCaseProvider;
        this.clientRepositoryProvider = clientRepositoryProvider;
    }

    @Override
    public ArtisanPromoShopDetailViewModel get() {
        // Each provider is asked once per get, in constructor argument order, with
        // clientRepositoryProvider last, so one call makes seven lookups. A provider that throws
        // stops the build before any field is set.
        ArtisanPromoShopDetailViewModel instance = newInstance(artisanRepositoryProvider.get(), getPromoShopDetailUseCaseProvider.get(), addToBasketUseCaseProvider.get(), shopSwitchConfirmationUseCaseProvider.get(), orderWorkerProvider.get(), productDetailUseCaseProvider.get());
        // Field injection follows construction, so the constructor cannot rely on the
        // ClientRepository being set.
        ArtisanBaseViewModel_MembersInjector.injectClientRepository(instance, clientRepositoryProvider.get());
        return instance;
    }

    // Takes the same seven providers in the same order as the constructor. Adding a dependency
    // means changing this signature, the constructor and newInstance together.
    public static ArtisanPromoShopDetailViewModel_Factory create(
            Provider<ArtisanRepositoryProvider> artisanRepositoryProvider,
            Provider<GetPromoShopDetailUseCase> getPromoShopDetailUseCaseProvider,
            Provider<ArtisanAddToBasketUseCase> addToBasketUseCaseProvider,
            Provider<ShopSwitchConfirmationUseCase> shopSwitchConfirmationUseCaseProvider,
            Provider<ArtisanOrderWorker> orderWorkerProvider,
            Provider<ArtisanProductDetailUseCase> productDetailUseCaseProvider,
            Provider<ClientRepository> clientRepositoryProvider) {
        return new ArtisanPromoShopDetailViewModel_Factory(artisanRepositoryProvider, getPromoShopDetailUseCaseProvider, addToBasketUseCaseProvider, shopSwitchConfirmationUseCaseProvider, orderWorkerProvider, productDetailUseCaseProvider, clientRepositoryProvider);
    }

    // Builds the view model without the ClientRepository field, which only get sets.
    public static ArtisanPromoShopDetailViewModel newInstance(
            ArtisanRepositoryProvider repository, GetPromoShopDetailUseCase getPromoShopDetailUseCase,
            ArtisanAddToBasketUseCase addToBasketUseCase,
            ShopSwitchConfirmationUseCase shopSwitchConfirmationUseCase,
            ArtisanOrderWorker orderWorker, ArtisanProductDetailUseCase productDetailUseCase) {
        return new ArtisanPromoShopDetailViewModel(repository, getPromoShopDetailUseCase, addToBasketUseCase, shopSwitchConfirmationUseCase, orderWorker, productDetailUseCase);
    }
}
