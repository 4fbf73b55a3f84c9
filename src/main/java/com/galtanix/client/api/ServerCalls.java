/*
 * Wraps the generated REST client in one facade for placing log, capture, counter and other
 * actions on remote agents, reading their data, and handling login and trusted certificates.
 * createInstance builds an instance, and init installs a TLS-configured ApiClient as the static
 * default client, so the API object each method builds talks to that server with the current
 * bearer token. Most calls pass the static apiVersion and the company name held in GlobalSettings.
 * Login state lives in both GlobalSettings and the default client, and setToken keeps the two
 * aligned. Device login needs fetchLoginURL before waitForLogin, because the two share jwtApi and
 * deviceAuthInfoDTO.
 */
package com.galtanix.client.api;

import com.galtanix.client.GaltanixTrustManager;
import com.galtanix.client.swagger.ApiClient;
import com.galtanix.client.swagger.ApiException;
import com.galtanix.client.swagger.Configuration;
import com.galtanix.client.swagger.api.ClientWebServiceApi;
import com.galtanix.client.swagger.api.CompanyResourceApi;
import com.galtanix.client.swagger.api.ExceptionsResourceApi;
import com.galtanix.client.swagger.api.RootResourceApi;
import com.galtanix.client.swagger.api.UserJwtControllerApi;
import com.galtanix.client.swagger.api.UserResourceApi;
import com.galtanix.client.swagger.model.ActionDTO;
import com.galtanix.client.swagger.model.AgentDTO;
import com.galtanix.client.swagger.model.AgentTagDTO;
import com.galtanix.client.swagger.model.BreakpointDataDTO;
import com.galtanix.client.swagger.model.CaptureActionExtensionDTO;
import com.galtanix.client.swagger.model.CompanyDTO;
import com.galtanix.client.swagger.model.CounterDataDTO;
import com.galtanix.client.swagger.model.CustomMetricDataDTO;
import com.galtanix.client.swagger.model.DeviceAuthInfoDTO;
import com.galtanix.client.swagger.model.ExceptionStatsDTO;
import com.galtanix.client.swagger.model.JWTToken;
import com.galtanix.client.swagger.model.LogActionExtensionDTO;
import com.galtanix.client.swagger.model.LogDataDTO;
import com.galtanix.client.swagger.model.LoginVM;
import com.galtanix.client.swagger.model.NamedActionExtensionDTO;
import com.galtanix.client.swagger.model.PluginSettingsDTO;
import com.galtanix.client.swagger.model.RawCommandActionExtensionDTO;
import com.galtanix.client.swagger.model.ServerStatusDTO;
import com.galtanix.client.swagger.model.SetValueActionExtensionDTO;
import com.galtanix.client.swagger.model.StatusDTO;
import com.galtanix.client.swagger.model.TicTocActionExtensionDTO;
import com.galtanix.client.swagger.model.TicTocDataDTO;
import com.galtanix.client.swagger.model.UserDTO;
import com.galtanix.client.swagger.model.VariableEntryDTO;
import com.galtanix.client.websocket.ServerEventDispatcher;
import com.galtanix.client.websocket.SubscribeDTO;

import java.awt.Desktop;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;

/**
 * Every method builds a fresh API object rather than holding one, so all requests go through
 * whatever default ApiClient the last init installed. Because that client is static, a new
 * instance replaces it for every existing instance as well.
 */
@SuppressWarnings("Duplicates")
public class ServerCalls {
    /**
     * Status code that logout tolerates, since the server may have no session left to end.
     */
    public static final int NOT_FOUND_CODE = 404;
    /**
     * Page size sent with each exception-statistics request.
     */
    private static final int EXCEPTION_TABLE_SIZE = 10;
    private static final int DEFAULT_CONNECT_TIMEOUT_MS = 25000;
    /**
     * Upper bound on how long waitForLogin keeps polling for the device token. The check runs
     * after each sleep, so the real wait can run past it by about one polling interval plus
     * request time.
     */
    private static final int DEVICE_TOKEN_LOGIN_TIMEOUT_MS = 60 * 1000; //60 seconds
    /**
     * A refresh that fails with this code makes refreshToken discard the stored refresh token.
     */
    private static final int BAD_REQUEST_CODE = 400;
    /**
     * One shared trust manager serves every instance. initCertificatePinning casts element 0 to
     * X509TrustManager, so that slot must keep holding an X509 implementation.
     */
    private static final TrustManager[] TRUST_MANAGERS = new TrustManager[] { new GaltanixTrustManager() };
    /**
     * Static and public: init overwrites it with the major version of this client, and nearly
     * every request sends it. A new instance therefore changes it for all instances.
     */
    public static float apiVersion = 0;
    /**
     * When set, createInstance builds this class reflectively instead of ServerCalls. It must be a
     * subclass with a no-argument constructor that the reflective call can reach.
     */
    protected static Class mockInstance;
    private GlobalSettings globalSettings;
    /**
     * Kept from fetchLoginURL so that waitForLogin polls through the same API object. It is
     * cleared after a successful login(boolean).
     */
    private UserJwtControllerApi jwtApi;
    /**
     * Holds the device code and polling interval from fetchLoginURL. waitForLogin reads it and
     * fails if it is null, so fetchLoginURL must run first.
     */
    private DeviceAuthInfoDTO deviceAuthInfoDTO;
    /**
     * The token and expiry from before fetchLoginURL cleared them. restoreOldToken puts them back
     * when the device login fails with an ApiException.
     */
    private String oldToken;
    private Date oldTokenExpiry;

