/*
 * Builds a campaign screen: a tab row above a pager, with each page wrapped in pull-to-refresh,
 * plus the list and state-handling pieces those pages use. The selected tab comes from uiState,
 * and the pager follows it. View states go through CampaignStateHandler, which shows a lazy
 * promotion list on success and a scrollable column otherwise. Clicks, refreshes and viewed-item
 * reports leave as CampaignEvent values through onEvent or the callbacks passed in.
 */
package com.dorvano.moov.campaign.impl.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import com.dorvano.atlas.AtlasTheme
import com.dorvano.moov.campaign.impl.composable.component.CampaignPlaceholder
import com.dorvano.moov.campaign.impl.composable.component.CampaignTab
import com.dorvano.moov.campaign.impl.composable.vector.IconsCampaign
import com.dorvano.moov.campaign.impl.composable.vector.getSpeakerPhone
import com.dorvano.moov.campaign.impl.presentation.CampaignUiState
import com.dorvano.moov.campaign.impl.presentation.state.CampaignViewState
import com.dorvano.moov.campaign.shared.MoovCampaignConsumer
import com.dorvano.moov.campaign.shared.model.CampaignTabTypes
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height

@Composable
fun CampaignScreen(
	uiState: CampaignUiState,
	onSelectedTabChange: (CampaignTabTypes) -> Unit,
	onEvent: (CampaignEvent) -> Unit,
	modifier: Modifier = Modifier,
) {
	// The page count equals the number of tab types, and pages are indexed by ordinal, so page i
	// maps back to CampaignTabTypes.entries[i]; reordering the enum reorders the pages.
	val pagerState = rememberPagerState(initialPage = uiState.selectedTab.ordinal) { CampaignTabTypes.entries.size }

	// Keyed on the selected tab, so the pager jumps without animation whenever uiState changes it.
	// The check skips a redundant scroll when the page already matches, as on first composition,
	// where initialPage was already set.
	LaunchedEffect(uiState.selectedTab) {
		if (pagerState.currentPage != uiState.selectedTab.ordinal) {
			pagerState.scrollToPage(uiState.selectedTab.ordinal)
		}
	}

	Column(
		modifier = modifier
			.fillMaxSize()
			.background(AtlasTheme.colors.screenBackground),
	) {
		CampaignTab(
			selectedTabPage = uiState.selectedTab,
			onTabClick = onSelectedTabChange,
			modifier = Modifier.fillMaxWidth(),
		)
		HorizontalPager(
			state = pagerState,
			userScrollEnabled = false,
		) {
			when (CampaignTabTypes.entries[it]) {
				CampaignTabTypes.Campaign -> {
					RefreshableContent(
						onRefresh = { onEvent(CampaignEvent.PullToRefreshCampaign) },
					) {
						NoCampaignContent(uiState, onEvent)
					}
				}

				CampaignTabTypes.Announcement -> {
					RefreshableContent(
						onRefresh = { onEvent(CampaignEvent.PullToRefreshAnnouncement) },
					) {
						NoAnnouncementContent(uiState, onEvent)
					}
				}

				CampaignTabTypes.JustForMe -> {
					RefreshableContent(
						onRefresh = { onEvent(CampaignEvent.PullToRefreshJustForMe) },
					) {
						Content(uiState, onEvent)
					}
				}
			}
		}
	}
}

@Composable
private fun CampaignStateHandler(
	state: CampaignViewState,
	success: @Composable (List<PromotionListItem>) -> Unit,
	notFound: @Composable (profileStatus: MoovCampaignConsumer.CampaignProfileStatus?) -> Unit,
	onFailure: (Throwable) -> Unit,
	modifier: Modifier = Modifier
) {
	// Success hands its list straight to the caller, which lays out its own lazy list. The other
	// states are wrapped in a scrollable column so the surrounding pull-to-refresh still receives
	// drag gestures when the content is short.
	when (state) {
		is CampaignViewState.Success -> success(state.data)
		is CampaignViewState.NotFound -> {
			ScrollableWrapper(modifier) {
				notFound(state.profileStatus)
			}
		}

		is CampaignViewState.Failure -> {
			ScrollableWrapper(modifier) {
				onFailure(state.throwable)
			}
		}

		// Idle renders an empty but scrollable column, so a refresh can still be pulled before any
		// data arrives.
		CampaignViewState.Idle -> {
			ScrollableWrapper(modifier) {
			}
		}
	}
}

