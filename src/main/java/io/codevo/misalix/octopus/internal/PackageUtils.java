/*
 * Static helpers that ask the PackageManager about an installed package: its signing certificates
 * and their digests, its installer, system status, label, icon as Base64 PNG, accessibility
 * services, and the raw manifest bytes of an APK. The signature methods go through getSignatures,
 * which picks the source that fits the API level, then toCertificate, which parses each Signature
 * as an X.509 certificate; HexDigests then hashes the encoded certificate. Many methods catch
 * failures and return null, false or an empty list instead of throwing, so callers must check
 * results. The class has no fields, so nothing is kept between calls.
 */
package io.codevo.misalix.octopus.internal;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.NonNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.jar.JarFile;
import java.util.regex.Pattern;

public final class PackageUtils {

    /**
     * Below API 28 only the legacy signatures array exists. From 28 on, signingInfo is used: with
     * several signers the current APK signers are returned; otherwise the signing certificate
     * history is returned, which can hold more than one entry after key rotation. Returns null
     * when signingInfo is absent, which happens when the PackageInfo was fetched without
     * GET_SIGNING_CERTIFICATES.
     */
    public static Signature[] getSignatures(@NonNull PackageInfo packageInfo) {
        if (Build.VERSION.SDK_INT < 28) {
            return packageInfo.signatures;
        }
        if (packageInfo.signingInfo == null) {
            return null;
        }
        if (packageInfo.signingInfo.hasMultipleSigners()) {
            return packageInfo.signingInfo.getApkContentsSigners();
        }
        return packageInfo.signingInfo.getSigningCertificateHistory();
    }

    /**
     * Parses the bytes of a Signature into an X.509 certificate. It uses a CertificateFactory
     * whose type name is decoded at runtime, and any lookup or parse failure gives null rather
     * than an exception.
     */
    public static X509Certificate toCertificate(Signature signature) {
        X509Certificate x509Certificate;
        try {
            byte[] toByteArray = signature.toByteArray();
            x509Certificate = (X509Certificate) CertificateFactory.getInstance((String) JsonKeys.certificateType.decrypt()).generateCertificate(new ByteArrayInputStream(toByteArray));
        } catch (Exception e) {
            x509Certificate = null;
        }
        return x509Certificate;
    }

    /**
     * Builds a SignatureInfo from one certificate. The packageName field gets the whole encoded
     * certificate as Base64 (flag 2 is NO_WRAP, so there are no line breaks). The versionName,
     * installerName and signatureHash fields get the results of three HexDigests methods over the
     * same bytes. Returns null when parsing or encoding fails.
     */
    public static SignatureInfo toCertificateInfo(Signature signature) {
        try {
            SignatureInfo signatureInfo = new SignatureInfo();
            Certificate certificate = toCertificate(signature);
            if (certificate == null) {
                return null;
            }
            byte[] encoded = certificate.getEncoded();
            signatureInfo.setPackageName(Base64.encodeToString(encoded, 2));
            signatureInfo.setVersionName(HexDigests.digestBase64Alternate(encoded));
            signatureInfo.setInstallerName(HexDigests.digestBase64Secondary(encoded));
            signatureInfo.setSignatureHash(HexDigests.digestBase64(encoded));
            return signatureInfo;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Collects the digestBase64Alternate value of each certificate that parses and skips those
     * that don't. A null signature array gives an empty list, and any Throwable gives an immutable
     * empty list.
     */
    public static List<String> getCertificateHashes(PackageInfo packageInfo) {
        try {
            Signature[] signatures = getSignatures(packageInfo);
            LinkedList linkedList = new LinkedList();
            if (signatures != null) {
                for (Signature signature : signatures) {
                    Certificate certificate = toCertificate(signature);
                    if (certificate != null) {
                        linkedList.add(HexDigests.digestBase64Alternate(certificate.getEncoded()));
                    }
                }
            }
            return linkedList;
        } catch (Throwable th) {
            return Collections.emptyList();
        }
    }

    /**
     * Returns one SignatureInfo per parsable certificate of the named package, or an empty list if
     * the package is not found.
     */
    @SuppressLint({"PackageManagerGetSignatures"})
    public static List<SignatureInfo> getPackageSignatures(Context context, String packageName) {
        // 64 is GET_SIGNATURES. From API 28 the value 134217792 adds GET_SIGNING_CERTIFICATES
        // (134217728 + 64), so signingInfo is filled in for getSignatures.
        int flags = 64;
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                flags = 134217792;
            }
            return getCertificateInfos(context.getPackageManager().getPackageInfo(packageName, flags));
        } catch (NameNotFoundException e) {
            return new LinkedList();
        }
    }

