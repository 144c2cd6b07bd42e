/*
 * Holds typed, non-null references to every view that the order detail activity layout must
 * contain, so callers use fields instead of repeated id lookups. inflate builds
 * R.layout.activity_artisanorderdetail and hands its root to bind. bind searches that root for
 * each expected id, wraps each included sub-layout in its own binding object, and passes
 * everything to the constructor. If any required id is absent, bind throws a NullPointerException
 * naming that id's resource, so a partly filled binding is never returned. All fields are final
 * and set once, so the binding reflects the view hierarchy as it was when bind ran.
 */
package com.dorvano.local.orderdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GARadioButton;
import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.databinding.ContentArtisanOrderStatusBinding;
import com.dorvano.databinding.LayoutArtisanOrderBinding;
import com.dorvano.databinding.LayoutRatebarminiBinding;
import com.dorvano.databinding.RowArtisanQuickReturnViewBinding;
import com.dorvano.databinding.RowCampaignBinding;
import com.dorvano.databinding.RowPaymentoptionBinding;
import com.dorvano.getirartisan.ui.customview.paymentsummary.ArtisanPaymentSummaryView;
import com.dorvano.local.orderdetail.R;
import com.dorvano.local.ui.customview.basecard.BasicCardView;
import com.zaltario.view.GALiveSupportButton;
import com.zaltario.view.toolbar.GetirToolBar;

/**
 * Implements ViewBinding, so generic code that only knows that interface can still reach the root
 * through getRoot; everything else is reached through the public fields.
 */
public final class ActivityArtisanorderdetailBinding implements ViewBinding {
  /**
   * The top view passed to bind, cast to ConstraintLayout; getRoot returns it, and when built
   * through bind it is the same object as rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.artisanorderdetail_agreementSectionLinearLayout. It is the first lookup in
   * bind, so if several ids are missing, this one is reported before any other.
   */
  @NonNull
  public final LinearLayout agreementSectionLinearLayout;

  @NonNull
  public final LinearLayout amountsLinearLayout;

  @NonNull
  public final LinearLayout amountsSectionLinearLayout;

  @NonNull
  public final RecyclerView artisanItemRecyclerView;

  /**
   * The scrolling container found under R.id.artisanorderdetail_containerScroll; it is a
   * NestedScrollView, so nested-scrolling children can work with it without extra casts.
   */
  @NonNull
  public final NestedScrollView containerScroll;

  /**
   * A plain FrameLayout under R.id.artisanorderdetail_courierClickFrameLayout; only FrameLayout
   * methods are available on it without a further cast.
   */
  @NonNull
  public final FrameLayout artisanorderdetailCourierClickFrameLayout;

  @NonNull
  public final GARoundedImageView courierImageView;

  @NonNull
  public final AppCompatTextView courierNameTextView;

  @NonNull
  public final Button courierRateButton;

  @NonNull
  public final LinearLayout courierSectionLinearLayout;

  @NonNull
  public final TextView courierSectionTitleTextView;

  @NonNull
  public final LinearLayout destinationAddressSectionLinearLayout;

  @NonNull
  public final FrameLayout artisanorderdetailExperienceClickFrameLayout;

  @NonNull
  public final LinearLayout experienceSectionLinearLayout;

  @NonNull
  public final TextView experienceSectionTitleTextView;

  /**
   * Typed as the custom GALiveSupportButton class; bind casts whatever view sits under
   * R.id.artisanorderdetail_liveSupportButton to this class, so a view of another class there
   * fails at bind time.
   */
  @NonNull
  public final GALiveSupportButton artisanorderdetailLiveSupportButton;

  @NonNull
  public final ConstraintLayout liveSupportButtonClickableView;

  /**
   * Declared only as View, so bind accepts any view class under this id, but callers get no
   * subclass methods without a cast.
   */
  @NonNull
  public final View liveSupportButtonShadowView;

  @NonNull
  public final ImageView liveSupportImageView;

  @NonNull
  public final TextView liveSupportTextView;

  @NonNull
  public final LinearLayout noteSectionLinearLayout;

