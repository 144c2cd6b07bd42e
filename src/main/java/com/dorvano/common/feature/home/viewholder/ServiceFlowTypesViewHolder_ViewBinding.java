/*
 * Binds the service button container field of ServiceFlowTypesViewHolder to its child by resource
 * ID with a type check. The lookup throws, naming the field, if the view is missing, and unbind
 * leaves the field set.
 */
package com.dorvano.common.feature.home.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GAServiceButtonContainer;

public class ServiceFlowTypesViewHolder_ViewBinding implements Unbinder {
    public ServiceFlowTypesViewHolder_ViewBinding(ServiceFlowTypesViewHolder serviceFlowTypesViewHolder, View view) {
        serviceFlowTypesViewHolder.mServiceButtonContainer = Utils.findRequiredViewAsType(view, R.id.home_gaActiveServiceLinearLayout, "field 'mServiceButtonContainer'", GAServiceButtonContainer.class);
    }
    public void unbind() {
    }
}
