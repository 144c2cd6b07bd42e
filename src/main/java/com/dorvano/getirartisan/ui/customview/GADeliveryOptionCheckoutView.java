/*
 * Renders one delivery option as a checkout row. setOption switches between two layouts: a
 * disabled one with reason text, title and a disabled icon, and an available one with a
 * Glide-loaded logo, ETA, fee, minimum basket and separator dots. The option passed to setOption
 * is stored as the view's tag. isSelected, setSelected and onClick all read that tag, so setOption
 * must have stored a non-null option before any of them runs. A tap reaches the listener only when
 * the stored option is not yet selected and a listener was kept, which happens only for available
 * options.
 */
package com.dorvano.getirartisan.ui.customview;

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
import androidx.transition.TransitionManager;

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
import com.dorvano.R;
import com.dorvano.app.GetirApplication;
import com.dorvano.common.util.helper.impl.CommonHelperImpl;
import com.dorvano.core.domain.model.business.DeliveryDurationBO;
import com.dorvano.core.ui.customview.GARadioButton;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO;

public class GADeliveryOptionCheckoutView extends ConstraintLayout implements View.OnClickListener {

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
    @BindView(R.id.deliveryoption_discountTitleTextView)
    TextView mDiscountTitleTextView;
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
    /**
     * Line drawn over the fee, shown only when deliveryFee.isStruck is true.
     */
    @BindView(R.id.deliveryoption_struckView)
    View mStrucView;
    /**
     * Held only for available options; setOption clears it for disabled ones, so taps on those
     * rows do nothing.
     */
    OptionListener listener;

