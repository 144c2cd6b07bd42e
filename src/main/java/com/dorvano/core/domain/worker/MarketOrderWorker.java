/*
 * Applies product count changes to the market basket and mirrors the results into the store's
 * product cache. The increase and decrease entry points pick the amount to send (one unit or a
 * weight step) and copy promo data from the product's badge. The lookup-based entry points also
 * flip the product's button state. Each then calls changeProductCount, which sends the change to
 * the order repository. Every repository callback clears the loading flag, reports failures to
 * analytics, flips buttons back or notifies star-deals callers, and forwards results or prompts,
 * sometimes resending the change. syncOrderWithBasket merges returned baskets into cached products
 * and stores the merge order in the basket repository.
 */
package com.dorvano.core.domain.worker;

import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents;
import com.dorvano.analytics.providers.proxyanalytics.events.MarketEvents;
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams;
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams;
import com.dorvano.analytics.providers.proxyanalytics.params.MarketParams;
import com.dorvano.common.api.datastore.MemoryDataStore;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.util.PromptFactory;
import com.dorvano.common.util.TextUtils;
import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.commonfeatures.model.business.AddressBO;
import com.dorvano.commonfeatures.utils.Constants;
import com.dorvano.core.ab.scenario.PromoBadgeScenario;
import com.dorvano.core.ab.scenario.StarDealFlowScenario;
import com.dorvano.core.domain.model.MarketProductCountChangeModel;
import com.dorvano.core.domain.model.business.BasketBO;
import com.dorvano.core.domain.model.business.CellAnimationState;
import com.dorvano.core.domain.model.business.DiscountBadgeInfoBO;
import com.dorvano.core.domain.model.business.GetirMergeOrderBO;
import com.dorvano.core.domain.model.business.MarketCategoryBO;
import com.dorvano.core.domain.model.business.MarketProductBO;
import com.dorvano.core.domain.model.business.MarketProductType;
import com.dorvano.core.domain.model.business.MarketSubCategoryBO;
import com.dorvano.core.domain.model.business.ProductBO;
import com.dorvano.core.domain.model.dto.UpdateBasketDTO;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.AddressRepository;
import com.dorvano.core.repository.BasketRepository;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.OrderRepository;
import com.dorvano.core.repository.StoreRepository;
import com.dorvano.core.repository.callbacks.OrderRepositoryCallBacks;
import com.zaltario.extensions.ExceptionExtensionKt;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The constructor sets every dependency except marketBasketBridge, which stays null until
 * setMarketBasketBridge is called; each use of the bridge checks it for null first.
 */
public class MarketOrderWorker {

	/**
	 * Called from the success branch of changeProductCount. The decrease entry points pass it, and
	 * the increase entry points pass null in its place.
	 */
	public interface DecreaseProductCountOfOrderCallback {
		void onDecreaseCompleted();
	}

	public interface IncreaseProductCountOfOrderCallback {
		void onIncreaseCompleted();
	}

	/**
	 * Receives the outcome of a count change. Which methods fire depends on the repository branch
	 * taken in changeProductCount: for example, a plain success ends in onProductIncreased or
	 * onProductDecreased, followed by onCountUpdated.
	 */
	public interface ChangeProductCountOfOrderWorkerCallback {
		void onCountUpdated(MarketProductCountChangeModel changeModel);

		void onProductChanged(String productId);

		void onProductsLoaded(ArrayList<ProductBO> products);

		void onPromptError(PromptModel promptModel);

		/**
		 * The click callback gets the pressed button's code. The handlers in changeProductCount
		 * use it either to resend the same change or to cancel.
		 */
		void onPromptRequired(PromptModel promptModel, PromptFactory.PromptClickCallback clickCallback);

		void onCancelled();

		void onBasketRefreshed();

		/**
		 * Fired by toggleProductButtons whenever it flipped a product's button state and was given
		 * a callback, and by notifyIfAnyProductFound once for a whole order.
		 */
		void onDisabledProductsFound();

		void onProductIncreased(MarketProductCountChangeModel changeModel);

		void onProductDecreased(MarketProductCountChangeModel changeModel);

		void onFinished();

		void onErrorCode(int errorCode);
	}

	// region Dependencies

	public String connectionErrorName = "DialogTypeConnectionError";
	/**
	 * addLabel and removeLabel are the error source values that getCountActionLabel returns for
	 * increases and decreases, sent with every basket error event.
	 */
	public String addLabel = "Add";
	public String removeLabel = "Remove";

	public StoreRepository storeRepository;
	public OrderRepository orderRepository;
	public AddressRepository addressRepository;
	public BasketRepository basketRepository;
	public ConfigurationRepository configurationRepository;
	public ClientRepository clientRepository;
	public KeyValueDataStore keyValueDataStore;
	public MemoryDataStore memoryDataStore;
	public PromoBadgeScenario promoBadgeScenario;
	public StarDealFlowScenario starDealFlowScenario;
	public Logger logger;
	/**
	 * Optional. The anonymous repository callback reads it through getMarketBasketBridge when a
	 * response arrives, so a bridge set while a request is in flight is still used to clear the
	 * loading flag.
	 */
	public MarketBasketBridge marketBasketBridge;

	public MarketOrderWorker(ConfigurationRepository configurationRepository, OrderRepository orderRepository, BasketRepository basketRepository, StoreRepository storeRepository, MemoryDataStore memoryDataStore, ClientRepository clientRepository, AddressRepository addressRepository, KeyValueDataStore keyValueDataStore, PromoBadgeScenario promoBadgeScenario, StarDealFlowScenario starDealFlowScenario, Logger logger) {
		this.configurationRepository = configurationRepository;
		this.orderRepository = orderRepository;
		this.basketRepository = basketRepository;
		this.clientRepository = clientRepository;
		this.memoryDataStore = memoryDataStore;
		this.storeRepository = storeRepository;
		this.addressRepository = addressRepository;
		this.keyValueDataStore = keyValueDataStore;
		this.promoBadgeScenario = promoBadgeScenario;
		this.starDealFlowScenario = starDealFlowScenario;
		this.logger = logger;
	}

	/**
	 * Can be called at any time, including after a request has gone out.
	 */
	public void setMarketBasketBridge(MarketBasketBridge marketBasketBridge) {
		this.marketBasketBridge = marketBasketBridge;
	}

