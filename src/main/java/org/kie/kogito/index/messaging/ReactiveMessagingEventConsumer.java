/*
 * Receives the process instance, user task and job event channels and hands each readable event to
 * the matching IndexingService method.
 */
package org.kie.kogito.index.messaging;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.kie.kogito.index.event.KogitoJobCloudEvent;
import org.kie.kogito.index.event.KogitoProcessCloudEvent;
import org.kie.kogito.index.event.KogitoUserTaskCloudEvent;
import org.kie.kogito.index.service.IndexingService;

import io.smallrye.reactive.messaging.annotations.Blocking;

@ApplicationScoped
public class ReactiveMessagingEventConsumer {

    public static final String KOGITO_PROCESSINSTANCES_EVENTS = "kogito-processinstances-events";
    public static final String KOGITO_USERTASKINSTANCES_EVENTS = "kogito-usertaskinstances-events";
    public static final String KOGITO_JOBS_EVENTS = "kogito-jobs-events";

    @Inject
    IndexingService indexingService;

    // a null event is one the deserializer could not read: it logged and skipped it

    @Incoming(KOGITO_PROCESSINSTANCES_EVENTS)
    @Blocking
    public void onProcessInstanceEvent(KogitoProcessCloudEvent event) {
        // @Blocking runs each handler on a worker thread, so a slow indexing call does not hold
        // the messaging I/O thread.
        if (event != null) {
            indexingService.indexProcessInstance(event);
        }
    }

    @Incoming(KOGITO_USERTASKINSTANCES_EVENTS)
    @Blocking
    public void onUserTaskInstanceEvent(KogitoUserTaskCloudEvent event) {
        if (event != null) {
            indexingService.indexUserTaskInstance(event);
        }
    }

    @Incoming(KOGITO_JOBS_EVENTS)
    @Blocking
    public void onJobEvent(KogitoJobCloudEvent event) {
        if (event != null) {
            indexingService.indexJob(event);
        }
    }
}
