/*
 * Exercises the running service's storages: process instances, user tasks and jobs must each give
 * back a value equal to the one stored, job listeners must see a create and an update, and job
 * queries must filter, sort and page. Each test works under a random id so its entries stay apart
 * from other data, and removes what it stored in a finally block. Values are compared as Jackson
 * trees, so field order and object identity do not matter.
 */
package org.kie.kogito.index;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;
import org.kie.kogito.persistence.api.Storage;
import org.kie.kogito.persistence.api.StorageService;
import org.kie.kogito.persistence.api.query.AttributeFilter;
import org.kie.kogito.persistence.api.query.AttributeSort;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.arc.Arc;
import io.quarkus.runner.RunningService;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.kie.kogito.persistence.api.query.AttributeSort.SortDirection.*;
import static org.kie.kogito.persistence.api.query.QueryFilterFactory.*;

@ExtendWith(RunningService.class)
class StorageTest {

    /**
     * Field initializers run per test instance, and JUnit's default creates one instance per test
     * method, so each test gets its own id.
     */
    final DataIndexStorageService storage = Arc.container().instance(DataIndexStorageService.class).get();
    final ObjectMapper mapper = Arc.container().instance(ObjectMapper.class).get();
    final String id = UUID.randomUUID().toString();

    <T> void assertReadsBackWhole(Storage<String, T> cache, Class<T> type, String json) throws Exception {
        // The samples are written with single quotes for readability and turned into double quotes
        // before parsing.
        T value = mapper.readValue(json.replace('\'', '"'), type);
        cache.put(id, value);
        try {
            // Both sides go through the same mapper, so a field the storage drops or changes shows
            // as a tree difference; the entry is removed even when the assertion fails.
            assertEquals(mapper.valueToTree(value), mapper.valueToTree(cache.get(id)));
        } finally {
            cache.remove(id);
        }
    }

    @Test
    void processInstanceReadsBackWhole() throws Exception {
        // Every field is filled, including nested variables, nodes, milestones and error, and one
        // timestamp has milliseconds, so losing either would show.
        assertReadsBackWhole(storage.getProcessInstancesCache(), ProcessInstance.class, "{'id':'" + id + "','processId':'travels','processName':'Travels',"
                + "'state':1,'businessKey':'BK','endpoint':'http://localhost:8080/travels','roles':['admin'],'rootProcessInstanceId':'r1',"
                + "'rootProcessId':'root','parentProcessInstanceId':'p1','start':'2020-01-01T10:00:00.123Z','end':'2020-01-02T10:00:00Z',"
                + "'lastUpdate':'2020-01-02T10:00:00Z','variables':{'traveller':{'name':'Ann','age':30},'tags':['a']},"
                + "'nodes':[{'id':'n1','name':'Start','nodeId':'1','type':'StartNode','enter':'2020-01-01T10:00:00Z','exit':'2020-01-01T10:00:01Z','definitionId':'_1'}],"
                + "'milestones':[{'id':'m1','name':'M','status':'ACTIVE'}],'addons':['infinispan-persistence'],"
                + "'error':{'nodeDefinitionId':'_2','message':'failed'}}");
    }

    @Test
    void userTaskInstanceReadsBackWhole() throws Exception {
        // Fills the list fields, nested comments and attachments, and inputs and outputs of mixed
        // JSON types.
        assertReadsBackWhole(storage.getUserTaskInstancesCache(), UserTaskInstance.class, "{'id':'" + id + "','description':'d','name':'Approve',"
                + "'priority':'1','processInstanceId':'pi','processId':'travels','rootProcessInstanceId':'r','rootProcessId':'root',"
                + "'state':'Ready','actualOwner':'ann','adminGroups':['ag'],'adminUsers':['au'],'excludedUsers':['eu'],'potentialGroups':['pg'],"
                + "'potentialUsers':['pu'],'referenceName':'ref','started':'2020-01-01T10:00:00Z','completed':'2020-01-01T11:00:00Z',"
                + "'lastUpdate':'2020-01-01T11:00:00Z','endpoint':'http://e','inputs':{'a':1},'outputs':{'b':[true]},"
                + "'comments':[{'id':'c1','content':'ok','updatedBy':'ann','updatedAt':'2020-01-01T10:30:00Z'}],"
                + "'attachments':[{'id':'a1','name':'doc','content':'http://doc','updatedBy':'bob','updatedAt':'2020-01-01T10:40:00Z'}]}");
    }