	/**
	 * Sends a product count change to the order repository and dispatches the result.
	 *
	 * @param changeModel      the count change to apply
	 * @param increaseCallback may be null; notified when an increase completed
	 * @param decreaseCallback may be null; notified when a decrease completed
	 * @param changeCallback   may be null; receives the result of the change
	 * @param isIncrease       whether the count is increased
	 */
	public final void changeProductCount(final MarketProductCountChangeModel changeModel, final IncreaseProductCountOfOrderCallback increaseCallback, final DecreaseProductCountOfOrderCallback decreaseCallback, final ChangeProductCountOfOrderWorkerCallback changeCallback, final Boolean isIncrease) {
		// Kept as finals for the anonymous callback and the click lambdas below, which run after
		// this method has returned.
		final String productId = changeModel.getProductId();
		final String categoryId = changeModel.getCategoryId();
		// Marks the product as loading. Every repository callback branch below clears this flag
		// before doing anything else.
		if (changeModel.getProductId() != null && marketBasketBridge != null) {
			marketBasketBridge.setProductLoading(changeModel.getProductId(), true);
		}

		// Stamped on every attempt, including the early exit below when there is no destination
		// address.
		long currentTimeMs = Calendar.getInstance().getTimeInMillis();
		configurationRepository.setLastLocationUpdateTime(currentTimeMs);

		final AddressBO destinationAddress = addressRepository.getDestinationAddress();
		String basketId = changeModel.getBasketId();
		// With no basket id on the model, this falls back to the merge order kept in memory. It
		// writes that id back onto the model so that analytics events and any resend of this same
		// model carry it.
		if (basketId == null || basketId.isEmpty()) {
			if (memoryDataStore.getMergeOrder() != null && memoryDataStore.getMergeOrder().getBasketId() != null) {
				basketId = memoryDataStore.getMergeOrder().getBasketId();
				changeModel.setBasketId(basketId);
			}
		}
		// Effectively final copy for the callback, where it serves as the fallback basket id when
		// the response has none.
		final String finalBasketId = basketId;
		// Without a destination address no request is made: the product's buttons are flipped
		// again and the caller is told the flow finished. With a null changeCallback nothing
		// further happens on this path.
		if (destinationAddress == null) {
			if (changeCallback != null) {
				toggleProductButtons(productId, categoryId, changeCallback);
				changeCallback.onFinished();
			}
		} else {
			// Sends the amount chosen by the entry points together with the confirmed age stored
			// under confirmed_age (-1 when none is stored), the selected store, the destination
			// address id and the increase flag. The result arrives in exactly one of the methods
			// of the anonymous callback.
			orderRepository.changeItemOfOrder(changeModel.getSubCategoryId(), productId, changeModel.getPromoId(), changeModel.getProductOrderCount(), keyValueDataStore.getInt("confirmed_age", -1), configurationRepository.getDeliveryAddress(), promoBadgeScenario.isEnabled(), changeModel.isStarDealsEnabled(), changeModel.getSource(), isIncrease, destinationAddress.getId(), storeRepository.getSelectedStoreId(), new OrderRepositoryCallBacks.ChangeItemOfOrderCallback() {

				@Override
				public void onItemChanged(UpdateBasketDTO updateBasketDTO, PromptModel promptModel) {
					// Clears the loading flag set before the request, whatever the outcome handled
					// below.
					if (changeModel.getProductId() != null && getMarketBasketBridge() != null) {
						getMarketBasketBridge().setProductLoading(changeModel.getProductId(), false);
					}
					// An increase on a missing or empty merge order means this response holds the
					// first product, so a BasketCreated event is sent. This check must run before
					// syncOrderWithBasket replaces the current merge order, or the old empty state
					// would be lost.
					if (isIncrease) {
						if (getBasketRepository().getCurrentMergeOrder() == null || getBasketRepository().getCurrentMergeOrder().getProducts() == null || getBasketRepository().getCurrentMergeOrder().getProducts().isEmpty()) {
							sendBasketCreatedEventFor(updateBasketDTO);
						}
					}

					final MarketOrderWorker marketOrderWorker = MarketOrderWorker.this;
					// Converts the returned basket and merges it into the product cache. Passing
					// true makes products that were not in the previous merge order animate bold.
					syncOrderWithBasket(marketOrderWorker.convertBasketToOrder(updateBasketDTO.getBasket()), true);
					int basketPosition;
					String orderId;
					// If the response has no basket, requireNonNull throws; the exception is
					// swallowed and orderId becomes an empty string.
					try {
						orderId = Objects.requireNonNull(updateBasketDTO.getBasket()).getId();
					} catch (Exception e) {
						ExceptionExtensionKt.ignoreException(e);
						orderId = "";
					}
					// Prefers the id from the response and otherwise keeps the id resolved before
					// the request, so any later resend and analytics event use the latest basket.
					if (updateBasketDTO.getBasket() != null && updateBasketDTO.getBasket().getId() != null) {
						changeModel.setBasketId(updateBasketDTO.getBasket().getId());
					} else if (finalBasketId != null) {
						changeModel.setBasketId(finalBasketId);
					}
					// For the star-deals source, the caller is told which product changed and
					// receives the returned product list, instead of having the button state
					// flipped. Other sources flip the buttons back without any
					// onDisabledProductsFound callback.
					if (changeModel.getSource() != null && changeModel.getSource().equalsIgnoreCase("star-deals")) {
						notifyProductChanged(productId, changeCallback);
						if (updateBasketDTO.getBasket() != null && updateBasketDTO.getBasket().getProducts() != null && !updateBasketDTO.getBasket().getProducts().isEmpty()) {
							changeCallback.onProductsLoaded(updateBasketDTO.getBasket().getProducts());
						}
					} else {
						toggleProductButtons(productId, categoryId, null);
					}
					// Both completion callbacks run when present. Each entry point passes only one
					// of them and null for the other.
					if (increaseCallback != null) {
						increaseCallback.onIncreaseCompleted();
					}
					if (decreaseCallback != null) {
						decreaseCallback.onDecreaseCompleted();
					}
					if (changeCallback != null) {
						// findProductIndex returns -1 when the product id is not in the returned
						// basket. In that case none of the badge fields below are touched, and the
						// model keeps whatever values it already had.
						basketPosition = findProductIndex(productId, updateBasketDTO.getBasket());
						changeModel.setOrderId(orderId);
						changeModel.setBasketPosition(basketPosition);
						if (updateBasketDTO.getBasket() != null) {
							ArrayList<ProductBO> products = updateBasketDTO.getBasket().getProducts();
							if (products != null && basketPosition >= 0) {
								ProductBO product = products.get(basketPosition);
								if (product != null) {
									final DiscountBadgeInfoBO badgeInfo = product.getBadgeInfo();
									// Reset first, so that a true value left from an earlier run
									// with this model, such as a resend after a prompt, cannot
									// trigger the delayed update below.
									changeModel.setNewBadgePromoApplied(false);
									if (badgeInfo != null) {
										if (badgeInfo.isNewlyApplied() != null) {
											changeModel.setBadgedPromoApplied(badgeInfo.isNewlyApplied());
											changeModel.setNewBadgePromoApplied(badgeInfo.isNewlyApplied());
										}
										// Promo fields are filled only when the badge carries a
										// non-empty promo id; a badge with an empty id still
										// counts as badged.
										if (badgeInfo.getPromoId() != null && !badgeInfo.getPromoId().isEmpty()) {
											if (changeModel.isIncrease()) {
												//on increase if newly applied, set badged promo id
												if (Boolean.TRUE.equals(badgeInfo.isNewlyApplied())) {
													changeModel.setBadgedPromoIdApplied(badgeInfo.getPromoId());
													changeModel.setBadgedPromoApplied(true);
													changeModel.setBadgedPromoRemoved(false);
												}
											} else {
												//on decrease if newly removed, set badged unpromo id
												if (Boolean.TRUE.equals(badgeInfo.isNewlyUnapplied())) {
													changeModel.setBadgedPromoIdRemoved(badgeInfo.getPromoId());
													changeModel.setBadgedPromoRemoved(true);
													changeModel.setBadgedPromoApplied(false);
												}
											}

											// The badge promo id is recorded whether or not the
											// promo was newly applied or removed on this change.
											changeModel.setBadgedPromoId(badgeInfo.getPromoId());
										}
										// The applied amount is copied only when present, so a
										// null amount leaves any earlier value on the model.
										if (badgeInfo.getPromoAppliedAmount() != null) {
											changeModel.setPromoAppliedAmount(badgeInfo.getPromoAppliedAmount());
										}

										// Badged means only that the basket product carried badge
										// info at all, independent of any promo id.
										changeModel.setBadged(true);
									} else {
										changeModel.setBadged(false);
									}
								}
							}
						}

						// The model's own increase flag picks the event here, not the isIncrease
						// parameter. The increase entry points set that flag to true.
						if (changeModel.isIncrease()) {
							changeCallback.onProductIncreased(changeModel);
						} else {
							changeCallback.onProductDecreased(changeModel);
						}
						// When a badge promo was just applied, onCountUpdated and any prompt are
						// delayed by the market animation delay. They are sent from the Timer's
						// own thread, not the one that delivered the response. Otherwise both are
						// sent at once on the current thread.
						if (Boolean.TRUE.equals(changeModel.isNewBadgePromoApplied())) {
							final Timer timer = new Timer();
							timer.schedule(new TimerTask() {
								@Override
								public void run() {
									changeCallback.onCountUpdated(changeModel);
									if (promptModel != null) {
										changeCallback.onPromptError(promptModel);
									}
								}
							}, Constants.MARKET_ANIMATION_DELAY.delayMillis.longValue());
						} else {
							changeCallback.onCountUpdated(changeModel);
							if (promptModel != null) {
								changeCallback.onPromptError(promptModel);
							}
						}
					}
				}

				@Override
				public void onItemChangeConfirmationRequired(final UpdateBasketDTO updateBasketDTO, final PromptModel promptModel) {
					if (changeModel.getProductId() != null && getMarketBasketBridge() != null) {
						getMarketBasketBridge().setProductLoading(changeModel.getProductId(), false);
					}
					if (promptModel != null) {
						reportBasketError(MarketOrderWorker.this, changeModel, promptModel.getCode(), promptModel.getErrorName());
					}
					if (changeModel.getSource() != null && changeModel.getSource().equalsIgnoreCase("star-deals")) {
						notifyProductChanged(productId, changeCallback);
					} else {
						toggleProductButtons(productId, categoryId, changeCallback);
					}
					if (changeCallback != null) {
						changeCallback.onPromptRequired(promptModel, (errorCode, errorName) -> {
							// 0 is the positive button
							if (errorCode == 0) {
								// Flips the buttons again, undoing the flip made just above, as
								// the entry points do before a first request.
								toggleProductButtons(productId, categoryId, changeCallback);
								// Stored before the resend, so the repeated request reads this
								// restricted age as its confirmed age instead of -1.
								getKeyValueDataStore().putInt("confirmed_age", updateBasketDTO.getRestrictedAge());
								changeProductCount(changeModel, increaseCallback, decreaseCallback, changeCallback, isIncrease);
							}
						});
					}
				}

				@Override
				public void onItemChangeRejected(final PromptModel promptModel) {
					if (changeModel.getProductId() != null && getMarketBasketBridge() != null) {
						getMarketBasketBridge().setProductLoading(changeModel.getProductId(), false);
					}
					if (promptModel != null) {
						reportBasketError(MarketOrderWorker.this, changeModel, promptModel.getCode(), promptModel.getErrorName());
					}
					if (changeModel.getSource() != null && changeModel.getSource().equalsIgnoreCase("star-deals")) {
						notifyProductChanged(productId, changeCallback);
					} else {
						toggleProductButtons(productId, categoryId, changeCallback);
					}
					changeCallback.onPromptRequired(promptModel, (errorCode, errorName) -> {
						// Concrete click listener for Confirmation Dialog/Prompt case.
						changeCallback.onCancelled();
					});
				}

				@Override
				public void onItemChangedWithWarning(final UpdateBasketDTO updateBasketDTO, final PromptModel promptModel) {
					if (changeModel.getProductId() != null && getMarketBasketBridge() != null) {
						getMarketBasketBridge().setProductLoading(changeModel.getProductId(), false);
					}
					if (promptModel != null) {
						reportBasketError(MarketOrderWorker.this, changeModel, promptModel.getCode(), promptModel.getErrorName());
					}
					syncOrderWithBasket(convertBasketToOrder(updateBasketDTO.getBasket()), true);
					if (changeModel.getSource() != null && changeModel.getSource().equalsIgnoreCase("star-deals")) {
						notifyProductChanged(productId, changeCallback);
					} else {
						toggleProductButtons(productId, categoryId, null);
					}
					if (changeCallback != null) {
						changeCallback.onCountUpdated(changeModel);
						changeCallback.onBasketRefreshed();
						changeCallback.onPromptError(promptModel);
					}
				}

				@Override
				public void onItemChangeSuccess() {
					if (changeModel.getProductId() != null && getMarketBasketBridge() != null) {
						getMarketBasketBridge().setProductLoading(changeModel.getProductId(), false);
					}
					if (changeModel.getSource() != null && changeModel.getSource().equalsIgnoreCase("star-deals")) {
						notifyProductChanged(productId, changeCallback);
					} else {
						toggleProductButtons(productId, categoryId, changeCallback);
					}
					changeCallback.onCancelled();
				}

				@Override
				public void onItemChangedWithPrompt(UpdateBasketDTO updateBasketDTO, PromptModel promptModel) {
					if (changeModel.getProductId() != null && getMarketBasketBridge() != null) {
						getMarketBasketBridge().setProductLoading(changeModel.getProductId(), false);
					}
					if (promptModel != null) {
						reportBasketError(MarketOrderWorker.this, changeModel, promptModel.getCode(), promptModel.getErrorName());
					}
					if (changeModel.getSource() != null && changeModel.getSource().equalsIgnoreCase("star-deals")) {
						notifyProductChanged(productId, changeCallback);
					} else {
						toggleProductButtons(productId, categoryId, changeCallback);
					}
					if (changeCallback != null) {
						changeCallback.onPromptRequired(promptModel, (errorCode, errorName) -> {
							// Concrete click listener for Prompt case.
							if (changeModel.getSource() != null && changeModel.getSource().equalsIgnoreCase("star-deals")) {
								notifyProductChanged(productId, changeCallback);
							} else {
								// Flips the buttons again before the resend, undoing the flip made
								// when the prompt was shown.
								toggleProductButtons(productId, categoryId, changeCallback);
							}
							// 0 is the positive button, 1 the negative one
							if (errorCode == 0 && promptModel.getDialog() != null) {
								changeModel.setAnalyticsEvent(promptModel.getDialog().getPositiveButton().getAnalyticsEvent());
								changeModel.setConfirmationData(promptModel.getDialog().getPositiveButton().getData());
							} else if (errorCode == 1 && promptModel.getDialog() != null) {
								changeModel.setAnalyticsEvent(promptModel.getDialog().getNegativeButton().getAnalyticsEvent());
								changeModel.setConfirmationData(promptModel.getDialog().getNegativeButton().getData());
							} else {
								// Any other code, or a prompt without a dialog, clears both values
								// so the resend carries neither.
								changeModel.setAnalyticsEvent("");
								changeModel.setConfirmationData(null);
							}
							// Resent with the same model and callbacks for every button code, so
							// one prompt can lead to a further round of callbacks.
							changeProductCount(changeModel, increaseCallback, decreaseCallback, changeCallback, isIncrease);
						});
					}
				}

				@Override
				public void onItemChangeFailed(final PromptModel promptModel) {
					if (changeModel.getProductId() != null && getMarketBasketBridge() != null) {
						getMarketBasketBridge().setProductLoading(changeModel.getProductId(), false);
					}
					if (promptModel != null) {
						reportBasketError(MarketOrderWorker.this, changeModel, promptModel.getCode(), promptModel.getErrorName());
					}
					if (changeCallback != null) {
						notifyProductChanged(productId, changeCallback);
						changeCallback.onPromptError(promptModel);
					}
				}

				@Override
				public void onItemChangePromptError(PromptModel promptModel) {
					if (changeModel.getProductId() != null && getMarketBasketBridge() != null) {
						getMarketBasketBridge().setProductLoading(changeModel.getProductId(), false);
					}
					if (promptModel != null) {
						reportBasketError(MarketOrderWorker.this, changeModel, promptModel.getCode(), promptModel.getErrorName());
					}
					if (changeModel.getSource() != null && changeModel.getSource().equalsIgnoreCase("star-deals")) {
						notifyProductChanged(productId, changeCallback);
					} else {
						toggleProductButtons(productId, categoryId, changeCallback);
					}
					changeCallback.onPromptError(promptModel);
				}

				@Override
				public void onError(PromptModel promptModel) {
					if (changeModel.getProductId() != null && getMarketBasketBridge() != null) {
						getMarketBasketBridge().setProductLoading(changeModel.getProductId(), false);
					}
					if (promptModel != null) {
						reportBasketError(MarketOrderWorker.this, changeModel, promptModel.getCode(), promptModel.getErrorName());
					}
					if (changeCallback != null) {
						if (changeModel.getSource() != null && changeModel.getSource().equalsIgnoreCase("star-deals")) {
							notifyProductChanged(productId, changeCallback);
						} else {
							toggleProductButtons(productId, categoryId, changeCallback);
						}
						changeCallback.onPromptError(promptModel);
					}
				}

				@Override
				public void onError(int errorCode) {
					if (changeModel.getProductId() != null && getMarketBasketBridge() != null) {
						getMarketBasketBridge().setProductLoading(changeModel.getProductId(), false);
					}
					reportBasketError(MarketOrderWorker.this, changeModel, errorCode, connectionErrorName);

					if (changeCallback != null) {
						if (changeModel.getSource() != null && changeModel.getSource().equalsIgnoreCase("star-deals")) {
							notifyProductChanged(productId, changeCallback);
						} else {
							toggleProductButtons(productId, categoryId, changeCallback);
						}
						changeCallback.onErrorCode(errorCode);
					}
				}
			});
		}
	}

