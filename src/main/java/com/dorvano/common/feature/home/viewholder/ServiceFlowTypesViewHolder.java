/*
 * Row holder that shows a strip of service buttons. bind syncs the button container with the
 * incoming service list and the current service flow type. A click selects the tapped button and
 * reports that service's flow type to the listener. services caches the last list, so binding the
 * same list again only moves the selection instead of rebuilding the buttons.
 */
package com.dorvano.common.feature.home.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvano.R;
import com.dorvano.core.domain.model.business.GetirServiceBO;
import com.dorvano.core.domain.model.business.ServiceFlowTypesBO;
import com.dorvano.core.ui.customview.GAServiceButtonContainer;

import java.util.ArrayList;

public class ServiceFlowTypesViewHolder extends RecyclerView.ViewHolder {
    /**
     * Compared with equals against each incoming list, and empty until the first bind.
     */
    private ArrayList<GetirServiceBO> services = new ArrayList<>();

    @BindView(R.id.home_gaActiveServiceLinearLayout)
    GAServiceButtonContainer mServiceButtonContainer;

    public interface OnServiceSelectedListener {
        void onServiceSelected(int i, String serviceName);
    }

    public ServiceFlowTypesViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    private void notifyServiceSelected(OnServiceSelectedListener serviceSelectedListener,int i) {
        mServiceButtonContainer.selectServiceAt(i);
        // The index comes from the container and must fall within services; the source label
        // passed here is the fixed string serviceTab.
        serviceSelectedListener.onServiceSelected(services.get(i).serviceFlowType, "serviceTab");
    }

    /**
     * Example: binding [A, B] first fills the cache and sets both buttons. Binding [A, B] again
     * only selects the current type. Binding [A, C] replaces the cache and resets the buttons.
     */
    public void bind(ServiceFlowTypesBO serviceFlowTypesBO, final OnServiceSelectedListener serviceSelectedListener) {
        if (services.isEmpty()) {
            services.addAll(serviceFlowTypesBO.serviceFlowTypes);
            mServiceButtonContainer.setServices(serviceFlowTypesBO.serviceFlowTypes, serviceFlowTypesBO.currentServiceFlowType);
        } else if (!services.equals(serviceFlowTypesBO.serviceFlowTypes)) {
            services = new ArrayList<>();
            services.addAll(serviceFlowTypesBO.serviceFlowTypes);
            mServiceButtonContainer.setServices(services, serviceFlowTypesBO.currentServiceFlowType);
        } else {
            mServiceButtonContainer.selectServiceFlowType(serviceFlowTypesBO.currentServiceFlowType);
        }

        // The click listener is replaced on every bind, so clicks reach the most recent listener.
        mServiceButtonContainer.setServiceClickListener(i -> {
            notifyServiceSelected(serviceSelectedListener,i);
        });
        itemView.setTag(serviceFlowTypesBO);
    }
}
