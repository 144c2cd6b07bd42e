/*
 * Binds the fragment_taxi_suggestion_both_dialog layout, giving typed fields for its root
 * ConstraintLayout and thirteen descendants. Among them are two GTSwitch views, three
 * GATipOptionView views, a tipsContainer LinearLayout and error text. Both inflate overloads
 * delegate to bind after inflation, and bind may also be called on an already inflated root. bind
 * resolves the descendants one by one in a fixed order and builds the binding only when every
 * lookup succeeds; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirtaxi.R;
import com.dorvano.getirtaxi.duplications.customview.GATipOptionView;
import com.dorvano.getirtaxi.ui.customview.GTSwitch;

public final class FragmentTaxiSuggestionBothDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout tipsContainer;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final TextView errorMessage;

  /**
   * The two GTSwitch fields are resolved by their own ids, pretip_switch and taximeter_switch, and
   * the layout must use GTSwitch or a subclass for each.
   */
  @NonNull
  public final GTSwitch pretipSwitch;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final GTSwitch taximeterSwitch;

  @NonNull
  public final GATipOptionView tip1;

  @NonNull
  public final GATipOptionView tip2;

  @NonNull
  public final GATipOptionView tip3;

  /**
   * Parameters follow the same order as the lookups in bind, which is alphabetical by id name. The
   * constructor only assigns and checks nothing, so the non-null annotations are guaranteed only
   * for instances built through bind.
   */
  public FragmentTaxiSuggestionBothDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button negativeButton, @NonNull Button positiveButton, @NonNull ImageView image,
      @NonNull TextView message, @NonNull LinearLayout tipsContainer, @NonNull Guideline endGuide,
      @NonNull TextView errorMessage, @NonNull GTSwitch pretipSwitch, @NonNull Guideline startGuide,
      @NonNull GTSwitch taximeterSwitch, @NonNull GATipOptionView tip1, @NonNull GATipOptionView tip2,
      @NonNull GATipOptionView tip3) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.image = image;
    this.message = message;
    this.tipsContainer = tipsContainer;
    this.endGuide = endGuide;
    this.errorMessage = errorMessage;
    this.pretipSwitch = pretipSwitch;
    this.startGuide = startGuide;
    this.taximeterSwitch = taximeterSwitch;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxiSuggestionBothDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned binding's root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxiSuggestionBothDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment, when requested, is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_taxi_suggestion_both_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxiSuggestionBothDialogBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported by name.
    int id;
    // Each step stores the id first and then looks it up, so breaking out leaves id naming the
    // view that was not found. Example: with taximeter_switch missing, the lookups for tip1 to
    // tip3 never run and the message names taximeter_switch.
    missingId: {
      id = R.id.button_negative;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.button_positive;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.dialog_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.dialog_pretip_tipsContainerLinearLayout;
      LinearLayout tipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipsContainer == null) {
        break missingId;
      }

      id = R.id.end_guide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.pretip_switch;
      GTSwitch pretipSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pretipSwitch == null) {
        break missingId;
      }

      id = R.id.start_guide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.taximeter_switch;
      GTSwitch taximeterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (taximeterSwitch == null) {
        break missingId;
      }

      id = R.id.tip1;
      GATipOptionView tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      GATipOptionView tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip3;
      GATipOptionView tip3 = ViewBindings.findChildViewById(rootView, id);
      if (tip3 == null) {
        break missingId;
      }

      // All thirteen lookups passed; the root cast requires a ConstraintLayout at the top of the
      // layout.
      return new FragmentTaxiSuggestionBothDialogBinding((ConstraintLayout) rootView, negativeButton,
          positiveButton, image, message, tipsContainer, endGuide, errorMessage, pretipSwitch,
          startGuide, taximeterSwitch, tip1, tip2, tip3);
    }
    // The numeric id is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
