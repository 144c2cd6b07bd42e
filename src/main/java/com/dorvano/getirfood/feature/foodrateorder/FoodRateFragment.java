/*
 * Drives one rating screen for an order, either for the courier or for the restaurant, chosen by
 * the integer type stored in the fragment arguments. After the layout is inflated and bound,
 * applyArguments sets up the title, image, improvement list and tip view from the Bundle.
 * initialize then takes the presenter, order id, send and skip buttons, scroll container and
 * progress view from the hosting FoodRateOrderActivity. Clicks on the activity's shared buttons go
 * through onClick to the presenter or the activity, and onRateChanged opens or closes the
 * restaurant improvement list as the star rating changes.
 */
package com.dorvano.getirfood.feature.foodrateorder;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorvano.R;
import com.dorvano.common.ui.customview.GACourierTipView;
import com.dorvano.common.util.ListDividerItemDecoration;
import com.dorvano.common.util.helper.AnalyticsHelper;
import com.dorvano.common.util.helper.impl.CommonHelperImpl;
import com.dorvano.core.domain.model.business.CourierTipBO;
import com.dorvano.core.domain.model.business.TipOptionBO;
import com.dorvano.getirfood.feature.foodrateorder.adapter.RestaurantImprovementRecyclerViewAdapter;
import com.zaltario.view.GAMiniProgressView;
import com.zaltario.view.GARateBar;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Serves as both the rate-bar listener and the click listener for buttons that belong to the
 * activity, so each callback has to check the current type and which view was clicked before
 * acting.
 */
public class FoodRateFragment extends Fragment implements GARateBar.RateListener, View.OnClickListener {

    /**
     * The annotated views are filled by FoodRateFragment_ViewBinding when ButterKnife.bind runs in
     * onCreateView. They are package-visible because that class writes to them directly.
     */
    @BindView(R.id.rateorder_root)
    ConstraintLayout mRootView;

    @BindView(R.id.rateorder_imageHoldingCardView)
    CardView mImageHoldingCardView;

    @BindView(R.id.order_infoImageView)
    ImageView mInfoImageView;

    @BindView(R.id.rateorder_rateSection)
    ConstraintLayout mRateSectionHolder;

    @BindView(R.id.rateorder_rateSectionTitleTextView)
    TextView mTitleTextView;

    @BindView(R.id.rateorder_gaRateBar)
    GARateBar mRateBar;

    @BindView(R.id.rateorder_improvementLayoutHolder)
    Group mImprovementHolder;

    @BindView(R.id.rateorder_improvementRecyclerView)
    RecyclerView mImprovementRecyclerView;

    @BindView(R.id.rateorder_commentEditText)
    EditText mCommentEditText;

    @BindView(R.id.rateorder_tipView)
    GACourierTipView mCourierTipView;

    @BindView(R.id.rateorder_legalInfoTextView)
    TextView mLegalInfoTextView;

    private FoodRateOrderActivity orderActivity;
    private FoodRatePresenter presenter;

    /**
     * Holds a RateType value, 1 for courier or 2 for restaurant, read from the arguments. It stays
     * 0 when no type key is present, and then sendScreenEvent sends nothing.
     */
    private int type = 0;
    /**
     * These views belong to the hosting activity, not to this fragment's layout. They are null
     * until initialize runs, and they stay null if the host is not a FoodRateOrderActivity.
     */
    Button sendButton;
    Button skipButton;
    GAMiniProgressView progressView;
    NestedScrollView scrollView;

    private String orderId;
    /**
     * Read from the arguments and passed to submitTip next to the activity's orderId, which is the
     * id that the rating calls use.
     */
    private String tipOrderId;

    private boolean isRestaurant;
    /**
     * Set only by disableRating. Once it is true, a send click no longer submits a rating and
     * falls through to the tip or skip branches of onClick.
     */
    private boolean isSubmitted = false;

    /**
     * Falls back to 100 when the key is absent, but it is only read when both tip keys are
     * present. It is passed unchanged to submitTip.
     */
    private double multiplier;

