package org.kie.kogito.persistence.api.proto;

public class DomainModelRegisteredEvent {

    private final String processId;

    public DomainModelRegisteredEvent(String processId) {
        this.processId = processId;
    }

    public String getProcessId() {
        return processId;
    }
}