    public GADeliveryOptionCheckoutView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(com.dorvano.R.layout.row_artisan_delivery_option_checkout, this);
        // Gives the row full width and a fixed 65dp height; the disabled branch of setOption later
        // replaces this with wrap-content height.
        setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, CommonHelperImpl.getPixelValueOfDp(65f)));
        // Binding must follow inflation, because the bound child views only exist once the layout
        // has been added to this view.
        ButterKnife.bind(this);
        this.setBackgroundResource(com.dorvano.R.color.ga_white);
        this.setOnClickListener(this);
        // CHANGING animates the row's own size changes when children appear or disappear after
        // setOption.
        LayoutTransition layoutTransition = new LayoutTransition();
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
        this.setLayoutTransition(layoutTransition);
    }

    /**
     * Reads selection from the stored option rather than from View state, so it fails if setOption
     * has not stored an option yet.
     */
    @Override
    public boolean isSelected() {
        ArtisanDashboardItemBO.DeliveryOption deliveryOption = (ArtisanDashboardItemBO.DeliveryOption) getTag();
        return deliveryOption.isSelected;
    }

    public void setOption(final ArtisanDashboardItemBO.DeliveryOption option, final OptionListener listener) {
        RequestOptions options;
        RequestBuilder<Drawable> builder;
        // A null option only hides the row and returns early, leaving the previous tag and
        // listener in place.
        if (option == null) {
            this.setVisibility(GONE);
            return;
        }
        // The radio button is hidden for non-selectable options, but its selected state is still
        // synced.
        mGaRadioButton.setVisibility(option.isSelectable ? VISIBLE : GONE);
        mGaRadioButton.setSelected(option.isSelected);

        if (option.deliveryDisabled != null) {
            this.mNotAvailableTextView.setText(option.deliveryDisabled.text);
            this.mNotAvailableTextView.setVisibility(VISIBLE);

            this.mNotAvailableTitleTextView.setText(option.deliveryDisabled.value);
            this.mNotAvailableTitleTextView.setVisibility(VISIBLE);

            this.mLogoDisabledImageView.setVisibility(VISIBLE);

            // DiskCacheStrategy.ALL caches both the downloaded data and the decoded result, so
            // repeated rows reuse the icon.
            options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL);
            Glide.with(GetirApplication.getInstance()).load(option.deliveryDisabled.icon).apply(options).into(this.mLogoDisabledImageView);

            this.mLogoImageView.setVisibility(GONE);
            this.mEtaTextView.setVisibility(GONE);
            this.mDeliveryAmountTextView.setVisibility(GONE);
            this.mMinBasketTitleTextView.setVisibility(GONE);
            this.mDotFirstImageView.setVisibility(GONE);
            this.mDotSecondImageView.setVisibility(GONE);
            this.mStrucView.setVisibility(GONE);
            // Switches to wrap-content height so the reason text can grow beyond the fixed 65dp
            // row.
            setLayoutParams(new LinearLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
            this.listener = null;
        } else {
            // Animates the visibility changes made below in this branch.
            TransitionManager.beginDelayedTransition(this);
            this.listener = listener;
            this.mNotAvailableTextView.setVisibility(GONE);
            this.mNotAvailableTitleTextView.setVisibility(GONE);
            this.mLogoDisabledImageView.setVisibility(GONE);
            options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL);
            builder = Glide.with(GetirApplication.getInstance()).load(option.deliveryType.icon);
            builder.transition(DrawableTransitionOptions.withCrossFade());
            builder = builder.apply(options);
            // The discount label is shown once the logo finished loading, whether it succeeded or not
            builder.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false here lets Glide carry on with its normal failure handling on
                    // the target.
                    if (option.discountAmount != null && !TextUtils.isEmpty(option.discountAmount.value)) {
                        mDiscountTitleTextView.setText(option.discountAmount.value);
                        mDiscountTitleTextView.setVisibility(View.VISIBLE);
                    } else {
                        mDiscountTitleTextView.setVisibility(View.GONE);
                    }
                    return false;
                }

                // Returning false lets Glide put the loaded drawable into mLogoImageView itself.
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource
                        dataSource, boolean isFirstResource) {
                    if (option.discountAmount != null && !TextUtils.isEmpty(option.discountAmount.value)) {
                        mDiscountTitleTextView.setText(option.discountAmount.value);
                        mDiscountTitleTextView.setVisibility(View.VISIBLE);
                    } else {
                        mDiscountTitleTextView.setVisibility(View.GONE);
                    }
                    return false;
                }
            });
            builder.into(this.mLogoImageView);

            // The ETA is only ever made visible here; when it is absent, the view keeps whatever
            // visibility the layout or an earlier call gave it.
            if (option.estimatedDeliveryDuration != null && !TextUtils.isEmpty(option.estimatedDeliveryDuration.value)) {
                this.mEtaTextView.setText(option.estimatedDeliveryDuration.value);
                this.mEtaTextView.setVisibility(VISIBLE);
            }
            if (option.deliveryFee != null) {
                this.mDeliveryAmountTextView.setText(option.deliveryFee.text);
                this.mDeliveryAmountTextView.setVisibility(VISIBLE);

                // The fee value is shown separately from its label only when it is non-empty.
                if (!TextUtils.isEmpty(option.deliveryFee.value)) {
                    this.mDeliveryAmountValueTextView.setText(option.deliveryFee.value);
                    this.mDeliveryAmountValueTextView.setVisibility(View.VISIBLE);
                }


                // The first dot sits between the ETA and the fee, so it is shown only when both
                // exist.
                if (option.estimatedDeliveryDuration != null) {
                    this.mDotFirstImageView.setVisibility(VISIBLE);
                } else {
                    this.mDotFirstImageView.setVisibility(GONE);
                }
                this.mStrucView.setVisibility(option.deliveryFee.isStruck ? VISIBLE : GONE);
            }
            // Both parts are required, so the inner emptiness check always passes. For example,
            // text "Min basket" and value "50" give "Min basket 50".
            if (option.minBasketSize != null && !TextUtils.isEmpty(option.minBasketSize.text) && !TextUtils.isEmpty(option.minBasketSize.value)) {
                String value = option.minBasketSize.text;
                if (!TextUtils.isEmpty(option.minBasketSize.value)) {
                    value += " " + option.minBasketSize.value;
                }
                this.mMinBasketTitleTextView.setText(value);
                this.mMinBasketTitleTextView.setVisibility(VISIBLE);

                // The second dot separates the minimum basket from whichever earlier item is
                // present.
                if (option.deliveryFee != null || option.estimatedDeliveryDuration != null) {
                    this.mDotSecondImageView.setVisibility(VISIBLE);
                }
            }

        }
        // Stored after either branch, so isSelected, onClick and setSelected all work on this
        // option.
        setTag(option);
    }

    @Override
    public void onClick(View v) {
        // Taps on an already selected option are ignored, so the listener is not notified twice
        // for the same choice.
        if (!isSelected())
            if (this.listener != null) {
                // The click listener is registered on this view itself, so v is this row and its
                // tag is the option stored by setOption.
                this.listener.onOptionClicked((ArtisanDashboardItemBO.DeliveryOption) v.getTag());
            }
    }

    /**
     * Does not call super, so the View's own selected flag stays unchanged. Instead it updates the
     * radio button and mutates the stored option in place, and the later setTag puts back the same
     * object.
     */
    @Override
    public void setSelected(boolean selected) {
        this.mGaRadioButton.setSelected(selected);
        ArtisanDashboardItemBO.DeliveryOption deliveryOption = (ArtisanDashboardItemBO.DeliveryOption) getTag();
        deliveryOption.setSelected(selected);
        setTag(deliveryOption);
    }

    public interface OptionListener {
        /**
         * Receives the option stored on the tapped row.
         */
        void onOptionClicked(ArtisanDashboardItemBO.DeliveryOption option);

        void onDurationClicked(ArtisanDashboardItemBO.DeliveryOption option, DeliveryDurationBO durationBO);
    }
}
