/*
 * Supports the CLI tests. The constructor starts a BackendStandIn loaded from stubs/seed.json, Cli
 * runs Main in child JVMs against it, and agentPost, registerAgent and browse talk to the same
 * server directly over HTTPS. Cli is an inner class, so each one is created as fx.new Cli() and
 * uses that fixture's url and pin. Every Cli makes two child runs before the caller's first
 * command, to set the server URL and add the pin, and close stops the server.
 */
package com.galtanix.client;

import com.galtanix.client.commandline.Main;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import standin.BackendStandIn;

/**
 * Starts the backend stand-in on a free port and runs the CLI's Main in child JVMs, each CLI with
 * its own preferences folder. Also plays the agents and the user's browser over HTTPS.
 */
public class StandInFixture implements AutoCloseable {
    public final BackendStandIn standIn;
    public final String url;

    public StandInFixture() throws Exception {
        standIn = new BackendStandIn(Paths.get("stubs/seed.json"));
        // Port 0 lets the system pick a free port, which getPort then reports.
        standIn.start(0);
        url = "https://localhost:" + standIn.getPort();
    }

    @Override
    public void close() {
        standIn.stop();
    }

    /**
     * out and err are kept apart so tests can check which stream a message went to.
     */
    public static class Result {
        public final int exit;
        public final String out;
        public final String err;

        Result(int exit, String out, String err) {
            this.exit = exit;
            this.out = out;
            this.err = err;
        }
    }

    /** A CLI user: one preferences folder, pointed at the stand-in with its key pinned. */
    public class Cli {
        final Path prefs;

        public Cli() throws Exception {
            Files.createDirectories(Paths.get("target"));
            // Each Cli gets a new temporary folder under target, so users never share stored
            // settings.
            prefs = Files.createTempDirectory(Paths.get("target"), "prefs");
            // Each run is its own process, so these two settings are saved in the folder and read
            // back by every later run.
            run("server-url", url);
            run("add-certificate", standIn.getPin());
        }

        public Cli login(String user, String password) throws Exception {
            Result r = run("login", "-username", user, "-password", password);
            if (!r.out.contains("Logged in successfully!")) {
                throw new IllegalStateException(r.out + r.err);
            }
            return this;
        }

        private List<String> command(String... args) {
            // The child uses the same java executable and class path as the test JVM;
            // java.util.prefs.userRoot points the JDK's file-based user preferences at this Cli's
            // folder.
            List<String> cmd = new ArrayList<>(Arrays.asList(
                    Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                    "-Djava.util.prefs.userRoot=" + prefs.toAbsolutePath(),
                    "-cp", System.getProperty("java.class.path"), Main.class.getName()));
            cmd.addAll(Arrays.asList(args));
            return cmd;
        }

        public Process start(String... args) throws Exception {
            Process process = new ProcessBuilder(command(args)).redirectErrorStream(true).start();
            // stdin is closed at once, so a command that reads input sees its end instead of
            // waiting.
            process.getOutputStream().close();
            return process;
        }

        public Result run(String... args) throws Exception {
            // Output goes to new files in the prefs folder rather than to pipes, so a child that
            // prints a lot cannot block on a full pipe while waitFor waits.
            File out = Files.createTempFile(prefs, "out", ".txt").toFile();
            File err = Files.createTempFile(prefs, "err", ".txt").toFile();
            List<String> cmd = command(args);
            Process process = new ProcessBuilder(cmd).redirectOutput(out).redirectError(err).start();
            process.getOutputStream().close();
            // After 90 seconds the child is killed and the run fails, with the command line in the
            // message.
            if (!process.waitFor(90, TimeUnit.SECONDS)) {
                process.destroyForcibly();
                throw new IllegalStateException("CLI did not end: " + cmd);
            }
            return new Result(process.exitValue(), new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8),
                    new String(Files.readAllBytes(err.toPath()), StandardCharsets.UTF_8));
        }
    }

    /** An agent's call to the stand-in, signed with acme's agent API key. */
    public String agentPost(String path, String json) throws Exception {
        HttpsURLConnection c = open(url + path);
        c.setRequestMethod("POST");
        // Agent calls carry a fixed key header instead of a user's token.
        c.setRequestProperty("X-Api-Key", "acme-agent-key");
        c.setRequestProperty("Content-Type", "application/json");
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            o.write(json.getBytes(StandardCharsets.UTF_8));
        }
        return read(c);
    }

    public String registerAgent(String id, String tag) throws Exception {
        // The JSON is built by joining strings, so id and tag must not contain quotes; ("agent-x",
        // "t") gives host "h-agent-x" and pid "1".
        return agentPost("/standin/agents", "{\"id\":\"" + id + "\",\"host\":\"h-" + id + "\",\"pid\":\"1\",\"tags\":[\"" + tag + "\"]}");
    }

    /** What the user's browser does with the device login URL: sign in and open it. */
    public String browse(String link, String user, String password) throws Exception {
        HttpsURLConnection c = open(link);
        // Basic credentials are the base64 of "user:password", for example of "dev:dev-pass".
        c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder()
                .encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8)));
        return read(c);
    }

    private static String read(HttpsURLConnection c) throws Exception {
        // For codes of 400 and above the body is read from the error stream, since getInputStream
        // throws for those codes; the result is the code, a space and then the body, as in "200
        // Device approved for dev".
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return c.getResponseCode() + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static HttpsURLConnection open(String link) throws Exception {
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(null, new TrustManager[] {new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }}, null);
        HttpsURLConnection c = (HttpsURLConnection) new URL(link).openConnection();
        c.setSSLSocketFactory(ssl.getSocketFactory());
        return c;
    }
}
