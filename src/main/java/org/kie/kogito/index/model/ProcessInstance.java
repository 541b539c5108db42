package org.kie.kogito.index.model;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.Set;

import com.fasterxml.jackson.databind.JsonNode;

public class ProcessInstance {

    public String id;
    public String processId;
    public String processName;
    public Integer state;
    public String businessKey;
    public String endpoint;
    public Set<String> roles;
    public String rootProcessInstanceId;
    public String rootProcessId;
    public String parentProcessInstanceId;
    public ZonedDateTime start;
    public ZonedDateTime end;
    public ZonedDateTime lastUpdate;
    public JsonNode variables;
    public List<NodeInstance> nodes;
    public List<Milestone> milestones;
    public Set<String> addons;
    public ProcessInstanceError error;
}
