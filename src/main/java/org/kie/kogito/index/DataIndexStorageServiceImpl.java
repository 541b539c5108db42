/*
 * Hands out the Data Index stores by name from the injected StorageService. Process instances,
 * user task instances and jobs sit under fixed names, typed by their model class names. A
 * process's domain entries sit in a store named after the process id, typed by the root type
 * recorded for that process in the process-id-model store, so that record has to be written before
 * the domain store can be reached.
 */
package org.kie.kogito.index;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;
import org.kie.kogito.persistence.api.Storage;
import org.kie.kogito.persistence.api.StorageService;

import com.fasterxml.jackson.databind.node.ObjectNode;

@ApplicationScoped
public class DataIndexStorageServiceImpl implements DataIndexStorageService {

    public static final String PROCESS_INSTANCES_CACHE = "processinstances";
    public static final String USER_TASK_INSTANCES_CACHE = "usertaskinstances";
    public static final String JOBS_CACHE = "jobs";
    public static final String PROCESS_ID_MODEL_CACHE = "processidmodel";

    @Inject
    StorageService cacheService;

    @Override
    public Storage<String, ProcessInstance> getProcessInstancesCache() {
        return cacheService.getCache(PROCESS_INSTANCES_CACHE, ProcessInstance.class, ProcessInstance.class.getName());
    }

    @Override
    public Storage<String, UserTaskInstance> getUserTaskInstancesCache() {
        return cacheService.getCache(USER_TASK_INSTANCES_CACHE, UserTaskInstance.class, UserTaskInstance.class.getName());
    }

    @Override
    public Storage<String, Job> getJobsCache() {
        return cacheService.getCache(JOBS_CACHE, Job.class, Job.class.getName());
    }

    @Override
    public Storage<String, String> getProcessIdModelCache() {
        // Unlike the other stores, no type name is given here, only the value class String.
        return cacheService.getCache(PROCESS_ID_MODEL_CACHE, String.class);
    }

    /** Null until the process's domain model is registered. */
    @Override
    public Storage<String, ObjectNode> getDomainModelCache(String processId) {
        // The key is the process id itself, and the value is the protobuf root type to give the
        // domain store.
        String rootType = getProcessIdModelCache().get(processId);
        // For process id "travels" the store is named "travels_domain".
        return rootType == null ? null : cacheService.getCache(processId + "_domain", ObjectNode.class, rootType);
    }
}
