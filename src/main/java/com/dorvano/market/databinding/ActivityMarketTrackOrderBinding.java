/*
 * Gives typed, final references to the views of layout activity_market_track_order, including a
 * nested binding for an included sub-layout and the root itself under a second name. Both inflate
 * overloads turn the layout resource into a tree and pass its root to bind. bind looks up each
 * required descendant by id in a fixed order, wraps the included view with
 * LayoutInfoBoxBinding.bind, and either builds the holder through the constructor or throws,
 * naming the first id not found. getRoot returns the top ConstraintLayout; rootView and
 * trackorderRoot are the same object. Fields are final, so a binding never follows later changes
 * to the tree.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.maps.GAMapView;
import com.dorvano.market.R;
import com.dorvano.market.feature.home.CourierProgressBarWithStepsView;
import com.zaltario.view.toolbar.GetirToolBar;

/**
 * Immutable holder of one bound tree; create it with inflate or bind, which check every reference
 * before the constructor stores it.
 */
public final class ActivityMarketTrackOrderBinding implements ViewBinding {
  /**
   * Top of the tree, cast from the view passed to bind; a root of any other type fails with
   * ClassCastException in bind at the point where trackorderRoot is taken from it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activeOrderLayout;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final LinearLayoutCompat bottomButtonLayout;

  @NonNull
  public final View checkoutTrackorderOrderNoteCheckboxDividerView;

  /**
   * A ConstraintLayout despite the card in its name; bind's lookup is typed by this field, so the
   * layout must hold that class under courier_cardView.
   */
  @NonNull
  public final ConstraintLayout courierCardView;

  @NonNull
  public final ImageView courierImageView;

  @NonNull
  public final HorizontalScrollView courierProgressBarHorizontalScrollView;

  @NonNull
  public final CourierProgressBarWithStepsView courierProgressbar;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView etaTextView;

  /**
   * Not a view but the binding of an included sub-layout: bind finds the included view by
   * info_box_include and passes it to LayoutInfoBoxBinding.bind, so that sub-layout's children are
   * reached through this object.
   */
  @NonNull
  public final LayoutInfoBoxBinding infoBoxInclude;

  @NonNull
  public final Button liveSupportButton;

  @NonNull
  public final Button orderDetailsButton;

  @NonNull
  public final TextView orderStatusTextView;

  @NonNull
  public final TextView riderNameTextView;

  @NonNull
  public final TextView riderTitleTextView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final GetirToolBar toolbar;

  @NonNull
  public final ConstraintLayout trackingJourneyLayout;

  @NonNull
  public final TextView trackorderAddNoteTextView;

  @NonNull
  public final ConstraintLayout trackorderBottomPanel;

  @NonNull
  public final GAMapView trackorderMapView;

  @NonNull
  public final EditText trackorderOrderCancelCommentEditText;

  @NonNull
  public final TextView trackorderOrderCancelReasonTextView;

  /**
   * Holds a ConstraintLayout although its name says LinearLayout; code using it must treat it as
   * the declared type.
   */
  @NonNull
  public final ConstraintLayout trackorderOrderCanceledLinearLayout;

  @NonNull
  public final Button trackorderOrderCanceledVerifyButton;

  @NonNull
  public final ConstraintLayout trackorderOrderNoteButtonHolderConstraintLayout;

  @NonNull
  public final Button trackorderOrderNoteCancelButton;

  @NonNull
  public final ConstraintLayout trackorderOrderNoteConstraintLayout;

  @NonNull
  public final View trackorderOrderNoteDividerView;

  /**
   * Typed as the platform CheckBox, so any CheckBox subclass placed under
   * trackorder_orderNoteDoNotKnockCheckBox satisfies bind.
   */
  @NonNull
  public final CheckBox trackorderOrderNoteDoNotKnockCheckBox;

  @NonNull
  public final LinearLayout trackorderOrderNoteDoNotKnockLinearLayout;

  @NonNull
  public final AppCompatCheckBox trackorderOrderNoteDropOffCheckBox;

  @NonNull
  public final LinearLayout trackorderOrderNoteDropOffLinearLayout;

  @NonNull
  public final TextView trackorderOrderNoteDropOffTextView;

  @NonNull
  public final EditText trackorderOrderNoteEditText;

