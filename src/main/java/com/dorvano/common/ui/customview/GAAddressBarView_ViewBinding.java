/*
 * Assigns the views of an inflated address bar layout to the fields of a GAAddressBarView. The
 * constructor looks up each view under source by its resource id and stores it in the matching
 * field of target, so those fields hold views only once it has run. The ids come in two groups:
 * the destination-and-ETA block and the address row.
 */
package com.dorvano.common.ui.customview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;

public class GAAddressBarView_ViewBinding implements Unbinder {
  public GAAddressBarView_ViewBinding(GAAddressBarView target, View source) {
    target.mDestinationAndETARootConstraintLayout = Utils.d(source, R.id.destinationAndETA_rootConstraintLayout, "field 'mDestinationAndETARootConstraintLayout'", ConstraintLayout.class);
    target.mDestinationFrameLayout = Utils.d(source, R.id.destinationAndETA_destinationFrameLayout, "field 'mDestinationFrameLayout'", FrameLayout.class);
    target.mETAConstraintLayout = Utils.d(source, R.id.destinationAndETA_ETAConstraintLayout, "field 'mETAConstraintLayout'", ConstraintLayout.class);
    target.mETATitleTextView = Utils.d(source, R.id.destinationAndETA_ETATitleTextView, "field 'mETATitleTextView'", TextView.class);
    target.mETATextView = Utils.d(source, R.id.destinationAndETA_ETATextView, "field 'mETATextView'", TextView.class);
    target.mAddressRootConstraintLayout = Utils.d(source, R.id.layoutaddress_rootConstraintLayout, "field 'mAddressRootConstraintLayout'", ConstraintLayout.class);
    target.mDestinationIconImageView = Utils.b(source, R.id.layoutaddress_destinationIconImageView, "field 'mDestinationIconImageView'", ImageView.class);
    // Unlike the other fields, this one is found with the platform lookup, which returns null when
    // source has no view with that id, so code that uses mTextDividerView has to allow for null.
    target.mTextDividerView = source.findViewById(R.id.layoutaddress_textDividerView);
    target.mDestinationTitleTextView = Utils.d(source, R.id.layoutaddress_destinationTitleTextView, "field 'mDestinationTitleTextView'", TextView.class);
    target.mDestinationAddressTextView = Utils.d(source, R.id.layoutaddress_destinationAddressTextView, "field 'mDestinationAddressTextView'", TextView.class);
    target.mDestinationAddressArrowImageView = Utils.d(source, R.id.layoutaddress_rightArrowImageView, "field 'mDestinationAddressArrowImageView'", ImageView.class);
  }

  /**
   * Nothing is released here, so target keeps its assigned views after unbinding.
   */
  @Override
  public void unbind() {
  }
}