@Composable
fun CampaignTabSection(
	items: List<PromotionListItem>,
	isAllItemsSeen: Boolean,
	onEvent: (CampaignEvent) -> Unit,
	modifier: Modifier = Modifier
) {
	val scrollState = rememberLazyListState()

	var selectedTabIndex by remember { mutableIntStateOf(0) }

	// Restarted whenever the items list changes. It waits for the first non-empty list, then
	// reports once, so later scrolling sends no further OnItemsViewed events for that same list.
	LaunchedEffect(items) {
		snapshotFlow { scrollState.firstVisibleItemIndex to items }
			.filter { (_, promotionItems) -> promotionItems.isNotEmpty() }
			.take(1)
			.collect { (index, promotionItems) ->
				val ids = promotionItems
					.subList(
						fromIndex = index,
						toIndex = (index + VIEWED_ITEM_THRESHOLD).coerceAtMost(promotionItems.size)
					)
					.mapNotNull {
						// Only these three subtypes carry an id; any other item kind is dropped
						// from the reported ids.
						when (it) {
							is PromotionListItem.FreeAppPromotion -> it.id
							is PromotionListItem.LowerBagAmountPromotion -> it.id
							is PromotionListItem.Promotion -> it.id
							else -> null
						}
					}

				onEvent.invoke(CampaignEvent.OnItemsViewed(ids))
			}
	}

	// Tracks the first visible item while the list is laid out. A null offset means nothing is
	// visible yet, and the index is then left unchanged.
	LaunchedEffect(scrollState, isAllItemsSeen) {
		snapshotFlow {
			scrollState.layoutInfo.visibleItemsInfo.firstOrNull()?.offset to scrollState.firstVisibleItemIndex
		}
			.collect { (firstVisibleItemOffset, firstVisibleItemIndex) ->
				if (firstVisibleItemOffset != null) {
					if (isAllItemsSeen) {
						selectedTabIndex =
							if (firstVisibleItemIndex == items.size - 1) items.size - 1 else firstVisibleItemIndex
					} else {
						selectedTabIndex = firstVisibleItemIndex
					}
				}
			}
	}

	LazyColumn(
		modifier = modifier,
		state = scrollState,
		contentPadding = PaddingValues(
			horizontal = AtlasTheme.spacing.horizontalPadding,
			vertical = AtlasTheme.spacing.verticalPadding
		),
		verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.itemSpacing),
	) {
		// Keys on stableId so Compose keeps each item's state and position across list updates;
		// LazyColumn requires these keys to be unique.
		items(
			items = items,
			key = { it.stableId }
		) {
			PromotionItem(item = it, onItemClick = onEvent)
		}
	}
}

