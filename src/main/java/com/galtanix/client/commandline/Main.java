/*
 * Implements a picocli command-line client that turns one chosen option plus its trailing
 * positional arguments into a single call on CommandLineFacade. main builds the object and launch
 * hands it to picocli, which fills the annotated fields from the arguments and then calls run. run
 * picks the first set option in a fixed if-else order, checks how many positional arguments it
 * got, and calls the facade. Input errors set the shared help flag and errorCode, and after
 * execution launch prints the usage and exits with that code whenever help is set. A custom help
 * layout merges the short-name, comma and long-name columns of the option list into one column.
 */
package com.galtanix.client.commandline;

import com.galtanix.client.api.CommandLineFacade;
import com.galtanix.client.api.CommandLineUnsupportedException;
import com.galtanix.client.api.GlobalSettingsImpl;
import com.galtanix.client.api.ServerCalls;
import com.galtanix.client.api.UserNotLoggedInException;
import com.galtanix.client.swagger.ApiException;
import com.galtanix.client.swagger.model.AgentDTO;
import com.galtanix.client.swagger.model.CompanyDTO;
import com.galtanix.client.swagger.model.UserDTO;
import com.galtanix.client.swagger.model.VariableEntryDTO;

import java.io.Console;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import picocli.CommandLine;
import picocli.CommandLine.Command;
import picocli.CommandLine.Help;
import picocli.CommandLine.IHelpSectionRenderer;
import picocli.CommandLine.Model;
import picocli.CommandLine.Option;
import picocli.CommandLine.Parameters;

/**
 * With separator " " an option's value is the next argument, so "rm A1 X" gives rm = "A1" and
 * leaves "X" in allParameters; every command below relies on this split.
 */
@Command(name = "GaltanixC",
        separator = " ",
        sortOptions = false,
        mixinStandardHelpOptions = false,
        version = "Galtanix CLI 0.9",
        description = "Command line interface to Galtanix")
public class Main implements Runnable {
    /**
     * Set by launch before execute, so run can read the option list when show-possible-commands is
     * given.
     */
    private Model.CommandSpec commandSpec;
    private static final int MIN_PASSWORD_LENGTH = 8;
    private static final int MAX_PASSWORD_LENGTH = 100;
    private static final int DEFAULT_ACTION_EXPIRATION_SEC = 3600;

    /**
     * Holds every argument not consumed as an option value, in order; stays null when there are
     * none, which is why run checks it for null before counting.
     */
    @Parameters(hidden = true)
    private List<String> allParameters;
    /**
     * Alternative form "list agents", "list tags" or "list actions <AgentId>"; run turns the
     * positional word into the matching list flag before dispatch.
     */
    @Option(names = "list", description = "List the agents", hidden = true)
    private Boolean list;

    @Option(names = "list-agents", description = "List the agents")
    private boolean listAgents;

    @Option(names = "list-tags", description = "List the tags")
    private boolean listTags;

    @Option(names = "list-agents-by-tag", description = "List the agents by given tag", paramLabel = "<Tag>")
    private String listAgentsByTag;

    @Option(names = "list-actions", description = "List the actions for the given agent id", paramLabel = "<AgentId>")
    private String listActions;

    @Option(names = "log", description = "Insert a log to the given agent at the given file/line with the format (text of the log)", paramLabel = "<AgentId> <Filename>:<LineNumber> <Format> [-ignoreQuota]")
    private String log;

    @Option(names = "clog", description = "Insert a conditional log to the given agent at the given file/line with the format (text of the log)", paramLabel = "<AgentId> <Filename>:<LineNumber> <Format> [-condition <Condition>] [-expireSec <ExpireSec>] [-ignoreQuota]")
    private String clog;

    @Option(names = "snapshot", description = "Insert a snapshot to the given agent at the given file/line", paramLabel = "<AgentId> <Filename>:<LineNumber> [-condition <Condition>] [-expireSec <ExpireSec>] [-maxHitCount <MaxHitCount>] [-ignoreQuota]")
    private String snapshot;

