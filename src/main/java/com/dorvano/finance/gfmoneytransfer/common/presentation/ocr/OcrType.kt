/*
 * Lists the two OCR sources, gallery and camera, each with a localised page title and a localised
 * picker option title.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.ocr

import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise

/**
 * Declaration order matches the option numbers in the itemTitle keys: gallery is option 1 and
 * camera is option 2.
 */
enum class  OcrType(val title: TextWrapper, val itemTitle: TextWrapper) {
    OCR_FROM_GALLERY(
        title = localise("GF_MONEYTRANSFER_OCR_GALLERY_PAGE_TITLE"),
        itemTitle = localise("GF_MONEYTRANSFER_OCR_PICKER_OPTION1")
    ),
    OCR_FROM_CAMERA(
        title = localise("GF_MONEYTRANSFER_OCR_CAMERA_PAGE_TITLE"),
        itemTitle = localise("GF_MONEYTRANSFER_OCR_PICKER_OPTION2")
    );
}
