/*
 * For each parsed domain schema, fires a domain model event for its process when the file declares
 * the message named as the root type; a file without that message fires nothing.
 */
package org.kie.kogito.persistence.protobuf.domain;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.kie.kogito.persistence.api.proto.DomainModelRegisteredEvent;
import org.kie.kogito.persistence.protobuf.FileDescriptorRegisteredEvent;

/** A registered domain schema becomes the domain model of its process. */
@ApplicationScoped
public class ProtoDomainModelProducer {

    @Inject
    Event<DomainModelRegisteredEvent> domainEvent;

    public void onFileDescriptorRegistered(@Observes FileDescriptorRegisteredEvent event) {
        // Compares full names, which carry the package just as the root type built by
        // ProtobufService does.
        event.getDescriptor().getMessageTypes().stream().filter(type -> type.getFullName().equals(event.getRootType())).findFirst()
                .ifPresent(rootType -> domainEvent.fire(new DomainModelRegisteredEvent(event.getProcessId(), rootType)));
    }
}
