/*
 * Checks that each GraphQL mutation on process instances, node instances and jobs turns into the
 * expected HTTP call, read back from the log that KogitoRuntimeClientTest.received returns. Before
 * all tests, it puts two process instances and a job straight into the storage caches, with the
 * job's endpoint on that class's port, and after all tests it removes them. Before each test the
 * log is read once, so each exact-match assertion sees only that test's calls. An instance whose
 * id starts with fail- is expected to fail with an error that mentions 500.
 */
package org.kie.kogito.index.graphql;

import java.util.UUID;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.kie.kogito.index.DataIndexStorageService;
import org.kie.kogito.index.model.Job;

import io.quarkus.arc.Arc;
import io.quarkus.runner.RunningService;
import io.vertx.core.json.JsonObject;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.kie.kogito.index.api.KogitoRuntimeClientTest.PORT;
import static org.kie.kogito.index.api.KogitoRuntimeClientTest.instance;
import static org.kie.kogito.index.api.KogitoRuntimeClientTest.received;

/** Mutations through POST /graphql reach the Kogito service stand-in at the endpoint indexed with the instance or job. */
@ExtendWith(RunningService.class)
class MutationsTest {

    /**
     * ID is random so the cached entries can't collide with other tests' data; MGMT is the
     * management path that mutations on ID are expected to call.
     */
    static final String ID = UUID.randomUUID().toString(), MGMT = "/management/processes/travels/instances/" + ID;
    static DataIndexStorageService storage;

    @BeforeAll
    static void index() throws Exception {
        storage = Arc.container().instance(DataIndexStorageService.class).get();
        org.kie.kogito.index.api.KogitoRuntimeClientTest.start();
        // Stored directly rather than through events, so the entries exist as soon as the tests
        // run.
        storage.getProcessInstancesCache().put(ID, instance(ID));
        storage.getProcessInstancesCache().put("fail-" + ID, instance("fail-" + ID));
        Job job = new Job();
        job.id = ID;
        // The job's endpoint is what JobCancel and JobReschedule are expected to call, with the id
        // appended, as the jobMutations assertion shows.
        job.endpoint = "http://localhost:" + PORT + "/jobs";
        storage.getJobsCache().put(ID, job);
    }

    @AfterAll
    static void remove() {
        storage.getProcessInstancesCache().remove(ID);
        storage.getProcessInstancesCache().remove("fail-" + ID);
        storage.getJobsCache().remove(ID);
    }

    @BeforeEach
    void forget() throws Exception {
        // Called only to clear the calls left by earlier tests, as the exact-match assertions
        // below need.
        received();
    }

    /**
     * Builds mutation { Field(id: "...") }; when arguments is not empty it must start with a
     * comma, as every caller passes it.
     */
    static JsonObject mutation(String field, String id, String arguments) throws Exception {
        return GraphQLTest.query("mutation { " + field + "(id: \"" + id + "\"" + arguments + ") }");
    }

    @Test
    void processInstanceMutations() throws Exception {
        JsonObject abort = mutation("ProcessInstanceAbort", ID, "");
        // The mutation's string result is the JSON reply to the DELETE, echoing its method and
        // path.
        assertEquals("{\"method\":\"DELETE\",\"path\":\"" + MGMT + "\"}", abort.getJsonObject("data").getString("ProcessInstanceAbort"), abort.encode());
        mutation("ProcessInstanceRetry", ID, "");
        mutation("ProcessInstanceSkip", ID, "");
        // The variables argument is a JSON string, escaped once for GraphQL and once for Java; the
        // expected log shows it sent as the body of a PUT to /travels/ID, not under the management
        // path.
        mutation("ProcessInstanceUpdateVariables", ID, ", variables: \"{\\\"city\\\":\\\"Rome\\\"}\"");
        assertEquals("DELETE " + MGMT + "\nPOST " + MGMT + "/retrigger\nPOST " + MGMT + "/skip\nPUT /travels/" + ID + " {\"city\":\"Rome\"}", received());
    }

    @Test
    void nodeInstanceMutations() throws Exception {
        mutation("NodeInstanceTrigger", ID, ", nodeId: \"n1\"");
        mutation("NodeInstanceRetrigger", ID, ", nodeInstanceId: \"ni-1\"");
        mutation("NodeInstanceCancel", ID, ", nodeInstanceId: \"ni-1\"");
        assertEquals("POST " + MGMT + "/nodes/n1\nPOST " + MGMT + "/nodeInstances/ni-1\nDELETE " + MGMT + "/nodeInstances/ni-1", received());
    }

    @Test
    void jobMutations() throws Exception {
        mutation("JobCancel", ID, "");
        mutation("JobReschedule", ID, ", data: \"{\\\"retries\\\":2}\"");
        assertEquals("DELETE /jobs/" + ID + "\nPATCH /jobs/" + ID + " {\"retries\":2}", received());
    }

    @Test
    void aFailingAnswerIsAGraphQLError() throws Exception {
        JsonObject result = mutation("ProcessInstanceSkip", "fail-" + ID, "");
        assertTrue(result.getJsonArray("errors").getJsonObject(0).getString("message").contains("500"), result.encode());
        // The failing call is still made and logged before the error comes back.
        assertEquals("POST /management/processes/travels/instances/fail-" + ID + "/skip", received());
    }
}
