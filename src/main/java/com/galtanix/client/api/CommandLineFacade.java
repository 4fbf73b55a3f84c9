/*
 * Turns command-line requests into calls on a ServerCalls instance and prints the results as
 * readable lines, with failures going to standard error. Most commands follow one path:
 * verifyUserIsLoggedIn, then unpackAgentId and sometimes unpackActionId to turn a numeric list
 * offset into a real id, then a single server call whose StatusDTO is reported through
 * handleStatusResponse. The verbose flag is static, so every instance and the static
 * handleApiException share it. ignoreQuota belongs to each instance and is forwarded to the insert
 * calls that accept it. Bad offsets and empty agent or action lists end the process through
 * System.exit instead of throwing.
 */
package com.galtanix.client.api;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.galtanix.client.GaltanixTrustManager;
import com.galtanix.client.swagger.ApiException;
import com.galtanix.client.swagger.model.ActionDTO;
import com.galtanix.client.swagger.model.AgentDTO;
import com.galtanix.client.swagger.model.AgentTagDTO;
import com.galtanix.client.swagger.model.BreakpointDataDTO;
import com.galtanix.client.swagger.model.CompanyDTO;
import com.galtanix.client.swagger.model.LogActionExtensionDTO;
import com.galtanix.client.swagger.model.LogDataDTO;
import com.galtanix.client.swagger.model.ServerStatusDTO;
import com.galtanix.client.swagger.model.StatusDTO;
import com.galtanix.client.swagger.model.UserDTO;
import com.galtanix.client.swagger.model.VariableEntryDTO;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.text.DecimalFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.TreeMap;
import java.util.concurrent.TimeoutException;

/**
 * Facade used by the CLI.
 * Its main job is to create recognizable and coherent messages from the CLI tool
 * and to throw meaningful exceptions accordingly
 */
public class CommandLineFacade {

    /**
     * Every server interaction goes through this object, which is supplied once by the
     * constructor.
     */
    private ServerCalls calls;
    /**
     * Static, so one setVerbose call affects all instances; when true, handleApiException also
     * prints the full stack trace.
     */
    private static boolean verbose = false;
    /**
     * Prints at least one integer digit and between one and six fraction digits, e.g. 2 becomes
     * "2.0" and 1.25 becomes "1.25".
     */
    private static final DecimalFormat VERSION_FORMAT = new DecimalFormat("0.0#####");
    /**
     * False until setIgnoreQuota enables it after a permission check; forwarded to the log,
     * counter, custom metric, capture and TicToc inserts but not to insertSetValue.
     */
    private boolean ignoreQuota;

    public CommandLineFacade(ServerCalls serverCalls) {
        this.calls = serverCalls;
    }

    /**
     * Returns whether verbose output is enabled.
     */
    public static boolean isVerbose() {
        return verbose;
    }

    public static void setVerbose(boolean verbose) {
        CommandLineFacade.verbose = verbose;
    }

    /**
     * Runs three checks in a fixed order, so an unsupported setup is reported before a missing
     * login. CommandLineUnsupportedException is unchecked, so it passes through callers that only
     * declare UserNotLoggedInException.
     */
    private void verifyUserIsLoggedIn() throws UserNotLoggedInException {
        if (calls.isDontStorePluginToken()) {
            throw new CommandLineUnsupportedException();
        }
        if (!calls.isLoggedIn()) {
            throw new UserNotLoggedInException();
        }

        // check that the current user can still be fetched
        try {
            // A live round trip, so a stored login the server no longer accepts is caught here;
            // any exception from it, whatever the cause, becomes UserNotLoggedInException.
            calls.getCurrentUser();
        } catch (Exception err) {
            throw new UserNotLoggedInException();
        }
    }

