package org.kie.kogito.persistence.protobuf;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.infinispan.protostream.FileDescriptorSource;

import io.quarkus.runtime.StartupEvent;

@ApplicationScoped
public class ProtobufService {

    @Inject
    FileDescriptorSource kogitoDescriptors;

    @Inject
    ProtobufMonitorService protobufMonitorService;

    void onStart(@Observes StartupEvent ev) {
    }
}