    /**
     * Protected so that instances come from createInstance, which also runs init, and so that a
     * subclass can stand in through mockInstance.
     */
    protected ServerCalls() {

    }

    /**
     * Builds and initialises an instance. A reflective failure to build the substitute class is
     * rethrown unchecked. A TLS setup failure makes this return null rather than throw, so callers
     * must check for null.
     */
    public static ServerCalls createInstance(GlobalSettings globalSettings) {
        ServerCalls instance;
        if (mockInstance != null) {
            try {
                instance = (ServerCalls) mockInstance.newInstance();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } else {
            instance = new ServerCalls();
        }
        try {
            instance.init(globalSettings);
            return instance;
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            return null;
        }
    }

    /**
     * Ignores this object's state and returns a brand new instance. Building it also replaces the
     * static default client and apiVersion.
     */
    public ServerCalls recreate(GlobalSettings globalSettings) {
        return createInstance(globalSettings);
    }

    /**
     * Must run before any request. It stores the settings, installs the configured client as the
     * global default, and sets apiVersion.
     */
    protected void init(GlobalSettings globalSettings) throws NoSuchAlgorithmException, KeyManagementException {
        this.globalSettings = globalSettings;
        ApiClient swagger = new ApiClient(this, globalSettings);
        String defaultUrl = "https://localhost:8080";
        String url = safeExtractBaseUrl(globalSettings.getServerURL(defaultUrl));
        // Base extraction already drops any path, so this strip only matters when the URL failed
        // to parse and came back unchanged. For example, "abc/" becomes "abc".
        if (url.endsWith("/"))
            url = url.substring(0, url.length() - 1);

        // The client is swapped for the TLS-configured one before the timeouts and base path are
        // set on the ApiClient.
        initCertificatePinning(swagger);
        swagger.setConnectTimeout(DEFAULT_CONNECT_TIMEOUT_MS);
        swagger.setReadTimeout(DEFAULT_CONNECT_TIMEOUT_MS);
        swagger.setWriteTimeout(DEFAULT_CONNECT_TIMEOUT_MS);
        swagger.setBasePath(url);
        // Sends the saved token, if any, so a session from an earlier run is reused without
        // logging in again.
        swagger.setBearerToken(globalSettings.getJWTToken());
        Configuration.setDefaultApiClient(swagger);

        apiVersion = VersionRetriever.getVersionMajor();
    }

    public String getServerURL() {
        return globalSettings.getServerURL();
    }

    private void initCertificatePinning(ApiClient swagger) throws NoSuchAlgorithmException, KeyManagementException {
        // The builder starts from the existing client, so its other settings carry over and only
        // the socket factory and verifier change.
        OkHttpClient.Builder builder = swagger.getHttpClient().newBuilder();
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // No key managers are given, so no client certificate is offered. Server trust is decided
        // only by the shared trust manager.
        sslContext.init(null, TRUST_MANAGERS, new SecureRandom());
        // OkHttp's default verifier: the server's certificate must name the host of the URL.
        HostnameVerifier hostnameVerifier = swagger.getHttpClient().hostnameVerifier();
        // The OkHttp overload used here needs the trust manager next to the socket factory, which
        // is why element 0 is cast.
        final OkHttpClient newClient = builder
                .sslSocketFactory(sslContext.getSocketFactory(), (X509TrustManager) TRUST_MANAGERS[0])
                .hostnameVerifier(hostnameVerifier)
                .build();
        swagger.setHttpClient(newClient);
    }

    /**
     * Checks only that a company and a token are stored. It does not check expiry and makes no
     * request.
     */
    public boolean isLoggedIn() {
        return getLoggedInCompany() != null && globalSettings.getJWTToken() != null;
    }

    public String getLoggedInCompany() {
        return globalSettings.getCompany();
    }

    public List<AgentDTO> listAgents() throws ApiException {
        ClientWebServiceApi cli = new ClientWebServiceApi();
        return cli.getAgentsUsingGET(apiVersion, getLoggedInCompany());
    }

    public List<AgentTagDTO> listTags() throws ApiException {
        ClientWebServiceApi cli = new ClientWebServiceApi();
        return cli.getTagsUsingGET(apiVersion, getLoggedInCompany());
    }

    /**
     * Returns true when any label name of the agent appears in the wanted tags. An empty tag list
     * therefore matches nothing.
     */
    private static boolean contains(List<AgentTagDTO> tagDTO, List<String> tags) {
        for (AgentTagDTO a : tagDTO) {
            if (tags.contains(a.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Filters on the client side. Every agent is fetched, and those with at least one matching
     * label are kept, in server order.
     */
    public List<AgentDTO> listAgentsByTag(List<String> tags) throws ApiException {
        List<AgentDTO> agents = listAgents();
        return agents.stream()
                .filter(a -> contains(a.getLabels(), tags))
                .collect(Collectors.toList());
    }

    /**
     * An id of the form "tag:name" is looked up among the tags; for example, "tag:prod" matches
     * the tag named "prod". Any other id is compared with agent ids. The first match wins. When
     * nothing matches, an immutable empty list is returned, so callers cannot add to it.
     */
    public List<ActionDTO> listActions(String agentId) throws ApiException {
        if (agentId.startsWith("tag:")) {
            List<AgentTagDTO> tagsList = listTags();
            for (AgentTagDTO tag : tagsList) {
                if (("tag:" + tag.getName()).equals(agentId)) {
                    return tag.getActions();
                }
            }
        } else {
            List<AgentDTO> agentsList = listAgents();
            for (AgentDTO agent : agentsList) {
                if (agent.getId().equals(agentId)) {
                    return agent.getActions();
                }
            }
        }

        return Collections.emptyList();
    }

    /**
     * Sets the fields that all action kinds share. Callers then attach one extension that says
     * what the action does. Every caller except insertCapture passes null for maxHitCount.
     */
    private static ActionDTO createAction(String file, int line, String sourceVersion, String condition, Integer expirationSeconds,
                                          Integer maxHitCount, boolean ignoreQuota) {
        return new ActionDTO()
                .filename(file)
                .line(line)
                .ignoreQuota(ignoreQuota)
                .sourceVersion(sourceVersion)
                .condition(condition)
                .expirationSeconds(expirationSeconds)
                .maxHitCount(maxHitCount);
    }

    public StatusDTO insertLog(String agentId, String file, int line, String format, String condition, LogActionExtensionDTO.LogLevelEnum logLevelEnum,
                               boolean ignoreQuota) throws ApiException {
        // Short form with no source version and no expiration. The server decides those.
        return insertLog(agentId, file, line, null, format, condition, logLevelEnum, null, ignoreQuota);
    }

    public List<ExceptionStatsDTO> getExceptionsStats(Instant startTime, Instant endTime, String freeText) throws ApiException {
        ExceptionsResourceApi exceptionsResourceApi = new ExceptionsResourceApi();
        // A null start or end is sent as null, leaving that side of the time range open. The end
        // time comes before the start time in the generated signature.
        return exceptionsResourceApi.getExceptionsStatsMillisUsingGET(apiVersion, getLoggedInCompany(),
                endTime == null ? null : endTime.toEpochMilli(), freeText, EXCEPTION_TABLE_SIZE, startTime == null ? null : startTime.toEpochMilli());
    }

    public StatusDTO insertLog(String agentId, String file, int line, String sourceVersion, String format,
                               String condition, LogActionExtensionDTO.LogLevelEnum logLevelEnum,
                               Integer expirationSeconds, boolean ignoreQuota) throws ApiException {
        ClientWebServiceApi cli = new ClientWebServiceApi();
        // Turns the user's format string into the format and argument list the agent expects. Both
        // go into the log extension below.
        FormatMessageExpression pFormat = FormatMessageExpression.createFromFormat(format);
        ActionDTO insertLogMessageDto = createAction(file, line, sourceVersion, condition, expirationSeconds, null, ignoreQuota)
                .logActionExtensionDTO(new LogActionExtensionDTO()
                        .format(pFormat.getAgentFormat())
                        .args(pFormat.getAgentArgs())
                        .logLevel(logLevelEnum));

        return cli.insertLogMessageUsingPOST(agentId, apiVersion, getLoggedInCompany(), insertLogMessageDto);
    }

    public StatusDTO insertCapture(String agentId, String file, int line, String condition, List<String> watch, boolean ignoreQuota) throws ApiException {
        // Short form that passes a max hit count of 1, with no source version or expiration.
        return insertCapture(agentId, file, line, null, condition, watch, null, 1, ignoreQuota);
    }

    public StatusDTO insertCapture(String agentId, String file, int line, String sourceVersion, String condition, List<String> watch,
                                   Integer expirationSeconds, Integer maxHitCount, boolean ignoreQuota) throws ApiException {
        ClientWebServiceApi cli = new ClientWebServiceApi();
        ActionDTO captureDTO = createAction(file, line, sourceVersion, condition, expirationSeconds, maxHitCount, ignoreQuota)
                .captureActionExtensionDTO(new CaptureActionExtensionDTO()
                        .watchExpressions(watch));

        return cli.insertCaptureUsingPOST(agentId, apiVersion, getLoggedInCompany(), captureDTO);
    }

    public StatusDTO insertTicToc(String agentId, String file, int line, String condition, String name,
                                  String methodName, List<ActionDTO> tocs, boolean ignoreQuota) throws ApiException {
        return insertTicToc(agentId, file, line, null, condition, name, methodName, tocs, null, ignoreQuota);
    }

    public StatusDTO insertTicToc(String agentId, String file, int line, String sourceVersion, String condition,
                                  String name, String methodName, List<ActionDTO> tocs, Integer expirationSeconds,
                                  boolean ignoreQuota) throws ApiException {
        ClientWebServiceApi cli = new ClientWebServiceApi();
        // Built directly rather than through createAction. So unlike the other actions, it also
        // carries agentId in the body and never sets maxHitCount.
        ActionDTO tictocDTO = new ActionDTO()
                .agentId(agentId)
                .filename(file)
                .ignoreQuota(ignoreQuota)
                .line(line)
                .sourceVersion(sourceVersion)
                .condition(condition)
                .expirationSeconds(expirationSeconds)
                .ticTocActionExtensionDTO(new TicTocActionExtensionDTO()
                        .name(name)
                        .methodName(methodName)
                        .tocs(tocs)
                );

        return cli.insertTicTocActionUsingPOST(agentId, apiVersion, getLoggedInCompany(), tictocDTO);
    }

    public StatusDTO insertRawCommand(String agentId, String file, int line, String condition, List<String> expressions,
                                      List<String> setUpExpressions, final List<String> tearDownExpressions,
                                      boolean ignoreQuota)
            throws ApiException {
        return insertRawCommand(agentId, file, line, null, condition, expressions, setUpExpressions, tearDownExpressions,
                null, ignoreQuota);
    }

    public StatusDTO insertRawCommand(String agentId, String file, int line, String sourceVersion, String condition,
                                      List<String> expressions, List<String> setUpExpressions, List<String> tearDownExpressions,
                                      Integer expirationSeconds, boolean ignoreQuota) throws ApiException {
        ClientWebServiceApi cli = new ClientWebServiceApi();
        // A flat raw command with no children. insertRawCommandTree builds the nested form.
        ActionDTO insertCommandDTO = createAction(file, line, sourceVersion, condition, expirationSeconds, null, ignoreQuota)
                .rawCommandActionExtensionDTO(new RawCommandActionExtensionDTO()
                .expressions(expressions)
                        .setUpExpressions(setUpExpressions)
                        .tearDownExpressions(tearDownExpressions)
                );

        return cli.insertCommandUsingPOST(agentId, apiVersion, getLoggedInCompany(), insertCommandDTO);
    }

    /**
     * Lets a null child list act as an empty one, so the loop in buildRawCommandTree simply runs
     * zero times.
     */
    private static <T> List<T> nullToEmptyList(List<T> list) {
        return list != null ? list : Collections.emptyList();
    }

    /**
     * Sends a root raw command together with its nested child commands as one action. A null nodes
     * list sends just the root.
     */
    public StatusDTO insertRawCommandTree(String agentId, String file, int line, String sourceVersion,
                                          String condition, List<String> setUpExpressions,
                                          List<String> rootExpressions, List<String> tearDownExpressions,
                                          Integer expirationSeconds , List<ActionDTO> nodes, boolean ignoreQuota)
            throws ApiException {

        ActionDTO insertCommandDTO = buildRawCommandTree(file, line, sourceVersion, condition, setUpExpressions,
                rootExpressions, tearDownExpressions, expirationSeconds, nullToEmptyList(nodes), ignoreQuota);


        ClientWebServiceApi cli = new ClientWebServiceApi();
        return cli.insertCommandUsingPOST(agentId, apiVersion, getLoggedInCompany(), insertCommandDTO);
    }

    /**
     * Recursive. Each child takes its line, condition, expressions and own children from its node.
     * File, source version, expiration and quota flag come from the root, and set-up and tear-down
     * lists are empty for children. For example, a root with one node that has two children yields
     * a root extension holding one child, whose extension holds two children.
     */
    private static ActionDTO buildRawCommandTree(final String file, int line, String sourceVersion, String condition,
                                                 List<String> setUpExpressions, List<String> rootExpressions,
                                                 List<String> tearDownExpressions, Integer expirationSeconds, List<ActionDTO> nodes,
                                                 boolean ignoreQuota) {
        ActionDTO parent = buildRawCommand(file, line, sourceVersion, condition, setUpExpressions, rootExpressions,
                tearDownExpressions, expirationSeconds, ignoreQuota);

        for (ActionDTO childNode : nodes) {
            // Each node must carry a raw command extension, because its expressions and children
            // are read from it.
            RawCommandActionExtensionDTO childRawExtensions = childNode.getRawCommandActionExtensionDTO();

            ActionDTO childDTO = buildRawCommandTree(file, childNode.getLine(), sourceVersion, childNode.getCondition(),
                    Collections.<String>emptyList(), childRawExtensions.getExpressions(), Collections.<String>emptyList(),
                    expirationSeconds, nullToEmptyList(childRawExtensions.getChildren()), ignoreQuota);
            // Attaches the child to the parent's raw extension, which buildRawCommand has just
            // created, so it is never null here.
            parent.getRawCommandActionExtensionDTO().addChildrenItem(childDTO);
        }

        return parent;
    }

    private static ActionDTO buildRawCommand(final String file, int line, String sourceVersion, String condition,
                                            List<String> setUpExpressions, List<String> expressions,
                                            List<String> tearDownExpressions, Integer expirationSeconds, final boolean ignoreQuota) {
        return createAction(file, line, sourceVersion, condition, expirationSeconds, null,  ignoreQuota)
                .rawCommandActionExtensionDTO(new RawCommandActionExtensionDTO()
                        .expressions(expressions)
                        .setUpExpressions(setUpExpressions)
                        .tearDownExpressions(tearDownExpressions)
                );
    }

    public StatusDTO insertSetValue(String agentId, String file, int line, String condition, List<VariableEntryDTO> variables)
            throws ApiException {
        return insertSetValue(agentId, file, line, null, condition, variables, null);
    }

    public StatusDTO insertSetValue(String agentId, String file, int line, String sourceVersion, String condition,
                                    List<VariableEntryDTO> variables, Integer expirationSeconds) throws ApiException {
        ClientWebServiceApi cli = new ClientWebServiceApi();
        // The quota flag is always false here; this kind of action takes no ignoreQuota argument.
        ActionDTO insertSetValueDTO = createAction(file, line, sourceVersion, condition, expirationSeconds, null, false)
                .setValueActionExtensionDTO(new SetValueActionExtensionDTO()
                .variables(variables)
                );

        return cli.insertSetValueActionUsingPOST(agentId, apiVersion, getLoggedInCompany(), insertSetValueDTO);
    }

    public StatusDTO insertCounter(String agentId, String file, int line, String condition, String name, boolean ignoreQuota)
            throws ApiException {
        return insertCounter(agentId, file, line, null, condition, name, null, null, ignoreQuota);
    }

    public StatusDTO insertCounter(String agentId, String file, int line, String sourceVersion, String condition,
                                   String name, String aggregatorPrefix, Integer expirationSeconds,
                                   boolean ignoreQuota)
            throws ApiException {
        ClientWebServiceApi cli = new ClientWebServiceApi();
        // The counter is a named action, and its type is sent as the enum constant's name string.
        ActionDTO counterDTO = createAction(file, line, sourceVersion, condition, expirationSeconds, null, ignoreQuota)
                .namedActionExtensionDTO(new NamedActionExtensionDTO()
                        .name(name)
                        .aggregatorPrefix(aggregatorPrefix)
                        .type(ActionDTO.ActionTypeEnum.COUNTER.name())
                );

        return cli.insertCounterActionUsingPOST(agentId, apiVersion, getLoggedInCompany(), counterDTO);
    }

    public StatusDTO insertCustomMetric(String agentId, String file, int line, String condition, String name,
                                        String expressionValue, boolean ignoreQuota)
            throws ApiException {
        return insertCustomMetric(agentId, file, line, null, condition, name, expressionValue, null, ignoreQuota);
    }

    public StatusDTO insertCustomMetric(String agentId, String file, int line, String sourceVersion,
                                        String condition, String name, String expressionValue,
                                        Integer expirationSeconds, boolean ignoreQuota)
            throws ApiException {
        ClientWebServiceApi cli = new ClientWebServiceApi();
        RawCommandActionExtensionDTO rawCommandActionExtensionDTO = new RawCommandActionExtensionDTO();
        // The single expression goes in a one-element fixed-size list, carried in a raw command
        // extension next to the named extension.
        rawCommandActionExtensionDTO.setExpressions(Arrays.asList(expressionValue));
        ActionDTO customMetricDTO = createAction(file, line, sourceVersion, condition, expirationSeconds, null, ignoreQuota)
                .namedActionExtensionDTO(new NamedActionExtensionDTO()
                        .name(name)
                        .type(ActionDTO.ActionTypeEnum.CUSTOM_METRIC.name()));
        // Set after the chain because the builder chain returned the action with only the named
        // extension attached.
        customMetricDTO.setRawCommandActionExtensionDTO(rawCommandActionExtensionDTO);

        return cli.insertCustomMetricActionUsingPOST(agentId, apiVersion, getLoggedInCompany(), customMetricDTO);
    }

    public StatusDTO rmAction(String agentId, String actionId) throws ApiException {
        ClientWebServiceApi cli = new ClientWebServiceApi();
        // The generated signature takes the action id before the agent id.
        return cli.deleteActionUsingDELETE(actionId, agentId, apiVersion, getLoggedInCompany());
    }

    public StatusDTO deleteTag(final String tagName) throws ApiException {
        ClientWebServiceApi cli = new ClientWebServiceApi();
        return cli.deleteDetachedTagUsingDELETE(apiVersion, getLoggedInCompany(), tagName);
    }

    public List<BreakpointDataDTO> listBreakpointData(String agentId, String captureId) throws ApiException {
        ClientWebServiceApi cli = new ClientWebServiceApi();
        return cli.getBreakpointDataUsingGET(agentId, apiVersion, captureId, getLoggedInCompany());
    }

    public ServerStatusDTO status() throws ApiException {
        ClientWebServiceApi cli = new ClientWebServiceApi();
        return cli.getStatusUsingGET(apiVersion, getLoggedInCompany());
    }

    public StatusDTO detach() throws ApiException {
        ClientWebServiceApi cli = new ClientWebServiceApi();
        return cli.detachUsingPUT(apiVersion, getLoggedInCompany());
    }

    public StatusDTO enable() throws ApiException {
        ClientWebServiceApi cli = new ClientWebServiceApi();
        return cli.enableUsingPUT(apiVersion, getLoggedInCompany());
    }

    public void setServerURL(URL server) {
        String s = server.toExternalForm();
        if (s.endsWith("/")) {
            s = s.substring(0, s.length() - 1);
        }
        String basePath = safeExtractBaseUrl(s);
        Configuration.getDefaultApiClient().setBasePath(basePath);
        globalSettings.setServerURL(s);
    }

    /**
     * First step of device login. It saves and clears the current token and expiry so the request
     * goes without a bearer token. It then keeps the API object and the device info for
     * waitForLogin, and returns the URL the user must open.
     */
    public String fetchLoginURL() throws ApiException {
        try {
            oldToken = globalSettings.getJWTToken();
            setToken(null);
            oldTokenExpiry = globalSettings.getJWTTokenExpiryTime();
            globalSettings.setJWTTokenExpiryTime(null);
            jwtApi = new UserJwtControllerApi();
            deviceAuthInfoDTO = jwtApi.getAuthenticationURLInfoUsingGET();
            return deviceAuthInfoDTO.getVerificationURI();
        } catch (ApiException err) {
            restoreOldToken();
            throw err;
        }
    }

    public void login() throws ApiException, TimeoutException, IOException, URISyntaxException {
        login(true);
    }

    /**
     * With false, the caller must already have called fetchLoginURL, otherwise waitForLogin has no
     * device info. The shared fields are cleared only when waitForLogin returns normally.
     */
    public void login(boolean shouldOpenDesktop) throws ApiException, TimeoutException, IOException, URISyntaxException {
        if (shouldOpenDesktop) {
            openDesktop(fetchLoginURL());
        } // else assumes fetchLoginURL is called already to set deviceAuthInfoDTO
        waitForLogin();
        jwtApi = null;
        deviceAuthInfoDTO = null;
    }

    public void openDesktop(String loginUrl) throws URISyntaxException, IOException {
        // Desktop browsing is not available on every platform; the AWT Desktop API throws when it
        // is unsupported.
        Desktop.getDesktop().browse(new URI(loginUrl));
    }

    /**
     * Polls for the device token until it arrives or the timeout passes, then finishes the login.
     * On an ApiException the old token and expiry are restored. A TimeoutException is not caught
     * here, so the token cleared by fetchLoginURL stays cleared in that case.
     */
    public void waitForLogin() throws ApiException, TimeoutException {
        try {
            JWTToken authToken = null;
            long startTime = System.currentTimeMillis();
            try {
                do {
                    authToken = jwtApi.getDeviceAuthTokenUsingGET(deviceAuthInfoDTO.getDeviceCode());
                    // The loop sleeps for the server's polling interval after every poll,
                    // including the one that returns the token.
                    Thread.sleep(deviceAuthInfoDTO.getPollingIntervalMillis().intValue());
                } while (authToken == null && System.currentTimeMillis() - startTime < DEVICE_TOKEN_LOGIN_TIMEOUT_MS);
            } catch (InterruptedException e) {
                //noop
            }
            if (authToken == null) {
                throw new TimeoutException("Login process canceled or timed out.");
            }
            // Set on the client before the account lookup, so that request is authenticated. The
            // token is written to the settings only at the end, by handleJWTToken.
            Configuration.getDefaultApiClient().setBearerToken(authToken.getIdToken());

            setLoggedInUserInfo();
            if (globalSettings.getCompany() == null) {
                // Login fails when the account has no company, because nearly every request needs
                // a company name.
                throw new ApiException("Company not found. Please make sure your account is registered to a company via the web UI.");
            }
            CompanyResourceApi companyResourceApi = new CompanyResourceApi();
            // A null answer counts as false, so the flag is stored only when the server says true.
            boolean dontStorePluginToken = Boolean.TRUE.equals(companyResourceApi.dontStorePluginTokenUsingGET(getLoggedInCompany()));
            globalSettings.setDontStorePluginToken(dontStorePluginToken);
            handleJWTToken(authToken);
        } catch (ApiException err) {
            restoreOldToken();
            throw err;
        }
    }

    public PluginSettingsDTO getPluginSettings() throws ApiException {
        return new ClientWebServiceApi().getPluginSettingsUsingGET(apiVersion, getLoggedInCompany());
    }

    /**
     * Password login. The request asks to be remembered, and the user's company and login are
     * stored once the token is in place.
     */
    public void login(String login, String password) throws ApiException {
        UserJwtControllerApi userLogin = new UserJwtControllerApi();
        LoginVM vm = new LoginVM();
        vm.setPassword(password);
        vm.setUsername(login);
        vm.setRememberMe(true);

        tryAuthenticate(userLogin, vm);
        setLoggedInUserInfo();
    }

    /**
     * Needs a valid bearer token already set. It stores the account's company and login name in
     * the settings.
     */
    private void setLoggedInUserInfo() throws ApiException {
        UserDTO userDTO = getCurrentUser();
        globalSettings.setCompany(userDTO.getCompanyName());
        globalSettings.setLogin(userDTO.getLogin());
    }

    /**
     * Keeps the previous token in a local variable, not in the oldToken field, and restores only
     * the token on failure. The expiry time is left unchanged.
     */
    private void tryAuthenticate(UserJwtControllerApi userLogin, LoginVM login) throws ApiException {
        String oldToken = globalSettings.getJWTToken();
        try {
            setToken(null);
            JWTToken token = userLogin.authorizeUsingPOST(login);
            handleJWTToken(token);
        } catch (ApiException e) {
            setToken(oldToken);
            throw e;
        }
    }

    /**
     * Sends the stored refresh token without a bearer token. On any failure the previous access
     * token is restored.
     */
    public void refreshToken() throws ApiException {
        String oldToken = globalSettings.getJWTToken();
        try {
            setToken(null);
            String refreshToken = globalSettings.getRefreshToken();
            UserJwtControllerApi userController = new UserJwtControllerApi();
            JWTToken newToken = userController.refreshTokenUsingPOST(refreshToken);
            handleJWTToken(newToken);
        } catch (ApiException e) {
            // A bad request means the refresh token itself was refused, so it is dropped rather
            // than retried.
            if (e.getCode() == BAD_REQUEST_CODE) {
                globalSettings.setRefreshToken(null);
            }
            setToken(oldToken);
            throw e;
        }
    }

    /**
     * Stores the access token, the refresh token and an absolute expiry. For example, 3600 seconds
     * gives now plus 3,600,000 ms.
     */
    private void handleJWTToken(JWTToken token) {
        setToken(token.getIdToken());
        globalSettings.setRefreshToken(token.getRefreshToken());
        if (token.getExpiresInSeconds() != null) {//should never be null, but doesn't hurt to verify
            // The long literal keeps the product in long arithmetic.
            long expiresInMillis = token.getExpiresInSeconds() * 1000L;
            long currentTimeMillis = System.currentTimeMillis();
            globalSettings.setJWTTokenExpiryTime(new Date(currentTimeMillis + expiresInMillis));
        }
    }

    public boolean isDontStorePluginToken() {
        return globalSettings.isDontStorePluginToken();
    }

    /**
     * Keeps the stored token and the client's bearer token equal. Every token change in this class
     * except logout goes through here.
     */
    private void setToken(String token) {
        globalSettings.setJWTToken(token);
        Configuration.getDefaultApiClient().setBearerToken(token);
    }

    /**
     * Uses the values fetchLoginURL saved. If it never ran, both are null and the session is
     * cleared.
     */
    private void restoreOldToken() {
        setToken(oldToken);
        globalSettings.setJWTTokenExpiryTime(oldTokenExpiry);
    }

    /**
     * Ends the server session only while the client's token is still unexpired. A 404 is ignored,
     * but any other error propagates before the local login data is cleared.
     */
    public void logout() throws ApiException {
        if (!Configuration.getDefaultApiClient().isAccessTokenExpired()) {
            try {
                new UserJwtControllerApi().logoutUsingPOST();
            } catch (ApiException e) {
                if (e.getCode() != NOT_FOUND_CODE) {
                    throw e;
                }
            }
        }
        globalSettings.setLogin(null);
        globalSettings.setCompany(null);
        globalSettings.setJWTToken(null);
        globalSettings.setJWTTokenExpiryTime(null);
    }

    /**
     * Opens the event channel using the same base URL fallback as init. The subscription carries
     * the API version, company and the stored token.
     */
    public ServerEventDispatcher bind(ServerEventDispatcher.ServerListener listener) throws ApiException {
        SubscribeDTO s = new SubscribeDTO();
        s.setApiVersion(apiVersion);
        s.setCompanyName(getLoggedInCompany());
        s.setAuth(globalSettings.getJWTToken());
        String url = safeExtractBaseUrl(globalSettings.getServerURL("https://localhost:8080"));
        return ServerEventDispatcher.bind(url, s, listener);
    }

    public static String safeExtractBaseUrl(String companyUrl) {
        try {
            URL url = new URL(companyUrl);
            if (url.getPort() == -1)
                return url.getProtocol() + "://" + url.getHost();
            else
                return url.getProtocol() + "://" + url.getHost() + ":" + url.getPort();
        } catch (MalformedURLException e) {
            return companyUrl;
        }
    }

    public float getServerVersion() throws ApiException {
        ClientWebServiceApi cli = new ClientWebServiceApi();
        return cli.getVersionUsingGET(getLoggedInCompany()).getVersion();
    }

    public List<LogDataDTO> getLogs(Long timestamp) throws ApiException {
        ClientWebServiceApi cli = new ClientWebServiceApi();
        return cli.getAllAgentsLogsUsingGET(apiVersion, getLoggedInCompany(), timestamp);
    }

    /**
     * A null timestamp is sent as null, so the server applies no time bound.
     */
    public List<LogDataDTO> getLogs(String agentId, Instant timestamp, String actionId) throws ApiException {
        ClientWebServiceApi cli = new ClientWebServiceApi();
        if (timestamp == null) {
            return cli.getLogDataUsingGET(actionId, agentId, apiVersion, getLoggedInCompany(), null);
        } else {
            return cli.getLogDataUsingGET(actionId, agentId, apiVersion, getLoggedInCompany(), timestamp.toEpochMilli());
        }
    }

    public List<TicTocDataDTO> getTicTocs(String agentId, Instant timestamp, String actionId) throws ApiException {
        ClientWebServiceApi cli = new ClientWebServiceApi();
        return cli.getTicTocDataUsingGET(actionId, agentId, apiVersion, getLoggedInCompany(), timestamp == null ? null : timestamp.toEpochMilli());
    }

    public List<CounterDataDTO> getCounters(String agentId, Instant timestamp, String actionId) throws ApiException {
        ClientWebServiceApi cli = new ClientWebServiceApi();
        return cli.getCounterDataUsingGET(actionId, agentId, apiVersion, getLoggedInCompany(), timestamp == null ? null : timestamp.toEpochMilli());
    }

    public List<CustomMetricDataDTO> getCustomMetrics(String agentId, Instant timestamp, String actionId) throws ApiException {
        ClientWebServiceApi cli = new ClientWebServiceApi();
        return cli.getCustomMetricDataUsingGET(actionId, agentId, apiVersion, getLoggedInCompany(), timestamp == null ? null : timestamp.toEpochMilli());
    }

    /**
     * The piping mode is sent as the enum constant's name.
     */
    public StatusDTO togglePiping(String agentId, AgentDTO.PipeLogsEnum piping) throws ApiException {
        ClientWebServiceApi cli = new ClientWebServiceApi();
        return cli.togglePipingUsingPUT(agentId, apiVersion, getLoggedInCompany(), piping.name());
    }

    public UserDTO getCurrentUser() throws ApiException {
        RootResourceApi rootResourceApi = new RootResourceApi();
        return rootResourceApi.getAccountUsingGET();
    }

    public UserDTO createUser(String username, String firstName, String lastName, String email,
                              List<String> authorities, String password, String companyName) throws ApiException {
        UserResourceApi userResourceApi = new UserResourceApi();
        UserDTO userDTO = new UserDTO()
                .login(username)
                .firstName(firstName)
                .lastName(lastName)
                .email(email)
                .authorities(authorities)
                .password(password)
                .companyName(companyName);

        return userResourceApi.createUserUsingPOST(getLoggedInCompany(), userDTO);
    }

    public boolean checkSetValuePermission() throws ApiException {
        ClientWebServiceApi cli = new ClientWebServiceApi();
        return cli.checkSetValuePermissionUsingGET(apiVersion, getLoggedInCompany());
    }

    public boolean checkIgnoreQuotaPermission() throws ApiException {
        ClientWebServiceApi cli = new ClientWebServiceApi();
        return cli.checkIgnoreQuotaPermissionUsingGET(apiVersion, getLoggedInCompany());
    }

    public StatusDTO deleteMe() throws ApiException {
        ClientWebServiceApi cli = new ClientWebServiceApi();
        return cli.deleteMeUsingDELETE(apiVersion, getLoggedInCompany());
    }

    public void deleteUser(String name) throws ApiException {
        UserResourceApi cli = new UserResourceApi();
        cli.deleteUserUsingDELETE(getLoggedInCompany(), name);
    }

    public boolean toggleActionEnablement(final String actionId) throws ApiException {
        ClientWebServiceApi cli = new ClientWebServiceApi();
        // Makes an extra request for the current user on every call, because the toggle needs the
        // user id.
        return cli.toggleActionEnablementUsingPUT(actionId, apiVersion, getLoggedInCompany(), getCurrentUser().getId());
    }

    public CompanyDTO createCompany(final String name, final LocalDate licenseExpiry, final int licensedAgents,
                                    final boolean agentsEnabled) throws ApiException {
        CompanyResourceApi companyResourceApi = new CompanyResourceApi();
        CompanyDTO company = new CompanyDTO()
                .name(name)
                .licenseExpiry(licenseExpiry)
                .licensedAgents(licensedAgents)
                .agentsEnabled(agentsEnabled);
        // The logged-in company is sent along with the new company's details.
        return companyResourceApi.createCompanyUsingPOST(getLoggedInCompany(), company);
    }

    public void deleteCompany(String name) throws ApiException {
        CompanyResourceApi companyResourceApi = new CompanyResourceApi();
        companyResourceApi.deleteCompanyUsingDELETE(getLoggedInCompany(), name);
    }

    public void addCertificate(final String certificate) {
        globalSettings.addCertificate(certificate);
    }

    /**
     * Reads the trusted public-key hashes from the settings, keyed by hash text.
     */
    public TreeMap<String, GaltanixTrustManager.PkHashType> getCertificates() {
        return GaltanixTrustManager.readTrustedCertsPublicKeysHashes(globalSettings);
    }

    public List<String> getCertificatesValues() {
        final TreeMap<String, GaltanixTrustManager.PkHashType> map =
                getCertificates();
        // The keys come from a TreeMap, so the list is in sorted order. It is a copy, so removing
        // entries while looping over it is possible.
        return new ArrayList<>(map.keySet());
    }

    public void removeCertificate(final String certificate) {
        // The trust manager decides whether removal is allowed; only a removable hash is deleted
        // from the settings.
        final GaltanixTrustManager.PkHashRemovalStatus removalStatus =
                GaltanixTrustManager.canRemoveHash(certificate, globalSettings);
        switch (removalStatus) {
            case CAN_BE_REMOVED:
                globalSettings.removeCertificate(certificate);
                break;
            case NO_SUCH_HASH:
                throw new IllegalArgumentException("Certificate does not exist");
            case CANT_REMOVE_PRECONFIGURED_HASH:
                throw new IllegalArgumentException("Preconfigured certificate cannot be removed");
            // Catches any status that has no case above.
            default:
                throw new IllegalArgumentException("Unknown pk hash removal error");
        }
    }

    /**
     * Tries to remove every hash. Preconfigured ones throw and are skipped, so only the manually
     * added hashes end up removed.
     */
    public void removeAllManuallyAddedCertificates() {
        final List<String> allCertificates = getCertificatesValues();
        for (String certificate : allCertificates) {
            try {
                removeCertificate(certificate);
            } catch (IllegalArgumentException iae) {
                //noop
            }
        }
    }

    /**
     * The pinning switch lives in the settings. This class only reads and writes it.
     */
    public boolean getCertificatesPinningStatus() {
        return globalSettings.isCertificatesPinningEnabled();
    }

    public void setCertificatesPinningStatus(boolean status) {
        globalSettings.setCertificatesPinningStatus(status);
    }

    public void deleteExistingExceptions() throws ApiException {
        ExceptionsResourceApi api = new ExceptionsResourceApi();
        // Deletes the exceptions stored for the logged-in company.
        api.deleteExistingExceptionsUsingDELETE(apiVersion, getLoggedInCompany());
    }
}
