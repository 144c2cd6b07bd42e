/*
 * Shows one delivery option as a dashboard row: its type icon, estimated delivery time, discount
 * and minimum basket. The constructors that receive XML attributes read the isHorizontal flag
 * first. Every constructor then inflates one of two row layouts into this view, so only the
 * matching binding is created and every later call branches on the same flag. setData is the entry
 * point: it loads the icon through Glide, shows or hides each text group by whether its values are
 * present, and stores the item as the view tag.
 */
package com.dorvano.getirfood.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dorvano.R;
import com.dorvano.core.designsystem.extensions.ColorExtensionsKt;
import com.dorvano.databinding.RowDeliveryOptionDashboardBinding;
import com.dorvano.databinding.RowDeliveryOptionDashboardHorizontalBinding;
import com.dorvano.getirfood.domain.model.business.DashboardItemBO;

public class GADeliveryOptionDashboardView extends ConstraintLayout {
	
	/**
	 * After construction only one of these two bindings is non-null, the one chosen by
	 * isHorizontal; the other stays null.
	 */
	public RowDeliveryOptionDashboardBinding verticalBinding = null;
	public RowDeliveryOptionDashboardHorizontalBinding horizontalBinding = null;
	/**
	 * Must not change after construction, because initViews inflates only the binding for the
	 * value held then, and the bind methods use the binding for the current value.
	 */
	public boolean isHorizontal;
	
	public GADeliveryOptionDashboardView(@NonNull Context context) {
		super(context);
		// No attributes are read here, so isHorizontal keeps its default false and the vertical
		// layout is inflated.
		initViews();
	}
	
