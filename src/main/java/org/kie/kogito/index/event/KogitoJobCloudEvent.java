/*
 * A cloud event whose data is a Job, with no added members.
 */
package org.kie.kogito.index.event;

import org.kie.kogito.index.model.Job;

public class KogitoJobCloudEvent extends KogitoCloudEvent<Job> {
}