    @Option(names = "counter", description = "Count the number of times each thread hits the requested line", paramLabel = "<AgentId> <FileName>:<LineNumber> <CounterName> [-condition <Condition>] [-expireSec <ExpireSec>] [-aggregateBy <Aggregate By Prefix>] [ignoreQuota]")
    private String counter;

    @Option(names = "customMetric", description = "Get metrics for the value given by the expression", paramLabel = "<AgentId> <FileName>:<LineNumber> <MetricName> <MetricExpression> [-condition <Condition>] [-expireSec <ExpireSec>] [-ignoreQuota]")
    private String customMetric;

    @Option(names = "set-value", description = "Set the values of the given variables in a certain line", paramLabel = "<AgentId> <FileName>:<LineNumber> <VarName1=VarValue> [<VarName2=VarValue>...] [-condition <Condition>] [-expireSec <ExpireSec>] [-ignoreQuota]")
    private String setValues;

    @Option(names = "snapshot-data", description = "Prints the accumulated data for a snapshot", paramLabel = "<AgentId> <SnapshotId>")
    private String snapshotData;

    @Option(names = "rm", description = "Removes an action from the given agent", paramLabel = "<AgentId> <ActionId>")
    private String rm;

    @Option(names = "rm-tag", description = "Removes a tag from the server", paramLabel = "<tagName>")
    private String rmTag;

    @Option(names = "status", description = "Prints the current status of the backend")
    private Boolean status;

    /**
     * Matched case-insensitively because launch enables that, so "detach on" and "detach ON" both
     * give ON.
     */
    enum Detach { ON, OFF }
    @Option(names = "detach", description = "Disconnects all agents and disables galtanix instantly (when on) until it's turned off again", paramLabel = "<on|off>")
    private Detach detach;

    @Option(names = "print-logs", description = "Print recent logs for the given agent", paramLabel = "<AgentId> <ActionId>")
    private String printLogs;

    @Option(names = "enable-piping", description = "Enable piping Logs/Counter/TicToc for this agent id to the backend. Logs are available with the print-logs command. Actions are still printed in the server.", paramLabel = "<AgentId>")
    private String enablePiping;
    @Option(names = "client-piping", description = "Logs/Counters/TicTocs for this agent id will be piped to the backend and hidden in the server! Logs are available with the print-logs command", paramLabel = "<AgentId>")
    private String clientPiping;
    @Option(names = "disable-piping", description = "Stops tracking logs/counter/tictoc for the given agent ID in the backend/client (this doesn't stop the action)", paramLabel = "<AgentId>")
    private String disablePiping;

    @Option(names = "server-url", description = "Sets the server URL for the command line", paramLabel = "<ServerURL>")
    private URL serverUrl;

    @Option(names = "login", description = "Log in the server. The login will supply a URL for further authentication. Optionally, you can specify the user name and password via the 'username' and 'password' arguments.")
    private boolean login;

    @Option(names = "logout", description = "Logs out the currently logged in user on this machine")
    private boolean logout;

    @Option(names = "-username", hidden = true, description = "You can specify the username in the command line using this approach in order to login" +
        "via a username & password combo, or you can omit the arguments and login will redirect to a login URL.", paramLabel = "<Username>")
    private String username;
    @Option(names = "-password", hidden = true, description = "You can specify the password in the command line using this approach in order to login" +
        "via a username & password combo, or you can omit the arguments and login will redirect to a login URL.", paramLabel = "<Password>")
    private String password;

    @Option(names = "version", description = "Prints the version of Galtanix CLI and the backend server")
    private Boolean version;

    @Option(names = "listen", description = "Listens to agent/log registration events and prints them out")
    private Boolean listen;

    @Option(names = { "verbose", "-v" }, description = "Verbose mode")
    private boolean verbose;

    @Option(names = "user", description = "Prints the details on the server for the currently logged in user")
    private boolean user;