	public GADeliveryOptionDashboardView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		// Must run before initViews, which branches on the flag this sets.
		readAttributes(context, attrs);
		initViews();
	}
	
	public GADeliveryOptionDashboardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		readAttributes(context, attrs);
		initViews();
	}
	
	private void initViews() {
		if (isHorizontal) {
			// The two-argument inflate with this as parent attaches the layout's views directly
			// under this ConstraintLayout.
			horizontalBinding = RowDeliveryOptionDashboardHorizontalBinding.inflate(LayoutInflater.from(getContext()), this);
		} else {
			verticalBinding = RowDeliveryOptionDashboardBinding.inflate(LayoutInflater.from(getContext()), this);
		}
		this.setBackgroundColor(ColorExtensionsKt.getOnPrimaryDarkColor(getContext()));
	}
	
	public final void bindDeliveryTypeIcon(DashboardItemBO.DeliveryOption deliveryOption) {
		// DiskCacheStrategy.ALL keeps both the downloaded and the transformed image on disk, so
		// binding the same icon URL again does not refetch it.
		RequestOptions options = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL);
		if (isHorizontal) {
			final String tinyIcon = deliveryOption.deliveryType.tinyIcon;
			Glide.with(horizontalBinding.logoImageView.getContext())
				.load(tinyIcon)
				.apply(options)
				.into(horizontalBinding.logoImageView);
		} else {
			final String tinyIcon = deliveryOption.deliveryType.tinyIcon;
			Glide.with(verticalBinding.logoImageView.getContext())
				.load(tinyIcon)
				.apply(options)
				.into(verticalBinding.logoImageView);
		}
	}
	
	/**
	 * A null item hides the whole view and returns before any binding or tagging.
	 */
	public void setData(DashboardItemBO.DeliveryOption data) {
		if (data == null) {
			this.setVisibility(View.GONE);
			return;
		}
		bindDeliveryTypeIcon(data);
		if (isHorizontal) {
			// Each group is shown only when its value is non-null and non-empty and is hidden
			// otherwise, so a reused row never keeps a previous item's text on screen.
			if (data.estimatedDeliveryDuration != null && !TextUtils.isEmpty(data.estimatedDeliveryDuration.value)) {
				horizontalBinding.etaTextView.setText(data.estimatedDeliveryDuration.value);
				horizontalBinding.etaTextView.setVisibility(View.VISIBLE);
			} else {
				horizontalBinding.etaTextView.setVisibility(View.GONE);
			}
			
			// The discount icon follows the visibility of the discount text.
			if (data.discountAmount != null && !TextUtils.isEmpty(data.discountAmount.value)) {
				horizontalBinding.discountTextView.setText(data.discountAmount.value);
				horizontalBinding.discountTextView.setVisibility(View.VISIBLE);
				horizontalBinding.discountImageView.setVisibility(View.VISIBLE);
			} else {
				horizontalBinding.discountTextView.setVisibility(View.GONE);
				horizontalBinding.discountImageView.setVisibility(View.GONE);
			}
			
			// Both the label and the amount must be non-empty; if either is missing, both views
			// are hidden.
			if (data.minBasketSize != null && !TextUtils.isEmpty(data.minBasketSize.text) && !TextUtils.isEmpty(data.minBasketSize.value)) {
				horizontalBinding.minBasketTitleTextView.setText(data.minBasketSize.text);
				horizontalBinding.minBasketAmountTextView.setText(data.minBasketSize.value);
				// In this layout the dot marker sits at the start of the title.
				horizontalBinding.minBasketTitleTextView.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(horizontalBinding.minBasketTitleTextView.getContext(), R.drawable.ic_dot), null, null, null);
				horizontalBinding.minBasketTitleTextView.setVisibility(View.VISIBLE);
				horizontalBinding.minBasketAmountTextView.setVisibility(View.VISIBLE);
			} else {
				horizontalBinding.minBasketTitleTextView.setVisibility(View.GONE);
				horizontalBinding.minBasketAmountTextView.setVisibility(View.GONE);
			}
		} else {
			if (data.estimatedDeliveryDuration != null && !TextUtils.isEmpty(data.estimatedDeliveryDuration.value)) {
				verticalBinding.etaTextView.setText(data.estimatedDeliveryDuration.value);
				verticalBinding.etaTextView.setVisibility(View.VISIBLE);
			} else {
				verticalBinding.etaTextView.setVisibility(View.GONE);
			}

			if (data.discountAmount != null && !TextUtils.isEmpty(data.discountAmount.value)) {
				verticalBinding.discountTextView.setText(data.discountAmount.value);
				verticalBinding.discountTextView.setVisibility(View.VISIBLE);
				verticalBinding.discountImageView.setVisibility(View.VISIBLE);
			} else {
				verticalBinding.discountTextView.setVisibility(View.GONE);
				verticalBinding.discountImageView.setVisibility(View.GONE);
			}

			if (data.minBasketSize != null && !TextUtils.isEmpty(data.minBasketSize.text) && !TextUtils.isEmpty(data.minBasketSize.value)) {
				// Unlike the horizontal branch, only the amount text is set here, and the dot
				// marker goes on the amount view.
				verticalBinding.minBasketAmountTextView.setText(data.minBasketSize.value);
				verticalBinding.minBasketAmountTextView.setCompoundDrawablesWithIntrinsicBounds(AppCompatResources.getDrawable(verticalBinding.minBasketAmountTextView.getContext(), R.drawable.ic_dot), null, null, null);
				verticalBinding.minBasketAmountTextView.setVisibility(View.VISIBLE);
				verticalBinding.minBasketTitleTextView.setVisibility(View.VISIBLE);
			} else {
				verticalBinding.minBasketTitleTextView.setVisibility(View.GONE);
				verticalBinding.minBasketAmountTextView.setVisibility(View.GONE);
			}
		}
		// The bound item is stored as the view tag so it can be read back from the view with
		// getTag.
		setTag(data);
	}
	
	public void readAttributes(final Context context, final AttributeSet attrs) {
		if (attrs != null) {
			// Reads only the attributes of the GADeliveryOptionDashboardView styleable; the array
			// is recycled right away because TypedArray instances are pooled.
			TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GADeliveryOptionDashboardView);
			// When the attribute is absent, this defaults to false, the vertical layout.
			isHorizontal = ta.getBoolean(R.styleable.GADeliveryOptionDashboardView_isHorizontal, false);
			ta.recycle();
		}
	}
}
