package org.kie.kogito.index.api;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.ExecutionException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.ProcessInstance;

import io.quarkus.security.credential.TokenCredential;
import io.quarkus.security.runtime.QuarkusPrincipal;
import io.quarkus.security.runtime.QuarkusSecurityIdentity;
import io.vertx.core.Vertx;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The runtime client against the Kogito service stand-in stubs/kogito-runtime, run in its own process. */
public class KogitoRuntimeClientTest {

    public static final int PORT = Integer.getInteger("quarkus.http.port", 8180) + 3;
    static Process stub;
    static Vertx vertx = Vertx.vertx();
    static KogitoRuntimeClient client = new KogitoRuntimeClientImpl(vertx, QuarkusSecurityIdentity.builder()
            .setPrincipal(new QuarkusPrincipal("alice")).addCredential(new TokenCredential("t0k", "bearer")).build());

    /** Starts the stand-in, once for the run. */
    public static synchronized void startStandIn() throws Exception {
        if (stub == null) {
            File log = File.createTempFile("kogito-runtime", ".log");
            stub = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                    "stubs/kogito-runtime/KogitoRuntimeServer.java", "" + PORT).redirectErrorStream(true).redirectOutput(log).start();
            Runtime.getRuntime().addShutdownHook(new Thread(stub::destroy));
            for (int i = 0; i < 300 && !Files.readString(log.toPath()).contains("listening"); i++) {
                Thread.sleep(100);
            }
        }
    }

    /** What the stand-in received since the last call, forgetting it. */
    public static String received() throws Exception {
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://localhost:" + PORT + "/received")).DELETE().build(),
                java.net.http.HttpResponse.BodyHandlers.ofString()).body();
    }

    @BeforeAll
    static void start() throws Exception {
        startStandIn();
    }

    @BeforeEach
    void forget() throws Exception {
        received();
    }

    @AfterAll
    static void close() {
        vertx.close();
    }

    static ProcessInstance instance(String id) {
        ProcessInstance pi = new ProcessInstance();
        pi.id = id;
        pi.processId = "travels";
        pi.endpoint = "http://localhost:" + PORT + "/travels";
        return pi;
    }

    @Test
    void processInstanceActions() throws Exception {
        String mgmt = "/management/processes/travels/instances/pi-1";
        assertTrue(client.abortProcessInstance(instance("pi-1")).get().contains(mgmt));
        client.retryProcessInstance(instance("pi-1")).get();
        client.skipProcessInstance(instance("pi-1")).get();
        client.updateProcessInstanceVariables(instance("pi-1"), "{\"trip\":{\"city\":\"Rome\"}}").get();
        assertEquals("DELETE " + mgmt + " | Authorization: Bearer t0k\nPOST " + mgmt + "/retrigger | Authorization: Bearer t0k\nPOST " + mgmt
                + "/skip | Authorization: Bearer t0k\nPUT /travels/pi-1 {\"trip\":{\"city\":\"Rome\"}} | Authorization: Bearer t0k", received());
    }

    @Test
    void nodeInstanceActions() throws Exception {
        client.triggerNodeInstance(instance("pi-1"), "n1").get();
        client.retriggerNodeInstance(instance("pi-1"), "ni-1").get();
        client.cancelNodeInstance(instance("pi-1"), "ni-1").get();
        String mgmt = "/management/processes/travels/instances/pi-1", auth = " | Authorization: Bearer t0k";
        assertEquals("POST " + mgmt + "/nodes/n1" + auth + "\nPOST " + mgmt + "/nodeInstances/ni-1" + auth + "\nDELETE " + mgmt
                + "/nodeInstances/ni-1" + auth, received());
    }

    @Test
    void jobActions() throws Exception {
        Job job = new Job();
        job.id = "job-1";
        job.endpoint = "http://localhost:" + PORT + "/jobs";
        client.cancelJob(job).get();
        client.rescheduleJob(job, "{\"expirationTime\":\"2022-03-03T10:00:00Z\"}").get();
        assertEquals("DELETE /jobs/job-1 | Authorization: Bearer t0k\nPATCH /jobs/job-1 {\"expirationTime\":\"2022-03-03T10:00:00Z\"}"
                + " | Authorization: Bearer t0k", received());
    }

    @Test
    void failingAnswerFailsTheFuture() {
        ExecutionException e = assertThrows(ExecutionException.class, () -> client.skipProcessInstance(instance("fail-1")).get());
        assertTrue(e.getCause().getMessage().contains("500"), e.getCause().getMessage());
    }
}
