/*
 * A ConstraintLayout row that shows one delivery option at checkout: its icon, discount, ETA, fee,
 * minimum basket and a radio indicator. setData fills the inflated binding from a DeliveryOption
 * and stores that option as the view's tag. isSelected, onClick and setSelected all read that tag
 * back, so they need setData to have run with a non-null option first. Selection lives in the
 * tagged option's flag and the radio button. Clicks on an unselected row are passed to the
 * listener. Visibility changes are animated through the layout transition and TransitionManager.
 */
package com.dorvano.getirartisan.ui.customview.deliveryoptionview;

import android.animation.LayoutTransition;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.transition.TransitionManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dorvano.GetirApplicationTemp;
import com.dorvano.R;
import com.dorvano.commonlibrary.extensions.ContextExtensionKt;
import com.dorvano.core.designsystem.extensions.ColorExtensionsKt;
import com.dorvano.core.domain.model.business.DeliveryDurationBO;
import com.dorvano.databinding.RowArtisanDeliveryOptionCheckoutBinding;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO;
import com.zaltario.extensions.ViewExtensionsKt;

public class GADeliveryOptionCheckoutView extends ConstraintLayout implements View.OnClickListener {
    public interface OnDeliveryOptionClickListener {
        void onDeliveryOptionClick(ArtisanDashboardItemBO.DeliveryOption deliveryOption);
        void onDeliveryDurationSelected(ArtisanDashboardItemBO.DeliveryOption deliveryOption, DeliveryDurationBO deliveryDurationBO);
    }

    /**
     * This initializer runs after the superclass constructor returns and before initView. It
     * inflates the row layout straight into this view.
     */
    public final RowArtisanDeliveryOptionCheckoutBinding binding = RowArtisanDeliveryOptionCheckoutBinding.inflate(LayoutInflater.from(getContext()), this);

    /**
     * Set on each setData call; onClick does nothing while it is null.
     */
    public OnDeliveryOptionClickListener clickListener;

    public GADeliveryOptionCheckoutView(@NonNull Context context) {
        super(context);
        initView();
    }

    public GADeliveryOptionCheckoutView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GADeliveryOptionCheckoutView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Enabling CHANGING animates size and position changes of the children, not only views
     * appearing and disappearing.
     */
    private void initView() {
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.setPadding(0, 0, 0, (int) this.getContext().getResources().getDimension(R.dimen.spacing_x_large));
        this.setBackgroundColor(ColorExtensionsKt.getOnPrimaryDarkColor(this.getContext()));
        this.setOnClickListener(this);

        LayoutTransition transition = new LayoutTransition();
        transition.enableTransitionType(LayoutTransition.CHANGING);
        this.setLayoutTransition(transition);
    }

    @Override
    public boolean isSelected() {
        // Reads the flag from the option stored by setData, not View's own selected state, so the
        // tag must hold a DeliveryOption.
        ArtisanDashboardItemBO.DeliveryOption deliveryOption = (ArtisanDashboardItemBO.DeliveryOption) getTag();
        return deliveryOption.isSelected;
    }

    @Override
    public void onClick(View view) {
        // Clicks on the already selected option are dropped, so the listener only hears about a
        // change. The view is this row, so its tag is the option from setData.
        if (!this.isSelected() && this.clickListener != null) {
            this.clickListener.onDeliveryOptionClick((ArtisanDashboardItemBO.DeliveryOption) view.getTag());
        }
    }