  @NonNull
  public final LinearLayout orderStatusSectionLinearLayout;

  @NonNull
  public final TextView orderStatusSectionTitleTextView;

  /**
   * Not looked up by id: bind stores the cast root itself here. When built through bind,
   * rootLayout and rootView therefore point to one object, and changing either's source alone
   * would split them.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout artisanorderdetailPaymentOptionConstraintLayout;

  @NonNull
  public final ImageView paymentOptionMasterpassImageView;

  @NonNull
  public final TextView paymentSectionTitleTextView;

  @NonNull
  public final LinearLayout productsSectionLinearLayout;

  @NonNull
  public final TextView productsSectionTitleTextView;

  @NonNull
  public final LinearLayout promoSectionLinearLayout;

  @NonNull
  public final TextView promoSectionTitleTextView;

  /**
   * Despite the icon-like name, this is a LinearLayout container found under
   * R.id.artisanorderdetail_rateShopIcon; the field type is fixed by the declaration, not the
   * name.
   */
  @NonNull
  public final LinearLayout rateShopIcon;

  /**
   * Uses the same GALiveSupportButton class as artisanorderdetailLiveSupportButton but is a
   * separate view, found under R.id.artisanorderdetail_reorderButton.
   */
  @NonNull
  public final GALiveSupportButton artisanorderdetailReorderButton;

  @NonNull
  public final ConstraintLayout reorderButtonClickableView;

  @NonNull
  public final TextView reorderTextView;

  /**
   * Unlike rootLayout, this is a descendant found under
   * R.id.artisanorderdetail_rootConstraintLayout. It is therefore a different view from the root,
   * even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final RelativeLayout shopButtonHolder;

  /**
   * Holds a LayoutRatebarminiBinding, not a View. bind finds the included view under
   * R.id.artisanorderdetail_shopRateBar and binds it separately, so its inner views are reached
   * through this object's own fields.
   */
  @NonNull
  public final LayoutRatebarminiBinding shopRateBar;

  @NonNull
  public final Button artisanorderdetailShopRateButton;

  @NonNull
  public final ImageView shopRouteImageView;

  @NonNull
  public final AppCompatTextView shopTitleTextView;

  /**
   * Looked up under R.id.cvSavedNote, an id without the artisanorderdetail_ prefix that most of
   * this layout's ids carry; it is resolved through the same R class as the rest.
   */
  @NonNull
  public final BasicCardView cvSavedNote;

  /**
   * A nested binding whose own bind runs inside this class's bind. A child missing from the
   * included layout fails there, not through this class's missingId path.
   */
  @NonNull
  public final LayoutArtisanOrderBinding includeArtisanOrder;

  @NonNull
  public final ContentArtisanOrderStatusBinding includeContentArtisanOrderStatus;

  /**
   * A second, independent LayoutRatebarminiBinding over a different included view,
   * R.id.include_rateminibar. It shares a class with shopRateBar but none of its views.
   */
  @NonNull
  public final LayoutRatebarminiBinding includeRateminibar;

  @NonNull
  public final RowCampaignBinding includeRowCampaign;

  @NonNull
  public final RowPaymentoptionBinding includeRowPaymentoption;

  /**
   * Found directly in this root, not through includeRowPaymentoption, even though its id,
   * R.id.layoutpaymentoption_gaRadioButton, carries a payment-option prefix.
   */
  @NonNull
  public final GARadioButton layoutpaymentoptionGaRadioButton;

  @NonNull
  public final RecyclerView orderReturnRequestRecyclerView;

  @NonNull
  public final TextView orderReturnRequestTotalCountInfoText;

  @NonNull
  public final LinearLayout orderReturnRequestsSection;

  @NonNull
  public final TextView orderReturnRequestsSectionTitle;

  @NonNull
  public final ArtisanPaymentSummaryView paymentSummaryView;

  /**
   * Typed only as View; bind checks only that something exists under R.id.reorder_overlayView.
   */
  @NonNull
  public final View reorderOverlayView;

