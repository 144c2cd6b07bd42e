/*
 * Contract for showing prompts and virtual-stamp bottom sheets, reporting presses through
 * PromptClickCallback and image loading through PromptImageLoadCallback.
 */
package com.dorvano.common.util;

import com.dorvano.commonfeatures.model.PromptModel;
import com.dorvano.getirfood.domain.model.dto.VirtualStamp;

public interface PromptFactory {
    /**
     * Four distinct int codes, 0 to 3, naming outcome kinds, kept alongside the two content
     * strings below.
     */
    int TYPE_POSITIVE_BUTTON = 0;
    int TYPE_NEGATIVE_BUTTON = 1;
    int TYPE_TOAST = 2;
    int TYPE_TIMEOUT = 3;

    String CONTENT_CHOOSE_DELIVER_TIME = "CHOOSE_DELIVER_TIME";
    String CONTENT_DELIVER_NOW = "DELIVER_NOW";

    void createPrompt(PromptModel promptModel, PromptClickCallback clickCallback, PromptImageLoadCallback loadCallback);

    void showVirtualStampBottomSheetDialog(VirtualStamp virtualStamp, PromptClickCallback clickCallback);

    interface PromptClickCallback {
        void onClicked(int type, String content);
    }

    interface PromptImageLoadCallback {
        void onImageLoaded();

        void onLoadFailed();
    }

}
