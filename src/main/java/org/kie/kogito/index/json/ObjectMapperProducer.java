/*
 * Produces the single ObjectMapper the index shares. The ProtoStream marshallers use it for JSON
 * fields, and the Kafka deserializer looks it up from the container for each record.
 */
package org.kie.kogito.index.json;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;
import javax.inject.Singleton;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

@ApplicationScoped
public class ObjectMapperProducer {

    /** ISO-8601 dates kept with their offsets; JSON fields (variables, inputs, outputs) as nodes; unknown fields skipped. */
    @Produces
    @Singleton
    public ObjectMapper objectMapper() {
        // JavaTimeModule is what lets java.time values such as ZonedDateTime be read and written
        // at all.
        return new ObjectMapper()
                .registerModule(new JavaTimeModule())
                .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
                .disable(DeserializationFeature.ADJUST_DATES_TO_CONTEXT_TIME_ZONE)
                .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
    }
}
