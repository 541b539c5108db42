/*
 * Starts, once per JVM, a separate HTTP server process that records what it receives, and checks
 * that the runtime client, given a security identity carrying a bearer token, sends an abort as a
 * DELETE to the instance's management path with that token. received reads and clears the
 * recording, so the test clears it before the call and reads it once after. instance builds a
 * process instance whose endpoint points at that server.
 */
package org.kie.kogito.index.api;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.kie.kogito.index.model.ProcessInstance;

import io.quarkus.security.credential.TokenCredential;
import io.quarkus.security.runtime.QuarkusPrincipal;
import io.quarkus.security.runtime.QuarkusSecurityIdentity;
import io.vertx.core.Vertx;

import static org.junit.jupiter.api.Assertions.assertEquals;

/** The runtime client forwards the caller's token to the Kogito service stand-in stubs/kogito-runtime, run in its own process. */
public class KogitoRuntimeClientTest {

    /**
     * Three above the base test port, 8183 with the default.
     */
    public static final int PORT = Integer.getInteger("quarkus.http.port", 8180) + 3;
    static Process stub;

    /** Starts the stand-in, once for the run. */
    @BeforeAll
    public static synchronized void start() throws Exception {
        // The static field keeps the server from being started twice in one JVM.
        if (stub == null) {
            File log = File.createTempFile("kogito-runtime", ".log");
            stub = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                    "stubs/kogito-runtime/KogitoRuntimeServer.java", "" + PORT).redirectErrorStream(true).redirectOutput(log).start();
            // No after-all step stops the server, so a shutdown hook kills it when the test JVM
            // exits.
            Runtime.getRuntime().addShutdownHook(new Thread(stub::destroy));
            // Polls about thirty seconds for the marker and then carries on even without it.
            for (int i = 0; i < 300 && !Files.readString(log.toPath()).contains("listening"); i++) {
                Thread.sleep(100);
            }
        }
    }

    /** What the stand-in received since the last call, forgetting it. */
    public static String received() throws Exception {
        // A DELETE on /received both answers the recording and clears it.
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://localhost:" + PORT + "/received")).DELETE().build(),
                HttpResponse.BodyHandlers.ofString()).body();
    }

    public static ProcessInstance instance(String id) {
        ProcessInstance pi = new ProcessInstance();
        pi.id = id;
        pi.processId = "travels";
        // The client builds its call on this endpoint's host and port, adding the process id and
        // instance id, as the expected path below shows.
        pi.endpoint = "http://localhost:" + PORT + "/travels";
        return pi;
    }

    @Test
    void theCallersTokenIsForwarded() throws Exception {
        Vertx vertx = Vertx.vertx();
        // Clears anything recorded before this test.
        received();
        // get blocks until the request has completed, so the recording is in place before it is
        // read.
        new KogitoRuntimeClientImpl(vertx, QuarkusSecurityIdentity.builder().setPrincipal(new QuarkusPrincipal("alice"))
                .addCredential(new TokenCredential("t0k", "bearer")).build()).abortProcessInstance(instance("pi-1")).get();
        vertx.close();
        // The recording's format, method and path followed by the Authorization header, is the
        // server process's own.
        assertEquals("DELETE /management/processes/travels/instances/pi-1 | Authorization: Bearer t0k", received());
    }
}
