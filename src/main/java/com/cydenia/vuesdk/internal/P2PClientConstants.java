package com.cydenia.vuesdk.internal;

public class P2PClientConstants {

    /**
     * Result codes of the P2P calls: 0 is Ok. valueOf maps any unknown code to Error.
     */
    public enum P2PErrResult {
        Ok(0),
        Error(1),
        Timeout(2);

        private final int mValue;

        P2PErrResult(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }

        public static P2PErrResult valueOf(int value) {
            for (P2PErrResult result : values()) {
                if (result.mValue == value) {
                    return result;
                }
            }
            return Error;
        }
    }
}
