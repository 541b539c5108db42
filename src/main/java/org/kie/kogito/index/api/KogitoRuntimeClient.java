/*
 * Declares the runtime actions that the GraphQL mutations hand over to. Seven take an indexed
 * process instance and two take an indexed job, and each returns a future instead of waiting for
 * the service.
 */
package org.kie.kogito.index.api;

import java.util.concurrent.CompletableFuture;

import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.ProcessInstance;

/** Actions on the Kogito service that published an instance: each answers the service's answer body. */
public interface KogitoRuntimeClient {

    CompletableFuture<String> abortProcessInstance(ProcessInstance processInstance);

    CompletableFuture<String> retryProcessInstance(ProcessInstance processInstance);

    CompletableFuture<String> skipProcessInstance(ProcessInstance processInstance);

    /**
     * In KogitoRuntimeClientImpl, variables is sent as the JSON request body.
     */
    CompletableFuture<String> updateProcessInstanceVariables(ProcessInstance processInstance, String variables);

    CompletableFuture<String> triggerNodeInstance(ProcessInstance processInstance, String nodeId);

    /**
     * Trigger takes a node definition id, while retrigger and cancel take the id of a node
     * instance.
     */
    CompletableFuture<String> retriggerNodeInstance(ProcessInstance processInstance, String nodeInstanceId);

    CompletableFuture<String> cancelNodeInstance(ProcessInstance processInstance, String nodeInstanceId);

    CompletableFuture<String> cancelJob(Job job);

    /**
     * In KogitoRuntimeClientImpl, data is sent as the JSON body of a PATCH.
     */
    CompletableFuture<String> rescheduleJob(Job job, String data);
}
