/*
 * Drives a Bluetooth LE card reader whose name starts with "Suppay". connect scans for it, joins
 * the strongest match, requests the MTU, discovers services and enables notifications on the read
 * characteristic. Each command is wrapped by CCIDManager and written to the write characteristic.
 * The GATT callback reassembles notification chunks into lastFetchedData, which blockingWrite
 * polls until a reply arrives or the timeout passes. open must succeed before getATR or close will
 * send anything, and lastOpenedChannel records which channel, contact or NFC, the later commands
 * address.
 */
package com.calratec.nfc.passport.driver.suppay;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;

import com.calratec.nfc.passport.driver.util.CCIDManager;
import com.calratec.nfc.passport.event.Component;
import com.calratec.nfc.passport.event.EventModel;
import com.calratec.nfc.passport.event.EventType;
import com.calratec.nfc.passport.event.PassportReaderEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import net.sf.scuba.util.Hex;

@SuppressLint("NewApi")
class SuppayBluetoothDriver {

    private static final String TAG = "SuppayBluetoothDriver";

    private static String SUPPAY_PERIPHERAL_NAME = "Suppay";
    private static String SUPPAY_READ_CHARACTERISTIC_UUID = "49535343-1E4D-4BD9-BA61-23C647249616";
    private static String SUPPAY_WRITE_CHARACTERISTIC_UUID = "49535343-8841-43F4-A8D4-ECBE34729BB3";
    /**
     * Pause after starting the scan, so the first results can arrive before the wait loop starts
     * checking.
     */
    private static long INITIAL_SCANNING_SLEEP = 200l;
    /**
     * One limit, in milliseconds, reused for the device search, for the connection and MTU wait
     * together, and for service discovery.
     */
    private static long SCANNING_TIMEOUT = 20000l;

    /**
     * Written from the GATT callback thread and read by the busy-wait loops in connect and by
     * isConnected.
     */
    private int currentConnectionState = BluetoothProfile.STATE_DISCONNECTED;
    /**
     * Matching scan results with no repeated addresses; it is also the lock shared by the scan
     * callbacks and the selection loop in connect.
     */
    private List<ScanResult> scannedDevices;
    private Context context;
    private BluetoothManager bluetoothManager;
    private BluetoothGatt bluetoothGatt = null;
    private BluetoothDevice bluetoothDevice = null;
    private BluetoothGattCharacteristic writeCharacteristic = null;
    private BluetoothGattCharacteristic readCharacteristic = null;
    /**
     * Holds the latest notification payload; it is overwritten on every chunk.
     */
    private byte[] firstFetchedData = null;
    /**
     * -1 means no multi-chunk reply is in progress; any other value is the total byte count the
     * chunks must reach.
     */
    private int partFetchedFullSize=-1;
    private byte[] partFetchedData=null;
    /**
     * Set only when a reply is complete, and blockingWrite treats a non-null value as its signal
     * to stop waiting.
     */
    private byte[] lastFetchedData = null;
    private boolean isMtuChanged = false;
    private CCIDManager ccidManager;
    private SuppayChannelType lastOpenedChannel = null;

    public SuppayBluetoothDriver(Context context){
        this.context = context;
        bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        scannedDevices = new ArrayList<>();
        ccidManager = new CCIDManager();
    }

