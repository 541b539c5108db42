/*
 * Exercises the /graphql endpoint end to end: process instance, user task and job events go in
 * through Kafka, then queries check filtering, ordering, paging, a graphql-ws subscription and the
 * error reply to bad syntax. query posts one GraphQL document and parses the JSON reply, and data
 * picks one field out of that reply's data object; DomainTest and MutationsTest reuse both
 * helpers. Each test works under random ids or a random process id, so entries left by other tests
 * on the shared running service don't change its counts.
 */
package org.kie.kogito.index.graphql;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.WebSocket;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import io.quarkus.runner.RunningService;
import io.vertx.core.json.JsonArray;
import io.vertx.core.json.JsonObject;

import static io.quarkus.runner.RunningService.send;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.kie.kogito.index.messaging.EventsTest.await;
import static org.kie.kogito.index.messaging.EventsTest.processEvent;

@ExtendWith(RunningService.class)
class GraphQLTest {

    /**
     * Sends the document as the query member of a JSON body and returns the whole reply, errors
     * included, so callers can assert on the errors array.
     */
    static JsonObject query(String query) throws Exception {
        return new JsonObject(send("POST", "/graphql", new JsonObject().put("query", query).encode()).body());
    }

    static JsonArray data(String query, String field) throws Exception {
        JsonObject result = query(query);
        // Null when the reply has no data object, as with a syntax error; callers polling through
        // await treat that as not indexed yet.
        return result.getJsonObject("data") == null ? null : result.getJsonObject("data").getJsonArray(field);
    }

