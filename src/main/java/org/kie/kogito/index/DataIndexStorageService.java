package org.kie.kogito.index;

import com.fasterxml.jackson.databind.node.ObjectNode;

import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;
import org.kie.kogito.persistence.api.Storage;

/**
 * Typed views of the index's storage: one per indexed kind, plus the domain entries of each
 * process in a storage of their own.
 */
public interface DataIndexStorageService {

    Storage<String, ProcessInstance> getProcessInstancesCache();

    Storage<String, UserTaskInstance> getUserTaskInstancesCache();

    Storage<String, Job> getJobsCache();

    /** The process id of each domain model to the protobuf type of its root message. */
    Storage<String, String> getProcessIdModelCache();

    /** The domain entries of a process, as JSON documents. */
    Storage<String, ObjectNode> getDomainModelCache(String processId);
}
