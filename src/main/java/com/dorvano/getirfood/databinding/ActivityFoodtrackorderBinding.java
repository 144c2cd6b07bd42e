/*
 * Connects the activity_foodtrackorder layout to typed fields so callers can reach its views
 * without searching by id themselves. inflate builds the view tree from the layout and hands its
 * root to bind. bind looks up each required child by id, wraps the include_destinationAndETA child
 * in its own LayoutDestinationandetaBinding, and passes every reference to the constructor. The
 * result is either a fully filled binding or a thrown exception, never a partly filled object.
 * Every field points into the one inflated tree, and getRoot returns the same ConstraintLayout
 * that bind was given.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvano.common.ui.customview.GATimelineView;
import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.databinding.LayoutDestinationandetaBinding;
import com.dorvano.getirfood.R;
import com.dorvano.maps.GAMapView;
import com.zaltario.view.toolbar.GetirToolBar;

/**
 * All 42 fields are final and set once by the constructor, so a binding never changes after
 * creation. To get references for a new tree, call bind or inflate again and use the new object.
 */
public final class ActivityFoodtrackorderBinding implements ViewBinding {
  /**
   * The object bind received, cast to ConstraintLayout; getRoot returns it and trackorderRoot
   * holds the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from id checkout_trackorder_orderNoteCheckboxDividerView, the only id looked up here
   * whose prefix is checkout_ rather than trackorder_; the field name follows the id, so renaming
   * the id in the layout changes both.
   */
  @NonNull
  public final View checkoutTrackorderOrderNoteCheckboxDividerView;

  /**
   * Not a View but a second binding, built by LayoutDestinationandetaBinding.bind on the view
   * found under include_destinationAndETA. The views of the included layout are reached through
   * this object.
   */
  @NonNull
  public final LayoutDestinationandetaBinding includeDestinationAndETA;

  /**
   * Typed GetirToolBar, so the view under R.id.toolbar must be of that class; the typed local in
   * bind fails with ClassCastException if it is not, before any missing-id check applies.
   */
  @NonNull
  public final GetirToolBar toolbar;

  @NonNull
  public final AppCompatImageView trackorderAddNoteImageView;

  /**
   * The four batchOrder fields in a row come from ids that share the trackorder_batchOrder prefix;
   * their types differ (CardView, TextView, LottieAnimationView, ImageView), so each field only
   * offers the methods of its declared class.
   */
  @NonNull
  public final CardView trackorderBatchOrderInfoMessage;

  @NonNull
  public final TextView trackorderBatchOrderInfoMessageDesc;

  @NonNull
  public final TextView trackorderBatchOrderInfoMessageTitle;

  @NonNull
  public final LottieAnimationView trackorderBatchOrderOnWayLottie;

  @NonNull
  public final CardView trackorderBatchOrderTopInfoCard;

  @NonNull
  public final TextView trackorderBatchOrderTopInfoMessage;

  @NonNull
  public final ImageView trackorderBatchOrderTopInfoMessageIcon;

  @NonNull
  public final ConstraintLayout trackorderBottomPanel;

  @NonNull
  public final AppCompatImageView trackorderCallCourierImageView;

  @NonNull
  public final ConstraintLayout trackorderCourierConstraintLayout;

  @NonNull
  public final GARoundedImageView trackorderCourierImageView;

  @NonNull
  public final TextView trackorderCourierTextView;

  /**
   * Like the map and timeline fields, this view is only referenced here; nothing in this class
   * starts, stops or configures it.
   */
  @NonNull
  public final LottieAnimationView trackorderDeliveredAnimation;

  @NonNull
  public final FrameLayout trackorderDeliveredAnimationFrame;

  @NonNull
  public final TextView trackorderDeliveredAnimationTextView;

  @NonNull
  public final View trackorderDestinationAndETABelowShadowView;

  @NonNull
  public final GATimelineView trackorderGaTimelineView;

