/*
 * Turns one basket-update response into a sequence of UpdateBasketEventNew emissions on the
 * receiving collector and sends the matching analytics. It first clears the product's loading flag
 * in the shared MarketBasketStorage instance, then branches on the response subtype. The success
 * branch reads repository state before ubuc.updateCurrentOrder is called, emits UI events, and
 * then builds an enriched copy of the analytics model. Most other branches report an error
 * segment, emit the product's button-status event, and then either emit prompt or error events or
 * re-emit each item of a flow supplied by UpdateBasketUseCase.
 */
package com.dorvano.market.domain.usecase.basket

import com.dorvano.core.domain.model.UpdateBasketAnalyticsModel
import com.dorvano.market.api.model.basketResponse.MarketUpdateBasketResponse
import com.dorvano.market.domain.model.event.UpdateBasketEventNew
import com.dorvano.market.domain.usecase.basket.events.SendCreatedBasketEventUseCase
import com.dorvano.market.manager.basketManager.MarketBasketStorage
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sepet güncelleme yanıtını [UpdateBasketEventNew] olayları olarak akışa yayar
 * ve ilgili analitik olaylarını gönderir.
 */
internal suspend fun FlowCollector<UpdateBasketEventNew>.emitUpdateBasketResponse(
    model: UpdateBasketAnalyticsModel,
    response: MarketUpdateBasketResponse,
    ubuc: UpdateBasketUseCase,
) {
    // This runs before the when, so the loading flag is cleared for every response subtype,
    // including those that fall to the else branch.
    MarketBasketStorage.instance.setProductLoading(model.productId, false)

    when (response) {
        is MarketUpdateBasketResponse.Success -> {
            val dto = response.changeItemOfOrderDTO
            // Mevcut siparişte ürün yoksa sepet oluşturuldu olayı gönderilir.
            // İlk ürüne (0→1) yalnızca ürün artışında çağrılır; ürün çıkarırken değil.
            if (model.isProductCountIncreased) {
                // The order is read before ubuc.updateCurrentOrder is called further down. A null
                // order or a null product list also counts as empty here.
                val currentOrderEmpty =
                    ubuc.repository.getCurrentOrder()?.products.isNullOrEmpty()
                if (currentOrderEmpty) {
                    ubuc.sendCreatedBasketEventUseCase.execute(
                        SendCreatedBasketEventUseCase.Param(basketId = dto?.basket?.id)
                    )
                }
            }

            // The trailing == true turns a null dto, basket or product list into false, so the
            // promo event is emitted only when at least one returned product is marked newly
            // applied.
            val newLocalPromoApplied = dto?.basket?.products
                ?.any { it.badgeInfo?.isNewlyApplied == true } == true
            // Either count can be null when the repository or the response has no product list.
            // isBasketCountChanged decides how a null compares. The old count is taken before
            // updateCurrentOrder runs.
            val oldBasketCount = ubuc.repository.getBasketProducts()?.size
            val newBasketCount = dto?.basket?.products?.size
            val isBasketCountChanged = ubuc.isBasketCountChanged(oldBasketCount, newBasketCount)

            ubuc.updateCurrentOrder(dto)

            if (newLocalPromoApplied) {
                emit(UpdateBasketEventNew.OnNewPromoApplied)
            }

            // Emission order on success: the new-promo event, the button-status event, the
            // order-changed event carrying whether this was an increase, and the
            // recommended-products event only if the count changed.
            emit(ubuc.toggleProductButtonsStatus(model.productId))
            emit(UpdateBasketEventNew.CurrentOrderChanged(model.isProductCountIncreased))

            if (isBasketCountChanged) {
                emit(UpdateBasketEventNew.CurrentRecommendedProductsChanged)
            }

            // This is emitted on every success with whatever prompt the response carries, before
            // the basket's product list is passed on.
            emit(UpdateBasketEventNew.HasPromptOnly(response.promptModel))

            // This is skipped when the dto, its basket or its product list is null.
            dto?.basket?.products?.let {
                emit(UpdateBasketEventNew.CurrentPromoProductsChanged(it))
            }

            // All UI events have been emitted by this point, so a null dto skips only the
            // analytics enrichment below.
            if (dto == null) return

            val updatedBasket = dto.basket
            val productIndex = ubuc.indexOfProductInOrder(model.productId, updatedBasket?.products)
            // getOrNull yields null for any index outside the list, including a negative one. A
            // null item makes every badge-derived value below false or null.
            val updatedProductItem = dto.basket?.products?.getOrNull(productIndex)

            // Both ids come from the same returned basket id. A missing id becomes an empty
            // string.
            val basketId = dto.basket?.id.orEmpty()
            val currentBasketId = dto.basket?.id.orEmpty()
            // For example, categoryName "Drinks" and subCategoryName "Water" give "Drinks >
            // Water".
            val categoryPath = "${model.categoryName} > ${model.subCategoryName}"

            // A newly applied badge counts only on an increase, and a newly unapplied one only on
            // a decrease. For example, an increase on an item whose badge is newly applied with
            // promoId P gives appliedPromoId P and unappliedPromoId null, while promoId stays P
            // either way.
            val isNewlyApplied = model.isProductCountIncreased &&
                updatedProductItem?.badgeInfo?.isNewlyApplied == true
            val isNewlyUnapplied = !model.isProductCountIncreased &&
                updatedProductItem?.badgeInfo?.isNewlyUnapplied == true
            val hasBadgeInfo = updatedProductItem?.badgeInfo != null
            val badgePromoId = updatedProductItem?.badgeInfo?.promoId
            val unappliedPromoId = if (isNewlyUnapplied) badgePromoId else null
            val appliedPromoId = if (isNewlyApplied) badgePromoId else null

            // copy keeps every other field of the incoming model and overrides only the values
            // derived from the updated basket.
            val modelData = model.copy(
                basketId = basketId,
                currentBasketId = currentBasketId,
                productIndex = productIndex,
                categoryPath = categoryPath,
                isNewlyApplied = isNewlyApplied,
                isNewlyUnapplied = isNewlyUnapplied,
                promoId = badgePromoId,
                hasBadgeInfo = hasBadgeInfo,
                unappliedPromoId = unappliedPromoId,
                appliedPromoId = appliedPromoId,
            )

            ubuc.sendUpdateBasketAnalyticsEvents(modelData)
        }

        is MarketUpdateBasketResponse.ErrorPrompt -> {
            // let runs even when promptModel is null. In that case errorCode and errorMessage are
            // sent as null.
            response.promptModel.let {
                ubuc.sendBasketErrorSegment(
                    productId = model.productId,
                    errorCode = it?.code,
                    errorMessage = it?.errorName,
                    categoryId = model.categoryId,
                    subcategoryId = model.subCategoryId,
                )
            }
            emit(ubuc.toggleProductButtonsStatus(model.productId))
            emit(UpdateBasketEventNew.HasPromptOnly(response.promptModel))
        }

        is MarketUpdateBasketResponse.ProductConfirmationNeeded -> {
            response.promptModel.let {
                ubuc.sendBasketErrorSegment(
                    productId = model.productId,
                    errorCode = it?.code,
                    errorMessage = it?.errorName,
                    categoryId = model.categoryId,
                    subcategoryId = model.subCategoryId,
                )
            }
            emit(ubuc.toggleProductButtonsStatus(model.productId))
            // Each event from the returned flow is re-emitted into this collector, so those events
            // follow the button-status event in order.
            ubuc.onProductConfirmationNeeded(
                model = model,
                promptModel = response.promptModel,
            ).collect { emit(it) }
        }

        is MarketUpdateBasketResponse.AgeConfirmationNeeded -> {
            response.promptModel.let {
                ubuc.sendBasketErrorSegment(
                    productId = model.productId,
                    errorCode = it?.code,
                    errorMessage = it?.errorName,
                    categoryId = model.categoryId,
                    subcategoryId = model.subCategoryId,
                )
            }
            emit(ubuc.toggleProductButtonsStatus(model.productId))
            // restrictedAge comes from the response's dto and is null when the dto or its value is
            // absent.
            ubuc.onAgeConfirmationNeeded(
                model = model,
                promptModel = response.promptModel,
                restrictedAge = response.changeItemOfOrderDTO?.restrictedAge,
            ).collect { emit(it) }
        }

        is MarketUpdateBasketResponse.ExistingOrder -> {
            val promptModel = response.promptModel
            promptModel.let {
                ubuc.sendBasketErrorSegment(
                    productId = model.productId,
                    errorCode = it?.code,
                    errorMessage = it?.errorName,
                    categoryId = model.categoryId,
                    subcategoryId = model.subCategoryId,
                )
            }
            emit(ubuc.toggleProductButtonsStatus(model.productId))
            // The same promptModel that was sent to analytics is passed on, and each resulting
            // event is re-emitted here.
            ubuc.onExistingOrder(promptModel).collect { emit(it) }
        }

        is MarketUpdateBasketResponse.Error -> {
            // Error carries its code and errorName directly instead of in a prompt model, so they
            // are passed straight through.
            ubuc.sendBasketErrorSegment(
                productId = model.productId,
                errorCode = response.code,
                errorMessage = response.errorName,
                categoryId = model.categoryId,
                subcategoryId = model.subCategoryId,
            )
            emit(ubuc.toggleProductButtonsStatus(model.productId))
            emit(UpdateBasketEventNew.HasErrorCode(response.code))
        }

        is MarketUpdateBasketResponse.InSufficientStock -> {
            response.promptModel.let {
                ubuc.sendBasketErrorSegment(
                    productId = model.productId,
                    errorCode = it?.code,
                    errorMessage = it?.errorName,
                    categoryId = model.categoryId,
                    subcategoryId = model.subCategoryId,
                )
            }
            emit(ubuc.toggleProductButtonsStatus(model.productId))
            // false is passed because the stock failure did not increase the product count.
            emit(UpdateBasketEventNew.CurrentOrderChanged(false))
            emit(UpdateBasketEventNew.InSufficientStock(response.promptModel))
            emit(UpdateBasketEventNew.HasPromptOnly(response.promptModel))
        }

        is MarketUpdateBasketResponse.InSufficientProductCount -> {
            response.promptModel.let {
                ubuc.sendBasketErrorSegment(
                    productId = model.productId,
                    errorCode = it?.code,
                    errorMessage = it?.errorName,
                    categoryId = model.categoryId,
                    subcategoryId = model.subCategoryId,
                )
            }
            emit(ubuc.toggleProductButtonsStatus(model.productId))
            // Unlike the other error branches, this branch applies the returned dto to the current
            // order before it emits the insufficient-count event.
            ubuc.updateCurrentOrder(response.changeItemOfOrderDTO)
            emit(
                UpdateBasketEventNew.InSufficientProductCount(
                    changeItemOfOrderDTO = response.changeItemOfOrderDTO,
                    promptModel = response.promptModel,
                )
            )
            emit(UpdateBasketEventNew.CurrentOrderChanged(false))
            emit(UpdateBasketEventNew.CurrentRecommendedProductsChanged)
            // 32507 kodlu yanıtta ayrıca prompt gösterilmez.
            if (response.promptModel?.code != 32507) {
                emit(UpdateBasketEventNew.HasPromptOnly(response.promptModel))
            }
        }

        is MarketUpdateBasketResponse.AccountClosed -> {
            response.promptModel.let {
                ubuc.sendBasketErrorSegment(
                    productId = model.productId,
                    errorCode = it?.code,
                    errorMessage = it?.errorName,
                    categoryId = model.categoryId,
                    subcategoryId = model.subCategoryId,
                )
            }
            emit(ubuc.toggleProductButtonsStatus(model.productId))
            emit(UpdateBasketEventNew.HasPromptOnly(promptModel = response.promptModel))
        }

        is MarketUpdateBasketResponse.Failure -> {
            ubuc.sendBasketErrorSegment(
                productId = model.productId,
                errorCode = response.code,
                errorMessage = response.errorName,
                categoryId = model.categoryId,
                subcategoryId = model.subCategoryId,
            )
            emit(UpdateBasketEventNew.HasErrorCode(response.code))
        }

        // RestartRequired is matched by equality rather than by an is check, because it is
        // referenced as a single value instead of a type.
        MarketUpdateBasketResponse.RestartRequired -> {
            emit(ubuc.toggleProductButtonsStatus(model.productId))
            emit(ubuc.toggleProductButtonsStatus(model.productId))
            emit(UpdateBasketEventNew.RestartRequired)
        }

        else -> emit(UpdateBasketEventNew.IgnoreCase)
    }
}
