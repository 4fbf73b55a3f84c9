/*
 * Keeps every setting as a string in the user Preferences node for the runtime class's package,
 * keyed by the names in Setting, and flushes after each write. Booleans are stored as
 * "true"/"false", the expiry as epoch milliseconds, and pinned certificates as one comma-joined
 * string. Access and refresh tokens are also cached in fields, and a non-empty cached token wins
 * over the stored one. When the don't-store flag is set, tokens stay only in those fields. A
 * single shared instance is reached through getInstance.
 */
package com.galtanix.client.api;

import com.galtanix.client.GaltanixTrustManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

/**
 * Global settings are stored in the Java user preferences node of this package.
 *
 * Tokens are also kept in memory; when token storing is disabled they are kept only in memory.
 */
public class GlobalSettingsImpl implements GlobalSettings {
    /**
     * In-memory copy of the access token, set on every setJWTToken call whether or not it is also
     * persisted.
     */
    private String accessToken;
    private String refreshToken;

    /**
     * Maps each setting to the key it is stored under in the preferences node.
     */
    enum Setting {
        SERVER_URL("server-url"),
        JWT_TOKEN("jwt-token"),
        REFRESH_TOKEN("refresh-token"),
        TOKEN_EXPIRY_TIME("token-expiry-time"),
        COMPANY("company"),
        COMPANY_PATH("company-path"),
        LOGIN("login"),
        POLL_FREQUENCY("poll-frequency"),
        SUGGEST_TUTORIAL("suggest-tutorial"),
        CERTIFICATES_PINNING("certificates_pinning"),
        SERVER_CERTIFICATES("server_certificate"),
        RETRY_ON_CONFLICT("retry-on-conflict"),
        DONT_STORE_TOKEN_IN_PLUGIN("dont-store-token-in-plugin");

        private final String settingName;

        Setting(final String settingName) {
            this.settingName = settingName;
        }
    }

    /**
     * Not final: setInstance swaps it, and getInstance returns whatever was set last, which may be
     * another GlobalSettings implementation.
     */
    private static GlobalSettings INSTANCE = new GlobalSettingsImpl();
    private final static int DEFAULT_POLL_FREQUENCY = 2000;
    public static final String CERTS_PKS_PROP_NAME = "pinned_certs";
    public static final String CERTS_DELIMITER = ",";
    public static final String TRUE_STRING = "true";
    public static final String FALSE_STRING = "false";

    public static GlobalSettings getInstance() {
        return INSTANCE;
    }

    public static void setInstance(GlobalSettings settings) {
        GlobalSettingsImpl.INSTANCE = settings;
    }

    private Preferences getPreferences() {
        return Preferences.userNodeForPackage(getClass());
    }

    /**
     * Returns null when the key is absent, which the getters below treat as "use the default".
     */
    private String getSetting(final Setting setting) {
        return getPreferences().get(setting.settingName, null);
    }