  /**
   * Held as a plain reference like the rest; this class calls no method on it, so anything the map
   * view needs beyond being found by id happens outside this binding.
   */
  @NonNull
  public final GAMapView trackorderMapView;

  /**
   * The cancel fields (comment box, divider, reason text, layout and verify button) are all
   * required, so the layout must contain them even when the screen does not show them; bind throws
   * otherwise.
   */
  @NonNull
  public final EditText trackorderOrderCancelCommentEditText;

  @NonNull
  public final View trackorderOrderCancelDividerView;

  @NonNull
  public final TextView trackorderOrderCancelReasonTextView;

  @NonNull
  public final LinearLayout trackorderOrderCanceledLinearLayout;

  @NonNull
  public final Button trackorderOrderCanceledVerifyButton;

  /**
   * The orderNote fields form the largest group of ids here; each is required in the same way as
   * every other field.
   */
  @NonNull
  public final ConstraintLayout trackorderOrderNoteButtonHolderConstraintLayout;

  @NonNull
  public final Button trackorderOrderNoteCancelButton;

  @NonNull
  public final ConstraintLayout trackorderOrderNoteConstraintLayout;

  @NonNull
  public final View trackorderOrderNoteDividerView;

  /**
   * Declared as a plain CheckBox, while the drop-off box below is an AppCompatCheckBox; code that
   * needs AppCompat-only methods can call them only on the drop-off one without a cast.
   */
  @NonNull
  public final CheckBox trackorderOrderNoteDoNotKnockCheckBox;

  @NonNull
  public final LinearLayout trackorderOrderNoteDoNotKnockLinearLayout;

  /**
   * Typed AppCompatCheckBox, so the view under trackorder_orderNoteDropOffCheckBox must be that
   * class or a subclass of it for bind to succeed.
   */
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
   * Always the same object as rootView when built by bind, because bind passes root for both
   * parameters; it is not found by an id lookup.
   */
  @NonNull
  public final ConstraintLayout trackorderRoot;

  @NonNull
  public final LinearLayout trackorderTimelineBelowLinearLayout;

