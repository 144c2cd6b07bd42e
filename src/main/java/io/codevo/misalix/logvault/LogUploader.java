/*
 * Upload contract that reports the outcome through an optional listener.
 */
package io.codevo.misalix.logvault;

import androidx.annotation.Nullable;

import java.io.IOException;

interface LogUploader {
    void upload(@Nullable UploadCompleteListener listener) throws IOException;
}
