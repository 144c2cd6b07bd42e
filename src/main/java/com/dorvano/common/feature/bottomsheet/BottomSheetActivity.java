/*
 * Hosts one of several content fragments inside a bottom sheet. The launching intent's
 * "bottom_sheet_type" extra picks the fragment, and all of its extras are handed on to that
 * fragment as arguments. The sheet opens expanded. Any move to the collapsed state, whether by
 * dragging, a back press or a tap outside, posts a finish of the activity. Some fragments get
 * listeners that finish the activity, optionally setting RESULT_OK. Delivery types also ask the
 * injected interactor to load orders.
 */
package com.dorvano.common.feature.bottomsheet;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dorvano.R;
import com.dorvano.common.feature.base.BaseInteractorInput;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.commonfeatures.utils.AppConstants;
import com.dorvano.core.feature.livesupport.LiveSupportCategoryFragment;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.databinding.ActivityRestaurantadditionalinfoBinding;
import com.dorvano.foodapi.feature.FoodApi;
import com.dorvano.getirartisan.feature.shopdetail.ui.fragment.additionalinfo.ShopAdditionalInfoFragment;
import com.dorvano.getirartisan.feature.shopdetail.ui.fragment.shopinfo.ShopInfoBottomSheetFragment;
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.autoapplypromo.BottomSheetAutoApplyPromoDialog;
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.filterandsorting.presentation.BottomSheetFilterAndSortingFragment;
import com.dorvano.getirartisan.ui.customview.bottomsheetdialogs.searchinformativedialog.BottomSheetSearchInformationDialog;
import com.dorvano.local.api.LocalApi;
import com.dorvano.market_api.MarketApi;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import kotlin.Unit;

@AndroidEntryPoint
public class BottomSheetActivity extends Hilt_BottomSheetActivity implements BottomSheetPresenterOutput {
    public ActivityRestaurantadditionalinfoBinding binding;
    /**
     * Defaults to NONE, so a missing extra leads initializeBottomSheet into its finish branch
     * instead of showing content.
     */
    public AppConstants.BottomSheetTypeEnum bottomSheetType = AppConstants.BottomSheetTypeEnum.NONE;
    /**
     * Passed unchanged to the chosen fragment as its arguments, so callers put fragment parameters
     * next to "bottom_sheet_type".
     */
    public Bundle intentExtras;

    @Inject
    public BottomSheetInteractorInput interactorInput;
    @Inject
    public FoodApi foodApi2;
    @Inject
    public ConfigurationRepository configurationRepository3;
    @Inject
    public LocalApi localApi2;
    @Inject
    public MarketApi marketApi2;
    @Inject
    public ClientRepository clientRepository;

    /**
     * Set by showBottomSheetContent and committed by addFragmentToStack; the NONE case leaves it
     * unset and returns before setArguments.
     */
    public Fragment currentFragment;

    /**
     * Once true, the collapse callback waits 100 ms before finishing instead of 0 ms.
     */
    public boolean backPressed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        binding = ActivityRestaurantadditionalinfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setUsePopTransition(true);
        finishRequested = true;

