// STAND-IN for the Galtanix backend server, which commands agents on other machines and is not
// rebuilt here. It lets the CLI's code run for real: HTTPS REST and the WSS event socket on one
// port, state in memory seeded from a JSON file, every answer computed from the request and that
// state. Agents do not exist here: POST /standin/agents registers one, and
// POST /standin/agents/{agentId}/actions/{actionId}/report plays an agent reporting data.
//
// Run: BackendStandIn <seed.json> [port]   (the keystore standin.p12 lies beside the seed file)
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.undertow.Handlers;
import io.undertow.Undertow;
import io.undertow.server.HttpHandler;
import io.undertow.server.HttpServerExchange;
import io.undertow.util.Headers;
import io.undertow.util.StatusCodes;
import io.undertow.websockets.core.AbstractReceiveListener;
import io.undertow.websockets.core.BufferedTextMessage;
import io.undertow.websockets.core.WebSocketChannel;
import io.undertow.websockets.core.WebSockets;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class BackendStandIn implements HttpHandler {
    public static final float VERSION = 1.0f;
    private static final char[] KEYSTORE_PASSWORD = "standin".toCharArray();
    private static final long TOKEN_SECONDS = 3600;
    private static final Gson GSON = new Gson();

    /** A company, user or agent of the seed file, kept as its JSON object. */
    private final Map<String, JsonObject> companies = new LinkedHashMap<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, JsonObject> agents = new LinkedHashMap<>();
    /** Actions by owner: an agent id, or "tag:NAME" for a tag's actions. */
    private final Map<String, List<JsonObject>> actions = new LinkedHashMap<>();
    /** Reported data by agentId + "/" + actionId + "/" + kind. */
    private final Map<String, List<JsonObject>> reports = new HashMap<>();
    private final Map<String, List<JsonObject>> exceptions = new HashMap<>();
    /** Access token to login and expiry, refresh token to login, device code to login or null. */
    private final Map<String, Object[]> tokens = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, String> deviceCodes = new HashMap<>();
    private final Map<String, String> userCodes = new HashMap<>();
    private final List<Object[]> sockets = new CopyOnWriteArrayList<>();
    /** False plays a server that keeps the socket open but no longer answers PING. */
    private volatile boolean answerPings = true;
    private int nextId = 1;
    private final Path keystore;
    private Undertow server;
    private String pin;

    public static void main(String[] args) throws Exception {
        BackendStandIn standIn = new BackendStandIn(Paths.get(args[0]));
        standIn.start(args.length > 1 ? Integer.parseInt(args[1]) : 8443);
        System.out.println("Stand-in backend listening on port " + standIn.getPort());
        System.out.println("Public key pin (for add-certificate): " + standIn.getPin());
    }

    public BackendStandIn(Path seed) throws Exception {
        JsonObject json = JsonParser.parseString(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement c : json.getAsJsonArray("companies")) {
            companies.put(str(c.getAsJsonObject(), "name"), c.getAsJsonObject());
        }
        for (JsonElement u : json.getAsJsonArray("users")) {
            users.put(str(u.getAsJsonObject(), "login"), u.getAsJsonObject());
        }
        for (JsonElement a : json.getAsJsonArray("agents")) {
            registerAgent(a.getAsJsonObject());
        }
        keystore = seed.resolveSibling("standin.p12");
    }

    /** Port 0 takes a free port. */
    public void start(int port) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore.toFile())) {
            ks.load(in, KEYSTORE_PASSWORD);
        }
        Certificate cert = ks.getCertificate(ks.aliases().nextElement());
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(cert.getPublicKey().getEncoded())) {
            hex.append(String.format("%02x", b));
        }
        pin = hex.toString();
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, KEYSTORE_PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        server = Undertow.builder()
                .addHttpsListener(port, "localhost", ssl)
                .setHandler(Handlers.path(this).addPrefixPath("/socket/events", Handlers.websocket(this::onSocket)))
                .build();
        server.start();
    }

    public void stop() {
        server.stop();
    }

    public int getPort() {
        return ((InetSocketAddress) server.getListenerInfo().get(0).getAddress()).getPort();
    }

    public String getPin() {
        return pin;
    }

    public void setAnswerPings(boolean answerPings) {
        this.answerPings = answerPings;
    }

    /** The state as JSON, for a look from outside: companies, users, agents, actions. */
    public synchronized JsonObject state() {
        JsonObject s = new JsonObject();
        s.add("companies", GSON.toJsonTree(companies));
        s.add("users", GSON.toJsonTree(users));
        s.add("agents", GSON.toJsonTree(agents));
        s.add("actions", GSON.toJsonTree(actions));
        return s;
    }

    // ---- HTTP ----

    static class HttpError extends RuntimeException {
        final int code;

        HttpError(int code, String detail) {
            super(detail);
            this.code = code;
        }
    }

    @Override
    public void handleRequest(HttpServerExchange ex) throws Exception {
        if (ex.isInIoThread()) {
            ex.dispatch(this);
            return;
        }
        ex.startBlocking();
        String body = new String(ex.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int code = StatusCodes.OK;
        Object answer;
        try {
            synchronized (this) {
                answer = route(ex, ex.getRequestMethod().toString() + " " + ex.getRequestPath(), body);
            }
        } catch (HttpError e) {
            code = e.code;
            JsonObject error = new JsonObject();
            error.addProperty("title", StatusCodes.getReason(code));
            error.addProperty("status", code);
            error.addProperty("detail", e.getMessage());
            answer = error;
        }
        if (answer == null && code == StatusCodes.OK && ex.getRequestMethod().toString().equals("GET")) {
            code = StatusCodes.NO_CONTENT;
        }
        ex.setStatusCode(code);
        if (answer instanceof String) {
            ex.getResponseHeaders().put(Headers.CONTENT_TYPE, "text/plain");
            ex.getResponseSender().send((String) answer);
        } else if (answer != null) {
            ex.getResponseHeaders().put(Headers.CONTENT_TYPE, "application/json");
            ex.getResponseSender().send(GSON.toJson(answer));
        }
    }

    /** Matches "METHOD /a/b/c" against a pattern whose "*" segments are captured into p. */
    private static boolean match(String request, String pattern, List<String> p) {
        String[] r = request.split("/", -1);
        String[] q = pattern.split("/", -1);
        if (r.length != q.length) {
            return false;
        }
        List<String> captured = new ArrayList<>();
        for (int i = 0; i < r.length; i++) {
            if (q[i].equals("*")) {
                captured.add(r[i]);
            } else if (!q[i].equals(r[i])) {
                return false;
            }
        }
        p.clear();
        p.addAll(captured);
        return true;
    }

    private Object route(HttpServerExchange ex, String req, String body) {
        List<String> p = new ArrayList<>();
        String athena = "/athena/company/*/*/";
        if (match(req, "POST /api/authenticate", p)) {
            JsonObject vm = json(body);
            JsonObject user = users.get(str(vm, "username"));
            if (user == null || !str(user, "password").equals(str(vm, "password"))) {
                throw new HttpError(401, "Bad credentials");
            }
            return issueToken(str(user, "login"));
        } else if (match(req, "GET /api/authenticate/device", p)) {
            String deviceCode = UUID.randomUUID().toString();
            String userCode = Integer.toString(100000 + nextId++);
            deviceCodes.put(deviceCode, null);
            userCodes.put(userCode, deviceCode);
            JsonObject info = new JsonObject();
            info.addProperty("verificationURI", "https://" + ex.getHostAndPort() + "/device/verify?code=" + userCode);
            info.addProperty("deviceCode", deviceCode);
            info.addProperty("pollingIntervalMillis", 500);
            return info;
        } else if (match(req, "GET /device/verify", p)) {
            // The verification page: the user signs in with HTTP Basic credentials.
            String deviceCode = userCodes.get(query(ex, "code"));
            if (deviceCode == null) {
                throw new HttpError(404, "Unknown or used code");
            }
            String login = basicLogin(ex);
            if (login == null) {
                ex.getResponseHeaders().put(Headers.WWW_AUTHENTICATE, "Basic realm=\"stand-in\"");
                throw new HttpError(401, "Sign in to approve this device");
            }
            userCodes.remove(query(ex, "code"));
            deviceCodes.put(deviceCode, login);
            return "Device approved for " + login + ". You may close this page.\n";
        } else if (match(req, "GET /api/authenticate/device/token", p)) {
            String deviceCode = query(ex, "deviceCode");
            if (!deviceCodes.containsKey(deviceCode)) {
                throw new HttpError(400, "Unknown device code");
            }
            String login = deviceCodes.get(deviceCode);
            if (login == null) {
                return null;
            }
            deviceCodes.remove(deviceCode);
            return issueToken(login);
        } else if (match(req, "POST /api/authenticate/refresh", p)) {
            String login = refreshTokens.remove(GSON.fromJson(body, String.class));
            if (login == null) {
                throw new HttpError(400, "Invalid refresh token");
            }
            return issueToken(login);
        } else if (req.startsWith("POST /standin/")) {
            return agentCall(ex, req, body);
        }
        JsonObject user = currentUser(ex);
        if (match(req, "POST /api/logout", p)) {
            tokens.remove(bearer(ex));
            return null;
        } else if (match(req, "GET /api/account", p)) {
            return userDTO(user);
        } else if (match(req, "GET /api/company/*/dontStorePluginToken", p)) {
            return bool(company(user, p.get(0)), "dontStorePluginToken");
        } else if (match(req, "POST /api/company/*/companies", p)) {
            company(user, p.get(0));
            requireRole(user, "ROLE_ADMIN");
            JsonObject c = json(body);
            if (companies.containsKey(str(c, "name"))) {
                throw new HttpError(400, "Company " + str(c, "name") + " already exists");
            }
            c.addProperty("id", Integer.toString(nextId++));
            c.addProperty("agentAPIKey", UUID.randomUUID().toString());
            companies.put(str(c, "name"), c);
            return c;
        } else if (match(req, "DELETE /api/company/*/companies/*", p)) {
            company(user, p.get(0));
            requireRole(user, "ROLE_ADMIN");
            if (companies.remove(p.get(1)) == null) {
                throw new HttpError(404, "Company not found");
            }
            return null;
        } else if (match(req, "POST /api/company/*/users", p)) {
            company(user, p.get(0));
            requireRole(user, "ROLE_ADMIN", "ROLE_MANAGER");
            JsonObject u = json(body);
            if (users.containsKey(str(u, "login"))) {
                throw new HttpError(400, "Login already in use");
            }
            String companyName = u.has("companyName") ? str(u, "companyName") : p.get(0);
            if (!companies.containsKey(companyName)) {
                throw new HttpError(400, "Company " + companyName + " does not exist");
            }
            u.addProperty("id", Integer.toString(nextId++));
            u.addProperty("company", companyName);
            u.add("roles", u.has("authorities") ? u.get("authorities") : new JsonArray());
            users.put(str(u, "login"), u);
            return userDTO(u);
        } else if (match(req, "DELETE /api/company/*/users/*", p)) {
            company(user, p.get(0));
            requireRole(user, "ROLE_ADMIN", "ROLE_MANAGER");
            if (users.remove(p.get(1)) == null) {
                throw new HttpError(404, "User not found");
            }
            return null;
        } else if (match(req, "GET /athena/company/*/version", p)) {
            company(user, p.get(0));
            JsonObject v = new JsonObject();
            v.addProperty("version", VERSION);
            return v;
        } else if (!req.contains(" /athena/company/") || req.split("/").length < 5) {
            throw new HttpError(404, "No such path: " + req);
        }
        String realm = req.split("/")[3];
        JsonObject company = company(user, realm);
        String rest = req.substring(0, req.indexOf(' ') + 1) + "/" + req.split("/", 6)[5];
        if (match(rest, "GET /agents", p)) {
            return agentsOf(realm).stream().map(this::agentDTO).collect(Collectors.toList());
        } else if (match(rest, "GET /tags", p)) {
            return tags(realm);
        } else if (match(rest, "DELETE /tags", p)) {
            if (actions.remove("tag:" + query(ex, "tagName")) == null) {
                throw new HttpError(404, "Tag not found");
            }
            return status("Tag removed");
        } else if (match(rest, "POST /agents/*/*", p)) {
            return insertAction(user, realm, p.get(0), p.get(1), json(body));
        } else if (match(rest, "DELETE /agents/*/actions/*", p)) {
            action(realm, p.get(0), p.get(1)).removeIf(a -> str(a, "id").equals(p.get(1)));
            broadcast(realm, "ACTION_REMOVED", "Action " + p.get(1) + " removed from " + p.get(0));
            return status("Action removed");
        } else if (match(rest, "GET /agents/*/captures/*", p)) {
            action(realm, p.get(0), p.get(1));
            return reported(ex, p.get(0), p.get(1), "snapshots");
        } else if (match(rest, "GET /agents/*/actions/*/*", p)) {
            action(realm, p.get(0), p.get(1));
            return reported(ex, p.get(0), p.get(1), p.get(2));
        } else if (match(rest, "GET /logs", p)) {
            List<JsonObject> logs = new ArrayList<>();
            for (JsonObject agent : agentsOf(realm)) {
                for (JsonObject action : actionsOf(str(agent, "id"))) {
                    logs.addAll(reported(ex, str(agent, "id"), str(action, "id"), "logs"));
                }
            }
            return logs;
        } else if (match(rest, "GET /status", p)) {
            JsonObject s = new JsonObject();
            s.add("companyName", company.get("name"));
            s.add("licenseExpiry", company.get("licenseExpiry"));
            s.add("licensedAgents", company.get("licensedAgents"));
            s.addProperty("version", VERSION);
            return s;
        } else if (match(rest, "PUT /detach", p) || match(rest, "PUT /enable", p)) {
            company.addProperty("detached", rest.endsWith("detach"));
            return status(rest.endsWith("detach") ? "Agents detached" : "Agents enabled");
        } else if (match(rest, "GET /pluginSettings", p)) {
            JsonObject s = new JsonObject();
            int limit = company.has("exceptionDailyLimit") ? company.get("exceptionDailyLimit").getAsInt() : 1000;
            long since = LocalDate.now(ZoneOffset.UTC).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
            long today = exceptions.getOrDefault(realm, new ArrayList<>()).stream()
                    .filter(e -> e.get("timestamp").getAsLong() >= since).count();
            s.addProperty("dailyLimitReached", today >= limit);
            s.addProperty("ignoreQuotaPermission", hasRole(user, "ROLE_IGNORE_QUOTA"));
            s.addProperty("setValuePermission", hasRole(user, "ROLE_SET_VALUE"));
            return s;
        } else if (match(rest, "PUT /agents/*/piping", p)) {
            JsonObject agent = agent(realm, p.get(0));
            agent.addProperty("pipeLogs", query(ex, "piping"));
            return status("Piping set to " + query(ex, "piping"));
        } else if (match(rest, "GET /permissions/setValue", p)) {
            return hasRole(user, "ROLE_SET_VALUE");
        } else if (match(rest, "GET /permissions/ignoreQuota", p)) {
            return hasRole(user, "ROLE_IGNORE_QUOTA");
        } else if (match(rest, "DELETE /me", p)) {
            users.remove(str(user, "login"));
            tokens.remove(bearer(ex));
            return status("User deleted");
        } else if (match(rest, "PUT /actions/*/enablement", p)) {
            if (!query(ex, "userId").equals(str(user, "id"))) {
                throw new HttpError(403, "User id does not match the token");
            }
            for (List<JsonObject> list : actions.values()) {
                for (JsonObject action : list) {
                    if (str(action, "id").equals(p.get(0)) && realm.equals(str(action, "realm"))) {
                        boolean disabled = !bool(action, "disabled");
                        action.addProperty("disabled", disabled);
                        return !disabled;
                    }
                }
            }
            throw new HttpError(404, "Action not found");
        } else if (match(rest, "DELETE /exceptions", p)) {
            requireRole(user, "ROLE_ADMIN", "ROLE_MANAGER");
            exceptions.remove(realm);
            return null;
        } else if (match(rest, "GET /exceptionsMillis", p) || match(rest, "GET /exceptions", p)) {
            boolean millis = rest.endsWith("Millis");
            Long start = time(query(ex, millis ? "start_time" : "startTime"));
            Long end = time(query(ex, millis ? "end_time" : "endTime"));
            String text = query(ex, millis ? "free_text" : "freeText");
            Map<String, Long> counts = new LinkedHashMap<>();
            for (JsonObject e : exceptions.getOrDefault(realm, new ArrayList<>())) {
                long t = e.get("timestamp").getAsLong();
                if ((start == null || t >= start) && (end == null || t <= end)
                        && (text == null || (str(e, "type") + " " + str(e, "message")).contains(text))) {
                    counts.merge(str(e, "type"), 1L, Long::sum);
                }
            }
            int pageSize = query(ex, "pageSize") == null ? counts.size() : Integer.parseInt(query(ex, "pageSize"));
            return counts.entrySet().stream().limit(pageSize).map(c -> {
                JsonObject stat = new JsonObject();
                stat.addProperty("typeId", c.getKey());
                stat.addProperty("count", c.getValue());
                return stat;
            }).collect(Collectors.toList());
        } else if (match(rest, "GET /exceptions/details", p)) {
            List<JsonObject> found = exceptions.getOrDefault(realm, new ArrayList<>()).stream()
                    .filter(e -> str(e, "type").equals(query(ex, "typeId"))).collect(Collectors.toList());
            int size = query(ex, "size") == null ? 20 : Integer.parseInt(query(ex, "size"));
            int page = query(ex, "page") == null ? 0 : Integer.parseInt(query(ex, "page"));
            return found.stream().skip((long) page * size).limit(size).map(e -> {
                JsonObject d = new JsonObject();
                d.add("id", e.get("id"));
                d.add("message", e.get("message"));
                d.add("agentDisplayName", e.get("agentId"));
                d.addProperty("exceptionTime", OffsetDateTime.ofInstant(Instant.ofEpochMilli(e.get("timestamp").getAsLong()), ZoneOffset.UTC).toString());
                return d;
            }).collect(Collectors.toList());
        }
        throw new HttpError(404, "No such path: " + req);
    }

    // ---- stand-in only: what agents would do ----

    /** Agents sign their calls with the company's agent API key, in the header X-Api-Key. */
    private Object agentCall(HttpServerExchange ex, String req, String body) {
        String key = ex.getRequestHeaders().getFirst("X-Api-Key");
        String realm = companies.values().stream().filter(c -> key != null && key.equals(str(c, "agentAPIKey")))
                .map(c -> str(c, "name")).findFirst().orElseThrow(() -> new HttpError(401, "Unknown agent API key"));
        List<String> p = new ArrayList<>();
        JsonObject data = json(body);
        if (match(req, "POST /standin/agents", p)) {
            data.addProperty("company", realm);
            registerAgent(data);
            broadcast(realm, "AGENT_REGISTERED", "Agent " + str(data, "id") + " registered");
            return agentDTO(data);
        } else if (!match(req, "POST /standin/agents/*/actions/*/report", p)) {
            throw new HttpError(404, "No such path: " + req);
        }
        String agentId = p.get(0);
        String actionId = p.get(1);
        action(realm, agentId, actionId);
        long now = System.currentTimeMillis();
        int stored = 0;
        for (String kind : new String[] {"logs", "snapshots", "counters", "tictocs", "metrics", "exceptions"}) {
            for (JsonElement e : data.has(kind) ? data.getAsJsonArray(kind) : new JsonArray()) {
                JsonObject r = e.getAsJsonObject();
                r.addProperty("agentId", agentId);
                r.addProperty("actionId", actionId);
                r.addProperty("breakpointId", actionId);
                if (!r.has("timestamp")) {
                    r.addProperty("timestamp", now);
                }
                List<JsonObject> list = kind.equals("exceptions") ? exceptions.computeIfAbsent(realm, k -> new ArrayList<>())
                        : reports.computeIfAbsent(agentId + "/" + actionId + "/" + kind, k -> new ArrayList<>());
                if (kind.equals("snapshots")) {
                    r.addProperty("number", list.size() + 1);
                    JsonObject time = new JsonObject();
                    time.addProperty("seconds", r.get("timestamp").getAsLong() / 1000);
                    r.add("createTime", time);
                }
                r.addProperty(kind.equals("snapshots") ? "dataId" : "id", nextId++);
                list.add(r);
                stored++;
            }
        }
        return status(stored + " readings stored for " + actionId);
    }

    // ---- helpers ----

    private JsonObject issueToken(String login) {
        String token = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        tokens.put(token, new Object[] {login, System.currentTimeMillis() + TOKEN_SECONDS * 1000});
        refreshTokens.put(refresh, login);
        JsonObject jwt = new JsonObject();
        jwt.addProperty("idToken", token);
        jwt.addProperty("refreshToken", refresh);
        jwt.addProperty("expiresInSeconds", TOKEN_SECONDS);
        return jwt;
    }

    private static String bearer(HttpServerExchange ex) {
        String auth = ex.getRequestHeaders().getFirst(Headers.AUTHORIZATION);
        return auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null;
    }

    private JsonObject userOfToken(String token) {
        Object[] t = token == null ? null : tokens.get(token);
        if (t == null || (long) t[1] < System.currentTimeMillis()) {
            return null;
        }
        return users.get((String) t[0]);
    }

    private JsonObject currentUser(HttpServerExchange ex) {
        JsonObject user = userOfToken(bearer(ex));
        if (user == null) {
            throw new HttpError(401, "Full authentication is required to access this resource");
        }
        return user;
    }

    private String basicLogin(HttpServerExchange ex) {
        String auth = ex.getRequestHeaders().getFirst(Headers.AUTHORIZATION);
        if (auth == null || !auth.startsWith("Basic ")) {
            return null;
        }
        String[] pair = new String(Base64.getDecoder().decode(auth.substring(6)), StandardCharsets.UTF_8).split(":", 2);
        JsonObject user = users.get(pair[0]);
        return user != null && pair.length == 2 && str(user, "password").equals(pair[1]) ? pair[0] : null;
    }

    /** The realm's company, which the token's user must belong to. */
    private JsonObject company(JsonObject user, String realm) {
        if (!realm.equals(str(user, "company")) || !companies.containsKey(realm)) {
            throw new HttpError(401, "Token is not valid for realm " + realm);
        }
        return companies.get(realm);
    }

    private static boolean hasRole(JsonObject user, String role) {
        for (JsonElement r : user.getAsJsonArray("roles")) {
            if (r.getAsString().equals(role) || r.getAsString().equals("ROLE_ADMIN")) {
                return true;
            }
        }
        return false;
    }

    private static void requireRole(JsonObject user, String... roles) {
        for (String role : roles) {
            if (hasRole(user, role)) {
                return;
            }
        }
        throw new HttpError(403, "Access denied: needs " + String.join(" or ", roles));
    }

    private static JsonObject userDTO(JsonObject user) {
        JsonObject dto = user.deepCopy();
        dto.remove("password");
        dto.remove("company");
        dto.add("authorities", dto.remove("roles"));
        dto.add("companyName", user.get("company"));
        return dto;
    }

    private List<JsonObject> agentsOf(String realm) {
        return agents.values().stream().filter(a -> realm.equals(str(a, "company"))).collect(Collectors.toList());
    }

    private JsonObject agent(String realm, String agentId) {
        JsonObject agent = agents.get(agentId);
        if (agent == null || !realm.equals(str(agent, "company"))) {
            throw new HttpError(404, "Agent not found: " + agentId);
        }
        return agent;
    }

    private List<JsonObject> actionsOf(String owner) {
        return actions.computeIfAbsent(owner, k -> new ArrayList<>());
    }

    /** The list that holds the action: the owner's own, or for an agent, one of its tags'. */
    private List<JsonObject> action(String realm, String owner, String actionId) {
        List<String> owners = new ArrayList<>();
        owners.add(owner);
        if (!owner.startsWith("tag:")) {
            agent(realm, owner).getAsJsonArray("tags").forEach(t -> owners.add("tag:" + t.getAsString()));
        }
        for (String o : owners) {
            if (actionsOf(o).stream().anyMatch(a -> str(a, "id").equals(actionId))) {
                return actionsOf(o);
            }
        }
        throw new HttpError(404, "Action not found: " + actionId);
    }

    private JsonObject agentDTO(JsonObject agent) {
        JsonObject dto = agent.deepCopy();
        JsonArray labels = new JsonArray();
        for (JsonElement tag : agent.getAsJsonArray("tags")) {
            JsonObject label = new JsonObject();
            label.add("name", tag);
            labels.add(label);
        }
        dto.remove("tags");
        dto.remove("company");
        dto.add("labels", labels);
        dto.add("actions", GSON.toJsonTree(actionsOf(str(agent, "id"))));
        return dto;
    }

    /** The tags of the realm's agents, and tags that still hold actions after their agents left. */
    private List<JsonObject> tags(String realm) {
        Map<String, JsonObject> tags = new LinkedHashMap<>();
        List<String> names = new ArrayList<>();
        agentsOf(realm).forEach(a -> a.getAsJsonArray("tags").forEach(t -> names.add(t.getAsString())));
        actions.forEach((owner, list) -> {
            if (owner.startsWith("tag:") && !list.isEmpty() && realm.equals(str(list.get(0), "realm"))) {
                names.add(owner.substring(4));
            }
        });
        for (String name : names) {
            JsonObject tag = new JsonObject();
            tag.addProperty("name", name);
            tag.add("actions", GSON.toJsonTree(actionsOf("tag:" + name)));
            tags.put(name, tag);
        }
        return new ArrayList<>(tags.values());
    }

    private static final Map<String, String> ACTION_TYPES = Map.of("log", "LOG", "capture", "CAPTURE",
            "tictoc", "TICTOC", "command", "RAW_COMMAND", "setValue", "SET_VALUE", "counter", "COUNTER",
            "customMetric", "CUSTOM_METRIC");

    private Object insertAction(JsonObject user, String realm, String owner, String kind, JsonObject action) {
        if (!ACTION_TYPES.containsKey(kind)) {
            throw new HttpError(404, "No such action kind: " + kind);
        }
        if (!owner.startsWith("tag:")) {
            agent(realm, owner);
        }
        if (kind.equals("setValue") && !hasRole(user, "ROLE_SET_VALUE")) {
            throw new HttpError(403, "No set-value permission");
        }
        if (bool(action, "ignoreQuota") && !hasRole(user, "ROLE_IGNORE_QUOTA")) {
            throw new HttpError(403, "No ignore-quota permission");
        }
        if (!action.has("filename") || !action.has("line")) {
            throw new HttpError(400, "An action needs a filename and a line");
        }
        String id = "act-" + nextId++;
        action.addProperty("id", id);
        action.addProperty("actionType", ACTION_TYPES.get(kind));
        action.addProperty("ownerUser", str(user, "login"));
        action.addProperty("createTime", OffsetDateTime.now(ZoneOffset.UTC).toString());
        if (owner.startsWith("tag:")) {
            action.addProperty("tagName", owner.substring(4));
        } else {
            action.addProperty("agentId", owner);
        }
        action.addProperty("realm", realm);
        actionsOf(owner).add(action);
        broadcast(realm, "ACTION_ADDED", "Action " + id + " added to " + owner);
        return status(bool(companies.get(realm), "detached") ? "Agents are detached: the action waits" : "Action " + id + " added",
                bool(companies.get(realm), "detached") ? "PENDING" : "OK");
    }

    private List<JsonObject> reported(HttpServerExchange ex, String agentId, String actionId, String kind) {
        Long since = time(query(ex, "timestamp"));
        return reports.getOrDefault(agentId + "/" + actionId + "/" + kind, new ArrayList<>()).stream()
                .filter(r -> since == null || r.get("timestamp").getAsLong() >= since)
                .collect(Collectors.toList());
    }

    private void registerAgent(JsonObject agent) {
        if (!agent.has("tags")) {
            agent.add("tags", new JsonArray());
        }
        agent.addProperty("updateTime", OffsetDateTime.now(ZoneOffset.UTC).toString());
        agents.put(str(agent, "id"), agent);
    }

    private static JsonObject status(String text) {
        return status(text, "OK");
    }

    private static JsonObject status(String text, String code) {
        JsonObject s = new JsonObject();
        s.addProperty("status", text);
        s.addProperty("statusCode", code);
        return s;
    }

    private static Long time(String value) {
        if (value == null) {
            return null;
        }
        return value.matches("-?\\d+") ? Long.parseLong(value) : OffsetDateTime.parse(value).toInstant().toEpochMilli();
    }

    private static JsonObject json(String body) {
        try {
            return JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new HttpError(400, "Expected a JSON object");
        }
    }

    private static String query(HttpServerExchange ex, String name) {
        Deque<String> values = ex.getQueryParameters().get(name);
        return values == null ? null : values.getFirst();
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    private static boolean bool(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() && o.get(name).getAsBoolean();
    }

    // ---- WebSocket ----

    private void onSocket(io.undertow.websockets.spi.WebSocketHttpExchange exchange, WebSocketChannel channel) {
        String auth = exchange.getRequestHeader("Authorization");
        String realm = exchange.getRequestHeader("realm");
        JsonObject user;
        synchronized (this) {
            user = userOfToken(auth != null && auth.startsWith("Bearer ") ? auth.substring(7) : null);
        }
        if (user == null || realm == null || !realm.equals(str(user, "company"))) {
            JsonObject event = new JsonObject();
            event.add("status", status("Unauthorized for realm " + realm, "ERROR"));
            WebSockets.sendText(GSON.toJson(event), channel, null);
            return;
        }
        channel.getReceiveSetter().set(new AbstractReceiveListener() {
            @Override
            protected void onFullTextMessage(WebSocketChannel ch, BufferedTextMessage message) {
                String text = message.getData();
                if ("PING".equals(text)) {
                    if (answerPings)
                        WebSockets.sendText("PONG", ch, null);
                    return;
                }
                JsonObject subscribe = json(text);
                JsonObject event = new JsonObject();
                if (!realm.equals(str(subscribe, "companyName"))) {
                    event.add("status", status("Subscription names another company", "ERROR"));
                } else {
                    event.add("status", status("Subscribed to events of " + realm));
                    sockets.add(new Object[] {realm, ch});
                }
                WebSockets.sendText(GSON.toJson(event), ch, null);
            }
        });
        channel.resumeReceives();
    }

    private void broadcast(String realm, String eventType, String text) {
        JsonObject event = new JsonObject();
        event.addProperty("eventType", eventType);
        event.add("status", status(text));
        for (Object[] socket : sockets) {
            WebSocketChannel ch = (WebSocketChannel) socket[1];
            if (!ch.isOpen()) {
                sockets.remove(socket);
            } else if (realm.equals(socket[0])) {
                WebSockets.sendText(GSON.toJson(event), ch, null);
            }
        }
    }
}
