// Stand-in for the game-streaming client's MoonBridge (no real protocol, no crypto, no decoder): keeps the port map only.
package com.limelight.nvstream.jni;

import com.limelight.utils.StrSplitUtils;

public class MoonBridge {
    private static int[] ports = new int[0];

    public static void setInterfaceGetPort(int tcp1, int tcp2, int tcp3, int udp1, int udp2, int udp3, int udp4) {
        ports = new int[]{tcp1, tcp2, tcp3, udp1, udp2, udp3, udp4};
    }

    public static int getCustomPortFromPortFlagIndex(int port) {
        return StrSplitUtils.getInstance().getRightPort(port);
    }

    // No network test: always "not blocked"
    public static int testClientConnectivity(String host, int port, int flags) {
        return 0;
    }
}
