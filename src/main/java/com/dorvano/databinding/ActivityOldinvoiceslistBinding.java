/*
 * Binds the old invoices list layout, whose ConstraintLayout root holds an empty-list info view, a
 * RecyclerView, a shadow view and a toolbar. `bind` resolves those four children in order and
 * builds the binding only when all are present. The first missing child ends the lookups and is
 * reported by name in a NullPointerException.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.GAEmptyListInfoView;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityOldinvoiceslistBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final GAEmptyListInfoView emptyListInfo;

    /**
     * The binding only exposes this list view. No adapter or layout manager is set on it here.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Held as a plain View, so any view class under its id satisfies the lookup and no class cast
     * can fail for it.
     */
    @NonNull
    public final View recyclerViewShadow;

    @NonNull
    public final GetirToolBar toolbar;

    /**
     * Stores the references without checks. The parameter order must follow the call at the end of
     * `bind`.
     */
    public ActivityOldinvoiceslistBinding(
      @NonNull final ConstraintLayout root, @NonNull final GAEmptyListInfoView emptyListInfo,
      @NonNull final RecyclerView recyclerView, @NonNull final View recyclerViewShadow,
      @NonNull final GetirToolBar toolbar) {
    this.root = root;
    this.emptyListInfo = emptyListInfo;
    this.recyclerView = recyclerView;
    this.recyclerViewShadow = recyclerViewShadow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityOldinvoiceslistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  @NonNull
  public static ActivityOldinvoiceslistBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns this layout's root because `attachToRoot` is false. `parent`, if given,
    // only shapes the root's layout params.
    final View view = inflater.inflate(R.layout.activity_oldinvoiceslist, parent, false);
    // `parent` must be non-null when this is true.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityOldinvoiceslistBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing id is reported below.
    int id;
    missingId: {
      // Checked first, so if both this view and the list are missing, the message names
      // `oldinvoicelist_gaEmptyListInfoView`.
      id = R.id.oldinvoicelist_gaEmptyListInfoView;
      GAEmptyListInfoView emptyListInfo = ViewBindings.findChildViewById(rootView, id);
      if (emptyListInfo == null) {
        break missingId;
      }

      id = R.id.oldinvoicelist_recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.oldinvoicelist_recyclerViewBelowShadow;
      View recyclerViewShadow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShadow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only with all four children found. The root is cast to ConstraintLayout here.
      return new ActivityOldinvoiceslistBinding((ConstraintLayout) rootView, emptyListInfo,
          recyclerView, recyclerViewShadow, toolbar);
    }
    // Converts the numeric id left in `id` by the failed lookup into its resource name for the
    // message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
