/*
 * Displays one delivery option as a dashboard row, in a vertical or horizontal layout chosen once
 * from an XML attribute during construction. setData loads the logo, using the tiny icon in
 * horizontal mode, and shows or hides the ETA, minimum basket and discount views. Each of those
 * views is explicitly hidden when its data is missing, so rebinding with different data leaves no
 * stale content. The bound option is kept as the view's tag.
 */
package com.dorvano.getirartisan.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvano.R;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO;

public class GADeliveryOptionDashboardView extends ConstraintLayout {

    @BindView(R.id.rowdeliveryoptiondashboard_logoImageView)
    ImageView mGgLogoImageView;
    @BindView(R.id.rowdeliveryoptiondashboard_etaTextView)
    TextView mGgETATextView;
    @BindView(R.id.rowdeliveryoptiondashboard_minBasketTitleTextView)
    TextView mGgMinBasketTitleTextView;
    @BindView(R.id.rowdeliveryoptiondashboard_minBasketAmountTextView)
    TextView mGgMinBasketAmountTextView;
    @BindView(R.id.rowdeliveryoptiondashboard_discountTextView)
    TextView mGgDiscountTextView;
    @BindView(R.id.rowdeliveryoptiondashboard_discountImageView)
    ImageView mGgDiscountImageView;
    /**
     * Set before inflation and never changed afterwards, so a given view keeps one layout for its
     * lifetime.
     */
    boolean horizontal;

    public GADeliveryOptionDashboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before inflateLayout, because horizontal decides which layout is inflated.
        readAttributes(context, attrs);
        inflateLayout();
    }

    /**
     * Loading through the image view's context ties the Glide request to that context's lifecycle.
     */
    private void loadLogo(ArtisanDashboardItemBO.DeliveryOption option) {
        RequestOptions requestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL);
        String url = horizontal ? option.deliveryType.tinyIcon : option.deliveryType.icon;
        Glide.with(mGgLogoImageView.getContext()).load(url).apply(requestOptions).into(mGgLogoImageView);
    }

    private void inflateLayout() {
        if (horizontal) {
            LayoutInflater.from(getContext())
                    .inflate(R.layout.row_artisan_delivery_option_dashboard_horizontal, this);
        } else {
            LayoutInflater.from(getContext())
                    .inflate(R.layout.row_artisan_delivery_option_dashboard, this);
        }
        ButterKnife.bind(this);
        this.setBackgroundResource(R.color.ga_white);

    }

    void readAttributes(Context context, AttributeSet attrs) {
        // Without attributes, for example when no XML is used, the view stays vertical.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GADeliveryOptionDashboardView);
            // Index 0 is the first attribute declared in the GADeliveryOptionDashboardView
            // styleable; it defaults to false.
            horizontal = a.getBoolean(0, false);
            // TypedArray instances are pooled, so it is returned right after its single read.
            a.recycle();
        }
    }

    public void setData(ArtisanDashboardItemBO.DeliveryOption option) {
        // A null option hides the row and leaves the previous tag in place.
        if (option == null) {
            this.setVisibility(GONE);
            return;
        }

        loadLogo(option);

        if (option.estimatedDeliveryDuration != null && !TextUtils.isEmpty(option.estimatedDeliveryDuration.value)) {
            this.mGgETATextView.setText(option.estimatedDeliveryDuration.value);
            this.mGgETATextView.setVisibility(VISIBLE);
        } else {
            this.mGgETATextView.setVisibility(GONE);
        }
        // The title and amount are shown only as a pair, so a missing text or value hides both.
        if (option.minBasketSize != null && !TextUtils.isEmpty(option.minBasketSize.text) && !TextUtils.isEmpty(option.minBasketSize.value)) {
            this.mGgMinBasketTitleTextView.setText(option.minBasketSize.text);
            this.mGgMinBasketAmountTextView.setText(option.minBasketSize.value);

            // The dot drawable on the title's left acts as the separator from the ETA.
            this.mGgMinBasketTitleTextView.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(mGgMinBasketTitleTextView.getContext(), R.drawable.ic_dot), null, null, null);
            this.mGgMinBasketTitleTextView.setVisibility(VISIBLE);
            this.mGgMinBasketAmountTextView.setVisibility(VISIBLE);
        } else {
            this.mGgMinBasketTitleTextView.setVisibility(GONE);
            this.mGgMinBasketAmountTextView.setVisibility(GONE);
        }
        // The discount icon follows the text's visibility, so it never appears without an amount.
        if (option.discountAmount != null && !TextUtils.isEmpty(option.discountAmount.value)) {
            this.mGgDiscountTextView.setText(option.discountAmount.value);
            this.mGgDiscountTextView.setVisibility(VISIBLE);
            this.mGgDiscountImageView.setVisibility(VISIBLE);
        } else {
            this.mGgDiscountTextView.setVisibility(GONE);
            this.mGgDiscountImageView.setVisibility(GONE);
        }
        setTag(option);
    }
}
