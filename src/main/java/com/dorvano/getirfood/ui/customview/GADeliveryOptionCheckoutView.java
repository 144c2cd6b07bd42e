/*
 * Builds one checkout row for a delivery option and fills it from a
 * DashboardItemBO.DeliveryOption, either as a disabled option (not-available texts and a disabled
 * logo) or as an enabled one (logo with a cross-fade, ETA, fee, minimum basket and dot
 * separators). The bound option is kept as the view's tag, and isSelected, setSelected and onClick
 * all read that tag, so bindDeliveryOption must first run with a non-null option. A click is
 * passed to the listener only when the row is enabled and not yet selected. bindInfo separately
 * shows an info line, and only for the selected option.
 */
package com.dorvano.getirfood.ui.customview;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dorvano.app.GetirApplication;
import com.dorvano.R;
import com.dorvano.core.domain.model.business.DeliveryDurationBO;
import com.dorvano.core.ui.customview.GARadioButton;
import com.dorvano.getirfood.domain.model.business.DashboardItemBO;

import androidx.transition.TransitionManager;

/**
 * Self-contained row that inflates its own layout and handles its own clicks, so it is created in
 * code with just a Context.
 */
public class GADeliveryOptionCheckoutView extends ConstraintLayout implements View.OnClickListener {

    /**
     * Callbacks the host implements; a click on an unselected, enabled row calls
     * onDeliveryOptionSelected.
     */
    public interface DeliveryOptionListener {
        void onDeliveryOptionSelected(DashboardItemBO.DeliveryOption deliveryOption);

        void onDeliveryDurationSelected(DashboardItemBO.DeliveryOption deliveryOption, DeliveryDurationBO duration);
    }

    @BindView(R.id.deliveryoption_logoImageView)
    ImageView mLogoImageView;
    @BindView(R.id.deliveryoption_logoDisabledImageView)
    ImageView mLogoDisabledImageView;
    @BindView(R.id.deliveryoption_etaTextView)
    TextView mEtaTextView;
    @BindView(R.id.deliveryoption_deliveryAmountTextView)
    TextView mDeliveryAmountTextView;
    @BindView(R.id.deliveryoption_deliveryAmountValueTextView)
    TextView mDeliveryAmountValueTextView;
    @BindView(R.id.deliveryoption_minBasketTitleTextView)
    TextView mMinBasketTitleTextView;
    @BindView(R.id.deliveryoption_notAvailableTextView)
    TextView mNotAvailableTextView;
    @BindView(R.id.deliveryoption_notAvailableTitleTextView)
    TextView mNotAvailableTitleTextView;
    @BindView(R.id.deliveryoption_dotFirstImageView)
    ImageView mDotFirstImageView;
    @BindView(R.id.deliveryoption_dotSecondImageView)
    ImageView mDotSecondImageView;
    @BindView(R.id.deliveryoption_gaRadioButton)
    GARadioButton mGaRadioButton;
    @BindView(R.id.deliveryoption_discountTitleTextView)
    TextView mDiscountTitleTextView;
    /**
     * Overlay over the fee, shown only when deliveryFee.isStruck is true.
     */
    @BindView(R.id.deliveryoption_struckView)
    View mStrucView;
    @BindView(R.id.deliveryoption_infoTextView)
    TextView mInfoTextView;
    @BindView(R.id.deliveryoption_infoImageView)
    ImageView mInfoImageView;
    /**
     * Shown together with the info text; when hidden it is INVISIBLE rather than GONE, so it still
     * takes up its space.
     */
    @BindView(R.id.deliveryoption_infoStruckView)
    View mInfoStruckView;

    /**
     * Null while the bound option is disabled, so clicks on a disabled row are dropped in onClick.
     */
    DeliveryOptionListener listener;

    public GADeliveryOptionCheckoutView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Inflating with this as root adds the layout's children straight into this
        // ConstraintLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.row_delivery_option_checkout, this);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);

        // ButterKnife.bind fills the @BindView fields through
        // GADeliveryOptionCheckoutView_ViewBinding; it must come after inflation because the ids
        // are looked up in the inflated children.
        ButterKnife.bind(this);