    /**
     * Created up front with an empty list, so onRateChanged and submitRestaurantRating can use it
     * even for the courier type, where setupImprovementList never runs.
     */
    private RestaurantImprovementRecyclerViewAdapter improvementAdapter = new RestaurantImprovementRecyclerViewAdapter(new ArrayList<>());

    private CourierTipBO courierTip;

    /**
     * Posts the scroll 500 ms later on a Handler bound to the calling thread's looper. It does
     * nothing until initialize has supplied the scroll view.
     */
    private void scrollToViewWithDelay(View view) {
        if (scrollView != null) {
            new Handler().postDelayed(() -> scrollToView(view), 500);
        }
    }

    /**
     * Input of either kind is enough: a rate of 0 with the comment "ok" still returns true.
     */
    private boolean hasRateOrComment() {
        return mRateBar.getRate() > 0 || mCommentEditText.getText().length() > 0;
    }

    private void scrollToView(View v) {
        // offset of the view inside the scroll content: its grandparent's top plus its own top
        int totalOffset = ((View) v.getParent().getParent()).getTop() + v.getTop();
        scrollView.H(0, totalOffset);
    }

    /**
     * Switches the send label between the tip and plain send texts each time the tip view reports
     * a change in selection. Note that setLoading(false) always restores the plain send text.
     */
    private GACourierTipView.OnTipSelectedListener tipSelectedListener = new GACourierTipView.OnTipSelectedListener() {
        @Override
        public void onTipStateChanged(boolean isSomeTipSelected) {
            sendButton.setText(isSomeTipSelected ? R.string.rateorder_sendTipButtonText : R.string.rateorder_sendButtonText);
        }
    };

    private void onCommentFocusChanged(View v, boolean hasFocus) {
        if (hasFocus)
            scrollToViewWithDelay(v);
    }

    /**
     * Scrolls to the whole tip view rather than to the field that gained focus.
     */
    private void onCustomTipFocusChanged(View v, boolean hasFocus) {
        if (hasFocus)
            scrollToViewWithDelay(mCourierTipView);
    }

    private void submitCourierRating() {
        presenter.sendCourierRating(orderId, mRateBar.getRate(), mCommentEditText.getText().toString());
    }

    private void submitRestaurantRating() {
        // The three improvement ratings are looked up by the same localized strings that
        // setupImprovementList adds as item labels. Those labels act as keys, so both places must
        // keep using the same resources.
        presenter.sendRestaurantRating(orderId, mRateBar.getRate(), mCommentEditText.getText().toString(),
                improvementAdapter.getRating(getString(R.string.foodrate_improvementTaste)),
                improvementAdapter.getRating(getString(R.string.foodrate_improvementCompleteness)),
                improvementAdapter.getRating(getString(R.string.foodrate_improvementService))
        );
    }

    /**
     * Only types 1 and 2 send a screen event; any other value, such as 0, sends nothing.
     */
    private void sendScreenEvent(int screenType) {
        if (screenType == RateType.RESTAURANT.getValue()) {
            presenter.sendSegmentScreenEvent(AnalyticsHelper.Segment.Screen.RESTAURANT_RATING);
        } else if (screenType == RateType.COURIER.getValue()) {
            presenter.sendSegmentScreenEvent(AnalyticsHelper.Segment.Screen.COURIER_RATING);
        }
    }

