/*
 * Holds the photo checklist for ending a rental. It keeps required and non-required items in
 * imageTypes and extra photos in optionalImageTypes, and each item carries its own mutable
 * visibility, path and upload state. Screens step through imageTypes by flipping
 * isVisibleOnScreen; getCurrentItem reads that flag, and it decides which sublist
 * getNextItemIfAvailable advances through. Upload callbacks find items by labelKey in imageTypes
 * or by index in optionalImageTypes and set Success or Fail, which the check methods then read. A
 * data-class copy shares the same lists and item objects, so changes are seen through every copy.
 */
package com.dorvano.getirmoov.domain.model.rental

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.moov.camera.shared.domain.model.MoovPhotoUploadState

data class MoovFinishRentDetailUIModel(
    val imageTypes: List<MoovVehicleImageItemUIModel>,
    val description: String,
    val optionalImageTypes :  List<MoovVehicleImageItemUIModel>,
    val optionalImageDescription :String?,
    val optionalImageSubDescription :String?,
    val lastDirectionMallDescription: String,
    val lastDirectionLocationDescription: String,
) : UIModel {
    /**
     * Only required items in imageTypes count; with no required items, all() on the empty list
     * returns true.
     */
    fun isAllRequiredPhotosTaken(): Boolean {
        return getRequiredItemList().all { it.isImageAvailable() }
    }

     /**
      * Both lists are merged and only items with an image are kept; Idle or Fail on any of them
      * gives false, while having no images at all gives true.
      */
     fun isAllTakenPhotosUploaded(): Boolean {
        val tempList = arrayListOf<MoovVehicleImageItemUIModel>().apply {
            addAll(imageTypes)
            addAll(optionalImageTypes)
        }.filter { it.isImageAvailable() }
        return if (tempList.isEmpty()){
            true
        }else {
            tempList.all { it.imageUploadState == MoovPhotoUploadState.Success }
        }
    }

    fun isOptionalPhotosFilled():Boolean{
        return optionalImageTypes.any {
            it.isImageAvailable()
        }
    }

    /**
     * Searches only the sublist that matches the current item's required flag, so advancing never
     * crosses between required and non-required items; it returns null when nothing is visible.
     */
    private fun getNextImageItem() = getItemsByRequireFilter().firstOrNull {
        !it.isImageAvailable()
    }

    private fun getRequiredItemList(): List<MoovVehicleImageItemUIModel> {
        val tempList = mutableListOf<MoovVehicleImageItemUIModel>()
        imageTypes.forEach {
            if (it.required) {
                tempList.add(it)
            }
        }
        return tempList
    }

    private fun getOptionalItemList(): List<MoovVehicleImageItemUIModel> {
        val tempList = mutableListOf<MoovVehicleImageItemUIModel>()
        imageTypes.forEach {
            if (!it.required) {
                tempList.add(it)
            }
        }
        return tempList
    }


    /**
     * If several items are flagged, the first one in list order wins.
     */
    fun getCurrentItem() = imageTypes.firstOrNull { it.isVisibleOnScreen }

    fun getCurrentOptionalItem() = optionalImageTypes.firstOrNull { it.isVisibleOnScreen }

    /**
     * For a non-required current item, this returns the first required item still lacking an
     * image, without changing any visibility.
     */
    private fun getRequiredItem(): MoovVehicleImageItemUIModel? {
        val currentItem = getCurrentItem()
        if (currentItem == null || currentItem.required){
            return getCurrentItem()
        }else{
            return getRequiredItemList().firstOrNull {
                !it.isImageAvailable()
            }
        }
    }

    /**
     * When nothing is visible, this picks the first required item without an image and marks it
     * visible as a side effect. For example, with A (required, has image) and B (required, no
     * image), B becomes visible and is returned.
     */
    fun getCurrentItemIfAvailable(): MoovVehicleImageItemUIModel? {
        return if (getCurrentItem() == null) {
            val currentItem: MoovVehicleImageItemUIModel? = getRequiredItemList().firstOrNull {
                !it.isImageAvailable()
            }
            currentItem?.isVisibleOnScreen = true
            return currentItem
        } else {
           getRequiredItem()
        }
    }

    fun getItemsByRequireFilter(): List<MoovVehicleImageItemUIModel> {
        return if (getCurrentItem() == null) {
            emptyList()
        } else getCurrentItem()?.let { currentItem ->
            if (currentItem.required) {
                getRequiredItemList()
            } else {
                getOptionalItemList()
            }
        } ?: getOptionalItemList()
    }

    /**
     * The next item is computed before the current one is hidden, because getNextImageItem needs a
     * visible item to choose its sublist. If it finds none, the current item is still hidden and
     * no item stays visible.
     */
    fun getNextItemIfAvailable(): MoovVehicleImageItemUIModel? {
        val nextItem = getNextImageItem()
        getCurrentItem()?.isVisibleOnScreen = false
        nextItem?.isVisibleOnScreen = true
        return nextItem
    }

    /**
     * Only the first item with a matching label changes; an unknown label does nothing.
     */
    fun updateItemUploadFailureStatusByLabel(label: String) {
        imageTypes.find {
            it.labelKey == label
        }?.imageUploadState = MoovPhotoUploadState.Fail
    }

    fun updateItemUploadSuccessStatusByLabel(label: String) {
        imageTypes.find {
            it.labelKey == label
        }?.imageUploadState = MoovPhotoUploadState.Success
    }

    fun updateOptionalItemUploadFailureStatusByIndex(index: Int) {
        optionalImageTypes.find {
            it.index == index
        }?.imageUploadState = MoovPhotoUploadState.Fail
    }

    fun updateOptionalItemUploadSuccessStatusByIndex(index: Int) {
        optionalImageTypes.find {
            it.index == index
        }?.imageUploadState = MoovPhotoUploadState.Success
    }

    /**
     * Makes only items equal to the argument visible and hides every other item in imageTypes;
     * optionalImageTypes is left as it is.
     */
    fun setItemVisibleOnScreen(itemUIModel: MoovVehicleImageItemUIModel) {
        imageTypes.forEach {
            it.isVisibleOnScreen = it == itemUIModel
        }
    }


    fun setOptionalItemVisibleOnScreen(itemUIModel: MoovVehicleImageItemUIModel) {
        optionalImageTypes.forEach {
            it.isVisibleOnScreen = it == itemUIModel
        }
    }

    /**
     * Matches by index rather than by equality, so a changed copy of the item still finds the
     * stored one.
     */
    fun resetOptionalItemUploadStateAndPath(itemUIModel: MoovVehicleImageItemUIModel) {
        optionalImageTypes.firstOrNull { itemUIModel.index == it.index }?.apply {
            imageUploadState = MoovPhotoUploadState.Idle
            imagePath = null
        }
    }

    fun resetItemUploadStateAndPath(itemUIModel: MoovVehicleImageItemUIModel) {
        imageTypes.firstOrNull { itemUIModel.labelKey == it.labelKey }?.apply {
            imageUploadState = MoovPhotoUploadState.Idle
            imagePath = null
        }
    }
}