	/**
	 * Linear search by exact id. For a basket holding products A, B and C and productId B, it
	 * returns 1. It returns -1 when the basket or its product list is null or no product matches.
	 */
	private int findProductIndex(String productId, BasketBO basket) {
		if (basket != null && basket.getProducts() != null) {
			for (int i = 0; i < basket.getProducts().size(); i++) {
				if (productId.equals(basket.getProducts().get(i).getId())) {
					return i;
				}
			}
		}
		return -1;
	}

	/**
	 * Forwards to sendBasketErrorEvent on the given worker; each call site in this class passes
	 * this worker.
	 */
	private void reportBasketError(MarketOrderWorker basketOrderWorker, MarketProductCountChangeModel changeModel, int code, String errorName) {
		basketOrderWorker.sendBasketErrorEvent(changeModel, code, errorName);
	}

	/**
	 * Builds a MarketBasketError event. Service type, error code and error source are always sent;
	 * basket id, warehouse id, product id, error name and source are added only when non-null. For
	 * example, a decrease of product p in basket b with code 5 sends basket b, product p, code 5,
	 * the removeLabel source and the service type.
	 */
	public final void sendBasketErrorEvent(MarketProductCountChangeModel changeModel, int code, String errorName) {
		HashMap<BaseParams, Object> params = new HashMap<>();
		if (changeModel.getBasketId() != null) {
			params.put(CommonParams.BasketId.INSTANCE, changeModel.getBasketId());
		}
		params.put(CommonParams.ServiceType.INSTANCE, configurationRepository.getCurrentActiveService());
		if (storeRepository.getSelectedStoreId() != null) {
			params.put(MarketParams.WarehouseId.INSTANCE, storeRepository.getSelectedStoreId());
		}
		if (changeModel.getProductId() != null) {
			params.put(CommonParams.ProductId.INSTANCE, changeModel.getProductId());
		}
		if (errorName != null) {
			params.put(CommonParams.ErrorName.INSTANCE, errorName);
		}
		params.put(CommonParams.ErrorCode.INSTANCE, code);
		// A null increase flag on the model counts as a decrease and is labelled with removeLabel.
		params.put(CommonParams.ErrorSource.INSTANCE, getCountActionLabel(Boolean.TRUE.equals(changeModel.isIncrease())));
		if (changeModel.getSource() != null) {
			params.put(CommonParams.Source.INSTANCE, changeModel.getSource());
		}
		clientRepository.getAnalyticsHelper().sendEventWithParams(MarketEvents.MarketBasketError.INSTANCE, params);
	}

