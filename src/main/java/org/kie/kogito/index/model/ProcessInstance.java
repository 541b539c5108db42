package org.kie.kogito.index.model;

public class ProcessInstance {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
