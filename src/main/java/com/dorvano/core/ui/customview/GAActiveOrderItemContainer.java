/*
 * Shows a header above a list of active orders, and tapping the header slides the list area open
 * or shut. setData stores the view model and click listener and then calls refresh. refresh picks
 * the open or shut state from a shared companion flag in ActiveOrdersViewModel, rebuilds one item
 * view per order and sizes a placeholder layout at 81dp per order. A header tap calls toggle,
 * which runs a SlideAnimation on that placeholder's height and flips the shared flag when the
 * slide ends. An AtomicBoolean blocks further toggles until a delayed callback, posted for twice
 * the animation duration, clears it.
 */
package com.dorvano.core.ui.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorvano.R;
import com.dorvano.common.feature.home.listener.MarketHomeOnClickListener;
import com.dorvano.common.service.activeorders.ActiveMergeOrderViewModel;
import com.dorvano.common.service.activeorders.ActiveOrdersViewModel;
import com.dorvano.common.util.helper.impl.CommonHelperImpl;
import com.dorvano.databinding.ContentActiveOrdersBinding;
import com.zaltario.extensions.ExceptionExtensionKt;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class GAActiveOrderItemContainer extends LinearLayoutCompat implements View.OnClickListener {

    public ContentActiveOrdersBinding binding;
    /**
     * Set while a slide runs so that toggle ignores taps. Only onExpandFinished or
     * onCollapseFinished clears it, and both are posted for twice animationDuration.
     */
    public AtomicBoolean animationInProcess = new AtomicBoolean(false);
    public ActiveOrdersViewModel viewModel;
    public MarketHomeOnClickListener listener;
    /**
     * Static, so every instance shares it. refresh forces the shut state when the list holds more
     * orders than this, for example 6 orders against 5.
     */
    public static int maxVisibleOrders = 5;
    /**
     * Slide length in milliseconds. The flag-clearing callback waits twice this, 400 ms with the
     * default.
     */
    public static int animationDuration = 200;
    /**
     * Becomes true once checkActiveOrderStatuses finds an order whose status code is listed by its
     * own route bar. isActiveOrderHighlighted requires it.
     */
    public Boolean hasActiveOrderStatus = false;


    public GAActiveOrderItemContainer(@NonNull Context context) {
        super(context);
        initView();
    }

    public GAActiveOrderItemContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GAActiveOrderItemContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private ArrayList<?> getActiveOrderList() {
        return viewModel.getActiveOrders();
    }

    /**
     * Shrinks the placeholder from the full list height down to zero. With 3 orders it animates
     * from 3 times the pixel value of 81dp to 0. The real list is hidden first, and when the slide
     * ends the placeholder is hidden and the shared flag is set to false.
     */
    private void expand() {
        binding.containerLayout.setVisibility(View.GONE);
        setAnimationInProcess(true);
        SlideAnimation slideAnimation = new SlideAnimation(binding.containerFakeLayout, getActiveOrderList().size() * CommonHelperImpl.getPixelValueOfDp(81.0f), 0);
        slideAnimation.setInterpolator(new DecelerateInterpolator());
        slideAnimation.setDuration(animationDuration);
        slideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                binding.collapseArrowImageView.setEnabled(true);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.containerFakeLayout.setVisibility(View.GONE);
                ActiveOrdersViewModel.Companion.setExpanded(false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                //Do Nothing
            }
        });
        binding.containerFakeLayout.setAnimation(slideAnimation);
        binding.containerFakeLayout.startAnimation(slideAnimation);

        // Clears the in-progress flag on a timer rather than from the animation listener, so
        // toggles stay blocked for twice the slide duration from this call.
        postDelayed(this::onExpandFinished, (long) animationDuration * 2);
    }

    /**
     * Does the reverse of expand. It grows the placeholder from zero to count times 81dp, shows
     * the placeholder at the start and the real list only at the end, then sets the shared flag to
     * true.
     */
    private void collapse() {
        setAnimationInProcess(true);
        SlideAnimation slideAnimation = new SlideAnimation(binding.containerFakeLayout, 0, getActiveOrderList().size() * CommonHelperImpl.getPixelValueOfDp(81.0f));
        slideAnimation.setInterpolator(new AccelerateInterpolator());
        slideAnimation.setDuration(animationDuration);
        slideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                binding.containerFakeLayout.setVisibility(View.VISIBLE);
                // The arrow is disabled while the list is open and enabled while it is shut,
                // matching showWithoutAnimation and hideWithoutAnimation.
                binding.collapseArrowImageView.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.containerLayout.setVisibility(View.VISIBLE);
                ActiveOrdersViewModel.Companion.setExpanded(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                //Do Nothing
            }
        });
        binding.containerFakeLayout.setAnimation(slideAnimation);
        binding.containerFakeLayout.startAnimation(slideAnimation);

        postDelayed(this::onCollapseFinished, (long) animationDuration * 2);
    }

    private void initView() {
        // Inflates the layout with this view as its parent. The header is the only tap target, and
        // its taps go through onClick to toggle.
        binding = ContentActiveOrdersBinding.inflate(LayoutInflater.from(getContext()), this);
        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding.headerLayout.setOnClickListener(this);
        setOrientation(LinearLayoutCompat.VERTICAL);
    }

    /**
     * Builds the header title and one child per order. The title uses the view model's title text
     * when it is present and non-empty, otherwise a plural string filled with the order count.
     * checkActiveOrderStatuses runs before the loop because createOrderView reads
     * hasActiveOrderStatus through isActiveOrderHighlighted. Any exception goes to
     * ignoreException, so a failure keeps the items added up to that point.
     */
    private void setUIForMultipleOrders(int activeOrderCount) {
        try {
            binding.headerLayout.setVisibility(View.VISIBLE);
            if (viewModel.getTitleData() != null)
                if (!TextUtils.isEmpty(viewModel.getTitleData().getTitleText()))
                    binding.previousOrdersTitleTextView.setText(viewModel.getTitleData().getTitleText());
                else
                    binding.previousOrdersTitleTextView.setText(getResources().getQuantityString(R.plurals.active_orders_new_tracking_journey, activeOrderCount, activeOrderCount));
            else
                binding.previousOrdersTitleTextView.setText(getResources().getQuantityString(R.plurals.active_orders_new_tracking_journey, activeOrderCount, activeOrderCount));
            checkActiveOrderStatuses();
            for (Object responseData : getActiveOrderList()) {
                View gaActiveOrderView = createOrderView(responseData);
                binding.containerLayout.addView(gaActiveOrderView);
            }
        } catch (Exception e) {
            ExceptionExtensionKt.ignoreException(e);
        }
    }

    /**
     * Scans orders in list order and stops at the first ActiveMergeOrderViewModel whose status
     * code is in its route bar's status list. Orders with a missing route, bar or list are
     * skipped. The method only ever sets the flag to true, never back to false.
     */
    public final void checkActiveOrderStatuses() {
        ArrayList<?> slotList = getActiveOrderList();
        if (slotList != null && !slotList.isEmpty()) {
            boolean isFound = false;
            for (Object responseData : slotList) {
                if (isFound) {
                    break;
                }
                if (responseData instanceof ActiveMergeOrderViewModel) {
                    ActiveMergeOrderViewModel activeOrder = (ActiveMergeOrderViewModel) responseData;
                    if (activeOrder.getRouteOtherDomain() == null || activeOrder.getRouteOtherDomain().getBar() == null || activeOrder.getRouteOtherDomain().getBar().getActiveOrderStatuses() == null ||
                            !activeOrder.getRouteOtherDomain().getBar().getActiveOrderStatuses().contains(activeOrder.getStatusCode())) {
                        continue;
                    }
                    isFound = true;
                    hasActiveOrderStatus = true;
                }
            }
        }
    }

    /**
     * Ignored while a slide is running. The branch reads the shared flag: when it reads expanded,
     * expand shrinks the list and stores false, otherwise collapse grows it and stores true.
     */
    public final void toggle() {
        if (animationInProcess.get()) {
            return;
        }

        if (ActiveOrdersViewModel.Companion.isExpanded()) {
            expand();
        } else {
            collapse();
        }
    }

    /**
     * Applies the shut state at once: placeholder height 0 and hidden, list hidden, arrow enabled
     * and shared flag false.
     */
    public final void hideWithoutAnimation() {
        binding.containerLayout.setVisibility(View.GONE);
        binding.collapseArrowImageView.setEnabled(true);

        ViewGroup.LayoutParams layoutParams = binding.containerFakeLayout.getLayoutParams();
        layoutParams.height = 0;
        binding.containerFakeLayout.setLayoutParams(layoutParams);
        binding.containerFakeLayout.setVisibility(View.GONE);
        ActiveOrdersViewModel.Companion.setExpanded(false);
    }

    /**
     * Turns one list entry into a child view. Only ActiveMergeOrderViewModel entries get a
     * GAActiveOrderItemView, and any other entry yields an empty View, so the child count still
     * matches the list. A missing timeline gives an empty stage list.
     */
    public final View createOrderView(Object responseData) {
        if (responseData instanceof ActiveMergeOrderViewModel) {
            ActiveMergeOrderViewModel activeOrder = (ActiveMergeOrderViewModel) responseData;
            GAActiveOrderItemView item = new GAActiveOrderItemView(getContext());
            ArrayList stageList;
            if (activeOrder.getOrderTimeline() != null) {
                stageList = activeOrder.getOrderTimeline().getStages();
            } else {
                stageList = new ArrayList<>();
            }
            // The arguments are positional, so their order must match the Data constructor. The
            // highlight flag is worked out here for each order.
            item.setData(new GAActiveOrderItemView.Data(activeOrder.getLiveSupportEnabled(),
                            activeOrder.getEtaText(),
                            activeOrder.getOrderId(),
                            activeOrder.getServiceId(),
                            activeOrder.getEtaIconUrl(),
                            activeOrder.getStatusCode(),
                            stageList,
                            activeOrder.getOrderTimeline().getSelectedTimelineStageId(),
                            activeOrder.getProgressBarStartIconUrl(),
                            activeOrder.getProgressBarEndIconUrl(),
                            activeOrder.getAddressNickName(),
                            activeOrder.getAddressName(),
                            activeOrder.getStatusText(),
                            activeOrder.isTrackable(),
                            activeOrder.getButtonText(),
                            activeOrder.getSlottedDeliveryTime(),
                            activeOrder.getBasketId(),
                            isActiveOrderHighlighted(activeOrder),
                            activeOrder.getRouteOtherDomain(),
                            activeOrder.getLatePopupIconUrl(),
                            activeOrder.getLatePopupText(),
                            activeOrder.getWillShowLatePopup())
                    , listener);
            return item;
        }
        return new View(getContext());
    }

    /**
     * Applies the open state at once: placeholder height set to count times 81dp and shown, list
     * shown, arrow disabled and shared flag true.
     */
    public final void showWithoutAnimation() {
        binding.containerFakeLayout.setVisibility(View.VISIBLE);
        binding.collapseArrowImageView.setEnabled(false);

        ViewGroup.LayoutParams layoutParams = binding.containerFakeLayout.getLayoutParams();
        layoutParams.height = getActiveOrderList().size() * CommonHelperImpl.getPixelValueOfDp(81.0f);
        binding.containerFakeLayout.setLayoutParams(layoutParams);

        binding.containerLayout.setVisibility(View.VISIBLE);
        ActiveOrdersViewModel.Companion.setExpanded(true);
    }

    /**
     * Compares by reference with the final element, so only that exact object counts as last. The
     * list must not be empty.
     */
    public final boolean isLastOrder(ActiveMergeOrderViewModel currentOrder) {
        ArrayList<?> activeOrderList = getActiveOrderList();
        return activeOrderList.get(activeOrderList.size() - 1) == currentOrder;
    }

    // region LISTENERS
    @Override
    public void onClick(View v) {
        toggle();
    }

    /**
     * Both finished callbacks only clear the flag, and the slide methods post them.
     */
    public final void onExpandFinished() {
        setAnimationInProcess(false);
    }

    public final void onCollapseFinished() {
        setAnimationInProcess(false);
    }

    // endregion

    // region HELPER METHODS
    public final void updateContainerHeight() {
        // Sets the placeholder height to count times 81dp, which is 0 for an empty list, by
        // editing its layout params in place. requestLayout makes the new height take effect.
        int heightInPixels = getActiveOrderList().size() * CommonHelperImpl.getPixelValueOfDp(81.0f);
        ViewGroup.LayoutParams layoutParams = binding.containerFakeLayout.getLayoutParams();
        layoutParams.height = heightInPixels;

        binding.containerFakeLayout.invalidate();
        binding.containerFakeLayout.requestLayout();
    }

    /**
     * viewModel must be set before this runs. The steps go in order: cap the open state by
     * maxVisibleOrders, apply the open or shut state without animation, clear the old children,
     * then rebuild and resize. With no orders, the whole container is hidden after its height
     * drops to 0.
     */
    public final void refresh() {
        if (getActiveOrderList().size() > maxVisibleOrders) {
            ActiveOrdersViewModel.Companion.setExpanded(false);
        }

        if (ActiveOrdersViewModel.Companion.isExpanded()) {
            showWithoutAnimation();
        } else {
            hideWithoutAnimation();
        }

        binding.containerLayout.removeAllViews();
        if (getActiveOrderList().size() > 0) {
            setVisibility(View.VISIBLE);
            setUIForMultipleOrders(getActiveOrderList().size());
            updateContainerHeight();
        } else {
            updateContainerHeight();
            setVisibility(View.GONE);
            binding.containerLayout.setVisibility(View.GONE);
        }

        invalidate();
        requestLayout();
    }

    public void setAnimationInProcess(boolean animationInProcess) {
        // Locks on the AtomicBoolean class object, a single lock shared by all instances and by
        // any other code that locks on it.
        synchronized (AtomicBoolean.class) {
            this.animationInProcess.set(animationInProcess);
        }
    }

    /**
     * Entry point for data. It stores both references before refresh because refresh, and the item
     * views it builds, read them.
     */
    public void setData(ActiveOrdersViewModel data, MarketHomeOnClickListener listener) {
        this.listener = listener;
        this.viewModel = data;
        refresh();
    }


    /**
     * True only for the final list element, and only when some order matched in
     * checkActiveOrderStatuses and this order's route is active and carries a bar status list.
     */
    public final Boolean isActiveOrderHighlighted(ActiveMergeOrderViewModel activeOrder) {
        return (activeOrder.getRouteOtherDomain() != null &&
                activeOrder.getRouteOtherDomain().getBar() != null &&
                activeOrder.getRouteOtherDomain().getBar().getActiveOrderStatuses() != null &&
                hasActiveOrderStatus &&
                activeOrder.getRouteOtherDomain().getActive() &&
                isLastOrder(activeOrder));
    }
    // endregion

    public class SlideAnimation extends Animation {
        /**
         * Start and end heights in pixels for the placeholder's height animation, plus the view
         * whose layout height is changed.
         */
        public int fromHeight;
        public int toHeight;
        public View view;


        public SlideAnimation(View view, int fromHeight, int toHeight) {
            this.view = view;
            this.fromHeight = fromHeight;
            this.toHeight = toHeight;
        }


        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            // Blends the two heights linearly at the interpolated time: going from 0 to 243 at
            // time 0.5 gives 121.5, which the cast truncates to 121.
            float height =
                    (toHeight - fromHeight) * interpolatedTime + fromHeight;
            ViewGroup.LayoutParams p = view.getLayoutParams();

            // Skips the layout pass once the measured height already equals the target.
            if (view.getHeight() != toHeight) {
                p.height = (int) height;
                view.requestLayout();
            }
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
        }


        /**
         * Returning true tells the framework that this animation changes the view's bounds.
         */
        @Override
        public boolean willChangeBounds() {
            return true;
        }

    }

}
