/*
 * Unit tests that call OTAServer.checkval and generateKeys with fixed inputs and a hex database
 * key. They check boolean results and the Base64 strings in the returned map.
 */
package com.chinaums.otaserver;

import static org.junit.Assert.*;

import java.util.Map;

import org.junit.Test;

//期望值由openssl计算
public class OTAServerTest {

    /**
     * 32 hex characters, which is 16 bytes when read as hex.
     */
    private static final String DBKEY = "0123456789ABCDEFFEDCBA9876543210";

    @Test
    public void checkval() {
        assertTrue(OTAServer.checkval("869421B0F0C8C136869421B0F0C8C136", "A1B2C3D4", "T0000001", DBKEY));
        assertFalse(OTAServer.checkval("869421B0F0C8C136869421B0F0C8C137", "A1B2C3D4", "T0000001", DBKEY));
        // Check values that are too short or too long must be rejected, even when their leading
        // part matches.
        assertFalse(OTAServer.checkval("869421B0F0C8C136", "A1B2C3D4", "T0000001", DBKEY));
        assertFalse(OTAServer.checkval("869421B0F0C8C136869421B0F0C8C13600", "A1B2C3D4", "T0000001", DBKEY));
    }

    @Test
    public void generateKeys() {
        Map<String, String> keys = OTAServer.generateKeys("A1B2C3D4", "secret", "pub", DBKEY);
        assertEquals("H9ZvNhZePtk=", keys.get("private_key"));
        assertEquals("ZrJTH1EKSWg=", keys.get("public_key"));
    }

    @Test
    public void generateKeysWith24ByteKey() {
        // Appending 16 hex characters gives 48, which is 24 bytes, to cover a second key length.
        String dbKey = DBKEY + "1122334455667788";
        assertEquals("pda/NrkgL0s=", OTAServer.generateKeys("A1B2C3D4", "x", "pub", dbKey).get("public_key"));
    }
}