  /**
   * Stored as a binding object even though its name lacks the include prefix that the other nested
   * bindings use; bind wraps the view found under R.id.rowArtisanQuickReturnView.
   */
  @NonNull
  public final RowArtisanQuickReturnViewBinding rowArtisanQuickReturnView;

  /**
   * Found under the short, unprefixed id R.id.toolbar. A lookup returns one match per id, so if
   * two descendants share this id, only one of them is kept.
   */
  @NonNull
  public final GetirToolBar toolbar;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOrderNote;

  public ActivityArtisanorderdetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout agreementSectionLinearLayout,
      @NonNull LinearLayout amountsLinearLayout, @NonNull LinearLayout amountsSectionLinearLayout,
      @NonNull RecyclerView artisanItemRecyclerView, @NonNull NestedScrollView containerScroll,
      @NonNull FrameLayout artisanorderdetailCourierClickFrameLayout, @NonNull GARoundedImageView courierImageView,
      @NonNull AppCompatTextView courierNameTextView, @NonNull Button courierRateButton,
      @NonNull LinearLayout courierSectionLinearLayout,
      @NonNull TextView courierSectionTitleTextView,
      @NonNull LinearLayout destinationAddressSectionLinearLayout,
      @NonNull FrameLayout artisanorderdetailExperienceClickFrameLayout,
      @NonNull LinearLayout experienceSectionLinearLayout,
      @NonNull TextView experienceSectionTitleTextView, @NonNull GALiveSupportButton artisanorderdetailLiveSupportButton,
      @NonNull ConstraintLayout liveSupportButtonClickableView, @NonNull View liveSupportButtonShadowView,
      @NonNull ImageView liveSupportImageView, @NonNull TextView liveSupportTextView,
      @NonNull LinearLayout noteSectionLinearLayout,
      @NonNull LinearLayout orderStatusSectionLinearLayout,
      @NonNull TextView orderStatusSectionTitleTextView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout artisanorderdetailPaymentOptionConstraintLayout,
      @NonNull ImageView paymentOptionMasterpassImageView,
      @NonNull TextView paymentSectionTitleTextView,
      @NonNull LinearLayout productsSectionLinearLayout,
      @NonNull TextView productsSectionTitleTextView,
      @NonNull LinearLayout promoSectionLinearLayout, @NonNull TextView promoSectionTitleTextView,
      @NonNull LinearLayout rateShopIcon, @NonNull GALiveSupportButton artisanorderdetailReorderButton,
      @NonNull ConstraintLayout reorderButtonClickableView, @NonNull TextView reorderTextView,
      @NonNull ConstraintLayout rootConstraintLayout, @NonNull RelativeLayout shopButtonHolder,
      @NonNull LayoutRatebarminiBinding shopRateBar, @NonNull Button artisanorderdetailShopRateButton,
      @NonNull ImageView shopRouteImageView, @NonNull AppCompatTextView shopTitleTextView,
      @NonNull BasicCardView cvSavedNote, @NonNull LayoutArtisanOrderBinding includeArtisanOrder,
      @NonNull ContentArtisanOrderStatusBinding includeContentArtisanOrderStatus,
      @NonNull LayoutRatebarminiBinding includeRateminibar,
      @NonNull RowCampaignBinding includeRowCampaign,
      @NonNull RowPaymentoptionBinding includeRowPaymentoption,
      @NonNull GARadioButton layoutpaymentoptionGaRadioButton,
      @NonNull RecyclerView orderReturnRequestRecyclerView,
      @NonNull TextView orderReturnRequestTotalCountInfoText,
      @NonNull LinearLayout orderReturnRequestsSection,
      @NonNull TextView orderReturnRequestsSectionTitle,
      @NonNull ArtisanPaymentSummaryView paymentSummaryView, @NonNull View reorderOverlayView,
      @NonNull RowArtisanQuickReturnViewBinding rowArtisanQuickReturnView,
      @NonNull GetirToolBar toolbar, @NonNull TextView tvNote, @NonNull TextView tvOrderNote) {
    // Each assignment copies a reference one to one in parameter order; no view is duplicated,
    // detached or re-parented.
    this.rootView = rootView;
    this.agreementSectionLinearLayout = agreementSectionLinearLayout;
    this.amountsLinearLayout = amountsLinearLayout;
    this.amountsSectionLinearLayout = amountsSectionLinearLayout;
    this.artisanItemRecyclerView = artisanItemRecyclerView;
    this.containerScroll = containerScroll;
    this.artisanorderdetailCourierClickFrameLayout = artisanorderdetailCourierClickFrameLayout;
    this.courierImageView = courierImageView;
    this.courierNameTextView = courierNameTextView;
    this.courierRateButton = courierRateButton;
    this.courierSectionLinearLayout = courierSectionLinearLayout;
    this.courierSectionTitleTextView = courierSectionTitleTextView;
    this.destinationAddressSectionLinearLayout = destinationAddressSectionLinearLayout;
    this.artisanorderdetailExperienceClickFrameLayout = artisanorderdetailExperienceClickFrameLayout;
    this.experienceSectionLinearLayout = experienceSectionLinearLayout;
    this.experienceSectionTitleTextView = experienceSectionTitleTextView;
    this.artisanorderdetailLiveSupportButton = artisanorderdetailLiveSupportButton;
    this.liveSupportButtonClickableView = liveSupportButtonClickableView;
    this.liveSupportButtonShadowView = liveSupportButtonShadowView;
    this.liveSupportImageView = liveSupportImageView;
    this.liveSupportTextView = liveSupportTextView;
    this.noteSectionLinearLayout = noteSectionLinearLayout;
    this.orderStatusSectionLinearLayout = orderStatusSectionLinearLayout;
    this.orderStatusSectionTitleTextView = orderStatusSectionTitleTextView;
    this.rootLayout = rootLayout;
    this.artisanorderdetailPaymentOptionConstraintLayout = artisanorderdetailPaymentOptionConstraintLayout;
    this.paymentOptionMasterpassImageView = paymentOptionMasterpassImageView;
    this.paymentSectionTitleTextView = paymentSectionTitleTextView;
    this.productsSectionLinearLayout = productsSectionLinearLayout;
    this.productsSectionTitleTextView = productsSectionTitleTextView;
    this.promoSectionLinearLayout = promoSectionLinearLayout;
    this.promoSectionTitleTextView = promoSectionTitleTextView;
    this.rateShopIcon = rateShopIcon;
    this.artisanorderdetailReorderButton = artisanorderdetailReorderButton;
    this.reorderButtonClickableView = reorderButtonClickableView;
    this.reorderTextView = reorderTextView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.shopButtonHolder = shopButtonHolder;
    // Nested bindings are kept as objects rather than their root views, so callers reach included
    // children through, for example, shopRateBar's fields.
    this.shopRateBar = shopRateBar;
    this.artisanorderdetailShopRateButton = artisanorderdetailShopRateButton;
    this.shopRouteImageView = shopRouteImageView;
    this.shopTitleTextView = shopTitleTextView;
    this.cvSavedNote = cvSavedNote;
    this.includeArtisanOrder = includeArtisanOrder;
    this.includeContentArtisanOrderStatus = includeContentArtisanOrderStatus;
    this.includeRateminibar = includeRateminibar;
    this.includeRowCampaign = includeRowCampaign;
    this.includeRowPaymentoption = includeRowPaymentoption;
    this.layoutpaymentoptionGaRadioButton = layoutpaymentoptionGaRadioButton;
    this.orderReturnRequestRecyclerView = orderReturnRequestRecyclerView;
    this.orderReturnRequestTotalCountInfoText = orderReturnRequestTotalCountInfoText;
    this.orderReturnRequestsSection = orderReturnRequestsSection;
    this.orderReturnRequestsSectionTitle = orderReturnRequestsSectionTitle;
    this.paymentSummaryView = paymentSummaryView;
    this.reorderOverlayView = reorderOverlayView;
    this.rowArtisanQuickReturnView = rowArtisanQuickReturnView;
    this.toolbar = toolbar;
    this.tvNote = tvNote;
    this.tvOrderNote = tvOrderNote;
  }

  /**
   * Overrides the ViewBinding method with the narrower return type ConstraintLayout, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Needs rootView to be a ConstraintLayout that contains every required id. It throws a
   * NullPointerException for the first missing id in lookup order, a ClassCastException if a found
   * view or the root has the wrong class, and passes on whatever a nested binding's bind throws
   * for that layout's own children.
   */
  @NonNull
  public static ActivityArtisanorderdetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported after the block.
    int id;
    // missingId is a block label, not a variable; break missingId skips past the return straight
    // to the throw, and id still holds the id that failed. Example: if the agreement section is
    // found but amountsLinearLayout is not, id equals R.id.artisanorderdetail_amountsLinearLayout
    // when the break runs.
    missingId: {
      id = R.id.artisanorderdetail_agreementSectionLinearLayout;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the declared type on assignment, so a view of the wrong class under this id
      // throws a ClassCastException instead of yielding null.
      LinearLayout agreementSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementSectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.artisanorderdetail_amountsLinearLayout;
      LinearLayout amountsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountsLinearLayout == null) {
        break missingId;
      }

      id = R.id.artisanorderdetail_amountsSectionLinearLayout;
      LinearLayout amountsSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountsSectionLinearLayout == null) {
        break missingId;
      }

      // Lookups run in this fixed order, which decides which id the error reports when several are
      // missing; reordering these blocks changes the reported id but not whether bind fails.
      id = R.id.artisanorderdetail_artisanItemRecyclerView;
      RecyclerView artisanItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (artisanItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.artisanorderdetail_containerScroll;
      NestedScrollView containerScroll = ViewBindings.findChildViewById(rootView, id);
      if (containerScroll == null) {
        break missingId;
      }

      id = R.id.artisanorderdetail_courierClickFrameLayout;
      FrameLayout artisanorderdetailCourierClickFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (artisanorderdetailCourierClickFrameLayout == null) {
        break missingId;
      }

      id = R.id.artisanorderdetail_courierImageView;
      GARoundedImageView courierImageView = ViewBindings.findChildViewById(rootView, id);
      if (courierImageView == null) {
        break missingId;
      }

      id = R.id.artisanorderdetail_courierNameTextView;
      AppCompatTextView courierNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (courierNameTextView == null) {
        break missingId;
      }

      id = R.id.artisanorderdetail_courierRateButton;
      Button courierRateButton = ViewBindings.findChildViewById(rootView, id);
      if (courierRateButton == null) {
        break missingId;
      }

      id = R.id.artisanorderdetail_courierSectionLinearLayout;
      LinearLayout courierSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (courierSectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.artisanorderdetail_courierSectionTitleTextView;
      TextView courierSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (courierSectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.artisanorderdetail_destinationAddressSectionLinearLayout;
      LinearLayout destinationAddressSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (destinationAddressSectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.artisanorderdetail_experienceClickFrameLayout;
      FrameLayout artisanorderdetailExperienceClickFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (artisanorderdetailExperienceClickFrameLayout == null) {
        break missingId;
      }

      id = R.id.artisanorderdetail_experienceSectionLinearLayout;
      LinearLayout experienceSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (experienceSectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.artisanorderdetail_experienceSectionTitleTextView;
      TextView experienceSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (experienceSectionTitleTextView == null) {
        break missingId;
      }

      // The cast to GALiveSupportButton happens here, so a layout that puts a plain view under
      // this id fails at this step.
      id = R.id.artisanorderdetail_liveSupportButton;
      GALiveSupportButton artisanorderdetailLiveSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (artisanorderdetailLiveSupportButton == null) {
        break missingId;
      }

      id = R.id.artisanorderdetail_liveSupportButtonClickableView;
      ConstraintLayout liveSupportButtonClickableView = ViewBindings.findChildViewById(rootView, id);
      if (liveSupportButtonClickableView == null) {
        break missingId;
      }

      id = R.id.artisanorderdetail_liveSupportButtonShadowView;
      View liveSupportButtonShadowView = ViewBindings.findChildViewById(rootView, id);
      if (liveSupportButtonShadowView == null) {
        break missingId;
      }

      id = R.id.artisanorderdetail_liveSupportImageView;
      ImageView liveSupportImageView = ViewBindings.findChildViewById(rootView, id);
      if (liveSupportImageView == null) {
        break missingId;
      }

      id = R.id.artisanorderdetail_liveSupportTextView;
      TextView liveSupportTextView = ViewBindings.findChildViewById(rootView, id);
      if (liveSupportTextView == null) {
        break missingId;
      }

      id = R.id.artisanorderdetail_noteSectionLinearLayout;
      LinearLayout noteSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteSectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.artisanorderdetail_orderStatusSectionLinearLayout;
      LinearLayout orderStatusSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusSectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.artisanorderdetail_orderStatusSectionTitleTextView;
      TextView orderStatusSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusSectionTitleTextView == null) {
        break missingId;
      }

      // No lookup is done here, because findChildViewById does not match the root itself, so the
      // root is cast directly. If rootView is not a ConstraintLayout, this throws a
      // ClassCastException, but only after every earlier lookup has succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.artisanorderdetail_paymentOptionConstraintLayout;
      ConstraintLayout artisanorderdetailPaymentOptionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (artisanorderdetailPaymentOptionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.artisanorderdetail_paymentOptionMasterpassImageView;
      ImageView paymentOptionMasterpassImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionMasterpassImageView == null) {
        break missingId;
      }

      id = R.id.artisanorderdetail_paymentSectionTitleTextView;
      TextView paymentSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentSectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.artisanorderdetail_productsSectionLinearLayout;
      LinearLayout productsSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (productsSectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.artisanorderdetail_productsSectionTitleTextView;
      TextView productsSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (productsSectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.artisanorderdetail_promoSectionLinearLayout;
      LinearLayout promoSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoSectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.artisanorderdetail_promoSectionTitleTextView;
      TextView promoSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (promoSectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.artisanorderdetail_rateShopIcon;
      LinearLayout rateShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateShopIcon == null) {
        break missingId;
      }

      id = R.id.artisanorderdetail_reorderButton;
      GALiveSupportButton artisanorderdetailReorderButton = ViewBindings.findChildViewById(rootView, id);
      if (artisanorderdetailReorderButton == null) {
        break missingId;
      }

      id = R.id.artisanorderdetail_reorderButtonClickableView;
      ConstraintLayout reorderButtonClickableView = ViewBindings.findChildViewById(rootView, id);
      if (reorderButtonClickableView == null) {
        break missingId;
      }

      id = R.id.artisanorderdetail_reorderTextView;
      TextView reorderTextView = ViewBindings.findChildViewById(rootView, id);
      if (reorderTextView == null) {
        break missingId;
      }

      // Looked up like any child; it must exist as a descendant, separate from the root cast just
      // above.
      id = R.id.artisanorderdetail_rootConstraintLayout;
      ConstraintLayout rootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootConstraintLayout == null) {
        break missingId;
      }

      id = R.id.artisanorderdetail_shopButtonHolder;
      RelativeLayout shopButtonHolder = ViewBindings.findChildViewById(rootView, id);
      if (shopButtonHolder == null) {
        break missingId;
      }

      id = R.id.artisanorderdetail_shopRateBar;
      // Included layouts are first fetched as a plain View, so this step only checks that the
      // include exists; the typed wrapping happens on the next line.
      View shopRateBar = ViewBindings.findChildViewById(rootView, id);
      if (shopRateBar == null) {
        break missingId;
      }
      // Binding the include right away means a child missing from the rate bar fails inside
      // LayoutRatebarminiBinding.bind before any later id here is checked. That exception
      // propagates unchanged and does not go through the missingId message below.
      LayoutRatebarminiBinding binding_shopRateBar = LayoutRatebarminiBinding.bind(shopRateBar);

      id = R.id.artisanorderdetail_shopRateButton;
      Button artisanorderdetailShopRateButton = ViewBindings.findChildViewById(rootView, id);
      if (artisanorderdetailShopRateButton == null) {
        break missingId;
      }

      id = R.id.artisanorderdetail_shopRouteImageView;
      ImageView shopRouteImageView = ViewBindings.findChildViewById(rootView, id);
      if (shopRouteImageView == null) {
        break missingId;
      }

      id = R.id.artisanorderdetail_shopTitleTextView;
      AppCompatTextView shopTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (shopTitleTextView == null) {
        break missingId;
      }

      id = R.id.cvSavedNote;
      BasicCardView cvSavedNote = ViewBindings.findChildViewById(rootView, id);
      if (cvSavedNote == null) {
        break missingId;
      }

      id = R.id.include_artisan_order;
      View includeArtisanOrder = ViewBindings.findChildViewById(rootView, id);
      if (includeArtisanOrder == null) {
        break missingId;
      }
      // Same pattern as the rate bar: the include must exist here, and its own required children
      // are checked by LayoutArtisanOrderBinding.bind before this method continues.
      LayoutArtisanOrderBinding binding_includeArtisanOrder = LayoutArtisanOrderBinding.bind(includeArtisanOrder);

      id = R.id.include_content_artisan_order_status;
      View includeContentArtisanOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (includeContentArtisanOrderStatus == null) {
        break missingId;
      }
      // The order-status include is wrapped at once, so failures inside it stop bind before the
      // rate-mini-bar include is even looked up.
      ContentArtisanOrderStatusBinding binding_includeContentArtisanOrderStatus = ContentArtisanOrderStatusBinding.bind(includeContentArtisanOrderStatus);

      id = R.id.include_rateminibar;
      View includeRateminibar = ViewBindings.findChildViewById(rootView, id);
      if (includeRateminibar == null) {
        break missingId;
      }
      // A second bind call on the same binding class; it yields a separate object tied to the
      // include_rateminibar view, independent of binding_shopRateBar.
      LayoutRatebarminiBinding binding_includeRateminibar = LayoutRatebarminiBinding.bind(includeRateminibar);

      id = R.id.include_row_campaign;
      View includeRowCampaign = ViewBindings.findChildViewById(rootView, id);
      if (includeRowCampaign == null) {
        break missingId;
      }
      // Wraps the campaign row include; after this point, its children are reachable only through
      // binding_includeRowCampaign.
      RowCampaignBinding binding_includeRowCampaign = RowCampaignBinding.bind(includeRowCampaign);

      id = R.id.include_row_paymentoption;
      View includeRowPaymentoption = ViewBindings.findChildViewById(rootView, id);
      if (includeRowPaymentoption == null) {
        break missingId;
      }
      // Wraps the payment-option row include, while the radio button looked up next is fetched
      // from this root directly, not from this binding.
      RowPaymentoptionBinding binding_includeRowPaymentoption = RowPaymentoptionBinding.bind(includeRowPaymentoption);

      id = R.id.layoutpaymentoption_gaRadioButton;
      // Searches the whole root, so it finds this id wherever it sits among the descendants,
      // including inside an included layout.
      GARadioButton layoutpaymentoptionGaRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutpaymentoptionGaRadioButton == null) {
        break missingId;
      }

      id = R.id.order_return_request_recycler_view;
      RecyclerView orderReturnRequestRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderReturnRequestRecyclerView == null) {
        break missingId;
      }

      id = R.id.order_return_request_total_count_info_text;
      TextView orderReturnRequestTotalCountInfoText = ViewBindings.findChildViewById(rootView, id);
      if (orderReturnRequestTotalCountInfoText == null) {
        break missingId;
      }

      id = R.id.order_return_requests_section;
      LinearLayout orderReturnRequestsSection = ViewBindings.findChildViewById(rootView, id);
      if (orderReturnRequestsSection == null) {
        break missingId;
      }

      id = R.id.order_return_requests_section_title;
      TextView orderReturnRequestsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderReturnRequestsSectionTitle == null) {
        break missingId;
      }

      // The cast to the custom ArtisanPaymentSummaryView class happens here, so any other view
      // class under R.id.paymentSummaryView fails bind.
      id = R.id.paymentSummaryView;
      ArtisanPaymentSummaryView paymentSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryView == null) {
        break missingId;
      }

      id = R.id.reorder_overlayView;
      View reorderOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (reorderOverlayView == null) {
        break missingId;
      }

      id = R.id.rowArtisanQuickReturnView;
      View rowArtisanQuickReturnView = ViewBindings.findChildViewById(rootView, id);
      if (rowArtisanQuickReturnView == null) {
        break missingId;
      }
      // The last nested binding; its failures surface before toolbar, tvNote and tvOrderNote are
      // checked.
      RowArtisanQuickReturnViewBinding binding_rowArtisanQuickReturnView = RowArtisanQuickReturnViewBinding.bind(rowArtisanQuickReturnView);

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // The final required lookup; once it succeeds, every field has a non-null value and the
      // constructor call below cannot hit the missingId path.
      id = R.id.tvOrderNote;
      TextView tvOrderNote = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNote == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. It passes the binding_ objects instead of the
      // raw include views, and rootLayout is the same object as the first argument.
      return new ActivityArtisanorderdetailBinding((ConstraintLayout) rootView,
          agreementSectionLinearLayout, amountsLinearLayout, amountsSectionLinearLayout,
          artisanItemRecyclerView, containerScroll,
          artisanorderdetailCourierClickFrameLayout, courierImageView, courierNameTextView, courierRateButton,
          courierSectionLinearLayout, courierSectionTitleTextView,
          destinationAddressSectionLinearLayout, artisanorderdetailExperienceClickFrameLayout,
          experienceSectionLinearLayout, experienceSectionTitleTextView, artisanorderdetailLiveSupportButton,
          liveSupportButtonClickableView, liveSupportButtonShadowView, liveSupportImageView,
          liveSupportTextView, noteSectionLinearLayout, orderStatusSectionLinearLayout,
          orderStatusSectionTitleTextView, rootLayout, artisanorderdetailPaymentOptionConstraintLayout,
          paymentOptionMasterpassImageView, paymentSectionTitleTextView, productsSectionLinearLayout,
          productsSectionTitleTextView, promoSectionLinearLayout, promoSectionTitleTextView,
          rateShopIcon, artisanorderdetailReorderButton, reorderButtonClickableView, reorderTextView,
          rootConstraintLayout, shopButtonHolder, binding_shopRateBar, artisanorderdetailShopRateButton,
          shopRouteImageView, shopTitleTextView, cvSavedNote, binding_includeArtisanOrder,
          binding_includeContentArtisanOrderStatus, binding_includeRateminibar,
          binding_includeRowCampaign, binding_includeRowPaymentoption,
          layoutpaymentoptionGaRadioButton, orderReturnRequestRecyclerView,
          orderReturnRequestTotalCountInfoText, orderReturnRequestsSection,
          orderReturnRequestsSectionTitle, paymentSummaryView, reorderOverlayView,
          binding_rowArtisanQuickReturnView, toolbar, tvNote, tvOrderNote);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/name
    // form for the message, and throws Resources.NotFoundException if rootView's resources do not
    // know the id. Reusing the name missingId for this local is legal, because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails instead of returning null, in line with the @NonNull return. In the earlier example,
    // the message ends with id/artisanorderdetail_amountsLinearLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With no parent, the root's layout_ attributes from XML are not resolved against any container,
   * and nothing is attached.
   */
  @NonNull
  public static ActivityArtisanorderdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the two-argument path never reaches addView.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater uses it to build layout params for the root even though
   * attaching is deferred. Passing attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ActivityArtisanorderdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout's own root, which bind needs, rather than
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_artisanorderdetail, parent, false);
    if (attachToParent) {
      // Attaches before binding, so bind sees the same hierarchy either way. If bind then fails,
      // root has already been added to parent.
      parent.addView(root);
    }
    // Every inflate path ends here, so inflated layouts get the same missing-id checks as views
    // bound directly.
    return bind(root);
  }
}
