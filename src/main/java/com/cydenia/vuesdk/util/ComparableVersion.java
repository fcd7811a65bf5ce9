package com.cydenia.vuesdk.util;

import java.math.BigInteger;

/**
 * Firmware version compared part by part, Maven style: parts split at "." and "-", numbers by
 * value, a missing part counts as 0, and a text part (qualifier such as "beta") sorts below any
 * number. Example: 1.2.0 < 1.10.0, 1.0-beta < 1.0, 1.0 equals 1.0.0.
 */
public class ComparableVersion implements Comparable<ComparableVersion> {

    public final String[] mParts;

    public ComparableVersion(String version) {
        mParts = version.trim().toLowerCase().split("[.-]");
    }

    @Override
    public int compareTo(ComparableVersion other) {
        int count = Math.max(mParts.length, other.mParts.length);
        for (int i = 0; i < count; i++) {
            String a = i < mParts.length ? mParts[i] : "0";
            String b = i < other.mParts.length ? other.mParts[i] : "0";
            boolean aNumber = a.matches("\\d+");
            boolean bNumber = b.matches("\\d+");
            int result;
            if (aNumber && bNumber) {
                result = new BigInteger(a).compareTo(new BigInteger(b));
            } else if (aNumber != bNumber) {
                result = aNumber ? 1 : -1;
            } else {
                result = a.compareTo(b);
            }
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
