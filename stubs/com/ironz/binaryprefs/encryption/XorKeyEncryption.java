// Stand-in for com.ironz:binaryprefs (not served on Maven Central): XorKeyEncryption. It takes
// the key bytes it is given; the stand-in store does not encrypt keys.
package com.ironz.binaryprefs.encryption;

public final class XorKeyEncryption {

    public XorKeyEncryption(byte[] xorBytes) {
    }
}