    @Test
    void indexedInstancesTasksAndJobsAreQueriedFilteredOrderedAndPaged() throws Exception {
        // A process id of its own makes the where filter below match only the two instances this
        // test sends.
        String process = "graphql-" + UUID.randomUUID(), first = UUID.randomUUID().toString(), second = UUID.randomUUID().toString();
        // processEvent always writes the quoted process id travels; replacing that quoted string
        // swaps in this test's process id and leaves the source URL untouched.
        org.kie.kogito.index.messaging.EventsTest.send("kogito-processinstances-events", processEvent(first, 1, "book", "{}").replace("\"travels\"", "\"" + process + "\""));
        org.kie.kogito.index.messaging.EventsTest.send("kogito-processinstances-events", processEvent(second, 2, "pay", "{\"total\":3}").replace("\"travels\"", "\"" + process + "\""));
        org.kie.kogito.index.messaging.EventsTest.send("kogito-usertaskinstances-events", "{\"data\":{\"id\":\"" + first + "\",\"taskName\":\"book\",\"processId\":\"" + process + "\"}}");
        org.kie.kogito.index.messaging.EventsTest.send("kogito-jobs-events", "{\"data\":{\"id\":\"" + first + "\",\"processId\":\"" + process + "\",\"status\":\"SCHEDULED\"}}");
        String where = "where: {processId: {equal: \"" + process + "\"}}";
        // Waits until both instances are indexed before checking their order, since the events are
        // consumed asynchronously.
        JsonArray instances = await(() -> {
            try {
                JsonArray found = data("{ ProcessInstances(" + where + ", orderBy: {state: DESC}) { id state nodes { name } variables } }", "ProcessInstances");
                return found != null && found.size() == 2 ? found : null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        assertNotNull(instances);
        // Descending order puts the state 2 instance first, and the query reports state 2 by name
        // as COMPLETED.
        assertEquals(second, instances.getJsonObject(0).getString("id"));
        assertEquals("COMPLETED", instances.getJsonObject(0).getString("state"));
        assertEquals("pay", instances.getJsonObject(0).getJsonArray("nodes").getJsonObject(0).getString("name"));
        assertEquals(3, instances.getJsonObject(0).getJsonObject("variables").getInteger("total"));
        // Ascending order gives state 1 then state 2; offset 1 skips the first and limit 1 keeps
        // one, so only the second instance remains.
        JsonArray page = data("{ ProcessInstances(" + where + ", orderBy: {state: ASC}, pagination: {offset: 1, limit: 1}) { id } }", "ProcessInstances");
        assertEquals(new JsonArray().add(new JsonObject().put("id", second)), page);
        // The and list repeats the process filter, and not excludes COMPLETED, which leaves only
        // the state 1 instance: one result.
        assertEquals(1, data("{ ProcessInstances(where: {and: [{processId: {equal: \"" + process + "\"}}], not: {state: {in: [COMPLETED]}}}) { id } }", "ProcessInstances").size());
        // The task and job events may still be in flight after the instances show up, so each is
        // polled on its own; the task was sent with the first instance's id.
        assertEquals(first, await(() -> {
            try {
                JsonArray tasks = data("{ UserTaskInstances(" + where + ") { id name } }", "UserTaskInstances");
                return tasks.isEmpty() ? null : tasks.getJsonObject(0).getString("id");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }));
        assertEquals("SCHEDULED", await(() -> {
            try {
                JsonArray jobs = data("{ Jobs(" + where + ") { status } }", "Jobs");
                return jobs.isEmpty() ? null : jobs.getJsonObject(0).getString("status");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }));
    }

    @Test
    void aSubscriptionReceivesTheUpdateANewEventMakes() throws Exception {
        String id = UUID.randomUUID().toString();
        org.kie.kogito.index.messaging.EventsTest.send("kogito-processinstances-events", processEvent(id, 1, "book", "{}"));
        // Waits for the instance to be indexed first, so the events sent in the loop below update
        // an instance that already exists.
        await(() -> {
            try {
                return data("{ ProcessInstances(where: {id: {equal: \"" + id + "\"}}) { id } }", "ProcessInstances").isEmpty() ? null : id;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        BlockingQueue<JsonObject> messages = new LinkedBlockingQueue<>();
        // Connects with the graphql-ws subprotocol to the same URL, with the http scheme switched
        // to ws; the listener queues each text message as JSON.
        WebSocket socket = HttpClient.newHttpClient().newWebSocketBuilder().subprotocols("graphql-ws")
                .buildAsync(URI.create(RunningService.url("/graphql").replace("http", "ws")), new WebSocket.Listener() {
                    @Override
                    public CompletionStage<?> onText(WebSocket webSocket, CharSequence data, boolean last) {
                        messages.add(new JsonObject(data.toString()));
                        // The JDK WebSocket delivers only as many messages as were requested, so
                        // without this call nothing would arrive after the first message.
                        webSocket.request(1);
                        return null;
                    }
                }).get(10, TimeUnit.SECONDS);
        // graphql-ws expects connection_init before a start message; the start message carries id
        // 1 and the subscription query.
        socket.sendText("{\"type\":\"connection_init\"}", true).get();
        socket.sendText(new JsonObject().put("id", "1").put("type", "start").put("payload",
                new JsonObject().put("query", "subscription { ProcessInstanceUpdated { id state } }")).encode(), true).get();
        JsonObject update = null;
        // each event updates the instance: sent again until the subscription, once it is in place, receives one
        for (int i = 0; i < 10 && update == null; i++) {
            // Each round sends state 2 again: the first send moves the instance from 1 to
            // COMPLETED, and later sends repeat that update in case the subscription was not yet
            // in place.
            org.kie.kogito.index.messaging.EventsTest.send("kogito-processinstances-events", processEvent(id, 2, "pay", "{}"));
            // Drains the queue, waiting 2 s for each message, and skips acknowledgements and
            // updates for other instances. Ten rounds therefore take at least about 20 s when no
            // match comes.
            for (JsonObject message = messages.poll(2, TimeUnit.SECONDS); message != null && update == null; message = messages.poll(2, TimeUnit.SECONDS)) {
                if ("data".equals(message.getString("type"))
                        && id.equals(message.getJsonObject("payload").getJsonObject("data").getJsonObject("ProcessInstanceUpdated").getString("id"))) {
                    update = message.getJsonObject("payload").getJsonObject("data").getJsonObject("ProcessInstanceUpdated");
                }
            }
        }
        // abort closes the connection at once, without a close handshake.
        socket.abort();
        assertNotNull(update);
        assertEquals("COMPLETED", update.getString("state"));
    }

    @Test
    void aMalformedQueryAnswersAGraphQLError() throws Exception {
        JsonObject result = query("{ ProcessInstances { id ");
        // The whole reply is the assertion message, so a failure shows what came back.
        assertTrue(result.getJsonArray("errors").getJsonObject(0).getString("message").contains("Invalid Syntax"), result.encode());
    }
}
