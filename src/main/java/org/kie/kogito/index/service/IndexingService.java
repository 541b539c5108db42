/*
 * Writes cloud-event data into the process instance, user task and job caches obtained from the
 * storage manager. Each public index method first fills a missing endpoint from the event source,
 * then goes through index. That method stamps lastUpdate, runs a type-specific merge against the
 * stored copy, and copies stored values into fields left null before putting. Process instances
 * also merge node and milestone lists by id and raise a CDI event carrying the original event.
 * indexModel separately writes an instance's variables into its process's domain cache.
 */
package org.kie.kogito.index.service;

import java.lang.reflect.Field;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;
import javax.inject.Inject;

import org.kie.kogito.index.DataIndexStorageService;
import org.kie.kogito.index.event.KogitoCloudEvent;
import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;
import org.kie.kogito.persistence.api.Storage;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

/** Stores what the events say of process instances, user task instances and jobs, merging each with what is stored. */
@ApplicationScoped
public class IndexingService {

    /**
     * Every cache written here is looked up through this manager on each call.
     */
    @Inject
    DataIndexStorageService manager;

    /** The domain data event each process-instance event raises. */
    @Inject
    Event<KogitoCloudEvent<ProcessInstance>> domainEvent;

    public void indexProcessInstance(KogitoCloudEvent<ProcessInstance> event) {
        ProcessInstance instance = event.getData();
        // An endpoint already in the data wins over the event's source. With neither, endpoint
        // stays null unless the stored copy has one.
        if (instance.endpoint == null && event.getSource() != null) {
            instance.endpoint = event.getSource().toString();
        }
        index(manager.getProcessInstancesCache(), instance.id, instance, event.getTime(), (previous, current) -> {
            // This runs before the null-field copy in index, so the merged lists are kept.
            // Example: stored nodes [a1, b1] and incoming [b2, c2] give [a1, b2, c2].
            current.nodes = mergeById(previous.nodes, current.nodes, node -> node.id);
            current.milestones = mergeById(previous.milestones, current.milestones, milestone -> milestone.id);
        });
        // Fired after the put, so observers see the instance already stored. The event's data is
        // the same object the merge mutated.
        domainEvent.fire(event);
    }

    public void indexUserTaskInstance(KogitoCloudEvent<UserTaskInstance> event) {
        UserTaskInstance task = event.getData();
        if (task.endpoint == null && event.getSource() != null) {
            task.endpoint = event.getSource().toString();
        }
        // An empty merge means tasks only get the null-field fill in index.
        index(manager.getUserTaskInstancesCache(), task.id, task, event.getTime(), (previous, current) -> {
        });
    }

    public void indexJob(KogitoCloudEvent<Job> event) {
        Job job = event.getData();
        if (job.endpoint == null && event.getSource() != null) {
            job.endpoint = event.getSource().toString();
        }
        index(manager.getJobsCache(), job.id, job, event.getTime(), (previous, current) -> {
        });
    }

    /**
     * Stores the instance's variables as the domain entry of the instance in its process's domain cache, once the
     * process's domain model is registered, with the instance in the entry's metadata.
     */
    public void indexModel(ProcessInstance instance) {
        Storage<String, ObjectNode> cache = manager.getDomainModelCache(instance.processId);
        if (cache == null) {
            return;
        }
        // Infinispan reads the message type from the document's first field
        ObjectNode entry = JsonNodeFactory.instance.objectNode().put("_type", cache.getRootType());
        // The stored entry goes in first, then the variables, so variables overwrite stored keys
        // while keys absent from this update survive. _type keeps its first place because
        // re-putting a key keeps its position in the node.
        Optional.ofNullable(cache.get(instance.id)).ifPresent(entry::setAll);
        if (instance.variables instanceof ObjectNode) {
            entry.setAll((ObjectNode) instance.variables);
        }
        // Set after the variables, so a variable named id cannot replace the instance id.
        entry.put("id", instance.id);
        ArrayNode instances = entry.with("metadata").withArray("processInstances");
        // with and withArray reuse any stored metadata. Clearing the array leaves exactly one
        // element, this instance, instead of appending one per update.
        instances.removeAll();
        ObjectNode meta = instances.addObject().put("state", instance.state);
        try {
            // Each name must be a public field of ProcessInstance, or getField throws and the
            // error surfaces as IllegalStateException. Null values are skipped, and others are
            // stored as text, so a start date becomes a string such as 2020-01-01T10:00Z.
            for (String field : List.of("id", "processId", "processName", "businessKey", "endpoint", "rootProcessInstanceId", "rootProcessId",
                    "parentProcessInstanceId", "start", "end", "lastUpdate")) {
                Object value = ProcessInstance.class.getField(field).get(instance);
                if (value != null) {
                    meta.put(field, value.toString());
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        cache.put(instance.id, entry);
    }

    /**
     * Inserts the value, or merges it with the stored one: what the later event carries wins, what it leaves out
     * (null) is kept, but for a process instance's error, which a later event without one clears.
     */
    private <T> void index(Storage<String, T> cache, String id, T value, ZonedDateTime time, java.util.function.BiConsumer<T, T> merge) {
        try {
            // Each indexed type needs a public lastUpdate field, or getField fails here.
            Field lastUpdate = value.getClass().getField("lastUpdate");
            if (lastUpdate.get(value) == null) {
                // A lastUpdate in the data wins, then the event time, then now. It is set before
                // the copy loop, so it is never taken from the stored copy.
                lastUpdate.set(value, time == null ? ZonedDateTime.now() : time);
            }
            T previous = cache.get(id);
            if (previous != null) {
                merge.accept(previous, value);
                // getFields yields public fields, which all model fields are. Example: stored
                // state 1 and businessKey k, with incoming state 2 and businessKey null, give
                // state 2 and businessKey k.
                for (Field field : value.getClass().getFields()) {
                    if (field.get(value) == null && !field.getName().equals("error")) {
                        field.set(value, field.get(previous));
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Runs for new and merged values alike, replacing the stored object.
        cache.put(id, value);
    }

    private static <T> List<T> mergeById(List<T> previous, List<T> current, Function<T, String> id) {
        if (previous == null || current == null) {
            // If either list is null, the other is returned unchanged, and both null give null.
            return current == null ? previous : current;
        }
        // Insertion order is kept, and a later put for the same id replaces the item in place.
        // Incoming items therefore override stored ones, and duplicates within one list keep the
        // last.
        Map<String, T> merged = new LinkedHashMap<>();
        previous.forEach(item -> merged.put(id.apply(item), item));
        current.forEach(item -> merged.put(id.apply(item), item));
        return new ArrayList<>(merged.values());
    }
}
