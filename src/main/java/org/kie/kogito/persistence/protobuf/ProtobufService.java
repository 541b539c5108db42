/*
 * Turns a .proto text into a parsed descriptor and announces it twice: as a schema event with its
 * name, content, process id and root type, and as a FileDescriptorRegisteredEvent for the domain
 * model producer. Each call parses in a fresh serialization context loaded first with the kogito
 * types, so a domain file can import them and no earlier file is carried over. At startup control
 * passes to the monitor, which calls back here for each file.
 */
package org.kie.kogito.persistence.protobuf;

import java.io.IOException;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.infinispan.protostream.FileDescriptorSource;
import org.infinispan.protostream.ProtobufUtil;
import org.infinispan.protostream.SerializationContext;
import org.infinispan.protostream.descriptors.FileDescriptor;
import org.infinispan.protostream.descriptors.Option;
import org.kie.kogito.persistence.api.schema.SchemaRegisteredEvent;
import org.kie.kogito.persistence.api.schema.SchemaType;

import io.quarkus.runtime.StartupEvent;

/**
 * Registers the domain models' schemas: .proto files that import the kogito types and name, with the file options
 * {@code kogito_id} and {@code kogito_model}, the process and the root message of its data.
 */
@ApplicationScoped
public class ProtobufService {

    /**
     * Schema type label on each schema event fired here.
     */
    public static final String PROTO_SCHEMA_TYPE = "proto";

    @Inject
    FileDescriptorSource kogitoDescriptors;

    @Inject
    ProtobufMonitorService protobufMonitorService;

    @Inject
    Event<SchemaRegisteredEvent> schemaEvent;

    @Inject
    Event<FileDescriptorRegisteredEvent> descriptorEvent;

    void onStart(@Observes StartupEvent ev) throws IOException {
        protobufMonitorService.startMonitoring();
    }

    public void registerProtoBufferType(String name, String content) {
        // A new context per call, so registering a changed file again holds nothing from its
        // earlier parse.
        SerializationContext context = ProtobufUtil.newSerializationContext();
        context.registerProtoFiles(kogitoDescriptors);
        context.registerProtoFiles(FileDescriptorSource.fromString(name, content));
        // Looked up by the same name the text was registered under.
        FileDescriptor descriptor = context.getFileDescriptors().get(name);
        Option processId = descriptor.getOption("kogito_id");
        Option model = descriptor.getOption("kogito_model");
        if (processId == null || model == null) {
            throw new IllegalArgumentException(name + " names no process (option kogito_id) or model (option kogito_model)");
        }
        // The model message is qualified by the file's package: package org.acme with kogito_model
        // Travels gives org.acme.Travels; without a package it stays Travels.
        String rootType = descriptor.getPackage() == null ? model.getValue().toString() : descriptor.getPackage() + "." + model.getValue();
        // CDI fires these in order and synchronously, so an observer's exception reaches the
        // caller, where the monitor logs it, and the second event is then not fired.
        schemaEvent.fire(new SchemaRegisteredEvent(new SchemaType(PROTO_SCHEMA_TYPE), name, content, processId.getValue().toString(), rootType));
        descriptorEvent.fire(new FileDescriptorRegisteredEvent(descriptor, processId.getValue().toString(), rootType));
    }
}
