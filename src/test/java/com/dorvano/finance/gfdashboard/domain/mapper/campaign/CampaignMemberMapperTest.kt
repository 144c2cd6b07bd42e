package com.dorvano.finance.gfdashboard.domain.mapper.campaign

import android.graphics.Color
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.CampaignMemberResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.CampaignMemberScreenResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.EarnSectionResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.EmptyState
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.EmptyStateAction
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.StepperSectionResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CampaignMemberMapperTest {

    @Test
    fun eachSectionKeepsItsOwnFieldsAndABadStepColourStaysAsAGap() {
        val model = CampaignMemberMapper.map(
            CampaignMemberResponse(
                campaignScreenResponse = CampaignMemberScreenResponse(
                    earnSection = EarnSectionResponse(text = "Earned", subText = "this month", backgroundColor = "#FF0000"),
                    stepperSection = StepperSectionResponse(totalStep = 3, completedStep = 1, completedColorList = listOf("#00FF00", "green?"))
                ),
                emptyState = EmptyState(title = "Nothing yet", action = EmptyStateAction(text = "Join", actionType = "JOIN"))
            )
        )

        val screen = model.campaignScreenModel!!
        assertEquals(TextWrapper.Text("Earned"), screen.earnSection!!.text)
        assertEquals(TextWrapper.Text("this month"), screen.earnSection!!.subText)
        assertEquals(Color.RED, screen.earnSection!!.backgroundColor)
        assertEquals(listOf(Color.GREEN, null), screen.stepperSection!!.completedColorList)
        assertNull(screen.button)
        assertNull(model.detailPage)
        assertEquals(TextWrapper.Text("Nothing yet"), model.emptyState!!.title)
        assertEquals("JOIN", model.emptyState!!.action!!.actionType)
        assertNull(model.emptyState!!.action!!.deeplink)
    }
}
