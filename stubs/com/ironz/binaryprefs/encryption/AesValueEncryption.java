// Stand-in for com.ironz:binaryprefs (not served on Maven Central): AesValueEncryption. It takes
// the key and IV bytes it is given; the stand-in store does not encrypt values.
package com.ironz.binaryprefs.encryption;

public final class AesValueEncryption {

    public AesValueEncryption(byte[] secretKeyBytes, byte[] initialVectorBytes) {
    }
}
