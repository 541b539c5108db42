package org.kie.kogito.index.model;

import java.time.ZonedDateTime;

public class NodeInstance {

    public String id;
    public String name;
    public String nodeId;
    public String type;
    public ZonedDateTime enter;
    public ZonedDateTime exit;
    public String definitionId;
}
