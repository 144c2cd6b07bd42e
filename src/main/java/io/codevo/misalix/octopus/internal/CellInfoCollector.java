package io.codevo.misalix.octopus.internal;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.CellIdentityNr;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoTdscdma;
import android.telephony.CellInfoWcdma;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

@CheckMarker2()
public class CellInfoCollector implements IntegrityCheck, Validatable {

    @Override
    public String getCheckName() {
        return (String) AuthSecrets.keyMaterialA.decrypt();
    }

    private final TelephonyManager telephony;
    private final Context context;

    public CellInfoCollector(Context context) {
        this.context = context;
        this.telephony = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
    }

    @Override
    public boolean isValid() {
        // Requires fine location permission, telephony hardware and a TelephonyManager.
        // getAllCellInfo needs location access.
        return PermissionUtil.hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION) && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY) && telephony != null;
    }

    @Override
    public void check(IntegrityCallback callback) throws Exception {
        final List<CellInfo> cellInfo = readCellInfo(callback);
        final List<MetricsRecord> metrics = new ArrayList<MetricsRecord>();
        // getAllCellInfo can return null. In that case an empty array is reported instead of
        // failing.
        if (cellInfo != null) {
            for (CellInfo info : cellInfo) {
                MetricsRecord cellSignal = new MetricsRecord();
                // The setter names do not describe what they hold, so keep this mapping when
                // editing. Mode holds the radio type, minValue dBm, count MCC and level MNC.
                // maxValue holds the LAC or TAC, total the CDMA base station, duration the cell
                // id, offset the CDMA network id and limit the CDMA system id.
                cellSignal.setMode(getRadioType(info));
                cellSignal.setTimestamp(getTimeStamp(info));
                cellSignal.setMinValue(getSignalDbm(info));
                cellSignal.setCount(getMcc2(info));
                cellSignal.setLevel(getMnc2(info));
                cellSignal.setMaxValue(getAreaCode(info));
                cellSignal.setTotal(getBaseStationId(info));
                cellSignal.setDuration(getCellId(info));
                cellSignal.setOffset(getCdmaNetworkId(info));
                cellSignal.setLimit(getCdmaSystemId(info));

                metrics.add(cellSignal);
            }
        }
        callback.onSuccess(new JsonArrayValue(toRecords(metrics)));
    }

    private Integer filterUnavailable(Integer value) {
        // The older int getters report an unknown value as Integer.MAX_VALUE. This turns it into
        // null.
        return (value == Integer.MAX_VALUE) ? null : value;
    }

    private Long getTimeStamp(CellInfo info) {
        return info.getTimeStamp();
    }

    private Integer getMnc2(CellInfo info) {
        if (info instanceof CellInfoGsm) {
            return getGsmMnc((CellInfoGsm) info);
        } else if (info instanceof CellInfoCdma) {
            return null;
        } else if (info instanceof CellInfoLte) {
            return getLteMnc((CellInfoLte) info);
        } else if (info instanceof CellInfoWcdma) {
            return getWcdmaMnc((CellInfoWcdma) info);
        } else if (Build.VERSION.SDK_INT >= 29) {
            if (info instanceof CellInfoNr) {
                return getNrMnc((CellInfoNr) info);
            } else if (info instanceof CellInfoTdscdma) {
                return getTdscdmaMnc((CellInfoTdscdma) info);
            }
        }

        return null;
    }

    @TargetApi(28)
    private Integer getGsmMnc(CellInfoGsm info) {
        // From API 28 the string getter is used, and null means unknown. parseInt drops leading
        // zeros, so "01" is stored as 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final String mnc = info.getCellIdentity().getMncString();
            return mnc == null ? null : Integer.parseInt(mnc);
        } else {
            return filterUnavailable(info.getCellIdentity().getMnc());
        }
    }

    @TargetApi(28)
    private Integer getLteMnc(CellInfoLte info) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final String mnc = info.getCellIdentity().getMncString();
            return mnc == null ? null : Integer.parseInt(mnc);
        } else {
            return filterUnavailable(info.getCellIdentity().getMnc());
        }
    }

    @TargetApi(28)
    private Integer getWcdmaMnc(CellInfoWcdma info) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final String mnc = info.getCellIdentity().getMncString();
            return mnc == null ? null : Integer.parseInt(mnc);
        } else {
            return filterUnavailable(info.getCellIdentity().getMnc());
        }
    }

    @TargetApi(29)
    private Integer getNrMnc(CellInfoNr info) {
        // Repeats the caller's version check so the method stands on its own.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return null;
        }

        // CellInfoNr returns the base CellIdentity type, hence the cast.
        final String mnc = ((CellIdentityNr) info.getCellIdentity()).getMncString();
        return mnc == null ? null : Integer.parseInt(mnc);
    }

    @TargetApi(29)
    private Integer getTdscdmaMnc(CellInfoTdscdma info) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return null;
        }

        final String mnc = info.getCellIdentity().getMncString();
        return mnc == null ? null : Integer.parseInt(mnc);
    }

    /**
     * LTE and NR give a tracking area code in this field, and the others a location area code.
     * CDMA has neither.
     */
    private Integer getAreaCode(CellInfo info) {
        if (info instanceof CellInfoGsm) {
            return filterUnavailable(((CellInfoGsm) info).getCellIdentity().getLac());
        } else if (info instanceof CellInfoCdma) {
            return null;
        } else if (info instanceof CellInfoLte) {
            return filterUnavailable(((CellInfoLte) info).getCellIdentity().getTac());
        } else if (info instanceof CellInfoWcdma) {
            return filterUnavailable(((CellInfoWcdma) info).getCellIdentity().getLac());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (info instanceof CellInfoNr) {
                return filterUnavailable(((CellIdentityNr) ((CellInfoNr) info).getCellIdentity()).getTac());
            } else if (info instanceof CellInfoTdscdma) {
                return filterUnavailable(((CellInfoTdscdma) info).getCellIdentity().getLac());
            }
        }
        return null;
    }

    /**
     * Only CDMA cells carry a base station, network or system id. Every other type gives null.
     */
    private Integer getBaseStationId(CellInfo info) {
        if (info instanceof CellInfoCdma) {
            return filterUnavailable(((CellInfoCdma) info).getCellIdentity().getBasestationId());
        }
        return null;
    }

    /**
     * Cell ids are widened to long because the NR cell identity is a long. Its unknown marker is
     * Long.MAX_VALUE, not Integer.MAX_VALUE.
     */
    private Long getCellId(CellInfo info) {
        if (info instanceof CellInfoGsm) {
            final Integer value = filterUnavailable(((CellInfoGsm) info).getCellIdentity().getCid());

            return value == null ? null : value.longValue();
        } else if (info instanceof CellInfoCdma) {
            return null;
        } else if (info instanceof CellInfoLte) {
            final Integer value = filterUnavailable(((CellInfoLte) info).getCellIdentity().getCi());
            return value == null ? null : value.longValue();
        } else if (info instanceof CellInfoWcdma) {
            final Integer value = filterUnavailable(((CellInfoWcdma) info).getCellIdentity().getCid());
            return value == null ? null : value.longValue();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (info instanceof CellInfoNr) {
                final long value = ((CellIdentityNr) ((CellInfoNr) info).getCellIdentity()).getNci();

                return value == Long.MAX_VALUE ? null : value;
            } else if (info instanceof CellInfoTdscdma) {
                final Integer value = filterUnavailable((((CellInfoTdscdma) info).getCellIdentity()).getCid());

                return value == null ? null : value.longValue();
            }
        }
        return null;
    }

    private Integer getCdmaNetworkId(CellInfo info) {
        if (info instanceof CellInfoCdma) {
            return filterUnavailable(((CellInfoCdma) info).getCellIdentity().getNetworkId());
        }
        return null;
    }

    private Integer getCdmaSystemId(CellInfo info) {
        if (info instanceof CellInfoCdma) {
            return filterUnavailable(((CellInfoCdma) info).getCellIdentity().getSystemId());
        }
        return null;
    }

    /**
     * Unlike the identity fields, dBm is not passed through filterUnavailable, so the getter's
     * value is recorded as returned.
     */
    private Integer getSignalDbm(CellInfo info) {
        if (info instanceof CellInfoGsm) {
            return ((CellInfoGsm) info).getCellSignalStrength().getDbm();
        } else if (info instanceof CellInfoCdma) {
            return ((CellInfoCdma) info).getCellSignalStrength().getDbm();
        } else if (info instanceof CellInfoLte) {
            return ((CellInfoLte) info).getCellSignalStrength().getDbm();
        } else if (info instanceof CellInfoWcdma) {
            return ((CellInfoWcdma) info).getCellSignalStrength().getDbm();
        } else if (Build.VERSION.SDK_INT >= 29) {
            if (info instanceof CellInfoNr) {
                return ((CellInfoNr) info).getCellSignalStrength().getDbm();
            } else if (info instanceof CellInfoTdscdma) {
                return ((CellInfoTdscdma) info).getCellSignalStrength().getDbm();
            }
        }
        return null;
    }

    private Integer getMcc2(CellInfo info) {
        if (info instanceof CellInfoGsm) {
            return getGsmMcc((CellInfoGsm) info);
        } else if (info instanceof CellInfoCdma) {
            return null;
        } else if (info instanceof CellInfoLte) {
            return getLteMcc((CellInfoLte) info);
        } else if (info instanceof CellInfoWcdma) {
            return getWcdmaMcc((CellInfoWcdma) info);
        } else if (Build.VERSION.SDK_INT >= 29) {
            if (info instanceof CellInfoNr) {
                return getNrMcc((CellInfoNr) info);
            } else if (info instanceof CellInfoTdscdma) {
                return getTdscdmaMcc((CellInfoTdscdma) info);
            }
        }
        return null;
    }

    @TargetApi(28)
    private Integer getGsmMcc(CellInfoGsm info) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final String mcc = info.getCellIdentity().getMccString();
            return mcc == null ? null : Integer.parseInt(mcc);
        } else {
            return filterUnavailable(info.getCellIdentity().getMcc());
        }
    }

    @TargetApi(28)
    private Integer getLteMcc(CellInfoLte info) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final String mcc = info.getCellIdentity().getMccString();
            return mcc == null ? null : Integer.parseInt(mcc);
        } else {
            return filterUnavailable(info.getCellIdentity().getMcc());
        }
    }

    @TargetApi(28)
    private Integer getWcdmaMcc(CellInfoWcdma info) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final String mcc = info.getCellIdentity().getMccString();
            return mcc == null ? null : Integer.parseInt(mcc);
        } else {
            return filterUnavailable(info.getCellIdentity().getMcc());
        }
    }

    @TargetApi(29)
    private Integer getNrMcc(CellInfoNr info) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return null;
        }

        final String mcc = ((CellIdentityNr) info.getCellIdentity()).getMccString();
        return mcc == null ? null : Integer.parseInt(mcc);
    }

    @TargetApi(29)
    private Integer getTdscdmaMcc(CellInfoTdscdma info) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return null;
        }

        final String mcc = (info.getCellIdentity()).getMccString();
        return mcc == null ? null : Integer.parseInt(mcc);
    }

    private NetworkType2 getRadioType(CellInfo info) {
        if (info instanceof CellInfoGsm) {
            return NetworkType2.GSM;
        } else if (info instanceof CellInfoCdma) {
            return NetworkType2.CDMA;
        } else if (info instanceof CellInfoLte) {
            return NetworkType2.LTE;
        } else if (info instanceof CellInfoWcdma) {
            return NetworkType2.WCDMA;
        } else if (Build.VERSION.SDK_INT >= 29) {
            if (info instanceof CellInfoNr) {
                return NetworkType2.NR;
            } else if (info instanceof CellInfoTdscdma) {
                return NetworkType2.TDSCDMA;
            }
        }
        // A cell of any other CellInfo subclass gets a null mode.
        return null;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private List<CellInfo> readCellInfo(IntegrityCallback callback) {
        return telephony.getAllCellInfo();
    }

    private List toRecords(final List<MetricsRecord> records) {
        final List result = new ArrayList();
        for (MetricsRecord record : records) {
            result.add(EncryptRequest.of(record).toJson());
        }
        return result;
    }
}
