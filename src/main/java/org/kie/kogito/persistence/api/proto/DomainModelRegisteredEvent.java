package org.kie.kogito.persistence.api.proto;

import org.infinispan.protostream.descriptors.Descriptor;

/** The domain model of a process: the root message of its schema. */
public class DomainModelRegisteredEvent {

    private final String processId;
    private final Descriptor rootType;

    /**
     * Both values are held as given; neither is checked for null.
     */
    public DomainModelRegisteredEvent(String processId, Descriptor rootType) {
        this.processId = processId;
        this.rootType = rootType;
    }

    public String getProcessId() {
        return processId;
    }

    public Descriptor getRootType() {
        return rootType;
    }
}
