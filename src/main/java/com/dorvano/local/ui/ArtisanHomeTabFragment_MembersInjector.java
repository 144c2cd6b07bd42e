/*
 * Fills the injectable fields of an ArtisanHomeTabFragment from three Dagger providers held as
 * fields. injectMembers asks each provider for a value at injection time and hands it to a static
 * helper that assigns one field, so each helper can also be called on its own for a single field.
 * The order is interactor input, then gifting worker, then mini banner use case.
 */
package com.dorvano.local.ui;

import com.dorvano.common.feature.minibanner.event.MiniBannerEventsUseCase;
import com.dorvano.getirartisan.feature.gifting.worker.GiftingWorker;
import com.dorvano.getirartisan.feature.home.ArtisanHomeTabInteractorInput;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ArtisanHomeTabFragment_MembersInjector implements MembersInjector<ArtisanHomeTabFragment> {
  public final Provider<ArtisanHomeTabInteractorInput> artisanHomeTabInteractorInputProvider;

  public final Provider<GiftingWorker> giftingWorkerProvider;

  public final Provider<MiniBannerEventsUseCase> miniBannerEventsUseCaseProvider;

  /**
   * Only stores the providers; nothing is fetched from them until injectMembers runs.
   */
  public ArtisanHomeTabFragment_MembersInjector(
      Provider<ArtisanHomeTabInteractorInput> artisanHomeTabInteractorInputProvider,
      Provider<GiftingWorker> giftingWorkerProvider,
      Provider<MiniBannerEventsUseCase> miniBannerEventsUseCaseProvider) {
    this.artisanHomeTabInteractorInputProvider = artisanHomeTabInteractorInputProvider;
    this.giftingWorkerProvider = giftingWorkerProvider;
    this.miniBannerEventsUseCaseProvider = miniBannerEventsUseCaseProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<ArtisanHomeTabFragment> create(
      Provider<ArtisanHomeTabInteractorInput> artisanHomeTabInteractorInputProvider,
      Provider<GiftingWorker> giftingWorkerProvider,
      Provider<MiniBannerEventsUseCase> miniBannerEventsUseCaseProvider) {
    return new ArtisanHomeTabFragment_MembersInjector(artisanHomeTabInteractorInputProvider, giftingWorkerProvider, miniBannerEventsUseCaseProvider);
  }

  @Override
  public void injectMembers(ArtisanHomeTabFragment instance) {
    // Each get() is called once per injection, so whether two fragments share an instance depends
    // on the binding behind the provider.
    injectOutput(instance, artisanHomeTabInteractorInputProvider.get());
    injectGiftingWorker(instance, giftingWorkerProvider.get());
    injectMiniBannerEventsUseCase(instance, miniBannerEventsUseCaseProvider.get());
  }

  /**
   * Writes straight to the fragment's output field, so that field must be reachable from this
   * package; the annotation records which field is set.
   */
  @InjectedFieldSignature("com.dorvano.local.ui.ArtisanHomeTabFragment.output")
  public static void injectOutput(ArtisanHomeTabFragment instance,
      ArtisanHomeTabInteractorInput output) {
    instance.output = output;
  }

  @InjectedFieldSignature("com.dorvano.local.ui.ArtisanHomeTabFragment.giftingWorker")
  public static void injectGiftingWorker(ArtisanHomeTabFragment instance,
      GiftingWorker giftingWorker) {
    instance.giftingWorker = giftingWorker;
  }

  @InjectedFieldSignature("com.dorvano.local.ui.ArtisanHomeTabFragment.miniBannerEventsUseCase")
  public static void injectMiniBannerEventsUseCase(ArtisanHomeTabFragment instance,
      MiniBannerEventsUseCase miniBannerEventsUseCase) {
    instance.miniBannerEventsUseCase = miniBannerEventsUseCase;
  }
}