  public ActivityFoodtrackorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View checkoutTrackorderOrderNoteCheckboxDividerView,
      @NonNull LayoutDestinationandetaBinding includeDestinationAndETA, @NonNull GetirToolBar toolbar,
      @NonNull AppCompatImageView trackorderAddNoteImageView,
      @NonNull CardView trackorderBatchOrderInfoMessage,
      @NonNull TextView trackorderBatchOrderInfoMessageDesc,
      @NonNull TextView trackorderBatchOrderInfoMessageTitle,
      @NonNull LottieAnimationView trackorderBatchOrderOnWayLottie,
      @NonNull CardView trackorderBatchOrderTopInfoCard,
      @NonNull TextView trackorderBatchOrderTopInfoMessage,
      @NonNull ImageView trackorderBatchOrderTopInfoMessageIcon,
      @NonNull ConstraintLayout trackorderBottomPanel,
      @NonNull AppCompatImageView trackorderCallCourierImageView,
      @NonNull ConstraintLayout trackorderCourierConstraintLayout,
      @NonNull GARoundedImageView trackorderCourierImageView,
      @NonNull TextView trackorderCourierTextView,
      @NonNull LottieAnimationView trackorderDeliveredAnimation,
      @NonNull FrameLayout trackorderDeliveredAnimationFrame,
      @NonNull TextView trackorderDeliveredAnimationTextView,
      @NonNull View trackorderDestinationAndETABelowShadowView,
      @NonNull GATimelineView trackorderGaTimelineView, @NonNull GAMapView trackorderMapView,
      @NonNull EditText trackorderOrderCancelCommentEditText,
      @NonNull View trackorderOrderCancelDividerView,
      @NonNull TextView trackorderOrderCancelReasonTextView,
      @NonNull LinearLayout trackorderOrderCanceledLinearLayout,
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
      @NonNull Button trackorderOrderNoteSaveButton,
      @NonNull ConstraintLayout trackorderRoot,
      @NonNull LinearLayout trackorderTimelineBelowLinearLayout) {
    this.rootView = rootView;
    this.checkoutTrackorderOrderNoteCheckboxDividerView = checkoutTrackorderOrderNoteCheckboxDividerView;
    this.includeDestinationAndETA = includeDestinationAndETA;
    this.toolbar = toolbar;
    this.trackorderAddNoteImageView = trackorderAddNoteImageView;
    this.trackorderBatchOrderInfoMessage = trackorderBatchOrderInfoMessage;
    this.trackorderBatchOrderInfoMessageDesc = trackorderBatchOrderInfoMessageDesc;
    this.trackorderBatchOrderInfoMessageTitle = trackorderBatchOrderInfoMessageTitle;
    this.trackorderBatchOrderOnWayLottie = trackorderBatchOrderOnWayLottie;
    this.trackorderBatchOrderTopInfoCard = trackorderBatchOrderTopInfoCard;
    this.trackorderBatchOrderTopInfoMessage = trackorderBatchOrderTopInfoMessage;
    this.trackorderBatchOrderTopInfoMessageIcon = trackorderBatchOrderTopInfoMessageIcon;
    this.trackorderBottomPanel = trackorderBottomPanel;
    this.trackorderCallCourierImageView = trackorderCallCourierImageView;
    this.trackorderCourierConstraintLayout = trackorderCourierConstraintLayout;
    this.trackorderCourierImageView = trackorderCourierImageView;
    this.trackorderCourierTextView = trackorderCourierTextView;
    this.trackorderDeliveredAnimation = trackorderDeliveredAnimation;
    this.trackorderDeliveredAnimationFrame = trackorderDeliveredAnimationFrame;
    this.trackorderDeliveredAnimationTextView = trackorderDeliveredAnimationTextView;
    this.trackorderDestinationAndETABelowShadowView = trackorderDestinationAndETABelowShadowView;
    this.trackorderGaTimelineView = trackorderGaTimelineView;
    this.trackorderMapView = trackorderMapView;
    this.trackorderOrderCancelCommentEditText = trackorderOrderCancelCommentEditText;
    this.trackorderOrderCancelDividerView = trackorderOrderCancelDividerView;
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
   * Returns the root with the narrower ConstraintLayout type instead of the View that ViewBinding
   * declares, so callers need no cast to use layout-specific methods on it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The layout parameters of the XML root are
   * therefore not resolved against any container, and the caller must place getRoot() into a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityFoodtrackorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false with a null parent keeps this path away from the addView call in the
    // three-argument overload.
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it is used during inflation only to build layout parameters for the
   * root. Attaching is done separately below, so the inflated layout's own root is what reaches
   * bind.
   */
  @NonNull
  public static ActivityFoodtrackorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here matters: with true, LayoutInflater would return the parent instead of the
    // layout's root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_foodtrackorder, parent, false);
    // Requires a non-null parent whenever attachToParent is true; with a null parent, addView
    // throws NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching first does not change the lookups, because bind only searches the descendants of
    // root, which are the same whether or not it has a parent.
    return bind(root);
  }

  /**
   * Accepts any view, but succeeds only if the view is a ConstraintLayout and every id below is
   * found among its descendants with a compatible class. It can fail in three ways: a missing id,
   * a view of the wrong class, or a failure inside the nested binding.
   */
  @NonNull
  public static ActivityFoodtrackorderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block gives one exit for every failed lookup. Each break leaves the block with
    // id still set to the id that failed, and only the return at the end skips the error code
    // after the block.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // and returns null when none has the id. rootView itself is not matched, which is why the
      // root is obtained by a cast further down and not by an id.
      id = R.id.checkout_trackorder_orderNoteCheckboxDividerView;
      View checkoutTrackorderOrderNoteCheckboxDividerView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTrackorderOrderNoteCheckboxDividerView == null) {
        break missingId;
      }

      id = R.id.include_destinationAndETA;
      View includeDestinationAndETA = ViewBindings.findChildViewById(rootView, id);
      if (includeDestinationAndETA == null) {
        break missingId;
      }
      // Bound right after its view is found. An exception from this call leaves the method
      // directly, not through the missing-id path, so its message comes from the nested binding
      // and not from this method.
      LayoutDestinationandetaBinding binding_includeDestinationAndETA = LayoutDestinationandetaBinding.bind(includeDestinationAndETA);

      id = R.id.toolbar;
      // findChildViewById is generic, so assigning its result to GetirToolBar inserts a cast. A
      // view of another class under this id throws ClassCastException here, while a missing view
      // yields null and breaks out.
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trackorder_addNoteImageView;
      AppCompatImageView trackorderAddNoteImageView = ViewBindings.findChildViewById(rootView, id);
      if (trackorderAddNoteImageView == null) {
        break missingId;
      }

      id = R.id.trackorder_batchOrderInfoMessage;
      CardView trackorderBatchOrderInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (trackorderBatchOrderInfoMessage == null) {
        break missingId;
      }

      id = R.id.trackorder_batchOrderInfoMessageDesc;
      TextView trackorderBatchOrderInfoMessageDesc = ViewBindings.findChildViewById(rootView, id);
      if (trackorderBatchOrderInfoMessageDesc == null) {
        break missingId;
      }

      id = R.id.trackorder_batchOrderInfoMessageTitle;
      TextView trackorderBatchOrderInfoMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (trackorderBatchOrderInfoMessageTitle == null) {
        break missingId;
      }

      id = R.id.trackorder_batchOrderOnWayLottie;
      LottieAnimationView trackorderBatchOrderOnWayLottie = ViewBindings.findChildViewById(rootView, id);
      if (trackorderBatchOrderOnWayLottie == null) {
        break missingId;
      }

      id = R.id.trackorder_batchOrderTopInfoCard;
      CardView trackorderBatchOrderTopInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (trackorderBatchOrderTopInfoCard == null) {
        break missingId;
      }

      id = R.id.trackorder_batchOrderTopInfoMessage;
      TextView trackorderBatchOrderTopInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (trackorderBatchOrderTopInfoMessage == null) {
        break missingId;
      }

      id = R.id.trackorder_batchOrderTopInfoMessageIcon;
      ImageView trackorderBatchOrderTopInfoMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (trackorderBatchOrderTopInfoMessageIcon == null) {
        break missingId;
      }

      id = R.id.trackorder_bottomPanel;
      ConstraintLayout trackorderBottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (trackorderBottomPanel == null) {
        break missingId;
      }

      id = R.id.trackorder_callCourierImageView;
      AppCompatImageView trackorderCallCourierImageView = ViewBindings.findChildViewById(rootView, id);
      if (trackorderCallCourierImageView == null) {
        break missingId;
      }

      id = R.id.trackorder_courierConstraintLayout;
      ConstraintLayout trackorderCourierConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackorderCourierConstraintLayout == null) {
        break missingId;
      }

      id = R.id.trackorder_courierImageView;
      GARoundedImageView trackorderCourierImageView = ViewBindings.findChildViewById(rootView, id);
      if (trackorderCourierImageView == null) {
        break missingId;
      }

      id = R.id.trackorder_courierTextView;
      TextView trackorderCourierTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackorderCourierTextView == null) {
        break missingId;
      }

      id = R.id.trackorder_deliveredAnimation;
      LottieAnimationView trackorderDeliveredAnimation = ViewBindings.findChildViewById(rootView, id);
      if (trackorderDeliveredAnimation == null) {
        break missingId;
      }

      id = R.id.trackorder_deliveredAnimationFrame;
      FrameLayout trackorderDeliveredAnimationFrame = ViewBindings.findChildViewById(rootView, id);
      if (trackorderDeliveredAnimationFrame == null) {
        break missingId;
      }

      id = R.id.trackorder_deliveredAnimationTextView;
      TextView trackorderDeliveredAnimationTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackorderDeliveredAnimationTextView == null) {
        break missingId;
      }

      id = R.id.trackorder_destinationAndETABelowShadowView;
      View trackorderDestinationAndETABelowShadowView = ViewBindings.findChildViewById(rootView, id);
      if (trackorderDestinationAndETABelowShadowView == null) {
        break missingId;
      }

      id = R.id.trackorder_gaTimelineView;
      GATimelineView trackorderGaTimelineView = ViewBindings.findChildViewById(rootView, id);
      if (trackorderGaTimelineView == null) {
        break missingId;
      }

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

      id = R.id.trackorder_orderCancelDividerView;
      View trackorderOrderCancelDividerView = ViewBindings.findChildViewById(rootView, id);
      if (trackorderOrderCancelDividerView == null) {
        break missingId;
      }

      id = R.id.trackorder_orderCancelReasonTextView;
      TextView trackorderOrderCancelReasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (trackorderOrderCancelReasonTextView == null) {
        break missingId;
      }

      id = R.id.trackorder_orderCanceledLinearLayout;
      LinearLayout trackorderOrderCanceledLinearLayout = ViewBindings.findChildViewById(rootView, id);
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

      // A cast and not a lookup, since the root is the object passed in. A root of any other class
      // throws ClassCastException at this point, after the earlier lookups have succeeded and
      // before the last one runs.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The last required lookup; its failure is reported the same way as every earlier one, with
      // id set to trackorder_timelineBelowLinearLayout.
      id = R.id.trackorder_timelineBelowLinearLayout;
      LinearLayout trackorderTimelineBelowLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackorderTimelineBelowLinearLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly. root appears twice, as
      // rootView and as trackorderRoot, and the nested binding is passed in place of the raw
      // include view.
      return new ActivityFoodtrackorderBinding(root,
          checkoutTrackorderOrderNoteCheckboxDividerView, binding_includeDestinationAndETA, toolbar,
          trackorderAddNoteImageView, trackorderBatchOrderInfoMessage,
          trackorderBatchOrderInfoMessageDesc, trackorderBatchOrderInfoMessageTitle,
          trackorderBatchOrderOnWayLottie, trackorderBatchOrderTopInfoCard,
          trackorderBatchOrderTopInfoMessage, trackorderBatchOrderTopInfoMessageIcon,
          trackorderBottomPanel, trackorderCallCourierImageView, trackorderCourierConstraintLayout,
          trackorderCourierImageView, trackorderCourierTextView, trackorderDeliveredAnimation,
          trackorderDeliveredAnimationFrame, trackorderDeliveredAnimationTextView,
          trackorderDestinationAndETABelowShadowView, trackorderGaTimelineView, trackorderMapView,
          trackorderOrderCancelCommentEditText, trackorderOrderCancelDividerView,
          trackorderOrderCancelReasonTextView, trackorderOrderCanceledLinearLayout,
          trackorderOrderCanceledVerifyButton, trackorderOrderNoteButtonHolderConstraintLayout,
          trackorderOrderNoteCancelButton, trackorderOrderNoteConstraintLayout,
          trackorderOrderNoteDividerView, trackorderOrderNoteDoNotKnockCheckBox,
          trackorderOrderNoteDoNotKnockLinearLayout, trackorderOrderNoteDropOffCheckBox,
          trackorderOrderNoteDropOffLinearLayout, trackorderOrderNoteDropOffTextView,
          trackorderOrderNoteEditText, trackorderOrderNoteHolderConstraintLayout,
          trackorderOrderNoteSaveButton, root, trackorderTimelineBelowLinearLayout);
    }
    // Reached only through a break, so id names the first child that was missing. getResourceName
    // turns that id into its full package:type/entry name; for example, if the toolbar lookup
    // returned null, id is R.id.toolbar and the name ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means inflate and bind never hand out a binding
    // with absent views. A wrong layout therefore fails at bind time rather than when a field is
    // first used, and the message names the failing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
