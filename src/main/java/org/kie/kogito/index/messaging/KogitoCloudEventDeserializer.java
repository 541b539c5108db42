/*
 * Kafka deserializers that turn record bytes into Kogito cloud event objects with Jackson. Kafka
 * builds deserializers by class name through no-argument constructors, so each event type has a
 * public nested subclass that fixes its target class.
 */
package org.kie.kogito.index.messaging;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.apache.kafka.common.serialization.Deserializer;
import org.kie.kogito.index.event.KogitoJobCloudEvent;
import org.kie.kogito.index.event.KogitoProcessCloudEvent;
import org.kie.kogito.index.event.KogitoUserTaskCloudEvent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.Arc;

/** Reads the CloudEvents JSON of a Kogito event; a malformed record is logged and read as null, so that it is skipped. */
public class KogitoCloudEventDeserializer<T> implements Deserializer<T> {

    private static final Logger LOGGER = LoggerFactory.getLogger(KogitoCloudEventDeserializer.class);

    private final Class<T> type;

    protected KogitoCloudEventDeserializer(Class<T> type) {
        this.type = type;
    }

    @Override
    public T deserialize(String topic, byte[] data) {
        try {
            // Kafka creates this object outside CDI, so the shared ObjectMapper is fetched from
            // the Arc container on every call. A null payload, such as a tombstone record, yields
            // null.
            return data == null ? null : Arc.container().instance(ObjectMapper.class).get().readValue(data, type);
        } catch (IOException e) {
            // Only IOException is caught here, which covers Jackson's parse and mapping errors;
            // any other exception still propagates to Kafka.
            LOGGER.error("Skipped a malformed event on {}: {} ({})", topic, new String(data, StandardCharsets.UTF_8), e.getMessage());
            return null;
        }
    }

    public static class ProcessInstances extends KogitoCloudEventDeserializer<KogitoProcessCloudEvent> {
        public ProcessInstances() {
            super(KogitoProcessCloudEvent.class);
        }
    }

    public static class UserTaskInstances extends KogitoCloudEventDeserializer<KogitoUserTaskCloudEvent> {
        public UserTaskInstances() {
            super(KogitoUserTaskCloudEvent.class);
        }
    }

    public static class Jobs extends KogitoCloudEventDeserializer<KogitoJobCloudEvent> {
        public Jobs() {
            super(KogitoJobCloudEvent.class);
        }
    }
}
