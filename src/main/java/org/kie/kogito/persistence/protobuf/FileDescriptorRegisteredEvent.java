package org.kie.kogito.persistence.protobuf;

import org.infinispan.protostream.descriptors.FileDescriptor;

/** A domain schema file, parsed, with the process id and root message its options name. */
public class FileDescriptorRegisteredEvent {

    private final FileDescriptor descriptor;
    private final String processId;
    private final String rootType;

    /**
     * rootType is the full message name, package-qualified when the file declares a package.
     * Domain models are matched against it.
     */
    public FileDescriptorRegisteredEvent(FileDescriptor descriptor, String processId, String rootType) {
        this.descriptor = descriptor;
        this.processId = processId;
        this.rootType = rootType;
    }

    public FileDescriptor getDescriptor() {
        return descriptor;
    }

    public String getProcessId() {
        return processId;
    }

    public String getRootType() {
        return rootType;
    }
}
