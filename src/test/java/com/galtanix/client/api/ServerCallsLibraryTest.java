/*
 * Drives ServerCalls and CommandLineFacade against the BackendStandIn reached as fx.standIn, then
 * reads that backend's in-memory state through state() to see what each call wrote. All tests
 * share one logged-in ServerCalls, the GlobalSettings singleton and the agent agent-lib, set up
 * once in start. Tests that switch the login, expire the token or remove certificates therefore
 * restore them before returning, since test order is not fixed. Readings are sent to the backend's
 * report route and read back through the get calls. The last test follows ServerEventDispatcher
 * through connect, keep-alive, dropped socket, reconnect and refused subscription.
 */
package com.galtanix.client.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtanix.client.StandInFixture;
import com.galtanix.client.swagger.Configuration;
import com.galtanix.client.swagger.model.ActionDTO;
import com.galtanix.client.swagger.model.ExceptionStatsDTO;
import com.galtanix.client.swagger.model.RawCommandActionExtensionDTO;
import com.galtanix.client.swagger.model.ServerEvent;
import com.galtanix.client.swagger.model.ServerEvent.EventTypeEnum;
import com.galtanix.client.swagger.model.StatusDTO;
import com.galtanix.client.websocket.ServerEventDispatcher;
import com.galtanix.client.websocket.SubscribeDTO;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Instant;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.prefs.Preferences;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The library calls of ServerCalls that the CLI does not reach, against the stand-in, and the
 * ApiClient and ServerEventDispatcher behaviour the jobs rest on.
 */
class ServerCallsLibraryTest {
    private static StandInFixture fx;
    private static GlobalSettings settings;
    private static ServerCalls calls;

    @BeforeAll
    static void start() throws Exception {
        // Clears the persisted settings first, so a token, refresh token or certificate saved by
        // an earlier run cannot take part in this login.
        Preferences.userNodeForPackage(GlobalSettingsImpl.class).clear();
        fx = new StandInFixture();
        settings = GlobalSettingsImpl.getInstance();
        settings.setServerURL(fx.url);
        // The pin is the lowercase hex SHA-256 of the backend certificate's encoded public key, as
        // BackendStandIn.start computes it, and it is added before any call goes out over HTTPS.
        settings.addCertificate(fx.standIn.getPin());
        calls = ServerCalls.createInstance(settings);
        // The backend's hasRole treats ROLE_ADMIN as holding every role, so this admin session
        // passes the permission checks used below; its company must also match every realm in the
        // request paths, or the backend answers 401.
        calls.login("admin", "admin-pass");
        fx.registerAgent("agent-lib", "libtag");
    }

    @AfterAll
    static void stop() {
        fx.close();
    }

    /**
     * state() serialises the backend maps afresh on each call, so the result reflects every
     * request that has returned; an owner without any action has no entry and gives null here.
     */
    private static JsonArray actionsOf(String owner) {
        return fx.standIn.state().getAsJsonObject("actions").getAsJsonArray(owner);
    }

    /**
     * insertAction appends to the owner's list, so the last element is the action the preceding
     * call added.
     */
    private static JsonObject lastAction(String owner) {
        JsonArray actions = actionsOf(owner);
        return actions.get(actions.size() - 1).getAsJsonObject();
    }