	/**
	 * Requires a response with a basket and a client in the client repository, since both are read
	 * directly. It is sent only from the increase path when no merge order with products existed
	 * before.
	 */
	public final void sendBasketCreatedEventFor(UpdateBasketDTO updateBasketDTO) {
		HashMap<BaseParams, Object> params = new HashMap<>();
		params.put(CommonParams.BasketId.INSTANCE, updateBasketDTO.getBasket().getId());
		params.put(CommonParams.ServiceType.INSTANCE, configurationRepository.getCurrentActiveService());
		params.put(CommonParams.ClientId.INSTANCE, clientRepository.getClient().getId());
		params.put(MarketParams.WarehouseId.INSTANCE, storeRepository.getSelectedStoreId());
		clientRepository.getAnalyticsHelper().sendEventWithParams(CommonEvents.BasketCreated.INSTANCE, params);
	}

	/**
	 * Null counts as false, so a missing flag yields removeLabel.
	 */
	public String getCountActionLabel(Boolean isIncrease) {
		return Boolean.TRUE.equals(isIncrease) ? addLabel : removeLabel;
	}

	/**
	 * These package-private accessors are read by the anonymous repository callback, so it sees
	 * the field values current when the response arrives rather than those at request time.
	 */
	BasketRepository getBasketRepository() {
		return basketRepository;
	}

