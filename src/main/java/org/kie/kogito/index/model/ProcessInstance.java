/*
 * Holds a process instance as read from events, with aliases letting Jackson accept the other
 * field names. When IndexingService stores it, nodes and milestones are merged with the stored
 * lists by id. Other fields, variables included, replace the stored value whole when present and
 * keep it when null, except error, which is cleared when absent.
 */
package org.kie.kogito.index.model;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.Set;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.databind.JsonNode;

public class ProcessInstance {

    public String id;
    public String processId;
    public String processName;
    public Integer state;
    public String businessKey;
    public String endpoint;
    public Set<String> roles;
    @JsonAlias("rootInstanceId")
    public String rootProcessInstanceId;
    public String rootProcessId;
    @JsonAlias("parentInstanceId")
    public String parentProcessInstanceId;
    @JsonAlias("startDate")
    public ZonedDateTime start;
    @JsonAlias("endDate")
    public ZonedDateTime end;
    public ZonedDateTime lastUpdate;
    public JsonNode variables;
    @JsonAlias("nodeInstances")
    public List<NodeInstance> nodes;
    public List<Milestone> milestones;
    public Set<String> addons;
    public ProcessInstanceError error;
}
