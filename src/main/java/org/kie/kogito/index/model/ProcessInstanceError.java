/*
 * An error of a process instance. Its message can also be read from errorMessage.
 */
package org.kie.kogito.index.model;

import com.fasterxml.jackson.annotation.JsonAlias;

public class ProcessInstanceError {

    public String nodeDefinitionId;
    @JsonAlias("errorMessage")
    public String message;
}
