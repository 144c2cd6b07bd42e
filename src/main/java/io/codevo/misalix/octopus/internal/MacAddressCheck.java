package io.codevo.misalix.octopus.internal;

import android.annotation.SuppressLint;
import android.content.Context;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

@RuntimeAnnotation
public class MacAddressCheck implements IntegrityCheck {
  public static final String interfaceName = (String) LookupKeys2.lookupKey2.decrypt();

  public final Context context;

  public MacAddressCheck(Context context) {
    this.context = context;
  }

  /**
   * Reads the MAC address from device's NetworkInterface
   */
  private void readMacAddress(IntegrityCheck.IntegrityCallback callback) throws SocketException {
    //check internet permission
    if (!PermissionUtil.hasPermissions(context, "android.permission.INTERNET")) {
      callback.onError(new Exception((String) LookupKeys2.lookupKey5.decrypt()));
      return;
    }

    // Only an interface whose name matches the decrypted key, ignoring case, is read. The first
    // match ends the search.
    for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
      if (!networkInterface.getName().equalsIgnoreCase((String) LookupKeys2.lookupKey4.decrypt())) continue;

      byte[] macBytes = networkInterface.getHardwareAddress();
      // A matching interface with no hardware address reports an error, and no other interface is
      // tried.
      if (macBytes == null) {
        callback.onError(new Exception((String) LookupKeys2.lookupKey6.decrypt()));
        return;
      }

      StringBuilder res1 = new StringBuilder();
      for (byte b : macBytes) {
        res1.append(String.format((String) LookupKeys2.lookupKey3.decrypt(), b));
      }

      if (res1.length() > 0) {
        // Drops the final character. This requires the format to add exactly one trailing
        // character after each byte.
        res1.deleteCharAt(res1.length() - 1);
      }

      callback.onSuccess(new ValueHolder<>(res1.toString()));
      return;
    }
    // Reached only when no interface has the wanted name.
    callback.onError(new Exception((String) LookupKeys2.lookupKey7.decrypt()));
  }


  @SuppressLint({"WifiManagerPotentialLeak", "HardwareIds"})
  @Override
  public void check(IntegrityCheck.IntegrityCallback callback) throws SocketException {
    readMacAddress(callback);
  }

  @Override
  public String getCheckName() {
    return (String) LookupKeys2.lookupKey1.decrypt();
  }

}
