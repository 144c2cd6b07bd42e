/*
 * Dagger members injector that sets the favourite-status use case field on UpdateFavoriteService.
 * injectMembers resolves the provider once per call and delegates to the static inject method.
 * That method writes the field directly, which works because the field is visible within this
 * package. create wraps a provider for the component to use.
 */
package com.dorvano.market.service.favorite;

import com.dorvano.market.domain.usecase.favorite.UpdateProductFavoriteStatusUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class UpdateFavoriteService_MembersInjector implements MembersInjector<UpdateFavoriteService> {
  public final Provider<UpdateProductFavoriteStatusUseCase> updateProductFavoriteStatusUseCaseProvider;

  public UpdateFavoriteService_MembersInjector(
      Provider<UpdateProductFavoriteStatusUseCase> updateProductFavoriteStatusUseCaseProvider) {
    this.updateProductFavoriteStatusUseCaseProvider = updateProductFavoriteStatusUseCaseProvider;
  }

  public static MembersInjector<UpdateFavoriteService> create(
      Provider<UpdateProductFavoriteStatusUseCase> updateProductFavoriteStatusUseCaseProvider) {
    return new UpdateFavoriteService_MembersInjector(updateProductFavoriteStatusUseCaseProvider);
  }

  @Override
  public void injectMembers(UpdateFavoriteService instance) {
    injectUpdateProductFavoriteStatusUseCase(instance, updateProductFavoriteStatusUseCaseProvider.get());
  }

  /**
   * The annotation records the field this setter fills. The static form lets callers inject a use
   * case they already hold without going through a provider.
   */
  @InjectedFieldSignature("com.dorvano.market.service.favorite.UpdateFavoriteService.updateProductFavoriteStatusUseCase")
  public static void injectUpdateProductFavoriteStatusUseCase(UpdateFavoriteService instance,
      UpdateProductFavoriteStatusUseCase updateProductFavoriteStatusUseCase) {
    instance.updateProductFavoriteStatusUseCase = updateProductFavoriteStatusUseCase;
  }
}
