/*
 * Shows one market order's details: the summary, product list, checkout amounts, payment method,
 * courier, campaign, the existing rating and a delayed prompt to rate. onCreate injects
 * dependencies, reads the order id and page id from the intent, sets up the toolbar and asks the
 * presenter for the order; the presenter then calls the show methods of the view interface.
 * Navigation away goes through the interactor. Local broadcasts mark the order for reload on the
 * next resume, redraw the rating, and announce a removed order. A page id of 10 leaves the remove
 * and invoice taps unwired and skips drawing an existing rating.
 */
package com.dorvano.getirmarket.feature.orderdetail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.TransitionManager;

import com.bumptech.glide.Glide;
import com.dorvano.GetirApplication;
import com.dorvano.R;
import com.dorvano.base.domain.model.rating.RatingPrompt;
import com.dorvano.base.ui.core.BaseActivity;
import com.dorvano.base.ui.core.BasePresenter;
import com.dorvano.common.util.ListDividerItemDecoration;
import com.dorvano.common.util.TextUtils;
import com.dorvano.common.util.helper.impl.CommonHelperImpl;
import com.dorvano.core.domain.model.business.AddressBO;
import com.dorvano.core.domain.model.business.BaseOrderBO;
import com.dorvano.core.domain.model.business.CampaignBO;
import com.dorvano.core.domain.model.business.CheckoutAmountBO;
import com.dorvano.core.domain.model.business.CourierBO;
import com.dorvano.core.domain.model.business.MarketProductBO;
import com.dorvano.core.domain.model.business.PaymentOptionBO;
import com.dorvano.databinding.MarketOrderDetailBinding;
import com.dorvano.getirmarket.feature.orderdetail.adapter.ProductListAdapter;
import com.dorvano.util.text.SpannableTextBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import zendesk.chat.Chat;

public class MarketOrderDetailActivity extends BaseActivity implements OrderDetailView, View.OnClickListener
{

	/**
	 * Null until onCreate inflates it, so nothing may touch views before that point.
	 */
	private MarketOrderDetailBinding binding;

	@Inject public OrderDetailPresenter presenter;

	@Inject public OrderDetailInteractor orderInteractor;

	private String orderId;

	/**
	 * Read from the intent in onCreate and defaults to 24 when absent. Several methods compare it
	 * with 10 to switch controls on or off.
	 */
	private int pageId;

	/**
	 * Set by the refresh broadcast and cleared in onResume, so any number of refresh broadcasts
	 * before the next resume collapse into a single reload.
	 */
	private boolean shouldRefreshOrder;

	/**
	 * The last rating accepted by showRating. It stays null until then and is passed on when
	 * rescheduling.
	 */
	private BaseOrderBO.RateObject rateObject;
	/**
	 * Forwards product row taps to the presenter unchanged.
	 */
	private ProductListAdapter.ProductClickListener productClickListener = new ProductListAdapter.ProductClickListener() {
		@Override
		public void onProductClicked(MarketProductBO product)
		{
			presenter.productClicked(product);
		}
	};

