/*
 * A named attachment of a user task, with its content and last update.
 */
package org.kie.kogito.index.model;

import java.time.ZonedDateTime;

public class Attachment {

    public String id;
    public String name;
    public String content;
    public String updatedBy;
    public ZonedDateTime updatedAt;
}
