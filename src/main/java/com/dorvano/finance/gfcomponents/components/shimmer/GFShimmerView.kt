/*
 * Turns a list of ShimmerType values into a vertical stack of placeholder loading blocks.
 * GFShimmerView and GFShimmerViewWithPadding each build a full-width, content-height Column with
 * bottom padding and hand the list to Shimmers. Shimmers walks the list in order and emits one
 * subview composable per entry. Every emitted entry is followed by Delay, which starts a 15 ms
 * coroutine tied to that position in the composition. The three previews render fixed lists so the
 * section, basic, horizontal, center, spacer and item variants can be seen side by side.
 */
package com.dorvano.finance.gfcomponents.components.shimmer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.components.shimmer.data.ShimmerType
import com.dorvano.finance.gfcomponents.components.shimmer.subviews.BNPLCommunicationShimmer
import com.dorvano.finance.gfcomponents.components.shimmer.subviews.BasicCenterShimmer
import com.dorvano.finance.gfcomponents.components.shimmer.subviews.DashboardHubItemShimmer
import com.dorvano.finance.gfcomponents.components.shimmer.subviews.GFAccountsAccDetailShimmer
import com.dorvano.finance.gfcomponents.components.shimmer.subviews.GFCampaignGetMemberDetailShimmer
import com.dorvano.finance.gfcomponents.components.shimmer.subviews.GFCampaignGetMemberShimmer
import com.dorvano.finance.gfcomponents.components.shimmer.subviews.GFCardsStatementInfoShimmer
import com.dorvano.finance.gfcomponents.components.shimmer.subviews.GFDailyAccountSimulationShimmer
import com.dorvano.finance.gfcomponents.components.shimmer.subviews.GFTDAccountSimulationShimmer
import com.dorvano.finance.gfcomponents.components.shimmer.subviews.GetirMoneyDashboardShimmer
import com.dorvano.finance.gfcomponents.components.shimmer.subviews.HeaderShimmer
import com.dorvano.finance.gfcomponents.components.shimmer.subviews.HorizontalShimmer
import com.dorvano.finance.gfcomponents.components.shimmer.subviews.HorizontalSquareShimmer
import com.dorvano.finance.gfcomponents.components.shimmer.subviews.HubSectionShimmer
import com.dorvano.finance.gfcomponents.components.shimmer.subviews.SectionShimmer
import com.dorvano.finance.gfcomponents.components.shimmer.subviews.GFTransferItemShimmer
import com.dorvano.finance.gfcomponents.components.shimmer.subviews.GFLoanApplyShimmer
import com.dorvano.finance.gfcomponents.components.shimmer.subviews.BasicShimmer
import com.dorvano.finance.gfcomponents.components.shimmer.subviews.BasicShimmerWithHeight
import com.dorvano.finance.gfcomponents.components.shimmer.subviews.BasicShimmerWithItem
import com.dorvano.finance.gfcomponents.components.shimmer.subviews.GFCampaignListShimmer
import com.dorvano.finance.gfcomponents.components.shimmer.subviews.GFCardsInstallmentsShimmer
import com.dorvano.finance.gfcomponents.components.shimmer.subviews.GFLoanClosureShimmer
import com.dorvano.finance.gfcomponents.components.shimmer.subviews.GFLoanDetailShimmer
import com.dorvano.finance.gfcomponents.components.shimmer.subviews.GFLoanInstallmentShimmer
import com.dorvano.finance.gfcomponents.components.shimmer.subviews.GFLoanInterimShimmer
import com.dorvano.finance.gfcomponents.components.shimmer.subviews.GFLoanTransactionShimmer
import com.dorvano.finance.gfcomponents.components.shimmer.subviews.SectionShimmerWithWidth
import com.dorvano.finance.gfcomponents.components.shimmer.subviews.GFLoanSimulationShimmer
import com.dorvano.finance.gfcomponents.components.shimmer.subviews.TransactionShimmer
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// Launches a short 15 ms delay on the composition scope after each shimmer item.
@Composable
fun Delay() {
    // The remembered scope lasts as long as this Delay call stays in the composition and is
    // cancelled when it leaves, which also cancels the coroutine launched below.
    val scope = rememberCoroutineScope()
    // Keyed on Unit, the effect runs once when this call site enters the composition and is not
    // restarted by recompositions; it only launches a child job and returns, so it does not itself
    // wait for the 15 ms to pass.
    LaunchedEffect(Unit) {
        scope.launch {
            // Checks the launched job's own state before suspending; delay is itself cancellable,
            // so a job cancelled mid-wait ends without resuming.
            if (isActive) {
                delay(15)
            }
        }
    }
}