    /**
     * Set either by the user or by error() and the final else in run; launch prints the usage
     * whenever it ends up true.
     */
    @Option(names = "help", description = "Print help details")
    private boolean help;

    @Option(names = "show-possible-commands", description = "Used for bash autocomplete", hidden = true)
    private boolean showPossibleCommands;

    @Option(names = "toggle-action", description = "Enable/Disable an action", paramLabel = "<ActionId>")
    private String toggleAction;

    @Option(names = "create-user", description = "Create a user by Admin/Manager", paramLabel = "<Username> <FirstName> <LastName> <Email> <Role1> <Role2>... -companyName <CompanyName>")
    private String createUser;

    @Option(names = "delete-user", description = "Delete a user by Admin/Manager", paramLabel = "<Name>")
    private String deleteUser;

    @Option(names = "create-company", description = "Create a company by Admin", paramLabel = "<Name> <LicenseExpiry dd/MM/yyyy> <LicensedAgents> <AgentsEnabled>")
    private String createCompany;

    @Option(names = "delete-company", description = "Delete a company by Admin", paramLabel = "<Name>")
    private String deleteCompany;

    @Option(names = "add-certificate", description = "Add a server certificate", paramLabel = "<Certificate>")
    private String addCertificate;

    @Option(names = "show-certificates", description = "Show all the server certificates")
    private boolean showCertificates;

    @Option(names = "rm-certificate", description = "Remove a server certificate", paramLabel = "<Certificate>")
    private String rmCertificate;

    @Option(names = "enable-pinning-status", description = "Enable certificate pinning")
    private boolean enablePinningStatus;

    @Option(names = "disable-pinning-status", description = "Disable certificate pinning")
    private boolean disablePinningStatus;

    @Option(names = "get-pinning-status", description = "Get certificate pinning")
    private boolean getPinningStatus;

    @Option(names = "clear-exceptions", description = "Clear all exceptions from history by Admin / Manager")
    private boolean clearExceptionHistory;

    // Sub-commands / parameters for other commands
    @Option(names = "-condition", hidden = true)
    String condition;

    /**
     * Defaults to 3600 seconds, one hour, when -expireSec is omitted; every action insert in run
     * passes it on.
     */
    @Option(names = "-expireSec", hidden = true)
    Integer expirationSeconds = DEFAULT_ACTION_EXPIRATION_SEC;

    @Option(names = "-maxHitCount", hidden = true)
    Integer maxHitCount;

    @Option(names = "-aggregateBy", hidden = true)
    String aggregateBy;

    /**
     * Accepts both spellings and is handed to the facade once, before any command runs, so it
     * applies to whichever action is inserted.
     */
    @Option(names = { "-ignoreQuota", "ignoreQuota" }, description = "Add this argument when submitting a new action in order to disable the quota limits on that action. This operation can seriously impact your performance and is only available for users with the ignore quota permission")
    private boolean ignoreQuota;

    @Option(names = "-companyName", hidden = true)
    String companyName;

    /**
     * format, file and line are filled during one run, by calcFileAndLine and the log branches,
     * just before the facade call that uses them.
     */
    private String format;
    private String file;
    private int line;
    private String setValueVars;

    /**
     * Stays 0 unless error() or a failed password read sets it; launch uses it as the exit status
     * only when help is true.
     */
    private int errorCode = 0;

    /**
     * Splits the first positional argument at every colon, so "Foo.java:30" gives file "Foo.java"
     * and line 30. A name that holds another colon, such as a drive-letter path, splits into three
     * parts and is rejected with code 2. Returns false after an error, and the caller sends no
     * action then.
     */
    private boolean calcFileAndLine() {
        // Callers reach here only after checking that allParameters holds at least one entry.
        String fileAndLine = allParameters.get(0);
        // For example "Foo.java:30" splits into two parts and passes, while "Foo.java" gives one
        // part and is rejected with code 2.
        String[] parts = fileAndLine.split(":");
        if (parts.length != 2)
        {
            error("File name and line must be written as FileName.java:30", 2);
            return false;
        }
        file = parts[0];
        try {
            // "Foo.java:abc" or a number beyond the int range throws NumberFormatException and
            // ends with code 3.
            line = Integer.parseInt(parts[1]);
            if (line < 0) {
                error("Invalid line number, must be a positive number", 4);
            }
        }
        catch (NumberFormatException err) {
            error("Invalid line number, must be a number", 3);
        }
        // Returning !help rather than true also stops the caller after the code 3 and 4 errors,
        // and when the user passed the help option together with the command.
        return !help;
    }

