/*
 * Produces JSON events to the Kafka topics the service consumes, then checks the process instance,
 * user task and job caches that the service fills from them. The static helpers are shared with
 * the GraphQL tests. send blocks until the broker acknowledges the record, and processEvent builds
 * a process instance event. await polls, because the service indexes events asynchronously.
 */
package org.kie.kogito.index.messaging;

import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.serialization.StringSerializer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.kie.kogito.index.DataIndexStorageService;
import org.kie.kogito.index.model.ProcessInstance;

import io.quarkus.arc.Arc;
import io.quarkus.runner.RunningService;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

/** Events produced to the Kafka stub are indexed by the running service. */
@ExtendWith(RunningService.class)
public class EventsTest {

    /**
     * Uses strings for both key and value; send produces records without a key.
     */
    static final KafkaProducer<String, String> PRODUCER = new KafkaProducer<>(Map.of("bootstrap.servers", "127.0.0.1:9092"),
            new StringSerializer(), new StringSerializer());

    @AfterAll
    static void close() {
        PRODUCER.close();
    }

    public static void send(String topic, String json) throws Exception {
        // get() waits for the broker's acknowledgement, so the event is on the topic when send
        // returns, though it may not be indexed yet.
        PRODUCER.send(new ProducerRecord<>(topic, json)).get();
    }

    /**
     * The event time uses the state as its minute, so state 2 gives 10:02:00Z and a higher state
     * is also a later event. The state must be a single digit to keep that time valid. variables
     * is inserted as raw JSON.
     */
    public static String processEvent(String id, int state, String node, String variables) {
        return "{\"specversion\":\"1.0\",\"id\":\"" + UUID.randomUUID() + "\",\"source\":\"http://localhost:8080/travels\","
                + "\"type\":\"ProcessInstanceEvent\",\"time\":\"2022-03-01T10:0" + state + ":00Z\",\"data\":{\"id\":\"" + id
                + "\",\"processId\":\"travels\",\"processName\":\"Travels\",\"state\":" + state
                + ",\"startDate\":\"2022-03-01T10:00:00Z\",\"nodeInstances\":[{\"id\":\"" + node + "\",\"nodeName\":\"" + node
                + "\",\"nodeType\":\"HumanTaskNode\",\"triggerTime\":\"2022-03-01T10:00:00Z\"}],\"variables\":" + variables + "}}";
    }

    /** Waits up to 20 s for the value to be there. */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        // The sleeps alone add up to 20 s, and each call of the supplier adds its own time. A
        // supplier that throws ends the wait at once.
        for (int i = 0; i < 200; i++) {
            T found = value.get();
            if (found != null) {
                return found;
            }
            Thread.sleep(100);
        }
        return null;
    }

    @Test
    void eventsOnEachTopicAreIndexedAndMergedAndMalformedOnesSkipped() throws Exception {
        DataIndexStorageService storage = Arc.container().instance(DataIndexStorageService.class).get();
        String id = UUID.randomUUID().toString();
        send("kogito-processinstances-events", processEvent(id, 1, "book", "{\"traveller\":{\"firstName\":\"Ann\"}}"));
        // The malformed record sits between two valid ones, so indexing the second valid event
        // shows the consumer got past it.
        send("kogito-processinstances-events", "{ not json");
        send("kogito-processinstances-events", processEvent(id, 2, "confirm", "{\"traveller\":{\"firstName\":\"Bob\"}}"));
        send("kogito-usertaskinstances-events", "{\"id\":\"" + UUID.randomUUID() + "\",\"source\":\"http://localhost:8080/travels\","
                + "\"data\":{\"id\":\"" + id + "\",\"taskName\":\"confirm\",\"state\":\"Ready\",\"processInstanceId\":\"" + id + "\"}}");
        send("kogito-jobs-events", "{\"id\":\"" + UUID.randomUUID() + "\",\"data\":{\"id\":\"" + id
                + "\",\"status\":\"SCHEDULED\",\"expirationTime\":\"2022-03-02T10:00:00Z\",\"processInstanceId\":\"" + id + "\"}}");

        // Polls for state 2, not just for an entry, because the first event alone already creates
        // the entry.
        ProcessInstance instance = await(() -> {
            ProcessInstance stored = storage.getProcessInstancesCache().get(id);
            return stored != null && stored.state == 2 ? stored : null;
        });
        assertNotNull(instance, "the second event merged into the first");
        // Two nodes means the node lists of both events were combined, while the variables check
        // below shows the later event's Bob replacing Ann.
        assertEquals(2, instance.nodes.size());
        assertEquals("Bob", instance.variables.path("traveller").path("firstName").asText());
        // The endpoint comes from the event's source, and start comes from startDate rather than
        // from the event time.
        assertEquals("http://localhost:8080/travels", instance.endpoint);
        assertEquals("2022-03-01T10:00Z", instance.start.toString());
        assertEquals("confirm", await(() -> storage.getUserTaskInstancesCache().get(id)).name);
        assertEquals("SCHEDULED", await(() -> storage.getJobsCache().get(id)).status);
        storage.getProcessInstancesCache().remove(id);
        storage.getUserTaskInstancesCache().remove(id);
        storage.getJobsCache().remove(id);
    }
}