  @NonNull
  public final ConstraintLayout trackorderOrderNoteHolderConstraintLayout;

  @NonNull
  public final Button trackorderOrderNoteSaveButton;

  /**
   * Refers to the same object as rootView; bind assigns it by casting the root, because a
   * descendant search would never return the root itself.
   */
  @NonNull
  public final ConstraintLayout trackorderRoot;

  @NonNull
  public final LinearLayout trackorderTimelineBelowLinearLayout;

  /**
   * Stores all forty-one references as given, without null or type checks; values from bind are
   * already proven non-null and correctly typed, so direct callers must ensure the same.
   */
  public ActivityMarketTrackOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activeOrderLayout, @NonNull TextView addressTextView,
      @NonNull LinearLayoutCompat bottomButtonLayout,
      @NonNull View checkoutTrackorderOrderNoteCheckboxDividerView,
      @NonNull ConstraintLayout courierCardView, @NonNull ImageView courierImageView,
      @NonNull HorizontalScrollView courierProgressBarHorizontalScrollView,
      @NonNull CourierProgressBarWithStepsView courierProgressbar, @NonNull View divider,
      @NonNull TextView etaTextView, @NonNull LayoutInfoBoxBinding infoBoxInclude,
      @NonNull Button liveSupportButton, @NonNull Button orderDetailsButton,
      @NonNull TextView orderStatusTextView, @NonNull TextView riderNameTextView,
      @NonNull TextView riderTitleTextView, @NonNull ScrollView scrollView,
      @NonNull GetirToolBar toolbar, @NonNull ConstraintLayout trackingJourneyLayout,
      @NonNull TextView trackorderAddNoteTextView,
      @NonNull ConstraintLayout trackorderBottomPanel, @NonNull GAMapView trackorderMapView,
      @NonNull EditText trackorderOrderCancelCommentEditText,
      @NonNull TextView trackorderOrderCancelReasonTextView,
      @NonNull ConstraintLayout trackorderOrderCanceledLinearLayout,
      @NonNull Button trackorderOrderCanceledVerifyButton,
      @NonNull ConstraintLayout trackorderOrderNoteButtonHolderConstraintLayout,
      @NonNull Button trackorderOrderNoteCancelButton,
      @NonNull ConstraintLayout trackorderOrderNoteConstraintLayout,
      @NonNull View trackorderOrderNoteDividerView,
      @NonNull CheckBox trackorderOrderNoteDoNotKnockCheckBox,
      @NonNull LinearLayout trackorderOrderNoteDoNotKnockLinearLayout,
      @NonNull AppCompatCheckBox trackorderOrderNoteDropOffCheckBox,
      @NonNull LinearLayout trackorderOrderNoteDropOffLinearLayout,
      @NonNull TextView trackorderOrderNoteDropOffTextView,
      @NonNull EditText trackorderOrderNoteEditText,
      @NonNull ConstraintLayout trackorderOrderNoteHolderConstraintLayout,
      @NonNull Button trackorderOrderNoteSaveButton, @NonNull ConstraintLayout trackorderRoot,
      @NonNull LinearLayout trackorderTimelineBelowLinearLayout) {
    this.rootView = rootView;
    this.activeOrderLayout = activeOrderLayout;
    this.addressTextView = addressTextView;
    this.bottomButtonLayout = bottomButtonLayout;
    this.checkoutTrackorderOrderNoteCheckboxDividerView = checkoutTrackorderOrderNoteCheckboxDividerView;
    this.courierCardView = courierCardView;
    this.courierImageView = courierImageView;
    this.courierProgressBarHorizontalScrollView = courierProgressBarHorizontalScrollView;
    this.courierProgressbar = courierProgressbar;
    this.divider = divider;
    this.etaTextView = etaTextView;
    this.infoBoxInclude = infoBoxInclude;
    this.liveSupportButton = liveSupportButton;
    this.orderDetailsButton = orderDetailsButton;
    this.orderStatusTextView = orderStatusTextView;
    this.riderNameTextView = riderNameTextView;
    this.riderTitleTextView = riderTitleTextView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.trackingJourneyLayout = trackingJourneyLayout;
    this.trackorderAddNoteTextView = trackorderAddNoteTextView;
    this.trackorderBottomPanel = trackorderBottomPanel;
    this.trackorderMapView = trackorderMapView;
    this.trackorderOrderCancelCommentEditText = trackorderOrderCancelCommentEditText;
    this.trackorderOrderCancelReasonTextView = trackorderOrderCancelReasonTextView;
    this.trackorderOrderCanceledLinearLayout = trackorderOrderCanceledLinearLayout;
    this.trackorderOrderCanceledVerifyButton = trackorderOrderCanceledVerifyButton;
    this.trackorderOrderNoteButtonHolderConstraintLayout = trackorderOrderNoteButtonHolderConstraintLayout;
    this.trackorderOrderNoteCancelButton = trackorderOrderNoteCancelButton;
    this.trackorderOrderNoteConstraintLayout = trackorderOrderNoteConstraintLayout;
    this.trackorderOrderNoteDividerView = trackorderOrderNoteDividerView;
    this.trackorderOrderNoteDoNotKnockCheckBox = trackorderOrderNoteDoNotKnockCheckBox;
    this.trackorderOrderNoteDoNotKnockLinearLayout = trackorderOrderNoteDoNotKnockLinearLayout;
    this.trackorderOrderNoteDropOffCheckBox = trackorderOrderNoteDropOffCheckBox;
    this.trackorderOrderNoteDropOffLinearLayout = trackorderOrderNoteDropOffLinearLayout;
    this.trackorderOrderNoteDropOffTextView = trackorderOrderNoteDropOffTextView;
    this.trackorderOrderNoteEditText = trackorderOrderNoteEditText;
    this.trackorderOrderNoteHolderConstraintLayout = trackorderOrderNoteHolderConstraintLayout;
    this.trackorderOrderNoteSaveButton = trackorderOrderNoteSaveButton;
    this.trackorderRoot = trackorderRoot;
    this.trackorderTimelineBelowLinearLayout = trackorderTimelineBelowLinearLayout;
  }

  /**
   * Returns the object held in rootView, also reachable as trackorderRoot, as required by
   * ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so no container supplies layout params for the
   * root.
   */
  @NonNull
  public static ActivityMarketTrackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout with parent available for layout params and attaches afterwards only when
   * asked; attachToParent true needs a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityMarketTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root, which bind needs, rather
    // than the parent it would return when attaching.
    View root = inflater.inflate(R.layout.activity_market_track_order, parent, false);
    if (attachToParent) {
      // The root is appended as parent's last child, keeping the layout params the inflater built
      // from parent.
      parent.addView(root);
    }
    // bind runs after any attaching, so if it throws, the root has already been added to parent.
    return bind(root);
  }

  /**
   * Performs thirty-nine descendant lookups in a fixed order, builds the nested info-box binding,
   * takes trackorderRoot from the root itself, and constructs the binding only when every lookup
   * succeeded.
   */
  @NonNull
  public static ActivityMarketTrackOrderBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Control leaves this block only by break, since its last statement returns; after a break, id
    // holds the id that was not found.
    missingId: {
      id = R.id.active_order_layout;
      // findChildViewById examines only descendants of rootView, and the assignment checks the
      // found view's class, so an id on a view of another type ends in ClassCastException, not in
      // the missing-view message.
      ConstraintLayout activeOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeOrderLayout == null) {
        break missingId;
      }

      id = R.id.address_TextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      // Declared as the AndroidX LinearLayoutCompat, which does not extend the platform
      // LinearLayout, so a platform LinearLayout under bottom_button_layout would not be
      // assignable and would fail this typed lookup.
      id = R.id.bottom_button_layout;
      LinearLayoutCompat bottomButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonLayout == null) {
        break missingId;
      }

      // Ids come from the shared R.id class, so one constant can name views in other layouts; only
      // rootView's descendants are searched, so each lookup resolves within this tree.
      id = R.id.checkout_trackorder_orderNoteCheckboxDividerView;
      View checkoutTrackorderOrderNoteCheckboxDividerView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTrackorderOrderNoteCheckboxDividerView == null) {
        break missingId;
      }

      id = R.id.courier_cardView;
      ConstraintLayout courierCardView = ViewBindings.findChildViewById(rootView, id);
      if (courierCardView == null) {
        break missingId;
      }

      id = R.id.courier_imageView;
      ImageView courierImageView = ViewBindings.findChildViewById(rootView, id);
      if (courierImageView == null) {
        break missingId;
      }

      id = R.id.courier_progressBar_horizontal_ScrollView;
      HorizontalScrollView courierProgressBarHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (courierProgressBarHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.courier_progressbar;
      CourierProgressBarWithStepsView courierProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (courierProgressbar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.eta_textView;
      TextView etaTextView = ViewBindings.findChildViewById(rootView, id);
      if (etaTextView == null) {
        break missingId;
      }

      id = R.id.info_box_include;
      // The include is looked up as a plain View, since its concrete type only matters to the
      // nested binding created next.
      View infoBoxInclude = ViewBindings.findChildViewById(rootView, id);
      if (infoBoxInclude == null) {
        break missingId;
      }
      // Binding the included tree here, before the remaining lookups, means a later missing id
      // discards this nested binding; any exception from LayoutInfoBoxBinding.bind propagates from
      // this call rather than through the missing-id path below.
      LayoutInfoBoxBinding binding_infoBoxInclude = LayoutInfoBoxBinding.bind(infoBoxInclude);

      id = R.id.live_support_Button;
      Button liveSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (liveSupportButton == null) {
        break missingId;
      }

      id = R.id.order_details_button;
      Button orderDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsButton == null) {
        break missingId;
      }

      id = R.id.order_status_TextView;
      TextView orderStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTextView == null) {
        break missingId;
      }

      id = R.id.rider_name_TextView;
      TextView riderNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (riderNameTextView == null) {
        break missingId;
      }

      id = R.id.rider_title_TextView;
      TextView riderTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (riderTitleTextView == null) {
        break missingId;
      }

      // Typed as the platform ScrollView; the AndroidX NestedScrollView is not a ScrollView
      // subclass and would fail this lookup.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Order decides which id is reported: if toolbar and trackorder_mapView are both absent, the
      // toolbar's id reaches the message and the map view is never searched for.
      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tracking_journey_layout;
      ConstraintLayout trackingJourneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackingJourneyLayout == null) {
        break missingId;
      }

      id = R.id.trackorder_addNoteTextView;
      TextView trackorderAddNoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackorderAddNoteTextView == null) {
        break missingId;
      }

      id = R.id.trackorder_bottomPanel;
      ConstraintLayout trackorderBottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (trackorderBottomPanel == null) {
        break missingId;
      }

      // The map view's class is fixed by this variable, so the layout must put that view type, or
      // a subclass, under trackorder_mapView.
      id = R.id.trackorder_mapView;
      GAMapView trackorderMapView = ViewBindings.findChildViewById(rootView, id);
      if (trackorderMapView == null) {
        break missingId;
      }

      id = R.id.trackorder_orderCancelCommentEditText;
      EditText trackorderOrderCancelCommentEditText = ViewBindings.findChildViewById(rootView, id);
      if (trackorderOrderCancelCommentEditText == null) {
        break missingId;
      }

      id = R.id.trackorder_orderCancelReasonTextView;
      TextView trackorderOrderCancelReasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackorderOrderCancelReasonTextView == null) {
        break missingId;
      }

      id = R.id.trackorder_orderCanceledLinearLayout;
      ConstraintLayout trackorderOrderCanceledLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackorderOrderCanceledLinearLayout == null) {
        break missingId;
      }

      id = R.id.trackorder_orderCanceledVerifyButton;
      Button trackorderOrderCanceledVerifyButton = ViewBindings.findChildViewById(rootView, id);
      if (trackorderOrderCanceledVerifyButton == null) {
        break missingId;
      }

      id = R.id.trackorder_orderNoteButtonHolderConstraintLayout;
      ConstraintLayout trackorderOrderNoteButtonHolderConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackorderOrderNoteButtonHolderConstraintLayout == null) {
        break missingId;
      }

      id = R.id.trackorder_orderNoteCancelButton;
      Button trackorderOrderNoteCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (trackorderOrderNoteCancelButton == null) {
        break missingId;
      }

      id = R.id.trackorder_orderNoteConstraintLayout;
      ConstraintLayout trackorderOrderNoteConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackorderOrderNoteConstraintLayout == null) {
        break missingId;
      }

      id = R.id.trackorder_orderNoteDividerView;
      View trackorderOrderNoteDividerView = ViewBindings.findChildViewById(rootView, id);
      if (trackorderOrderNoteDividerView == null) {
        break missingId;
      }

      id = R.id.trackorder_orderNoteDoNotKnockCheckBox;
      CheckBox trackorderOrderNoteDoNotKnockCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (trackorderOrderNoteDoNotKnockCheckBox == null) {
        break missingId;
      }

      id = R.id.trackorder_orderNoteDoNotKnockLinearLayout;
      LinearLayout trackorderOrderNoteDoNotKnockLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackorderOrderNoteDoNotKnockLinearLayout == null) {
        break missingId;
      }

      // AppCompatCheckBox is a CheckBox subclass, so this lookup accepts only the AppCompat class
      // or its subclasses, while the do-not-knock lookup accepts any CheckBox.
      id = R.id.trackorder_orderNoteDropOffCheckBox;
      AppCompatCheckBox trackorderOrderNoteDropOffCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (trackorderOrderNoteDropOffCheckBox == null) {
        break missingId;
      }

      id = R.id.trackorder_orderNoteDropOffLinearLayout;
      LinearLayout trackorderOrderNoteDropOffLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackorderOrderNoteDropOffLinearLayout == null) {
        break missingId;
      }

      id = R.id.trackorder_orderNoteDropOffTextView;
      TextView trackorderOrderNoteDropOffTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackorderOrderNoteDropOffTextView == null) {
        break missingId;
      }

      id = R.id.trackorder_orderNoteEditText;
      EditText trackorderOrderNoteEditText = ViewBindings.findChildViewById(rootView, id);
      if (trackorderOrderNoteEditText == null) {
        break missingId;
      }

      id = R.id.trackorder_orderNoteHolderConstraintLayout;
      ConstraintLayout trackorderOrderNoteHolderConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackorderOrderNoteHolderConstraintLayout == null) {
        break missingId;
      }

      id = R.id.trackorder_orderNoteSaveButton;
      Button trackorderOrderNoteSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (trackorderOrderNoteSaveButton == null) {
        break missingId;
      }

      // No id lookup: the root itself is used, because findChildViewById searches only below the
      // view it is given. This cast runs before the last lookup, so a root of the wrong type fails
      // here even if trackorder_timelineBelowLinearLayout is also missing.
      ConstraintLayout trackorderRoot = (ConstraintLayout) rootView;

      id = R.id.trackorder_timelineBelowLinearLayout;
      LinearLayout trackorderTimelineBelowLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackorderTimelineBelowLinearLayout == null) {
        break missingId;
      }

      // Reached only when all thirty-nine lookups succeeded; rootView and trackorderRoot receive
      // the same object, cast a second time here.
      return new ActivityMarketTrackOrderBinding((ConstraintLayout) rootView, activeOrderLayout,
          addressTextView, bottomButtonLayout, checkoutTrackorderOrderNoteCheckboxDividerView,
          courierCardView, courierImageView, courierProgressBarHorizontalScrollView,
          courierProgressbar, divider, etaTextView, binding_infoBoxInclude, liveSupportButton,
          orderDetailsButton, orderStatusTextView, riderNameTextView, riderTitleTextView, scrollView,
          toolbar, trackingJourneyLayout, trackorderAddNoteTextView, trackorderBottomPanel,
          trackorderMapView, trackorderOrderCancelCommentEditText, trackorderOrderCancelReasonTextView,
          trackorderOrderCanceledLinearLayout, trackorderOrderCanceledVerifyButton,
          trackorderOrderNoteButtonHolderConstraintLayout, trackorderOrderNoteCancelButton,
          trackorderOrderNoteConstraintLayout, trackorderOrderNoteDividerView,
          trackorderOrderNoteDoNotKnockCheckBox, trackorderOrderNoteDoNotKnockLinearLayout,
          trackorderOrderNoteDropOffCheckBox, trackorderOrderNoteDropOffLinearLayout,
          trackorderOrderNoteDropOffTextView, trackorderOrderNoteEditText,
          trackorderOrderNoteHolderConstraintLayout, trackorderOrderNoteSaveButton, trackorderRoot,
          trackorderTimelineBelowLinearLayout);
    }
    // getResourceName converts the failing numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so callers get either every reference or
    // none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
