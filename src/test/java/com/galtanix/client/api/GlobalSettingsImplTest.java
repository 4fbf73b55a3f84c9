/*
 * Checks GlobalSettingsImpl against the user Preferences node of its package, reading that node
 * directly to see what was persisted. It covers the comma-joined certificate list and the switch
 * that keeps tokens in memory only. Each test starts from a cleared node, so values left by
 * earlier runs cannot change the results.
 */
package com.galtanix.client.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.galtanix.client.GaltanixTrustManager.PkHashType;

import java.util.prefs.Preferences;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class GlobalSettingsImplTest {
    private final Preferences stored = Preferences.userNodeForPackage(GlobalSettingsImpl.class);

    @BeforeEach
    void clear() throws Exception {
        stored.clear();
    }

    @Test
    void certificatesAreAddedOnceAndRemovedWithTheirDelimiter() {
        GlobalSettingsImpl settings = new GlobalSettingsImpl();
        settings.addCertificate("aa");
        settings.addCertificate("bb");
        settings.addCertificate("cc");
        assertEquals("Certificate 'bb' already exists",
                assertThrows(IllegalArgumentException.class, () -> settings.addCertificate("bb")).getMessage());
        assertEquals("Certificate '' is empty",
                assertThrows(IllegalArgumentException.class, () -> settings.addCertificate("")).getMessage());
        // Removing the middle entry must take one comma with it, so "aa,bb,cc" becomes "aa,cc" and
        // not "aa,,cc"; the remaining two are reported as MANUALLY_ADDED.
        settings.removeCertificate("bb");
        assertEquals("aa,cc", stored.get("server_certificate", null));
        assertEquals(PkHashType.MANUALLY_ADDED, settings.getCertificates().get("cc"));
        assertEquals(2, settings.getCertificates().size());
    }

    @Test
    void tokensStayInMemoryOnlyWhenTheyAreNotStored() {
        GlobalSettingsImpl settings = new GlobalSettingsImpl();
        settings.setJWTToken("stored-token");
        settings.setRefreshToken("stored-refresh");
        // Turning storage off blanks the persisted jwt-token to an empty string, while this
        // instance still returns the tokens it already held, so they live on in memory.
        settings.setDontStorePluginToken(true);
        assertEquals("", stored.get("jwt-token", null));
        assertEquals("stored-token", settings.getJWTToken());
        assertEquals("stored-refresh", settings.getRefreshToken());

        settings.setJWTToken("memory-token");
        assertEquals("memory-token", settings.getJWTToken());
        // A fresh instance reads only the Preferences node, which holds the empty string, so it
        // cannot see the in-memory token; after storage is switched back on, a new token is
        // persisted again.
        assertEquals("", new GlobalSettingsImpl().getJWTToken());
        settings.setDontStorePluginToken(false);
        settings.setJWTToken("stored-again");
        assertEquals("stored-again", new GlobalSettingsImpl().getJWTToken());
    }
}
