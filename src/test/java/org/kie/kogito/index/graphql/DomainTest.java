/*
 * Sends process instance events with variables through Kafka and checks that the generated domain
 * GraphQL types find them. It covers the travels schema present when the service starts, and a
 * schema file written into the protobuf folder while the service runs. Indexing happens
 * asynchronously after an event is produced, so each check polls the GraphQL endpoint through
 * awaitData until the expected number of entries shows up.
 */
package org.kie.kogito.index.graphql;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import io.quarkus.runner.RunningService;
import io.vertx.core.json.JsonArray;
import io.vertx.core.json.JsonObject;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.kie.kogito.index.graphql.GraphQLTest.data;
import static org.kie.kogito.index.messaging.EventsTest.await;
import static org.kie.kogito.index.messaging.EventsTest.processEvent;
import static org.kie.kogito.index.messaging.EventsTest.send;

@ExtendWith(RunningService.class)
class DomainTest {

    /**
     * Re-runs the query through EventsTest.await until the field holds exactly size entries, and
     * gives null once the wait runs out. A checked exception from the HTTP call is rethrown
     * unchecked because a Supplier cannot throw it. With size 0, the first non-null empty array
     * ends the wait, which happens as soon as the type answers without errors.
     */
    static JsonArray awaitData(String query, String field, int size) throws InterruptedException {
        return await(() -> {
            try {
                JsonArray found = data(query, field);
                return found != null && found.size() == size ? found : null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    void aProcessEventWithVariablesIsFoundThroughTheDomainTypeOfTheSchemaPresentAtStart() throws Exception {
        String id = UUID.randomUUID().toString();
        // The random id is also the traveller's first name, so the where filter matches only this
        // test's event even when other tests have left travels indexed.
        send("kogito-processinstances-events", processEvent(id, 1, "book", "{\"traveller\":{\"firstName\":\"" + id + "\"},\"trip\":{\"city\":\"Oslo\"},\"guide\":{\"firstName\":\"Bo\"},\"tags\":[\"sea\",\"sun\"]}"));
        JsonArray travels = awaitData("{ Travels(where: {traveller: {firstName: {equal: \"" + id + "\"}}}) { id traveller { firstName } trip { city } guide { firstName } tags"
                + " metadata { processInstances { id state } } } }", "Travels", 1);
        assertNotNull(travels);
        JsonObject travel = travels.getJsonObject(0);
        assertEquals(id, travel.getString("id"));
        assertEquals("Oslo", travel.getJsonObject("trip").getString("city"));
        assertEquals("Bo", travel.getJsonObject("guide").getString("firstName"));
        assertEquals(new JsonArray().add("sea").add("sun"), travel.getJsonArray("tags"));
        // State 1 from processEvent comes back here as the number 1 in the metadata entry for this
        // instance.
        assertEquals(new JsonObject().put("id", id).put("state", 1), travel.getJsonObject("metadata").getJsonArray("processInstances").getJsonObject(0));
    }

    @Test
    void aSchemaAddedWhileRunningIsPickedUp() throws Exception {
        // a link to no file is seen first; the schema itself declares no package
        Files.createSymbolicLink(RunningService.PROTOBUF_FOLDER.resolve("gone.proto"), Paths.get("missing.proto"));
        // The copy drops the package line and renames travels to flights in both cases, so the new
        // schema yields a Flights root field beside the existing Travels.
        String schema = new String(DomainTest.class.getResourceAsStream("/travels.proto").readAllBytes())
                .replace("package org.acme.travels;", "").replace("travels", "flights").replace("Travels", "Flights");
        Files.writeString(RunningService.PROTOBUF_FOLDER.resolve("flights.proto"), schema);
        // Size 0 is enough: no Flights data is sent, and a non-null empty array shows that the
        // field now exists in the schema.
        assertNotNull(awaitData("{ Flights { id } }", "Flights", 0));
    }
}