/**
 * Uses the fixed spacing16 bottom padding; with a null or empty list it still lays out the padded
 * Column with nothing inside, so the padding alone takes up height.
 */
@Composable
fun GFShimmerView(list: List<ShimmerType>? = null) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = Spacing.spacing16)
    ) {
        Shimmers(list)
    }
}

/**
 * Same layout as GFShimmerView, but the caller sets the bottom gap, for example 0.dp to sit flush
 * against content below; the default matches GFShimmerView's spacing16.
 */
@Composable
fun GFShimmerViewWithPadding(list: List<ShimmerType>? = null, bottomPadding: Dp = Spacing.spacing16) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = bottomPadding)
    ) {
        Shimmers(list)
    }
}

/**
 * Design-time preview of the nine section header variants: left-only and right-only at default,
 * small, medium and big widths, plus the both-sides form.
 */
@Preview(showBackground = false)
@Composable
fun PreviewSectionHeader() {
    GFShimmerView(
        listOf(
            ShimmerType.SECTION_ONLY_LEFT,
            ShimmerType.SECTION_SMALL_ONLY_LEFT,
            ShimmerType.SECTION_MEDIUM_ONLY_LEFT,
            ShimmerType.SECTION_BIG_ONLY_LEFT,
            ShimmerType.SECTION_ONLY_RIGHT,
            ShimmerType.SECTION_SMALL_ONLY_RIGHT,
            ShimmerType.SECTION_MEDIUM_ONLY_RIGHT,
            ShimmerType.SECTION_BIG_ONLY_RIGHT,
            ShimmerType.SECTION_BOTH
        )
    )
}

/**
 * Preview of the basic block sizes plus the horizontal rows, including HORIZONTAL_ZERO, which
 * passes a count of 0 to HorizontalShimmer.
 */
@Composable
@Preview(showBackground = false)
fun PreviewSectionHeader2() {
    GFShimmerView(
        listOf(
            ShimmerType.BASIC,
            ShimmerType.BASIC_LONG,
            ShimmerType.BASIC_SMALL,
            ShimmerType.BASIC_ULTRA_SMALL,
            ShimmerType.BASIC_WITH_ITEM,
            ShimmerType.HORIZONTAL,
            ShimmerType.HORIZONTAL_ZERO
        )
    )
}

/**
 * Preview of the centered widths, item rows, header, spacers and WEIGHT_1; here WEIGHT_1 sits
 * inside GFShimmerView's Column, whose height wraps its content.
 */
@Composable
@Preview(showBackground = false)
fun PreviewSectionHeader3() {
    GFShimmerView(
        listOf(
            ShimmerType.CENTER,
            ShimmerType.CENTER_MID,
            ShimmerType.CENTER_SMALL_MID,
            ShimmerType.CENTER_FULL_MID,
            ShimmerType.CENTER_FULL_WIDTH,
            ShimmerType.TRANSACTION_ITEM,
            ShimmerType.WEIGHT_1,
            ShimmerType.HEADER,
            ShimmerType.SPACE_16,
            ShimmerType.TRANSFER_ITEM,
            ShimmerType.SPACE_24
        )
    )
}

/**
 * Declared on ColumnScope because WEIGHT_1 needs Modifier.weight, which is only reachable inside a
 * Column's scope, so callers must invoke it from a Column as both wrappers do. Each entry maps to
 * exactly one composable or Spacer followed by one Delay call, so a list of n entries produces n
 * items and n Delay calls.
 */