	private BroadcastReceiver orderRefreshReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent)
		{
			shouldRefreshOrder = true;
		}
	};

	private BroadcastReceiver orderRatedReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context context, Intent intent)
		{
			if(intent != null)
			{
				try
				{
					// A missing extra yields null, which showRating ignores. An extra of another
					// type throws here, and the catch closes the screen.
					final BaseOrderBO.RateObject rateObject = (BaseOrderBO.RateObject)intent.getSerializableExtra("orderRateObject");
					showRating(rateObject);
				}
				catch(Exception e)
				{
					e.printStackTrace();
					orderInteractor.close();
				}
			}
		}
	};

	private void sendOrderRating(RatingPrompt ratingPrompt, long orderId)
	{
		orderInteractor.navigateToRating(ratingPrompt, orderId, "order_detail_screen");
	}

	private void onRatingViewClicked(RatingPrompt ratingPrompt, long orderId, View view)
	{
		// Navigation to the rating screen is passed as the callback of collapse, not run directly.
		binding.ratingView.collapse(() -> sendOrderRating(ratingPrompt, orderId));
	}

	private void showRatingView(RatingPrompt ratingPrompt, long orderId)
	{
		// The transition must begin before the constraint change below so that change is animated
		// over 300 ms with a decelerating curve.
		TransitionManager.beginDelayedTransition(binding.ratingContainerLayout, new g.v.c().setInterpolator(new DecelerateInterpolator()).setDuration(300));

		ConstraintSet ratingReverseConstraintSet = new ConstraintSet();
		ratingReverseConstraintSet.clone(binding.ratingContainerLayout);
		// Pins the rating view's bottom to the container's bottom and drops its top constraint,
		// leaving it anchored only at the bottom.
		ratingReverseConstraintSet.connect(binding.ratingView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
		ratingReverseConstraintSet.clear(binding.ratingView.getId(), ConstraintSet.TOP);
		ratingReverseConstraintSet.applyTo(binding.ratingContainerLayout);

		// The tap target gets this listener only here, after the constraint change has been
		// applied.
		binding.ratingClickView.setOnClickListener((view) -> onRatingViewClicked(ratingPrompt, orderId, view));
	}

	private void forceRelayout()
	{
		try
		{
			binding.orderLayout.priceTextView.requestLayout();
			binding.orderLayout.priceTextView.invalidate();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override public void showRating(BaseOrderBO.RateObject rateObject)
	{
		if(rateObject != null)
		{
			if(pageId == 10)
			{
				return;
			}
			this.rateObject = rateObject;
			List<View> emojiViews = new ArrayList<>();

			emojiViews.add(binding.ratingLayout.firstEmojiView);
			emojiViews.add(binding.ratingLayout.secondEmojiView);
			emojiViews.add(binding.ratingLayout.thirdEmojiView);
			emojiViews.add(binding.ratingLayout.fourthEmojiView);
			emojiViews.add(binding.ratingLayout.fifthEmojiView);

			for(int i = 0; i < emojiViews.size(); i++)
			{
				// Activates the leading emojis up to the rating. With a rating of 3, indexes 0 to
				// 2 satisfy i <= 2, and indexes 3 and 4 are deactivated. A rating of 0 or less
				// deactivates all five, and a rating above 5 activates all five.
				emojiViews.get(i).setActivated(i <= rateObject.rating - 1);
			}

			if(!TextUtils.isEmpty(rateObject.comment))
			{
				binding.ratingCommentTextView.setText(rateObject.comment);
				binding.ratingCommentTextView.setVisibility(View.VISIBLE);
			}
			else
			{
				binding.ratingCommentTextView.setVisibility(View.GONE);
			}

			// The experience row is tappable only while the rating or the comment can still
			// change. Otherwise its listener is removed and the row and its arrow are hidden.
			if(rateObject.canBeRated || rateObject.canBeCommented)
			{
				binding.experienceClickFrameLayout.setOnClickListener(this);
				binding.experienceClickFrameLayout.setVisibility(View.VISIBLE);
				binding.experienceArrowView.setVisibility(View.VISIBLE);
			}
			else
			{
				binding.experienceClickFrameLayout.setOnClickListener(null);
				binding.experienceClickFrameLayout.setVisibility(View.GONE);
				binding.experienceArrowView.setVisibility(View.GONE);
			}

			binding.experienceLayout.setVisibility(View.VISIBLE);
		}
	}

	void setupToolbar()
	{
		setSupportActionBar(binding.toolbarLayout.toolbar);
		getSupportActionBar().o(true);
		getSupportActionBar().t(true);
		getSupportActionBar().p(false);

		binding.toolbarLayout.titleTextView.setText(getResources().getString(R.string.order_toolbarTitleText));

		// onDestroy repeats this same pageId check before unregistering the rating receiver, so
		// the two conditions must stay identical.
		if(pageId != 10)
		{
			binding.orderLayout.invoiceImageView.setOnClickListener(this);
			binding.toolbarLayout.clearIconImageView.setOnClickListener(this);
			binding.toolbarLayout.clearIconImageView.setVisibility(View.VISIBLE);
			LocalBroadcastManager.getInstance(this).registerReceiver(orderRatedReceiver, new IntentFilter("orderRated"));
		}

		try
		{
			// Any exception from the chat provider is printed and ignored, so toolbar setup still
			// completes.
			Chat.INSTANCE.providers().chatProvider().clearDepartment(null);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	@Override public void reloadOrder()
	{
		// Closes the screen through the interactor. No data is requested here.
		this.orderInteractor.close();
	}

	@Override public void showRatingPrompt(RatingPrompt ratingPrompt, long orderId)
	{
		// A null or inactive prompt hides the rating view at once. An active prompt is shown after
		// 1000 ms on a handler bound to the calling thread's looper.
		if(ratingPrompt != null && ratingPrompt.isActive())
		{
			Handler uiHandler = new Handler();
			uiHandler.postDelayed(() -> this.showRatingView(ratingPrompt, orderId), 1000);
		}
		else
		{
			this.binding.ratingView.setVisibility(View.GONE);
		}
	}

	@Override public void addProductToBasket(MarketProductBO marketProductBO, String source)
	{
		orderInteractor.navigateToProduct(marketProductBO, source);
	}

	@Override public void rescheduleOrder(Date newDeliveryDate, AddressBO newDeliveryAddress, String noOption)
	{
		// Passes the stored rateObject, which is still null if no rating has been shown.
		orderInteractor.navigateToRescheduleOrder(orderId, newDeliveryDate, newDeliveryAddress, noOption, rateObject);
	}

	@Override public void reorderProduct(String productId)
	{
		orderInteractor.navigateToReorder(productId);
	}

	@Override public void onOrderRemoved(String removedOrderId)
	{
		// Sends the removed id to local receivers under the "orderRemoved" action, then closes
		// this screen.
		Intent intent = new Intent("orderRemoved");
		intent.putExtra("removedOrderId", removedOrderId);
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
		orderInteractor.close();
	}

	@Override protected BasePresenter getPresenter()
	{
		return presenter;
	}

	@Override public void showCheckoutAmounts(ArrayList<CheckoutAmountBO> checkoutItems, PaymentOptionBO paymentOptionBO)
	{
		// Old rows are removed first, so repeated calls rebuild the list instead of appending to
		// it. A null list leaves the section empty.
		binding.checkoutAmountsLayout.removeAllViews();
		if(checkoutItems != null)
		{
			LayoutInflater checkoutLayoutInflater = getLayoutInflater();
			ConstraintLayout checkoutAmountConstraintLayout;
			TextView checkoutAmountTitleTextView;
			TextView checkoutAmountAmountTextView;
			for(int i = 0; i < checkoutItems.size(); i++)
			{//build checkout amounts by data
				checkoutAmountConstraintLayout = (ConstraintLayout)checkoutLayoutInflater
						.inflate(R.layout.layout_checkoutamount, binding.checkoutAmountsLayout, false);
				// Each inflated row gets a freshly generated id, so rows inflated from the same
				// layout do not share one.
				checkoutAmountConstraintLayout.setId(View.generateViewId());
				checkoutAmountTitleTextView = checkoutAmountConstraintLayout.findViewById(R.id.layoutcheckoutamount_titleTextView);
				checkoutAmountAmountTextView = checkoutAmountConstraintLayout.findViewById(R.id.layoutcheckoutamount_amountTextView);
				View dividerView = checkoutAmountConstraintLayout.findViewById(R.id.layoutcheckoutamount_dividerView);

				checkoutAmountTitleTextView.setText(checkoutItems.get(i).getText());
				checkoutAmountAmountTextView.setText(checkoutItems.get(i).getAmountText());

				if(checkoutItems.get(i).isHighlighted())
				{//customize highlighted checkout row
					checkoutAmountTitleTextView.setTypeface(ResourcesCompat.getFont(this, R.font.opensans_semibold));
					checkoutAmountTitleTextView.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
					checkoutAmountAmountTextView.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
					// Dimension values are already in pixels, so the size unit is set to pixels to
					// avoid scaling them a second time.
					checkoutAmountTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX
							, getResources().getDimension(R.dimen.checkout_amountHighlightedTitleSize));
					checkoutAmountAmountTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX
							, getResources().getDimension(R.dimen.checkout_amountHighlightedAmountSize));
				}
				if(checkoutItems.get(i).isStruck())
				{
					// ORs strike-through into the existing paint flags instead of replacing them.
					checkoutAmountAmountTextView.setPaintFlags(checkoutAmountAmountTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
				}
				// Only the last row hides its divider: with 3 items, the check is true only when i
				// is 2.
				if(i >= checkoutItems.size() - 1)
				{
					dividerView.setVisibility(View.GONE);
				}
				binding.checkoutAmountsLayout.addView(checkoutAmountConstraintLayout);
			}
		}

		//show paymentOption used to pay current order
		if(paymentOptionBO != null)
		{
			// In this branch, null account information changes nothing, and paymentLayout's
			// visibility is not touched.
			if(paymentOptionBO.type == 16)
			{//getir Account
				if(paymentOptionBO.getirAccountInformation != null)
				{
					binding.getirAccountLayout.setVisibility(View.VISIBLE);
					// A null amount text hides both the amount title and the amount.
					if(paymentOptionBO.getirAccountInformation.getAmountText() == null)
					{
						binding.getirAccountInfoLayout.amountTitleTextView.setVisibility(View.GONE);
						binding.getirAccountInfoLayout.amountTextView.setVisibility(View.GONE);
					}
					else
					{
						binding.getirAccountInfoLayout.amountTitleTextView.setText(paymentOptionBO.getirAccountInformation.getAmountTitle());
						binding.getirAccountInfoLayout.amountTextView.setText(paymentOptionBO.getirAccountInformation.getAmountText());
					}
					Glide.with(this)
							.load(paymentOptionBO.getirAccountInformation.getLogoUrl())
							.into(binding.getirAccountInfoLayout.logoImageView);
					binding.getirAccountInfoLayout.titleTextView.setText(paymentOptionBO.getirAccountInformation.getTitle());
				}
			}
			else
			{//other payment options
				// Without a logo URL, a local icon is chosen from the type, card number and brand.
				// With a URL, Glide loads the logo.
				if(TextUtils.isEmpty(paymentOptionBO.logoUrl))
				{
					binding.paymentOptionLayout.paymentOptionRow.iconImageView.setImageResource(CommonHelperImpl
							.getPaymentMethodIcon(paymentOptionBO.type
							, paymentOptionBO.cardNo, paymentOptionBO.brandName));
				}
				else
				{
					Glide.with(GetirApplication.getInstance()).load(paymentOptionBO.logoUrl)
							.Y(R.drawable.ic_default_credit_card).into(binding.paymentOptionLayout.paymentOptionRow.iconImageView);
				}
				binding.paymentOptionLayout.paymentOptionRow.nameTextView.setText(paymentOptionBO.name);
				binding.paymentOptionLayout.paymentOptionRow.cardNoTextView.setText(paymentOptionBO.cardNo);
				// The info view is shown for type 1 only and is never hidden here.
				if(paymentOptionBO.type == 1)
				{
					binding.paymentInfoView.setVisibility(View.VISIBLE);
				}
				binding.paymentLayout.setVisibility(View.VISIBLE);
			}
		}
		else
		{
			binding.paymentLayout.setVisibility(View.GONE);
		}

		// The checkout section is shown in every case, even when both arguments are null.
		binding.checkoutLayout.setVisibility(View.VISIBLE);
	}

	@Override public void showCourier(CourierBO courier)
	{
		// A null courier changes nothing, and an empty picture URL leaves the image holder as it
		// was. courier.name must not be null, because isEmpty is called on it directly.
		if(courier != null)
		{
			if(!TextUtils.isEmpty(courier.picURL))
			{
				Glide.with(getApplicationContext())
						.load(courier.picURL)
						.into(binding.courierImageView);
				binding.courierImageHolder.setVisibility(View.VISIBLE);
			}
			if(!courier.name.isEmpty())
			{
				binding.courierNameTextView.setText(courier.name);
			}
		}
	}

	@Override public void showProducts(ArrayList<MarketProductBO> products)
	{
		// Each call builds a new adapter and replaces the previous one. With the item animator
		// removed, row changes appear without animation.
		TransitionManager.beginDelayedTransition(binding.rootLayout);
		ProductListAdapter productListAdapter = new ProductListAdapter(products);
		productListAdapter.setHasStableIds(true);
		productListAdapter.setProductClickListener(productClickListener);
		binding.productsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.productsRecyclerView.setItemAnimator(null);
		binding.productsRecyclerView.addItemDecoration(new ListDividerItemDecoration(this));
		// With nested scrolling off, the list does not take scroll events for itself inside its
		// parent.
		binding.productsRecyclerView.setNestedScrollingEnabled(false);
		binding.productsRecyclerView.setAdapter(productListAdapter);
		// Reads the summary's current visibility, so the result depends on whether
		// showOrderSummary has already run. With pageId 10 and the summary still hidden, the title
		// and divider are hidden.
		if(pageId == 10 && binding.orderSummaryLayout.getVisibility() == View.GONE)
		{
			binding.productsTitleTextView.setVisibility(View.GONE);
			binding.productsDividerView.setVisibility(View.GONE);
		}
		else
		{
			binding.productsTitleTextView.setVisibility(View.VISIBLE);
			binding.productsDividerView.setVisibility(View.VISIBLE);
		}
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// Any result for request code 666 resets the rating view, whatever the result code.
		if(requestCode == 666)
		{
			binding.ratingView.reset();
		}
	}

	@Override public void onClick(View view)
	{
		// Only views given this listener in setupToolbar or showRating reach this switch, and any
		// other id is ignored.
		switch(view.getId())
		{
			case R.id.ga_toolbar_clearIconImageView:
				presenter.removeOrder(orderId);
				break;
			case R.id.layoutorder_invoiceImageView:
				presenter.getInvoiceUrl(orderId);
				break;
			case R.id.order_experienceClickFrameLayout:
				presenter.onExperienceClicked();
				break;
			default:
				break;
		}
	}

	@Override protected void onCreate(Bundle savedInstanceState)
	{
		// presenter and orderInteractor stay null until this injection, so it must run before
		// either is used below.
		DaggerMarketOrderDetailComponent.builder()
				.coreComponent(GetirApplication.getInstance().getCoreComponent())
				.marketOrderDetailModule(new MarketOrderDetailModule(this))
				.build()
				.inject(this);
		super.onCreate(savedInstanceState);
		binding = MarketOrderDetailBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		this.orderId = getIntent().getStringExtra("orderId");
		// setupToolbar reads pageId, so pageId must be set before the toolbar is built.
		pageId = getIntent().getIntExtra("pageId", 24);
		setupToolbar();
		presenter.getOrderDetail(orderId, pageId);
		// Unlike the rating receiver, this one is registered for every pageId and is always
		// unregistered in onDestroy.
		LocalBroadcastManager.getInstance(this).registerReceiver(orderRefreshReceiver, new IntentFilter("shouldRefreshOrder"));
	}

	@Override protected void onDestroy()
	{
		super.onDestroy();
		if(pageId != 10)
		{
			LocalBroadcastManager.getInstance(this).unregisterReceiver(orderRatedReceiver);
		}
		LocalBroadcastManager.getInstance(this).unregisterReceiver(orderRefreshReceiver);
	}

	@Override protected void onResume()
	{
		super.onResume();
		if(shouldRefreshOrder)
		{
			// The flag is reset before the request, so a broadcast that arrives during the reload
			// sets it again for the next resume.
			shouldRefreshOrder = false;
			presenter.getOrderDetail(orderId, pageId);
		}
	}

	@Override public void showOrderSummary(String brandImage, String deliveryText, String payedCard, String price)
	{
		TransitionManager.beginDelayedTransition(binding.rootLayout);
		if(!TextUtils.isEmpty(brandImage))
		{
			Glide.with(getApplicationContext()).load(brandImage)
					.into(binding.orderLayout.brandImageView);
			binding.orderLayout.brandImageView.setVisibility(View.VISIBLE);
		}
		else
		{
			binding.orderLayout.brandImageView.setVisibility(View.GONE);
		}

		ConstraintSet orderDetailConstraintSet = new ConstraintSet();
		orderDetailConstraintSet.clone(binding.orderLayout.orderConstraintLayout);
		// Connects a side of the price text to a side of the invoice icon. This happens even for
		// pageId 10, where the icon is hidden below.
		orderDetailConstraintSet.connect(binding.orderLayout.priceTextView.getId(), 7, R.id.layoutorder_invoiceImageView, 6);
		orderDetailConstraintSet.applyTo(binding.orderLayout.orderConstraintLayout);
		binding.orderLayout.deliveryTextView.setText(deliveryText);

		SpannableTextBuilder.Builder builder = new SpannableTextBuilder.Builder(this);

		// Builds the price line as the paid card text, styled with the gray color, followed by a
		// space and the price. For example, card "**** 12" and price "45,00" give "**** 12 45,00".
		builder.setTexts(new SpannableTextBuilder.StyledText(payedCard, true, R.color.ga_gray_950), new SpannableTextBuilder.StyledText(" " + price));

		builder.setFont(R.font.opensans_semibold);

		builder.applyTo(binding.orderLayout.priceTextView);

		binding.orderLayout.placeholderLayout.getRoot().setVisibility(View.GONE);
		binding.orderLayout.invoiceImageView.setVisibility(pageId == 10 ? View.GONE : View.VISIBLE);
		binding.orderSummaryLayout.setVisibility(View.VISIBLE);
		// Posts forceRelayout 1.5 s later on this thread's looper to measure and redraw the price
		// text again after the constraint and text changes.
		new Handler().postDelayed(this::forceRelayout, 1500);
	}

	@Override public void showCampaign(CampaignBO campaign)
	{
		// campaign must not be null. Its action view and arrow are always hidden before the
		// container is shown.
		Glide.with(getApplicationContext())
				.load(campaign.picURL)
				.into(binding.campaignLayout.campaignImageView);
		binding.campaignLayout.campaignTitleTextView.setText(campaign.title);
		binding.campaignLayout.campaignDescriptionTextView.setText(campaign.description);
		binding.campaignLayout.campaignActionView.setVisibility(View.GONE);
		binding.campaignLayout.campaignArrowView.setVisibility(View.GONE);
		binding.campaignContainerLayout.setVisibility(View.VISIBLE);
	}
}
