/*
 * Runs the main screen: a toolbar with service logos and a basket view, a bottom navigation bar,
 * and a pager with four tab fragments that the user cannot swipe between. The presenter calls the
 * view methods here, and most navigation calls go straight on to the router. Local broadcasts and
 * activity results only set pending flags, which onResume then applies to the main tab. Deeplinks
 * for the active service are handled here, and deeplinks for other services go back to the
 * presenter. onCreate must inject and inflate the binding before initScreen builds the pager
 * adapter, because every fragment getter needs both.
 */
package com.dorvano.core.feature.main;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.facebook.CallbackManager;
import com.dorvano.GetirApplication;
import com.dorvano.R;
import com.dorvano.base.presentation.common.BasePresenter;
import com.dorvano.base.presentation.common.BasePresenterActivity;
import com.dorvano.base.presentation.common.fragment.BasketTabFragment;
import com.dorvano.base.presentation.common.fragment.MainTabFragment;
import com.dorvano.base.presentation.common.fragment.OrdersTabFragment;
import com.dorvano.base.presentation.common.fragment.SearchTabFragment;
import com.dorvano.base.presentation.common.fragment.TabFragment;
import com.dorvano.common.service.activeorders.ActiveOrdersSocketService;
import com.dorvano.common.util.SafeClickListener;
import com.dorvano.common.util.TextUtil;
import com.dorvano.common.util.helper.impl.DimensionHelper;
import com.dorvano.core.domain.model.business.ActiveOrderBO;
import com.dorvano.core.domain.model.business.CampaignBO;
import com.dorvano.core.domain.model.business.DeeplinkActionBO;
import com.dorvano.core.domain.model.business.GetirServiceBO;
import com.dorvano.core.domain.model.business.MarketProductBO;
import com.dorvano.core.feature.main.adapter.MainPagerAdapter;
import com.dorvano.core.feature.main.model.CourierItem;
import com.dorvano.core.feature.main.model.RestaurantItem;
import com.dorvano.core.feature.main.model.ServiceListItem;
import com.dorvano.core.ui.customview.GABottomNavigationView;
import com.dorvano.core.ui.customview.GAServiceChangeLayout;
import com.dorvano.core.ui.customview.TooltipPopup;
import com.dorvano.databinding.MainBinding;
import com.dorvano.getirartisan.domain.model.business.ArtisanBottomSheetBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanSeeAllButtonBO;
import com.dorvano.getirartisan.feature.artisanfilterandsort.ArtisanFilterAndSortActivity;
import com.dorvano.getirfood.domain.model.business.BottomSheetBO;
import com.dorvano.getirfood.domain.model.business.DashboardItemBO;
import com.dorvano.getirfood.domain.model.business.SeeAllButtonBO;
import com.dorvano.getirfood.feature.filterandsort.FilterAndSortActivity;
import com.dorvano.shared.navigation.ServiceNavigationManager;
import com.leanplum.Var;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Acts as the presenter's view and listens to bottom navigation clicks, service switch clicks and
 * the active orders socket service, so all of those callbacks meet in this one activity.
 */
