/*
 * Encrypts raw blocks with single DES or triple DES in ECB mode without padding. Both public
 * methods pass their algorithm name to one shared helper.
 */
package com.chinaums.otaserver;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class DESUtils {

    //单DES加密，ECB，不填充，8字节密钥
    public static byte[] des(byte[] key, byte[] data) {
        return encrypt("DES", key, data);
    }

    //3DES加密，ECB，不填充，24字节密钥
    public static byte[] des3(byte[] key, byte[] data) {
        return encrypt("DESede", key, data);
    }

    private static byte[] encrypt(String alg, byte[] key, byte[] data) {
        try {
            // With NoPadding, data must be a whole number of 8-byte blocks, so 16 bytes in gives
            // 16 bytes out.
            Cipher cipher = Cipher.getInstance(alg + "/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, alg));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            // Checked crypto failures, such as a rejected key or a bad data length, are rethrown
            // unchecked.
            throw new IllegalArgumentException(e);
        }
    }
}
