package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.Nullable;

import io.codevo.misalix.logvault.LogVault;
import io.codevo.misalix.octopus.util.Supplier;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.List;

import javax.net.ssl.SSLSocketFactory;

public class LogVaultLogger implements Logger2 {

    public String tag = (String) ProfileKeys.logTag.decrypt();

    /**
     * The first element of values, if any, is used as the key alias. A socket factory takes
     * precedence over the alias, and the alias over the plain timeout form. Any failure is
     * swallowed, leaving LogVault uninitialized for this tag.
     */
    public LogVaultLogger(Context ctx, List<String> values, String log, Supplier<SSLSocketFactory> factory) {
        String keyId = null;
        if(!CollectionUtils2.isEmpty(values)){
            keyId = values.get(0);
        }
        try {
            // The given log prefix goes before the decrypted tag. log and getLogVault look up the
            // vault by this combined tag.
            this.tag = String.format("%s%s", log, tag);
            // The supplier is called here only to test for a non-null factory.
            if(factory != null && factory.get() != null){
                Log2.logWarning("#OLOG04# #OLOG05#" + tag);
                LogVault.initializeWithSupplier(ctx.getApplicationContext(), tag, loadPublicKey(), 1000000L, new SupplierAdapter<SSLSocketFactory>(factory));
            }else if(StringUtils.isNotEmpty(keyId)) {
                Log2.logWarning("#OLOG02#" + keyId + "#OLOG05#" + tag);
                LogVault.initializeWithIdAliasAndTimeout(ctx.getApplicationContext(), tag, loadPublicKey(), 1000000L, keyId);
            }else{
                Log2.logWarning("#OLOG03# #OLOG05#" + tag);
                LogVault.initializeWithTimeout(ctx.getApplicationContext(), tag, loadPublicKey(), 1000000L);
            }
        } catch (Throwable e) {
        }
    }

    /**
     * Returns null if the algorithm lookup, Base64 decoding or key parsing fails, and that null is
     * passed on to LogVault.
     */
    public static byte[] loadPublicKey() {
        byte[] publicKeyEncoded = null;
        try {
            KeyFactory kf = KeyFactory.getInstance((String) ProfileKeys.keyAlgorithm.decrypt());
            byte[] decodedPublicKey = Base64.decode((String) ProfileKeys.publicKey.decrypt(), Base64.DEFAULT);
            X509EncodedKeySpec publicKeySpec = new X509EncodedKeySpec(decodedPublicKey);
            publicKeyEncoded = kf.generatePublic(publicKeySpec).getEncoded();
        } catch (Exception ignored) {
        }
        return publicKeyEncoded;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void log(int levelNotUsed, @Nullable String tag, String message, @Nullable Throwable t) {
        try {
            LogVault.getInstance(this.tag).log(message);
            if (t != null) {
                StringWriter stringWriter = new StringWriter();
                t.printStackTrace(new PrintWriter(stringWriter));
                LogVault.getInstance(this.tag).log(stringWriter.toString());
            }
        } catch (Exception ignored) {
        }
    }

    public LogVault getLogVault(){
        return LogVault.getInstance(tag);
    }

    @Override
    public String getTag() {
        return "LV";
    }
}