	KeyValueDataStore getKeyValueDataStore() {
		return keyValueDataStore;
	}

	MarketBasketBridge getMarketBasketBridge() {
		return marketBasketBridge;
	}

	// region Animation

	public static void resetCellAnimation(MarketProductBO productBOFromGrid, boolean animate) {
		// Blocks the calling thread for the market animation delay, then sets the animated flag to
		// the given value and clears the animation state. On interruption or any other exception,
		// the thread's interrupt flag is set and the cell is left as it was.
		try {
			Thread.sleep(Constants.MARKET_ANIMATION_DELAY.delayMillis.longValue());
			productBOFromGrid.setProductCellAnimated(animate);
			productBOFromGrid.setCellAnimationState(null);
		} catch (Exception e) {
			Thread.currentThread().interrupt();
			ExceptionExtensionKt.ignoreException(e);
		}
	}

	/**
	 * Puts an animation state on the cached product and resets it after the delay. A bold
	 * animation clears the animated flag first and sets it back to true afterwards; a non-bold one
	 * ends with the flag false. A missing cache or uncached product is skipped.
	 */
	public final void animateProductCell(String productId, boolean willBeBold) {
		if (storeRepository.getProductCache() != null) {
			MarketProductBO productBOFromGrid = storeRepository.getProductCache().get(productId);
			if (productBOFromGrid != null) {
				if (willBeBold) {
					productBOFromGrid.setProductCellAnimated(false);
				}
				final CellAnimationState cellAnimationState = new CellAnimationState(willBeBold, Constants.MARKET_ANIMATION_DELAY.delayMillis);
				productBOFromGrid.setCellAnimationState(cellAnimationState);
				// Each call starts a new thread, so the caller never waits for the delay; that
				// thread touches only this product object.
				final Thread thread = new Thread(() -> resetCellAnimation(productBOFromGrid, willBeBold));
				thread.start();
			}
		}
	}

	// endregion

	public MarketCategoryBO applyBasketCountsToCategory(MarketCategoryBO categoryItem) {
		// Copies order count and count text from basket products onto matching category products,
		// comparing ids case-insensitively, and marks each match as already animated. The same
		// category object is changed and returned; with no basket product list it comes back
		// untouched. Every subcategory product is compared with every basket product.
		if (basketRepository.getCurrentBasketProducts() == null) {
			return categoryItem;
		}
		for (MarketSubCategoryBO subCategory : categoryItem.getSubCategories()) {
			for (MarketProductBO grid : subCategory.getProducts()) {
				for (MarketProductBO item : basketRepository.getCurrentBasketProducts()) {
					if (grid.getId().equalsIgnoreCase(item.getId())) {
						grid.setOrderCount(item.getOrderCount());
						grid.setProductCellAnimated(true);
						grid.setCountText(item.getCountText());
					}
				}
			}
		}
		return categoryItem;
	}

	/**
	 * Reads the current merge order's products rather than the basket product list used for
	 * categories, and copies only the order count, again comparing ids case-insensitively. The
	 * given list is changed in place and returned; with a missing or empty merge order it is
	 * returned unchanged.
	 */
	public ArrayList<MarketProductBO> applyBasketCountsToList(ArrayList<MarketProductBO> favorites) {
		GetirMergeOrderBO currentMergeOrder = basketRepository.getCurrentMergeOrder();
		if (currentMergeOrder != null && currentMergeOrder.getProducts() != null && !currentMergeOrder.getProducts().isEmpty()) {
			for (MarketProductBO item : favorites) {
				for (MarketProductBO grid : Objects.requireNonNull(basketRepository.getCurrentMergeOrder().getProducts())) {
					if (item.getId().equalsIgnoreCase(grid.getId())) {
						item.setOrderCount(grid.getOrderCount());
					}
				}
			}
		}
		return favorites;
	}

	/**
	 * Flips the buttons of every product in the given order without per-product callbacks. It then
	 * fires onDisabledProductsFound once if at least one product was found in the store. Calling
	 * it twice with the same order flips each state back.
	 */
	public void notifyIfAnyProductFound(GetirMergeOrderBO currentMergeOrder, ChangeProductCountOfOrderWorkerCallback changeCallback) {
		boolean anyProductFound = false;
		if (currentMergeOrder != null && currentMergeOrder.getProducts() != null) {
			for (final MarketProductBO product : currentMergeOrder.getProducts()) {
				final MarketProductBO marketProductBO = toggleProductButtons(product.getId(), product.getCategory(), null);
				if (marketProductBO != null) {
					anyProductFound = true;
				}
			}
		}
		if (anyProductFound && changeCallback != null) {
			changeCallback.onDisabledProductsFound();
		}
	}

