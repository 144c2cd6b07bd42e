/*
 * Wraps the views of the fragment_local_rate layout so callers reach each child through a typed
 * final field instead of repeated lookups. Either inflate overload inflates the layout and hands
 * the root to bind. bind finds each required child by id, stops at the first one that is absent
 * and throws with that id's resource name; otherwise it builds the binding through the
 * constructor. The root must be a ConstraintLayout, and it is stored twice, as rootView and as
 * contentLayout.
 */
package com.dorvano.local.rateorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.common.ui.customview.tip.GACourierTipView;
import com.dorvano.local.rateorder.R;
import com.dorvano.local.rateorder.view.RatingChipsView;
import com.zaltario.view.GARateBar;

public final class FragmentLocalRateBinding implements ViewBinding {
 /**
  * Root of the inflated hierarchy and the value getRoot returns; bind passes this same object as
  * contentLayout, so both fields refer to one view.
  */
 public final ConstraintLayout rootView;
 
 public final CardView imageHolderCard;
 
 public final EditText editTextComment;
 
 public final ImageView infoImage;
 
 public final LinearLayout layoutCommentTags;
 
 public final ConstraintLayout rateSectionLayout;
 
 /**
  * Not found by id: bind sets it to the root itself cast to ConstraintLayout, so any change made
  * through it also shows on rootView.
  */
 public final ConstraintLayout contentLayout;
 
 public final GARateBar rateBar;
 
 public final RatingChipsView ratingChipsView;
 
 public final RecyclerView commentTagsRecycler;
 
 public final TextView titleText;
 
 public final GACourierTipView tipView;
 
 public final View shadowAboveView;
 
 public final View shadowBelowView;

 /**
  * Only stores views that bind has already resolved and checks none of them, so a caller using it
  * directly must pass non-null views itself.
  */
 public FragmentLocalRateBinding(ConstraintLayout rootView, CardView imageHolderCard,
     EditText editTextComment, ImageView infoImage, LinearLayout layoutCommentTags,
     ConstraintLayout rateSectionLayout, ConstraintLayout contentLayout,
     GARateBar rateBar, RatingChipsView ratingChipsView, RecyclerView commentTagsRecycler,
     TextView titleText, GACourierTipView tipView, View shadowAboveView, View shadowBelowView) {
  this.rootView = rootView;
  this.imageHolderCard = imageHolderCard;
  this.editTextComment = editTextComment;
  this.infoImage = infoImage;
  this.layoutCommentTags = layoutCommentTags;
  this.rateSectionLayout = rateSectionLayout;
  this.contentLayout = contentLayout;
  this.rateBar = rateBar;
  this.ratingChipsView = ratingChipsView;
  this.commentTagsRecycler = commentTagsRecycler;
  this.titleText = titleText;
  this.tipView = tipView;
  this.shadowAboveView = shadowAboveView;
  this.shadowBelowView = shadowBelowView;
 }

 @Override
 @NonNull
 public ConstraintLayout getRoot() {
  return rootView;
 }

 @NonNull
 public static FragmentLocalRateBinding inflate(@NonNull LayoutInflater inflater) {
  // Inflates with no parent, so the root gets no layout params from a container and is not
  // attached anywhere.
  return inflate(inflater, null, false);
 }

 @NonNull
 public static FragmentLocalRateBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflates against the parent but never attaches here, so the parent can supply layout params
  // while attaching stays a separate step below. When attachToParent is true, parent must be
  // non-null or addView throws.
  View root = inflater.inflate(R.layout.fragment_local_rate, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 @NonNull
 public static FragmentLocalRateBinding bind(@NonNull View rootView) {
  // Each lookup stores its id first so that a missing view can be named in the exception.
  int id;
  // Each failed lookup breaks out of this labeled block with id still holding the missing id,
  // which skips the return. Reaching the code after the block therefore always means a lookup
  // failed, and because lookups run in this order only the first missing view is reported.
  missingId: {
   id = R.id.card_view_image_holder;
   CardView imageHolderCard = ViewBindings.findChildViewById(rootView, id);
   if (imageHolderCard == null) {
    break missingId;
   }

   id = R.id.edit_text_comment;
   EditText editTextComment = ViewBindings.findChildViewById(rootView, id);
   if (editTextComment == null) {
    break missingId;
   }

   id = R.id.image_view_info;
   ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
   if (infoImage == null) {
    break missingId;
   }

   id = R.id.layout_comment_tags;
   LinearLayout layoutCommentTags = ViewBindings.findChildViewById(rootView, id);
   if (layoutCommentTags == null) {
    break missingId;
   }

   id = R.id.layout_rate_section;
   ConstraintLayout rateSectionLayout = ViewBindings.findChildViewById(rootView, id);
   if (rateSectionLayout == null) {
    break missingId;
   }

   // The cast is unchecked: a root of another type throws ClassCastException here rather than the
   // missing-view exception.
   ConstraintLayout contentLayout = (ConstraintLayout) rootView;

   id = R.id.rate_bar;
   GARateBar rateBar = ViewBindings.findChildViewById(rootView, id);
   if (rateBar == null) {
    break missingId;
   }

   id = R.id.rating_chips_view;
   RatingChipsView ratingChipsView = ViewBindings.findChildViewById(rootView, id);
   if (ratingChipsView == null) {
    break missingId;
   }

   id = R.id.recycler_view_comment_tags;
   RecyclerView commentTagsRecycler = ViewBindings.findChildViewById(rootView, id);
   if (commentTagsRecycler == null) {
    break missingId;
   }

   id = R.id.text_view_title;
   TextView titleText = ViewBindings.findChildViewById(rootView, id);
   if (titleText == null) {
    break missingId;
   }

   id = R.id.tip_view;
   GACourierTipView tipView = ViewBindings.findChildViewById(rootView, id);
   if (tipView == null) {
    break missingId;
   }

   id = R.id.view_shadow_above;
   View shadowAboveView = ViewBindings.findChildViewById(rootView, id);
   if (shadowAboveView == null) {
    break missingId;
   }

   id = R.id.view_shadow_below;
   View shadowBelowView = ViewBindings.findChildViewById(rootView, id);
   if (shadowBelowView == null) {
    break missingId;
   }

   // Reached only when all twelve id lookups returned non-null.
   return new FragmentLocalRateBinding((ConstraintLayout) rootView, imageHolderCard,
       editTextComment, infoImage, layoutCommentTags, rateSectionLayout, contentLayout, rateBar,
       ratingChipsView, commentTagsRecycler, titleText, tipView, shadowAboveView, shadowBelowView);
  }
  // Turns the numeric id into its full resource name, of the form package:id/entry, so the message
  // names the view rather than a bare number.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
