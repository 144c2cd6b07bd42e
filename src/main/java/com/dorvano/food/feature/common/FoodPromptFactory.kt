/*
 * Extends PromptFactory with a showPrompt overload that takes a Kotlin lambda for clicks, and
 * supplies default bodies for the rest. createPrompt and showVirtualStampBottomSheetDialog do
 * nothing by default. The priority, layout type, animation type and display mode getters return
 * fixed values, while their setters throw NotImplementedError.
 */
package com.dorvano.food.feature.common

import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.PromptFactory.PromptClickCallback
import com.dorvano.common.util.PromptFactory.PromptImageLoadCallback
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.getirfood.domain.model.dto.VirtualStamp

interface FoodPromptFactory : PromptFactory {

    fun showPrompt(
        promptModel: PromptModel?,
        action: ((Int, String?) -> Unit)?,
        promptImageLoadCallback: PromptImageLoadCallback?
    )

    override fun createPrompt(
        promptModel: PromptModel?,
        promptClickCallback: PromptClickCallback?,
        promptImageLoadCallback: PromptImageLoadCallback?
    ) {}

    override fun showVirtualStampBottomSheetDialog(
        virtualStamp: VirtualStamp?,
        promptClickCallback: PromptFactory.PromptClickCallback?
    ) {
    }

    fun getPriority(): Int {
        return 1
    }

    /**
     * The setters throw, so an implementation that needs a different value must override both the
     * getter and the setter.
     */
    fun setPriority(value: Int) {
        throw NotImplementedError()
    }

    fun getLayoutType(): Int {
        return 0
    }

    fun setLayoutType(value: Int) {
        throw NotImplementedError()
    }

    fun getAnimationType(): Int { return 3 }
    fun setAnimationType(value: Int) { throw NotImplementedError() }

    fun getDisplayMode(): Int { return 2 }
    fun setDisplayMode(value: Int) { throw NotImplementedError() }
}
