/*
 * GET CHALLENGE APDU with no data field; EmvDialog reads its reply as raw bytes for GENERATE AC.
 */
package io.codevo.misalix.emvauth.sdk;

public final class GetChallengeCommand extends ApduCommand {

    @Override
    public final String getName() {
        return "GET CHALLENGE";
    }

    public GetChallengeCommand() {
        this.cla = (byte) 0x00;
        this.ins = (byte) 0x84;
        this.p1 = (byte) 0x00;
        this.p2 = (byte) 0x00;
    }
}
