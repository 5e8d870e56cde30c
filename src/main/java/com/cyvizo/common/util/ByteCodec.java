package com.cyvizo.common.util;

import android.util.Base64;

public final class ByteCodec {
    private ByteCodec() {
    }

    /** Bytes a web page sends as Base64 text; null when the text is not Base64. */
    public static byte[] decode(String code) {
        try {
            return Base64.decode(code, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
