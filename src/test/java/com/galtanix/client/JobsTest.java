/*
 * Drives the command-line client end to end. Each test runs Main as a separate process through
 * StandInFixture.Cli, checks the exit code and the printed output, and, where the effect lies on
 * the server, reads the BackendStandIn JSON state directly. All tests share one server and two
 * logged-in users, admin and dev, so each test registers its own agents under unique ids and looks
 * only at the actions it made. The long-running commands, device login and listen, are started
 * with Cli.start and read line by line, and a 60-second timeout stops a test whose expected line
 * never comes.
 */
package com.galtanix.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtanix.client.StandInFixture.Cli;
import com.galtanix.client.StandInFixture.Result;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * One test per job of the CLI, run as a user runs it: Main in a child JVM against the stand-in.
 */
class JobsTest {
    /**
     * Created once for the whole class, so server state carries over from test to test.
     */
    private static StandInFixture fx;
    private static Cli admin;
    private static Cli dev;

    @BeforeAll
    static void start() throws Exception {
        fx = new StandInFixture();
        admin = fx.new Cli().login("admin", "admin-pass");
        dev = fx.new Cli().login("dev", "dev-pass");
    }

    @AfterAll
    static void stop() {
        fx.close();
    }

    /**
     * The state groups actions by owner: an agent id, or "tag:" plus the tag name for actions
     * aimed at a tag. An owner with no actions yet gives an empty array, so size checks work
     * before the first action.
     */
    private static JsonArray actionsOf(String owner) {
        JsonElement actions = fx.standIn.state().getAsJsonObject("actions").get(owner);
        return actions == null ? new JsonArray() : actions.getAsJsonArray();
    }

    private static JsonObject lastAction(String owner) {
        JsonArray actions = actionsOf(owner);
        // Needs at least one action; on an empty array the index is -1 and get throws.
        return actions.get(actions.size() - 1).getAsJsonObject();
    }

    /** Reads the process's lines until one contains the text, and returns that line. */
    private static String readUntil(BufferedReader out, String text) throws Exception {
        // readLine blocks while the process is alive and silent, so callers rely on their
        // @Timeout; a process that ends without the text reaches the AssertionError.
        for (String line = out.readLine(); line != null; line = out.readLine()) {
            if (line.contains(text)) {
                return line;
            }
        }
        throw new AssertionError("no line with " + text);
    }

    @Test
    void usageAndBadArguments() throws Exception {
        // With no arguments the CLI prints usage and still exits 0.
        Result none = admin.run();
        assertEquals(0, none.exit);
        assertTrue(none.out.startsWith("Usage: GaltanixC"));
        assertTrue(admin.run("help").out.contains("list-agents                 List the agents"));
        String commands = admin.run("show-possible-commands").out;
        assertTrue(commands.contains("list-agents list-tags"));
        // The command list shows command names only, not option flags.
        assertFalse(commands.contains("-condition"));

        fx.registerAgent("agent-parse", "parse");
        // Each kind of bad location has its own exit code: no ":line" gives 2, a non-numeric line
        // gives 3, and a negative line gives 4.
        Result noLine = admin.run("log", "agent-parse", "Foo.java", "x");
        assertEquals(2, noLine.exit);
        assertTrue(noLine.out.startsWith("File name and line must be written as FileName.java:30\nUsage:"));
        assertEquals(3, admin.run("snapshot", "agent-parse", "Foo.java:x").exit);
        assertEquals(4, admin.run("counter", "agent-parse", "Foo.java:-1", "c").exit);
        // "y=a=b" has two "=" signs, so the whole command is rejected with exit 1, although "x=1"
        // is valid.
        Result badVar = admin.run("set-value", "agent-parse", "Foo.java:3", "x=1", "y=a=b");
        assertEquals(1, badVar.exit);
        assertTrue(badVar.out.startsWith("Each variable to set must be in the format <name>=<value>"));
        assertEquals(1, admin.run("log", "agent-parse", "Foo.java:3").exit);
        // None of the rejected commands reached the server, so the newly registered agent still
        // has no actions.
        assertEquals(0, actionsOf("agent-parse").size());
    }