@Composable
fun ColumnScope.Shimmers(list: List<ShimmerType>?) {
    // A null list renders nothing and makes no Delay calls; an empty list behaves the same because
    // forEach has no iterations.
    list?.let {
        // Entries are emitted top to bottom in list order and duplicates are not merged:
        // listOf(HEADER, HEADER) draws two header placeholders, each with its own Delay.
        list.forEach {
            when (it) {
                // The CENTER family passes false as BasicCenterShimmer's first argument and varies
                // only the width: the subview's default for CENTER, then spacing170, spacing120
                // and spacing200; CENTER_FULL_WIDTH instead passes true and no width.
                ShimmerType.CENTER -> {
                    BasicCenterShimmer(false)
                    Delay()
                }
                ShimmerType.CENTER_MID -> {
                    BasicCenterShimmer(false, width = Spacing.spacing170)
                    Delay()
                }
                ShimmerType.CENTER_SMALL_MID -> {
                    BasicCenterShimmer(false, width = Spacing.spacing120)
                    Delay()
                }
                ShimmerType.CENTER_FULL_MID -> {
                    BasicCenterShimmer(false, width = Spacing.spacing200)
                    Delay()
                }
                ShimmerType.CENTER_FULL_WIDTH -> {
                    BasicCenterShimmer(true)
                    Delay()
                }
                // BASIC_SMALL relies on BasicShimmerWithHeight's default height, while
                // BASIC_ULTRA_SMALL overrides it with spacing40.
                ShimmerType.BASIC_SMALL -> {
                    BasicShimmerWithHeight()
                    Delay()
                }
                ShimmerType.BASIC_ULTRA_SMALL -> {
                    BasicShimmerWithHeight(height = Spacing.spacing40)
                    Delay()
                }
                // BASIC and BASIC_LONG share BasicShimmer and differ only in the true passed for
                // BASIC_LONG.
                ShimmerType.BASIC -> {
                    BasicShimmer()
                    Delay()
                }
                ShimmerType.HORIZONTAL -> {
                    HorizontalShimmer()
                    Delay()
                }
                ShimmerType.HORIZONTAL_SQUARE -> {
                    HorizontalSquareShimmer()
                    Delay()
                }
                // HORIZONTAL_ZERO reuses HorizontalShimmer with count = 0, whereas HORIZONTAL
                // keeps the subview's default count.
                ShimmerType.HORIZONTAL_ZERO -> {
                    HorizontalShimmer(count = 0)
                    Delay()
                }
                // The two hub section entries differ only in the count handed to
                // HubSectionShimmer: 1 or 3.
                ShimmerType.HUB_SECTION_ONE -> {
                    HubSectionShimmer(count = 1)
                    Delay()
                }
                ShimmerType.HUB_SECTION_THREE -> {
                    HubSectionShimmer(count = 3)
                    Delay()
                }
                ShimmerType.BASIC_LONG -> {
                    BasicShimmer(true)
                    Delay()
                }
                // SECTION_BOTH keeps both halves of SectionShimmer; SECTION_ONLY_LEFT and
                // SECTION_ONLY_RIGHT below hide the second or the first half respectively, at the
                // subview's default width.
                ShimmerType.SECTION_BOTH -> {
                    SectionShimmer()
                    Delay()
                }
                // The sized left-only variants go through SectionShimmerWithWidth with showEnd =
                // false and a width of spacing120, spacing140 or spacing200 for small, medium and
                // big.
                ShimmerType.SECTION_SMALL_ONLY_LEFT -> {
                    SectionShimmerWithWidth(width = Spacing.spacing120, showEnd = false)
                    Delay()
                }
                ShimmerType.SECTION_MEDIUM_ONLY_LEFT -> {
                    SectionShimmerWithWidth(width = Spacing.spacing140, showEnd = false)
                    Delay()
                }
                ShimmerType.SECTION_BIG_ONLY_LEFT -> {
                    SectionShimmerWithWidth(width = Spacing.spacing200, showEnd = false)
                    Delay()
                }
                ShimmerType.SECTION_ONLY_LEFT -> {
                    SectionShimmer(showSecond = false)
                    Delay()
                }
                // Mirror of the sized left-only variants: same widths, but showStart = false hides
                // the start part instead of the end.
                ShimmerType.SECTION_SMALL_ONLY_RIGHT -> {
                    SectionShimmerWithWidth(width = Spacing.spacing120, showStart = false)
                    Delay()
                }
                ShimmerType.SECTION_MEDIUM_ONLY_RIGHT -> {
                    SectionShimmerWithWidth(width = Spacing.spacing140, showStart = false)
                    Delay()
                }
                ShimmerType.SECTION_BIG_ONLY_RIGHT -> {
                    SectionShimmerWithWidth(width = Spacing.spacing200, showStart = false)
                    Delay()
                }
                ShimmerType.SECTION_ONLY_RIGHT -> {
                    SectionShimmer(showFirst = false)
                    Delay()
                }
                ShimmerType.TRANSACTION_ITEM -> {
                    TransactionShimmer()
                    Delay()
                }
                ShimmerType.BASIC_WITH_ITEM -> {
                    BasicShimmerWithItem()
                    Delay()
                }
                ShimmerType.HEADER -> {
                    HeaderShimmer()
                    Delay()
                }
                // Spacer entries draw no shimmer and only add fixed vertical gaps of spacing8,
                // spacing16 or spacing24 between neighbouring items, yet each still gets its own
                // Delay like the placeholders.
                ShimmerType.SPACE_8 -> {
                    Spacer(modifier = Modifier.height(Spacing.spacing8))
                    Delay()
                }
                ShimmerType.SPACE_16 -> {
                    Spacer(modifier = Modifier.height(Spacing.spacing16))
                    Delay()
                }
                ShimmerType.SPACE_24 -> {
                    Spacer(modifier = Modifier.height(Spacing.spacing24))
                    Delay()
                }
                // Modifier.weight(1f) asks the Column to give this Spacer a share of leftover
                // height, which is why Shimmers must run inside a ColumnScope; how much space it
                // receives depends on the constraints the enclosing Column is measured with.
                ShimmerType.WEIGHT_1 -> {
                    Spacer(modifier = Modifier.weight(1f))
                    Delay()
                }
                ShimmerType.TRANSFER_ITEM -> {
                    GFTransferItemShimmer()
                    Delay()
                }
                // From here on each entry maps one-to-one to a dedicated subview called with no
                // arguments, except ACCOUNTS_DETAIL_WITH_PAGER and ACCOUNT_PICKER below.
                ShimmerType.LOAN_TERM_APPLY -> {
                    GFLoanApplyShimmer()
                    Delay()
                }
                ShimmerType.LOAN_SIMULATION -> {
                    GFLoanSimulationShimmer()
                    Delay()
                }
                ShimmerType.LOAN_INSTALLMENT -> {
                    GFLoanInstallmentShimmer()
                    Delay()
                }
                ShimmerType.LOAN_CLOSURE -> {
                    GFLoanClosureShimmer()
                    Delay()
                }
                ShimmerType.LOAN_TRANSACTION_ITEM -> {
                    GFLoanTransactionShimmer()
                    Delay()
                }
                ShimmerType.LOAN_DETAIL -> {
                    GFLoanDetailShimmer()
                    Delay()
                }
                ShimmerType.LOAN_INTERIM -> {
                    GFLoanInterimShimmer()
                    Delay()
                }
                ShimmerType.HUB -> {
                    DashboardHubItemShimmer()
                    Delay()
                }
                ShimmerType.CARDS_STATEMENT_INFO -> {
                    GFCardsStatementInfoShimmer()
                    Delay()
                }
                ShimmerType.CARDS_INSTALLMENTS -> {
                    GFCardsInstallmentsShimmer()
                    Delay()
                }
                ShimmerType.ACCOUNTS_DETAIL -> {
                    GFAccountsAccDetailShimmer()
                    Delay()
                }
                // Shares GFAccountsAccDetailShimmer with ACCOUNTS_DETAIL; showExtraRow = true is
                // the only difference.
                ShimmerType.ACCOUNTS_DETAIL_WITH_PAGER -> {
                    GFAccountsAccDetailShimmer(showExtraRow = true)
                    Delay()
                }
                // Reuses the height-based basic block rather than a dedicated subview, passing
                // spacing72 as its first argument.
                ShimmerType.ACCOUNT_PICKER -> {
                    BasicShimmerWithHeight(Spacing.spacing72)
                    Delay()
                }
                ShimmerType.ACCOUNT_SIMULATION_DAILY -> {
                    GFDailyAccountSimulationShimmer()
                    Delay()
                }
                ShimmerType.ACCOUNT_SIMULATION_TIME_DEPOSIT -> {
                    GFTDAccountSimulationShimmer()
                    Delay()
                }
                ShimmerType.CAMPAIGN_LIST -> {
                    GFCampaignListShimmer()
                    Delay()
                }
                ShimmerType.GETIR_MONEY_DASHBOARD -> {
                    GetirMoneyDashboardShimmer()
                    Delay()
                }
                ShimmerType.BNPL_COMMUNICATION -> {
                    BNPLCommunicationShimmer()
                    Delay()
                }
                ShimmerType.CAMPAIGN_GET_MEMBER -> {
                    GFCampaignGetMemberShimmer()
                    Delay()
                }
                ShimmerType.CAMPAIGN_GET_MEMBER_DETAIL -> {
                    GFCampaignGetMemberDetailShimmer()
                    Delay()
                }
            }
        }
    }
}