        setBackgroundResource(R.color.ga_white);
        setOnClickListener(this);

        // CHANGING makes this layout animate when a child changes size, for example when a label
        // appears or disappears.
        LayoutTransition transition = new LayoutTransition();
        transition.enableTransitionType(LayoutTransition.CHANGING);
        this.setLayoutTransition(transition);
    }

    @Override
    public boolean isSelected() {
        // Reads the model flag stored in the tag rather than View's own selected state, which
        // setSelected below does not touch.
        DashboardItemBO.DeliveryOption option = (DashboardItemBO.DeliveryOption) getTag();
        return option.isSelected;
    }

    public void bindDeliveryOption(DashboardItemBO.DeliveryOption option, DeliveryOptionListener listener) {
        // A null option hides the whole row and leaves the tag and listener from any earlier bind.
        if (option == null) {
            setVisibility(View.GONE);
        } else {
            // The radio button may be hidden, but its selected state still follows the option.
            mGaRadioButton.setVisibility(option.isSelectable ? View.VISIBLE : View.GONE);
            mGaRadioButton.setSelected(option.isSelected);
            DashboardItemBO.FieldItem disabledItem = option.deliveryDisabled;
            // Disabled branch: only the not-available texts and the disabled logo stay visible.
            if (disabledItem != null) {
                mNotAvailableTextView.setText(option.deliveryDisabled.text);
                mNotAvailableTextView.setVisibility(View.VISIBLE);
                mNotAvailableTitleTextView.setText(option.deliveryDisabled.value);
                mNotAvailableTitleTextView.setVisibility(View.VISIBLE);

                mLogoDisabledImageView.setVisibility(View.VISIBLE);
                // ALL keeps both the source data and the transformed image in Glide's disk cache.
                RequestOptions options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL);
                // The application context ties the request to the app rather than to an activity.
                Glide.with(GetirApplication.getInstance()).load(option.deliveryDisabled.icon)
                        .apply(options)
                        .into(mLogoDisabledImageView);

                mLogoImageView.setVisibility(View.GONE);
                mEtaTextView.setVisibility(View.GONE);
                mDeliveryAmountTextView.setVisibility(View.GONE);
                mMinBasketTitleTextView.setVisibility(View.GONE);
                mDotFirstImageView.setVisibility(View.GONE);
                mDotSecondImageView.setVisibility(View.GONE);
                mStrucView.setVisibility(View.GONE);

                // Replaces the layout params with LinearLayout params set to full width and
                // wrap-content height.
                setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                this.listener = null;
            } else {
                // Animates the visibility changes made below on the next layout pass.
                TransitionManager.beginDelayedTransition(this);
                this.listener = listener;

                mNotAvailableTextView.setVisibility(View.GONE);
                mNotAvailableTitleTextView.setVisibility(View.GONE);

                mLogoDisabledImageView.setVisibility(View.GONE);
                mLogoImageView.setVisibility(View.VISIBLE);
                RequestOptions options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL);
                RequestBuilder<Drawable> builder = Glide.with(GetirApplication.getInstance())
                        .load(option.deliveryType.icon);
                builder.transition(DrawableTransitionOptions.withCrossFade());
                RequestBuilder<Drawable> optionsBuilder = builder.apply(options);
                // Both callbacks set the discount label the same way, so it shows up only once the
                // logo load has finished; on failure the logo is also hidden. Returning false lets
                // Glide carry on with its default handling of the result.
                optionsBuilder.listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                mLogoImageView.setVisibility(View.GONE);
                                if (option.discountAmount != null && !TextUtils.isEmpty(option.discountAmount.value)) {
                                    mDiscountTitleTextView.setText(option.discountAmount.value);
                                    mDiscountTitleTextView.setVisibility(View.VISIBLE);
                                } else {
                                    mDiscountTitleTextView.setVisibility(View.GONE);
                                }
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                if (option.discountAmount != null && !TextUtils.isEmpty(option.discountAmount.value)) {
                                    mDiscountTitleTextView.setText(option.discountAmount.value);
                                    mDiscountTitleTextView.setVisibility(View.VISIBLE);
                                } else {
                                    mDiscountTitleTextView.setVisibility(View.GONE);
                                }
                                return false;
                            }
                        });
                optionsBuilder.into(mLogoImageView);

                // The ETA appears only with a non-empty value, for example "25-35 min"; otherwise
                // it keeps its earlier visibility.
                if (option.estimatedDeliveryDuration != null && !TextUtils.isEmpty(option.estimatedDeliveryDuration.value)) {
                    mEtaTextView.setText(option.estimatedDeliveryDuration.value);
                    mEtaTextView.setVisibility(View.VISIBLE);
                }
                if (option.deliveryFee != null) {
                    mDeliveryAmountTextView.setText(option.deliveryFee.text);
                    mDeliveryAmountTextView.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(option.deliveryFee.value)) {
                        mDeliveryAmountValueTextView.setText(option.deliveryFee.value);
                        mDeliveryAmountValueTextView.setVisibility(View.VISIBLE);
                    }
                    // The first dot separates the ETA from the fee; it is tied to
                    // estimatedDeliveryDuration being non-null, not to its value being non-empty.
                    if (option.estimatedDeliveryDuration != null) {
                        mDotFirstImageView.setVisibility(View.VISIBLE);
                    } else {
                        mDotFirstImageView.setVisibility(View.GONE);
                    }
                    mStrucView.setVisibility(option.deliveryFee.isStruck ? View.VISIBLE : View.GONE);
                }
                // Both parts are required; text "Min" and value "20" give the label "Min 20".
                if (option.minBasketSize != null && !TextUtils.isEmpty(option.minBasketSize.text) && !TextUtils.isEmpty(option.minBasketSize.value)) {
                    String minBasketSize = option.minBasketSize.text;
                    if (!TextUtils.isEmpty(option.minBasketSize.value)) {
                        minBasketSize += " " + option.minBasketSize.value;
                    }
                    mMinBasketTitleTextView.setText(minBasketSize);
                    mMinBasketTitleTextView.setVisibility(View.VISIBLE);
                    // The second dot is shown only when a fee or ETA comes before the minimum
                    // basket label.
                    if (option.deliveryFee != null || option.estimatedDeliveryDuration != null) {
                        mDotSecondImageView.setVisibility(View.VISIBLE);
                    }
                }
            }
            // The tag is set in both branches, so a disabled option can also be read by isSelected
            // and setSelected.
            setTag(option);
        }
    }

    /**
     * Shows the info icon and text only for a selected option whose info has both a non-empty text
     * and a non-empty icon; any missing piece hides the whole line.
     */
    public void bindInfo(DashboardItemBO.DeliveryOption option) {
        if (option == null || !option.isSelected || option.info == null || TextUtils.isEmpty(option.info.text) || TextUtils.isEmpty(option.info.icon)) {
            mInfoImageView.setVisibility(View.GONE);
            mInfoTextView.setVisibility(View.GONE);
            mInfoStruckView.setVisibility(View.INVISIBLE);
        } else {
            mInfoImageView.setVisibility(View.VISIBLE);
            Glide.with(GetirApplication.getInstance().getApplicationContext()).load(option.info.icon).into(mInfoImageView);
            mInfoTextView.setText(option.info.text);
            mInfoTextView.setVisibility(View.VISIBLE);
            mInfoStruckView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The click listener is registered only on this view, so v is this row and v.getTag() is the
     * bound option. This does not change the selection; the host is expected to call setSelected.
     */
    @Override
    public void onClick(View v) {
        if (!isSelected() && listener != null) {
            listener.onDeliveryOptionSelected((DashboardItemBO.DeliveryOption) v.getTag());
        }
    }

    /**
     * Does not call super, so View's own selected state is left as it is; the radio button and the
     * model flag in the tag are updated, and isSelected reads that flag back.
     */
    @Override
    public void setSelected(boolean selected) {
        mGaRadioButton.setSelected(selected);
        DashboardItemBO.DeliveryOption deliveryOption = (DashboardItemBO.DeliveryOption) getTag();
        deliveryOption.setSelected(selected);
        setTag(deliveryOption);
    }
}