public class MainActivity extends BasePresenterActivity implements MainView, GABottomNavigationView.BottomNavigationItemClickListener,
		GAServiceChangeLayout.ServiceChangeListener, ActiveOrdersSocketService.ActiveOrdersListener {

	/**
	 * Every screen change that leaves this activity goes through this router.
	 */
	public MainRouter router;
	public MainPresenter presenter;
	/**
	 * Built in initScreen and rebuilt by recreateAdapter, always from the same fragments list; all
	 * five fragment getters depend on it.
	 */
	public MainPagerAdapter fragmentAdapter;

	/**
	 * Pager pages in order; its size minus one becomes the pager's offscreen page limit in
	 * initScreen.
	 */
	public ArrayList<Fragment> fragments;
	/**
	 * Current service flow type, compared with 2, 3, 4 and 6 in updateTitle and with 2 and 6 in
	 * handleBackInFragment; replaced only when updateServices finds a current service, and also
	 * set in initScreen.
	 */
	public int activeService;
	/**
	 * Remote variable with a default of false; setupBottomNavigation passes its value to the
	 * presenter only when the service switcher is shown.
	 */
	public static Var<Boolean> isTooltipForLandingEnabled = Var.define("isTooltipForLandingEnabled", false);
	/**
	 * Both rationale flags are always set to the same value by setPermissionFlags, and either one
	 * lets requestOverlayPermission open request 3008.
	 */
	public boolean isRationaleShown = false;
	public boolean isRationaleShownAgain = false;

	/**
	 * Last tab index chosen through onItemSelected, switchTab or changeService; showHeaderImage
	 * shows the banner only while this is 0.
	 */
	private int currentTabIndex;

	/**
	 * Kept so that the permission-grant branch in onRequestPermissionsResult can still place the
	 * call after the permission dialog.
	 */
	private String phoneNumber;
	/**
	 * Stays null until onServiceConnected succeeds; bindActiveOrdersService, stopOrdersService and
	 * the restart checks all test it before use.
	 */
	private ActiveOrdersSocketService activeOrdersService;
	/**
	 * Connection used both to bind and to unbind the active orders socket service, so the same
	 * instance must be passed to unbindService.
	 */
	private ServiceConnection activeOrdersConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			try {
				// If the binder is not an ActiveOrdersBinder, the cast throws inside the try,
				// activeOrdersService stays null and only the failure is logged.
				activeOrdersService = ((ActiveOrdersSocketService.ActiveOrdersBinder) service).getService();
				// Registering this activity is what routes ActiveOrdersListener callbacks from the
				// service back to this screen.
				activeOrdersService.setListener(MainActivity.this);
				logger.log("Service Connected");
			} catch (Exception e) {
				e.getStackTrace();
				logger.log("Service binding failed");
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			logger.log("Service Disconnected");
		}
	};

	/**
	 * The method reference satisfies LandingTooltipListener, so when ServiceNavigationManager
	 * calls onTooltipRequested(title) it runs showBackHeader(title).
	 */
	private LandingTooltipListener landingTooltipListener = this::showBackHeader;

	/**
	 * Registered for three actions in initScreen; it only raises shouldHandleDestination, and the
	 * work happens later in applyPendingDestination from onResume.
	 */
	private BroadcastReceiver destinationAddressReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// A missing extra counts as true; the receiver writes false back onto the same Intent
			// object it was given, so a later receiver handed that object skips it.
			if (intent.getBooleanExtra("shouldHandle", true)) {
				intent.putExtra("shouldHandle", false);
				shouldHandleDestination = true;
			}
		}
	};

	/**
	 * Marks the food dashboard for a refresh on the next onResume; applyPendingRefresh reads the
	 * notification and clear-filter flags set here.
	 */
	private BroadcastReceiver dashboardRefreshReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getBooleanExtra("shouldHandle", true)) {
				intent.putExtra("shouldHandle", false);
				shouldRefreshDashboard = true;
				// This can only turn isNotificationsEnabled on; it is turned off only by a result
				// for request 3008 in onActivityResult.
				if (intent.getBooleanExtra("isNotificationsEnabled", true)) {
					isNotificationsEnabled = true;
				}
				if (intent.getBooleanExtra("shouldClearFilters", false)) {
					shouldClearFilters = true;
				}
			}
		}
	};

	/**
	 * Same scheme as dashboardRefreshReceiver, but for the artisan dashboard and its own three
	 * flags.
	 */
	private BroadcastReceiver artisanRefreshReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getBooleanExtra("shouldHandle", true)) {
				intent.putExtra("shouldHandle", false);
				shouldRefreshArtisan = true;
				if (intent.getBooleanExtra("isNotificationsEnabled", true)) {
					isArtisanNotificationsEnabled = true;
				}
				if (intent.getBooleanExtra("shouldClearFilters", false)) {
					shouldClearArtisanFilters = true;
				}
			}
		}
	};

	/**
	 * Any currentOrderChanged broadcast makes the presenter reload active orders right away,
	 * without waiting for onResume.
	 */
	private BroadcastReceiver currentOrderReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			presenter.refreshActiveOrders();
		}
	};

	/**
	 * Acts on a deeplink only if its owner service matches the presenter's active service;
	 * otherwise the whole action goes back through presenter.forwardDeeplink. Any exception while
	 * reading or dispatching it is swallowed.
	 */
	private BroadcastReceiver deeplinkReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent != null) {
				try {
					DeeplinkActionBO deeplinkActionBO = (DeeplinkActionBO) intent.getSerializableExtra("deeplink");
					if (deeplinkActionBO != null) {
						if (presenter.getActiveService() == deeplinkActionBO.ownerService) {
							// The source stays an empty string when the deeplink has no source
							// object.
							String source = "";
							if (deeplinkActionBO.source != null) {
								source = deeplinkActionBO.source.sourceName;
							}
							// With no data the deeplink is dropped, even when its service matches.
							if (deeplinkActionBO.data != null) {
								// The type picks the target. For example, type 6 with categoryId
								// "c1" opens that category in the main tab, and type 3 goes
								// through openPageById to select a tab or open a menu page.
								switch (deeplinkActionBO.type) {
									case 3: {
										openPageById(deeplinkActionBO.data.pageId, source);
										break;
									}
									case 6: {
										openCategory(deeplinkActionBO.data.categoryId, source);
										break;
									}
									case 7: {
										openSearch(deeplinkActionBO.data.keyword);
										// falls through to the product case
									}
									case 5: {
										openProductDetail(deeplinkActionBO.data.productId, deeplinkActionBO.ownerService, source);
										break;
									}
									case 8: {
										// The source name is passed as the category for the
										// product list.
										openProductList(deeplinkActionBO.source.sourceName, deeplinkActionBO.data.products);
										break;
									}
									case 15: {
										// Uses this activity's activeService, not the deeplink's
										// ownerService.
										openPromoCode(deeplinkActionBO.data.promoId, activeService, deeplinkActionBO.source.sourceName);
										break;
									}

									case 30: {
										if (!TextUtil.isEmpty(deeplinkActionBO.data.restaurantId)) {
											openRestaurant(deeplinkActionBO.data.restaurantId, null);
										}
										break;
									}
									case 31: {
										openFoodPromo(deeplinkActionBO.data.foodPromoId);
										break;
									}
									case 32: {
										openFoodCategory(deeplinkActionBO.source.sourceName);
										break;
									}
									case 33: {
										openFoodLoyalty(deeplinkActionBO.data.loyaltyId);
										break;
									}
									case 34: {
										openRestaurantList(deeplinkActionBO.data.restaurantListId);
										break;
									}
									case 35: {
										openAccountPage();
										break;
									}
									case 36: {
										if (!TextUtil.isEmpty(deeplinkActionBO.data.productId)) {
											openProductInRestaurant(deeplinkActionBO.data.restaurantId, deeplinkActionBO.data.productId, deeplinkActionBO.data.keyword);
										}
										break;
									}

									case 60: {
										if (!TextUtil.isEmpty(deeplinkActionBO.data.shopId)) {
											openShopDetail(deeplinkActionBO.data.shopId, null);
										}
										break;
									}
									case 61: {
										openShops(deeplinkActionBO.data.shops);
										break;
									}
									case 62: {
										openMarketCategory(deeplinkActionBO.source.sourceName);
										break;
									}
									case 63: {
										openShopLoyalty(deeplinkActionBO.data.loyaltyId);
										break;
									}
									case 64: {
										openShopList(deeplinkActionBO.data.shopListId);
										break;
									}
									case 65: {
										if (!TextUtil.isEmpty(deeplinkActionBO.data.shopId) && !TextUtil.isEmpty(deeplinkActionBO.data.productId)) {
											openShop(deeplinkActionBO.data.shopId, deeplinkActionBO.data.productId, null);
										}
										break;
									}
								}
							}
						} else {
							// A deeplink for another service goes back to the presenter untouched,
							// so that service's flow can handle it.
							presenter.forwardDeeplink(deeplinkActionBO);
						}
					}
				} catch (Exception e) {
				}
			}
		}
	};
	/**
	 * An empty or null number is ignored; otherwise it is stored and callPhone checks the
	 * permission.
	 */
	private PhoneCallback phoneCallback = new PhoneCallback() {
		@Override
		public void onPhoneNumberReceived(String phone) {
			if (!TextUtil.isEmpty(phone)) {
				phoneNumber = phone;
				callPhone();
			}
		}
	};
	/**
	 * The main tab is covered while a sheet is shown and uncovered when the sheet is dismissed.
	 */
	private SheetListener sheetListener = new SheetListener() {
		@Override
		public void onShown() {
			setFragmentVisible(true);
		}

		@Override
		public void onDismissed() {
			setFragmentVisible(false);
		}
	};
	/**
	 * Pending-work flags. Receivers set them, and applyPendingDestination and applyPendingRefresh
	 * clear each one as they act on it.
	 */
	private boolean shouldHandleDestination = false;
	private boolean shouldRefreshDashboard = false;
	private boolean shouldClearFilters = false;
	private boolean isNotificationsEnabled = false;
	private boolean shouldRefreshArtisan = false;
	private boolean shouldClearArtisanFilters = false;
	private boolean isArtisanNotificationsEnabled = false;
	/**
	 * Fed every activity result in onActivityResult before any request-code handling.
	 */
	public CallbackManager facebookCallbackManager = CallbackManager.Factory.create();
	/**
	 * Built and injected in onCreate; getFeatureComponent hands it to anything that needs the same
	 * graph.
	 */
	private MainComponent featureComponent;
	private MainBinding binding;
	/**
	 * Token saved by the presenter and passed to the search fragment once the record-audio
	 * permission is granted.
	 */
	private String pendingToken;

	@Override
	public void onDataError() {
		router.handleDataError();
	}

	/**
	 * Makes every logo visible, then takes the first service marked current and animates the
	 * toolbar to match. For example, with activeService 3 and a current entry with flow type 2, it
	 * animates to the restaurant layout, notifies ServiceNavigationManager, and sets activeService
	 * to 2. If no entry is current, activeService is left as it was.
	 */
	@Override
	public void updateServices(ArrayList<GetirServiceBO> serviceBOArrayList) {
		binding.toolbarLayout.restaurantLogoImageView.setVisibility(View.VISIBLE);
		binding.toolbarLayout.shopLogoImageView.setVisibility(View.VISIBLE);
		binding.toolbarLayout.foodLogoImageView.setVisibility(View.VISIBLE);
		binding.toolbarLayout.basketLogoImageView.setVisibility(View.VISIBLE);
		int currentService = -1;
		for (GetirServiceBO serviceBO : serviceBOArrayList) {
			if (serviceBO.isCurrent) {
				currentService = serviceBO.serviceFlowType;
				presenter.setCurrentServiceFlowType(currentService);
				switch (serviceBO.serviceFlowType) {
					case 2: {
						animateToRestaurantLayout();
						break;
					}
					case 3: {
						animateToFoodLayout();
						break;
					}
					case 4: {
						animateToBasketLayout();
						break;
					}
					case 6: {
						animateToShopLayout();
						break;
					}
					case 10: {
						animateToMarketLayout();
						break;
					}
				}

				// Every time a current service is found, the pager goes back to the first page.
				binding.viewPager.setCurrentItem(0, true);
				break;
			}
		}
		if (currentService != -1) {
			// ServiceNavigationManager hears about a change only when the flow type differs from
			// the one already active.
			if (activeService != currentService) {
				ServiceNavigationManager.INSTANCE.onServiceChanged(currentService, landingTooltipListener, getCommonHelper(), getUiHelper());
			}
			activeService = currentService;
			binding.bottomNavigationView.setCurrentActiveService(activeService);
			presenter.refreshServiceState();
		}

		// Runs even when no current service was found; if any step throws, the remaining steps
		// (including refreshActiveOrders and clearFilterState) are skipped.
		try {
			getMainFragment().setActiveService(activeService);
			getSearchFragment().setActiveService(activeService);
			getBasketFragment().setActiveService(activeService);
			getOrdersFragment().refresh();

			presenter.onServicesUpdated();
			presenter.refreshActiveOrders();
			clearFilterState();
		} catch (Exception e) {
		}
	}

	@Override
	public void showHeaderImage(String url) {
		// The banner appears only on the main tab while no category title is showing.
		if (!GABottomNavigationView.showCategoryTitle && currentTabIndex == 0) {
			binding.toolbarLayout.headerImageView.setVisibility(View.VISIBLE);
			Glide.with(this).load(url).into(binding.toolbarLayout.headerImageView);
			binding.toolbarLayout.headerImageView.setOnClickListener(new SafeClickListener() {
				@Override
				public void onClick(View v) {
					super.onClick(v);
					presenter.onHeaderImageClicked();
				}
			});

			// Showing a banner also marks the basket tab for a refresh.
			getBasketFragment().setShouldRefresh(true);
		}
	}

	/**
	 * Called by the service change layout's switch button, which setupBottomNavigation wires up.
	 */
	@Override
	public void onSwitchService(int service) {
		presenter.onServiceSwitchClicked();
		router.switchService(service);
	}

	@Override
	public void openUrl(String url, int flag) {
		router.openUrl(url, flag);
	}

	/**
	 * Uses ConstraintSet side constants 6 (start) and 7 (end). The food logo sits between the main
	 * logo and the parent's end, the other three logos start at the parent's end so they lie past
	 * its right edge, and the main logo's end is tied to the food logo's start.
	 */
	@Override
	public void animateToFoodLayout() {
		ConstraintSet constraintSet = new ConstraintSet();
		constraintSet.clone(binding.toolbarLayout.getRoot());

		constraintSet.connect(binding.toolbarLayout.foodLogoImageView.getId(), 6, binding.toolbarLayout.mainLogoImageView.getId(), 7);
		constraintSet.connect(binding.toolbarLayout.foodLogoImageView.getId(), 7, ConstraintSet.PARENT_ID, 7);
		constraintSet.connect(binding.toolbarLayout.restaurantLogoImageView.getId(), 6, ConstraintSet.PARENT_ID, 7);
		constraintSet.clear(binding.toolbarLayout.restaurantLogoImageView.getId(), 7);
		constraintSet.connect(binding.toolbarLayout.shopLogoImageView.getId(), 6, ConstraintSet.PARENT_ID, 7);
		constraintSet.clear(binding.toolbarLayout.shopLogoImageView.getId(), 7);
		constraintSet.connect(binding.toolbarLayout.basketLogoImageView.getId(), 6, ConstraintSet.PARENT_ID, 7);
		constraintSet.clear(binding.toolbarLayout.basketLogoImageView.getId(), 7);
		constraintSet.connect(binding.toolbarLayout.mainLogoImageView.getId(), 7, binding.toolbarLayout.foodLogoImageView.getId(), 6);

		f.u.r.b(binding.toolbarLayout.getRoot(), new f.u.c()
				.setStartDelay(100L)
				.setInterpolator(new AccelerateDecelerateInterpolator())
				.setDuration(300L));

		// Nothing changes on screen until applyTo; the f.u.r.b call with a 100 ms start delay and
		// a 300 ms duration comes first.
		constraintSet.applyTo(binding.toolbarLayout.getRoot());
	}

	@Override
	public void openFavorites() {
		router.openFavorites();
	}

	@Override
	public void openPromo(String promocode) {
		router.openPromo(promocode);
	}

	@Override
	public void openBottomSheet(BottomSheetBO bottomSheetBO) {
		router.openBottomSheet(bottomSheetBO);
	}

	@Override
	public void openAddress() {
		router.openAddress();
	}

	@Override
	public void openArtisanBottomSheet(ArtisanBottomSheetBO artisanBottomSheetBO) {
		router.openArtisanBottomSheet(artisanBottomSheetBO);
	}

	@Override
	public void setHeaderTitle(String headerTitle) {
		// The title goes to the main fragment only on page 0 and only while no category title has
		// taken over the toolbar.
		if (binding.viewPager.getCurrentItem() == 0 && !GABottomNavigationView.showCategoryTitle) {
			getMainFragment().setHeaderTitle(headerTitle);
		}
	}

	@Override
	public void addProductToBasket(String productId, String selectedOptionIds, MarketProductBO basketProduct, int expectedQuantity, String source, String searchTrackingToken) {
		router.addProductToBasket(productId, selectedOptionIds, basketProduct, expectedQuantity, source, searchTrackingToken);
	}

	@Override
	public void openCampaigns() {
		router.openCampaigns();
	}

	@Override
	public void hideBanner() {
		binding.toolbarLayout.headerImageView.setVisibility(View.GONE);
	}

	@Override
	public void setFilterFlags(boolean canCleanUp, boolean canOpen, boolean isSearch) {
		getMainFragment().setFilterFlags(canCleanUp, canOpen, isSearch);
	}

	@Override
	public void openCampaign(CampaignBO campaign, int type, String source) {
		router.openCampaign(campaign, type, source);
	}

	/**
	 * Request code 1001 comes back in onActivityResult, where it notifies the orders tab.
	 */
	@Override
	public void requestLocationPermission() {
		router.openPermissionRequest(1001);
	}

	@Override
	public void openHelp() {
		router.openHelp();
	}

	/**
	 * The socket service is bound or reconnected only when there is at least one item; the list is
	 * handed to the main fragment either way.
	 */
	@Override
	public void showServiceList(ArrayList<ServiceListItem> items, int service) {
		if (items != null && items.size() > 0) {
			bindActiveOrdersService();
		}
		getMainFragment().setActiveItems(items, service);
	}

	@Override
	public void updateDashboard(ArrayList<DashboardItemBO> dashboardList) {
		presenter.setDashboardItems(dashboardList);
	}

	/**
	 * Keeps only a weak reference to the anchor view and pads the popup on the left and right by
	 * the landing tooltip dimension; any failure is printed and no tooltip is shown.
	 */
	protected void showTooltip(String text, View tooltipAnchor) {
		try {
			int padding = (int) getResources().getDimension(R.dimen.tooltip_dimen_landing);
			TooltipPopup tooltip = new TooltipPopup(new WeakReference<>(tooltipAnchor), text, true, TooltipPopup.Position.TOP);
			tooltip.setPadding(padding, 0, padding, 0);
			tooltip.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * If unbinding throws, for example when nothing is bound, the catch stops the service through
	 * the application context instead.
	 */
	@Override
	public void stopOrdersService() {
		try {
			unbindService(activeOrdersConnection);
			if (activeOrdersService != null) {
				activeOrdersService.stopSelf();
			}
		} catch (Exception e) {
			getApplicationContext().stopService(new Intent(getApplicationContext(), ActiveOrdersSocketService.class));
			e.getStackTrace();
		}
	}

	@Override
	public void closeScreen() {
		finish();
	}

	@Override
	public void openRestaurantSearch() {
		router.openRestaurantSearch();
	}

	@Override
	public void openDiscovery() {
		router.openDiscovery();
	}

	@Override
	public void openOrderHistory() {
		router.openOrderHistory();
	}

	@Override
	public void openSettings() {
		router.openSettings();
	}

	@Override
	public void applyFilter(FilterAndSortActivity.a filterData, DashboardItemBO dashboardItemBO) {
		router.applyFilter(filterData, dashboardItemBO);
	}

	@Override
	public void openRestaurant(String restaurantId, String source) {
		router.openRestaurant(restaurantId, source);
	}

	/**
	 * Both rationale flags always get the same value.
	 */
	@Override
	public void setPermissionFlags(boolean isRationaleShown) {
		this.isRationaleShown = isRationaleShown;
		this.isRationaleShownAgain = isRationaleShown;
	}

	@Override
	public void openSearchResults(String searchQuery) {
		router.openSearchResults(searchQuery);
	}

	/**
	 * Pushes all four service logos past the parent's end and ties the main logo's end to the
	 * parent's end, so no service logo stands beside it; updateServices uses this for flow type
	 * 10.
	 */
	@Override
	public void animateToMarketLayout() {
		ConstraintSet constraintSet = new ConstraintSet();
		constraintSet.clone(binding.toolbarLayout.getRoot());

		constraintSet.connect(binding.toolbarLayout.restaurantLogoImageView.getId(), 6, ConstraintSet.PARENT_ID, 7);
		constraintSet.clear(binding.toolbarLayout.restaurantLogoImageView.getId(), 7);
		constraintSet.connect(binding.toolbarLayout.shopLogoImageView.getId(), 6, ConstraintSet.PARENT_ID, 7);
		constraintSet.clear(binding.toolbarLayout.shopLogoImageView.getId(), 7);
		constraintSet.connect(binding.toolbarLayout.foodLogoImageView.getId(), 6, ConstraintSet.PARENT_ID, 7);
		constraintSet.clear(binding.toolbarLayout.foodLogoImageView.getId(), 7);
		constraintSet.connect(binding.toolbarLayout.basketLogoImageView.getId(), 6, ConstraintSet.PARENT_ID, 7);
		constraintSet.clear(binding.toolbarLayout.basketLogoImageView.getId(), 7);
		constraintSet.connect(binding.toolbarLayout.mainLogoImageView.getId(), 7, ConstraintSet.PARENT_ID, 7);

		f.u.r.b(binding.toolbarLayout.getRoot(), new f.u.c()
				.setStartDelay(100L)
				.setInterpolator(new AccelerateDecelerateInterpolator())
				.setDuration(300L));

		constraintSet.applyTo(binding.toolbarLayout.getRoot());
	}

	/**
	 * Restaurants are listed under service 2; the socket service is bound only for a non-empty
	 * list.
	 */
	@Override
	public void showRestaurants(ArrayList<RestaurantItem> restaurants) {
		if (restaurants != null && restaurants.size() > 0) {
			bindActiveOrdersService();
		}
		getMainFragment().setActiveItems(restaurants, 2);
	}

	/**
	 * Replaces the adapter with a new one built over the same fragments list.
	 */
	public void recreateAdapter() {
		fragmentAdapter = new MainPagerAdapter(getSupportFragmentManager(), this.fragments);
		binding.viewPager.setAdapter(fragmentAdapter);
	}

	@Override
	public void animateToRestaurantLayout() {
		ConstraintSet constraintSet = new ConstraintSet();
		constraintSet.clone(binding.toolbarLayout.getRoot());

		constraintSet.connect(binding.toolbarLayout.restaurantLogoImageView.getId(), 6, binding.toolbarLayout.mainLogoImageView.getId(), 7);
		constraintSet.connect(binding.toolbarLayout.restaurantLogoImageView.getId(), 7, ConstraintSet.PARENT_ID, 7);
		constraintSet.connect(binding.toolbarLayout.shopLogoImageView.getId(), 6, ConstraintSet.PARENT_ID, 7);
		constraintSet.clear(binding.toolbarLayout.shopLogoImageView.getId(), 7);
		constraintSet.connect(binding.toolbarLayout.foodLogoImageView.getId(), 6, ConstraintSet.PARENT_ID, 7);
		constraintSet.clear(binding.toolbarLayout.foodLogoImageView.getId(), 7);
		constraintSet.connect(binding.toolbarLayout.basketLogoImageView.getId(), 6, ConstraintSet.PARENT_ID, 7);
		constraintSet.clear(binding.toolbarLayout.basketLogoImageView.getId(), 7);
		constraintSet.connect(binding.toolbarLayout.mainLogoImageView.getId(), 7, binding.toolbarLayout.restaurantLogoImageView.getId(), 6);

		f.u.r.b(binding.toolbarLayout.getRoot(), new f.u.c()
				.setStartDelay(100L)
				.setInterpolator(new AccelerateDecelerateInterpolator())
				.setDuration(300L));

		constraintSet.applyTo(binding.toolbarLayout.getRoot());
	}

	@Override
	public void openArtisanSeeAll(ArtisanSeeAllButtonBO artisanSeeAllButtonBO) {
		router.openArtisanSeeAll(artisanSeeAllButtonBO);
	}

	@Override
	public void openSupport(String nameSurname) {
		router.openSupport(nameSurname);
	}

	@Override
	public void openSeeAll(SeeAllButtonBO seeAllButton) {
		router.openSeeAll(seeAllButton);
	}

	@Override
	public void openShop(String shopId, String itemId, String categoryId) {
		router.openShop(shopId, itemId, categoryId);
	}

	/**
	 * Stores the weak fragment reference in the pager under the given key.
	 */
	public void setFragmentReference(int key, WeakReference<Fragment> value) {
		binding.viewPager.putFragmentReference(key, value);
	}

	/**
	 * Same layout as the food layout, but with the shop logo in the visible slot after the main
	 * logo.
	 */
	@Override
	public void animateToShopLayout() {
		ConstraintSet constraintSet = new ConstraintSet();
		constraintSet.clone(binding.toolbarLayout.getRoot());

		constraintSet.connect(binding.toolbarLayout.shopLogoImageView.getId(), 6, binding.toolbarLayout.mainLogoImageView.getId(), 7);
		constraintSet.connect(binding.toolbarLayout.shopLogoImageView.getId(), 7, ConstraintSet.PARENT_ID, 7);
		constraintSet.connect(binding.toolbarLayout.restaurantLogoImageView.getId(), 6, ConstraintSet.PARENT_ID, 7);
		constraintSet.clear(binding.toolbarLayout.restaurantLogoImageView.getId(), 7);
		constraintSet.connect(binding.toolbarLayout.foodLogoImageView.getId(), 6, ConstraintSet.PARENT_ID, 7);
		constraintSet.clear(binding.toolbarLayout.foodLogoImageView.getId(), 7);
		constraintSet.connect(binding.toolbarLayout.basketLogoImageView.getId(), 6, ConstraintSet.PARENT_ID, 7);
		constraintSet.clear(binding.toolbarLayout.basketLogoImageView.getId(), 7);
		constraintSet.connect(binding.toolbarLayout.mainLogoImageView.getId(), 7, binding.toolbarLayout.shopLogoImageView.getId(), 6);

		f.u.r.b(binding.toolbarLayout.getRoot(), new f.u.c()
				.setStartDelay(100L)
				.setInterpolator(new AccelerateDecelerateInterpolator())
				.setDuration(300L));

		constraintSet.applyTo(binding.toolbarLayout.getRoot());
	}

	@Override
	public void showActiveOrders(ArrayList<ActiveOrderBO> activeOrders, int service) {
		presenter.setActiveOrders(activeOrders, service);
	}

	@Override
	public void setBadgeCount(int notificationCount) {
		binding.bottomNavigationView.setBadgeCount(notificationCount);
	}

	/**
	 * Only a down event while an EditText has focus skips hideKeyboard. Every other event,
	 * including a later move or up while editing, hides the keyboard before the normal dispatch.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (v instanceof EditText) {
				return super.dispatchTouchEvent(ev);
			}

		}
		hideKeyboard();
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void openProductInRestaurant(String restaurantId, String productId, String sourceName) {
		router.openProductInRestaurant(restaurantId, productId, sourceName);
	}

	@Override
	protected BasePresenter getBasePresenter() {
		return presenter;
	}

	@Override
	public void openProfileSettings() {
		router.openProfileSettings();
	}

	@Override
	public void openMenuItem(int flag) {
		router.openMenuItem(flag);
	}

	public MainComponent getFeatureComponent() {
		return featureComponent;
	}

	@Override
	public void updateArtisanDashboard(ArrayList<ArtisanDashboardItemBO> artisanDashboardList) {
		presenter.setArtisanDashboardItems(artisanDashboardList);
	}

	@Override
	public void openArtisanCategory(int artisanCategoryId) {
		router.openArtisanCategory(artisanCategoryId);
	}

	/**
	 * Switches pages only if the current fragment is inactive or a different index was picked. The
	 * order is: before-change hook, cancel requests, jump without animation, after-change hook,
	 * notify the new fragment, reset search, then tab-specific work. Title and onTabShown run on
	 * every call, including reselection.
	 */
	@Override
	public void onItemSelected(int selectedItemId, String headerTitle, int service, boolean stopRefresh) {
		presenter.refreshBadgeCount();
		if (!getCurrentFragment().isTabActive() || selectedItemId != binding.viewPager.getCurrentItem()) {
			presenter.onBeforeTabChange();
			presenter.cancelPendingRequests();
			binding.viewPager.setCurrentItem(selectedItemId, false);
			presenter.onAfterTabChange();
			getCurrentFragment().onTabSelected();
			getSearchFragment().resetSearch();

			switchTab(selectedItemId, stopRefresh, service);
			currentTabIndex = selectedItemId;
		}

		updateTitle(headerTitle, activeService);
		getCurrentFragment().onTabShown();
	}

	@Override
	public void openOrdersPage() {
		router.openOrdersPage();
	}

	@Override
	public void openShopDetail(String shopId, String productId) {
		router.openShopDetail(shopId, productId);
	}

	@Override
	public void applyArtisanFilter(ArtisanFilterAndSortActivity.a artisanFilterData, ArtisanDashboardItemBO artisanDashboardItemBO) {
		router.applyArtisanFilter(artisanFilterData, artisanDashboardItemBO);
	}

	@Override
	public void openCheckoutPage() {
		router.openCheckoutPage();
	}

	@Override
	public void openServicePage(int serviceId) {
		router.openServicePage(serviceId);
	}

	/**
	 * An empty product id does nothing.
	 */
	private void openProductDetail(String productId, int ownerService, String source) {
		if (!TextUtil.isEmpty(productId)) {
			router.openProductDetail(productId, source);
		}
	}

	private void openProductList(String category, ArrayList<String> productIds) {
		if (productIds != null && !productIds.isEmpty()) {
			router.openProductList(category, productIds);
		}
	}

	private void openRestaurantList(String restaurantListId) {
		if (!TextUtil.isEmpty(restaurantListId)) {
			router.openRestaurantList(restaurantListId);
		}
	}

	private void openFoodPromo(String promoId) {
		if (!TextUtil.isEmpty(promoId)) {
			router.openFoodPromo(promoId);
		}
	}

	private void openShopList(String shopListId) {
		if (!TextUtil.isEmpty(shopListId)) {
			router.openShopList(shopListId);
		}
	}

	private void openShops(ArrayList<String> shopIds) {
		if (shopIds != null && !shopIds.isEmpty()) {
			router.openShops(shopIds);
		}
	}

	/**
	 * Selects tab 1 before handing the query to the search fragment; an empty query does nothing.
	 */
	private void openSearch(String searchQuery) {
		if (!TextUtil.isEmpty(searchQuery)) {
			binding.bottomNavigationView.selectTab(1);
			getSearchFragment().search(searchQuery);
		}
	}

	/**
	 * Any icon other than the back arrow (0 is used for that) hides and clears the button and asks
	 * for the header image. The back arrow shows the button, hides the banner and makes a tap run
	 * onBackPressed.
	 */
	private void updateBackButton(int backIconRes) {
		if (backIconRes != R.drawable.ic_arrow_back) {
			presenter.requestHeaderImage();
			binding.toolbarLayout.backButton.setVisibility(View.GONE);
			binding.toolbarLayout.backButton.setImageResource(0);
		} else {
			binding.toolbarLayout.backButton.setContentDescription(getString(R.string.tb_back));
			binding.toolbarLayout.backButton.setVisibility(View.VISIBLE);
			hideBanner();
			binding.toolbarLayout.backButton.setImageDrawable(ContextCompat.getDrawable(MainActivity.this, backIconRes));
			binding.toolbarLayout.backButton.setOnClickListener(MainActivity.this::onBackClicked);
		}
	}

	/**
	 * With an empty title, the main logo shows plus only the logo matching the service; for
	 * example, service 6 shows just the shop logo. For service 10 none of the four service logos
	 * matches, so only the main logo is visible. A non-empty title hides all logos and shows the
	 * text.
	 */
	private void updateTitle(String headerTitle, int activeService) {
		if (TextUtil.isEmpty(headerTitle)) {
			binding.toolbarLayout.titleTextView.setVisibility(View.GONE);
			binding.toolbarLayout.restaurantLogoImageView.setVisibility(activeService == 2 ? View.VISIBLE : View.INVISIBLE);
			binding.toolbarLayout.shopLogoImageView.setVisibility(activeService == 6 ? View.VISIBLE : View.INVISIBLE);
			binding.toolbarLayout.mainLogoImageView.setVisibility(View.VISIBLE);
			binding.toolbarLayout.foodLogoImageView.setVisibility(activeService == 3 ? View.VISIBLE : View.INVISIBLE);
			binding.toolbarLayout.basketLogoImageView.setVisibility(activeService == 4 ? View.VISIBLE : View.INVISIBLE);
		} else {
			binding.toolbarLayout.titleTextView.setText(headerTitle);
			binding.toolbarLayout.titleTextView.setVisibility(View.VISIBLE);
			binding.toolbarLayout.restaurantLogoImageView.setVisibility(View.INVISIBLE);
			binding.toolbarLayout.shopLogoImageView.setVisibility(View.INVISIBLE);
			binding.toolbarLayout.mainLogoImageView.setVisibility(View.INVISIBLE);
			binding.toolbarLayout.foodLogoImageView.setVisibility(View.INVISIBLE);
			binding.toolbarLayout.basketLogoImageView.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Clears its flag before acting, so one broadcast leads to one reset. Back-stack popping is
	 * tried only while a category title shows, and the category is closed only if a pop actually
	 * happened.
	 */
	private void applyPendingDestination() {
		if (shouldHandleDestination) {
			shouldHandleDestination = false;
			resetTabs(0);
			presenter.refreshDestinationAddress();
			MainTabFragment fragment = getMainFragment();
			if (GABottomNavigationView.showCategoryTitle && fragment.getChildFragmentManager().popBackStackImmediate()) {
				GABottomNavigationView.showCategoryTitle = false;
				updateTitle(null, activeService);
				updateBackButton(0);
				fragment.closeCategory();
			}
			fragment.onDestinationAddressChanged();
		}
	}

	/**
	 * The food dashboard takes precedence: if both flags are set, the artisan refresh waits for a
	 * later call. The notification flags are read but not reset here.
	 */
	private void applyPendingRefresh() {
		if (shouldRefreshDashboard) {
			shouldRefreshDashboard = false;
			resetTabs(0);
			if (shouldClearFilters) {
				shouldClearFilters = false;
				getMainFragment().refreshDashboardWithClearedFilters(isNotificationsEnabled);
			} else {
				getMainFragment().refreshDashboard(isNotificationsEnabled);
			}
		} else if (shouldRefreshArtisan) {
			shouldRefreshArtisan = false;
			resetTabs(0);
			if (shouldClearArtisanFilters) {
				shouldClearArtisanFilters = false;
				getMainFragment().refreshArtisanDashboardWithClearedFilters(isArtisanNotificationsEnabled);
			} else {
				getMainFragment().refreshArtisanDashboard(isArtisanNotificationsEnabled);
			}
		}
	}

	private void clearFilterState() {
		getMainFragment().setFiltersActive(false);
	}

	/**
	 * Sets up the toolbar basket view with this activity and the router, then gives it the
	 * presenter's basket info and page id for the current service.
	 */
	private void bindBasket() {
		binding.toolbarLayout.basketView.setUp(this, router);
		binding.toolbarLayout.basketView.update(presenter.getBasketInfo(), activeService);
		binding.toolbarLayout.basketView.setBasketPageId(presenter.getBasketPageId());
		binding.toolbarLayout.basketView.setService(activeService);
	}

	/**
	 * Closes any open category first, then switches the main fragment, returns to tab 0 and asks
	 * for a header image for the new service.
	 */
	private void changeService(int service) {
		handleBackInFragment();
		getMainFragment().changeService(service);
		presenter.refreshServiceState();
		binding.bottomNavigationView.selectTab(0);
		currentTabIndex = 0;
		presenter.requestHeaderImage();
	}

	/**
	 * The domain restarts only if the result asks for it and the socket service exists but is not
	 * connected; serviceIdentifier falls back to activeService. If the result also reports an
	 * order status change, the dashboard refresh runs at once instead of waiting for onResume.
	 */
	private void handleOrderStatusIntent(Intent data) {
		boolean shouldRestartDomain = false;
		if (data != null && data.getExtras() != null && data.getExtras().containsKey("needsRestartDomain")) {
			shouldRestartDomain = activeOrdersService != null && !activeOrdersService.isConnected() && data.getExtras().getBoolean("needsRestartDomain", false);
		}
		if (shouldRestartDomain) {
			if (data.getExtras().containsKey("serviceIdentifier")) {
				getMainFragment().restartDomain(data.getExtras().getInt("serviceIdentifier", activeService), false);
			} else {
				getMainFragment().restartDomain(activeService, false);
			}
		}
		if (data != null && data.getExtras() != null) {
			if (data.getExtras().containsKey("orderStatusChanged")) {
				if (data.getExtras().getBoolean("orderStatusChanged", false)) {
					shouldRefreshDashboard = true;
					applyPendingRefresh();
				}
			}
		}
	}

	/**
	 * Same restart rule as handleOrderStatusIntent, with no dashboard refresh.
	 */
	private void handleRestartIntent(Intent data) {
		boolean shouldRestartDomain = false;
		if (data != null && data.getExtras() != null && data.getExtras().containsKey("needsRestartDomain")) {
			shouldRestartDomain = activeOrdersService != null && !activeOrdersService.isConnected() && data.getExtras().getBoolean("needsRestartDomain", false);
		}
		if (shouldRestartDomain) {
			if (data.getExtras().containsKey("serviceIdentifier")) {
				getMainFragment().restartDomain(data.getExtras().getInt("serviceIdentifier", activeService), false);
			} else {
				getMainFragment().restartDomain(activeService, false);
			}
		}
	}

	/**
	 * Dialogs are dismissed first; the call goes through only with CALL_PHONE granted, and
	 * otherwise the router asks for the permission.
	 */
	private void callPhone() {
		dismissDialogs();
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
			router.callPhone(phoneNumber);
		} else {
			router.requestCallPermission();
		}
	}

	/**
	 * Runs for every activity result before the request-code chain in onActivityResult, and acts
	 * only on RESULT_OK for codes 3001 and 3002.
	 */
	private void handlePermissionResult(int requestCode, int resultCode) {
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 3001: {
					requestMicrophonePermission();
					break;
				}
				case 3002: {
					callPhone();
					break;
				}
			}
		}
	}

	/**
	 * Reconnects when an instance exists and the service is running; otherwise binds with
	 * BIND_AUTO_CREATE, and onServiceConnected later fills activeOrdersService.
	 */
	private void bindActiveOrdersService() {
		if (activeOrdersService != null && GetirApplication.isServiceRunning(this, ActiveOrdersSocketService.class)) {
			activeOrdersService.reconnect();
		} else {
			bindService(new Intent(this, ActiveOrdersSocketService.class), activeOrdersConnection, Context.BIND_AUTO_CREATE);
		}
	}

	/**
	 * Pager positions are fixed: 0 main, 1 search, 2 basket, 3 orders. Each getter casts what the
	 * adapter returns for its position.
	 */
	private OrdersTabFragment getOrdersFragment() {
		return (OrdersTabFragment) fragmentAdapter.instantiateItem(binding.viewPager, 3);
	}

	private TabFragment getCurrentFragment() {
		return (TabFragment) fragmentAdapter.instantiateItem(binding.viewPager, binding.viewPager.getCurrentItem());
	}

	private MainTabFragment getMainFragment() {
		return (MainTabFragment) fragmentAdapter.instantiateItem(binding.viewPager, 0);
	}

	private BasketTabFragment getBasketFragment() {
		return (BasketTabFragment) fragmentAdapter.instantiateItem(binding.viewPager, 2);
	}

	private SearchTabFragment getSearchFragment() {
		return (SearchTabFragment) fragmentAdapter.instantiateItem(binding.viewPager, 1);
	}

	private void openAccountPage() {
		presenter.openAccountPage();
	}

	/**
	 * For example, picking tab 2 clears the basket source, tells the presenter and marks the
	 * basket fragment for refresh. Every tab other than 0 then hides the back button and banner
	 * and covers the main fragment.
	 */
	private void switchTab(int nextTab, boolean stopRefresh, int service) {
		currentTabIndex = nextTab;
		switch (nextTab) {
			case 0: {
				// While a category is open, tab 0 keeps the back arrow and skips the presenter
				// refresh.
				if (GABottomNavigationView.showCategoryTitle) {
					updateBackButton(R.drawable.ic_arrow_back);
					setFragmentVisible(true);
				} else {
					updateBackButton(0);
					setFragmentVisible(false);
					if (!stopRefresh) {
						presenter.onMainTabSelected(service);
					}
				}
				break;
			}
			case 1: {
				presenter.onSearchTabSelected(service);
				break;
			}
			case 2: {
				presenter.setBasketSource(null);
				presenter.onBasketTabSelected(service);
				getBasketFragment().setShouldRefresh(true);
				break;
			}
			case 3: {
				presenter.onOrdersTabSelected(service);
				break;
			}
		}
		if (nextTab != 0) {
			updateBackButton(0);
			hideBanner();
			setFragmentVisible(true);
		}
	}

	/**
	 * The token is delivered only if the search tab is the visible page.
	 */
	private void refreshSearch() {
		if (binding.viewPager.getCurrentItem() == 1) {
			getSearchFragment().onRecordAudioPermissionGranted(pendingToken);
		}
	}

	/**
	 * With exactly one service the switcher is hidden. Any other count shows it and passes the
	 * remote tooltip flag to the presenter, and a failure while reading the flag is only printed.
	 */
	private void setupBottomNavigation() {
		binding.bottomNavigationView.setBottomNavigationItemClickListener(this);
		binding.bottomNavigationView.setCurrentActiveService(activeService);
		ArrayList<GetirServiceBO> services = presenter.getServices();
		if (services.size() != 1) {
			binding.serviceChangeLayout.setSwitchButtonClickListener(this::onSwitchService);
			binding.serviceChangeLayout.setVisibility(View.VISIBLE);
			try {
				if (isTooltipForLandingEnabled != null && isTooltipForLandingEnabled.value() != null) {
					presenter.setLandingTooltipEnabled(isTooltipForLandingEnabled.value());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			binding.serviceChangeLayout.setVisibility(View.GONE);
		}
		binding.bottomNavigationView.setServiceCount(services.size());
	}

	/**
	 * Installs the binding's toolbar as the action bar and shows the main logo.
	 */
	private void setupToolbar(boolean showNavigationUp) {
		setSupportActionBar(binding.toolbarLayout.toolbar);
		getSupportActionBar().o(showNavigationUp);
		getSupportActionBar().r(showNavigationUp);
		getSupportActionBar().p(false);
		binding.toolbarLayout.mainLogoImageView.setVisibility(View.VISIBLE);
	}

	/**
	 * Reads activeService before setupBottomNavigation, which uses it. The offscreen limit of
	 * fragments.size() - 1 keeps every page alive; for example, four fragments give a limit of 3.
	 * The receivers registered here are removed in onDestroy.
	 */
	private void initScreen() {
		// Initialize variables
		GABottomNavigationView.showCategoryTitle = false;
		setupToolbar(false);
		activeService = presenter.getActiveService();
		binding.toolbarLayout.toolbarBottomView.setVisibility(View.GONE);

		setupBottomNavigation();

		presenter.onBeforeTabChange();
		presenter.cancelPendingRequests();

		presenter.refreshDestinationAddress();

		ServiceNavigationManager.INSTANCE.initialize(activeService, landingTooltipListener, getCommonHelper(), getUiHelper());

		// Initialize fragment adapter
		fragmentAdapter = new MainPagerAdapter(getSupportFragmentManager(), this.fragments);
		binding.viewPager.setAdapter(fragmentAdapter);
		binding.viewPager.setPagingEnabled(false);
		binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);

		// Initialize basket view
		binding.toolbarLayout.basketView.setIsEnabled(false);
		bindBasket();
		setPhoneCallback(phoneCallback);
		LocalBroadcastManager.getInstance(this).registerReceiver(destinationAddressReceiver, new IntentFilter("destinationAddressChanged"));
		LocalBroadcastManager.getInstance(this).registerReceiver(dashboardRefreshReceiver, new IntentFilter("shouldRefreshDashboard"));
		LocalBroadcastManager.getInstance(this).registerReceiver(artisanRefreshReceiver, new IntentFilter("shouldRefreshArtisanDashboard"));
		LocalBroadcastManager.getInstance(this).registerReceiver(destinationAddressReceiver, new IntentFilter("shouldGetItems"));
		LocalBroadcastManager.getInstance(this).registerReceiver(destinationAddressReceiver, new IntentFilter("shouldGetItemsAndStayAtBasket"));

		hideProgressDialog();
		LocalBroadcastManager.getInstance(this).registerReceiver(currentOrderReceiver, new IntentFilter("currentOrderChanged"));

		hideProgressDialog();

		LocalBroadcastManager.getInstance(this).registerReceiver(deeplinkReceiver, new IntentFilter("deeplinkAction"));
	}

	/**
	 * The guard covers calls that come before initScreen has created the adapter; true covers the
	 * main fragment and false uncovers it.
	 */
	private void setFragmentVisible(boolean visible) {
		if (binding.viewPager == null || fragmentAdapter == null) return;
		getMainFragment().setCovered(visible);
	}

	/**
	 * -1 and any unlisted flag do nothing. For example, 5 selects the orders tab, and 100 selects
	 * the main tab and opens menu page 2.
	 */
	private void openPageById(int flag, String source) {
		if (flag == -1) return;

		switch (flag) {
			case 3:
			case 4:
				binding.bottomNavigationView.selectTab(2);
				break;
			case 5:
				binding.bottomNavigationView.selectTab(3);
				break;
			case 38:
				binding.bottomNavigationView.selectTab(1);
				break;
			case 45:
			case 300:
				binding.bottomNavigationView.selectTab(0);
				presenter.openMenuPage(10, source);
				break;
			case 100:
				binding.bottomNavigationView.selectTab(0);
				presenter.openMenuPage(2, source);
				break;
			case 200:
				binding.bottomNavigationView.selectTab(0);
				presenter.openMenuPage(3, source);
				break;
			case 400:
				binding.bottomNavigationView.selectTab(0);
				presenter.openMenuPage(4, source);
				break;
			case 600:
				binding.bottomNavigationView.selectTab(0);
				presenter.openMenuPage(6, source);
				break;
		}
	}

	/**
	 * Rebinds the basket view with fresh info before setting the amount text.
	 */
	private void updateBasketAmount(String amount) {
		bindBasket();
		binding.toolbarLayout.basketView.setBasketAmount(amount);
	}

	/**
	 * Sets the shared static category-title flag, which showHeaderImage, switchTab and
	 * onBackPressed all read.
	 */
	private void showBackHeader(String headerTitle) {
		GABottomNavigationView.showCategoryTitle = true;
		updateTitle(headerTitle, activeService);
		updateBackButton(R.drawable.ic_arrow_back);
	}

	private void onBackClicked(View v) {
		onBackPressed();
	}

	private void openCategory(String categoryId, String source) {
		if (!TextUtil.isEmpty(categoryId)) {
			getMainFragment().openCategory(categoryId, source);
		}
	}

	/**
	 * Does nothing for services 2 and 6. Returns true only when the main fragment's child back
	 * stack really popped; it then also resets the toolbar and closes the category.
	 */
	private boolean handleBackInFragment() {
		if (activeService != 2 && activeService != 6) {
			try {
				MainTabFragment fragment = getMainFragment();
				if (fragment.getChildFragmentManager().popBackStackImmediate()) {
					GABottomNavigationView.showCategoryTitle = false;
					updateTitle(null, activeService);
					updateBackButton(0);
					fragment.closeCategory();
					return true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	/**
	 * Selects the given tab and brings the search, basket and orders tabs in line with the current
	 * activeService.
	 */
	private void resetTabs(int tab) {
		binding.bottomNavigationView.selectTab(tab);
		getSearchFragment().setActiveService(activeService);
		getBasketFragment().setActiveService(activeService);
		getOrdersFragment().refresh();
	}

	@Override
	public void openLoyalty() {
		router.openLoyalty();
	}

	@Override
	public void openMap() {
		router.openMap();
	}

	public void openMarketCategory(String sourceName) {
		router.openMarketCategory(sourceName);
	}

	@Override
	public void showCouriers(ArrayList<CourierItem> couriers) {
		if (couriers != null && couriers.size() > 0) {
			bindActiveOrdersService();
		}
		getMainFragment().setActiveItems(couriers, 6);
	}

	@Override
	public void setPendingToken(String keyword) {
		pendingToken = keyword;
	}

	/**
	 * The Facebook manager and the permission handler see every result; then exactly one
	 * request-code branch runs. Code 4 counts only while the search tab is visible.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
		handlePermissionResult(requestCode, resultCode);
		if (requestCode == 4 && binding.viewPager.getCurrentItem() == 1) {
			getSearchFragment().onLocationResult(false);
		} else if (requestCode == 1001) {
			getOrdersFragment().onLocationPermissionResult();
		} else if (requestCode == 3008) {
			isNotificationsEnabled = false;
			isArtisanNotificationsEnabled = false;
		} else if (requestCode == 879) {
			// RESULT_OK becomes true; any other result code becomes false.
			boolean changed = false;
			if (resultCode == RESULT_OK) {
				changed = true;
			}
			presenter.onConfirmationResult(changed);
		} else if (requestCode == 445) {
			handleRestartIntent(data);
		} else if (requestCode == 99) {
			handleOrderStatusIntent(data);
		} else if (requestCode == 888) {
			// Picking the service that is already active reselects it in the main fragment; any
			// other choice runs the full changeService.
			if (activeService == serviceSelectionHelper.getSelectedService()) {
				getMainFragment().onServiceReselected(serviceSelectionHelper.getSelectionData());
			} else {
				changeService(serviceSelectionHelper.getSelectedService());
			}
		}
	}

	/**
	 * On tab 0 with a category open it pops the category, falling back to the default back action
	 * if nothing popped, and notifies the presenter either way. On other tabs, back returns to tab
	 * 0.
	 */
	@Override
	public void onBackPressed() {
		if (binding.viewPager.getCurrentItem() == 0) {
			if (GABottomNavigationView.showCategoryTitle) {
				if (!handleBackInFragment()) {
					super.onBackPressed();
				}
				presenter.onCategoryBackPressed();
			} else {
				presenter.onMainBackPressed();
			}
		} else {
			binding.bottomNavigationView.selectTab(0);
		}
	}

	/**
	 * The component is built and injected before super.onCreate, so injected members are in place
	 * before the superclass runs; the binding must exist before initScreen touches any view.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		featureComponent = DaggerMainComponent.builder()
				.appComponent(GetirApplication.getInstance().getAppComponent())
				.mainModule(new MainModule(this))
				.build();
		featureComponent.inject(MainActivity.this);
		super.onCreate(savedInstanceState);
		binding = MainBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		ServiceNavigationManager.INSTANCE.setActivity(new WeakReference<>(this));

		initScreen();
		presenter.refreshBadgeCount();
	}

	/**
	 * Each receiver is unregistered once; LocalBroadcastManager drops every filter of a receiver
	 * on unregister, so the three registrations of destinationAddressReceiver all go.
	 */
	@Override
	protected void onDestroy() {
		stopOrdersService();
		super.onDestroy();
		LocalBroadcastManager.getInstance(this).unregisterReceiver(destinationAddressReceiver);
		LocalBroadcastManager.getInstance(this).unregisterReceiver(dashboardRefreshReceiver);
		LocalBroadcastManager.getInstance(this).unregisterReceiver(artisanRefreshReceiver);
		LocalBroadcastManager.getInstance(this).unregisterReceiver(currentOrderReceiver);
		LocalBroadcastManager.getInstance(this).unregisterReceiver(deeplinkReceiver);
	}

	/**
	 * The main fragment is marked covered while the screen is paused; onResume uncovers it.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		binding.toolbarLayout.basketView.setIsOnScreen(false);
		setFragmentVisible(true);
	}

	/**
	 * Denials pick between two error codes depending on whether the system would still show a
	 * rationale for that permission.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		switch (requestCode) {
			case 2001: {
				// If request is cancelled, the result arrays are empty.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					refreshSearch();
				} else {
					hideProgressDialog();
					int internalErrorRes =
							ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)
									? -224
									: -225;
					presenter.showError(internalErrorRes);
				}
				break;
			}
			case 2002: {
				// If request is cancelled, the result arrays are empty.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					// Uses the number stored by phoneCallback before the permission dialog
					// appeared.
					router.callPhone(phoneNumber);
				} else {
					hideProgressDialog();
					int internalErrorRes =
							ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)
									? -209
									: -210;
					presenter.showError(internalErrorRes);
				}
				break;
			}
			default:
				break;
		}
	}

	/**
	 * If the presenter wants an app restart, nothing else runs. Otherwise the destination change
	 * is applied before any dashboard refresh; both reset to tab 0.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (presenter.shouldRestartApp()) {
			restartApplication();
		} else {
			binding.toolbarLayout.basketView.setIsOnScreen(true);
			binding.toolbarLayout.basketView.update(presenter.getBasketInfo(), activeService);
			setSheetListener(sheetListener);
			setFragmentVisible(false);
			applyPendingDestination();
			applyPendingRefresh();
			presenter.refreshServiceState();
			presenter.onScreenResumed();
			presenter.refreshBadgeCount();
			presenter.requestHeaderImage();
		}
	}

	/**
	 * Implemented by landingTooltipListener and passed to ServiceNavigationManager.
	 */
	public interface LandingTooltipListener {
		void onTooltipRequested(String headerTitle);
	}

	/**
	 * The tooltip is anchored to the service change layout, so it is only useful while that layout
	 * is visible.
	 */
	@Override
	public void showLandingTooltip() {
		showTooltip(getResources().getString(R.string.landing_tooltipText), binding.serviceChangeLayout);
	}

	@Override
	public void setBottomTitle(String headerTitle) {
		binding.bottomNavigationView.setBottomTitle(headerTitle);
	}

	/**
	 * Either rationale flag, together with a non-null presenter, opens request 3008, whose result
	 * clears both notification flags in onActivityResult.
	 */
	@Override
	public void requestOverlayPermission() {
		if (isRationaleShown && presenter != null) {
			router.openPermissionRequest(3008);
		} else if (isRationaleShownAgain && presenter != null) {
			router.openPermissionRequest(3008);
		}
	}

	/**
	 * If RECORD_AUDIO is already granted, the pending search runs at once; otherwise the router
	 * asks for the permission.
	 */
	@Override
	public void requestMicrophonePermission() {
		dismissDialogs();
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
			refreshSearch();
		} else {
			router.requestRecordAudioPermission();
		}
	}

	/**
	 * The basket view is disabled and updated 600 ms later. A price longer than 8 characters, such
	 * as "1234567.89" (10), gives the restaurant and shop logos a 25dp right margin; "12.50" gives
	 * 0dp.
	 */
	@Override
	public void onBasketAmountChanged(String price) {
		binding.toolbarLayout.basketView.setIsEnabled(false);
		binding.toolbarLayout.basketView.postDelayed(() -> updateBasketAmount(price), 600L);
		try {
			ConstraintLayout.LayoutParams locationParams = (ConstraintLayout.LayoutParams) binding.toolbarLayout.restaurantLogoImageView.getLayoutParams();
			locationParams.rightMargin = price.length() > 8 ? DimensionHelper.dpToPx(25.0F) : DimensionHelper.dpToPx(0.0F);
			binding.toolbarLayout.restaurantLogoImageView.setLayoutParams(locationParams);

			ConstraintLayout.LayoutParams storeParams = (ConstraintLayout.LayoutParams) binding.toolbarLayout.shopLogoImageView.getLayoutParams();
			storeParams.rightMargin = price.length() > 8 ? DimensionHelper.dpToPx(25.0F) : DimensionHelper.dpToPx(0.0F);
			binding.toolbarLayout.shopLogoImageView.setLayoutParams(storeParams);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void openSpecialOffer(String id, String screenTitle, int serviceType) {
		router.openSpecialOffer(id, screenTitle, serviceType);
	}

	/**
	 * Same layout as the food layout, but with the basket logo in the visible slot after the main
	 * logo.
	 */
	@Override
	public void animateToBasketLayout() {
		ConstraintSet constraintSet = new ConstraintSet();
		constraintSet.clone(binding.toolbarLayout.getRoot());

		constraintSet.connect(binding.toolbarLayout.basketLogoImageView.getId(), 6, binding.toolbarLayout.mainLogoImageView.getId(), 7);
		constraintSet.connect(binding.toolbarLayout.basketLogoImageView.getId(), 7, ConstraintSet.PARENT_ID, 7);
		constraintSet.connect(binding.toolbarLayout.restaurantLogoImageView.getId(), 6, ConstraintSet.PARENT_ID, 7);
		constraintSet.clear(binding.toolbarLayout.restaurantLogoImageView.getId(), 7);
		constraintSet.connect(binding.toolbarLayout.shopLogoImageView.getId(), 6, ConstraintSet.PARENT_ID, 7);
		constraintSet.clear(binding.toolbarLayout.shopLogoImageView.getId(), 7);
		constraintSet.connect(binding.toolbarLayout.foodLogoImageView.getId(), 6, ConstraintSet.PARENT_ID, 7);
		constraintSet.clear(binding.toolbarLayout.foodLogoImageView.getId(), 7);
		constraintSet.connect(binding.toolbarLayout.mainLogoImageView.getId(), 7, binding.toolbarLayout.basketLogoImageView.getId(), 6);

		f.u.r.b(binding.toolbarLayout.getRoot(), new f.u.c()
				.setStartDelay(100L)
				.setInterpolator(new AccelerateDecelerateInterpolator())
				.setDuration(300L));

		constraintSet.applyTo(binding.toolbarLayout.getRoot());
	}

	@Override
	public void openCategoryPage(String categoryId) {
		router.openCategoryPage(categoryId);
	}

	@Override
	public void openCampaignDetail(CampaignBO campaign) {
		router.openCampaignDetail(campaign);
	}

	@Override
	public void openFoodCategory(String sourceName) {
		router.openFoodCategory(sourceName);
	}
}
