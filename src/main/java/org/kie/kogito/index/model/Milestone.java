/*
 * One milestone of a process instance. Its id keys the merge of milestone lists.
 */
package org.kie.kogito.index.model;

public class Milestone {

    public String id;
    public String name;
    public String status;
}
