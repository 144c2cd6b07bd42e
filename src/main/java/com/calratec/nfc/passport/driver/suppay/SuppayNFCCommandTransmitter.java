/*
 * Exposes the Bluetooth reader driver as an NFCCommandTransmitter that always opens the NFC
 * channel. Failed checks are both reported as PassportReaderEvents and thrown as exceptions. A
 * task on a single-thread scheduler, shared by all instances, runs about once a second to track
 * whether the reader is attached and, while autoConnect is set, to reconnect it. connect and
 * disconnect switch autoConnect and manage the link itself.
 */
package com.calratec.nfc.passport.driver.suppay;

import android.content.Context;

import com.calratec.nfc.passport.apdu.ATR;
import com.calratec.nfc.passport.apdu.CommandAPDU;
import com.calratec.nfc.passport.apdu.ResponseAPDU;
import com.calratec.nfc.passport.device.NFCCommandTransmitter;
import com.calratec.nfc.passport.event.Component;
import com.calratec.nfc.passport.event.EventModel;
import com.calratec.nfc.passport.event.EventType;
import com.calratec.nfc.passport.event.PassportReaderEvent;
import com.calratec.nfc.passport.exceptions.ConnectionError;
import com.calratec.nfc.passport.exceptions.InvalidResponseError;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import net.sf.scuba.smartcards.CardServiceException;

public class SuppayNFCCommandTransmitter implements NFCCommandTransmitter {

    private static final String TAG = "SuppayNFCCommandTransmitter";
    private Context context;
    private SuppayBluetoothDriver bluetoothDriver;
    private ScheduledFuture stateRequester;
    /**
     * Static, so every instance queues its state task on this one scheduler thread.
     */
    private static final ScheduledExecutorService StateListenerPool =  Executors.newScheduledThreadPool(1);
    /**
     * Makes each run of the state task exclusive.
     */
    private final Object lock = new Object();
    /**
     * Follows bluetoothDriver.isConnected as seen by the most recent state-task run.
     */
    private boolean isCardReaderAttached = false;
    private boolean autoConnect = false;

    public SuppayNFCCommandTransmitter(Context context){
        this.context = context;
        this.bluetoothDriver = new SuppayBluetoothDriver(context);
        setupStateListener();
    }

    /**
     * Schedules the state task 100 ms after construction, with 1 s between the end of one run and
     * the start of the next. If a task is already scheduled, the call cancels it instead.
     */
    private void setupStateListener(){
        if(stateRequester == null)
            stateRequester = StateListenerPool.scheduleWithFixedDelay(new StateRequesterTask(), 100, 1000, TimeUnit.MILLISECONDS);
        else if(stateRequester != null){
            stateRequester.cancel(false);
            stateRequester = null;
        }
    }

    @Override
    public void close() throws Exception {
        bluetoothDriver.close();
    }

    /**
     * Stops reconnection first, so the state task cannot start a new connection. It then waits
     * until the task reports cancelled, closes any open channel and finally releases the GATT
     * link. cancel(false) does not interrupt a run that is already in progress.
     */
    public void disconnect(){
        this.autoConnect = false;
        if(stateRequester != null){
            stateRequester.cancel(false);
            while(!stateRequester.isCancelled());
        }
        if(bluetoothDriver.isOpen())
            bluetoothDriver.close();
        bluetoothDriver.disconnect();
    }

    @Override
    public ATR getATR() throws Exception {
        if(!bluetoothDriver.isConnected()){
            String message = "Bluetooth Device is not connected";
            PassportReaderEvent.sendEvent(new EventModel(EventType.ERROR, Component.PASSPORT_READER, TAG, "getATR", message, new CardServiceException(message), false));
            throw new CardServiceException(message);
        }
        if(!bluetoothDriver.isOpen()){
            String message = "Bluetooth Device is not open";
            PassportReaderEvent.sendEvent(new EventModel(EventType.ERROR, Component.PASSPORT_READER, TAG, "getATR", message, new CardServiceException(message), false));
            throw new CardServiceException(message);
        }
        byte[] atr = bluetoothDriver.getATR();
        if(atr == null){
            String message = "ATR can not be fetched";
            PassportReaderEvent.sendEvent(new EventModel(EventType.ERROR, Component.PASSPORT_READER, TAG, "getATR", message, new CardServiceException(message), false));
            throw new CardServiceException(message);
        }
        return new ATR(atr);
    }

    @Override
    public boolean isNFCAvailable() {
        // Here NFC availability means that the Bluetooth reader link is up.
        return bluetoothDriver.isConnected();
    }

    @Override
    public boolean isOpen() {
        return bluetoothDriver.isOpen();
    }

    @Override
    public void open() throws Exception {
        if(!bluetoothDriver.isConnected()){
            String message = "Bluetooth Device is not connected";
            PassportReaderEvent.sendEvent(new EventModel(EventType.ERROR, Component.PASSPORT_READER, TAG, "open", message, new ConnectionError(message), false));
            throw new ConnectionError(message);
        }
        bluetoothDriver.open(SuppayChannelType.NFC);
    }

    @Override
    public ResponseAPDU transmit(CommandAPDU commandAPDU) throws Exception {
        byte[] response = bluetoothDriver.transmit(commandAPDU.getBytes());
        if(response == null){
            String message = "Response can not be fetched";
            PassportReaderEvent.sendEvent(new EventModel(EventType.ERROR, Component.PASSPORT_READER, TAG, "getATR", message, new InvalidResponseError(message), false));
            throw new InvalidResponseError(message);
        }
        return new ResponseAPDU(response);
    }

    public void connect() {
        connect(true);
    }

    /**
     * Connects on the calling thread, which can block for several SCANNING_TIMEOUT periods.
     * autoConnect is set afterwards, whether or not a reader was found.
     */
    public void connect(boolean autoConnectEnabled) {
        if(!bluetoothDriver.isConnected())
            bluetoothDriver.connect();
        this.autoConnect=autoConnectEnabled;
    }


    /**
     * Each run makes a blocking reconnect attempt while the reader is detached and autoConnect is
     * on. Because the task uses a fixed delay, the next run starts 1 s after a slow attempt ends.
     */
    public class StateRequesterTask implements Runnable{

        private StateRequesterTask() {}

        @Override
        public void run() {
            synchronized (lock){
                try{
                    if(!isCardReaderAttached && autoConnect)
                        bluetoothDriver.connect();
                    if(!isCardReaderAttached && bluetoothDriver.isConnected()){
                        isCardReaderAttached = true;
                    }else if(isCardReaderAttached && !bluetoothDriver.isConnected()){
                        isCardReaderAttached = false;
                    }
                }catch (Exception e){
                    PassportReaderEvent.sendEvent(new EventModel(EventType.ERROR, Component.PASSPORT_READER, TAG, "run", "StateRequesterTask run failed with: " + e.getMessage(), e, false));
                }
            }
        }
    }
}
