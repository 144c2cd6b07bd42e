/*
 * Injects three fields into ArtisanCampaignTabFragment: the interactor input stored as output, the
 * banner worker, and the promotion router. injectMembers resolves each provider and passes the
 * value to one static setter per field. Fields are set in that order. The static setters are
 * public so other code can set a single field without the full injector.
 */
package com.dorvano.local.features.promotion.ui;

import com.dorvano.getirartisan.feature.banner.worker.ArtisanBannerWorker;
import com.dorvano.getirartisan.feature.promotab.ArtisanCampaignTabInteractorInput;
import com.dorvano.local.features.promotion.navigation.LocalsPromotionRouter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArtisanCampaignTabFragment_MembersInjector implements MembersInjector<ArtisanCampaignTabFragment> {
  // Its value is assigned to the fragment's output field, not to a field named after this
  // provider.
  public final Provider<ArtisanCampaignTabInteractorInput> interactorInputProvider;

  public final Provider<ArtisanBannerWorker> artisanBannerWorkerProvider;

  public final Provider<LocalsPromotionRouter> localsPromotionRouterProvider;

  public ArtisanCampaignTabFragment_MembersInjector(
      Provider<ArtisanCampaignTabInteractorInput> interactorInputProvider,
      Provider<ArtisanBannerWorker> artisanBannerWorkerProvider,
      Provider<LocalsPromotionRouter> localsPromotionRouterProvider) {
    this.interactorInputProvider = interactorInputProvider;
    this.artisanBannerWorkerProvider = artisanBannerWorkerProvider;
    this.localsPromotionRouterProvider = localsPromotionRouterProvider;
  }

  public static MembersInjector<ArtisanCampaignTabFragment> create(
      Provider<ArtisanCampaignTabInteractorInput> interactorInputProvider,
      Provider<ArtisanBannerWorker> artisanBannerWorkerProvider,
      Provider<LocalsPromotionRouter> localsPromotionRouterProvider) {
    return new ArtisanCampaignTabFragment_MembersInjector(interactorInputProvider, artisanBannerWorkerProvider, localsPromotionRouterProvider);
  }

  @Override
  public void injectMembers(ArtisanCampaignTabFragment instance) {
    // All three fields are assigned here, so every field is populated once injectMembers returns;
    // each provider is resolved on every call, giving a new value per injection if it is unscoped.
    injectOutput(instance, interactorInputProvider.get());
    injectArtisanBannerWorker(instance, artisanBannerWorkerProvider.get());
    injectLocalsPromotionRouter(instance, localsPromotionRouterProvider.get());
  }

  // The signature annotation ties this setter to the fragment's output field, so renaming that
  // field requires the annotation string to match.
  @InjectedFieldSignature("com.dorvano.local.features.promotion.ui.ArtisanCampaignTabFragment.output")
  public static void injectOutput(ArtisanCampaignTabFragment instance,
      ArtisanCampaignTabInteractorInput output) {
    // Writes the field directly, so it must be accessible from this package and not private.
    instance.output = output;
  }

  @InjectedFieldSignature("com.dorvano.local.features.promotion.ui.ArtisanCampaignTabFragment.artisanBannerWorker")
  public static void injectArtisanBannerWorker(ArtisanCampaignTabFragment instance,
      ArtisanBannerWorker artisanBannerWorker) {
    instance.artisanBannerWorker = artisanBannerWorker;
  }

  @InjectedFieldSignature("com.dorvano.local.features.promotion.ui.ArtisanCampaignTabFragment.localsPromotionRouter")
  public static void injectLocalsPromotionRouter(ArtisanCampaignTabFragment instance,
      LocalsPromotionRouter localsPromotionRouter) {
    instance.localsPromotionRouter = localsPromotionRouter;
  }
}
