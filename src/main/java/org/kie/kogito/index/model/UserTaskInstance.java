/*
 * Holds a user task instance as read from events, with aliases letting Jackson accept taskName,
 * taskDescription, taskPriority, startDate and completeDate. IndexingService merges it with the
 * stored copy field by field, with no list merging.
 */
package org.kie.kogito.index.model;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.Set;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.databind.node.ObjectNode;

public class UserTaskInstance {

    public String id;
    @JsonAlias("taskDescription")
    public String description;
    @JsonAlias("taskName")
    public String name;
    @JsonAlias("taskPriority")
    public String priority;
    public String processInstanceId;
    public String processId;
    public String rootProcessInstanceId;
    public String rootProcessId;
    public String state;
    public String actualOwner;
    public Set<String> adminGroups;
    public Set<String> adminUsers;
    public Set<String> excludedUsers;
    public Set<String> potentialGroups;
    public Set<String> potentialUsers;
    public String referenceName;
    @JsonAlias("startDate")
    public ZonedDateTime started;
    @JsonAlias("completeDate")
    public ZonedDateTime completed;
    public ZonedDateTime lastUpdate;
    public String endpoint;
    /**
     * A non-null inputs or outputs replaces the whole stored object; it is not merged key by key.
     */
    public ObjectNode inputs;
    public ObjectNode outputs;
    /**
     * Comments and attachments are likewise replaced as whole lists by a non-null incoming list.
     */
    public List<Comment> comments;
    public List<Attachment> attachments;
}
