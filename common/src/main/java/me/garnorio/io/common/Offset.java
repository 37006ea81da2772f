/*
 * Pairs each primitive type with a fixed byte value, read through getOffset; types of equal width
 * share it, e.g. INT and FLOAT both 2.
 */
package me.garnorio.io.common;

public enum Offset {
	BYTE((byte)0),
    CHAR((byte)1),
	SHORT((byte)1),
	INT((byte)2),
	FLOAT((byte)2),
	LONG((byte)3),
	DOUBLE((byte)3),
	
    ;
    private byte offset;

    Offset(byte offset) {
        this.offset = offset;
    }

    public byte getOffset() {
        return offset;
    }
}
