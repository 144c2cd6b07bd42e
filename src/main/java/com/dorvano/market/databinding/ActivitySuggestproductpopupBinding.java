/*
 * Binds the suggest-product popup layout. inflate creates the view tree and passes it to bind,
 * which resolves eight required child views into final fields, or throws naming the first one it
 * cannot find. Callers then work through the fields and getRoot instead of repeated ID lookups.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GAFormLayout;
import com.dorvano.market.R;
import com.zaltario.view.GATextInputLayout;
import com.zaltario.view.toolbar.GetirToolBar;

/**
 * The root is typed as ConstraintLayout; bind casts to it, so a layout with a different top view
 * type fails with a ClassCastException after all lookups pass.
 */
public final class ActivitySuggestproductpopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as GAFormLayout; because the generic lookup result is cast on assignment, a layout
   * declaring another class under this ID fails with a ClassCastException.
   */
  @NonNull
  public final GAFormLayout suggestproductpopupGaFormLayout;

  @NonNull
  public final View suggestproductpopupSectionShadowView;

  @NonNull
  public final Button suggestproductpopupSendButton;

  @NonNull
  public final View suggestproductpopupSendButtonAboveShadowView;

  @NonNull
  public final ConstraintLayout suggestproductpopupSendButtonConstraintLayout;

  @NonNull
  public final GATextInputLayout suggestproductpopupSuggestionTextInputLayout;

  @NonNull
  public final TextView suggestproductpopupSuggestionTitle;

  @NonNull
  public final GetirToolBar toolbar;

  /**
   * Stores references without checking them; bind is what ensures each one was actually found in
   * the layout.
   */
  public ActivitySuggestproductpopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull GAFormLayout suggestproductpopupGaFormLayout,
      @NonNull View suggestproductpopupSectionShadowView,
      @NonNull Button suggestproductpopupSendButton,
      @NonNull View suggestproductpopupSendButtonAboveShadowView,
      @NonNull ConstraintLayout suggestproductpopupSendButtonConstraintLayout,
      @NonNull GATextInputLayout suggestproductpopupSuggestionTextInputLayout,
      @NonNull TextView suggestproductpopupSuggestionTitle, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.suggestproductpopupGaFormLayout = suggestproductpopupGaFormLayout;
    this.suggestproductpopupSectionShadowView = suggestproductpopupSectionShadowView;
    this.suggestproductpopupSendButton = suggestproductpopupSendButton;
    this.suggestproductpopupSendButtonAboveShadowView = suggestproductpopupSendButtonAboveShadowView;
    this.suggestproductpopupSendButtonConstraintLayout = suggestproductpopupSendButtonConstraintLayout;
    this.suggestproductpopupSuggestionTextInputLayout = suggestproductpopupSuggestionTextInputLayout;
    this.suggestproductpopupSuggestionTitle = suggestproductpopupSuggestionTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached and without layout parameters
   * derived from a container.
   */
  @NonNull
  public static ActivitySuggestproductpopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false in every case and attaches by hand when asked, so root is
   * always the layout's own top view, as bind expects. attachToParent true with a null parent
   * throws a NullPointerException at addView.
   */
  @NonNull
  public static ActivitySuggestproductpopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_suggestproductpopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestproductpopupBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so that, after a break, the error path knows which
    // view was missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so each failure reports only one
      // missing view.
      id = R.id.suggestproductpopup_gaFormLayout;
      GAFormLayout suggestproductpopupGaFormLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestproductpopupGaFormLayout == null) {
        break missingId;
      }

      id = R.id.suggestproductpopup_sectionShadowView;
      View suggestproductpopupSectionShadowView = ViewBindings.findChildViewById(rootView, id);
      if (suggestproductpopupSectionShadowView == null) {
        break missingId;
      }

      id = R.id.suggestproductpopup_sendButton;
      Button suggestproductpopupSendButton = ViewBindings.findChildViewById(rootView, id);
      if (suggestproductpopupSendButton == null) {
        break missingId;
      }

      id = R.id.suggestproductpopup_sendButtonAboveShadowView;
      View suggestproductpopupSendButtonAboveShadowView = ViewBindings.findChildViewById(rootView, id);
      if (suggestproductpopupSendButtonAboveShadowView == null) {
        break missingId;
      }

      id = R.id.suggestproductpopup_sendButtonConstraintLayout;
      ConstraintLayout suggestproductpopupSendButtonConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestproductpopupSendButtonConstraintLayout == null) {
        break missingId;
      }

      id = R.id.suggestproductpopup_suggestionTextInputLayout;
      GATextInputLayout suggestproductpopupSuggestionTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestproductpopupSuggestionTextInputLayout == null) {
        break missingId;
      }

      id = R.id.suggestproductpopup_suggestionTitle;
      TextView suggestproductpopupSuggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (suggestproductpopupSuggestionTitle == null) {
        break missingId;
      }

      // Shared ID toolbar; the search starts from rootView, so a toolbar elsewhere in the window
      // is not picked up by mistake.
      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight views are present; the root cast happens here, after every
      // lookup.
      return new ActivitySuggestproductpopupBinding((ConstraintLayout) rootView,
          suggestproductpopupGaFormLayout, suggestproductpopupSectionShadowView,
          suggestproductpopupSendButton, suggestproductpopupSendButtonAboveShadowView,
          suggestproductpopupSendButtonConstraintLayout, suggestproductpopupSuggestionTextInputLayout,
          suggestproductpopupSuggestionTitle, toolbar);
    }
    // Converts the leftover numeric ID into its resource name, such as one ending in id/toolbar,
    // so the exception states which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