    @Test
    void serverUrl() throws Exception {
        Cli cli = fx.new Cli();
        // An address with no server behind it is answered with "Invalid server URL", even before
        // any login.
        assertTrue(cli.run("server-url", "http://localhost:1").out.contains("Invalid server URL"));
        cli.login("dev", "dev-pass");
        assertTrue(cli.run("status").out.contains("Server URL: " + fx.url));
        // The pinned key alone is not enough: the certificate names localhost, not this address.
        cli.run("server-url", "https://127.0.0.1:" + fx.standIn.getPort());
        // After the switch, status no longer gets through and prints the login message instead.
        assertTrue(cli.run("status").out.startsWith("User must be logged-in"));
    }

    @Test
    void certificatesAndPinning() throws Exception {
        Cli cli = fx.new Cli().login("dev", "dev-pass");
        String pin = fx.standIn.getPin();
        assertTrue(cli.run("show-certificates").out.contains(pin));
        // Each run is a new JVM, so the pinning status, like the pins, is kept in this Cli's
        // preferences folder between runs.
        assertEquals("Pinning status is enabled\n", cli.run("get-pinning-status").out);
        cli.run("disable-pinning-status");
        assertEquals("Pinning status is disabled\n", cli.run("get-pinning-status").out);
        // Without pinning the platform's trust store decides, and it does not know the stand-in.
        assertTrue(cli.run("status").out.startsWith("User must be logged-in"));
        cli.run("enable-pinning-status");
        assertTrue(cli.run("status").out.contains("Company Name: acme"));
        // Removing the only stored pin breaks the connection again even with pinning enabled, and
        // a second removal reports that the pin is gone.
        cli.run("rm-certificate", pin);
        assertFalse(cli.run("show-certificates").out.contains(pin));
        assertTrue(cli.run("status").out.startsWith("User must be logged-in"));
        assertTrue(cli.run("rm-certificate", pin).out.contains("Certificate does not exist"));
        // Only the whole entry goes: "q," inside "zq," stays.
        cli.run("add-certificate", "q");
        cli.run("add-certificate", "zq");
        cli.run("add-certificate", "w");
        cli.run("rm-certificate", "q");
        // The remaining entries keep the order in which they were added.
        assertTrue(cli.run("show-certificates").out.startsWith("zq\nw\n"));
    }

    @Test
    void passwordLoginLogoutAndUser() throws Exception {
        Cli cli = fx.new Cli();
        // A wrong password exits 1 and prints the server's status code and message on stderr, not
        // stdout.
        Result wrong = cli.run("login", "-username", "dev", "-password", "wrong");
        assertEquals(1, wrong.exit);
        assertEquals("Error (401): Bad credentials\n", wrong.err);
        cli.login("dev", "dev-pass");
        assertTrue(cli.run("user").out.contains("login: dev"));
        assertEquals("Logged out successfully!\n", cli.run("logout").out);
        // A second logout is not an error.
        assertEquals("User already logged out.\n", cli.run("logout").out);
        assertTrue(cli.run("user").out.startsWith("User must be logged-in"));
    }