    private void applyArguments(Bundle arguments) {
        // The type key is the only gate. Without arguments or without that key, none of the views
        // are set up, and only the fragment-manager call at the end runs.
        if (arguments != null && arguments.containsKey("keyTypeEnum")) {
            isRestaurant = arguments.getBoolean("keyIsRestaurant");
            type = arguments.getInt("keyTypeEnum");
            mTitleTextView.setText(arguments.getString("keyTitleText", ""));
            // Bundle.get returns a boxed Integer, and Objects.equals compares it by value with the
            // autoboxed enum value. For example, a stored 1 matches COURIER.
            if (Objects.equals(arguments.get("keyTypeEnum"), RateType.COURIER.getValue())) {
                Glide.with(mInfoImageView.getContext()).load(arguments.getString("keyImageUrl", "")).into(mInfoImageView);
            } else if (Objects.equals(arguments.get("keyTypeEnum"), RateType.RESTAURANT.getValue())) {
                setupImprovementList();
                mInfoImageView.setImageDrawable(ContextCompat.getDrawable(mInfoImageView.getContext(), R.drawable.ic_knife_fork));
                ViewGroup.LayoutParams layoutParams = mInfoImageView.getLayoutParams();
                // The 42dp size is converted to pixels and used for both width and height of the
                // fork-and-knife icon.
                layoutParams.height = CommonHelperImpl.getPixelValueOfDp(42.0F);
                layoutParams.width = CommonHelperImpl.getPixelValueOfDp(42.0F);
                mInfoImageView.setLayoutParams(layoutParams);
            }

            // The tip view is hidden only for the restaurant type.
            mCourierTipView.setVisibility(type == RateType.RESTAURANT.getValue() ? View.GONE : View.VISIBLE);
            // Both factory methods always put these two keys, so this runs for restaurant ratings
            // too, even though their tip view is hidden.
            if (arguments.containsKey("keyTipOrderId") && arguments.containsKey("keyTipDetail")) {
                tipOrderId = arguments.getString("keyTipOrderId", "");
                multiplier = arguments.getDouble("keyMultiplier", 100);
                courierTip = (CourierTipBO) arguments.getSerializable("keyTipDetail");
                mCourierTipView.setData(courierTip);
                mCourierTipView.setOnTipSelectedListener(tipSelectedListener);
                mCourierTipView.setOnCustomTipFocusChangedListener((v, hasFocus) -> onCustomTipFocusChanged(v, hasFocus));
            }

            // The legal info view is only ever made visible here, never hidden, so otherwise the
            // layout's default applies.
            if (isRestaurant) {
                mLegalInfoTextView.setVisibility(View.VISIBLE);
            }
        } else if (getActivity() != null) {
            getActivity().getSupportFragmentManager().m().p(this);
        }
    }

    /**
     * Must run after applyArguments, because sendScreenEvent reads type, which applyArguments
     * sets.
     */
    private void initialize() {
        if (requireActivity() != null && requireActivity() instanceof FoodRateOrderActivity) {
            orderActivity = (FoodRateOrderActivity) requireActivity();
            presenter = orderActivity.output;
            orderId = orderActivity.getOrderId();
            sendButton = orderActivity.getSendButton();
            skipButton = orderActivity.getSkipButton();
            scrollView = orderActivity.getContainerScroll();
            progressView = orderActivity.getLoadingProgress();

            sendButton.setOnClickListener(this);
            skipButton.setOnClickListener(this);
        }

        mRateBar.setRateListener(this);
        // The click listener re-scrolls when the field already has focus; a tap there raises no
        // new focus change, so the focus listener alone would not fire.
        mCommentEditText.setOnClickListener(v -> scrollToViewWithDelay(v));
        mCommentEditText.setOnFocusChangeListener((View v, boolean hasFocus) -> onCommentFocusChanged(v, hasFocus));
        sendScreenEvent(type);
    }

    /**
     * No image URL is set here. The orderId parameter is stored as the tip order id; the order id
     * used for ratings comes from the activity instead.
     */
    public static Bundle newRestaurantArguments(String title, String orderId, CourierTipBO courierTip, double multiplier) {
        Bundle args = new Bundle();
        args.putString("keyTitleText", title);
        args.putInt("keyTypeEnum", RateType.RESTAURANT.getValue());
        args.putSerializable("keyTipDetail", courierTip);
        args.putString("keyTipOrderId", orderId);
        args.putDouble("keyMultiplier", multiplier);
        args.putBoolean("keyIsRestaurant", true);
        return args;
    }