    /**
     * Clears all reassembly state first, so a reply left over from an earlier command cannot end
     * this wait. It then polls every 10 ms and returns null if no full reply comes within timeout
     * milliseconds. An interrupt is logged and the polling carries on.
     */
    private byte[] blockingWrite(byte[] data, long timeout) {
        firstFetchedData = null;
        partFetchedFullSize=-1;
        partFetchedData=null;
        lastFetchedData = null;
        PassportReaderEvent.sendEvent(new EventModel(EventType.DEBUG, Component.PASSPORT_READER, TAG, "blockingWrite", "Data To Sent: " + Hex.bytesToHexString(data), null, false));
        write(data);
        long before = new Date().getTime();
        while (lastFetchedData == null && new Date().getTime() - before < timeout) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                PassportReaderEvent.sendEvent(new EventModel(EventType.ERROR, Component.PASSPORT_READER, TAG, "blockingWrite", "sleep failed with: " + e.getMessage(), e, false));
            }
        }
        if (lastFetchedData != null) {
            PassportReaderEvent.sendEvent(new EventModel(EventType.DEBUG, Component.PASSPORT_READER, TAG, "blockingWrite", "Data To Read: " + Hex.bytesToHexString(lastFetchedData), null, false));
        } else {
            PassportReaderEvent.sendEvent(new EventModel(EventType.DEBUG, Component.PASSPORT_READER, TAG, "blockingWrite", "Data To Read Failed", null, false));
        }
        return lastFetchedData;
    }

    /**
     * Accepts only results whose device name starts with the peripheral prefix and whose address
     * is not yet stored. It returns true only when it adds a new entry.
     */
    private boolean checkDevice(ScanResult scanResult){
        if(scanResult.getDevice() != null && scanResult.getDevice().getName() != null && scanResult.getDevice().getName().startsWith(SUPPAY_PERIPHERAL_NAME)){
            synchronized (scannedDevices) {
                boolean exists = false;
                for(ScanResult device: scannedDevices)
                    if(device.getDevice().getAddress().equals(scanResult.getDevice().getAddress()))
                        exists = true;
                if (!exists) {
                    scannedDevices.add(scanResult);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns a new array with src2 after src1, for example 3 bytes then 2 bytes gives 5; neither
     * input is changed.
     */
    private byte[] concat(byte[] src1, byte[] src2) {
        byte[] result = Arrays.copyOf(src1, src1.length + src2.length);
        System.arraycopy(src2, 0, result, src1.length, src2.length);
        return result;
    }

    /**
     * Returns without doing anything when there is no GATT, no write characteristic or no data.
     * Otherwise it tries the write up to five times, 5 ms apart, while the stack refuses to queue
     * it. After the fifth refusal the data is dropped.
     */
    private void write(byte[] data) {
        if (bluetoothGatt == null) return;
        if (writeCharacteristic == null) return;
        if (data == null || data.length == 0) return;
        writeCharacteristic.setValue(data);
        writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        for (int i = 0; i < 5; i++) {
            if(bluetoothGatt.writeCharacteristic(writeCharacteristic)){
                break;
            }
            try {
                Thread.sleep(5);
            } catch (Exception e) {
                PassportReaderEvent.sendEvent(new EventModel(EventType.ERROR, Component.PASSPORT_READER, TAG, "write", "sleep failed with: " + e.getMessage(), e, false));
            }
        }
    }

    /**
     * Sends the close command for the channel that was opened. It clears lastOpenedChannel and
     * returns true whether or not the reader replies, and returns false when no channel was open.
     */
    public boolean close(){
        if(this.lastOpenedChannel != null){
            byte[] closeCommand;
            if(this.lastOpenedChannel == SuppayChannelType.CONTACT)
                closeCommand = Hex.hexStringToBytes("F0B2000200");
            else
                closeCommand = Hex.hexStringToBytes("F0B2000300");
            blockingWrite(ccidManager.apduToCCID(closeCommand, (byte) 16), 20000);
            this.lastOpenedChannel = null;
            return true;
        }
        return false;
    }

    public void connect() {
        // Clearing the list keeps devices found by an earlier connect from being picked again.
        scannedDevices.clear();
        bluetoothManager.getAdapter().getBluetoothLeScanner().startScan(new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                PassportReaderEvent.sendEvent(new EventModel(EventType.DEBUG, Component.PASSPORT_READER, TAG, "connect", "Device Found: " + result.getDevice().getName(), null, false));
                checkDevice(result);
            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                for (ScanResult r : results) {
                    PassportReaderEvent.sendEvent(new EventModel(EventType.DEBUG, Component.PASSPORT_READER, TAG, "connect", "Device Found: " + r.getDevice().getName(), null, false));
                    checkDevice(r);
                }
            }
        });
        try {
            Thread.sleep(INITIAL_SCANNING_SLEEP);
        } catch (InterruptedException e) {

        }
        ScanResult selectedResult = null;
        long startedAt = new Date().getTime();

        // Once at least one match exists, the loop sorts the list and stops. If nothing turns up
        // within SCANNING_TIMEOUT it ends with selectedResult still null.
        while (new Date().getTime() - startedAt < SCANNING_TIMEOUT) {
            synchronized (scannedDevices) {
                if (scannedDevices.isEmpty()) continue;
                // strongest signal first
                Collections.sort(scannedDevices, new Comparator<ScanResult>() {
                    @Override
                    public int compare(ScanResult o1, ScanResult o2) {
                        // Highest RSSI first: for -40 and -70, -70 - (-40) = -30, so the -40
                        // device sorts ahead.
                        return o2.getRssi() - o1.getRssi();
                    }
                });
                selectedResult = scannedDevices.get(0);
            }
            break;
        }
        bluetoothManager.getAdapter().getBluetoothLeScanner().stopScan(new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                //dont care
            }
        });
        // With no reader found, connect returns and leaves the GATT and characteristic fields
        // unchanged, so isConnected stays false.
        if (selectedResult == null){
            return;
        }
        isMtuChanged = false;
        bluetoothDevice = selectedResult.getDevice();
        bluetoothGatt = selectedResult.getDevice().connectGatt(context, false, new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                currentConnectionState = newState;
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                super.onCharacteristicWrite(gatt, characteristic, status);
            }

            @Override
            public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
                super.onMtuChanged(gatt, mtu, status);
                isMtuChanged = true;
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                super.onCharacteristicChanged(gatt, characteristic);
                if (!characteristic.getUuid().toString().toUpperCase().equals(SUPPAY_READ_CHARACTERISTIC_UUID))
                    return;
                // Locks the callback object itself, so it only orders notifications against one
                // another.
                synchronized (this) {
                    firstFetchedData = characteristic.getValue().clone();
                    if (firstFetchedData != null) {
                        if(partFetchedFullSize != -1){
                            partFetchedData = (partFetchedData == null)?firstFetchedData:concat(partFetchedData, firstFetchedData);
                            if(partFetchedData.length >= partFetchedFullSize){
                                lastFetchedData = partFetchedData;
                                partFetchedFullSize = -1;
                                partFetchedData = null;
                            }
                        }else if (firstFetchedData.length > 7 && (firstFetchedData[7] & ~0x3F) == 0) {
                            // CCID header length field plus 10 header bytes
                            int expectedSize = (firstFetchedData[1] & 0xFF) + 10;
                            if (firstFetchedData.length >= expectedSize) {
                                lastFetchedData = firstFetchedData;
                            }
                            else {
                                partFetchedFullSize = expectedSize;
                                partFetchedData = firstFetchedData;
                            }
                        }
                    }
                }
            }
        },BluetoothDevice.TRANSPORT_LE);
        long before = new Date().getTime();
        while (new Date().getTime() - before < SCANNING_TIMEOUT && currentConnectionState != BluetoothProfile.STATE_CONNECTED) ;
        boolean mtuResult = bluetoothGatt.requestMtu(192);
        PassportReaderEvent.sendEvent(new EventModel(EventType.DEBUG, Component.PASSPORT_READER, TAG, "connect", "mtuResult: " + mtuResult, null, false));
        while (new Date().getTime() - before < SCANNING_TIMEOUT && !isMtuChanged);
        bluetoothGatt.discoverServices();
        before = new Date().getTime();
        while (new Date().getTime() - before < SCANNING_TIMEOUT && bluetoothGatt.getServices().size() == 0) ;
        for (BluetoothGattService service : bluetoothGatt.getServices()) {
            for (BluetoothGattCharacteristic bluetoothGattCharacteristic : service.getCharacteristics()) {
                if (bluetoothGattCharacteristic.getUuid().toString().toUpperCase().equals(SUPPAY_WRITE_CHARACTERISTIC_UUID)) {
                    writeCharacteristic = bluetoothGattCharacteristic;
                    bluetoothGatt.setCharacteristicNotification(bluetoothGattCharacteristic, true);
                }
                if (bluetoothGattCharacteristic.getUuid().toString().toUpperCase().equals(SUPPAY_READ_CHARACTERISTIC_UUID)) {
                    readCharacteristic = bluetoothGattCharacteristic;
                    // Setting ENABLE_NOTIFICATION_VALUE on every descriptor of the read
                    // characteristic turns on the notifications that onCharacteristicChanged
                    // reassembles.
                    for (BluetoothGattDescriptor descriptor : bluetoothGattCharacteristic.getDescriptors()) {
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        bluetoothGatt.writeDescriptor(descriptor);
                    }
                    bluetoothGatt.setCharacteristicNotification(readCharacteristic, true);
                }
            }
        }
        try {
            // Gives the queued descriptor writes time to finish before the caller sends its first
            // command.
            Thread.sleep(500);
        } catch (InterruptedException e) {
            PassportReaderEvent.sendEvent(new EventModel(EventType.ERROR, Component.PASSPORT_READER, TAG, "connect", "sleep failed with: " + e.getMessage(), e, false));
        }
    }

    /**
     * Drops every connection field, so isConnected returns false. lastOpenedChannel is left as it
     * is, but isOpen still becomes false because it checks isConnected first.
     */
    public void disconnect(){
        if(bluetoothGatt != null)
            bluetoothGatt.close();
        bluetoothGatt = null;
        currentConnectionState = BluetoothProfile.STATE_DISCONNECTED;
        bluetoothDevice = null;
        writeCharacteristic = null;
        readCharacteristic = null;
    }

    /**
     * Returns null when not connected or no channel is open. The reply is returned as received,
     * without the ccidToApdu step that transmit applies.
     */
    public byte[] getATR(){
        if(!isConnected() || this.lastOpenedChannel == null) return null;
        synchronized (this) {
            byte[] result;
            byte[] command;
            if(this.lastOpenedChannel == SuppayChannelType.CONTACT)
                command = Hex.hexStringToBytes("F0C2000200");
            else
                command = Hex.hexStringToBytes("F0C2000300");
            result =  blockingWrite(ccidManager.apduToCCID(command, (byte) 16), 5000);
            return result;
        }
    }

    /**
     * Both conditions are needed: a connected link is not usable until the write characteristic
     * has been found.
     */
    public boolean isConnected(){
        return writeCharacteristic != null && currentConnectionState == BluetoothProfile.STATE_CONNECTED;
    }

    public boolean isOpen(){
        return isConnected() && this.lastOpenedChannel != null;
    }

    /**
     * Sends the open command for the given channel but ignores the reply. It records the channel
     * and returns true whenever the reader is connected.
     */
    public boolean open(SuppayChannelType suppayChannelType) {
        if(!isConnected()) return false;
        byte[] command;
        if(suppayChannelType == SuppayChannelType.CONTACT)
            command = Hex.hexStringToBytes("f0b1000200");
        else
            command = Hex.hexStringToBytes("f0b1000300");
        synchronized (this) {
            blockingWrite(ccidManager.apduToCCID(command, (byte) 16), 20000);
            this.lastOpenedChannel = suppayChannelType;
            return true;
        }
    }

    /**
     * Waits 5 ms before each command, then allows up to 30 s for the reply. A reply is unwrapped
     * with ccidToApdu, and null is returned when nothing arrives.
     */
    public byte[] transmit(byte[] command) {
        synchronized (this) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                PassportReaderEvent.sendEvent(new EventModel(EventType.ERROR, Component.PASSPORT_READER, TAG, "transmit", "sleep failed with: " + e.getMessage(), e, false));
            }
            byte[] result = blockingWrite(ccidManager.apduToCCID(command, (byte) 16), 30000);
            if(result != null){
                result = ccidManager.ccidToApdu(result, (byte) -128);
            }
            return result;
        }
    }

}
