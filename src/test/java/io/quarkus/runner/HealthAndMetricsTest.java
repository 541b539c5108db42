/*
 * Queries the in-process service's health and metrics: readiness must answer 200 and UP and list
 * the three named checks, each other health path must report UP, and the metrics text must hold
 * base heap usage and at least one vendor metric.
 */
package io.quarkus.runner;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import io.vertx.core.json.JsonArray;
import io.vertx.core.json.JsonObject;

import static io.quarkus.runner.RunningService.send;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

@ExtendWith(RunningService.class)
class HealthAndMetricsTest {

    @Test
    void readinessAnswersTheInfinispanKafkaAndMessagingChecks() throws Exception {
        HttpResponse<String> response = send("GET", "/q/health/ready", null);
        JsonObject health = new JsonObject(response.body());
        assertEquals(200, response.statusCode(), response.body());
        assertEquals("UP", health.getString("status"));
        JsonArray checks = health.getJsonArray("checks");
        for (String check : new String[] { "Infinispan", "Kafka connection health check", "SmallRye Reactive Messaging - readiness check" }) {
            // Each expected check is matched by exact name in the checks array; the array is
            // printed when one is missing.
            assertTrue(checks.stream().anyMatch(c -> check.equals(((JsonObject) c).getString("name"))), check + " in " + checks);
        }
        for (String path : new String[] { "/q/health", "/q/health/live", "/q/health/started", "/q/health/well", "/q/health/group" }) {
            // Only the overall status is checked on these paths, not their checks.
            assertEquals("UP", new JsonObject(send("GET", path, null).body()).getString("status"), path);
        }
    }

    @Test
    void metricsAnswerBaseAndVendorMetrics() throws Exception {
        String metrics = send("GET", "/q/metrics", null).body();
        // The metrics answer is searched as plain text.
        assertTrue(metrics.contains("base_memory_usedHeap_bytes"), metrics);
        assertTrue(metrics.contains("vendor_"), metrics);
    }
}
