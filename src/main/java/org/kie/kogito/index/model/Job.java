/*
 * Holds a job as read from events. IndexingService fills a missing endpoint from the event source
 * and a missing lastUpdate from the event time, and keeps stored values for fields a later event
 * leaves null.
 */
package org.kie.kogito.index.model;

import java.time.ZonedDateTime;

public class Job {

    public String id;
    public String processId;
    public String processInstanceId;
    public String rootProcessInstanceId;
    public String rootProcessId;
    public String nodeInstanceId;
    public String status;
    public ZonedDateTime expirationTime;
    public Integer priority;
    public String callbackEndpoint;
    public Long repeatInterval;
    public Integer repeatLimit;
    public String scheduledId;
    public Integer retries;
    public ZonedDateTime lastUpdate;
    public Integer executionCounter;
    public String endpoint;
}
