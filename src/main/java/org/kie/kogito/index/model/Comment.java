/*
 * A text comment on a user task, with its last update.
 */
package org.kie.kogito.index.model;

import java.time.ZonedDateTime;

public class Comment {

    public String id;
    public String content;
    public String updatedBy;
    public ZonedDateTime updatedAt;
}