	/**
	 * Does nothing when either the id or the callback is null.
	 */
	public void notifyProductChanged(String productId, ChangeProductCountOfOrderWorkerCallback changeCallback) {
		if (productId != null && changeCallback != null) {
			changeCallback.onProductChanged(productId);
		}
	}

	/**
	 * Looks the product up by product and category id, inverts its buttons-disabled flag and saves
	 * it. Because it inverts rather than sets, calls have to pair up: the entry points flip once
	 * before a request and the response handlers flip once after. It returns the product, or null
	 * when none is found; saveProduct is called in both cases.
	 */
	public MarketProductBO toggleProductButtons(final String productId, String categoryId, ChangeProductCountOfOrderWorkerCallback changeCallback) {
		MarketProductBO marketProductBO = storeRepository.getProductByCodes(productId, categoryId);

		if (marketProductBO != null) {
			final boolean productButtonsDisabled = marketProductBO.getProductButtonsDisabled();
			marketProductBO.setProductButtonsDisabled(!productButtonsDisabled);
			if (changeCallback != null) {
				changeCallback.onDisabledProductsFound();
			}
		}
		storeRepository.saveProduct(marketProductBO);
		return marketProductBO;
	}

	/**
	 * Works in two passes over the product cache. First, products in the old merge order but
	 * missing from the new one are zeroed and animated non-bold. Then each new product that is in
	 * the cache has its counts, basket id, prices and badge copied onto the cached object. The new
	 * merge order becomes current in every case; without a cache nothing else changes.
	 */
	public void syncOrderWithBasket(GetirMergeOrderBO currentMergeOrder, boolean appliedByBasket) {
		GetirMergeOrderBO oldMergeOrderBO;
		if (storeRepository.getProductCache() != null) {
			oldMergeOrderBO = basketRepository.getCurrentMergeOrder();
			if (oldMergeOrderBO != null && oldMergeOrderBO.getProducts() != null) {
				for (final MarketProductBO gridOld : oldMergeOrderBO.getProducts()) {
					boolean productExistOnOrder = false;
					if (currentMergeOrder != null && currentMergeOrder.getProducts() != null) {
						for (final MarketProductBO gridNew : currentMergeOrder.getProducts()) {
							if (gridNew.getId().equals(gridOld.getId())) {
								productExistOnOrder = true;
								break;
							}
						}
					}
					// Example: old order {A, B} and new order {B}. A's cached order count becomes
					// 0 and A animates non-bold, while B is handled in the second pass.
					if (!productExistOnOrder) {
						if (storeRepository.getProductCache().containsKey(gridOld.getId())) {
							storeRepository.getProductCache().get(gridOld.getId()).setOrderCount(0);
							animateProductCell(gridOld.getId(), false);
						}
					}
				}
			}
			if (currentMergeOrder != null && currentMergeOrder.getProducts() != null) {
				for (int i = 0; i < currentMergeOrder.getProducts().size(); i++) {
					MarketProductBO grid = currentMergeOrder.getProducts().get(i);
					if (storeRepository.getProductCache().containsKey(grid.getId())) {
						MarketProductBO productBOFromGrid = storeRepository.getProductCache().get(grid.getId());
						if (productBOFromGrid != null) {
							// appliedDiscount is true only for a positive promoAppliedAmount. A
							// badge whose amount is 0 or null still lets the prices be copied.
							boolean appliedDiscount = grid.getBadgeInfo() != null && grid.getBadgeInfo().getPromoAppliedAmount() != null && grid.getBadgeInfo().getPromoAppliedAmount() > 0;
							productBOFromGrid.setOrderCount(grid.getOrderCount());
							productBOFromGrid.setCountText(grid.getCountText());
							productBOFromGrid.setBasketId(grid.getBasketId());
							// Both count and order count take the basket's order count.
							productBOFromGrid.setCount(grid.getOrderCount());
							productBOFromGrid.setWeightInfo(productBOFromGrid.getWeightInfo());
							productBOFromGrid.setBasketProduct(productBOFromGrid.isBasketProduct());

							// prices are only synced when no promo discount is applied
							if (!appliedDiscount) {
								productBOFromGrid.setPrice(grid.getPrice());
								productBOFromGrid.setPriceText(grid.getPriceText());
								productBOFromGrid.setStruckPriceText(grid.getStruckPriceText());
								productBOFromGrid.setStruckPrice(grid.getStruckPrice());
							}

							// copy the basket's badge info onto the cached product
							final DiscountBadgeInfoBO newBadgeInfo = grid.getBadgeInfo();
							final DiscountBadgeInfoBO oldBadgeInfo = productBOFromGrid.getBadgeInfo();

							if (newBadgeInfo != null) {
								// An existing badge object is updated only in the fields listed
								// here, so its other fields keep their cached values. Only a
								// product without a badge takes the basket's badge object itself.
								if (oldBadgeInfo != null) {
									oldBadgeInfo.setBasketBadgeApplied(newBadgeInfo.getBasketBadgeApplied());
									oldBadgeInfo.setBasketBadgeNonApplied(newBadgeInfo.getBasketBadgeNonApplied());
									oldBadgeInfo.setBasketSavingBadge(newBadgeInfo.getBasketSavingBadge());
									oldBadgeInfo.setPromoApplied(newBadgeInfo.isPromoApplied());
									oldBadgeInfo.setPromoId(newBadgeInfo.getPromoId());
									oldBadgeInfo.setPromoAppliedAmount(newBadgeInfo.getPromoAppliedAmount());
								} else {
									productBOFromGrid.setBadgeInfo(newBadgeInfo);
								}
							} else if (oldBadgeInfo != null) {
								oldBadgeInfo.setBasketBadgeApplied("");
								oldBadgeInfo.setBasketBadgeNonApplied("");
								oldBadgeInfo.setBasketSavingBadge("");
								oldBadgeInfo.setPromoAppliedAmount(null);
							}

							// With appliedByBasket false, every synced product is simply marked
							// animated. With true, only products absent from the previous merge
							// order animate bold, and when there was no previous order, all of
							// them do.
							if (!appliedByBasket) {
								productBOFromGrid.setProductCellAnimated(true);
							} else {
								if (oldMergeOrderBO != null && oldMergeOrderBO.getProducts() != null) {
									boolean productExistsDuringLastFetch = false;
									for (MarketProductBO gridOld : oldMergeOrderBO.getProducts()) {
										if (gridOld.getId().equals(grid.getId())) {
											productExistsDuringLastFetch = true;
											break;
										}
									}
									if (productExistsDuringLastFetch) {
										productBOFromGrid.setProductCellAnimated(true);
									} else {
										animateProductCell(grid.getId(), true);
									}
								} else {
									animateProductCell(grid.getId(), true);
								}
							}
						}
						// The cached object replaces the converted entry, so the merge order and
						// the product cache hold the same product instances afterwards.
						currentMergeOrder.getProducts().set(i, productBOFromGrid);
					}
				}
				// The basket product list is updated only when a cache exists and the new order
				// has a product list.
				basketRepository.setCurrentBasketProducts(currentMergeOrder.getProducts());
			}
		}
		// Runs even without a product cache, so the new order, or null, always becomes current.
		basketRepository.setCurrentMergeOrder(currentMergeOrder);
	}

