/*
 * Binds the active-orders content, whose views are inflated directly into a parent supplied by the
 * caller. inflate adds them to parent and then binds parent itself, so rootView and getRoot()
 * return that parent, typed only as View. bind then finds six required descendants of it: two
 * LinearLayoutCompat containers, a FrameLayout, a ForegroundConstraintLayout header, the collapse
 * arrow and the previous-orders title.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.ForegroundConstraintLayout;

/**
 * Binding implementation.
 */
public final class ContentActiveOrdersBinding implements ViewBinding {
  /**
   * The parent passed to inflate or the view passed to bind, not a view created from this layout;
   * it can hold other children besides the ones bound here.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayoutCompat containerFakeLayout;

  @NonNull
  public final LinearLayoutCompat containerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ForegroundConstraintLayout headerLayout;

  @NonNull
  public final ImageView collapseArrowImageView;

  @NonNull
  public final TextView previousOrdersTitleTextView;

  public ContentActiveOrdersBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat containerFakeLayout,
      @NonNull LinearLayoutCompat containerLayout, @NonNull FrameLayout frameLayout,
      @NonNull ForegroundConstraintLayout headerLayout,
      @NonNull ImageView collapseArrowImageView,
      @NonNull TextView previousOrdersTitleTextView) {
    this.rootView = rootView;
    this.containerFakeLayout = containerFakeLayout;
    this.containerLayout = containerLayout;
    this.frameLayout = frameLayout;
    this.headerLayout = headerLayout;
    this.collapseArrowImageView = collapseArrowImageView;
    this.previousOrdersTitleTextView = previousOrdersTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentActiveOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException with the message parent
    // before inflation starts; the @NonNull annotation alone does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, this inflate call attaches the inflated views to
    // parent; its return value is ignored because the views are looked up from parent.
    inflater.inflate(R.layout.content_active_orders, parent);
    // Binding parent rather than the inflated view means the lookups search all of parent's
    // descendants, including children that were there before this call.
    return bind(parent);
  }

  @NonNull
  public static ContentActiveOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Ids with the currentactivefoodorder prefix are checked first, then the two
      // rowactivefoodorder ones; the exception names the first missing id in this order.
      id = R.id.currentactivefoodorder_containerFakeLayout;
      LinearLayoutCompat containerFakeLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerFakeLayout == null) {
        break missingId;
      }

      id = R.id.currentactivefoodorder_containerLayout;
      LinearLayoutCompat containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.currentactivefoodorder_frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.currentactivefoodorder_headerLayout;
      ForegroundConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.rowactivefoodorder_collapseArrow;
      ImageView collapseArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (collapseArrowImageView == null) {
        break missingId;
      }

      id = R.id.rowactivefoodorder_previousOrdersTitleTextView;
      TextView previousOrdersTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (previousOrdersTitleTextView == null) {
        break missingId;
      }

      // No cast here: rootView is stored as given, so any View type is accepted as the root.
      return new ContentActiveOrdersBinding(rootView, containerFakeLayout, containerLayout,
          frameLayout, headerLayout, collapseArrowImageView, previousOrdersTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
