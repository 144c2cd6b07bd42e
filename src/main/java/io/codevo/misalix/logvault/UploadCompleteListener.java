/*
 * Callback that receives a flag that is true when an upload succeeded.
 */
package io.codevo.misalix.logvault;

public interface UploadCompleteListener {
    void onComplete(boolean isSuccess);
}