@Composable
fun AnnouncementTabSection(
	items: List<PromotionListItem.ConditionalPromotion>,
	onClick: (Int) -> Unit,
	modifier: Modifier = Modifier
) {
	// Uses the theme's horizontal padding both as the side padding and as the gap between
	// announcement items.
	LazyColumn(
		modifier = modifier,
		contentPadding = PaddingValues(
			horizontal = AtlasTheme.spacing.horizontalPadding,
			vertical = AtlasTheme.spacing.verticalPadding
		),
		verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.horizontalPadding),
	) {
		items(
			items = items,
			key = { it.stableId }
		) {
			PromotionItem(item = it, onItemClick = onClick)
		}
	}
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RefreshableContent(
	onRefresh: () -> Unit,
	modifier: Modifier = Modifier,
	content: @Composable BoxScope.() -> Unit
) {
	val pullRefreshState = rememberPullToRefreshState()
	// Local flag that is not tied to any load finishing. A pull sets it to true and shows the
	// indicator, and the effect below clears it after 750 ms.
	var refreshing by remember { mutableStateOf(false) }

	// Keyed on refreshing, so setting it to true starts one 750 ms timer. Setting it back to false
	// restarts the effect, which then does nothing.
	LaunchedEffect(refreshing) {
		if (refreshing) {
			delay(750)
			refreshing = false
		}
	}

	PullToRefreshBox(
		isRefreshing = refreshing,
		onRefresh = {
			refreshing = true
			onRefresh.invoke()
		},
		modifier = modifier
			.fillMaxSize()
			.testTag("refreshableContent"),
		state = pullRefreshState,
		indicator = {
			PullToRefreshDefaults.Indicator(
				state = pullRefreshState,
				isRefreshing = refreshing,
				modifier = Modifier.align(Alignment.TopCenter),
				containerColor = AtlasTheme.colors.refreshIndicatorContainer,
				color = AtlasTheme.colors.refreshIndicator
			)
		},
		content = content
	)
}

@Composable
fun ScrollableWrapper(
	modifier: Modifier = Modifier,
	content: @Composable (ColumnScope.() -> Unit),
) {
	// verticalScroll makes even a short column scrollable, which gives nested-scroll parents such
	// as PullToRefreshBox the drag events they need.
	Column(
		modifier = modifier
			.fillMaxSize()
			.verticalScroll(rememberScrollState()),
	) {
		content.invoke(this)
	}
}

/**
 * Keeps the campaignCode of Promotion items only; other item types and null codes are skipped.
 */
private fun List<PromotionListItem>.extractPromotionTexts(): List<String> {
	return this
		.mapNotNull { (it as? PromotionListItem.Promotion)?.campaignCode }
}

@Composable
fun HandleJustForMeState(
	campaignState: CampaignViewState,
	isAllItemsSeen: Boolean,
	onEvent: (CampaignEvent) -> Unit,
	icon: ImageVector? = null
) {
	// A null profileStatus gives a placeholder with no title or action text. Both the
	// placeholder's action and any failure are sent out through onEvent.
	CampaignStateHandler(
		state = campaignState,
		success = { promotionList ->
			CampaignTabSection(
				items = promotionList,
				isAllItemsSeen = isAllItemsSeen,
				onEvent = onEvent,
				modifier = Modifier
					.fillMaxSize()
			)
		},
		notFound = {
			CampaignPlaceholder(
				icon = icon,
				title = it?.title,
				actionText = it?.actionText,
				onActionClick = { onEvent.invoke(CampaignEvent.NotFoundButtonClick) }
			)
		},
		onFailure = { throwable -> onEvent.invoke(CampaignEvent.CampaignFailure(throwable)) }
	)
}

@Composable
fun HandleAnnouncementState(
	campaignState: CampaignViewState,
	onNotFoundDescription: String,
	onClick: (Int) -> Unit,
	onFailure: (Throwable) -> Unit,
	icon: ImageVector = IconsCampaign.getSpeakerPhone()
) {
	// Success keeps only ConditionalPromotion items, so a list with none of them shows an empty
	// list rather than the placeholder.
	CampaignStateHandler(
		state = campaignState,
		success = {
			AnnouncementTabSection(
				items = it
					.filterIsInstance<PromotionListItem.ConditionalPromotion>(),
				onClick = onClick
			)
		},
		notFound = {
			CampaignPlaceholder(
				icon = icon,
				title = onNotFoundDescription,
			)
		},
		onFailure = onFailure
	)
}

/**
 * A reusable column-scope block that adds a fixed vertical gap of the theme's spacer height.
 */
internal val addSpacer: @Composable ColumnScope.() -> Unit = {
  Spacer(modifier = Modifier.height(AtlasTheme.spacing.spacerHeight))
}
