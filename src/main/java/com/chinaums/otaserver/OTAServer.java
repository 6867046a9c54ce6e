/*
 * Verifies a terminal's hex check value and encrypts a key pair for it, both keyed from the stored
 * key's ascii2Bcd form. checkval XORs terminal id with random value, triple-DES encrypts that, and
 * DES encrypts the fixed context under the result. generateKeys triple-DES encrypts the random
 * value and uses the result as the DES key for both padded key strings.
 */
package com.chinaums.otaserver;

import java.util.HashMap;
import java.util.Map;

public class OTAServer {
   	
    //CHK_VAL计算所用固定上下文
	private static byte[] CHK_CTX = new byte[16];

    /**
     * termid and randval need at least 8 characters each; only the first 8 are XORed, char by
     * char, into R1.
     */
    public static boolean checkval(String chkval, String randval, String termid, String dbkey) {
        //第二步：生成8字节R1
        byte R1[] = new byte[8];
        for (int i = 0; i < 8; i++) {
            int ti = termid.charAt(i);
            int ri = randval.charAt(i);
            R1[i] = (byte) ((ti ^ ri) & 0xff);
        }

        //第三步：生成16字节KM
        byte[] tmpkey = Utils.ascii2Bcd(dbkey);
        byte[] key;
        // A 16-byte key K1|K2 becomes the 24-byte K1|K2|K1 by repeating bytes 0..7; other lengths
        // pass through unchanged.
        if (tmpkey.length == 16) {
        	key = new byte[24];
        	System.arraycopy(tmpkey, 0, key, 0, 16);
        	System.arraycopy(tmpkey, 0, key, 16, 8);
        } else {
        	key = tmpkey;
        }

        //第三步：生成8字节R2
        byte[] R2 = DESUtils.des3(key, R1);

        //生成DES(R2,16字节固定CTX)
        //第四步：
        byte[] mychkval = DESUtils.des(R2, CHK_CTX);
        // A decoded value of another length fails at once; otherwise every byte must match.
        byte[] outchkval = Utils.hexString2Bytes(chkval);
        //校验计算出的值和外部传入的值
        if (outchkval.length != mychkval.length)
            return false;
        for (int i = 0; i < mychkval.length; i++)
            if (mychkval[i] != outchkval[i])
                return false;
        return true;
    }



    public static Map<String, String> generateKeys(String randval, String priKey, String pubKey, String dbKey) {
        //生成16字节KM
        byte[] tmpkey = Utils.ascii2Bcd(dbKey);
        byte[] key;
        if (tmpkey.length == 16) {
        	key = new byte[24];
        	System.arraycopy(tmpkey, 0, key, 0, 16);
        	System.arraycopy(tmpkey, 0, key, 16, 8);
        } else {
        	key = tmpkey;
        }

        byte[] R3 = DESUtils.des3(key, randval.getBytes());
        
        StringBuffer publicStr = new StringBuffer(pubKey);
        // Pads with '|' to a multiple of 8, always at least one: length 10 gets 6, length 16 gets
        // 8.
        int pubPadLen = 8 - publicStr.length() % 8;
        for(int i = 0; i < pubPadLen; i++) {
        	publicStr.append("|");
        }       
        StringBuffer privateStr = new StringBuffer(priKey);
        int priPadLen = 8 - privateStr.length() % 8;
        for(int i = 0; i < priPadLen; i++) {
        	privateStr.append("|");
        }
        byte[] privateKey = DESUtils.des(R3, privateStr.toString().getBytes());
        byte[] publicKey = DESUtils.des(R3, publicStr.toString().getBytes());
        
        Map<String, String> map = new HashMap<String, String>();
        map.put("private_key", Base64.encode(privateKey));
        map.put("public_key", Base64.encode(publicKey));
       
        return map;
    }
}