    @Override
    public void run() {
        // Prints every non-hidden option name separated by spaces and returns before any facade is
        // built, so no server is contacted.
        if (showPossibleCommands) {
            System.out.println(commandSpec.options().stream()
                .flatMap(
                    optionSpec -> optionSpec.hidden() ? Stream.empty() : Arrays.stream(optionSpec.names())
            ).collect(Collectors.joining(" ")));
            return;
        }
        try {
            CommandLineFacade.setVerbose(verbose);
            // For "list actions A1" allParameters is [actions, A1]; any other word or count sets
            // nothing here and the run falls through to help unless another option was given.
            if (list != null && allParameters != null && !allParameters.isEmpty()) {
                switch (allParameters.get(0).toLowerCase()) {
                    case "agents":
                        listAgents = true;
                        break;
                    case "tags":
                        listTags = true;
                        break;
                    case "actions":
                        if (allParameters.size() == 2) {
                            listActions = allParameters.get(1);
                        }
                }
            }

            // A new facade is built for each run from the global settings, after verbose is set so
            // its output applies from the first call.
            CommandLineFacade commandLineFacade = new CommandLineFacade(ServerCalls.createInstance(GlobalSettingsImpl.getInstance()));
            commandLineFacade.setIgnoreQuota(ignoreQuota);

            // Only the first set option in this chain runs; for example giving both list-tags and
            // rm runs only list-tags.
            if (listAgents) {
                commandLineFacade.listAgents();
            } else if (listTags) {
                commandLineFacade.listTags();
            } else if (listAgentsByTag != null) {
                // The option value is the first tag and each positional argument adds one more, so
                // "list-agents-by-tag a b" gives [a, b].
                ArrayList<String> providedTags = new ArrayList<>();
                providedTags.add(listAgentsByTag);
                if (allParameters != null) {
                    providedTags.addAll(allParameters);
                }
                commandLineFacade.listAgentsByTag(providedTags);
            } else if (listActions != null) {
                commandLineFacade.listActions(listActions);
            } else if (printLogs != null) {
                // "print-logs A1 ACT" leaves exactly [ACT] as positional, the action id passed
                // second.
                if (allParameters != null && allParameters.size() == 1) {
                    commandLineFacade.printLogs(printLogs, allParameters.get(0));
                } else {
                    error("Expecting 2 to the printLogs command", 1);
                }
            } else if (disablePiping != null) {
                // disable-piping selects APP_ONLY, enable-piping BOTH and client-piping
                // PLUGIN_ONLY.
                commandLineFacade.togglePiping(disablePiping, AgentDTO.PipeLogsEnum.APP_ONLY);
            } else if (enablePiping != null) {
                commandLineFacade.togglePiping(enablePiping, AgentDTO.PipeLogsEnum.BOTH);
            } else if (clientPiping != null) {
                commandLineFacade.togglePiping(clientPiping, AgentDTO.PipeLogsEnum.PLUGIN_ONLY);
            } else if (log != null) {
                // "log A1 Foo.java:30 text" yields [Foo.java:30, text]; a format with spaces must
                // be quoted so it stays one argument and the count stays 2.
                if (allParameters == null || allParameters.size() != 2) {
                    error("Expecting 3 parameters to the log command", 1);
                } else {
                    if (!calcFileAndLine()) return;
                    format = allParameters.get(1);

                    // A regular log is a clog without condition
                    commandLineFacade.insertLog(log, file, line, format, null, expirationSeconds);
                }
            } else if (clog != null) {
                if (allParameters == null || allParameters.size() != 2) {
                    error("Expecting 3 parameters to the clog command", 1);
                } else if (condition == null || condition.isEmpty()) {
                    error("Expecting condition to the clog command", 1);
                } else {
                    if (!calcFileAndLine()) return;
                    format = allParameters.get(1);

                    commandLineFacade.insertLog(clog, file, line, format, condition, expirationSeconds);
                }
            } else if (snapshot != null) {
                // Only the file:line argument is expected; condition and maxHitCount stay null
                // when their options are omitted.
                if (allParameters == null || allParameters.size() != 1) {
                    error("Expecting 2 parameters for the snapshot command", 1);
                } else {
                    if (!calcFileAndLine()) return;

                    commandLineFacade.insertCapture(snapshot, file, line, condition, expirationSeconds, maxHitCount);
                }
            } else if (snapshotData != null) {
                // Needs at least the snapshot id; further positional arguments are ignored.
                if (allParameters == null || allParameters.isEmpty()) {
                    error("Expecting both <AgentId> and <SnapshotId>", 1);
                } else {
                    commandLineFacade.listSnapshotData(snapshotData, allParameters.get(0));
                }
            } else if (setValues != null) {
                if (allParameters == null || allParameters.size() < 2) {
                    error("Expecting 3 or more parameters to the setValue command", 1);
                } else {
                    if (!calcFileAndLine()) return;

                    List<VariableEntryDTO> variables = new ArrayList<>();
                    for (int i = 1 ; i < allParameters.size() ; ++i) {
                        // "x=5" gives name x and value 5, while "a=b=c" splits into three parts
                        // and "x=" into one (trailing empty parts are dropped), so both stop the
                        // whole command with code 1 before anything is sent.
                        String[] splitVar = allParameters.get(i).split("=");
                        if (splitVar.length != 2) {
                            error("Each variable to set must be in the format <name>=<value>", 1);
                            return;
                        }
                        variables.add(new VariableEntryDTO().name(splitVar[0]).value(splitVar[1]));
                    }

                    commandLineFacade.insertSetValue(setValues, file, line, condition, variables, expirationSeconds);
                }
            } else if (counter != null) {
                // Index 0 is file:line and index 1 the counter name; arguments after those are
                // ignored.
                if (allParameters == null || allParameters.size() < 2) {
                    String errorMessage = "Expecting 3 or more parameters to the counter command. " +
                                          "'counter' <AgentId> <FileName>:<LineNumber> <CounterName> [-condition <Condition>] [-expireSec <ExpireSec>] [-aggregateBy <Aggregate By Prefix>]...";
                    error(errorMessage, 1);
                } else {
                    if (!calcFileAndLine()) return;

                    String name = allParameters.get(1);
                    commandLineFacade.insertCounter(counter, file, line, condition, name, aggregateBy, expirationSeconds);
                }
            } else if (customMetric != null) {
                // The metric expression must be a single argument at index 2, so an expression
                // with spaces has to be quoted.
                if (allParameters == null || allParameters.size() < 3) {
                    String errorMessage = "Expecting 4 or more parameters to the custom metric command. " +
                                          "'metric' <AgentId> <FileName>:<LineNumber> <MetricName> [-condition <Condition>] [-expireSec <ExpireSec>]";
                    error(errorMessage, 1);
                } else {
                    if (!calcFileAndLine()) return;
                    String name = allParameters.get(1);
                    String expressionValue = allParameters.get(2);

                    commandLineFacade.insertCustomMetric(customMetric, file, line, condition, name, expressionValue,
                                                         expirationSeconds);
                }
            } else if (rm != null) {
                // The agent id is the option value and the action id the single positional
                // argument; any other count gives code 5.
                if (allParameters == null || allParameters.size() != 1) {
                    error("Remove requires an agent ID and an action ID", 5);
                } else {
                    commandLineFacade.rmAction(rm, allParameters.get(0));
                }
            } else if (rmTag != null) {
                commandLineFacade.deleteTag(rmTag);
            } else if (status != null) {
                commandLineFacade.status();
            } else if (detach != null) {
                // ON calls detach and OFF calls enable; a value other than on or off is rejected
                // by picocli before run.
                if (detach == Detach.ON) {
                    commandLineFacade.detach();
                } else {
                    commandLineFacade.enable();
                }
            } else if (serverUrl != null) {
                commandLineFacade.setServerUrl(serverUrl);
            } else if (login) {
                // With -username the password comes from -password or a console prompt; an empty
                // result means readPassword already printed why, and no login is attempted.
                if (username != null) {
                    Optional<String> password = readPassword("Password: ");
                    if (password.isPresent()) {
                        commandLineFacade.login(username, password.get());
                    }
                } else {
                    // Without a username, the login supplies a URL for further authentication
                    commandLineFacade.login();
                }
            } else if (logout) {
                commandLineFacade.logout();
            } else if (listen != null) {
                commandLineFacade.listen();
            } else if (version != null) {
                commandLineFacade.version();
            } else if (user) {
                commandLineFacade.printLoggedInUser();
            }  else if (toggleAction != null) {
                commandLineFacade.toggleAction(toggleAction);
            } else if (createUser != null) {
                // The username is the option value, and the positional arguments are first name,
                // last name, email and roles, so at least four of them guarantee at least one
                // role.
                if (allParameters == null || allParameters.size() < 4) {
                    error("Expecting at least 5 parameters to the createUser command", 1);
                } else {
                    createUser(commandLineFacade);
                }
            } else if (deleteUser != null) {
                deleteUser(commandLineFacade);
            } else if (createCompany != null) {
                // Exactly three positional arguments are required: license expiry, licensed agent
                // count and the agents-enabled flag.
                if (allParameters == null || allParameters.size() != 3) {
                    error("Expecting 4 parameters to the createCompany command", 1);
                } else {
                    createCompany(commandLineFacade);
                }
            } else if (deleteCompany != null) {
                deleteCompany(commandLineFacade);
            } else if (addCertificate != null) {
                // A rejected certificate only prints the message; run continues normally and the
                // exit status is unaffected.
                try {
                    commandLineFacade.addCertificate(addCertificate);
                }
                catch (IllegalArgumentException ex) {
                    System.out.println("Failed to add certificate : " + ex.getMessage());
                }
            } else if (showCertificates) {
                commandLineFacade.getCertificates();
            } else if (rmCertificate != null) {
                try {
                    commandLineFacade.removeCertificate(rmCertificate);
                }
                catch (IllegalArgumentException ex) {
                    System.out.println("Failed to remove certificate '" + rmCertificate + "' : " + ex.getMessage());
                }

            } else if (enablePinningStatus) {
                commandLineFacade.setCertificatesPinningStatus(true);
            } else if (disablePinningStatus) {
                commandLineFacade.setCertificatesPinningStatus(false);
            } else if (getPinningStatus) {
                // Only reads the setting and prints it as enabled or disabled.
                boolean pinningStatus = commandLineFacade.getCertificatesPinningEnabled();
                System.out.printf("Pinning status is %s%n", pinningStatus ? "enabled" : "disabled");
            }
            else if (clearExceptionHistory) {
                commandLineFacade.deleteExistingExceptions();
                System.out.println("Successfully cleared exceptions history from the server");
            } else {
                // No command option was recognized, so the usage is shown with exit status 0
                // unless an error set another code.
                help = true;
            }
        }catch (CommandLineUnsupportedException err) {
            System.out.println("Command line isn't supported since user credentials can't be stored.\n" +
                    "This can be determined by the administrator who manages the company account.");
        }catch (UserNotLoggedInException err) {
            System.out.println("User must be logged-in to use this command.\n" +
                    "Please use the login command to log in.");
        }
        catch (ApiException err) {
            // The facade reports the server error, then the process ends with status 1 at once, so
            // launch never reaches its usage check.
            CommandLineFacade.handleApiException(err);
            System.exit(1);
        }
        catch (IOException | URISyntaxException | TimeoutException e) {
            // I/O, URI and timeout failures only print a stack trace and do not change errorCode.
            e.printStackTrace();
        }
    }

