/*
 * Composes one option row inside a ConstraintLayout scope, with a checkbox, image, information
 * column and stepper placed left to right and vertically centred. Selection and count are not held
 * here; the row reads and writes the MutableState and MutableIntState passed in. Checking the box
 * reports the option through onSelect. If the constraint helpers differ after composing,
 * onRecomposition is called.
 */
package com.dorvano.chatbot.main.presentation.components.multipleselection

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.dorvano.chatbot.main.domain.model.MultiSelectOptionUiModel

internal class MultipleSelectionItemContent(
    private val scope: ConstraintLayoutScope,
    private val onRecomposition: () -> Unit,
    private val onSelect: (MultiSelectOptionUiModel, Int) -> Unit,
    private val model: MultiSelectOptionUiModel,
    private val selectedState: MutableState<Boolean>,
    private val countState: MutableIntState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Records the helpers hash before resetting, so the check at the end can tell whether this
        // pass changed the constraints.
        val help = scope.helpersHashCode
        // Clears the refs and constraints recorded by the earlier pass, so each composition builds
        // the layout afresh.
        scope.reset()
        with(scope) {
            val (check, image, info, stepper) = createRefs()

            // Checking calls onSelect with a count of 1 and then updates selectedState; unchecking
            // only updates selectedState.
            checkBox(
                modifier = Modifier.constrainAs(check) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                selected = getSelected(selectedState),
                onCheckedChange = { checked ->
                    if (checked) onSelect(model, 1)
                    setSelected(selectedState, checked)
                }
            )

            selectionImage(
                modifier = Modifier.constrainAs(image) {
                    start.linkTo(check.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }.padding(horizontal = 8.dp),
                model = model.imageValue,
                totalCount = model.totalCountValue,
                selected = getSelected(selectedState)
            )

            informationColumn(
                modifier = Modifier.constrainAs(info) {
                    start.linkTo(image.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(stepper.start, margin = 8.dp)
                    // Stretches the column over the gap between the image's end and the stepper's
                    // start, less the 8dp margin, so long text stays between them.
                    width = Dimension.fillToConstraints
                },
                model = model
            )

            // onPlus and onMinus keep the count within 0..totalCountValue: with totalCountValue 3
            // and a count of 3, plus does nothing; at a count of 0, minus does nothing.
            stepper(
                modifier = Modifier.constrainAs(stepper) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                selected = getSelected(selectedState),
                count = getCount(countState),
                totalCount = model.totalCountValue,
                onPlus = {
                    if (getCount(countState) + 1 <= model.totalCountValue)
                        setCount(countState, getCount(countState) + 1)
                },
                onMinus = {
                    if (getCount(countState) - 1 >= 0)
                        setCount(countState, getCount(countState) - 1)
                }
            )
        }
        // Helpers changed while composing, so the layout has to be measured again
        if (scope.helpersHashCode != help) {
            onRecomposition()
        }
    }
}