	/**
	 * Zeros the cached order count of each product in the current merge order and animates it
	 * non-bold. With a cache but no current order or product list, it resets the store state
	 * instead. The current merge order is set to null in every case.
	 */
	public void clearOrder() {
		GetirMergeOrderBO currentMergeOrder;
		if (storeRepository.getProductCache() != null) {
			currentMergeOrder = basketRepository.getCurrentMergeOrder();
			if (currentMergeOrder != null && currentMergeOrder.getProducts() != null) {
				for (MarketProductBO gridOld : currentMergeOrder.getProducts()) {
					if (storeRepository.getProductCache().containsKey(gridOld.getId())) {
						storeRepository.getProductCache().get(gridOld.getId()).setOrderCount(0);
						animateProductCell(gridOld.getId(), false);
					}
				}
			} else {
				storeRepository.resetStoreState();
			}
		}
		basketRepository.setCurrentMergeOrder(null);
	}

	public final Boolean isOrderCountZero(MarketProductBO productBOFromGrid) {
		return (productBOFromGrid.getOrderCount() == 0);
	}

	/**
	 * Weighable requires both the weighable type and weight info, which lets the entry points
	 * below read getWeightInfo() without another check.
	 */
	public final Boolean isWeighable(MarketProductBO productBOFromGrid) {
		return ((productBOFromGrid.getType() == MarketProductType.WEIGHABLE.getType()) && (productBOFromGrid.getWeightInfo() != null));
	}

	/**
	 * Maps a basket to a merge order carrying the basket id, converted products and struck prices,
	 * with the basket's total price as the total with basket discount. A null basket gives null,
	 * which syncOrderWithBasket treats as an empty order, zeroing every previously ordered
	 * product.
	 */
	public final GetirMergeOrderBO convertBasketToOrder(BasketBO basket) {
		if (basket == null) {
			return null;
		}
		GetirMergeOrderBO getirBase = new GetirMergeOrderBO();
		getirBase.setBasket(basket.getId());
		getirBase.setProducts(convertBasketProducts(basket));
		getirBase.setStruckTotalPrice(basket.getStruckTotalPrice());
		getirBase.setStruckTotalPriceText(basket.getStruckTotalPriceText());
		getirBase.setTotalAmountWithBasketDiscount(basket.getTotalPrice());
		getirBase.setTotalAmountWithBasketDiscountText(basket.getTotalPriceText());
		return getirBase;
	}

	/**
	 * Requires a non-null product list, since requireNonNull throws otherwise, and returns null
	 * rather than an empty list when the list is empty. Each basket product becomes a new market
	 * product whose count and order count both take its amount, or 0 when the amount is null; for
	 * example, amount 3 gives count 3 and order count 3.
	 */
	public final ArrayList convertBasketProducts(BasketBO basket) {
		if (Objects.requireNonNull(basket.getProducts()).isEmpty()) {
			return null;
		}
		ArrayList<MarketProductBO> newProducts = new ArrayList<>();
		for (ProductBO basketProduct : basket.getProducts()) {
			MarketProductBO product = new MarketProductBO();
			product.setId(basketProduct.getId());
			product.setCount(basketProduct.getAmount() != null ? basketProduct.getAmount() : 0);
			product.setCountText(basketProduct.getAmountText());
			product.setBadgeInfo(basketProduct.getBadgeInfo());
			product.setOrderCount(basketProduct.getAmount() != null ? basketProduct.getAmount() : 0);
			product.setBasketId(basket.getId());
			product.setPrice(basketProduct.getPrice());
			product.setPriceText(basketProduct.getPriceText());
			product.setStruckPriceText(basketProduct.getStruckPriceText());
			product.setStruckPrice(basketProduct.getStruckPrice());
			newProducts.add(product);
		}
		return newProducts;
	}

	/**
	 * True only when a merge order exists, has rate info, and that info allows rating.
	 */
	public boolean canRateOrder() {
		return hasBasket() && basketRepository.getCurrentMergeOrder().getRate() != null && basketRepository.getCurrentMergeOrder().getRate().getCanBeRated();
	}

	public boolean hasBasket() {
		return basketRepository.getCurrentMergeOrder() != null;
	}

	/**
	 * Compares the merge order's status with 900; it is false when there is no merge order.
	 */
	public boolean isOrderStatusPending() {
		return hasBasket() && basketRepository.getCurrentMergeOrder().getStatus() == 900;
	}

	/**
	 * Flips the product's buttons, picks the amount to remove, fills promo fields from the cached
	 * badge when the model has none, and sends a decrease. When the product is not in the store,
	 * nothing is sent and no callback fires.
	 */
	public void decreaseProductCount(MarketProductCountChangeModel changeModel, DecreaseProductCountOfOrderCallback decreaseCallback, ChangeProductCountOfOrderWorkerCallback changeCallback) {
		MarketProductBO marketProductBO = toggleProductButtons(changeModel.getProductId(), changeModel.getCategoryId(), changeCallback);
		if (marketProductBO != null) {
			// Non-weighable products always drop one unit.
			int productOrderCount = 1;
			// a fresh count given by the caller is forwarded as is
			if (isWeighable(marketProductBO)) {
				if (changeModel.getFreshProductOrderCount() != 0) {
					productOrderCount = changeModel.getFreshProductOrderCount();
				} else {
					productOrderCount = marketProductBO.getWeightInfo().getAmountOfWeightIncrement();
					// Near the minimum, the whole remaining weight is removed. With minimum 500
					// and step 100, an order of 550 is below 600, so 550 is sent instead of 100,
					// while an order of 700 sends 100.
					if (marketProductBO.getOrderCount() < marketProductBO.getWeightInfo().getMinimumWeight() + marketProductBO.getWeightInfo().getAmountOfWeightIncrement()) {
						productOrderCount = marketProductBO.getOrderCount();
					}
				}
			}
			changeModel.setProductPrice(marketProductBO.getPrice());
			changeModel.setProductOrderCount(productOrderCount);
			// Filled only when the caller gave no promo id. On a decrease, the applied amount and
			// the newly applied and newly removed flags come along too; the increase paths do not
			// copy these.
			if (TextUtils.isEmpty(changeModel.getPromoId())) {
				final DiscountBadgeInfoBO badgeInfo = marketProductBO.getBadgeInfo();
				if (badgeInfo != null && badgeInfo.getPromoId() != null) {
					changeModel.setPromoId(badgeInfo.getPromoId());
					changeModel.setBadgedPromoId(badgeInfo.getPromoId());
					changeModel.setPromoAppliedAmount(badgeInfo.getPromoAppliedAmount());
					if (badgeInfo.isNewlyApplied() != null) {
						changeModel.setBadgedPromoApplied(badgeInfo.isNewlyApplied());
					}
					if (badgeInfo.isNewlyUnapplied() != null) {
						changeModel.setBadgedPromoRemoved(badgeInfo.isNewlyUnapplied());
					}
				}
			}
			changeProductCount(changeModel, null, decreaseCallback, changeCallback, false);
		}
	}