    private void createCompany(CommandLineFacade commandLineFacade) throws ApiException, UserNotLoggedInException {
        // The day may have one or two digits, while the month needs two and the year four.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("d/MM/yyyy");
        LocalDate localDate = LocalDate.parse(allParameters.get(0), formatter);
        // Integer.parseInt rejects a non-numeric agent count, and Boolean.parseBoolean gives true
        // only for "true" in any case, so "yes" means false.
        CompanyDTO company = commandLineFacade.createCompany(createCompany, localDate, Integer.parseInt(allParameters.get(1)), Boolean.parseBoolean(allParameters.get(2)));
        // The agent API key printed here is read from the company returned by the server.
        System.out.println("Successfully created company.\n" +
                "If you would like to modify existing agent installations to point at this new company,\n" +
                "edit agent.config and replace the content of the com.galtanix.secret attribute as such: " + company.getAgentAPIKey());
    }

    private void deleteCompany(CommandLineFacade commandLineFacade) throws ApiException, UserNotLoggedInException {
        commandLineFacade.deleteCompany(deleteCompany);
        System.out.println("Company Deleted.");
    }

    private void createUser(CommandLineFacade commandLineFacade) throws ApiException, UserNotLoggedInException {
        // An empty result, from a cancelled prompt, a missing console or an invalid -password,
        // creates no user.
        Optional<String> newPassword = readValidPassword("New password: ");
        if (newPassword.isPresent()) {
            // Indices 0 to 2 are first name, last name and email, so every later argument is a
            // role; for [A, B, a@b, ADMIN, USER] the roles are [ADMIN, USER].
            List<String> roles = allParameters.subList(3, allParameters.size());
            UserDTO newUser = commandLineFacade.createUser(createUser, allParameters.get(0), allParameters.get(1), allParameters.get(2), roles, newPassword.get(), companyName);
            System.out.println("User successfully created in company " + newUser.getCompanyName());
        }
    }

