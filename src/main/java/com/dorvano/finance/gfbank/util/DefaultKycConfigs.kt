/*
 * Holds default KYC settings as nested singleton objects, and only FIBA.FACEMATCH defines a value.
 */
package com.dorvano.finance.gfbank.util

import com.dorvano.finance.gfbank.model.GFFaceMatchSDKBehaviorModel

object DefaultKycConfigs {
    object COMMON {
        object OCR {
        }
    }
    object FIBA {
        object FACEMATCH {
            /**
             * Built once, on first access to FACEMATCH, with arguments matched by position to the
             * model's constructor parameters.
             */
            val behaviorModel = GFFaceMatchSDKBehaviorModel(
                70.0,
                0.4,
                0.1f,
                0.1f,
                30,
                0.75f,
                true,
                true,
                true
            )
        }
    }

    object IS {
    }
}
