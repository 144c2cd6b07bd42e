package com.dorvano.common.repository.callback;

import com.dorvano.commonfeatures.model.PromptModel;

/**
 * Abstract callback interface for generic callback operations
 */
public interface BaseRepositoryCallback {

    /**
     * Two error channels: a displayable prompt or a numeric code.
     */
    void onError(PromptModel prompt);

    void onError(int errorCode);
}