    /**
     * Prints one line such as "Error (400): Bad Request". The detail comes from the JSON body's
     * "detail", else "message", else "title", and falls back to the exception's own message only
     * when the body is missing, empty or fails to parse or cast. If the body parses but has none
     * of the three keys, detail becomes null and only "Error (400)" is printed.
     */
    public static void handleApiException(ApiException err) {
        String responseBody = err.getResponseBody();
        int code = err.getCode();
        // set the default error message first
        String detail = err.getMessage();
        try {
            // An absent or empty body skips parsing, so the exception message stays as the detail.
            if (responseBody != null && !"".equals(responseBody)) {
                LinkedTreeMap<String, String> object = new Gson().fromJson(responseBody, LinkedTreeMap.class);
                if (object.get("detail") != null) {
                    detail = object.get("detail");
                } else if (object.get("message") != null) {
                    detail = object.get("message");
                } else {
                    detail = object.get("title");
                }
            }
        } catch (Exception ignore) {
            // if of any reason we can't parse the response, we keep the default message
        }
        // The ": detail" suffix is added only for a non-null, non-empty detail.
        System.err.println("Error (" + code + ")" + (detail != null && !detail.isEmpty() ? ": " + detail : ""));
        // Stack traces appear only in verbose mode, keeping normal output to the single error
        // line.
        if (verbose) {
            err.printStackTrace();
        }
    }

    /**
     * An empty list prints a notice instead of printing nothing.
     */
    public void listAgents() throws ApiException, UserNotLoggedInException {
        verifyUserIsLoggedIn();
        List<AgentDTO> agentDTOs = calls.listAgents();
        if (agentDTOs.isEmpty()) {
            System.out.println("No connected agents...");
            return;
        }
        printAgents(agentDTOs);
    }

    public void listTags() throws ApiException, UserNotLoggedInException {
        verifyUserIsLoggedIn();
        List<AgentTagDTO> tagDTOS = calls.listTags();
        if (tagDTOS.isEmpty()) {
            System.out.println("No connected tags...");
            return;
        }
        printTags(tagDTOS);
    }

    /**
     * The tag list is shown via List.toString, e.g. "[a, b]".
     */
    public void listAgentsByTag(List<String> tags) throws ApiException, UserNotLoggedInException {
        verifyUserIsLoggedIn();
        List<AgentDTO> agentDTOs = calls.listAgentsByTag(tags);
        if (agentDTOs.isEmpty()) {
            System.out.println("No agents with tag '" + tags + "' connected");
            return;
        }
        printAgents(agentDTOs);
    }


    /**
     * Passes a null agent to printAction, so tag actions never show the per-agent error column.
     */
    private void printTags(List<AgentTagDTO> tagDTOS) {
        for (AgentTagDTO tagDTO : tagDTOS) {
            System.out.printf("Tag: %s%n", tagDTO.getName());
            if (tagDTO.getActions() != null && !tagDTO.getActions().isEmpty()) {
                printAction(null, tagDTO.getActions());
            }
        }
    }

