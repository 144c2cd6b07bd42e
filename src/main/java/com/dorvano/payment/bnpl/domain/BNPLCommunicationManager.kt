package com.dorvano.payment.bnpl.domain

import android.content.Context
import com.dorvano.payment.bnpl.model.GetirBNPLCommunicationConfig

/**
 * BNPL Communication Manager Interface
 *
 * This interface defines the contract for BNPL communication services.
 */
interface BNPLCommunicationManager {


    /**
     * Configures the BNPL communication services.
     *
     * @param context The application context
     * @param config BNPL communication configuration
     */
    fun configure(context: Context, config: GetirBNPLCommunicationConfig)


}