    private void deleteUser(CommandLineFacade commandLineFacade) throws ApiException, UserNotLoggedInException {
        commandLineFacade.deleteUser(deleteUser);
        System.out.println("User Deleted.");
    }

    /**
     * Prompts again until the length is valid or the read fails; with -password given the single
     * value is checked once, since re-reading would return the same text.
     */
    private Optional<String> readValidPassword(String title) {
        Optional<String> readPassword = readPassword(title);
        while (readPassword.isPresent() && !isLengthValid(readPassword.get())) {
            System.out.println("Password should be between " + MIN_PASSWORD_LENGTH + "-" + MAX_PASSWORD_LENGTH);
            // A password given on the command line can't be re-entered
            if (password != null) {
                return Optional.empty();
            }
            readPassword = readPassword(title);
        }
        return readPassword;
    }

    private boolean isLengthValid(String password) {
        // Bounds are inclusive, so 8 and 100 characters pass while 7 or 101 fail.
        return password.length() >= MIN_PASSWORD_LENGTH && password.length() <= MAX_PASSWORD_LENGTH;
    }

    private Optional<String> readPassword(String title) {
        // A -password value is used as given and no prompt is shown.
        if (password != null) {
            return Optional.of(password);
        }
        Console console = System.console();
        // System.console() is null when the process has no interactive console, for example with
        // redirected input or output.
        if (console == null) {
            System.out.println("The current environment doesn't support password prompts!");
            errorCode = 11;
            return Optional.empty();
        }
        // Console.readPassword returns null at end of input, which is treated as cancellation with
        // code 10.
        char passwordArray[] = console.readPassword(title);
        if (passwordArray == null) {
            System.out.println("Operation canceled");
            errorCode = 10;
            return Optional.empty();
        }
        return Optional.of(new String (passwordArray));
    }

