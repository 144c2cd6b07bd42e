/*
 * Binds the trip cancellation screen: a ConstraintLayout root holding a toolbar, a scroll view,
 * title, reason and comment areas with plain View strips named as shadows, a comment EditText, a
 * warning image, a reason list and a send button. inflate reads the layout and hands its root to
 * bind. bind looks up all nineteen children by ID and builds the binding only after every lookup
 * succeeds, so a constructed instance holds no null view. If any child is absent, bind throws
 * instead, naming the first missing ID in lookup order.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityTripCancelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cancelReasonCommentArea;

  /**
   * A plain View with no widget type, so holders can use only base View calls on it, such as
   * setVisibility.
   */
  @NonNull
  public final View cancelReasonCommentAreaShadowAbove;

  @NonNull
  public final View cancelReasonCommentAreaShadowBelow;

  @NonNull
  public final ConstraintLayout cancelTripButtonArea;

  @NonNull
  public final View cancelTripButtonAreaShadowAbove;

  @NonNull
  public final ConstraintLayout cancelTripReasonArea;

  @NonNull
  public final View cancelTripReasonAreaShadowAbove;

  @NonNull
  public final View cancelTripReasonAreaShadowBelow;

  @NonNull
  public final NestedScrollView cancelTripScrollView;

  @NonNull
  public final ConstraintLayout cancelTripTitleArea;

  @NonNull
  public final View cancelTripTitleAreaShadowBelow;

  /**
   * The binding keeps no copy of the typed text, so reading the comment means calling getText on
   * this view at that moment.
   */
  @NonNull
  public final EditText editTextCancelTripComment;

  @NonNull
  public final ImageView imgWarning;

  /**
   * The binding sets neither an adapter nor a layout manager, so the owner must supply both before
   * any reason rows appear.
   */
  @NonNull
  public final RecyclerView recyclerCancelReason;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final TextView textCancelTripTitle;

  @NonNull
  public final TextView textReasonCommentHeaderText;

  @NonNull
  public final TextView textReasonHeaderText;

  /**
   * Looked up by the toolbar ID, the same ID the client info update binding uses for its toolbar.
   */
  @NonNull
  public final GetirToolBar toolbar;

  /**
   * bind calls this only after checking that each view is non-null. The constructor itself checks
   * nothing and simply stores what it is given.
   */
  public ActivityTripCancelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cancelReasonCommentArea,
      @NonNull View cancelReasonCommentAreaShadowAbove,
      @NonNull View cancelReasonCommentAreaShadowBelow,
      @NonNull ConstraintLayout cancelTripButtonArea,
      @NonNull View cancelTripButtonAreaShadowAbove,
      @NonNull ConstraintLayout cancelTripReasonArea,
      @NonNull View cancelTripReasonAreaShadowAbove,
      @NonNull View cancelTripReasonAreaShadowBelow,
      @NonNull NestedScrollView cancelTripScrollView,
      @NonNull ConstraintLayout cancelTripTitleArea,
      @NonNull View cancelTripTitleAreaShadowBelow, @NonNull EditText editTextCancelTripComment,
      @NonNull ImageView imgWarning, @NonNull RecyclerView recyclerCancelReason,
      @NonNull Button sendButton, @NonNull TextView textCancelTripTitle,
      @NonNull TextView textReasonCommentHeaderText, @NonNull TextView textReasonHeaderText,
      @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.cancelReasonCommentArea = cancelReasonCommentArea;
    this.cancelReasonCommentAreaShadowAbove = cancelReasonCommentAreaShadowAbove;
    this.cancelReasonCommentAreaShadowBelow = cancelReasonCommentAreaShadowBelow;
    this.cancelTripButtonArea = cancelTripButtonArea;
    this.cancelTripButtonAreaShadowAbove = cancelTripButtonAreaShadowAbove;
    this.cancelTripReasonArea = cancelTripReasonArea;
    this.cancelTripReasonAreaShadowAbove = cancelTripReasonAreaShadowAbove;
    this.cancelTripReasonAreaShadowBelow = cancelTripReasonAreaShadowBelow;
    this.cancelTripScrollView = cancelTripScrollView;
    this.cancelTripTitleArea = cancelTripTitleArea;
    this.cancelTripTitleAreaShadowBelow = cancelTripTitleAreaShadowBelow;
    this.editTextCancelTripComment = editTextCancelTripComment;
    this.imgWarning = imgWarning;
    this.recyclerCancelReason = recyclerCancelReason;
    this.sendButton = sendButton;
    this.textCancelTripTitle = textCancelTripTitle;
    this.textReasonCommentHeaderText = textReasonCommentHeaderText;
    this.textReasonHeaderText = textReasonHeaderText;
    this.toolbar = toolbar;
  }

  /**
   * Returns the layout root, which is the view an activity can pass to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on, because the inflater's three-argument form with true would
    // return the parent instead of the layout root. Attaching happens afterwards instead.
    View root = inflater.inflate(R.layout.activity_trip_cancel, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripCancelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its ID is reported.
    int id;
    missingId: {
      // Lookup order decides only the error message. If both this area and the toolbar were
      // absent, the exception would name this ID because it is tried first.
      id = R.id.cancel_reason_comment_area;
      // findChildViewById is generic, so the result is cast by this assignment. A view of another
      // type under this ID throws ClassCastException rather than yielding null.
      ConstraintLayout cancelReasonCommentArea = ViewBindings.findChildViewById(rootView, id);
      if (cancelReasonCommentArea == null) {
        break missingId;
      }

      id = R.id.cancel_reason_comment_area_shadow_above;
      View cancelReasonCommentAreaShadowAbove = ViewBindings.findChildViewById(rootView, id);
      if (cancelReasonCommentAreaShadowAbove == null) {
        break missingId;
      }

      id = R.id.cancel_reason_comment_area_shadow_below;
      View cancelReasonCommentAreaShadowBelow = ViewBindings.findChildViewById(rootView, id);
      if (cancelReasonCommentAreaShadowBelow == null) {
        break missingId;
      }

      id = R.id.cancel_trip_button_area;
      ConstraintLayout cancelTripButtonArea = ViewBindings.findChildViewById(rootView, id);
      if (cancelTripButtonArea == null) {
        break missingId;
      }

      id = R.id.cancel_trip_button_area_shadow_above;
      View cancelTripButtonAreaShadowAbove = ViewBindings.findChildViewById(rootView, id);
      if (cancelTripButtonAreaShadowAbove == null) {
        break missingId;
      }

      id = R.id.cancel_trip_reason_area;
      ConstraintLayout cancelTripReasonArea = ViewBindings.findChildViewById(rootView, id);
      if (cancelTripReasonArea == null) {
        break missingId;
      }

      id = R.id.cancel_trip_reason_area_shadow_above;
      View cancelTripReasonAreaShadowAbove = ViewBindings.findChildViewById(rootView, id);
      if (cancelTripReasonAreaShadowAbove == null) {
        break missingId;
      }

      id = R.id.cancel_trip_reason_area_shadow_below;
      View cancelTripReasonAreaShadowBelow = ViewBindings.findChildViewById(rootView, id);
      if (cancelTripReasonAreaShadowBelow == null) {
        break missingId;
      }

      // Scrolling content is looked up as a sibling by ID. The binding does not record which areas
      // sit inside this scroll view.
      id = R.id.cancel_trip_scroll_view;
      NestedScrollView cancelTripScrollView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTripScrollView == null) {
        break missingId;
      }

      id = R.id.cancel_trip_title_area;
      ConstraintLayout cancelTripTitleArea = ViewBindings.findChildViewById(rootView, id);
      if (cancelTripTitleArea == null) {
        break missingId;
      }

      id = R.id.cancel_trip_title_area_shadow_below;
      View cancelTripTitleAreaShadowBelow = ViewBindings.findChildViewById(rootView, id);
      if (cancelTripTitleAreaShadowBelow == null) {
        break missingId;
      }

      // A view under this ID that is not an EditText fails at this assignment, even though it
      // would pass the null check.
      id = R.id.edit_text_cancel_trip_comment;
      EditText editTextCancelTripComment = ViewBindings.findChildViewById(rootView, id);
      if (editTextCancelTripComment == null) {
        break missingId;
      }

      id = R.id.img_warning;
      ImageView imgWarning = ViewBindings.findChildViewById(rootView, id);
      if (imgWarning == null) {
        break missingId;
      }

      id = R.id.recycler_cancel_reason;
      RecyclerView recyclerCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCancelReason == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.text_cancel_trip_title;
      TextView textCancelTripTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCancelTripTitle == null) {
        break missingId;
      }

      id = R.id.text_reason_comment_header_text;
      TextView textReasonCommentHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (textReasonCommentHeaderText == null) {
        break missingId;
      }

      id = R.id.text_reason_header_text;
      TextView textReasonHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (textReasonHeaderText == null) {
        break missingId;
      }

      // Checked last, so a layout missing only the toolbar still runs all eighteen earlier lookups
      // before failing.
      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The root is cast here, so a root that is
      // not a ConstraintLayout fails after the lookups rather than before them.
      return new ActivityTripCancelBinding((ConstraintLayout) rootView, cancelReasonCommentArea,
          cancelReasonCommentAreaShadowAbove, cancelReasonCommentAreaShadowBelow,
          cancelTripButtonArea, cancelTripButtonAreaShadowAbove, cancelTripReasonArea,
          cancelTripReasonAreaShadowAbove, cancelTripReasonAreaShadowBelow, cancelTripScrollView,
          cancelTripTitleArea, cancelTripTitleAreaShadowBelow, editTextCancelTripComment,
          imgWarning, recyclerCancelReason, sendButton, textCancelTripTitle,
          textReasonCommentHeaderText, textReasonHeaderText, toolbar);
    }
    // id still holds the value assigned just before the failed lookup. If only sendButton were
    // absent, getResourceName would return a name in package:type/entry form ending in
    // id/send_button.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing layout views surface as NullPointerException, so a caller catching that type also
    // catches this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
