/*
 * Checks the pinning rule of GaltanixTrustManager with the certificate from stubs/standin.p12: the
 * chain is rejected while no pin is stored, accepted once the server's pin is added to the
 * settings, and rejected again when pinning is turned off. The test first clears the preferences
 * node of GlobalSettingsImpl's package, so pins stored by earlier runs do not affect the first
 * check.
 */
package com.galtanix.client;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.galtanix.client.api.GlobalSettings;
import com.galtanix.client.api.GlobalSettingsImpl;

import java.io.FileInputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.prefs.Preferences;

import org.junit.jupiter.api.Test;

class GaltanixTrustManagerTest {

    @Test
    void pinnedKeyIsTrustedOnlyWhilePinningIsOn() throws Exception {
        Preferences.userNodeForPackage(GlobalSettingsImpl.class).clear();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream("stubs/standin.p12")) {
            ks.load(in, "standin".toCharArray());
        }
        X509Certificate[] chain = {(X509Certificate) ks.getCertificate("standin")};
        GaltanixTrustManager trustManager = new GaltanixTrustManager();
        GlobalSettings settings = GlobalSettingsImpl.getInstance();

        assertEquals("Certificate Pinning Failed!",
                assertThrows(CertificateException.class, () -> trustManager.checkServerTrusted(chain, "ECDHE_ECDSA")).getMessage());
        // A fixture is started only to read the server's pin and is closed right away; the test
        // expects that pin to match the certificate loaded above.
        try (StandInFixture fx = new StandInFixture()) {
            settings.addCertificate(fx.standIn.getPin());
        }
        assertDoesNotThrow(() -> trustManager.checkServerTrusted(chain, "ECDHE_ECDSA"));

        // Without pinning the platform's trust store decides, and it does not know the stand-in's key.
        settings.setCertificatesPinningStatus(false);
        assertThrows(CertificateException.class, () -> trustManager.checkServerTrusted(chain, "ECDHE_ECDSA"));
        // "ff" was never added, so removal reports NO_SUCH_HASH, even with pinning off.
        assertEquals(GaltanixTrustManager.PkHashRemovalStatus.NO_SUCH_HASH, GaltanixTrustManager.canRemoveHash("ff", settings));
    }
}