    /**
     * Prints the message, forces the usage to be shown and records the code; a later call replaces
     * an earlier code.
     */
    private void error(String s, int code) {
        System.out.println(s);
        help = true;
        errorCode = code;
    }

    /**
     * Private so that only main creates the instance handed to picocli.
     */
    private Main() {
    }

    /**
     * Replaces picocli's default option-row layout so that the short name, comma and long names
     * appear together in the long-option column.
     */
    static class CustomLayout extends Help.Layout {

        Help.TextTable.Cell previous = new Help.TextTable.Cell(0, 0);

        CustomLayout(Help.ColorScheme colorScheme, Help.TextTable textTable) {

            super(colorScheme, textTable);
        }

        @Override
        public void layout(Model.ArgSpec arg, Help.Ansi.Text[][] cellValues) {
            Help.Ansi ansi = Help.Ansi.AUTO;
            for (Help.Ansi.Text[] oneRow : cellValues) {
                // Cell 1 holds the short option name, cell 2 the separating comma and cell 3 the
                // long names; joining them gives, for example, "-v, verbose".
                Help.Ansi.Text optionColumn = oneRow[1].concat(oneRow[2]);
                String possibleComma = oneRow[2].plainString();
                if (!possibleComma.isEmpty() && !possibleComma.endsWith(" ")) {
                    // if we have a comma as third column
                    // add a space between in order to make it easier to copy the option's text without the alias
                    optionColumn = optionColumn.concat(" ");
                }
                optionColumn = optionColumn.concat(oneRow[3]);

                // Columns 1 and 2 are filled with empty text so the merged names take only the
                // long-option column, and the description stays in the last column.
                table.addRowValues(oneRow[0], ansi.text(""), ansi.text(""), optionColumn, oneRow[4]);
            }
        }
    }

