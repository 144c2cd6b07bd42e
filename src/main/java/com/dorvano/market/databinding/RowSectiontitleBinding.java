/*
 * Binds the section title row layout's views to typed fields, either by inflating the layout or by
 * finding each child inside an existing root. bind checks seven child IDs in a fixed order and
 * throws a NullPointerException naming the first one that is absent. The root ConstraintLayout
 * serves both as rootLayout and as containerLayout. Three children are exposed under two field
 * names each, both pointing at the same view object.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class RowSectiontitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View aboveShadowView;

  /**
   * Same object as aboveShadowView; both fields are set from one constructor argument.
   */
  @NonNull
  public final View rowsectiontitleAboveShadowView;

    @NonNull
    public final View belowShadowView;

  /**
   * Same object as belowShadowView.
   */
  @NonNull
  public final View rowsectiontitleBelowShadowView;

    @NonNull
    public final ImageView deleteIconImageView;

    /**
     * Not a child view: bind passes the root itself here, so this is the same object as
     * rootLayout.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final TextView seeAllButton;

    @NonNull
    public final ImageView switchLeftImageView;

    @NonNull
    public final ImageView switchRightImageView;

    @NonNull
    public final TextView titleTextView;

  /**
   * Same object as titleTextView.
   */
  @NonNull
  public final TextView rowsectiontitleTextView;

    /**
     * Takes one argument per distinct view; the three aliased fields are filled from the arguments
     * they share rather than from parameters of their own.
     */
    public RowSectiontitleBinding(@NonNull ConstraintLayout rootLayout,
                                   @NonNull View aboveShadowView, @NonNull View belowShadowView,
                                   @NonNull ImageView deleteIconImageView,
                                   @NonNull ConstraintLayout containerLayout,
                                   @NonNull TextView seeAllButton,
                                   @NonNull ImageView switchLeftImageView,
                                   @NonNull ImageView switchRightImageView,
                                   @NonNull TextView titleTextView) {
        this.rootLayout = rootLayout;
        this.aboveShadowView = aboveShadowView;
        this.rowsectiontitleAboveShadowView = aboveShadowView;
        this.belowShadowView = belowShadowView;
        this.rowsectiontitleBelowShadowView = belowShadowView;
        this.deleteIconImageView = deleteIconImageView;
        this.containerLayout = containerLayout;
        this.seeAllButton = seeAllButton;
        this.switchLeftImageView = switchLeftImageView;
        this.switchRightImageView = switchRightImageView;
        this.titleTextView = titleTextView;
        this.rowsectiontitleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RowSectiontitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowSectiontitleBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so LayoutInflater returns the row rather than parent; attaching
        // happens only afterwards, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.row_sectiontitle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowSectiontitleBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so on break it names the view that failed. With both the
        // delete icon and the see-all button missing, the break happens at
        // rowsectiontitle_deleteIconImageView, and that is the ID reported.
        missingId:
        {
            id = R.id.rowsectiontitle_aboveShadowView;
            View aboveShadowView = ViewBindings.findChildViewById(rootView, id);
            if (aboveShadowView == null) {
                break missingId;
            }

            id = R.id.rowsectiontitle_belowShadowView;
            View belowShadowView = ViewBindings.findChildViewById(rootView, id);
            if (belowShadowView == null) {
                break missingId;
            }

            id = R.id.rowsectiontitle_deleteIconImageView;
            ImageView deleteIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (deleteIconImageView == null) {
                break missingId;
            }

            // Cast without a lookup, so there is no missing-ID check; a root that is not a
            // ConstraintLayout fails here with ClassCastException before the remaining lookups
            // run.
            ConstraintLayout containerLayout = (ConstraintLayout) rootView;

            id = R.id.rowsectiontitle_seeAllButton;
            TextView seeAllButton = ViewBindings.findChildViewById(rootView, id);
            if (seeAllButton == null) {
                break missingId;
            }

            id = R.id.rowsectiontitle_switchLeftImageView;
            ImageView switchLeftImageView = ViewBindings.findChildViewById(rootView, id);
            if (switchLeftImageView == null) {
                break missingId;
            }

            id = R.id.rowsectiontitle_switchRightImageView;
            ImageView switchRightImageView = ViewBindings.findChildViewById(rootView, id);
            if (switchRightImageView == null) {
                break missingId;
            }

            id = R.id.rowsectiontitle_textView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeeded; rootView is passed as rootLayout
            // and, through containerLayout, again as the container.
            return new RowSectiontitleBinding((ConstraintLayout) rootView, aboveShadowView, belowShadowView,
                    deleteIconImageView, containerLayout, seeAllButton, switchLeftImageView, switchRightImageView,
                    titleTextView);
        }
        // Converts the failing numeric ID into its resource name for the exception message, so the
        // error names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
