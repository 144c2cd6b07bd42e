/*
 * Binds the activity_artisantrackorder layout to typed fields, so callers reach its views without
 * searching for them. A caller either inflates the layout through inflate, which passes the new
 * root on to bind, or hands a root that is already inflated straight to bind. bind looks up each
 * required view under the root in a fixed order and wraps the included destination block in its
 * own nested binding. It then builds one instance holding every reference, or stops at the first
 * view it cannot find and throws a NullPointerException naming that view's id. The instance keeps
 * no other state, and getRoot returns the root view it was bound from.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.common.ui.customview.GATimelineView;
import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.maps.GAMapView;
import com.zaltario.view.toolbar.GetirToolBar;

/**
 * Every public field is final and set once by the constructor, so an instance is a fixed snapshot
 * of one inflated tree. After re-inflating the layout, call bind again on the new root to get
 * fresh references. Holding an instance keeps every referenced view reachable.
 */
public final class ActivityArtisantrackorderBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to ConstraintLayout. getRoot returns it, and
   * trackorderRootConstraintLayout refers to this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View checkoutTrackorderOrderNoteCheckboxDividerView;

  /**
   * Not a view but a nested binding over the included destination block. bind builds it with
   * LayoutDestinationandetaBinding.bind, so the included views are reached through that binding's
   * own fields.
   */
  @NonNull
  public final LayoutDestinationandetaBinding includeDestinationAndETA;

  @NonNull
  public final ConstraintLayout layoutDeliveryCode;

  @NonNull
  public final TextView textViewDeliveryCodeTitle;

  @NonNull
  public final TextView textViewDeliveryCodeValue;

  @NonNull
  public final GetirToolBar toolbar;

  @NonNull
  public final AppCompatImageView trackorderAddNoteImageView;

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

  @NonNull
  public final View trackorderDestinationAndETABelowShadowView;

  @NonNull
  public final GATimelineView trackorderGaTimelineView;

  @NonNull
  public final GAMapView trackorderMapView;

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

  @NonNull
  public final ConstraintLayout trackorderOrderNoteButtonHolderConstraintLayout;

  @NonNull
  public final Button trackorderOrderNoteCancelButton;

  @NonNull
  public final ConstraintLayout trackorderOrderNoteConstraintLayout;

  @NonNull
  public final View trackorderOrderNoteDividerView;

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
   * Same object as rootView. bind assigns the cast root here instead of searching for it, because
   * the child search starts below the root and would never match the root itself.
   */
  @NonNull
  public final ConstraintLayout trackorderRootConstraintLayout;

  @NonNull
  public final LinearLayout trackorderTimelineBelowLinearLayout;

  /**
   * Stores each reference exactly as given and checks nothing. bind is the path that ensures no
   * argument is null, so a direct caller has to supply a complete and matching set of views
   * itself.
   */
  public ActivityArtisantrackorderBinding(@NonNull ConstraintLayout rootView,
      @NonNull View checkoutTrackorderOrderNoteCheckboxDividerView,
      @NonNull LayoutDestinationandetaBinding includeDestinationAndETA,
      @NonNull ConstraintLayout layoutDeliveryCode, @NonNull TextView textViewDeliveryCodeTitle,
      @NonNull TextView textViewDeliveryCodeValue, @NonNull GetirToolBar toolbar,
      @NonNull AppCompatImageView trackorderAddNoteImageView,
      @NonNull ConstraintLayout trackorderBottomPanel,
      @NonNull AppCompatImageView trackorderCallCourierImageView,
      @NonNull ConstraintLayout trackorderCourierConstraintLayout,
      @NonNull GARoundedImageView trackorderCourierImageView,
      @NonNull TextView trackorderCourierTextView,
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
      @NonNull ConstraintLayout trackorderRootConstraintLayout,
      @NonNull LinearLayout trackorderTimelineBelowLinearLayout) {
    this.rootView = rootView;
    this.checkoutTrackorderOrderNoteCheckboxDividerView = checkoutTrackorderOrderNoteCheckboxDividerView;
    this.includeDestinationAndETA = includeDestinationAndETA;
    this.layoutDeliveryCode = layoutDeliveryCode;
    this.textViewDeliveryCodeTitle = textViewDeliveryCodeTitle;
    this.textViewDeliveryCodeValue = textViewDeliveryCodeValue;
    this.toolbar = toolbar;
    this.trackorderAddNoteImageView = trackorderAddNoteImageView;
    this.trackorderBottomPanel = trackorderBottomPanel;
    this.trackorderCallCourierImageView = trackorderCallCourierImageView;
    this.trackorderCourierConstraintLayout = trackorderCourierConstraintLayout;
    this.trackorderCourierImageView = trackorderCourierImageView;
    this.trackorderCourierTextView = trackorderCourierTextView;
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
    this.trackorderRootConstraintLayout = trackorderRootConstraintLayout;
    this.trackorderTimelineBelowLinearLayout = trackorderTimelineBelowLinearLayout;
  }

  /**
   * Returns the outermost view of the bound tree. The ConstraintLayout return type narrows the
   * View declared by the ViewBinding interface.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's XML layout attributes therefore have
   * no parent to produce layout params against, and the caller has to add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityArtisantrackorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtisantrackorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted. The parent is passed only
    // so the root gets layout params built from its XML attributes, and the view is added by hand
    // below. This keeps the inflated view, not the parent, as the root that bind receives; with
    // attachToRoot true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_artisantrackorder, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it. The
    // view is attached before bind runs, so if a lookup then fails the view stays attached to the
    // parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so a layout that lacks any required id fails here with the same
    // missing-view exception.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere. If the root is not a ViewGroup, every lookup returns
   * null and the first one fails with the missing-view exception. If it is a ViewGroup but not a
   * ConstraintLayout, the root cast further down throws ClassCastException.
   */
  @NonNull
  public static ActivityArtisantrackorderBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // The labeled block gives every failed lookup one shared exit: a break jumps to the error path
    // after the block. Only a run in which every lookup succeeds reaches the return inside the
    // block.
    missingId: {
      // Each step writes id before it searches, so after a break id still names the view that
      // failed. For example, if the divider and the include are found but layout_delivery_code is
      // absent, id is left at R.id.layout_delivery_code, no later lookup runs, and the message
      // names that id.
      id = R.id.checkout_trackorder_orderNoteCheckboxDividerView;
      // findChildViewById walks the root's direct children in order and returns the first match in
      // their subtrees, or null when nothing matches. The result is cast to the declared type on
      // assignment, so a view of the wrong class under this id throws ClassCastException rather
      // than the missing-view exception.
      View checkoutTrackorderOrderNoteCheckboxDividerView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutTrackorderOrderNoteCheckboxDividerView == null) {
        break missingId;
      }

      id = R.id.include_destinationAndETA;
      View includeDestinationAndETA = ViewBindings.findChildViewById(rootView, id);
      if (includeDestinationAndETA == null) {
        break missingId;
      }
      // The found view is bound right away, before the remaining lookups run. The constructor
      // receives this nested binding, not the raw included view.
      LayoutDestinationandetaBinding binding_includeDestinationAndETA = LayoutDestinationandetaBinding.bind(includeDestinationAndETA);

      id = R.id.layout_delivery_code;
      ConstraintLayout layoutDeliveryCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryCode == null) {
        break missingId;
      }

      id = R.id.textView_delivery_code_title;
      TextView textViewDeliveryCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryCodeTitle == null) {
        break missingId;
      }

      id = R.id.textView_delivery_code_value;
      TextView textViewDeliveryCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryCodeValue == null) {
        break missingId;
      }

      // If more than one descendant carries R.id.toolbar, the search returns the one under the
      // earliest child of the root.
      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trackorder_addNoteImageView;
      AppCompatImageView trackorderAddNoteImageView = ViewBindings.findChildViewById(rootView, id);
      if (trackorderAddNoteImageView == null) {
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

      // The root is used directly here and is not searched for. This cast is the first place where
      // a root that is a ViewGroup but not a ConstraintLayout fails.
      ConstraintLayout trackorderRootConstraintLayout = (ConstraintLayout) rootView;

      // This lookup runs after the root cast. So if the root has the wrong class,
      // ClassCastException is thrown even when this view is missing as well.
      id = R.id.trackorder_timelineBelowLinearLayout;
      LinearLayout trackorderTimelineBelowLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (trackorderTimelineBelowLinearLayout == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast again and passed twice:
      // once as rootView and once as trackorderRootConstraintLayout.
      return new ActivityArtisantrackorderBinding((ConstraintLayout) rootView,
          checkoutTrackorderOrderNoteCheckboxDividerView, binding_includeDestinationAndETA,
          layoutDeliveryCode, textViewDeliveryCodeTitle, textViewDeliveryCodeValue, toolbar,
          trackorderAddNoteImageView, trackorderBottomPanel, trackorderCallCourierImageView,
          trackorderCourierConstraintLayout, trackorderCourierImageView, trackorderCourierTextView,
          trackorderDestinationAndETABelowShadowView, trackorderGaTimelineView, trackorderMapView,
          trackorderOrderCancelCommentEditText, trackorderOrderCancelDividerView,
          trackorderOrderCancelReasonTextView, trackorderOrderCanceledLinearLayout,
          trackorderOrderCanceledVerifyButton, trackorderOrderNoteButtonHolderConstraintLayout,
          trackorderOrderNoteCancelButton, trackorderOrderNoteConstraintLayout,
          trackorderOrderNoteDividerView, trackorderOrderNoteDoNotKnockCheckBox,
          trackorderOrderNoteDoNotKnockLinearLayout, trackorderOrderNoteDropOffCheckBox,
          trackorderOrderNoteDropOffLinearLayout, trackorderOrderNoteDropOffTextView,
          trackorderOrderNoteEditText, trackorderOrderNoteHolderConstraintLayout,
          trackorderOrderNoteSaveButton, trackorderRootConstraintLayout,
          trackorderTimelineBelowLinearLayout);
    }
    // Turns the numeric id left by the failed step into its full resource name, in
    // package:type/entry form. For example, the name ends in id/toolbar when the toolbar lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