    /**
     * Catches nothing itself. Certificates that fail to convert are simply left out, because
     * toCertificateInfo returns null for them.
     */
    public static List<SignatureInfo> getCertificateInfos(PackageInfo packageInfo) {
        List<SignatureInfo> linkedList = new LinkedList<>();
        Signature[] signatures = getSignatures(packageInfo);
        if (signatures != null) {
            for (Signature signature : signatures) {
                SignatureInfo certificateInfo = toCertificateInfo(signature);
                if (certificateInfo != null) {
                    linkedList.add(certificateInfo);
                }
            }
        }
        return linkedList;
    }

    /**
     * Looks up this app's own package through the application context, using the same signing
     * flags as above; returns null if the name is reported as not found.
     */
    public static PackageInfo getOwnPackageInfo(Context context) {
        Context applicationContext = context.getApplicationContext();
        int flags = 64;
        if (Build.VERSION.SDK_INT >= 28) {
            flags = 134217792;
        }
        try {
            return applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), flags);
        } catch (NameNotFoundException e) {
            return null;
        }
    }

    /**
     * From API 30 this returns the initiating package from the install source. Below 30 it falls
     * back to the installer package name, which names the installing app and can differ from the
     * initiator. Returns null for an unknown package on API 30 and above.
     */
    public static String getInitiatingPackage(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        if (Build.VERSION.SDK_INT < 30) {
            return packageManager.getInstallerPackageName(packageName);
        }
        try {
            return packageManager.getInstallSourceInfo(packageName).getInitiatingPackageName();
        } catch (NameNotFoundException e) {
            return null;
        }
    }

    /**
     * A BitmapDrawable hands back its own bitmap; any other drawable is drawn into a new ARGB_8888
     * bitmap.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Each side is clamped to the range 1 to 512. An intrinsic width of -1 (no intrinsic size)
        // becomes 1 and a width of 1000 becomes 512, so a drawn bitmap is at most 512 by 512.
        int max = Math.max(Math.min(drawable.getIntrinsicWidth(), 512), 1);
        int max2 = Math.max(Math.min(drawable.getIntrinsicHeight(), 512), 1);
        Drawable[] drawableArr;
        Canvas canvas;
        Bitmap createBitmap;
        // Adaptive icons are flattened by stacking the background under the foreground in a
        // LayerDrawable, with no launcher mask applied. The size still comes from the adaptive
        // drawable's intrinsic dimensions.
        if (drawable instanceof AdaptiveIconDrawable) {
            drawableArr = new Drawable[]{((AdaptiveIconDrawable) drawable).getBackground(), ((AdaptiveIconDrawable) drawable).getForeground()};
            drawable = new LayerDrawable(drawableArr);
            Bitmap createBitmap2 = Bitmap.createBitmap(max, max2, Config.ARGB_8888);
            canvas = new Canvas(createBitmap2);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return createBitmap2;
        }
        createBitmap = Bitmap.createBitmap(max, max2, Config.ARGB_8888);
        Canvas canvas2 = new Canvas(createBitmap);
        // The bounds must match the canvas so the drawable scales to fill the whole bitmap.
        drawable.setBounds(0, 0, canvas2.getWidth(), canvas2.getHeight());
        drawable.draw(canvas2);
        return createBitmap;
    }

    /**
     * Returns false for system or updated system packages. Otherwise it reads the installer (the
     * installing package on API 30 and above, the legacy installer name below) and judges it with
     * isSuspiciousInstaller. Any failure, including an unknown package, gives false.
     */
    public static boolean isSideloaded(String packageName, Context context) {
        if (isSystemPackage(packageName, context)) {
            return false;
        }
        boolean isSuspiciousInstaller;
        try {
            PackageManager packageManager = context.getPackageManager();
            String installer;
            if (Build.VERSION.SDK_INT < 30) {
                installer = packageManager.getInstallerPackageName(packageName);
            } else {
                installer = packageManager.getInstallSourceInfo(packageName).getInstallingPackageName();
            }
            isSuspiciousInstaller = isSuspiciousInstaller(installer);
        } catch (Throwable th) {
            isSuspiciousInstaller = false;
        }
        return isSuspiciousInstaller;
    }

    // True when the installer matches none of the first four keys, or matches one of the last two.
    public static boolean isSuspiciousInstaller(String installer) {
        // Because && binds tighter than ||, an installer that matches either of the last two keys
        // gives true even if it also matched one of the first four. The comparison ignores case,
        // and a null installer matches a key only if that key decodes to null.
        return !equalsIgnoreCase(installer, (CharSequence) JsonKeys.suspiciousInstaller1.decrypt())
                && !equalsIgnoreCase(installer, (CharSequence) JsonKeys.suspiciousInstaller2.decrypt())
                && !equalsIgnoreCase(installer, (CharSequence) JsonKeys.suspiciousInstaller3.decrypt())
                && !equalsIgnoreCase(installer, (CharSequence) JsonKeys.suspiciousInstaller4.decrypt())
                || equalsIgnoreCase(installer, (CharSequence) JsonKeys.trustedInstaller1.decrypt())
                || equalsIgnoreCase(installer, (CharSequence) JsonKeys.trustedInstaller2.decrypt());
    }

    /**
     * Compares with null allowed: two nulls are equal, a null and a non-null are not, and
     * otherwise both sides are compared as Strings ignoring case.
     */
    public static boolean equalsIgnoreCase(CharSequence charSequence, CharSequence other) {
        if (charSequence == null) {
            return other == null;
        } else {
            return other != null && charSequence.toString().equalsIgnoreCase(other.toString());
        }
    }

    /**
     * A presence check only. Flags 0 asks for no extra data, and the not-found exception is what
     * signals false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Any failure, including an unknown package, counts as not a system app.
     */
    public static boolean isSystemPackage(String packageName, Context context) {
        try {
            return isSystemApp(context.getPackageManager().getApplicationInfo(packageName, 0));
        } catch (Throwable th) {
            return false;
        }
    }

    public static boolean isSystemApp(ApplicationInfo applicationInfo) {
        boolean z = false;
        if (applicationInfo == null) {
            return false;
        }
        // FLAG_SYSTEM | FLAG_UPDATED_SYSTEM_APP
        if ((applicationInfo.flags & 129) != 0) {
            z = true;
        }
        return z;
    }

    /**
     * Matches the ending case-sensitively, so "icon.png" gives true while "icon.PNG" and
     * "icon.webp" give false. Null or empty names give false.
     */
    public static boolean isPngFile(String fileName) {
        if (StringUtils.isEmpty(fileName)) {
            return false;
        }
        return Pattern.compile(".*png$").matcher(fileName).matches();
    }

    /**
     * Accepts null, and any Throwable thrown by recycle is swallowed.
     */
    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            try {
                bitmap.recycle();
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Scans the installed accessibility services. It returns the flags, feedback type, event types
     * and capabilities of the first service that belongs to packageName, or null if none match or
     * the scan throws. The system service lookup sits outside the try, so failures there propagate
     * to the caller.
     */
    public static AccessibilityServiceData findAccessibilityService(Context context, String packageName) {
        List<AccessibilityServiceInfo> services = ((AccessibilityManager) context.getSystemService("accessibility")).getInstalledAccessibilityServiceList();
        try {
            for (AccessibilityServiceInfo accessibilityServiceInfo : services) {
                if (packageName.equals(accessibilityServiceInfo.getResolveInfo().serviceInfo.packageName)) {
                    return new AccessibilityServiceData(accessibilityServiceInfo.flags, accessibilityServiceInfo.feedbackType, accessibilityServiceInfo.eventTypes, accessibilityServiceInfo.getCapabilities());
                }
            }
        } catch (Throwable th) {
        }
        return null;
    }

    /**
     * Hashes only the first certificate from getSignatures, using digestBase64Alternate. When that
     * certificate parses, the result equals the first element of getCertificateHashes for the same
     * package. Returns null for an unknown package, an empty signature array, a parse failure or
     * any other Throwable.
     */
    public static String getCertificateHash(Context context, String packageName) {
        try {
            int flags;
            PackageManager packageManager = context.getPackageManager();
            if (Build.VERSION.SDK_INT >= 28) {
                flags = 134217792;
            } else {
                flags = 64;
            }
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, flags);
            Signature[] signatures = getSignatures(packageInfo);
            if (CollectionUtils2.isArrayEmpty(signatures)) {
                return null;
            }
            Certificate certificate = toCertificate(signatures[0]);
            String hash = null;
            if (certificate != null) {
                hash = HexDigests.digestBase64Alternate(certificate.getEncoded());
            }
            return hash;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Null inputs give null, and a null label from the PackageManager gives an empty string.
     */
    public static String getAppLabel(Context context, ApplicationInfo applicationInfo) {
        if (context == null || applicationInfo == null) {
            return null;
        }
        CharSequence applicationLabel = context.getPackageManager().getApplicationLabel(applicationInfo);
        return applicationLabel == null ? "" : applicationLabel.toString();
    }

    /**
     * Returns the app icon as Base64 (NO_WRAP) PNG bytes, or null on any failure. The app's
     * Resources are switched to 640 dpi (xxxhdpi) before the icon is resolved, so the
     * highest-density variant is picked. The saved copy of the configuration is put back
     * afterwards.
     */
    public static String getIconBase64(Context context, String packageName) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        InputStream inputStream = null;
        Bitmap bitmap = null;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
            Resources resourcesForApplication = context.getPackageManager().getResourcesForApplication(applicationInfo);
            Configuration configuration = resourcesForApplication.getConfiguration();
            // The copy is taken before the change because configuration is the live object from
            // the Resources and is changed in place on the next line.
            Configuration configuration2 = new Configuration(configuration);
            configuration.densityDpi = 640;
            DisplayMetrics displayMetrics = resourcesForApplication.getDisplayMetrics();
            resourcesForApplication.updateConfiguration(configuration, displayMetrics);
            TypedValue typedValue = new TypedValue();
            // Resolving with resolveRefs set to true gives the icon's final file path, which is
            // then tested for a png ending.
            resourcesForApplication.getValue(applicationInfo.icon, typedValue, true);
            if (isPngFile(typedValue.coerceToString().toString())) {
                // PNG icons are copied as they are
                inputStream = resourcesForApplication.openRawResource(applicationInfo.icon);
                // Raw bytes are copied in 8000-byte chunks until read returns -1, so the PNG file
                // is reproduced without re-encoding.
                byte[] buffer = new byte[8000];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    byteArrayOutputStream.write(buffer, 0, read);
                }
            } else {
                // Other icons, such as XML drawables, are drawn through drawableToBitmap and
                // encoded as PNG; the quality value 100 has no effect on lossless PNG. A null
                // bitmap throws here, which leads to the null result.
                bitmap = drawableToBitmap(context.getPackageManager().getApplicationIcon(packageName));
                bitmap.compress(CompressFormat.PNG, 100, byteArrayOutputStream);
            }
            resourcesForApplication.updateConfiguration(configuration2, displayMetrics);
            String encodeToString = Base64.encodeToString(byteArrayOutputStream.toByteArray(), 2);
            IoUtils.closeQuietly(byteArrayOutputStream);
            IoUtils.closeQuietly(inputStream);
            recycleBitmap(bitmap);
            return encodeToString;
        } catch (Throwable th) {
            // The same release of the streams and bitmap as on success, so they are freed on
            // failure too.
            IoUtils.closeQuietly(byteArrayOutputStream);
            IoUtils.closeQuietly(inputStream);
            recycleBitmap(bitmap);
            return null;
        }
    }

    /**
     * Returns the APK's AndroidManifest.xml entry as stored in the archive (binary XML), encoded
     * as Base64 without line breaks. Returns null if the archive or the entry's stream cannot be
     * opened.
     */
    public static String readManifestFromApk(Context context, String apkPath) {
        InputStream inputStream;
        try {
            JarFile jarFile = new JarFile(apkPath);
            inputStream = jarFile.getInputStream(jarFile.getEntry("AndroidManifest.xml"));
        } catch (Exception e) {
            return null;
        }
        String encoded = null;
        try {
            // The buffer is sized by available() and filled by a single read, so the result holds
            // whatever that one read delivered.
            byte[] bArr = new byte[inputStream.available()];
            inputStream.read(bArr);
            encoded = Base64.encodeToString(bArr, 2);
            inputStream.close();
            return encoded;
        } catch (Exception e) {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e2) {
                }
            }
            // encoded is still null here unless encoding succeeded and only close threw; in that
            // case the Base64 string is returned.
            return encoded;
        }
    }
}
