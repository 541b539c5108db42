package org.kie.kogito.index.protobuf;

import java.io.IOException;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;

import org.infinispan.protostream.FileDescriptorSource;

@ApplicationScoped
public class ProtostreamProducer {

    /**
     * getResourceAsStream returns null when the file is not on the classpath, so
     * kogito-types.proto must ship with this module.
     */
    @Produces
    FileDescriptorSource kogitoTypesDescriptor() throws IOException {
        // shipped in META-INF, so that the Infinispan client also registers it with the server
        return new FileDescriptorSource().addProtoFile("kogito-types.proto", getClass().getResourceAsStream("/META-INF/kogito-types.proto"));
    }
}
