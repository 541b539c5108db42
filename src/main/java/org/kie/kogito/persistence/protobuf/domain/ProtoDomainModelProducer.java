package org.kie.kogito.persistence.protobuf.domain;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;

import org.kie.kogito.persistence.protobuf.FileDescriptorRegisteredEvent;

@ApplicationScoped
public class ProtoDomainModelProducer {

    public void onFileDescriptorRegistered(@Observes FileDescriptorRegisteredEvent event) {
    }
}
