/*
 * Observes CDI events carrying Kogito cloud events and, when domain indexing is on, passes process
 * instance payloads to the indexing service; any other payload is ignored.
 */
package org.kie.kogito.index.messaging;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.kie.kogito.index.event.KogitoCloudEvent;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.service.IndexingService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import io.quarkus.arc.Lock;

@ApplicationScoped
public class DomainEventConsumer {

    private static final Logger LOGGER = LoggerFactory.getLogger(DomainEventConsumer.class);

    @Inject
    @ConfigProperty(name = "kogito.data-index.domain-indexing", defaultValue = "true")
    Boolean indexDomain;

    @Inject
    IndexingService indexingService;

    /** When domain indexing is on, a process instance's variables are stored as the domain entry of the instance. */
    @Lock
    public void onDomainEvent(@Observes KogitoCloudEvent event) {
        // Boolean.TRUE.equals treats an unset or null flag as off. @Lock takes the bean's write
        // lock by default, so events are handled one at a time.
        if (Boolean.TRUE.equals(indexDomain) && event.getData() instanceof ProcessInstance) {
            // A RuntimeException is logged by its message only and then swallowed, so one failing
            // instance stops neither the firer nor later events.
            try {
                indexingService.indexModel((ProcessInstance) event.getData());
            } catch (RuntimeException e) {
                LOGGER.error("Could not index the domain data of process instance {}: {}", ((ProcessInstance) event.getData()).id, e.getMessage());
            }
        }
    }
}
