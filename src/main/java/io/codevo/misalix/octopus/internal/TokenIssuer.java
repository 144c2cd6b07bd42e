package io.codevo.misalix.octopus.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import androidx.annotation.RequiresApi;

import io.codevo.misalix.octopus.Octopus;
import io.codevo.misalix.octopus.runtime.RuntimeIntegrityStatus;

import java.util.Date;

/**
 * Builds signed and encrypted device tokens. The report is filled with device
 * and session data, signed, then encrypted; its metadata is encrypted again.
 *
 * Token format: {@code {outer_metadata}.{encrypted_metadata}.{encrypted_report}},
 * the last two parts Base64 URL-safe without wrapping.
 */
@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
public class TokenIssuer {

    public final KeyStoreManager deviceInfo;
    public final CryptoHelper cryptoEngine;
    public final PreferenceStore appIdentity;
    public final Context context;

    public TokenIssuer(KeyStoreManager deviceInfo,
                              CryptoHelper cryptoEngine,
                              PreferenceStore appIdentity,
                              Context appContext) {
        this.deviceInfo = deviceInfo;
        this.cryptoEngine = cryptoEngine;
        this.appIdentity = appIdentity;
        this.context = appContext;
    }

    public static TokenIssuer create(KeyStoreManager deviceInfo, CryptoHelper cryptoEngine,
                                     PreferenceStore appIdentity,
                                     Context context) {
        return new TokenIssuer(deviceInfo, cryptoEngine, appIdentity, context);
    }

    /**
     * Issues a token built from a {@link ReportBuilder}.
     *
     * @param uid caller-supplied payload
     * @return the token
     * @throws IntegrityException wrapping any failure
     */
    @SuppressLint("HardwareIds")
    public String issueToken(String uid) throws IntegrityException {
        try {
            // Any other implementation throws ClassCastException, which reaches the caller as
            // IntegrityException.
            OctopusImpl2 octopus = (OctopusImpl2) Octopus.getInstance();
            ReportBuilder info = new ReportBuilder();
            info.setToken(deviceInfo.getKeyHash());
            info.setSessionId(appIdentity.getSessionId());
            info.setDeviceHash(Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID));
            info.setAppSignature(octopus.getSessionId().toString());
            info.setPackageName(AppIdentity.getApkKeyHash(octopus.getContext()));
            info.setTimestamp(new Date().getTime());
            info.setPayload(uid);

            // Signed over the report as filled so far, before the algorithm and checksum are
            // added.
            String buffer = info.serialize();
            CryptoHelper.SignatureResult result = cryptoEngine.sign(buffer);
            info.setDetails(result.getAlgorithm());
            info.setChecksum(Base64.encodeToString(result.getSignature(), Base64.NO_WRAP));

            // Encrypt the report, then encrypt its metadata
            byte[] iv = cryptoEngine.generateIv();
            // Encrypted after the signature fields are set, so this step must stay after signing.
            Payload2 encrypted = cryptoEngine.encryptPayload(info.toString(), iv);
            ReportRecord meta = encrypted.getMeta();

            // getBytes() uses the platform charset, which is UTF-8 on Android.
            Payload2 wrapped   = cryptoEngine.encryptRsa(meta.toString().getBytes());

            // URL-safe Base64 never contains '.', so the last two parts never contain the
            // separator.
            return wrapped.getMeta().encode()
                    + "."
                    + Base64.encodeToString(wrapped.getData(), Base64.URL_SAFE | Base64.NO_WRAP)
                    + "."
                    + Base64.encodeToString(encrypted.getData(), Base64.URL_SAFE | Base64.NO_WRAP);

        } catch (Throwable t) {
            throw new IntegrityException(t);
        }
    }

    /**
     * Issues a token built from a {@link DeviceInfoBuilder} that also carries the
     * integrity status, the scan error code and the device's public key.
     *
     * @param uid       caller-supplied payload
     * @param challenge the runtime integrity status
     * @param scan      the scan error whose code is recorded
     * @return the token
     * @throws IntegrityException wrapping any failure
     */
    @SuppressLint("HardwareIds")
    public String issueTokenWithStatus(String uid, RuntimeIntegrityStatus challenge,
                                       ScanError scan) throws IntegrityException {
        try {
            OctopusImpl2 octopus = (OctopusImpl2) Octopus.getInstance();
            DeviceInfoBuilder info = new DeviceInfoBuilder();
            info.setBrand(deviceInfo.getKeyHash());
            info.setModel(appIdentity.getSessionId());
            info.setDevice(Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID));
            info.setProduct(octopus.getSessionId().toString());
            info.setHardware(AppIdentity.getApkKeyHash(octopus.getContext()));
            info.setSdkLevel(IntegrityFlags.computeFlags(challenge));

            // A null scan throws here and ends as IntegrityException.
            info.setCpuAbi(scan.code);
            // Unlike issueToken, this report also carries the device public key.
            info.setSerial(deviceInfo.getPublicKeyBase64());
            info.setUptime(new Date().getTime());
            info.setKernel(uid);

            // Signed before the algorithm and fingerprint are added, so those two must stay after
            // this step.
            String buffer = info.serialize();
            CryptoHelper.SignatureResult result = cryptoEngine.sign(buffer);
            info.setBootloaderName(result.getAlgorithm());
            info.setFingerprint(Base64.encodeToString(result.getSignature(), Base64.NO_WRAP));

            // Encrypt the device info, then encrypt its metadata
            byte[] iv = cryptoEngine.generateIv();
            Payload2 encrypted = cryptoEngine.encryptPayload(info.toString(), iv);
            ReportRecord meta = encrypted.getMeta();

            Payload2 wrapped   = cryptoEngine.encryptRsa(meta.toString().getBytes());

            return wrapped.getMeta().encode()
                    + "."
                    + Base64.encodeToString(wrapped.getData(), Base64.URL_SAFE | Base64.NO_WRAP)
                    + "."
                    + Base64.encodeToString(encrypted.getData(), Base64.URL_SAFE | Base64.NO_WRAP);

        } catch (Throwable t) {
            throw new IntegrityException(t);
        }
    }
}
