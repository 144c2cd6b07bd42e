/*
 * Holds typed references to the views of the layout_taxi_bottom_sheet layout, so callers reach
 * them without their own ID lookups. Both inflate overloads inflate that layout and pass its root
 * to bind. bind resolves every required view by ID in a fixed order and then calls the constructor
 * once with all of them. Four children are included layouts, so bind hands each included root to
 * that layout's own binding class and stores the nested binding rather than the raw view. If any
 * lookup fails, bind throws instead of returning a partial binding, so every field of a returned
 * instance is set.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.common.ui.customview.GAPromoView;
import com.dorvano.getirtaxi.databinding.LayoutGtPetExpandableContainerBinding;
import com.dorvano.getirtaxi.databinding.LayoutTaxiFastAddressesHorizontalBinding;
import com.dorvano.getirtaxi.databinding.LayoutTaxiHomepageDestinationBinding;
import com.dorvano.getirtaxi.databinding.LayoutTaxiHomepageDriverInfoBinding;
import com.dorvano.getirtaxi.ui.customview.GTSwitch;
import com.zaltario.view.LockableNestedScrollView;

public final class LayoutTaxiBottomSheetBinding implements ViewBinding {

  /**
   * Kept with its concrete CoordinatorLayout type; bind casts the view it was given to this type
   * only after all child lookups pass, so a root of another type fails there with a
   * ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LockableNestedScrollView bottomSheet;

  @NonNull
  public final Button cancelTripButton;

  @NonNull
  public final ImageButton focusUserLocationButton;

  @NonNull
  public final Button searchAddressButton;

  @NonNull
  public final Button searchTaxiButton;

  @NonNull
  public final Button shareTripButton;

  /**
   * A nested binding for the included distance_info layout; the views inside that include are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final DistanceInfoIncludeBinding distanceInfo;

  @NonNull
  public final LayoutGtPetExpandableContainerBinding gtHomepageFabWithPet;

  @NonNull
  public final ImageView bottomSheetIndicator;

  @NonNull
  public final ImageView imgNoTaxiFirst;

  @NonNull
  public final ImageView imgNoTaxiSecond;

  @NonNull
  public final ImageView imgNoTaxiThird;

  @NonNull
  public final ConstraintLayout inServiceArea;

  /**
   * These three fields also hold nested bindings, each built by calling that binding class's bind
   * on the included root found under this layout.
   */
  @NonNull
  public final LayoutTaxiHomepageDestinationBinding includeDestinationLocationSummary;

  @NonNull
  public final LayoutTaxiHomepageDriverInfoBinding includeDriverInfoSummary;

  @NonNull
  public final LayoutTaxiFastAddressesHorizontalBinding includeFastAddresses;

  @NonNull
  public final TextView labelCreditCard;

  @NonNull
  public final LinearLayout searchTaxiLayout;

  @NonNull
  public final ConstraintLayout noServiceArea;

  @NonNull
  public final ConstraintLayout paymentArea;

  @NonNull
  public final GTSwitch pretipSwitch;

  @NonNull
  public final GAPromoView promoView;

  @NonNull
  public final RecyclerView taxiSelectionRecycler;

  @NonNull
  public final ConstraintLayout taxiMainArea;

  @NonNull
  public final GTSwitch taximeterSwitch;

  /**
   * Typed as a LinearLayout even though its ID is text_approximate_fee; the view with that ID in
   * the layout must really be a LinearLayout, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout approximateFeeLayout;

  @NonNull
  public final TextView approximateFeeAmount;

  /**
   * Typed as an ImageView although its ID is text_approximate_fee_info; the same type rule as
   * approximateFeeLayout applies.
   */
  @NonNull
  public final ImageView approximateFeeInfo;

  @NonNull
  public final TextView estimatedPrice;

  @NonNull
  public final TextView maskedCreditCardNumber;

  @NonNull
  public final TextView noServiceText;

  @NonNull
  public final TextView serviceFeeText;

  /**
   * Stores each argument in the matching field and checks nothing; the NonNull annotations are not
   * enforced at runtime, so callers other than bind must pass the same non-null views that bind
   * would find.
   */
  public LayoutTaxiBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LockableNestedScrollView bottomSheet, @NonNull Button cancelTripButton,
      @NonNull ImageButton focusUserLocationButton, @NonNull Button searchAddressButton,
      @NonNull Button searchTaxiButton, @NonNull Button shareTripButton,
      @NonNull DistanceInfoIncludeBinding distanceInfo,
      @NonNull LayoutGtPetExpandableContainerBinding gtHomepageFabWithPet,
      @NonNull ImageView bottomSheetIndicator, @NonNull ImageView imgNoTaxiFirst,
      @NonNull ImageView imgNoTaxiSecond, @NonNull ImageView imgNoTaxiThird,
      @NonNull ConstraintLayout inServiceArea,
      @NonNull LayoutTaxiHomepageDestinationBinding includeDestinationLocationSummary,
      @NonNull LayoutTaxiHomepageDriverInfoBinding includeDriverInfoSummary,
      @NonNull LayoutTaxiFastAddressesHorizontalBinding includeFastAddresses,
      @NonNull TextView labelCreditCard, @NonNull LinearLayout searchTaxiLayout,
      @NonNull ConstraintLayout noServiceArea, @NonNull ConstraintLayout paymentArea,
      @NonNull GTSwitch pretipSwitch, @NonNull GAPromoView promoView,
      @NonNull RecyclerView taxiSelectionRecycler, @NonNull ConstraintLayout taxiMainArea,
      @NonNull GTSwitch taximeterSwitch, @NonNull LinearLayout approximateFeeLayout,
      @NonNull TextView approximateFeeAmount, @NonNull ImageView approximateFeeInfo,
      @NonNull TextView estimatedPrice, @NonNull TextView maskedCreditCardNumber,
      @NonNull TextView noServiceText, @NonNull TextView serviceFeeText) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.cancelTripButton = cancelTripButton;
    this.focusUserLocationButton = focusUserLocationButton;
    this.searchAddressButton = searchAddressButton;
    this.searchTaxiButton = searchTaxiButton;
    this.shareTripButton = shareTripButton;
    this.distanceInfo = distanceInfo;
    this.gtHomepageFabWithPet = gtHomepageFabWithPet;
    this.bottomSheetIndicator = bottomSheetIndicator;
    this.imgNoTaxiFirst = imgNoTaxiFirst;
    this.imgNoTaxiSecond = imgNoTaxiSecond;
    this.imgNoTaxiThird = imgNoTaxiThird;
    this.inServiceArea = inServiceArea;
    this.includeDestinationLocationSummary = includeDestinationLocationSummary;
    this.includeDriverInfoSummary = includeDriverInfoSummary;
    this.includeFastAddresses = includeFastAddresses;
    this.labelCreditCard = labelCreditCard;
    this.searchTaxiLayout = searchTaxiLayout;
    this.noServiceArea = noServiceArea;
    this.paymentArea = paymentArea;
    this.pretipSwitch = pretipSwitch;
    this.promoView = promoView;
    this.taxiSelectionRecycler = taxiSelectionRecycler;
    this.taxiMainArea = taxiMainArea;
    this.taximeterSwitch = taximeterSwitch;
    this.approximateFeeLayout = approximateFeeLayout;
    this.approximateFeeAmount = approximateFeeAmount;
    this.approximateFeeInfo = approximateFeeInfo;
    this.estimatedPrice = estimatedPrice;
    this.maskedCreditCardNumber = maskedCreditCardNumber;
    this.noServiceText = noServiceText;
    this.serviceFeeText = serviceFeeText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaxiBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaxiBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes resolve against the parent's
    // LayoutParams type; false stops the inflater from attaching, which is done separately below.
    View root = inflater.inflate(R.layout.layout_taxi_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaxiBottomSheetBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was missing;
    // it is declared outside the block so the code after the block can still read it.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the single throw below, so one throw site serves all lookups.
    missingId: {
      id = R.id.bottom_sheet;
      // A null result means no view with this ID exists under rootView; the result is assigned to
      // the declared type without any type check beyond the cast on assignment.
      LockableNestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btn_cancel_trip;
      Button cancelTripButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelTripButton == null) {
        break missingId;
      }

      id = R.id.btn_focus_user_location;
      ImageButton focusUserLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (focusUserLocationButton == null) {
        break missingId;
      }

      id = R.id.btn_search_address;
      Button searchAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (searchAddressButton == null) {
        break missingId;
      }

      id = R.id.btn_search_taxi;
      Button searchTaxiButton = ViewBindings.findChildViewById(rootView, id);
      if (searchTaxiButton == null) {
        break missingId;
      }

      id = R.id.btn_share_trip;
      Button shareTripButton = ViewBindings.findChildViewById(rootView, id);
      if (shareTripButton == null) {
        break missingId;
      }

      id = R.id.distance_info;
      View distanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (distanceInfo == null) {
        break missingId;
      }
      // The nested bind checks that included layout's own views and can throw its own missing-view
      // exception before any later ID here is looked up.
      DistanceInfoIncludeBinding binding_distanceInfo = DistanceInfoIncludeBinding.bind(distanceInfo);

      id = R.id.gt_homepage_fab_with_pet;
      View gtHomepageFabWithPet = ViewBindings.findChildViewById(rootView, id);
      if (gtHomepageFabWithPet == null) {
        break missingId;
      }
      LayoutGtPetExpandableContainerBinding binding_gtHomepageFabWithPet = LayoutGtPetExpandableContainerBinding.bind(gtHomepageFabWithPet);

      id = R.id.image_bottom_sheet_indicator;
      ImageView bottomSheetIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetIndicator == null) {
        break missingId;
      }

      id = R.id.img_no_taxi_first;
      ImageView imgNoTaxiFirst = ViewBindings.findChildViewById(rootView, id);
      if (imgNoTaxiFirst == null) {
        break missingId;
      }

      id = R.id.img_no_taxi_second;
      ImageView imgNoTaxiSecond = ViewBindings.findChildViewById(rootView, id);
      if (imgNoTaxiSecond == null) {
        break missingId;
      }

      id = R.id.img_no_taxi_third;
      ImageView imgNoTaxiThird = ViewBindings.findChildViewById(rootView, id);
      if (imgNoTaxiThird == null) {
        break missingId;
      }

      id = R.id.in_service_area;
      ConstraintLayout inServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (inServiceArea == null) {
        break missingId;
      }

      id = R.id.include_destination_location_summary;
      View includeDestinationLocationSummary = ViewBindings.findChildViewById(rootView, id);
      if (includeDestinationLocationSummary == null) {
        break missingId;
      }
      // The same two-step pattern as distance_info: find the include's root, then wrap it in its
      // nested binding before moving to the next ID.
      LayoutTaxiHomepageDestinationBinding binding_includeDestinationLocationSummary = LayoutTaxiHomepageDestinationBinding.bind(includeDestinationLocationSummary);

      id = R.id.include_driver_info_summary;
      View includeDriverInfoSummary = ViewBindings.findChildViewById(rootView, id);
      if (includeDriverInfoSummary == null) {
        break missingId;
      }
      LayoutTaxiHomepageDriverInfoBinding binding_includeDriverInfoSummary = LayoutTaxiHomepageDriverInfoBinding.bind(includeDriverInfoSummary);

      id = R.id.include_fast_addresses;
      View includeFastAddresses = ViewBindings.findChildViewById(rootView, id);
      if (includeFastAddresses == null) {
        break missingId;
      }
      LayoutTaxiFastAddressesHorizontalBinding binding_includeFastAddresses = LayoutTaxiFastAddressesHorizontalBinding.bind(includeFastAddresses);

      id = R.id.label_credit_card;
      TextView labelCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (labelCreditCard == null) {
        break missingId;
      }

      id = R.id.lay_btn_search_taxi;
      LinearLayout searchTaxiLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTaxiLayout == null) {
        break missingId;
      }

      id = R.id.no_service_area;
      ConstraintLayout noServiceArea = ViewBindings.findChildViewById(rootView, id);
      if (noServiceArea == null) {
        break missingId;
      }

      id = R.id.payment_area;
      ConstraintLayout paymentArea = ViewBindings.findChildViewById(rootView, id);
      if (paymentArea == null) {
        break missingId;
      }

      id = R.id.pretip_switch;
      GTSwitch pretipSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pretipSwitch == null) {
        break missingId;
      }

      id = R.id.promo_view;
      GAPromoView promoView = ViewBindings.findChildViewById(rootView, id);
      if (promoView == null) {
        break missingId;
      }

      id = R.id.recycler_taxi_selection;
      RecyclerView taxiSelectionRecycler = ViewBindings.findChildViewById(rootView, id);
      if (taxiSelectionRecycler == null) {
        break missingId;
      }

      id = R.id.taxi_main_area;
      ConstraintLayout taxiMainArea = ViewBindings.findChildViewById(rootView, id);
      if (taxiMainArea == null) {
        break missingId;
      }

      id = R.id.taximeter_switch;
      GTSwitch taximeterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (taximeterSwitch == null) {
        break missingId;
      }

      // A view that exists under this ID but has the wrong type fails here with a
      // ClassCastException rather than with the missing-view exception below.
      id = R.id.text_approximate_fee;
      LinearLayout approximateFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (approximateFeeLayout == null) {
        break missingId;
      }

      id = R.id.text_approximate_fee_amount;
      TextView approximateFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (approximateFeeAmount == null) {
        break missingId;
      }

      id = R.id.text_approximate_fee_info;
      ImageView approximateFeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (approximateFeeInfo == null) {
        break missingId;
      }

      id = R.id.text_estimated_price;
      TextView estimatedPrice = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPrice == null) {
        break missingId;
      }

      id = R.id.text_masked_credit_card_number;
      TextView maskedCreditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (maskedCreditCardNumber == null) {
        break missingId;
      }

      id = R.id.text_no_service;
      TextView noServiceText = ViewBindings.findChildViewById(rootView, id);
      if (noServiceText == null) {
        break missingId;
      }

      id = R.id.textServiceFee;
      TextView serviceFeeText = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to CoordinatorLayout is the
      // last check, and the nested bindings, not the raw include roots, are what the constructor
      // receives.
      return new LayoutTaxiBottomSheetBinding((CoordinatorLayout) rootView, bottomSheet,
          cancelTripButton, focusUserLocationButton, searchAddressButton, searchTaxiButton,
          shareTripButton, binding_distanceInfo, binding_gtHomepageFabWithPet, bottomSheetIndicator,
          imgNoTaxiFirst, imgNoTaxiSecond, imgNoTaxiThird, inServiceArea,
          binding_includeDestinationLocationSummary, binding_includeDriverInfoSummary,
          binding_includeFastAddresses, labelCreditCard, searchTaxiLayout, noServiceArea,
          paymentArea, pretipSwitch, promoView, taxiSelectionRecycler, taxiMainArea,
          taximeterSwitch, approximateFeeLayout, approximateFeeAmount, approximateFeeInfo,
          estimatedPrice, maskedCreditCardNumber, noServiceText, serviceFeeText);
    }
    // Turns the numeric ID left in id into its resource name for the message. For example, if
    // btn_search_taxi is the first absent view, the message ends with a name of the form
    // package:id/btn_search_taxi. The String can reuse the name missingId because Java keeps
    // labels apart from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
