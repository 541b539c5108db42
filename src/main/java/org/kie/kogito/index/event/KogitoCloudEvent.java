/*
 * Mutable bean holding a CloudEvent's id, type, source URI and time, with a payload of type T.
 * Each subclass fixes T to one Data Index model, which gives the data a concrete class to bind to.
 */
package org.kie.kogito.index.event;

import java.net.URI;
import java.time.ZonedDateTime;

public abstract class KogitoCloudEvent<T> {

    private String id;
    private String type;
    private URI source;
    private ZonedDateTime time;
    /**
     * The event payload, null until set.
     */
    private T data;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public URI getSource() {
        return source;
    }

    public void setSource(URI source) {
        this.source = source;
    }

    public ZonedDateTime getTime() {
        return time;
    }

    public void setTime(ZonedDateTime time) {
        this.time = time;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
