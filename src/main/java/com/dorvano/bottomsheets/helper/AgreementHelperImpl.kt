/*
 * Converts agreement inputs into the plain strings and integer codes that other code reports. A
 * source enum maps to its CustomSourceNames value, link lists map to names or stringified types,
 * and a sheet type maps to a number. No method holds state, so they can be called in any order.
 */
package com.dorvano.bottomsheets.helper

import com.dorvano.bottomsheets.common.BottomSheetsConstants
import com.dorvano.bottomsheets.domain.model.BottomSheetLinks
import javax.inject.Inject

class AgreementHelperImpl @Inject constructor(): AgreementHelper {
    override fun getSourceName(name: AgreementHelper.Source): String {
        // This when is used as a value and has no else branch, so adding a Source constant will
        // not compile until it gets a branch here.
        return when (name) {
            AgreementHelper.Source.TAB -> {
                CustomSourceNames.TAB.value
            }
            AgreementHelper.Source.LINK -> {
                CustomSourceNames.LINK.value
            }
            AgreementHelper.Source.BUTTON -> {
                CustomSourceNames.BUTTON.value
            }
            AgreementHelper.Source.LEGAL_NOTICE -> {
                CustomSourceNames.LEGAL_NOTICE.value
            }
            AgreementHelper.Source.LEGAL_NOTICE_DETAIL -> {
                CustomSourceNames.LEGAL_NOTICE_DETAIL.value
            }
        }
    }

    override fun getAgreementNames(agreementNamesList: List<BottomSheetLinks>): List<String> {
        return agreementNamesList.map { it.name }
    }

    override fun getAgreementTypes(agreementTypesList: List<BottomSheetLinks>): List<String> {
        // Output keeps input order and size, so the name and type lists built from one link list
        // line up index by index; an empty input gives an empty list.
        return agreementTypesList.map { it.type.toString() }
    }

    override fun getBottomSheetTypeCode(bottomSheetType: BottomSheetsConstants.BottomSheetTypeEnum): Int {
        // Only three sheet types have codes (1, 2 and 3); every other type yields 0.
        return when (bottomSheetType) {
            BottomSheetsConstants.BottomSheetTypeEnum.AGREEMENT_PRIVACY_POLICY -> 1
            BottomSheetsConstants.BottomSheetTypeEnum.SUBSCRIPTION_RENEWAL -> 2
            BottomSheetsConstants.BottomSheetTypeEnum.MARKETING_CONSENT -> 3
            else -> 0
        }
    }
}