    public static Bundle newCourierArguments(String title, String imageUrl, String orderId, CourierTipBO courierTip, double multiplier) {
        Bundle args = new Bundle();
        args.putString("keyTitleText", title);
        args.putString("keyImageUrl", imageUrl);
        args.putInt("keyTypeEnum", RateType.COURIER.getValue());
        args.putSerializable("keyTipDetail", courierTip);
        args.putString("keyTipOrderId", orderId);
        args.putDouble("keyMultiplier", multiplier);
        args.putBoolean("keyIsRestaurant", false);
        return args;
    }

    /**
     * Locks the rating bar and makes later send clicks skip the rating-submission branch of
     * onClick.
     */
    public void disableRating() {
        isSubmitted = true;
        mRateBar.setEnabled(false);
    }

    private void setImprovementsVisible(boolean visible) {
        g.v.b transition = new g.v.b();
        transition.setInterpolator(new AccelerateDecelerateInterpolator());
        g.v.s.a(mRootView);
        mImprovementHolder.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setupImprovementList() {
        // The list never scrolls vertically on its own.
        mImprovementRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        mImprovementRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mImprovementRecyclerView.addItemDecoration(new ListDividerItemDecoration(getActivity()));
        mImprovementRecyclerView.setAdapter(improvementAdapter);

        // Each call appends three rows; applyArguments calls this once for the restaurant type.
        improvementAdapter.addItem(getString(R.string.foodrate_improvementTaste));
        improvementAdapter.addItem(getString(R.string.foodrate_improvementCompleteness));
        improvementAdapter.addItem(getString(R.string.foodrate_improvementService));
    }

    /**
     * While loading, both buttons ignore clicks and the send text is blanked behind the progress
     * view. Passing false restores the plain send label, even if the tip label was showing before.
     */
    public void setLoading(boolean isLoading) {
        sendButton.setClickable(!isLoading);
        skipButton.setClickable(!isLoading);
        sendButton.setText(isLoading ? "" : getString(R.string.rateorder_sendButtonText));
        progressView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRateChanged(int rating) {
        if (type == RateType.RESTAURANT.getValue()) {
            // restaurant ratings of 4 or less ask what could be improved
            if (rating <= 4) {
                setImprovementsVisible(true);
                orderActivity.showImprovements();
            } else {
                if (improvementAdapter != null) {
                    improvementAdapter.clearRatings();
                }
                setImprovementsVisible(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == sendButton && hasRateOrComment() && !isSubmitted) {
            setLoading(true);
            if (type == RateType.RESTAURANT.getValue()) {
                submitRestaurantRating();
            } else {
                submitCourierRating();
            }
        } else if (v == sendButton && type == RateType.COURIER.getValue()) {
            if (mCourierTipView.getTipValue() != null) {
                orderActivity.submitTip(mCourierTipView.getTipValue(), orderId, tipOrderId, multiplier);
            } else {
                orderActivity.navigateBack();
            }
        } else if (v == skipButton || v == sendButton && !hasRateOrComment()) {
            if (type == RateType.RESTAURANT.getValue()) {
                presenter.skipRestaurantRating();
            } else {
                presenter.skipCourierRating();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same layout serves both the courier and the restaurant types.
        View rootView = inflater.inflate(R.layout.fragment_foodratecourier, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (mCommentEditText.getText() != null) {
            outState.putString("keyComment", mCommentEditText.getText().toString());
        }
        outState.putBoolean("keyComment", isRestaurant);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applyArguments(getArguments());
        initialize();
    }

    /**
     * onClick treats a null result as no tip chosen.
     */
    public TipOptionBO getSelectedTip() {
        return mCourierTipView.getTipValue();
    }

    /**
     * These integer values are what the Bundles store under "keyTypeEnum" and what the type field
     * is compared against.
     */
    public enum RateType {
        COURIER(1),
        RESTAURANT(2);

        private final int value;

        RateType(final int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