    @Test
    @Timeout(value = 60, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void deviceLogin() throws Exception {
        Cli cli = fx.new Cli();
        // "login" without -username and -password starts the device flow: the CLI prints a
        // verification link and waits while the browser side approves it.
        Process login = cli.start("login");
        BufferedReader out = new BufferedReader(new InputStreamReader(login.getInputStream()));
        String link = readUntil(out, "/device/verify?code=").trim();
        // browse opens the link with dev's Basic credentials, which approves the pending code; the
        // waiting CLI then completes its login.
        assertTrue(fx.browse(link, "dev", "dev-pass").startsWith("200 Device approved for dev"));
        readUntil(out, "Logged in successfully!");
        login.waitFor();
        assertTrue(cli.run("user").out.contains("login: dev"));
    }

    @Test
    void statusAndVersion() throws Exception {
        String status = dev.run("status").out;
        // The company, version and licence values are the ones the server holds for acme and dev.
        assertTrue(status.contains("Company Name: acme\nVersion: 1.0\nBackend Version: 1.0\nUsername: dev\nLicenced Agents: 10\n"));
        assertTrue(status.contains("Exception Daily Limit: Not Reached"));
        assertEquals("CLI Client Version: 1.0\nServer Version: 1.0\n", dev.run("version").out);
    }

    @Test
    void listings() throws Exception {
        fx.registerAgent("agent-list", "listtag");
        // A target of "tag:listtag" puts the action on the tag instead of on a single agent.
        admin.run("log", "agent-list", "L.java:1", "own");
        admin.run("log", "tag:listtag", "L.java:2", "tagged");
        String agents = admin.run("list-agents").out;
        // Each agent is listed with its actions on tab-indented lines below it; the host
        // "h-agent-list" and PID 1 are what registerAgent sent.
        assertTrue(agents.contains("ID agent-list HOST h-agent-list PID 1 UPDATE"));
        assertTrue(agents.contains("\tACTION " + lastAction("agent-list").get("id").getAsString() + " FILE L.java LINE 1 TYPE LOG own"));
        // "list agents" is another spelling of "list-agents" and prints the same text.
        assertEquals(agents, admin.run("list", "agents").out);
        String tags = admin.run("list-tags").out;
        assertTrue(tags.contains("Tag: listtag\n\tACTION " + lastAction("tag:listtag").get("id").getAsString() + " FILE L.java LINE 2 TYPE LOG tagged"));
        assertEquals(tags, admin.run("list", "tags").out);

        // With two tags, the listing holds agents from both, here agent-list and agent-batch-1,
        // and leaves out agent-web-1.
        String byTag = admin.run("list-agents-by-tag", "listtag", "batch").out;
        assertTrue(byTag.contains("ID agent-list") && byTag.contains("ID agent-batch-1") && !byTag.contains("ID agent-web-1"));
        // The reply prints the requested tags as a list, hence "[none]".
        assertEquals("No agents with tag '[none]' connected\n", admin.run("list-agents-by-tag", "none").out);

        String tagActions = admin.run("list-actions", "tag:listtag").out;
        // Actions sent to the tag are listed for the tag only, not mixed with agent-list's own
        // action.
        assertTrue(tagActions.contains("line: 2") && !tagActions.contains("line: 1"));
        // list-agents starts each agent line with a numeric offset, "N : ID ...", and list-actions
        // accepts that offset in place of the agent id.
        Matcher offset = Pattern.compile("(\\d+) : ID agent-list ").matcher(agents);
        assertTrue(offset.find());
        assertTrue(admin.run("list-actions", offset.group(1)).out.contains("filename: L.java\n    id: " + lastAction("agent-list").get("id").getAsString()));
        assertEquals(admin.run("list-actions", "agent-list").out, admin.run("list", "actions", "agent-list").out);
    }

    @Test
    void offsetsOutOfRange() throws Exception {
        // The count is read before the run, so the expected upper bound matches the agents present
        // at that moment: with 5 agents the message says 0 to 4.
        int agents = fx.standIn.state().getAsJsonObject("agents").size();
        Result agent = admin.run("list-actions", "99");
        assertEquals(1, agent.exit);
        assertEquals("<agentId> should be in the range of 0 to " + (agents - 1) + "\n", agent.err);
        // 99999999999 is above the int range of 2147483647, so it is neither a valid offset nor a
        // known id and gets the general message instead of the range one.
        assertEquals("<agentId> should be an id or a numeric offset from the list\n", admin.run("list-actions", "99999999999").err);
        fx.registerAgent("agent-offsets", "offsets");
        // An agent with no actions has nothing for offset 0 to point at.
        assertEquals("There are no logs to delete\n", admin.run("rm", "agent-offsets", "0").err);
        admin.run("log", "agent-offsets", "O.java:1", "one");
        Result one = admin.run("rm", "agent-offsets", "3");
        assertEquals(1, one.exit);
        // With one action the only valid offset is 0, and the refused removal leaves that action
        // in place.
        assertEquals("<actionId> should be 0 as there is currently only one log on this agent\n", one.err);
        assertEquals(1, actionsOf("agent-offsets").size());
    }

    @Test
    void insertActions() throws Exception {
        fx.registerAgent("agent-act", "acttag");
        // "{x}" in the message becomes the first placeholder: "x={x}" is stored as the format
        // "x=$0" with the args ["x"].
        assertEquals("The log was submitted\n", admin.run("log", "agent-act", "A.java:10", "x={x}").out);
        JsonObject log = lastAction("agent-act").getAsJsonObject("logActionExtensionDTO");
        assertEquals("x=$0", log.get("format").getAsString());
        assertEquals("[\"x\"]", log.get("args").toString());
        // clog without -condition prints the reason and then usage; only the part before "Usage"
        // is compared.
        assertEquals("Expecting condition to the clog command\n", admin.run("clog", "agent-act", "A.java:11", "c").out.split("Usage")[0]);
        assertEquals("The log was submitted\n", admin.run("clog", "agent-act", "A.java:11", "c", "-condition", "x>1").out);
        assertEquals("x>1", lastAction("agent-act").get("condition").getAsString());
        // snapshot submits a breakpoint, listed below with type CAPTURE, and its -expireSec and
        // -maxHitCount values go to expirationSeconds and maxHitCount.
        assertEquals("The breakpoint was submitted\n", admin.run("snapshot", "agent-act", "A.java:12", "-expireSec", "60", "-maxHitCount", "3").out);
        assertEquals(60, lastAction("agent-act").get("expirationSeconds").getAsInt());
        assertEquals(3, lastAction("agent-act").get("maxHitCount").getAsInt());
        assertEquals("The counter was submitted\n", admin.run("counter", "agent-act", "A.java:13", "hits", "-aggregateBy", "pre").out);
        assertEquals("pre", lastAction("agent-act").getAsJsonObject("namedActionExtensionDTO").get("aggregatorPrefix").getAsString());
        assertEquals("The custom metric was submitted\n", admin.run("customMetric", "agent-act", "A.java:14", "size", "list.size()").out);
        assertEquals("[\"list.size()\"]", lastAction("agent-act").getAsJsonObject("rawCommandActionExtensionDTO").get("expressions").toString());
        assertEquals("The SetValue action was submitted\n", admin.run("set-value", "agent-act", "A.java:15", "x=1", "y=2").out);
        // Each name=value argument becomes one variable, in the order given.
        assertEquals("[{\"name\":\"x\",\"value\":\"1\"},{\"name\":\"y\",\"value\":\"2\"}]",
                lastAction("agent-act").getAsJsonObject("setValueActionExtensionDTO").get("variables").toString());
        String listed = admin.run("list-actions", "agent-act").out;
        for (String type : new String[] {"LOG", "CAPTURE", "COUNTER", "CUSTOM_METRIC", "SET_VALUE"}) {
            assertTrue(listed.contains("actionType: " + type), type);
        }

        // The server refuses set-value for dev with 403, and the CLI exits 1.
        Result denied = dev.run("set-value", "agent-act", "A.java:15", "x=1");
        assertEquals(1, denied.exit);
        assertEquals("Error (403): No set-value permission\n", denied.err);
        // For -ignoreQuota, dev only gets a warning and the log is still submitted with
        // ignoreQuota false, while the same command from admin stores true.
        assertEquals("No ignore quota permission, ignoring the flag...\nThe log was submitted\n",
                dev.run("log", "agent-act", "A.java:16", "q", "-ignoreQuota").out);
        assertFalse(lastAction("agent-act").get("ignoreQuota").getAsBoolean());
        admin.run("log", "agent-act", "A.java:16", "q", "-ignoreQuota");
        assertTrue(lastAction("agent-act").get("ignoreQuota").getAsBoolean());
    }

    @Test
    void removeToggleAndRemoveTag() throws Exception {
        fx.registerAgent("agent-rm", "rmtag");
        admin.run("log", "agent-rm", "R.java:1", "a");
        String id = lastAction("agent-rm").get("id").getAsString();
        // toggle-action flips the disabled flag on each call and reports the new state.
        assertEquals("Action " + id + " was successfully disabled\n", admin.run("toggle-action", id).out);
        assertTrue(lastAction("agent-rm").get("disabled").getAsBoolean());
        assertEquals("Action " + id + " was successfully enabled\n", admin.run("toggle-action", id).out);
        // "0" is an offset into the agent's actions. After the removal the id no longer resolves,
        // so rm with the id gets the server's 404.
        assertEquals("The action was removed\n", admin.run("rm", "agent-rm", "0").out);
        assertEquals(0, actionsOf("agent-rm").size());
        assertEquals("Error (404): Action not found: " + id + "\n", admin.run("rm", "agent-rm", id).err);
        // rm without an action prints the reason followed by usage.
        assertEquals("Remove requires an agent ID and an action ID\n", admin.run("rm", "agent-rm").out.split("Usage")[0]);

        admin.run("log", "tag:rmtag", "R.java:2", "b");
        // Removing a tag also removes the actions aimed at it, and a second removal gets 404.
        assertEquals("The tag was removed\n", admin.run("rm-tag", "rmtag").out);
        assertEquals(0, actionsOf("tag:rmtag").size());
        assertEquals("Error (404): Tag not found\n", admin.run("rm-tag", "rmtag").err);
    }

    @Test
    void reportedData() throws Exception {
        fx.registerAgent("agent-data", "datatag");
        // A new snapshot has no hits until an agent reports some.
        admin.run("snapshot", "agent-data", "D.java:1");
        String snapshot = lastAction("agent-data").get("id").getAsString();
        admin.run("log", "agent-data", "D.java:2", "hello");
        String log = lastAction("agent-data").get("id").getAsString();
        assertEquals("There were no recent breakpoint hits\n", admin.run("snapshot-data", "agent-data", snapshot).out);
        // agentPost plays the agent: it posts a report with one captured variable to the snapshot
        // and two log lines to the log action.
        fx.agentPost("/standin/agents/agent-data/actions/" + snapshot + "/report",
                "{\"snapshots\":[{\"variableTable\":[{\"name\":\"x\",\"value\":\"41\"}]}]}");
        fx.agentPost("/standin/agents/agent-data/actions/" + log + "/report",
                "{\"logs\":[{\"level\":\"INFO\",\"data\":\"hello 1\"},{\"level\":\"WARN\",\"data\":\"hello 2\"}]}");
        String hits = admin.run("snapshot-data", "agent-data", snapshot).out;
        assertTrue(hits.contains("actionId: " + snapshot) && hits.contains("name: x\n        value: 41"));
        // print-logs prints each reported line as "LEVEL: data", in report order.
        assertEquals("INFO: hello 1\nWARN: hello 2\n", admin.run("print-logs", "agent-data", log).out);
    }

    @Test
    void pipingAndDetach() throws Exception {
        // enable-piping, client-piping and disable-piping set the agent's pipeLogs to BOTH,
        // PLUGIN_ONLY and APP_ONLY respectively.
        assertEquals("Log tracking in progress, use print-logs to view the output\n", admin.run("enable-piping", "agent-web-1").out);
        assertEquals("BOTH", fx.standIn.state().getAsJsonObject("agents").getAsJsonObject("agent-web-1").get("pipeLogs").getAsString());
        admin.run("client-piping", "agent-web-1");
        assertEquals("PLUGIN_ONLY", fx.standIn.state().getAsJsonObject("agents").getAsJsonObject("agent-web-1").get("pipeLogs").getAsString());
        assertEquals("Log tracking is disabled\n", admin.run("disable-piping", "agent-web-1").out);
        assertEquals("APP_ONLY", fx.standIn.state().getAsJsonObject("agents").getAsJsonObject("agent-web-1").get("pipeLogs").getAsString());

        // Both "on" and "OFF" are accepted, so the case of the argument does not matter.
        assertEquals("Agents are now detached\n", admin.run("detach", "on").out);
        // While agents are detached, a new log is accepted but reported as pending instead of
        // submitted.
        assertEquals("The log is pending submission\n", admin.run("log", "agent-web-1", "P.java:1", "p").out);
        assertEquals("Agents are now re-enabled\n", admin.run("detach", "OFF").out);
        assertFalse(fx.standIn.state().getAsJsonObject("companies").getAsJsonObject("acme").get("detached").getAsBoolean());
    }

    @Test
    @Timeout(value = 60, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
    void listen() throws Exception {
        // start merges stderr into stdout, so everything the command prints appears in the lines
        // read below.
        Process listen = admin.start("listen");
        try {
            BufferedReader out = new BufferedReader(new InputStreamReader(listen.getInputStream()));
            // "Listening for events" may come before the stand-in has taken the subscription, whose
            // answer is printed too; an agent registered before that answer is not announced.
            String seen = "";
            while (!seen.contains("Listening for events") || !seen.contains("Subscribed to events of acme")) {
                seen += out.readLine() + "\n";
            }
            fx.registerAgent("agent-listen", "listentag");
            assertTrue(readUntil(out, "AGENT_REGISTERED").contains("Agent agent-listen registered"));
            admin.run("log", "agent-listen", "E.java:1", "e");
            assertTrue(readUntil(out, "ACTION_ADDED").contains("added to agent-listen"));
            // listen keeps running after each event, and the finally block ends it even when an
            // assertion fails.
            assertTrue(listen.isAlive());
        } finally {
            listen.destroy();
        }
    }

    @Test
    void adminCommands() throws Exception {
        assertEquals("User successfully created in company acme\n",
                admin.run("create-user", "carol", "Carol", "Cole", "carol@acme.test", "ROLE_USER", "-companyName", "acme", "-password", "carol-pass").out);
        // Logging carol in shows the account works before it is deleted.
        fx.new Cli().login("carol", "carol-pass");
        assertEquals("Error (403): Access denied: needs ROLE_ADMIN or ROLE_MANAGER\n", dev.run("delete-user", "carol").err);
        assertEquals("User Deleted.\n", admin.run("delete-user", "carol").out);
        assertFalse(fx.standIn.state().getAsJsonObject("users").has("carol"));
        // A 5-character password is refused under the 8-to-100 length rule.
        assertEquals("Password should be between 8-100\n",
                admin.run("create-user", "dan", "Dan", "D", "d@acme.test", "ROLE_USER", "-password", "short").out);

        // The expiry is read day first: "05/01/2031" is stored as 5 January 2031, "2031-01-05".
        String created = admin.run("create-company", "initech", "05/01/2031", "3", "true").out;
        JsonObject company = fx.standIn.state().getAsJsonObject("companies").getAsJsonObject("initech");
        assertEquals("2031-01-05", company.get("licenseExpiry").getAsString());
        // The output includes the agent API key the server holds for the new company.
        assertTrue(created.contains("com.galtanix.secret attribute as such: " + company.get("agentAPIKey").getAsString()));
        assertEquals("Company Deleted.\n", admin.run("delete-company", "initech").out);
        assertFalse(fx.standIn.state().getAsJsonObject("companies").has("initech"));

        assertEquals("Successfully cleared exceptions history from the server\n", admin.run("clear-exceptions").out);
        // For dev the same command fails with exit 1.
        assertEquals(1, dev.run("clear-exceptions").exit);
    }

    @Test
    void verbose() throws Exception {
        Result plain = admin.run("rm-tag", "nosuch");
        assertEquals("Error (404): Tag not found\n", plain.err);
        // -v comes before the command and adds the exception's stack trace after the usual error
        // line; here the trace shows that ServerCalls.deleteTag made the failing call.
        Result verbose = admin.run("-v", "rm-tag", "nosuch");
        assertTrue(verbose.err.startsWith("Error (404): Tag not found\ncom.galtanix.client.swagger.ApiException"));
        assertTrue(verbose.err.contains("\tat com.galtanix.client.api.ServerCalls.deleteTag"));
    }
}
