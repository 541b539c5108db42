/*
 * Holds one node of a process instance. JsonAlias lets Jackson also read nodeName, nodeType,
 * triggerTime, leaveTime and nodeDefinitionId into these fields, and id keys the merge of node
 * lists.
 */
package org.kie.kogito.index.model;

import java.time.ZonedDateTime;

import com.fasterxml.jackson.annotation.JsonAlias;

public class NodeInstance {

    public String id;
    @JsonAlias("nodeName")
    public String name;
    public String nodeId;
    @JsonAlias("nodeType")
    public String type;
    @JsonAlias("triggerTime")
    public ZonedDateTime enter;
    @JsonAlias("leaveTime")
    public ZonedDateTime exit;
    @JsonAlias("nodeDefinitionId")
    public String definitionId;
}