    @Test
    void jobReadsBackWholeAndListenersSeeItCreatedAndUpdated() throws Exception {
        CompletableFuture<Job> created = new CompletableFuture<>();
        CompletableFuture<Job> updated = new CompletableFuture<>();
        // Both listeners are registered before any put so no event is missed; a future completes
        // only once, so later events are ignored.
        storage.getJobsCache().addObjectCreatedListener(j -> created.complete(j));
        storage.getJobsCache().addObjectUpdatedListener(j -> updated.complete(j));
        storage.getJobsCache().put(id, job(id, "SCHEDULED", 0, null));
        assertEquals(id, created.get(10, TimeUnit.SECONDS).id);
        // Putting the same id again with status EXECUTED is the update the second listener must
        // see; the helper then removes the entry.
        assertReadsBackWhole(storage.getJobsCache(), Job.class, "{'id':'" + id + "','processId':'p','processInstanceId':'pi',"
                + "'rootProcessInstanceId':'r','rootProcessId':'root','nodeInstanceId':'n','status':'EXECUTED','expirationTime':'2020-01-01T10:00:00Z',"
                + "'priority':5,'callbackEndpoint':'http://cb','repeatInterval':1000,'repeatLimit':3,'scheduledId':'s','retries':1,"
                + "'lastUpdate':'2020-01-01T10:00:01Z','executionCounter':2,'endpoint':'http://e'}");
        assertEquals("EXECUTED", updated.get(10, TimeUnit.SECONDS).status);
    }

    /**
     * Expiration is the base time plus priority days, so the between window below opens after
     * priority 1's time and closes after priority 3's.
     */
    static Job job(String id, String status, int priority, String endpoint) {
        Job job = new Job();
        job.id = id;
        job.processId = "queries";
        job.status = status;
        job.priority = priority;
        job.endpoint = endpoint;
        job.expirationTime = ZonedDateTime.parse("2020-01-01T10:00:00Z").plusDays(priority);
        return job;
    }

    @Test
    void queriesFilterSortAndPage() {
        Storage<String, Job> jobs = storage.getJobsCache();
        // The third endpoint contains an apostrophe, so the like filter is tried on a value with a
        // quote in it.
        List<Job> stored = List.of(job(id + "-1", "SCHEDULED", 1, "http://a"), job(id + "-2", "EXECUTED", 2, null), job(id + "-3", "ERROR", 3, "http://b'c"));
        stored.forEach(j -> jobs.put(j.id, j));
        try {
            // Carries no id filter, so other jobs in the cache also count; one result comes back
            // as long as any job exists.
            assertEquals(1, jobs.query().limit(1).execute().size());
            assertQuery(jobs, "1,2,3", List.of(), ASC);
            assertQuery(jobs, "3,2,1", List.of(), DESC);
            assertQuery(jobs, "2", List.of(equalTo("status", "EXECUTED")), ASC);
            assertQuery(jobs, "1,3", List.of(in("status", List.of("SCHEDULED", "ERROR"))), ASC);
            assertQuery(jobs, "3", List.of(like("endpoint", "*b'c")), ASC);
            // Only job 2 was stored with a null endpoint.
            assertQuery(jobs, "2", List.of(isNull("endpoint")), ASC);
            assertQuery(jobs, "1,3", List.of(notNull("endpoint")), ASC);
            assertQuery(jobs, "2,3", List.of(between("expirationTime", ZonedDateTime.parse("2020-01-03T00:00:00Z"), ZonedDateTime.parse("2020-01-05T00:00:00Z"))), ASC);
            // Several filters in one list must all hold: priority above 1 and at most 3 leaves 2
            // and 3.
            assertQuery(jobs, "2,3", List.of(greaterThan("priority", 1), lessThanEqual("priority", 3)), ASC);
            assertQuery(jobs, "1", List.of(lessThan("priority", 2), greaterThanEqual("priority", 1)), ASC);
            // Priority 1 matches the first branch and job 3 (ERROR with an endpoint) the second,
            // giving 1 and 3.
            assertQuery(jobs, "1,3", List.of(or(List.of(equalTo("priority", 1), and(List.of(equalTo("status", "ERROR"), not(isNull("endpoint"))))))), ASC);
            // Descending priority gives 3, 2, 1; offset 1 skips 3 and limit 1 keeps 2.
            assertEquals(List.of(id + "-2"), jobs.query().filter(List.of(equalTo("processId", "queries"), like("id", id + "*")))
                    .sort(List.of(new AttributeSort("priority", DESC))).offset(1).limit(1).execute().stream().map(j -> j.id).collect(Collectors.toList()));
            // A storage fetched by cache name and type through the generic service must see the
            // same three entries.
            Storage<String, Job> byType = Arc.container().instance(StorageService.class).get().getCache(DataIndexStorageServiceImpl.JOBS_CACHE, Job.class);
            assertEquals(3, byType.query().filter(List.of(like("id", id + "*"))).execute().size());
        } finally {
            stored.forEach(j -> jobs.remove(j.id));
        }
    }

    void assertQuery(Storage<String, Job> jobs, String expected, List<AttributeFilter<?>> filters, AttributeSort.SortDirection direction) {
        List<AttributeFilter<?>> all = new java.util.ArrayList<>(filters);
        all.add(like("id", id + "*"));
        // The id prefix filter keeps only this test's jobs, and stripping the id and dash turns
        // id-2 into 2, so expected "1,2,3" can be compared directly.
        List<String> ids = jobs.query().filter(all).sort(List.of(new AttributeSort("priority", direction))).execute().stream().map(j -> j.id.substring(id.length() + 1))
                .collect(Collectors.toList());
        assertEquals(List.of(expected.split(",")), ids, filters.toString());
    }
}
