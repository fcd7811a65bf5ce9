/*
 * Writes type-length-value entries into a caller-supplied byte array at a given index: a 2-byte
 * big-endian type, a 2-byte big-endian length, then the value, either an int packed big-endian
 * into length bytes or length bytes copied from an array.
 */
package com.cydenia.vuesdk.util;

public class TLVUtil {
    public static int TLV_LENGTH_LENGTH = 2;
    public static int TLV_TYPE_LENGTH = 2;

    public static int putEntry(int type, int length, int value, int index, byte[] values) {
        putIntValue( type,  TLV_TYPE_LENGTH,  index,  values);
        index += TLV_TYPE_LENGTH;
        putIntValue( length,  TLV_LENGTH_LENGTH,  index,  values);
        index += TLV_LENGTH_LENGTH;
        putIntValue( value,  length,  index,  values);
        // Returns the number of bytes written so the caller can advance its index, e.g. length 4
        // gives 2 + 2 + 4 = 8.
        return TLV_TYPE_LENGTH + TLV_LENGTH_LENGTH + length;
    }

    public static void putIntValue(int value, int length, int index, byte[] values) {
        for (int i = 0; i < length; i++) {
            // The shift puts the most significant of the requested bytes first and the cast keeps
            // only the low 8 bits, e.g. value 0x0102 with length 2 writes 0x01 then 0x02.
            values[index + i] = (byte) ((value >> 8 * (length - 1 - i)));
        }
    }

    public static void putValue(byte[] value, int length, int index, byte[] values) {
        for (int i = 0; i < length; i++) {
            values[index + i] = value[i];
        }
    }

    public static int putEntry(int type, int length, byte[] value, int index, byte[] values) {
        putIntValue( type,  TLV_TYPE_LENGTH,  index,  values);
        index += TLV_TYPE_LENGTH;
        putIntValue( length,  TLV_LENGTH_LENGTH,  index,  values);
        index += TLV_LENGTH_LENGTH;
        putValue( value,  length,  index,  values);
        return TLV_TYPE_LENGTH + TLV_LENGTH_LENGTH + length;
    }
}