        // Must follow setContentView because it reads views and the sheet behavior from the
        // inflated layout.
        initializeBottomSheet();
    }

    @Override
    public boolean shouldApplyTheme() {
        return true;
    }

    public void initializeBottomSheet() {
        readIntentExtras();

        // Content is chosen first so currentFragment exists for the transaction, then the behavior
        // is set up, then the fragment is committed.
        if (bottomSheetType != AppConstants.BottomSheetTypeEnum.NONE) {
            showBottomSheetContent();
            configureBehavior();
            addFragmentToStack();
        } else router.finishActivity();
    }

    public final void configureBehavior() {
        findViewById(R.id.bottomsheet_outsideView).setOnClickListener(this::onOutsideClicked);

        // The same callback instance is removed in onDestroy.
        BottomSheetBehavior.from(binding.sheetHolder).addBottomSheetCallback(bottomSheetCallback);

        // Opening expanded means a later collapse, from any source, is what ends the activity
        // through the callback.
        BottomSheetBehavior.from(binding.sheetHolder).setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Closing live support finishes the activity through refreshView.
     */
    public final LiveSupportCategoryFragment.LiveSupportCategoryCloseListener closeListener = this::refreshView;

    /**
     * Shaped as a Kotlin Unit-returning function for showProductDetail; finishes without setting a
     * result.
     */
    public final Unit onMarketProductDismissed() {
        router.finishActivity();
        return null;
    }

    /**
     * Unlike the market dismissal, sets RESULT_OK before finishing, so the caller can tell the
     * promo was confirmed.
     */
    public final Unit onAutoApplyPromoDismissed() {
        finishWithResultOk();
        return null;
    }

    public final BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Collapsed is treated as closed. The finish is posted to the main looper rather than
            // run inside the behavior callback.
            if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                // Example: after a drag, the finish runs on the next loop pass (0 ms); after
                // onBackPressed has set backPressed, it waits 100 ms.
                new Handler(Looper.getMainLooper()).postDelayed(this::onDelayedHide, backPressed ? 100L : 0L);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            // When the sheet is dragged to or below its collapsed position (offset ≤ 0), forcing
            // STATE_COLLAPSED routes it into the finish path above.
            if (slideOffset <= 0)
                BottomSheetBehavior.from(binding.sheetHolder).setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

        public final void onDelayedHide() {
            router.finishActivity();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        BottomSheetBehavior.from(binding.sheetHolder).removeBottomSheetCallback(bottomSheetCallback);
    }

    public final void addFragmentToStack() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replace clears whatever the container holds, so exactly one content fragment is hosted.
        transaction.replace(R.id.bottomsheet_stackFrameLayout, currentFragment);
        transaction.commit();
    }

    /**
     * Setting the peek height to the view's current height keeps a collapse from shrinking the
     * sheet below its content. Turning hideable off keeps it from being dragged away.
     */
    public static void lockPeekHeight(View sheetHolderView) {
        BottomSheetBehavior.from(sheetHolderView).setPeekHeight(sheetHolderView.getHeight());
        BottomSheetBehavior.from(sheetHolderView).setHideable(false);
    }

    public final void applyContentHeight() {
        // Posted so the height is read after layout; read directly during onCreate, it would still
        // be 0.
        binding.sheetHolder.post(() -> lockPeekHeight(binding.sheetHolder));
    }

    public final void resetPadding() {
        binding.sheetHolder.setPadding(0, 0, 0, 0);
    }

    /**
     * Delivery types also start order loading through the interactor. TIME_PICKER and
     * MARKET_PRODUCT_DETAILS drop the sheet padding, and only TIME_PICKER locks the peek height.
     */
    public final void showBottomSheetContent() {
        switch (bottomSheetType) {
            case RESTAURANT_ADDITIONAL_OPTIONS:
                currentFragment = foodApi2.getHelpFragment();
                break;

            case RESTAURANT_RATING_INFO:
                currentFragment = foodApi2.getCheckoutFragment();
                break;

            case RESTAURANT_DELIVERY_OPTIONS:
                currentFragment = foodApi2.getDeliveryInfoFragment();
                interactorInput.loadFoodOrders();
                break;

            case SHOP_ADDITIONAL_OPTIONS:
                currentFragment = new ShopAdditionalInfoFragment();
                break;

            case SHOP_INFO:
                currentFragment = new ShopInfoBottomSheetFragment();
                break;

            case SHOP_DELIVERY_OPTIONS:
                currentFragment = localApi2.getDeliveryInfoFragment();
                interactorInput.loadArtisanOrders();
                break;

            case LIVE_SUPPORT:
                LiveSupportCategoryFragment liveSupportFragment = new LiveSupportCategoryFragment();
                // setDependencies returns the fragment that becomes the content.
                currentFragment = liveSupportFragment.setDependencies(getAnalyticsHelper(), closeListener, configurationRepository3.getCurrentActiveService());
                break;

            case TIME_PICKER:
                currentFragment = foodApi2.getSummaryFragment();
                resetPadding();
                applyContentHeight();
                break;

            case MARKET_PRODUCT_DETAILS:
                Fragment marketFragment = marketApi2.getMarketFragment();
                // The market fragment is set up for product detail and given the dismiss listener
                // before it is attached.
                marketApi2.showProductDetail(marketFragment, this::onMarketProductDismissed);
                currentFragment = marketFragment;
                resetPadding();
                break;

            case GLOCALS_INFO:
                currentFragment = new BottomSheetSearchInformationDialog();
                break;
            case AUTO_APPLY_PROMO:
                BottomSheetAutoApplyPromoDialog autoApplyPromoFragment = new BottomSheetAutoApplyPromoDialog();
                autoApplyPromoFragment.setOnConfirmListener(this::onAutoApplyPromoDismissed);
                currentFragment = autoApplyPromoFragment;
                break;
            case ARTISAN_FILTER_AND_SORTING:
                currentFragment = new BottomSheetFilterAndSortingFragment();
                break;
            case NONE:
                router.finishActivity();
                return;
        }

        // Reached for every type except NONE.
        currentFragment.setArguments(intentExtras);
    }

    public final void readIntentExtras() {
        intentExtras = getIntent().getExtras();

        // Without extras or the key, a finish is requested and bottomSheetType stays NONE, so
        // initializeBottomSheet takes its finish branch as well.
        if (intentExtras != null && intentExtras.containsKey("bottom_sheet_type"))
            bottomSheetType = (AppConstants.BottomSheetTypeEnum) intentExtras.getSerializable("bottom_sheet_type");
        else router.finishActivity();
    }

    public final void onOutsideClicked(View view) {
        // A tap outside the sheet closes it the same way as the back key.
        onBackPressed();
    }

    @Override
    public boolean useCustomTheme() {
        return true;
    }

    @Override
    public BaseInteractorInput getOutput() {
        // The injected interactor is returned as the base class's output.
        return interactorInput;
    }

    @Override
    public void refreshView() {
        // Refreshing here just closes the sheet; live support and finishWithActionType use it as
        // their close step.
        router.finishActivity();
    }

    @Override
    public void onBackPressed() {
        // Set before either branch, so any collapse this triggers uses the 100 ms delay.
        backPressed = true;

        // Collapsed with a peek height of 0 means the sheet is already fully down, so the activity
        // finishes at once.
        if (BottomSheetBehavior.from(binding.sheetHolder).getState() == BottomSheetBehavior.STATE_COLLAPSED && BottomSheetBehavior.from(binding.sheetHolder).getPeekHeight() == 0) {
            router.finishActivity();
        } else {
            // Otherwise the peek height is zeroed and hiding is allowed, undoing lockPeekHeight,
            // so the collapse slides the sheet fully out. The state change then finishes through
            // the callback.
            BottomSheetBehavior.from(binding.sheetHolder).setPeekHeight(0);
            BottomSheetBehavior.from(binding.sheetHolder).setHideable(true);
            BottomSheetBehavior.from(binding.sheetHolder).setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    public void notifyOrderRefresh() {
        // LocalBroadcastManager delivers "shouldRefreshOrder" only to receivers in this process,
        // before the sheet closes.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("shouldRefreshOrder"));
        router.finishActivity();
    }

    /**
     * Returns RESULT_OK with the given "actionType" extra, then closes through refreshView.
     */
    public void finishWithActionType(String type) {
        Intent intent = new Intent();
        intent.putExtra("actionType", type);
        setResult(Activity.RESULT_OK, intent);

        refreshView();

    }

    public void setContentPadding(int left, int top, int right, int bottom) {
        binding.sheetHolder.setPadding(left, top, right, bottom);
    }

    public final void setStatusBarStyle(boolean isLight) {
        // Light means transparent; otherwise the color comes from the theme's colorPrimaryDark
        // attribute.
        getWindow().setStatusBarColor(isLight ? Color.TRANSPARENT : ContextCompat.getColor(this, resolveThemeResourceId(R.attr.colorPrimaryDark)));
    }

    public final int resolveThemeResourceId(int themeAttrId) {
        TypedArray typedArray = getTheme().obtainStyledAttributes(new int[]{themeAttrId});
        // Falls back to 0 when the theme does not define the attribute.
        int resourceId = typedArray.getResourceId(0, 0);
        // The TypedArray must be recycled after reading, and only then.
        typedArray.recycle();
        return resourceId;
    }

    public final void finishWithResultOk() {
        int resultCode = Activity.RESULT_OK;
        // Sets RESULT_OK with no data intent.
        setResult(resultCode);
        router.finishActivity();
    }
}
