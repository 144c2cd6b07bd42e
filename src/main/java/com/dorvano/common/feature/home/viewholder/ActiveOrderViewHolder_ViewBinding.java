/*
 * Sets two fields of an active order row holder from its item view: the custom active order
 * container under the parent layout id, and a CardView under the container id.
 */
package com.dorvano.common.feature.home.viewholder;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;
import com.dorvano.common.ui.customview.GAActiveOrderItemContainer;

public class ActiveOrderViewHolder_ViewBinding implements Unbinder {
  public ActiveOrderViewHolder_ViewBinding(ActiveOrderViewHolder target, View source) {
    target.mActiveOrdersContainer = Utils.d(source, R.id.activefoodorder_parentLayout, "field 'mActiveOrdersContainer'", GAActiveOrderItemContainer.class);
    target.mContainer = Utils.d(source, R.id.activefoodorder_container, "field 'mContainer'", CardView.class);
  }
}