	/**
	 * Takes the product from the caller instead of looking it up. It neither flips buttons nor
	 * uses a fresh count, and it notifies the product change first, even when the product is null
	 * and nothing is sent.
	 */
	public void decreaseProductCountOf(MarketProductCountChangeModel changeModel, DecreaseProductCountOfOrderCallback decreaseCallback, ChangeProductCountOfOrderWorkerCallback changeCallback, MarketProductBO marketProductBO) {
		notifyProductChanged(changeModel.getProductId(), changeCallback);
		if (marketProductBO != null) {
			int productOrderCount = 1;
			if (isWeighable(marketProductBO)) {
				productOrderCount = marketProductBO.getWeightInfo().getAmountOfWeightIncrement();
				if (marketProductBO.getOrderCount() < marketProductBO.getWeightInfo().getMinimumWeight() + marketProductBO.getWeightInfo().getAmountOfWeightIncrement()) {
					productOrderCount = marketProductBO.getOrderCount();
				}
			}
			changeModel.setProductPrice(marketProductBO.getPrice());
			changeModel.setProductOrderCount(productOrderCount);
			if (TextUtils.isEmpty(changeModel.getPromoId())) {
				final DiscountBadgeInfoBO badgeInfo = marketProductBO.getBadgeInfo();
				if (badgeInfo != null && badgeInfo.getPromoId() != null) {
					changeModel.setPromoId(badgeInfo.getPromoId());
					changeModel.setBadgedPromoId(badgeInfo.getPromoId());
					changeModel.setPromoAppliedAmount(badgeInfo.getPromoAppliedAmount());
					if (badgeInfo.isNewlyApplied() != null) {
						changeModel.setBadgedPromoApplied(badgeInfo.isNewlyApplied());
					}
					if (badgeInfo.isNewlyUnapplied() != null) {
						changeModel.setBadgedPromoRemoved(badgeInfo.isNewlyUnapplied());
					}
				}
			}
			changeProductCount(changeModel, null, decreaseCallback, changeCallback, false);
		}
	}

	/**
	 * Flips the buttons, marks the model as an increase and clears old confirmation data before
	 * sending. Non-weighable products add 1. Weighable ones add the fresh count if set, else the
	 * initial weight when nothing is ordered yet and the weight step otherwise: with initial
	 * weight 500 and step 100, the first tap sends 500 and later taps send 100.
	 */
	public void increaseProductCount(MarketProductCountChangeModel changeModel, IncreaseProductCountOfOrderCallback increaseCallback, ChangeProductCountOfOrderWorkerCallback changeCallback) {
		MarketProductBO marketProductBO = toggleProductButtons(changeModel.getProductId(), changeModel.getCategoryId(), changeCallback);
		if (marketProductBO != null) {
			changeModel.setIncrease(true);
			changeModel.setProductPrice(marketProductBO.getPrice());
			if (isWeighable(marketProductBO)) {
				if (changeModel.getFreshProductOrderCount() != 0) {
					changeModel.setProductOrderCount(changeModel.getFreshProductOrderCount());
				} else {
					if (isOrderCountZero(marketProductBO)) {
						changeModel.setProductOrderCount(marketProductBO.getWeightInfo().getInitialWeight());
					} else {
						changeModel.setProductOrderCount(marketProductBO.getWeightInfo().getAmountOfWeightIncrement());
					}
				}
			} else {
				changeModel.setProductOrderCount(1);
			}
			// Cleared so that a new increase starts without confirmation data left on this model
			// by an earlier prompt.
			changeModel.setConfirmationData(null);
			if (TextUtils.isEmpty(changeModel.getPromoId())) {
				final DiscountBadgeInfoBO badgeInfo = marketProductBO.getBadgeInfo();
				if (badgeInfo != null && badgeInfo.getPromoId() != null) {
					changeModel.setPromoId(badgeInfo.getPromoId());
					changeModel.setBadgedPromoId(badgeInfo.getPromoId());
				}
			}

			changeProductCount(changeModel, increaseCallback, null, changeCallback, true);
		}
	}

	/**
	 * Uses the same amount rules as increaseProductCount, except that a fresh count is ignored.
	 * The product comes from the caller, the buttons are not flipped, and the caller hears
	 * onProductChanged before anything is sent.
	 */
	public void increaseProductCountOf(MarketProductCountChangeModel changeModel, IncreaseProductCountOfOrderCallback increaseCallback, ChangeProductCountOfOrderWorkerCallback changeCallback, MarketProductBO marketProductBO) {
		notifyProductChanged(changeModel.getProductId(), changeCallback);
		if (marketProductBO != null) {
			changeModel.setIncrease(true);
			changeModel.setProductPrice(marketProductBO.getPrice());
			if (isWeighable(marketProductBO)) {
				if (isOrderCountZero(marketProductBO)) {
					changeModel.setProductOrderCount(marketProductBO.getWeightInfo().getInitialWeight());
				} else {
					changeModel.setProductOrderCount(marketProductBO.getWeightInfo().getAmountOfWeightIncrement());
				}
			} else {
				changeModel.setProductOrderCount(1);
			}
			changeModel.setConfirmationData(null);
			if (TextUtils.isEmpty(changeModel.getPromoId())) {
				final DiscountBadgeInfoBO badgeInfo = marketProductBO.getBadgeInfo();
				if (badgeInfo != null && badgeInfo.getPromoId() != null) {
					changeModel.setPromoId(badgeInfo.getPromoId());
					changeModel.setBadgedPromoId(badgeInfo.getPromoId());
				}
			}
			changeProductCount(changeModel, increaseCallback, null, changeCallback, true);
		}
	}
}
