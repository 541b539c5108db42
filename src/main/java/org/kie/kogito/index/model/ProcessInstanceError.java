package org.kie.kogito.index.model;

public class ProcessInstanceError {

    public String nodeDefinitionId;
    public String message;
}
