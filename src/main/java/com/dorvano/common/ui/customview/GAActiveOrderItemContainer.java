/*
 * Shows active orders of four kinds (food, artisan, market, water) as a header with a count above
 * a list of row views that opens and closes with a height animation. A bind method stores the
 * ActiveOrders source and that kind's listener, then refreshOrders applies the stored open state
 * instantly, rebuilds the rows and sizes a placeholder layout. A header tap runs toggleOrderList,
 * which animates the placeholder between 0 and order count times the row height while the real
 * list is hidden or shown. The open state is kept in ActiveOrders.Companion, not in this view, and
 * a flag blocks taps during animation.
 */
package com.dorvano.common.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvano.R;
import com.dorvano.common.service.activeorders.ActiveOrders;
import com.dorvano.common.service.activeorders.WaterActiveOrder;
import com.dorvano.common.util.helper.impl.CommonHelperImpl;
import com.dorvano.getirartisan.feature.home.adapter.ArtisanDashboardAdapter;
import com.dorvano.getirartisan.ui.customview.ArtisanActiveOrderRowView;
import com.dorvano.getirfood.feature.home.adapter.DashboardAdapter;
import com.dorvano.getirfood.ui.customview.FoodActiveOrderRowView;
import com.dorvano.getirmarket.feature.home.adapter.MarketDashboardAdapter.MarketCategoryItem;
import com.dorvano.getirmarket.ui.customview.MarketActiveOrderRowView;
import com.dorvano.getirwater.feature.home.adapter.WaterDashboardAdapter;
import com.dorvano.getirwater.ui.customviews.WaterActiveOrderRowView;
import com.zaltario.view.ForegroundConstraintLayout;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class GAActiveOrderItemContainer extends LinearLayoutCompat implements View.OnClickListener {

    /**
     * Milliseconds for the Animation API; the delayed flag reset waits twice this, 400 ms by
     * default. These statics are not final, so a change applies to every instance.
     */
    public static int animationDuration   = 200;
    /**
     * Per-row height in dp; the full list height is order count times
     * CommonHelperImpl.getPixelValueOfDp(81), so 3 orders give three times that value.
     */
    public static int itemHeightDp        = 81;
    /**
     * refreshOrders stores the closed state when there are more orders than this: 6 orders force
     * it, while 5 keep whatever state was stored.
     */
    public static int collapseThreshold   = 5;
    /**
     * These fields are assigned by ButterKnife.bind in initView and are null before that call.
     */
    @BindView(R.id.rowactivefoodorder_collapseArrow)
    ImageView mOrderCollapseArrow;
    @BindView(R.id.rowactivefoodorder_ordersBadgeTextView)
    TextView                     mOrderCountTextView;
    @BindView(R.id.currentactivefoodorder_headerLayout)
    ForegroundConstraintLayout   mOrderHeaderView;
    /**
     * The real list, holding one row view per order; refreshOrders empties it before adding rows.
     */
    @BindView(R.id.currentactivefoodorder_containerLayout)
    LinearLayoutCompat           mOrderContainerView;
    /**
     * A placeholder whose height is animated in place of the real list, which stays hidden until
     * an opening animation ends.
     */
    @BindView(R.id.currentactivefoodorder_containerFakeLayout)
    LinearLayoutCompat           mOrderContainerFakeView;
    @BindView(R.id.rowactivefoodorder_previousOrdersTitleTextView)
    TextView mPreviousOrdersTitleTextView;

    /**
     * Set by every bind method and read on each refresh and toggle; it is null until the first
     * bind.
     */
    private ActiveOrders                 activeOrders;
    /**
     * Blocks toggleOrderList while set. It is set when an animation starts and cleared by a
     * delayed callback rather than by the animation's end.
     */
    private volatile AtomicBoolean  animationInProgress    = new AtomicBoolean(false);
    /**
     * Each bind method sets one of these four and leaves the others unchanged, so rows of a kind
     * whose bind method never ran receive a null listener.
     */
    DashboardAdapter.DashboardAdapterListener                      foodListener;
    ArtisanDashboardAdapter.OnItemActionListener                   artisanListener;
    MarketCategoryItem                                             marketListener;
    WaterDashboardAdapter.ActionListener                           waterListener;

    //region Constructor
    public GAActiveOrderItemContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // initView inflates the layout and binds the fields, so the bound views are usable only
        // after this returns.
        initView();
    }
    //endregion

    //region Custom Methods
    private void toggleOrderList() {
        // A tap during an animation, or within the delay after it, is ignored.
        if (animationInProgress.get()) return;

        // With the stored state open, expandOrderList runs: it hides the real list, shrinks the
        // placeholder to 0 and stores closed. Otherwise collapseOrderList grows the placeholder
        // and stores open.
        if (ActiveOrders.Companion.isExpanded()) {
            expandOrderList();
        }
        else {
            collapseOrderList();
        }
    }

    private void collapseOrderList(){
        setAnimationInProcess(true);
        // Grows the placeholder from 0 to full height, accelerating. With 3 orders, the end height
        // is 3 × getPixelValueOfDp(81).
        Animation animation = new HeightAnimation(mOrderContainerFakeView, 0, (getActiveOrderList().size() * CommonHelperImpl.getPixelValueOfDp(itemHeightDp)));
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(animationDuration);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The placeholder is shown only when the animation starts. The arrow is disabled
                // while the list is open, as in expandOrderListInstantly.
                mOrderContainerFakeView.setVisibility(View.VISIBLE);
                mOrderCollapseArrow.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The real list appears only after the placeholder reaches full height, and then
                // the open state is stored for later refreshes.
                mOrderContainerView.setVisibility(View.VISIBLE);
                ActiveOrders.Companion.setExpanded(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mOrderContainerFakeView.setAnimation(animation);
        mOrderContainerFakeView.startAnimation(animation);
        // The flag clears after 2 × animationDuration, 400 ms by default, so taps stay blocked for
        // about one duration after the animation ends.
        postDelayed(() -> onCollapseFinished(),animationDuration*2);
    }

    private ArrayList<?> getActiveOrderList() {
        // Throws NullPointerException if called before a bind method has set activeOrders, which
        // includes a header tap before any bind.
        return activeOrders.getOrders();
    }

    private void expandOrderList(){
        // The real list is hidden first, so only the shrinking placeholder is seen.
        mOrderContainerView.setVisibility(View.GONE);
        setAnimationInProcess(true);
        // The reverse of the opening animation: it runs from full height down to 0, decelerating.
        Animation animation = new HeightAnimation(mOrderContainerFakeView, (getActiveOrderList().size() * CommonHelperImpl.getPixelValueOfDp(itemHeightDp)), 0);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(animationDuration);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // The arrow is re-enabled at the start, matching the closed-state setup in
                // collapseOrderListInstantly.
                mOrderCollapseArrow.setEnabled(true);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The placeholder leaves the layout only after shrinking to 0, and then the closed
                // state is stored.
                mOrderContainerFakeView.setVisibility(View.GONE);
                ActiveOrders.Companion.setExpanded(false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mOrderContainerFakeView.setAnimation(animation);
        mOrderContainerFakeView.startAnimation(animation);
        postDelayed(() -> onExpandFinished(),animationDuration*2);
    }

    private View createOrderView(Object order){
        // Picks a row view by the order's runtime type and binds it with the listener stored for
        // that kind. Unmatched types yield an empty plain View, so the list still gets one child
        // per order.
        if (order instanceof com.dorvano.common.service.activeorders.FoodActiveOrder) {
            FoodActiveOrderRowView foodActiveOrderRowView = new FoodActiveOrderRowView(
                    getContext());
            foodActiveOrderRowView.bindOrder(((com.dorvano.common.service.activeorders.FoodActiveOrder) order), foodListener);
            return foodActiveOrderRowView;
        }
        else if(order instanceof com.dorvano.common.service.activeorders.ArtisanActiveOrder){
            ArtisanActiveOrderRowView artisanActiveOrderRowView = new ArtisanActiveOrderRowView(getContext());
            artisanActiveOrderRowView.bindOrder(((com.dorvano.common.service.activeorders.ArtisanActiveOrder) order), artisanListener);
            return artisanActiveOrderRowView;
        }
        else if(order instanceof com.dorvano.common.service.activeorders.MarketActiveOrder){
            MarketActiveOrderRowView marketActiveOrderRowView = new MarketActiveOrderRowView(getContext());
            marketActiveOrderRowView.bindOrder(((com.dorvano.common.service.activeorders.MarketActiveOrder) order), marketListener);
            return marketActiveOrderRowView;
        }
        else if(order instanceof WaterActiveOrder){
            WaterActiveOrderRowView waterActiveOrderRowView = new WaterActiveOrderRowView(getContext());
            waterActiveOrderRowView.bindOrder(((WaterActiveOrder) order), waterListener);
            return waterActiveOrderRowView;
        }
        else{
            return new View(getContext());
        }

    }

    /**
     * Closed state without animation: the real list and the placeholder are both gone, the
     * placeholder height is 0 and the arrow is enabled.
     */
    private void collapseOrderListInstantly(){
        mOrderContainerView.setVisibility(View.GONE);
        mOrderCollapseArrow.setEnabled(true);
        ViewGroup.LayoutParams params = mOrderContainerFakeView.getLayoutParams();
        params.height = 0;
        mOrderContainerFakeView.setLayoutParams(params);
        mOrderContainerFakeView.setVisibility(View.GONE);
        ActiveOrders.Companion.setExpanded(false);
    }

    /**
     * Open state without animation: the placeholder is visible at full height, the real list is
     * visible and the arrow is disabled.
     */
    private void expandOrderListInstantly(){
        mOrderContainerFakeView.setVisibility(View.VISIBLE);
        mOrderCollapseArrow.setEnabled(false);
        ViewGroup.LayoutParams params = mOrderContainerFakeView.getLayoutParams();
        params.height = (getActiveOrderList().size() * CommonHelperImpl.getPixelValueOfDp(itemHeightDp));
        mOrderContainerFakeView.setLayoutParams(params);
        mOrderContainerView.setVisibility(View.VISIBLE);
        ActiveOrders.Companion.setExpanded(true);
    }

    private void initView() {
        // Inflates into this view itself, so the layout's children become children of this
        // LinearLayoutCompat.
        LayoutInflater.from(getContext()).inflate(R.layout.content_active_food_orders, this);

        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);

        // Binding must follow inflation, because the bound views exist only in the inflated
        // layout. It must also precede the click listener setup, which uses mOrderHeaderView.
        ButterKnife.bind(this);

        mOrderHeaderView.setOnClickListener(this);

        setOrientation(VERTICAL);
    }

    /**
     * Both finish callbacks only clear the animation flag. They run from postDelayed, not from the
     * animation listener.
     */
    private void onExpandFinished() {
        setAnimationInProcess(false);
    }

    private void onCollapseFinished() {
        setAnimationInProcess(false);
    }

    private void updateFakeLayoutHeight() {
        // Full list height, which becomes 0 with no orders. The params object is changed in place,
        // and requestLayout makes the change take effect.
        int newHeight = (getActiveOrderList().size() * CommonHelperImpl.getPixelValueOfDp(itemHeightDp));
        ViewGroup.LayoutParams params = mOrderContainerFakeView.getLayoutParams();
        params.height = newHeight;
        mOrderContainerFakeView.invalidate();
        mOrderContainerFakeView.requestLayout();
    }

    private void refreshOrders() {
        // More than collapseThreshold orders always stores the closed state before it is applied
        // below.
        if(getActiveOrderList().size() > collapseThreshold){
            ActiveOrders.Companion.setExpanded(false);
        }

        // apply the stored expand state without animation
        if (ActiveOrders.Companion.isExpanded()) {
            // This runs before the rows are rebuilt, but it already uses the current order count
            // for the placeholder height.
            expandOrderListInstantly();
        }
        else {
            collapseOrderListInstantly();
        }
        // Clears old rows so that repeated binds do not stack duplicates.
        mOrderContainerView.removeAllViews();

        if (getActiveOrderList().size() > 0) {
            setVisibility(View.VISIBLE);
            setUIForMultipleOrders(getActiveOrderList().size());
            // Resets the placeholder to full height even after the instant close set it to 0. It
            // stays gone until an opening animation shows it.
            updateFakeLayoutHeight();
        }
        else {
            // With no orders, the placeholder height drops to 0 and both the whole container and
            // the real list are hidden.
            updateFakeLayoutHeight();
            setVisibility(View.GONE);
            mOrderContainerView.setVisibility(View.GONE);
        }

        invalidate();
        requestLayout();
    }

    private void setUIForMultipleOrders(int size) {
        // Any exception while filling the header or rows is printed and swallowed, so rows after a
        // failing one are not added.
        try {
            mOrderHeaderView.setVisibility(View.VISIBLE);
            mOrderCountTextView.setText(String.valueOf(size));
            // A pending action, when present, runs instead of filling the title and rows, which
            // leaves the list empty for this refresh.
            if (activeOrders.getPendingAction() != null) {
                activeOrders.getPendingAction().invoke();
                return;
            }

            // getQuantityString picks the plural form for size, e.g. the "one" form for 1 and the
            // "other" form for 3 in English.
            mPreviousOrdersTitleTextView.setText(getResources().getQuantityString(R.plurals.active_orders, size));
            for (Object order : getActiveOrderList()) {
                mOrderContainerView.addView(createOrderView(order));
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each bind method stores its kind's listener and the order source, then rebuilds everything
     * through refreshOrders.
     */
    public void bindArtisanOrders(ActiveOrders activeOrders, ArtisanDashboardAdapter.OnItemActionListener artisanLIstener){
        this.artisanListener = artisanLIstener;
        this.activeOrders = activeOrders;
        refreshOrders();
    }

    public void bindMarketOrders(ActiveOrders activeOrders, MarketCategoryItem marketListener){
        this.marketListener = marketListener;
        this.activeOrders = activeOrders;
        refreshOrders();
    }
    public void bindFoodOrders(ActiveOrders activeOrders, DashboardAdapter.DashboardAdapterListener foodListener) {
        this.foodListener = foodListener;
        this.activeOrders = activeOrders;
        refreshOrders();
    }

    public void bindWaterOrders(ActiveOrders order, WaterDashboardAdapter.ActionListener waterListener) {
        this.waterListener = waterListener;
        this.activeOrders = order;
        refreshOrders();
    }

    public void setAnimationInProcess(boolean inProcess) {
        // The lock is the AtomicBoolean class object, which is shared by every instance of every
        // class that locks on it.
        synchronized (AtomicBoolean.class){
            animationInProgress.set(inProcess);
        }
    }
    //endregion

    //region Listeners
    @Override
    public void onClick(View v) {
        // initView registers only the header view with this listener.
        toggleOrderList();
    }
    //endregion

    //region Helper Class
    public class HeightAnimation extends Animation {

        View view;
        int  startHeight;
        int  endHeight;

        HeightAnimation(View view, int startHeight, int endHeight) {
            this.view = view;
            this.startHeight = startHeight;
            this.endHeight = endHeight;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Stops updating once the view's current height equals the target. Otherwise it sets
            // height to start plus the interpolated share of the distance: start 0, end 240 and
            // time 0.5 give 120, truncated to int.
            if (view.getHeight() != endHeight) {
                view.getLayoutParams().height = (int) (startHeight + (endHeight - startHeight) * interpolatedTime);
                view.requestLayout();
            }
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            // Adds nothing to the base setup.
            super.initialize(width, height, parentWidth, parentHeight);
        }

        @Override
        public boolean willChangeBounds() {
            // Tells the animation framework that this animation changes the view's bounds.
            return true;
        }
    }
    //endregion
}
