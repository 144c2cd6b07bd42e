/*
 * Waits 150 ms on the caller's dispatcher, then on the main thread finds the first list entry of
 * the requested kind, its view holder, that holder's nested RecyclerView and the nested list's
 * first child view, and hands their screen positions to the morph helper. Every failed lookup
 * along this chain calls onBindingNotFound instead of animating. The nested lookups run inside
 * post blocks, so pending layout passes on the outer and inner lists are handled before views are
 * queried. All coordinates are converted to offsets inside rootLayout by subtracting rootLayout's
 * own screen position.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.common.feature.dynamiccard.DynamicCardsBO
import com.dorvano.common.feature.dynamiccard.viewholder.DynamicCardViewHolder
import com.dorvano.market.R
import com.dorvano.market.feature.home.viewholder.GridCategoryViewHolder
import com.dorvano.market.ui.model.CategoryGrid
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import unnamed.MarketHomeCategoryAnimationsHelper.AnimationFlowType

/**
 * Waits briefly, then morphs [viewToAnimate] onto the first item of the target list;
 * calls [onBindingNotFound] when no target can be found.
 */
internal suspend fun animateButtonToTargetItem(
    animationType: AnimationFlowType,
    dataStoreList: List<Any>,
    marketHomeCategoryRecyclerView: RecyclerView,
    onBindingNotFound: () -> Unit,
    viewToAnimate: View,
    rootLayout: ConstraintLayout,
    animationsHelper: MarketHomeCategoryAnimationsHelper,
    onEnd: () -> Unit
) {
    delay(150L)
    withContext(Dispatchers.Main) {
        val targetIndex = when (animationType) {
            // indexOfFirst returns -1 when no entry of that type exists; the next step maps that
            // to a null holder.
            AnimationFlowType.CATEGORY_GRID -> dataStoreList.indexOfFirst { it is CategoryGrid }
            AnimationFlowType.DYNAMIC_CARD -> dataStoreList.indexOfFirst { it is DynamicCardsBO }
        }

        // findViewHolderForLayoutPosition also returns null when the position is not currently
        // laid out, for example scrolled off-screen, so both cases end in onBindingNotFound.
        val targetViewHolder = when (targetIndex) {
            -1 -> null
            else -> marketHomeCategoryRecyclerView.findViewHolderForLayoutPosition(targetIndex)
        }

        if (targetViewHolder == null) {
            onBindingNotFound.invoke()
        } else {
            marketHomeCategoryRecyclerView.post {
                val targetRecyclerView = when (animationType) {
                    // The safe cast yields null when the holder at that index is a different view
                    // holder type.
                    AnimationFlowType.CATEGORY_GRID -> (targetViewHolder as? GridCategoryViewHolder)?.recyclerView
                    AnimationFlowType.DYNAMIC_CARD -> (targetViewHolder as? DynamicCardViewHolder)?.binding?.dynamicCardView?.dynamicCardsRecyclerView
                }

                if (targetRecyclerView == null) {
                    onBindingNotFound.invoke()
                } else {
                    targetRecyclerView.post {
                        // A null layout manager or an unlaid first position makes the chain null,
                        // and the elvis branch then reports onBindingNotFound.
                        targetRecyclerView.layoutManager?.findViewByPosition(0)?.let { targetView ->
                            val readyBasketParent = viewToAnimate.findViewById<MaterialCardView>(R.id.ready_basket_parent)

                            val rootLayoutLocation = IntArray(2)
                            val targetLocation = IntArray(2)
                            val rootLayoutContainerLocation = IntArray(2)

                            viewToAnimate.getLocationOnScreen(rootLayoutLocation)
                            targetView.getLocationOnScreen(targetLocation)
                            rootLayout.getLocationOnScreen(rootLayoutContainerLocation)

                            val rootLayoutMarginLeft = rootLayoutLocation[0]
                            val rootLayoutContainerMarginLeft = rootLayoutContainerLocation[0]
                            val rootLayoutMarginTop = rootLayoutLocation[1]
                            val rootLayoutContainerMarginTop = rootLayoutContainerLocation[1]
                            // Example: target at screen x 340 with rootLayout at screen x 20 gives
                            // marginLeft 320, the target's x inside rootLayout.
                            val marginLeft = targetLocation[0] - rootLayoutContainerMarginLeft
                            val marginTop = targetLocation[1] - rootLayoutContainerMarginTop

                            // Hides the real first item so only the moving overlay is seen;
                            // MorphOverlayEndListener makes it visible again when the animation
                            // ends.
                            targetView.isInvisible = true

                            // The start point is viewToAnimate's offset inside rootLayout, found
                            // by the same subtraction used for the target.
                            animationsHelper.morphViewToViewWithOverlay(
                                view = viewToAnimate,
                                hiddenView = targetView,
                                rootLayout = rootLayout,
                                startXRelativeToParent = rootLayoutMarginLeft - rootLayoutContainerMarginLeft,
                                startYRelativeToParent = rootLayoutMarginTop - rootLayoutContainerMarginTop,
                                toXRelativeToParent = marginLeft,
                                toYRelativeToParent = marginTop,
                                fadeView = readyBasketParent,
                                onEnd = onEnd,
                                recyclerView = marketHomeCategoryRecyclerView
                            )
                        } ?: onBindingNotFound.invoke()
                    }
                }
            }
        }
    }
}