    /**
     * A null value deletes the key rather than storing a marker. The flush makes each change
     * persist at once, and a BackingStoreException is rethrown unchecked so the setters need no
     * throws clause.
     */
    private void setSetting(final Setting setting, final String newValue) {
        final Preferences preferences = getPreferences();
        final String settingName = setting.settingName;
        if (newValue == null)
            preferences.remove(settingName);
        else
            preferences.put(settingName, newValue);
        try {
            preferences.flush();
        } catch (BackingStoreException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getServerURL() {
        return getSetting(Setting.SERVER_URL);
    }

    @Override
    public String getServerURL(String defaultUrl) {
        final String result = getServerURL();
        return result == null ? defaultUrl : result;
    }

    @Override
    public void setServerURL(String url) {
        setSetting(Setting.SERVER_URL, url);
    }

    @Override
    public String getJWTToken() {
    	// An empty cached token falls through to the stored value.
    	if (accessToken != null && !accessToken.isEmpty()) return accessToken;
        return getSetting(Setting.JWT_TOKEN);
    }

    @Override
    public void setJWTToken(String token) {
        // The cache is updated before the flag check, so a token set while storing is disabled
        // still serves this session.
        accessToken = token;
        if (isDontStorePluginToken()) {
            return;
        }
        setSetting(Setting.JWT_TOKEN, token);
    }

    @Override
    public String getRefreshToken() {
        if (refreshToken != null && !refreshToken.isEmpty()) return this.refreshToken;
        return getSetting(Setting.REFRESH_TOKEN);
    }

    @Override
    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
        if (isDontStorePluginToken()) {
            return;
        }
        setSetting(Setting.REFRESH_TOKEN, refreshToken);
    }

    @Override
    public Date getJWTTokenExpiryTime() {
        final String dateString = getSetting(Setting.TOKEN_EXPIRY_TIME);
        if (dateString == null)
            return null;
        // A stored value that is not a decimal long throws NumberFormatException.
        final long dateLong = Long.parseLong(dateString);
        return new Date(dateLong);
    }

    @Override
    public void setJWTTokenExpiryTime(Date expiryTime) {
        // Null clears the stored expiry; otherwise the date is kept as its epoch milliseconds.
        final String dateString = expiryTime == null ? null : Long.toString(expiryTime.getTime());
        setSetting(Setting.TOKEN_EXPIRY_TIME, dateString);
    }

    @Override
    public String getCompany() {
        return getSetting(Setting.COMPANY);
    }

    @Override
    public void setCompany(String company) {
        setSetting(Setting.COMPANY, company);
    }

    @Override
    public String getLogin() {
        return getSetting(Setting.LOGIN);
    }

    @Override
    public void setLogin(String login) {
        setSetting(Setting.LOGIN, login);
    }

    @Override
    public int getPollFrequency(int defaultValue) {
        final String result = getSetting(Setting.POLL_FREQUENCY);
        if (result == null)
            return defaultValue;
        // An unset value gives the caller's default, but a stored non-numeric value throws
        // NumberFormatException.
        return Integer.parseInt(result, 10);
    }

    @Override
    public int getPollFrequency() {
        // 2000 is used only when nothing is stored.
        return getPollFrequency(DEFAULT_POLL_FREQUENCY);
    }

    @Override
    public void setPollFrequency(int pollFrequency) {
        setSetting(Setting.POLL_FREQUENCY, Integer.toString(pollFrequency, 10));
    }

    @Override
    public boolean isSuggestTutorial() {
        final String value = getSetting(Setting.SUGGEST_TUTORIAL);
        // Absent counts as true, so the tutorial is suggested until it is explicitly turned off;
        // any stored value other than "true" means false.
        return value == null || TRUE_STRING.equals(value);
    }

    @Override
    public void setSuggestTutorial(boolean suggestTutorial) {
        setSetting(Setting.SUGGEST_TUTORIAL, ""+suggestTutorial);
    }

    @Override
    public void addCertificate(String certificate) {
        String hashesString = getSetting(Setting.SERVER_CERTIFICATES);
        // With no stored list yet, the given certificate becomes the whole list as it stands.
        if (hashesString == null) {
            // no certificates were set
            hashesString = certificate;
        } else {
            if (certificate.length() == 0) {
                throw new IllegalArgumentException("Certificate '" + certificate + "' is empty");
            }
            // The duplicate check compares whole entries: with "a,b" stored, adding "b" throws,
            // while adding "ab" is accepted.
            if (Arrays.asList(hashesString.split(CERTS_DELIMITER)).contains(certificate)) {
                throw new IllegalArgumentException("Certificate '" + certificate + "' already exists");
            }
            // For example, "a,b" plus "c" is stored as "a,b,c".
            hashesString = hashesString + CERTS_DELIMITER + certificate;
        }
        setSetting(Setting.SERVER_CERTIFICATES, hashesString);
    }

    @Override
    public TreeMap<String, GaltanixTrustManager.PkHashType> getCertificates() {
        // The TreeMap keeps the certificates sorted by their string, and every one read from the
        // setting is marked MANUALLY_ADDED.
        TreeMap<String, GaltanixTrustManager.PkHashType> result = new TreeMap<>();
        final String certificatesString = getSetting(Setting.SERVER_CERTIFICATES);
        if (certificatesString != null) {
            final String[] certificates = certificatesString.split(CERTS_DELIMITER);
            // Add the manually added pks to the returned set of certificates
            for (String certificate : certificates)
                result.put(certificate, GaltanixTrustManager.PkHashType.MANUALLY_ADDED);
        }
        return result;
    }

    @Override
    public void removeCertificate(String certificate) {
        final String hashesString = getSetting(Setting.SERVER_CERTIFICATES);
        // Only a whole entry is removed, with its delimiter: removing "b" from "a,b,cb" leaves "a,cb".
        if (hashesString != null) {
            final List<String> hashes = new ArrayList<>(Arrays.asList(hashesString.split(CERTS_DELIMITER)));
            // List.remove drops only the first equal entry, and the setting is rewritten only when
            // something was actually removed.
            if (hashes.remove(certificate))
                setSetting(Setting.SERVER_CERTIFICATES, String.join(CERTS_DELIMITER, hashes));
        }
    }

    @Override
    public boolean isCertificatesPinningEnabled() {
        // An absent setting means pinning is on; only a stored value other than "true" turns it
        // off.
        return getSetting(Setting.CERTIFICATES_PINNING) == null || TRUE_STRING.equals(getSetting(Setting.CERTIFICATES_PINNING));
    }

    @Override
    public void setCertificatesPinningStatus(boolean status) {
        setSetting(Setting.CERTIFICATES_PINNING, status ? TRUE_STRING : FALSE_STRING);
    }

    @Override
    public boolean isRetryOnConflict() {
        // Unlike pinning, retrying is off unless "true" was stored.
        return TRUE_STRING.equals(getSetting(Setting.RETRY_ON_CONFLICT));
    }

    @Override
    public void setRetryOnConflict(boolean retryOnConflict) {
        setSetting(Setting.RETRY_ON_CONFLICT, retryOnConflict ? TRUE_STRING : FALSE_STRING);
    }

    @Override
    public boolean isDontStorePluginToken() {
        return TRUE_STRING.equals(getSetting(Setting.DONT_STORE_TOKEN_IN_PLUGIN));
    }

    @Override
    public void setDontStorePluginToken(boolean dontStorePluginToken) {
    	// When storage is switched off, the stored tokens are first copied into empty cache fields
    	// and only then overwritten with "", so the session keeps working while nothing usable
    	// stays in preferences. Reversing this order would lose the tokens. Switching storage back
    	// on only writes the flag; the cached tokens are persisted again at the next setJWTToken
    	// or setRefreshToken call.
    	if (dontStorePluginToken) {
            if (this.accessToken == null || this.accessToken.isEmpty())
                this.accessToken = getSetting(Setting.JWT_TOKEN);
            if (this.refreshToken == null || this.refreshToken.isEmpty())
                this.refreshToken = getSetting(Setting.REFRESH_TOKEN);
    		setSetting(Setting.JWT_TOKEN, "");
    		setSetting(Setting.REFRESH_TOKEN, "");
    	}
    	setSetting(Setting.DONT_STORE_TOKEN_IN_PLUGIN, dontStorePluginToken  ? TRUE_STRING : FALSE_STRING);
    }
}