    public void setData(ArtisanDashboardItemBO.DeliveryOption deliveryOption, OnDeliveryOptionClickListener clickListener){
        // A null option hides the whole row. Nothing below sets the row back to VISIBLE.
        if (deliveryOption == null) {
            this.setVisibility(GONE);
            return;
        }
        // Options that are not selectable show no radio button.
        this.binding.gaRadioButton.setVisibility(deliveryOption.isSelectable ? View.VISIBLE : GONE);
        this.binding.gaRadioButton.setSelected(deliveryOption.isSelected);

        // Must come before the visibility changes below so that they are animated.
        TransitionManager.beginDelayedTransition(this);

        this.clickListener = clickListener;
        // The icon is loaded only when the option has one and the context is still alive. Without
        // an icon the discount label is not touched at all.
        if (deliveryOption.deliveryType != null && deliveryOption.deliveryType.icon != null) {
            RequestOptions requestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL);
            if (ContextExtensionKt.isAlive(this.getContext())) {
                // The application instance ties this Glide request to the application's lifecycle
                // rather than to this view's screen.
                Glide
                        .with(GetirApplicationTemp.getInstance())
                        .load(deliveryOption.deliveryType.icon)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(requestOptions)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // The discount label is set only after the icon request ends, and
                                // both callbacks do the same thing, so it appears whether the load
                                // fails or succeeds.
                                if (deliveryOption.discountAmount != null && !TextUtils.isEmpty(deliveryOption.discountAmount.value)) {
                                    binding.discountTitleTextView.setText(deliveryOption.discountAmount.value);
                                    binding.discountTitleTextView.setVisibility(VISIBLE);
                                } else {
                                    binding.discountTitleTextView.setVisibility(GONE);
                                }
                                // Returning false lets Glide go on and handle the failure itself.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                if (deliveryOption.discountAmount != null && !TextUtils.isEmpty(deliveryOption.discountAmount.value)) {
                                    binding.discountTitleTextView.setText(deliveryOption.discountAmount.value);
                                    binding.discountTitleTextView.setVisibility(VISIBLE);
                                } else {
                                    binding.discountTitleTextView.setVisibility(GONE);
                                }
                                // Returning false lets Glide put the drawable into the image view.
                                return false;
                            }
                        }).into(this.binding.logoImageView);
            }
        }

        // The ETA is only ever made visible here. When it is missing, the view keeps whatever
        // visibility it already had.
        if (deliveryOption.estimatedDeliveryDuration != null && !TextUtils.isEmpty(deliveryOption.estimatedDeliveryDuration.value)) {
            binding.etaTextView.setText(deliveryOption.estimatedDeliveryDuration.value);
            binding.etaTextView.setVisibility(VISIBLE);
        }

        if (deliveryOption.deliveryFee != null) {
            binding.deliveryAmountTextView.setText(deliveryOption.deliveryFee.text);
            binding.deliveryAmountTextView.setVisibility(VISIBLE);

            if (!TextUtils.isEmpty(deliveryOption.deliveryFee.value)) {
                binding.deliveryAmountValueTextView.setText(deliveryOption.deliveryFee.value);
                binding.deliveryAmountValueTextView.setVisibility(VISIBLE);
            }

            // The first dot depends only on the duration object existing, not on its value being
            // non-empty.
            if (deliveryOption.estimatedDeliveryDuration != null) {
                binding.dotFirstImageView.setVisibility(VISIBLE);
            } else {
                binding.dotFirstImageView.setVisibility(GONE);
            }

            binding.struckView.setVisibility(deliveryOption.deliveryFee.isStruck ? VISIBLE : GONE);
        }

        // Both parts must be non-empty. For example, text "Min" and value "50" give "Min 50".
        if (deliveryOption.minBasketSize != null && !TextUtils.isEmpty(deliveryOption.minBasketSize.text) && !TextUtils.isEmpty(deliveryOption.minBasketSize.value)) {
            String text = deliveryOption.minBasketSize.text + " " + deliveryOption.minBasketSize.value;
            binding.minBasketTitleTextView.setText(text);
            binding.minBasketTitleTextView.setVisibility(VISIBLE);
            // The second dot separates the basket size from whichever of fee or duration is
            // present.
            if (deliveryOption.deliveryFee != null || deliveryOption.estimatedDeliveryDuration != null) {
                binding.dotSecondImageView.setVisibility(VISIBLE);
            }
        }

        // The info message group shows only for a selected option of type 2.
        if (deliveryOption.type == 2 && deliveryOption.isSelected) {
            binding.deliveryInfoMessageGroup.setVisibility(VISIBLE);
        } else {
            binding.deliveryInfoMessageGroup.setVisibility(GONE);
        }

        ViewExtensionsKt.setImageUrl(binding.subscriptionImageView, deliveryOption.deliveryType.benefitIcon, true, null,null);

        // Stored last. isSelected, onClick and setSelected rely on this tag.
        this.setTag(deliveryOption);
    }

    @Override
    public void setSelected(boolean selected) {
        // Updates the radio button and the tagged option's flag without calling the superclass.
        // Other parts, such as the info message group, keep the state from the last setData.
        binding.gaRadioButton.setSelected(selected);
        ArtisanDashboardItemBO.DeliveryOption deliveryOption = (ArtisanDashboardItemBO.DeliveryOption) getTag();
        // This changes the option object in place, so anything else holding the same object sees
        // the new flag.
        deliveryOption.setSelected(selected);
        this.setTag(deliveryOption);
    }

    /**
     * Hides the radio button even for a selectable option. A later setData shows it again if the
     * option is selectable.
     */
    public void hideSelectionIndicator() {
        binding.gaRadioButton.setVisibility(GONE);
    }
}
