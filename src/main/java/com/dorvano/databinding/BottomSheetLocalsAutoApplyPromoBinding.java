/*
 * Binds the auto-apply promo bottom sheet. inflate builds the layout, and bind finds four required
 * children under the ConstraintLayout root. One of them, continueButton, is an included layout:
 * its view is wrapped in an ArtisanContinueButtonBinding, and the field holds that nested binding
 * rather than the raw view. The other three (a LinearLayout, a TextView and the promo
 * RecyclerView) are stored directly.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

/**
 * Binding implementation.
 */
public final class BottomSheetLocalsAutoApplyPromoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A nested binding over the included layout; reach that layout's views through this binding's
   * members, not through lookups on the outer root.
   */
  @NonNull
  public final ArtisanContinueButtonBinding continueButton;

  @NonNull
  public final LinearLayout infoTextRootView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final RecyclerView promoSummaryRecyclerView;

  public BottomSheetLocalsAutoApplyPromoBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ArtisanContinueButtonBinding continueButton,
      @NonNull LinearLayout infoTextRootView, @NonNull TextView infoTextView,
      @NonNull RecyclerView promoSummaryRecyclerView) {
    this.rootLayout = rootLayout;
    this.continueButton = continueButton;
    this.infoTextRootView = infoTextRootView;
    this.infoTextView = infoTextView;
    this.promoSummaryRecyclerView = promoSummaryRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BottomSheetLocalsAutoApplyPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLocalsAutoApplyPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is attached by the addView below when
    // requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_locals_auto_apply_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLocalsAutoApplyPromoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.continueButton;
      // The include's root is fetched as a plain View and checked for null, and only then handed
      // to ArtisanContinueButtonBinding.bind. That nested bind runs before infoTextRootView is
      // looked up, so any exception it throws propagates before the later ids here are checked.
      View continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }
      ArtisanContinueButtonBinding binding_continueButton = ArtisanContinueButtonBinding.bind(continueButton);

      id = R.id.infoTextRootView;
      LinearLayout infoTextRootView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextRootView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.promoSummaryRecyclerView;
      RecyclerView promoSummaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (promoSummaryRecyclerView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the nested binding is passed in place of the
      // continueButton view.
      return new BottomSheetLocalsAutoApplyPromoBinding((ConstraintLayout) rootView,
          binding_continueButton, infoTextRootView, infoTextView, promoSummaryRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