    /**
     * The index printed for each agent is the same zero-based position that unpackAgentId looks up
     * in a fresh listAgents result.
     */
    private void printAgents(List<AgentDTO> agentDTOs) {
        int idx = 0;
        // Short, locale-dependent date-time style based on the default locale.
        DateTimeFormatter df = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT);
        for (AgentDTO a : agentDTOs) {
            System.out.printf("%d : ID %s HOST %s PID %s UPDATE %s%n", idx, a.getId(), a.getHost(), a.getPid(), a.getUpdateTime().format(df));
            final List<ActionDTO> actions = a.getActions();
            // Agents with a null action list print only their header line.
            if (actions != null) {
                printAction(a, actions);
            }

            idx++;
        }
    }

    /**
     * Maps each action type to a display label: CAPTURE is shown as BREAKPOINT and RAW_COMMAND as
     * COMMAND, while the other types keep their own names. An enum value not listed throws and
     * aborts the whole listing. Because this is a switch on an enum, a null type throws
     * NullPointerException.
     */
    private void printAction(AgentDTO agentDTO, List<ActionDTO> actions) {
        for (ActionDTO action : actions) {
            String typeString;
            ActionDTO.ActionTypeEnum actionType = action.getActionType();
            switch (actionType) {
                case CAPTURE:
                    typeString = "BREAKPOINT";
                    break;
                case LOG:
                    typeString = "LOG";
                    break;
                case RAW_COMMAND:
                    typeString = "COMMAND";
                    break;
                case SET_VALUE:
                    typeString = "SET_VALUE";
                    break;
                case COUNTER:
                    typeString = "COUNTER";
                    break;
                case TICTOC:
                    typeString = "TICTOC";
                    break;
                case CUSTOM_METRIC:
                    typeString = "CUSTOM_METRIC";
                    break;
                default:
                    throw new RuntimeException("Invalid actionType: " + actionType);
            }
            // The error form is used only when an agent is given and that agent's id has an entry
            // in the action's error map; it replaces the normal line for that action.
            if (agentDTO != null && action.getAgentIdToErrorMsg() != null && action.getAgentIdToErrorMsg().containsKey(agentDTO.getId())) {
                System.out.printf("\tACTION %s FILE %s LINE %d TYPE %s ERROR %s%n", action.getId(), action.getFilename(),
                        action.getLine(), typeString, action.getAgentIdToErrorMsg().get(agentDTO.getId()));
            }
            else {
                String message = "";
                // Only LOG actions get a message, rebuilt from the agent-side format and args. A
                // format error prints a notice and skips just that action, so the loop goes on to
                // the next one.
                if (actionType == ActionDTO.ActionTypeEnum.LOG) {
                    final LogActionExtensionDTO logActionExtensionDTO = action.getLogActionExtensionDTO();
                    try {
                        message = FormatMessageExpression.createFromAgentFormatAndArgs(logActionExtensionDTO.getFormat(), logActionExtensionDTO.getArgs()).getFormat();
                    } catch (ApiException e) {
                        System.out.println("Error in format in action: " + e.getMessage());
                        continue;
                    }
                }
                // For non-LOG actions the message is empty, so the line ends with the type label
                // followed by a trailing space.
                System.out.printf("\tACTION %s FILE %s LINE %d TYPE %s %s%n", action.getId(), action.getFilename(), action.getLine(), typeString, message);
            }
        }
    }

    /**
     * Prints each action's toString, one per line; unlike listAgents, an empty result prints
     * nothing.
     */
    public void listActions(String agentId) throws ApiException, UserNotLoggedInException {
        verifyUserIsLoggedIn();
        agentId = unpackAgentId(agentId);
        List<ActionDTO> actions = calls.listActions(agentId);
        for (ActionDTO action : actions) {
            System.out.println(action);
        }
    }

    /**
     * OK and PENDING messages go to standard output and ERROR to standard error; a status code
     * outside these three prints nothing.
     */
    private void handleStatusResponse(StatusDTO s, String okMessage, String pendingMessage, String errorMessage) {
        switch (s.getStatusCode()) {
            case ERROR:
                System.err.println(errorMessage);
                break;
            case OK:
                System.out.println(okMessage);
                break;
            case PENDING:
                System.out.println(pendingMessage);
                break;
        }
    }

    /**
     * Only all-digit strings are treated as offsets; anything else is returned unchanged as an id.
     * With agents [A, B], "1" resolves to B's id. When there are no agents, the process exits with
     * status 1 before the offset is checked.
     */
    private String unpackAgentId(String agentId) throws ApiException {
        if (agentId.matches("^[0-9]+$")) {
            List<AgentDTO> lst = calls.listAgents();
            if(lst.isEmpty()) {
                System.err.println("There are no running agents...");
                System.exit(1);
            }
            // A digit string too large for an int, e.g. "99999999999", still fails here and exits
            // through toOffset.
            int v = toOffset("<agentId>", agentId);
            validateOffset(lst, v, "<agentId> should be 0 as there is currently only one agent running", "<agentId> should be in the range of 0 to ");
            agentId = lst.get(v).getId();
        }
        return agentId;
    }

    /**
     * Parses the offset. On a NumberFormatException it prints the prefix with a usage hint and
     * exits with status 1.
     */
    int toOffset(String prefix, String val) {
        try {
            return Integer.parseInt(val);
        } catch (NumberFormatException err) {
            System.err.println(prefix + " should be an id or a numeric offset from the list");
            System.exit(1);
        }
        return -1;
    }

    public void insertLog(String agentId, String file, int line, String format, String condition, Integer expirationSeconds) throws ApiException, UserNotLoggedInException {
        // This overload sets the log level to INFO.
        insertLog(agentId, file, line, format, condition, LogActionExtensionDTO.LogLevelEnum.INFO, expirationSeconds);
    }

    public void insertLog(String agentId, String file, int line, String format, String condition, LogActionExtensionDTO.LogLevelEnum logLevel, Integer expirationSeconds) throws ApiException, UserNotLoggedInException {
        verifyUserIsLoggedIn();
        agentId = unpackAgentId(agentId);
        // The quota flag is passed as the final argument of this call.
        StatusDTO s = calls.insertLog(agentId, file, line, null, format, condition, logLevel, expirationSeconds, ignoreQuota);
        handleStatusResponse(s, "The log was submitted", "The log is pending submission", "There was an error submitting the log!");
    }

    public void insertSetValue(String agentId, String file, int line, List<VariableEntryDTO> variables) throws ApiException, UserNotLoggedInException {
        // No condition and no expiration are set.
        insertSetValue(agentId, file, line, null, variables, null);
    }

    public void insertSetValue(String agentId, String file, int line, String condition, List<VariableEntryDTO> variables, Integer expirationSeconds) throws ApiException, UserNotLoggedInException {
        verifyUserIsLoggedIn();
        agentId = unpackAgentId(agentId);
        // Unlike the other inserts, this call takes no quota flag.
        StatusDTO s = calls.insertSetValue(agentId, file, line, null, condition, variables, expirationSeconds);
        handleStatusResponse(s, "The SetValue action was submitted", "The SetValue action is pending submission", "There was an error submitting the SetValue action!");
    }

    public void insertCounter(String agentId, String file, int line, String name) throws ApiException, UserNotLoggedInException {
        // The condition, aggregator prefix and expiration are all null.
        insertCounter(agentId, file, line, null, name, null,null);
    }

    public void insertCounter(String agentId, String file, int line, String condition, String name, String aggregatorPrefix, Integer expirationSeconds) throws ApiException, UserNotLoggedInException {
        verifyUserIsLoggedIn();
        agentId = unpackAgentId(agentId);
        StatusDTO s = calls.insertCounter(agentId, file, line, null, condition, name, aggregatorPrefix, expirationSeconds, ignoreQuota);
        handleStatusResponse(s, "The counter was submitted", "The counter is pending submission", "There was an error submitting the counter!");
    }

    public void insertCustomMetric(String agentId, String file, int line, String condition, String name, String value, Integer expirationSeconds) throws ApiException, UserNotLoggedInException {
        verifyUserIsLoggedIn();
        agentId = unpackAgentId(agentId);
        StatusDTO s = calls.insertCustomMetric(agentId, file, line, null, condition, name, value, expirationSeconds, ignoreQuota);
        handleStatusResponse(s, "The custom metric was submitted", "The custom metric is pending submission", "There was an error submitting the custom metric!");
    }

    public void insertCapture(String agentId, String file, int line) throws ApiException, UserNotLoggedInException {
        // The condition, expiration and hit limit are all null.
        insertCapture(agentId, file, line, null, null, null);
    }

    public void insertCapture(String agentId, String file, int line, String condition, Integer expirationSeconds, Integer maxHitCount) throws ApiException, UserNotLoggedInException {
        verifyUserIsLoggedIn();
        agentId = unpackAgentId(agentId);
        StatusDTO s = calls.insertCapture(agentId, file, line, null, condition, Collections.emptyList(), expirationSeconds, maxHitCount, ignoreQuota);
        handleStatusResponse(s, "The breakpoint was submitted", "The breakpoint is pending submission", "There was an error submitting the breakpoint!");
    }

    /**
     * Each toc line becomes a bare ActionDTO that carries only that line and the tic's file. For
     * example, tocsLines [40, 55] with file "A.java" yields (40, A.java) and (55, A.java). An
     * empty list sends no tocs.
     */
    public void insertTicToc(String agentId, String file, int line, String condition, String name, String methodName, List<Integer> tocsLines) throws ApiException, UserNotLoggedInException {
        verifyUserIsLoggedIn();
        agentId = unpackAgentId(agentId);
        List<ActionDTO> tocs = new ArrayList<>();
        for (int tocLine : tocsLines) {
            tocs.add(new ActionDTO().line(tocLine).filename(file));
        }
        StatusDTO s = calls.insertTicToc(agentId, file, line, condition, name, methodName, tocs, ignoreQuota);
        // The error text reused here mentions a breakpoint.
        handleStatusResponse(s, "The TicToc was submitted", "The TicToc is pending submission", "There was an error submitting the breakpoint!");
    }

    /**
     * The agent is resolved first because a numeric capture offset is looked up in that agent's
     * action list. A null result and an empty result both print the same notice.
     */
    public void listSnapshotData(String agentId, String captureId) throws ApiException, UserNotLoggedInException {
        verifyUserIsLoggedIn();
        agentId = unpackAgentId(agentId);
        captureId = unpackActionId(agentId, captureId);
        List<BreakpointDataDTO> l = calls.listBreakpointData(agentId, captureId);
        if (l == null || l.isEmpty()) {
            System.out.println("There were no recent breakpoint hits");
        } else {
            System.out.println(l);
        }
    }

    /**
     * Only the upper bound is checked. Negative offsets cannot arise, because callers pass only
     * all-digit strings. For example, size 3 with offset 5 prints "...range of 0 to 2". A
     * one-element list gets the dedicated message instead, and an empty list never reaches here
     * because both callers exit first.
     */
    private void validateOffset(List<?> lst, int offset, String exceedsOne, String rangeError) {
        if (lst.size() <= offset) {
            if(lst.size() == 1) {
                System.err.println(exceedsOne);
                System.exit(1);
            }
            System.err.println(rangeError+(lst.size()-1));
            System.exit(1);
        }
    }

    /**
     * The agent must be resolved before the action, since the action offset indexes into that
     * agent's actions.
     */
    public void rmAction(String agentId, String actionId) throws ApiException, UserNotLoggedInException {
        verifyUserIsLoggedIn();
        agentId = unpackAgentId(agentId);
        actionId = unpackActionId(agentId, actionId);
        StatusDTO s = calls.rmAction(agentId, actionId);
        handleStatusResponse(s, "The action was removed", "The action removal is pending", "There was an error removing the action!");
    }

    public void deleteTag(String tagName) throws ApiException, UserNotLoggedInException {
        verifyUserIsLoggedIn();
        StatusDTO s = calls.deleteTag(tagName);
        handleStatusResponse(s, "The tag was removed", "Tag removal is pending", "There was an error removing the tag!");
    }

    /**
     * The offset is parsed before the server is contacted, so a malformed number exits without a
     * request. The empty-list message is the same for every caller, including listSnapshotData.
     */
    private String unpackActionId(String agentId, String actionId) throws ApiException {
        if (actionId.matches("^[0-9]+$")) {
            int v = toOffset("<actionId>", actionId);
            List<ActionDTO> actionList = calls.listActions(agentId);
            if(actionList.isEmpty()) {
                System.err.println("There are no logs to delete");
                System.exit(1);
            }
            validateOffset(actionList, v, "<actionId> should be 0 as there is currently only one log on this agent", "<actionId> should be in the range of 0 to ");
            actionId = actionList.get(v).getId();
        }
        return actionId;
    }

    /**
     * Makes three more server calls after status() to fill in the server URL, user login and
     * daily-limit flag. The licence expiry is printed in the short localized date style.
     */
    public void status() throws ApiException, UserNotLoggedInException {
        verifyUserIsLoggedIn();
        ServerStatusDTO stat = calls.status();
        DateTimeFormatter df = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT);
        System.out.printf("Galtanix CLI Client%n----------%nServer URL: %s%nCompany Name: %s%nVersion: %s%nBackend Version: %s%nUsername: %s%nLicenced Agents: %d%nLicence Expiry: %s%nException Daily Limit: %s%n",
                calls.getServerURL(),
                stat.getCompanyName(),
                VERSION_FORMAT.format(ServerCalls.apiVersion),
                VERSION_FORMAT.format(stat.getVersion()),
                calls.getCurrentUser().getLogin(),
                stat.getLicensedAgents(),
                stat.getLicenseExpiry().format(df),
                calls.getPluginSettings().isDailyLimitReached() ? "Reached" : "Not Reached");
    }

    public void detach() throws ApiException, UserNotLoggedInException {
        verifyUserIsLoggedIn();
        StatusDTO s = calls.detach();
        handleStatusResponse(s, "Agents are now detached", "Agent detach in process", "There was an error during detach");
    }

    /**
     * Runs without verifyUserIsLoggedIn, unlike detach.
     */
    public void enable() throws ApiException {
        StatusDTO s = calls.enable();
        handleStatusResponse(s, "Agents are now re-enabled", "Agent enable in process", "There was an error during the enable process");
    }

    /**
     * The protocol check ignores case. Any non-https URL prints a notice and leaves the stored
     * server URL unchanged.
     */
    public void setServerUrl(URL server) {
        if (!server.getProtocol().equalsIgnoreCase("https")) {
            System.out.println("Invalid server URL");
        } else {
            calls.setServerURL(server);
        }
    }

    /**
     * Fetches the login URL first. A daemon thread then shows the URL and waits for Enter to open
     * a browser, while the calling thread blocks in calls.login(false). Because the thread is a
     * daemon, it cannot keep the JVM alive once login finishes without Enter being pressed. A
     * failure to open the browser is rethrown on that thread only, not on the caller's.
     */
    public void login() throws ApiException, IOException, URISyntaxException, TimeoutException {
        final String loginURL = calls.fetchLoginURL();
        Thread t = new Thread(() -> {
            printInColor("Redirecting to your login URL: ");
            System.out.println(loginURL);
            printInColor("Press Enter to open URL in browser");
            new Scanner(System.in).nextLine();
            try {
                calls.openDesktop(loginURL);
            } catch (IOException | URISyntaxException e) {
                throw new RuntimeException(e);
            }
        });
        t.setDaemon(true);
        t.start();
        calls.login(false);
        System.out.println("Logged in successfully!");
    }

    /**
     * Logs in with the given credentials, with no browser step.
     */
    public void login(String login, String password) throws ApiException {
        calls.login(login, password);
        System.out.println("Logged in successfully!");
    }

    /**
     * Only the local isLoggedIn check is used here, without the server round trip that
     * verifyUserIsLoggedIn makes.
     */
    public void logout() throws ApiException {
        if (calls.isLoggedIn()) {
            calls.logout();
            System.out.println("Logged out successfully!");
        } else {
            System.out.println("User already logged out.");
        }
    }

    /**
     * Registers a callback that prints each event as JSON. If binding fails, the method prints the
     * stack trace and exits with status 1000.
     */
    public void listen() throws UserNotLoggedInException {
        verifyUserIsLoggedIn();
        System.out.println("Connecting to server");
        try {
            calls.bind(ev -> System.out.println(new Gson().toJson(ev)));
            System.out.println("Listening for events");
        } catch (ApiException e) {
            e.printStackTrace();
            System.exit(1000);
        }
    }

    public void version() throws ApiException, UserNotLoggedInException {
        verifyUserIsLoggedIn();
        // Both versions use VERSION_FORMAT, so whole numbers are printed with ".0".
        System.out.printf("CLI Client Version: %s%nServer Version: %s%n", VERSION_FORMAT.format(VersionRetriever.getVersionMajor()), VERSION_FORMAT.format(calls.getServerVersion()));
    }

    /**
     * Instant.ofEpochSecond(0) is the Unix epoch, so logs are requested from the very beginning.
     * The actionId is passed on as given, without offset resolution.
     */
    public void printLogs(String agentId, String actionId) throws UserNotLoggedInException, ApiException {
        verifyUserIsLoggedIn();
        agentId = unpackAgentId(agentId);
        List<LogDataDTO> logs = calls.getLogs(agentId, Instant.ofEpochSecond(0), actionId);
        for (LogDataDTO s : logs) {
            // Each line is the level's value, a colon, then the log data.
            System.out.println(s.getLevel().getValue() + ": " + s.getData());
        }
    }

    /**
     * Only OK counts as success; PENDING and ERROR both print the error line with the server's
     * status text.
     */
    public void togglePiping(String agentId, AgentDTO.PipeLogsEnum piping) throws UserNotLoggedInException, ApiException {
        verifyUserIsLoggedIn();
        agentId = unpackAgentId(agentId);
        StatusDTO s = calls.togglePiping(agentId, piping);
        if(s.getStatusCode() == StatusDTO.StatusCodeEnum.OK) {
            printTogglePipingSuccessMessage(piping);
        }
        else {
            System.out.println("Error toggling logs: " + s.getStatus());
        }
    }

    /**
     * APP_ONLY is reported as tracking being disabled; every other piping value is reported as
     * tracking in progress.
     */
    private void printTogglePipingSuccessMessage(AgentDTO.PipeLogsEnum piping) {
        if (piping.equals(AgentDTO.PipeLogsEnum.APP_ONLY)) {
            System.out.println("Log tracking is disabled");
        }
        else {
            System.out.println("Log tracking in progress, use print-logs to view the output");
        }
    }

    public void printLoggedInUser() throws UserNotLoggedInException, ApiException {
        verifyUserIsLoggedIn();
        System.out.println(calls.getCurrentUser().toString());
    }

    /**
     * The returned boolean is taken as the new state. The actionId is used as given, without
     * offset resolution.
     */
    public void toggleAction(String actionId) throws UserNotLoggedInException, ApiException {
        verifyUserIsLoggedIn();
        boolean isEnabled = calls.toggleActionEnablement(actionId);
        System.out.println("Action "+actionId+" was successfully "+((isEnabled)?"enabled":"disabled"));
    }

    /**
     * Passes straight through to the server after the login check and returns the created user.
     */
    public UserDTO createUser(String username, String firstName, String lastName, String email,
                              List<String> authorities, String password, String companyName) throws ApiException, UserNotLoggedInException {
        verifyUserIsLoggedIn();
        return calls.createUser(username, firstName, lastName, email, authorities, password, companyName);
    }

    public void deleteUser(String name) throws ApiException, UserNotLoggedInException {
        verifyUserIsLoggedIn();
        calls.deleteUser(name);
    }

    /**
     * Passes straight through after the login check; the license expiry, agent count and enabled
     * flag are forwarded unchanged.
     */
    public CompanyDTO createCompany(String name, LocalDate licenseExpiry, int licensedAgents, boolean agentsEnabled) throws ApiException, UserNotLoggedInException {
        verifyUserIsLoggedIn();
        return calls.createCompany(name, licenseExpiry, licensedAgents, agentsEnabled);
    }

    public void deleteCompany(String name) throws ApiException, UserNotLoggedInException {
        verifyUserIsLoggedIn();
        calls.deleteCompany(name);
    }

    /**
     * Runs without the login check, as do the other certificate methods below.
     */
    public void addCertificate(String certificate) {
        calls.addCertificate(certificate);
    }

    /**
     * The TreeMap is sorted by key, and descendingMap walks it in reverse, so keys "a" and "b"
     * print "b" first. PRECONFIGURED entries are followed by that type in parentheses.
     */
    public void getCertificates() {
        TreeMap<String, GaltanixTrustManager.PkHashType> hashes = calls.getCertificates();
        for (Map.Entry<String, GaltanixTrustManager.PkHashType> currentEntry : hashes.descendingMap().entrySet()) {
            if (currentEntry.getValue() == GaltanixTrustManager.PkHashType.PRECONFIGURED) {
                System.out.printf("%s (%s)%n", currentEntry.getKey(), GaltanixTrustManager.PkHashType.PRECONFIGURED);
            }
            else {
                System.out.printf("%s%n", currentEntry.getKey());
            }
        }
    }

    public void removeCertificate(String hash) {
        calls.removeCertificate(hash);
    }

    public boolean getCertificatesPinningEnabled() {
        return calls.getCertificatesPinningStatus();
    }

    public void setCertificatesPinningStatus(boolean status) {
        calls.setCertificatesPinningStatus(status);
    }

    /**
     * Runs without the login check.
     */
    public void deleteExistingExceptions() throws ApiException {
        calls.deleteExistingExceptions();
    }

    public boolean isIgnoreQuota() {
        return ignoreQuota;
    }

    /**
     * Enabling requires the server permission check, and without permission the flag keeps its
     * previous value. Disabling is always accepted and makes no server call.
     */
    public void setIgnoreQuota(boolean ignoreQuota) throws ApiException {
        if (ignoreQuota) {
            if (!calls.checkIgnoreQuotaPermission()) {
                System.out.println("No ignore quota permission, ignoring the flag...");
            }
            else {
                this.ignoreQuota = ignoreQuota;
            }
        }
        else {
            this.ignoreQuota = ignoreQuota;
        }
    }

    /**
     * Wraps the text in the ANSI green code and then the reset code, so later output is not
     * coloured. Terminals without ANSI support show the codes as raw characters.
     */
    private void printInColor(String s) {
        String ANSI_GREEN = "\u001B[32m";
        String ANSI_RESET = "\u001B[0m";

        System.out.println(ANSI_GREEN + s + ANSI_RESET);
    }
}
