/*
 * Extends the tab base with the view contract for the home tab. Subclasses implement the abstract
 * methods that show categories, active orders, badges, loading and error states. The concrete
 * helpers here cover deeplink hooks, a single anchored tooltip and a restart through the splash
 * screen. The tooltip field is shared between showTooltip, which creates one only while the field
 * is null, and clearTooltip, which the tooltip's dismiss listener calls so that the next
 * showTooltip can build a new one.
 */
package com.dorvano.common.feature.base.tab;

import android.content.Intent;
import android.view.View;

import com.dorvano.R;
import com.dorvano.common.feature.base.tab.listener.CategoryDetailReplacementListener;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;
import com.dorvano.common.util.Enums;
import com.dorvano.core.feature.splash.SplashActivity;
import com.dorvano.core.ui.customview.GATooltip;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.zaltario.extensions.ExceptionExtensionKt;
import com.zaltario.view.activeorder.ActiveOrderUIModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class GAMainHomeTabFragment extends GAMainTabFragment {
    /**
     * Holds the listener given to setCategoryDetailReplacementListener on home tabs; this override
     * does not write the base class's categoryDetailReplacementListener field.
     */
    public CategoryDetailReplacementListener categoryDetailReplacementListener2;
    public GATooltip tooltip;

    @Override
    public void setCategoryDetailReplacementListener(CategoryDetailReplacementListener categoryDetailReplacementListener) {
        categoryDetailReplacementListener2 = categoryDetailReplacementListener;
    }

    /**
     * Empty default hooks: subclasses that react to deeplinks override them, and for the others
     * the call does nothing.
     */
    public void onDeeplinkParamsReceived(String name, String type, String id) {
    }

    public void onDeeplinkActionReceived(String name, String type, String id, String param) {
    }

    public abstract void showBadgeCount(int count);

    public abstract void updateCategoryList(ArrayList<?> list, int servicesRecyclerViewHeight);

    public abstract void updateActiveOrders(List<ActiveOrderUIModel> list, int activeOrdersRecyclerViewHeight);

    public abstract void scrollToPosition(int position);

    public abstract void setItemSelected(int position, boolean selected);

    public abstract void setCartButtonEnabled(boolean enabled);

    public abstract void setNavigationState(boolean visible, boolean lightStatusBar, boolean statusBarVisible);

    public abstract void setBannerVisible(boolean visible);

    public abstract void setFavoriteVisible(boolean visible);

    public abstract void setFilterEnabled(boolean enabled);

    public abstract void hideLoading();

    public abstract void setProgressVisible(boolean visible);

    public abstract void showErrorView();

    public abstract void setSearchEnabled(boolean enabled);

    public abstract void setRefreshEnabled(boolean enabled);

    public abstract void setActiveOrderVisible(boolean visible);

    public abstract void onCategoriesLoaded();

    /**
     * Starts SplashActivity and finishes the host activity. When the fragment is detached,
     * getActivity() is null and nothing is started. Any exception from starting or finishing is
     * logged rather than thrown.
     */
    public void navigateToSplash() {
        try {
            if (getActivity() != null) {
                Intent intent = new Intent(getActivity(), SplashActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        } catch (Exception e) {
            ExceptionExtensionKt.logException(e);
        }
        // The Crashlytics breadcrumb is written on every call, including when the fragment was
        // detached or the start failed.
        FirebaseCrashlytics.getInstance().log("GetirHomeTabFragment Interactor Error");
    }

    public abstract void showMessage(String message);

    public abstract void handleDeeplinkAction(DeeplinkActionBO deeplinkActionBO);

    public void showTooltip ( final String title, final View pointToView){
        if (getContext() != null){
            // Only one tooltip at a time; it is cleared again when dismissed.
            if (tooltip == null) {
                // The same dimension becomes the left and right margins; top and bottom stay zero.
                final int margin = (int) (getContext().getResources().getDimension(R.dimen.tooltip_dimen));
                // The anchor view is held through a WeakReference, so the tooltip does not keep a
                // destroyed view reachable.
                tooltip = new GATooltip(new WeakReference<View>(pointToView), title, true, GATooltip.Gravity.BOTTOM, Enums.TooltipPointerHorizontalGravity.CENTER)
                        .setMargins(margin, 0, margin, 0);
                tooltip.show();
                tooltip.setOnDismissListener(this::clearTooltip);
            }
        }

    }

    /**
     * Only drops the reference. Dismissing the tooltip is left to the tooltip itself, whose
     * dismiss listener calls this.
     */
    public final void clearTooltip() {
        tooltip = null;
    }
}
