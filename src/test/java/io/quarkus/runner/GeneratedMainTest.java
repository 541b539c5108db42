/*
 * Runs the generated main class in a separate JVM on its own port, waits until it listens, checks
 * the liveness endpoint, then sends SIGTERM and expects the process to exit within twenty seconds
 * after logging its stopped message.
 */
package io.quarkus.runner;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class GeneratedMainTest {

    @Test
    void mainStartsTheServiceAndSigtermStopsItCleanly() throws Exception {
        // Nine above the base test port, 8189 with the default, so it does not collide with the
        // in-process service.
        int port = Integer.getInteger("quarkus.http.port", 8180) + 9;
        File log = File.createTempFile("data-index", ".log");
        // Output and errors go into one log file, which the assertions show on failure.
        Process process = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-Dquarkus.http.port=" + port, "-cp", System.getProperty("java.class.path"), GeneratedMain.class.getName())
                .redirectErrorStream(true).redirectOutput(log).start();
        // Polls up to 300 times at 100 ms, about thirty seconds; if the marker never appears the
        // loop just ends and the health call fails.
        for (int i = 0; i < 300 && !Files.readString(log.toPath()).contains("Listening on"); i++) {
            Thread.sleep(100);
        }
        HttpResponse<String> live = HttpClient.newHttpClient().send(
                HttpRequest.newBuilder(URI.create("http://localhost:" + port + "/q/health/live")).build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(200, live.statusCode(), Files.readString(log.toPath()));
        process.destroy(); // SIGTERM
        assertTrue(process.waitFor(20, TimeUnit.SECONDS));
        // Proves shutdown ran its hooks rather than the JVM being killed.
        assertTrue(Files.readString(log.toPath()).contains("data-index-service-infinispan stopped in"), Files.readString(log.toPath()));
    }
}
