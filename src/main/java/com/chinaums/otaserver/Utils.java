/*
 * Converts hex text to bytes, two characters per byte; ascii2Bcd does the same conversion.
 */
package com.chinaums.otaserver;

public class Utils {

    //十六进制字符串转字节数组，如"0A1B"转为{0x0A, 0x1B}
    public static byte[] hexString2Bytes(String hex) {
        // An odd length drops the last character.
        byte[] b = new byte[hex.length() / 2];
        for (int i = 0; i < b.length; i++)
            b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    public static byte[] ascii2Bcd(String ascii) {
        return hexString2Bytes(ascii);
    }
}
