// Stand-in for the game-streaming client's PlatformBinding (no real protocol, no crypto, no decoder).
package com.limelight.binding;

import android.content.Context;

import com.limelight.binding.crypto.AndroidCryptoProvider;

public class PlatformBinding {
    public static AndroidCryptoProvider getCryptoProvider(Context c) {
        return new AndroidCryptoProvider(c);
    }
}
