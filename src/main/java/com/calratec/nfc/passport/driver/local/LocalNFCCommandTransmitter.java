/*
 * Adapts an Android IsoDep tag connection to the NFCCommandTransmitter interface by delegating
 * open, close, ATR and APDU exchange to a scuba CardService built around that tag.
 */
package com.calratec.nfc.passport.driver.local;

import android.nfc.tech.IsoDep;

import com.calratec.nfc.passport.apdu.ATR;
import com.calratec.nfc.passport.apdu.CommandAPDU;
import com.calratec.nfc.passport.apdu.ResponseAPDU;
import com.calratec.nfc.passport.device.NFCCommandTransmitter;

import net.sf.scuba.smartcards.CardService;

public class LocalNFCCommandTransmitter implements NFCCommandTransmitter {

    private IsoDep isoDep;
    private CardService cardService;

    public LocalNFCCommandTransmitter(IsoDep isoDep) {
        this.isoDep = isoDep;

        // The timeout is set only when a tag is given; it is 60000 ms, so one slow exchange may
        // block for up to a minute.
        if (this.isoDep != null)
            this.isoDep.setTimeout(60000);

        this.cardService = CardService.getInstance(this.isoDep);
    }

    @Override
    public void close() throws Exception {
        cardService.close();
    }

    @Override
    public ATR getATR() throws Exception {
        byte[] atr = cardService.getATR();

        if (atr == null) {
            return null;
        }

        return new ATR(atr);
    }

    @Override
    public boolean isNFCAvailable() {
        // Always reports true, because a local tag connection depends on no external reader.
        return true;
    }

    @Override
    public boolean isOpen() {
        return cardService.isOpen();
    }

    @Override
    public void open() throws Exception {
        cardService.open();
    }

    @Override
    public ResponseAPDU transmit(CommandAPDU command) throws Exception {
        // Both APDU types are converted through their raw byte encoding, so no field is
        // reinterpreted on the way.
        net.sf.scuba.smartcards.ResponseAPDU body = cardService.transmit(new net.sf.scuba.smartcards.CommandAPDU(command.getBytes()));
        return new ResponseAPDU(body.getBytes());
    }
}