    @Test
    void insertTicTocThroughCallsAndFacade() throws Exception {
        ActionDTO toc = new ActionDTO().line(9).filename("T.java");
        StatusDTO status = calls.insertTicToc("agent-lib", "T.java", 5, null, "t1", "run", Collections.singletonList(toc), false);
        assertEquals(StatusDTO.StatusCodeEnum.OK, status.getStatusCode());
        JsonObject tictoc = lastAction("agent-lib");
        assertEquals("TICTOC", tictoc.get("actionType").getAsString());
        assertEquals(9, tictoc.getAsJsonObject("ticTocActionExtensionDTO").getAsJsonArray("tocs").get(0).getAsJsonObject().get("line").getAsInt());

        // The facade reports success on System.out, so stdout is captured for the check and
        // restored in finally even if the call throws.
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            // The facade takes toc lines as plain integers; the two given here, 11 and 12, must
            // become two tocs on the stored action.
            new CommandLineFacade(calls).insertTicToc("agent-lib", "T.java", 6, null, "t2", "run", Arrays.asList(11, 12));
        } finally {
            System.setOut(stdout);
        }
        assertEquals("The TicToc was submitted\n", printed.toString());
        assertEquals(2, lastAction("agent-lib").getAsJsonObject("ticTocActionExtensionDTO").getAsJsonArray("tocs").size());
    }

    @Test
    void insertRawCommandAndTree() throws Exception {
        calls.insertRawCommand("agent-lib", "C.java", 3, "a>0", Arrays.asList("a++"), Arrays.asList("s"), Arrays.asList("t"), false);
        JsonObject command = lastAction("agent-lib");
        assertEquals("RAW_COMMAND", command.get("actionType").getAsString());
        assertEquals("[\"s\"]", command.getAsJsonObject("rawCommandActionExtensionDTO").get("setUpExpressions").toString());

        ActionDTO grandChild = new ActionDTO().line(30).rawCommandActionExtensionDTO(new RawCommandActionExtensionDTO().expressions(Arrays.asList("g")));
        ActionDTO child = new ActionDTO().line(20).condition("c").rawCommandActionExtensionDTO(
                new RawCommandActionExtensionDTO().expressions(Arrays.asList("c1")).children(Arrays.asList(grandChild)));
        // The child ActionDTO was built without a filename, yet the stored child carries C.java,
        // so the tree call fills the file name into children on its way out; the grandchild's
        // expressions show that the nesting survives two levels.
        calls.insertRawCommandTree("agent-lib", "C.java", 10, null, null, Arrays.asList("s"), Arrays.asList("root"),
                Arrays.asList("t"), 60, Arrays.asList(child), false);
        JsonObject root = lastAction("agent-lib").getAsJsonObject("rawCommandActionExtensionDTO");
        JsonObject childJson = root.getAsJsonArray("children").get(0).getAsJsonObject();
        assertEquals(20, childJson.get("line").getAsInt());
        assertEquals("C.java", childJson.get("filename").getAsString());
        JsonObject grandChildJson = childJson.getAsJsonObject("rawCommandActionExtensionDTO").getAsJsonArray("children").get(0).getAsJsonObject();
        assertEquals("[\"g\"]", grandChildJson.getAsJsonObject("rawCommandActionExtensionDTO").get("expressions").toString());
    }

    @Test
    void reportedReadingsWithTimeFilter() throws Exception {
        // Any action id works for the report route, which only checks that the action belongs to
        // the agent or one of its tags; a counter and a log give two such ids.
        calls.insertCounter("agent-lib", "R.java", 1, null, "hits", false);
        String counter = lastAction("agent-lib").get("id").getAsString();
        calls.insertLog("agent-lib", "R.java", 2, "l", null, null, false);
        String log = lastAction("agent-lib").get("id").getAsString();
        // All timestamps are epoch milliseconds: counts at 1000 and 5000, a tictoc at 2000 and a
        // metric at 6000, all stored under the counter's action, since the route files each kind
        // of reading separately under any action.
        fx.agentPost("/standin/agents/agent-lib/actions/" + counter + "/report",
                "{\"counters\":[{\"name\":\"hits\",\"count\":1,\"timestamp\":1000},{\"name\":\"hits\",\"count\":5,\"timestamp\":5000}],"
                        + "\"tictocs\":[{\"name\":\"tt\",\"timestamp\":2000}],\"metrics\":[{\"name\":\"m\",\"timestamp\":6000}]}");
        fx.agentPost("/standin/agents/agent-lib/actions/" + log + "/report",
                "{\"logs\":[{\"level\":\"INFO\",\"data\":\"old\",\"timestamp\":1000},{\"level\":\"INFO\",\"data\":\"new\",\"timestamp\":7000}]}");

        // The backend keeps readings whose timestamp is at or after the given time: from 3000 only
        // the count 5 at 5000 remains, a null start keeps the tictoc at 2000, and 6001 excludes
        // the metric at 6000.
        assertEquals(Collections.singletonList(5L), calls.getCounters("agent-lib", Instant.ofEpochMilli(3000), counter)
                .stream().map(c -> c.getCount()).collect(Collectors.toList()));
        assertEquals(1, calls.getTicTocs("agent-lib", null, counter).size());
        assertEquals(0, calls.getCustomMetrics("agent-lib", Instant.ofEpochMilli(6001), counter).size());
        // getLogs names no agent: the backend's /logs route gathers the logs of every action of
        // the realm's agents, and only this test reports logs, so with 3000 only "new" at 7000
        // passes.
        assertEquals(Collections.singletonList("new"), calls.getLogs(3000L).stream().map(l -> l.getData()).collect(Collectors.toList()));
    }

    @Test
    void exceptionStatsFilters() throws Exception {
        calls.insertLog("agent-lib", "X.java", 1, "x", null, null, false);
        String action = lastAction("agent-lib").get("id").getAsString();
        fx.agentPost("/standin/agents/agent-lib/actions/" + action + "/report",
                "{\"exceptions\":[{\"type\":\"NullPointerException\",\"message\":\"a\",\"timestamp\":1000},"
                        + "{\"type\":\"NullPointerException\",\"message\":\"b\",\"timestamp\":9000},"
                        + "{\"type\":\"IllegalStateException\",\"message\":\"c\",\"timestamp\":9000}]}");
        // Exceptions are counted per type in the order their type was first stored, so
        // NullPointerException comes before IllegalStateException; with all three filters null,
        // every stored exception counts.
        List<ExceptionStatsDTO> all = calls.getExceptionsStats(null, null, null);
        assertEquals(Arrays.asList("NullPointerException=2", "IllegalStateException=1"),
                all.stream().map(s -> s.getTypeId() + "=" + s.getCount()).collect(Collectors.toList()));
        // From 5000 only the two readings at 9000 qualify, and the text filter must occur in "type
        // message", which drops IllegalStateException and leaves one NullPointerException.
        List<ExceptionStatsDTO> late = calls.getExceptionsStats(Instant.ofEpochMilli(5000), null, "Null");
        assertEquals(Collections.singletonList("NullPointerException=1"),
                late.stream().map(s -> s.getTypeId() + "=" + s.getCount()).collect(Collectors.toList()));
    }

    @Test
    void permissionsDeleteMeAndRecreate() throws Exception {
        assertTrue(calls.checkSetValuePermission());
        // The new ROLE_USER account lacks ROLE_SET_VALUE and ROLE_IGNORE_QUOTA, which the two
        // false checks below depend on.
        calls.createUser("erin", "Erin", "E", "e@acme.test", Arrays.asList("ROLE_USER"), "erin-pass", "acme");
        // The second session works over the same settings object, so its login replaces the admin
        // tokens there; that is why calls is rebuilt and logs in as admin again after the user has
        // deleted itself.
        ServerCalls erin = calls.recreate(settings);
        erin.login("erin", "erin-pass");
        assertFalse(erin.checkSetValuePermission());
        assertFalse(erin.checkIgnoreQuotaPermission());
        // deleteMe removes both the user record, as state() confirms, and the token the request
        // was made with.
        assertEquals(StatusDTO.StatusCodeEnum.OK, erin.deleteMe().getStatusCode());
        assertFalse(fx.standIn.state().getAsJsonObject("users").has("erin"));
        calls = calls.recreate(settings);
        calls.login("admin", "admin-pass");
        assertTrue(calls.listAgents().stream().anyMatch(a -> a.getId().equals("agent-lib")));
    }

    @Test
    void expiredTokenIsRenewedWithTheRefreshToken() throws Exception {
        String before = settings.getJWTToken();
        // An expiry time in the past makes the default ApiClient treat the token as expired, and
        // the next call must swap in a new token issued from the refresh token saved at login.
        settings.setJWTTokenExpiryTime(new Date(System.currentTimeMillis() - 1000));
        assertTrue(Configuration.getDefaultApiClient().isAccessTokenExpired());
        calls.listAgents();
        assertNotEquals(before, settings.getJWTToken());
        assertFalse(Configuration.getDefaultApiClient().isAccessTokenExpired());

        // Without a refresh token the call goes out with the stored token as it is.
        String current = settings.getJWTToken();
        // The backend's tokens last an hour on its side, so the old token sent unchanged is still
        // accepted and listTags succeeds.
        settings.setRefreshToken(null);
        settings.setJWTTokenExpiryTime(new Date(System.currentTimeMillis() - 1000));
        calls.listTags();
        assertEquals(current, settings.getJWTToken());
        // A fresh login restores a valid token and refresh token for the tests that follow.
        calls.login("admin", "admin-pass");
    }

    @Test
    void removeAllManuallyAddedCertificates() {
        // After removing every manually added certificate, each value left in the list is empty;
        // the backend's pin is then added again so later tests can still reach the server.
        calls.addCertificate("00aa");
        calls.removeAllManuallyAddedCertificates();
        assertTrue(calls.getCertificatesValues().stream().allMatch(String::isEmpty));
        calls.addCertificate(fx.standIn.getPin());
    }

    @Test
    void eventDispatcherFirstReplyPongAndErrors() throws Exception {
        // A blocking queue with timed polls lets the test wait for each asynchronously delivered
        // event and fail after a bounded wait instead of hanging.
        BlockingQueue<ServerEvent> events = new LinkedBlockingQueue<>();
        ServerEventDispatcher dispatcher = calls.bind(events::add);
        // The first event after bind is CONNECTED, and the second is the backend's reply to the
        // subscription message, whose text names the caller's company.
        assertEquals(EventTypeEnum.CONNECTED, events.poll(5, TimeUnit.SECONDS).getEventType());
        assertEquals("Subscribed to events of acme", events.poll(5, TimeUnit.SECONDS).getStatus().getStatus());
        assertTrue(dispatcher.isConnected());

        // PONG answers only refresh the keep-alive clock; they never reach the listeners.
        dispatcher.setKeepAlive(0);
        // With keep-alive at 100 ms, the 700 ms sleep lets several PING and PONG rounds pass, yet
        // the next polled event must still be AGENT_REGISTERED, which shows none of them reached
        // the queue.
        dispatcher.setKeepAlive(100);
        Thread.sleep(700);
        // The event text matches the broadcast of the backend's POST /standin/agents route, which
        // goes only to sockets subscribed for the agent's company.
        fx.registerAgent("agent-event", "eventtag");
        ServerEvent registered = events.poll(5, TimeUnit.SECONDS);
        assertEquals(EventTypeEnum.AGENT_REGISTERED, registered.getEventType());
        assertEquals("Agent agent-event registered", registered.getStatus().getStatus());

        // Without PONG answers the socket is closed, so the reconnect timer connects it again.
        fx.standIn.setAnswerPings(false);
        // DISCONNECTED must come within 5 seconds once pings go unanswered; with answers restored,
        // the new connection gets a fresh subscription reply as well.
        assertEquals(EventTypeEnum.DISCONNECTED, events.poll(5, TimeUnit.SECONDS).getEventType());
        fx.standIn.setAnswerPings(true);
        assertEquals(EventTypeEnum.CONNECTED, events.poll(10, TimeUnit.SECONDS).getEventType());
        assertEquals("Subscribed to events of acme", events.poll(5, TimeUnit.SECONDS).getStatus().getStatus());

        // After disconnect no event may arrive: the 500 ms poll must time out with null even
        // though a new agent's registration is broadcast.
        dispatcher.disconnect();
        assertFalse(dispatcher.isConnected());
        fx.registerAgent("agent-after", "eventtag");
        assertEquals(null, events.poll(500, TimeUnit.MILLISECONDS));

        // A refused subscription is the first reply: its ERROR status becomes CONNECTION_ERROR.
        SubscribeDTO bad = new SubscribeDTO();
        bad.setCompanyName("acme");
        bad.setAuth("not-a-token");
        // The backend's onSocket sends the ERROR status as soon as the socket opens, so CONNECTED
        // still comes first; "acme" in the error text shows that the dispatcher sends the company
        // name as the realm header.
        ServerEventDispatcher refused = ServerEventDispatcher.bind(fx.url, bad, events::add);
        assertEquals(EventTypeEnum.CONNECTED, events.poll(5, TimeUnit.SECONDS).getEventType());
        ServerEvent error = events.poll(5, TimeUnit.SECONDS);
        assertEquals(EventTypeEnum.CONNECTION_ERROR, error.getEventType());
        assertEquals("Unauthorized for realm acme", error.getStatus().getStatus());
        refused.disconnect();
    }
}
