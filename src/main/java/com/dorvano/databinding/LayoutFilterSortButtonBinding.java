/*
 * Wraps a filter-and-sort control whose views are inflated straight into a caller's parent and
 * keeps typed references to them. inflate adds the layout's views to that parent and passes the
 * parent to bind. bind looks up nine child IDs in a fixed order. It either returns a binding over
 * all of them or throws for the first one it cannot find. The parent therefore becomes the
 * binding's root, so getRoot returns the caller's own container.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutFilterSortButtonBinding implements ViewBinding {
  /**
   * The parent the layout was inflated into, not a view created by the layout itself.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View filterClickableView;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TextView filterTextView;

  @NonNull
  public final ImageView filterYellowDot;

  @NonNull
  public final ImageView sortIcon;

  @NonNull
  public final TextView sortTextView;

  @NonNull
  public final ImageView sortYellowDot;

  @NonNull
  public final View sortingClickableView;

  @NonNull
  public final View textDividerView;

  public LayoutFilterSortButtonBinding(@NonNull View rootView, @NonNull View filterClickableView,
      @NonNull ImageView filterIcon, @NonNull TextView filterTextView,
      @NonNull ImageView filterYellowDot, @NonNull ImageView sortIcon,
      @NonNull TextView sortTextView, @NonNull ImageView sortYellowDot,
      @NonNull View sortingClickableView, @NonNull View textDividerView) {
    this.rootView = rootView;
    this.filterClickableView = filterClickableView;
    this.filterIcon = filterIcon;
    this.filterTextView = filterTextView;
    this.filterYellowDot = filterYellowDot;
    this.sortIcon = sortIcon;
    this.sortTextView = sortTextView;
    this.sortYellowDot = sortYellowDot;
    this.sortingClickableView = sortingClickableView;
    this.textDividerView = textDividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each lookup searches beneath rootView, and the order of the checks decides which ID is
   * reported when several views are absent. If both sortIcon and textDividerView are missing, the
   * message names the sortIcon ID, because the block exits at that earlier check.
   */
  @NonNull
  public static LayoutFilterSortButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.layoutfilterbar_filterClickableView;
      View filterClickableView = ViewBindings.findChildViewById(rootView, id);
      if (filterClickableView == null) {
        break missingId;
      }

      id = R.id.layoutfilterbar_filterIcon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.layoutfilterbar_filterTextView;
      TextView filterTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterTextView == null) {
        break missingId;
      }

      id = R.id.layoutfilterbar_filterYellowDot;
      ImageView filterYellowDot = ViewBindings.findChildViewById(rootView, id);
      if (filterYellowDot == null) {
        break missingId;
      }

      id = R.id.layoutfilterbar_sortIcon;
      ImageView sortIcon = ViewBindings.findChildViewById(rootView, id);
      if (sortIcon == null) {
        break missingId;
      }

      id = R.id.layoutfilterbar_sortTextView;
      TextView sortTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortTextView == null) {
        break missingId;
      }

      id = R.id.layoutfilterbar_sortYellowDot;
      ImageView sortYellowDot = ViewBindings.findChildViewById(rootView, id);
      if (sortYellowDot == null) {
        break missingId;
      }

      id = R.id.layoutfilterbar_sortingClickableView;
      View sortingClickableView = ViewBindings.findChildViewById(rootView, id);
      if (sortingClickableView == null) {
        break missingId;
      }

      id = R.id.layoutfilterbar_textDividerView;
      View textDividerView = ViewBindings.findChildViewById(rootView, id);
      if (textDividerView == null) {
        break missingId;
      }

      return new LayoutFilterSortButtonBinding(rootView, filterClickableView, filterIcon,
          filterTextView, filterYellowDot, sortIcon, sortTextView, sortYellowDot,
          sortingClickableView, textDividerView);
    }
    // Runs only after a break, when id still holds the ID of the failed lookup; getResourceName
    // turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutFilterSortButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, and bind needs the parent as its root, so a null
    // parent is rejected here by name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this overload attaches the inflated views to parent. Its return value
    // is not needed, because the children are then found through parent.
    inflater.inflate(R.layout.layout_filter_sort_button, parent);
    return bind(parent);
  }
}
