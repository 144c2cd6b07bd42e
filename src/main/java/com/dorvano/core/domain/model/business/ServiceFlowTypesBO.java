/*
 * Bundles the list of service entries with the flow type that is currently set.
 */
package com.dorvano.core.domain.model.business;

import java.util.ArrayList;

public class ServiceFlowTypesBO {

    public int currentServiceFlowType;
    public ArrayList<GetirServiceBO> serviceFlowTypes;

    /**
     * This form leaves currentServiceFlowType at the int default of 0, and the list is stored as
     * given.
     */
    public ServiceFlowTypesBO(ArrayList<GetirServiceBO> serviceFlowTypes) {
        this.serviceFlowTypes = serviceFlowTypes;
    }

    public ServiceFlowTypesBO(ArrayList<GetirServiceBO> serviceFlowTypes, int currentServiceFlowType) {
        this.serviceFlowTypes = serviceFlowTypes;
        this.currentServiceFlowType = currentServiceFlowType;
    }
}