    /**
     * Builds one custom layout on the default columns with a 28-character long-option column and
     * the command's usage width, and installs it as the optionList section renderer.
     */
    void setUsageRenderer(CommandLine commandLine) {
        Help.Ansi ansi = Help.Ansi.AUTO;
        Help.TextTable textTable = Help.TextTable.forDefaultColumns(ansi, 28, commandLine.getUsageHelpWidth());
        CustomLayout layout = new CustomLayout(Help.defaultColorScheme(ansi), textTable);
        Map<String,IHelpSectionRenderer> sectionMap  = commandLine.getHelpSectionMap();
        // Passing a null comparator keeps the options unsorted, in line with sortOptions = false,
        // so they appear in declaration order.
        sectionMap.put("optionList", innerCommandHelp -> innerCommandHelp.optionList(layout, null, innerCommandHelp.parameterLabelRenderer()));
        commandLine.setHelpSectionMap(sectionMap);
    }

    private void launch(String[] argv) {
        CommandLine cmd = new CommandLine(this);
        commandSpec = cmd.getCommandSpec();

        setUsageRenderer(cmd);

        // Allowing case insensitive due to Detach option
        cmd.setCaseInsensitiveEnumValuesAllowed(true);

        // execute fills the annotated fields from argv and calls run, which may exit the process
        // directly on an ApiException.
        cmd.execute(argv);

        // Covers both an explicit help request and every path in run that set help, exiting with
        // the recorded error code.
        if (cmd.isUsageHelpRequested() || help) {
            cmd.usage(System.out);
            System.exit(errorCode);
        }
        // Prints a fixed version string and exits with status 0.
        if (cmd.isVersionHelpRequested()) {
            System.out.println("Galtanix CLI Version 0.7");
            System.exit(0);
        }
    }

    public static void main(String[] args) {
        // All parsing, dispatch and the process exit status are handled by launch on a new
        // instance.
        new Main().launch(args);
    }
}
