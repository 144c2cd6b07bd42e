/*
 * Mutable model of an app's package name, version name, installer name and signature hash, written
 * by buildJson into a JsonBuilder2 under four decrypted key names. The fields are public and start
 * null until a setter or direct assignment fills them.
 */
package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class SignatureInfo extends BaseJsonModel {
    @Override
    @NonNull
    public JSONObject buildJson() {
        // Values are read through the getters, so a subclass that overrides a getter changes the
        // JSON; the pairing of keys to fields is fixed by the order of these calls.
        return new JsonBuilder2()
                .put((String) SignatureInfoKeys.primaryKey.decrypt(), getPackageName())
                .put((String) SignatureInfoKeys.secondaryKey.decrypt(), getVersionName())
                .put((String) SignatureInfoKeys.tertiaryKey.decrypt(), getInstallerName())
                .put((String) SignatureInfoKeys.quaternaryKey.decrypt(), getSignatureHash());
    }

    public String getSignatureHash() {
        return signatureHash;
    }

    public void setVersionName(String str) {
        versionName = str;
    }

    public void setPackageName(String str) {
        packageName = str;
    }

    public String getInstallerName() {
        return installerName;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setInstallerName(String str) {
        installerName = str;
    }

    public void setSignatureHash(String str) {
        signatureHash = str;
    }

    public String packageName;

    public String versionName;

    public String installerName;

    public String signatureHash;

}
