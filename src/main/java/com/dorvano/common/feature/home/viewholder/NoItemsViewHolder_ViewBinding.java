/*
 * Fills the three fields of the empty-state row holder from its item view: a card, an image and a
 * text. The card field holds a CardView despite its name, matching the class passed for it, so
 * callers must use it as a CardView.
 */
package com.dorvano.common.feature.home.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;

public class NoItemsViewHolder_ViewBinding implements Unbinder {
  public NoItemsViewHolder_ViewBinding(NoItemsViewHolder target, View source) {
    target.mDashboardInfoConstraintLayout = Utils.d(source, R.id.getirhome_dashboardInfoConstraintLayout, "field 'mDashboardInfoConstraintLayout'", CardView.class);
    target.mDashboardInfoImageView = Utils.d(source, R.id.getirhome_dashboardInfoImageView, "field 'mDashboardInfoImageView'", ImageView.class);
    target.mDashboardInfoTextView = Utils.d(source, R.id.getirhome_dashboardInfoTextView, "field 'mDashboardInfoTextView'", TextView.class);
  }
}
