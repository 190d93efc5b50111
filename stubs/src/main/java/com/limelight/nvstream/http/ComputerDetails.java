// Stand-in for the game-streaming client's ComputerDetails (no real protocol, no crypto, no decoder).
package com.limelight.nvstream.http;

import java.security.cert.X509Certificate;

/**
 * State lacks the real class's UNKNOWN, and new instances start OFFLINE.
 */
public class ComputerDetails {
    public enum State { ONLINE, OFFLINE }

    public static class AddressTuple {
        public final String address;
        public final int port;

        public AddressTuple(String address, int port) {
            this.address = address;
            this.port = port;
        }

        @Override
        public String toString() {
            return address + ":" + port;
        }
    }

    public AddressTuple manualAddress;
    public AddressTuple activeAddress;
    public String uuid;
    public State state = State.OFFLINE;
    public int httpsPort;
    public X509Certificate serverCert;
    public int runningGameId;
    public PairingManager.PairState pairState;
    public String rawAppList;
}
