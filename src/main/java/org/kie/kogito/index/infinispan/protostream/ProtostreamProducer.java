/*
 * Converts the index model objects to and from Protobuf messages for the Infinispan client. Each
 * producer method builds one MessageMarshaller from a pair of lambdas, wrapped by marshaller():
 * one lambda reads fields by name into a new object, and the other writes the same names back.
 * Shared helpers map string sets, lists, dates and JSON values onto types Protobuf can hold. Dates
 * become epoch milliseconds that are read back in UTC, and JSON trees become their text, which is
 * parsed again with the injected ObjectMapper. The mapper is the only state the marshallers share,
 * so the JSON conversions are instance methods and the lambdas capture this bean.
 */
package org.kie.kogito.index.infinispan.protostream;

import java.io.IOException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;
import javax.inject.Inject;

import org.infinispan.protostream.MessageMarshaller;
import org.infinispan.protostream.MessageMarshaller.ProtoStreamReader;
import org.infinispan.protostream.MessageMarshaller.ProtoStreamWriter;
import org.kie.kogito.index.model.Attachment;
import org.kie.kogito.index.model.Comment;
import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.Milestone;
import org.kie.kogito.index.model.NodeInstance;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.ProcessInstanceError;
import org.kie.kogito.index.model.UserTaskInstance;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

/** The marshallers of the model's messages (META-INF/kogito-index.proto). */
@ApplicationScoped
public class ProtostreamProducer {

    /**
     * Shared by every marshaller through the two json helpers, which turn variables, inputs and
     * outputs into text and back.
     */
    @Inject
    ObjectMapper mapper;

    @Produces
    MessageMarshaller processInstanceMarshaller() {
        // The field names given to the reader and writer must equal the message's field names in
        // the schema. A field handled on only one side is either never stored or always read back
        // as null, or as an empty collection.
        return marshaller(ProcessInstance.class, r -> {
            ProcessInstance p = new ProcessInstance();
            p.id = r.readString("id");
            p.processId = r.readString("processId");
            p.processName = r.readString("processName");
            p.state = r.readInt("state");
            p.businessKey = r.readString("businessKey");
            p.endpoint = r.readString("endpoint");
            // Roles are held in a set, so duplicate roles collapse and their order is not kept
            // across a round trip.
            p.roles = strings(r, "roles");
            p.rootProcessInstanceId = r.readString("rootProcessInstanceId");
            p.rootProcessId = r.readString("rootProcessId");
            p.parentProcessInstanceId = r.readString("parentProcessInstanceId");
            // Each timestamp is stored as epoch millis; a field that was never written reads as
            // null and stays null.
            p.start = date(r.readLong("start"));
            p.end = date(r.readLong("end"));
            p.lastUpdate = date(r.readLong("lastUpdate"));
            // Variables are stored as JSON text and reparsed into a tree, so {"a":1} comes back as
            // an object node whose field a is 1.
            p.variables = json(r.readString("variables"));
            p.nodes = list(r, "nodes", NodeInstance.class);
            p.milestones = list(r, "milestones", Milestone.class);
            p.addons = strings(r, "addons");
            // A nested message is read by its own marshaller, processInstanceErrorMarshaller; the
            // result is null when no error was written.
            p.error = r.readObject("error", ProcessInstanceError.class);
            return p;
        }, (w, p) -> {
            w.writeString("id", p.id);
            w.writeString("processId", p.processId);
            w.writeString("processName", p.processName);
            w.writeInt("state", p.state);
            w.writeString("businessKey", p.businessKey);
            w.writeString("endpoint", p.endpoint);
            // The writes mirror the reads above field by field; keep both lists in step when
            // adding a field.
            strings(w, "roles", p.roles);
            w.writeString("rootProcessInstanceId", p.rootProcessInstanceId);
            w.writeString("rootProcessId", p.rootProcessId);
            w.writeString("parentProcessInstanceId", p.parentProcessInstanceId);
            // A ZonedDateTime with any offset is written as its instant, so the offset is lost.
            // For example, 2020-01-01T10:00+02:00 becomes 1577865600000 and reads back as
            // 2020-01-01T08:00Z.
            w.writeLong("start", millis(p.start));
            w.writeLong("end", millis(p.end));
            w.writeLong("lastUpdate", millis(p.lastUpdate));
            // Serialised with the shared mapper; a null tree writes a null string, which reads
            // back as null.
            w.writeString("variables", json(p.variables));
            w.writeCollection("nodes", p.nodes, NodeInstance.class);
            w.writeCollection("milestones", p.milestones, Milestone.class);
            strings(w, "addons", p.addons);
            w.writeObject("error", p.error, ProcessInstanceError.class);
        });
    }

    /**
     * Marshals the error that readObject and writeObject embed in a process instance.
     */
    @Produces
    MessageMarshaller processInstanceErrorMarshaller() {
        return marshaller(ProcessInstanceError.class, r -> {
            ProcessInstanceError e = new ProcessInstanceError();
            e.nodeDefinitionId = r.readString("nodeDefinitionId");
            e.message = r.readString("message");
            return e;
        }, (w, e) -> {
            w.writeString("nodeDefinitionId", e.nodeDefinitionId);
            w.writeString("message", e.message);
        });
    }

    /**
     * Marshals each element of a process instance's nodes collection; enter and exit go through
     * the same millis and date conversion as the instance's dates.
     */
    @Produces
    MessageMarshaller nodeInstanceMarshaller() {
        return marshaller(NodeInstance.class, r -> {
            NodeInstance n = new NodeInstance();
            n.id = r.readString("id");
            n.name = r.readString("name");
            n.nodeId = r.readString("nodeId");
            n.type = r.readString("type");
            n.enter = date(r.readLong("enter"));
            n.exit = date(r.readLong("exit"));
            n.definitionId = r.readString("definitionId");
            return n;
        }, (w, n) -> {
            w.writeString("id", n.id);
            w.writeString("name", n.name);
            w.writeString("nodeId", n.nodeId);
            w.writeString("type", n.type);
            w.writeLong("enter", millis(n.enter));
            w.writeLong("exit", millis(n.exit));
            w.writeString("definitionId", n.definitionId);
        });
    }

    @Produces
    MessageMarshaller milestoneMarshaller() {
        return marshaller(Milestone.class, r -> {
            Milestone m = new Milestone();
            m.id = r.readString("id");
            m.name = r.readString("name");
            m.status = r.readString("status");
            return m;
        }, (w, m) -> {
            w.writeString("id", m.id);
            w.writeString("name", m.name);
            w.writeString("status", m.status);
        });
    }

    /**
     * The five identity fields (admin groups, admin users, excluded users, potential groups and
     * potential users) are string sets, so each loses duplicates and order.
     */
    @Produces
    MessageMarshaller userTaskInstanceMarshaller() {
        return marshaller(UserTaskInstance.class, r -> {
            UserTaskInstance t = new UserTaskInstance();
            t.id = r.readString("id");
            t.description = r.readString("description");
            t.name = r.readString("name");
            t.priority = r.readString("priority");
            t.processInstanceId = r.readString("processInstanceId");
            t.processId = r.readString("processId");
            t.rootProcessInstanceId = r.readString("rootProcessInstanceId");
            t.rootProcessId = r.readString("rootProcessId");
            t.state = r.readString("state");
            t.actualOwner = r.readString("actualOwner");
            t.adminGroups = strings(r, "adminGroups");
            t.adminUsers = strings(r, "adminUsers");
            t.excludedUsers = strings(r, "excludedUsers");
            t.potentialGroups = strings(r, "potentialGroups");
            t.potentialUsers = strings(r, "potentialUsers");
            t.referenceName = r.readString("referenceName");
            t.started = date(r.readLong("started"));
            t.completed = date(r.readLong("completed"));
            t.lastUpdate = date(r.readLong("lastUpdate"));
            t.endpoint = r.readString("endpoint");
            // Inputs and outputs must be stored as JSON objects. Text that parses to an array or a
            // scalar, such as [1], makes this cast throw ClassCastException and the whole read
            // fail.
            t.inputs = (ObjectNode) json(r.readString("inputs"));
            t.outputs = (ObjectNode) json(r.readString("outputs"));
            // Comments and attachments come back as ArrayLists in stored order, and each element
            // is read by its own marshaller.
            t.comments = list(r, "comments", Comment.class);
            t.attachments = list(r, "attachments", Attachment.class);
            return t;
        }, (w, t) -> {
            w.writeString("id", t.id);
            w.writeString("description", t.description);
            w.writeString("name", t.name);
            w.writeString("priority", t.priority);
            w.writeString("processInstanceId", t.processInstanceId);
            w.writeString("processId", t.processId);
            w.writeString("rootProcessInstanceId", t.rootProcessInstanceId);
            w.writeString("rootProcessId", t.rootProcessId);
            w.writeString("state", t.state);
            w.writeString("actualOwner", t.actualOwner);
            strings(w, "adminGroups", t.adminGroups);
            strings(w, "adminUsers", t.adminUsers);
            strings(w, "excludedUsers", t.excludedUsers);
            strings(w, "potentialGroups", t.potentialGroups);
            strings(w, "potentialUsers", t.potentialUsers);
            w.writeString("referenceName", t.referenceName);
            w.writeLong("started", millis(t.started));
            w.writeLong("completed", millis(t.completed));
            w.writeLong("lastUpdate", millis(t.lastUpdate));
            w.writeString("endpoint", t.endpoint);
            w.writeString("inputs", json(t.inputs));
            w.writeString("outputs", json(t.outputs));
            w.writeCollection("comments", t.comments, Comment.class);
            w.writeCollection("attachments", t.attachments, Attachment.class);
        });
    }

    @Produces
    MessageMarshaller commentMarshaller() {
        return marshaller(Comment.class, r -> {
            Comment c = new Comment();
            c.id = r.readString("id");
            c.content = r.readString("content");
            c.updatedBy = r.readString("updatedBy");
            c.updatedAt = date(r.readLong("updatedAt"));
            return c;
        }, (w, c) -> {
            w.writeString("id", c.id);
            w.writeString("content", c.content);
            w.writeString("updatedBy", c.updatedBy);
            w.writeLong("updatedAt", millis(c.updatedAt));
        });
    }

    @Produces
    MessageMarshaller attachmentMarshaller() {
        return marshaller(Attachment.class, r -> {
            Attachment a = new Attachment();
            a.id = r.readString("id");
            a.name = r.readString("name");
            a.content = r.readString("content");
            a.updatedBy = r.readString("updatedBy");
            a.updatedAt = date(r.readLong("updatedAt"));
            return a;
        }, (w, a) -> {
            w.writeString("id", a.id);
            w.writeString("name", a.name);
            w.writeString("content", a.content);
            w.writeString("updatedBy", a.updatedBy);
            w.writeLong("updatedAt", millis(a.updatedAt));
        });
    }

    /**
     * Unlike the other messages, a job passes its numeric fields (priority, repeatInterval,
     * repeatLimit, retries, executionCounter) to the reader and writer as they are; only
     * expirationTime and lastUpdate go through the date and millis conversion.
     */
    @Produces
    MessageMarshaller jobMarshaller() {
        return marshaller(Job.class, r -> {
            Job j = new Job();
            j.id = r.readString("id");
            j.processId = r.readString("processId");
            j.processInstanceId = r.readString("processInstanceId");
            j.rootProcessInstanceId = r.readString("rootProcessInstanceId");
            j.rootProcessId = r.readString("rootProcessId");
            j.nodeInstanceId = r.readString("nodeInstanceId");
            j.status = r.readString("status");
            j.expirationTime = date(r.readLong("expirationTime"));
            j.priority = r.readInt("priority");
            j.callbackEndpoint = r.readString("callbackEndpoint");
            j.repeatInterval = r.readLong("repeatInterval");
            j.repeatLimit = r.readInt("repeatLimit");
            j.scheduledId = r.readString("scheduledId");
            j.retries = r.readInt("retries");
            j.lastUpdate = date(r.readLong("lastUpdate"));
            j.executionCounter = r.readInt("executionCounter");
            j.endpoint = r.readString("endpoint");
            return j;
        }, (w, j) -> {
            w.writeString("id", j.id);
            w.writeString("processId", j.processId);
            w.writeString("processInstanceId", j.processInstanceId);
            w.writeString("rootProcessInstanceId", j.rootProcessInstanceId);
            w.writeString("rootProcessId", j.rootProcessId);
            w.writeString("nodeInstanceId", j.nodeInstanceId);
            w.writeString("status", j.status);
            w.writeLong("expirationTime", millis(j.expirationTime));
            w.writeInt("priority", j.priority);
            w.writeString("callbackEndpoint", j.callbackEndpoint);
            w.writeLong("repeatInterval", j.repeatInterval);
            w.writeInt("repeatLimit", j.repeatLimit);
            w.writeString("scheduledId", j.scheduledId);
            w.writeInt("retries", j.retries);
            w.writeLong("lastUpdate", millis(j.lastUpdate));
            w.writeInt("executionCounter", j.executionCounter);
            w.writeString("endpoint", j.endpoint);
        });
    }

    /**
     * A read function that may throw IOException, which the java.util.function types cannot
     * declare; it lets each producer pass its ProtoStreamReader calls as a lambda.
     */
    interface Reader<T> {
        T read(ProtoStreamReader reader) throws IOException;
    }

    /**
     * The write-side counterpart of Reader, also allowed to throw IOException.
     */
    interface Writer<T> {
        void write(ProtoStreamWriter writer, T value) throws IOException;
    }

    /** A marshaller of the model message named as its class. */
    static <T> MessageMarshaller<T> marshaller(Class<T> type, Reader<T> reader, Writer<T> writer) {
        // An anonymous marshaller that delegates reading and writing to the two lambdas and
        // reports the class as both its Java class and its type name.
        return new MessageMarshaller<>() {
            @Override
            public T readFrom(ProtoStreamReader r) throws IOException {
                return reader.read(r);
            }

            @Override
            public void writeTo(ProtoStreamWriter w, T value) throws IOException {
                writer.write(w, value);
            }

            @Override
            public Class<? extends T> getJavaClass() {
                return type;
            }

            @Override
            public String getTypeName() {
                // ProtoStream matches a marshaller to a message by this name, so the model class's
                // fully qualified name must equal the message's full name in the schema. Moving or
                // renaming a model class breaks the match.
                return type.getName();
            }
        };
    }

    /**
     * Reads a repeated string field into a new HashSet; a field that is absent gives an empty set,
     * not null.
     */
    static Set<String> strings(ProtoStreamReader reader, String name) throws IOException {
        return reader.readCollection(name, new HashSet<>(), String.class);
    }

    /**
     * Writes the set's elements as a repeated string field.
     */
    static void strings(ProtoStreamWriter writer, String name, Set<String> values) throws IOException {
        writer.writeCollection(name, values, String.class);
    }

    /**
     * Like strings, but reads into a new ArrayList of the given element type, so order and
     * duplicates are kept.
     */
    static <T> List<T> list(ProtoStreamReader reader, String name, Class<T> type) throws IOException {
        return reader.readCollection(name, new ArrayList<>(), type);
    }

    /** Dates as epoch milliseconds. */
    static Long millis(ZonedDateTime date) {
        // Converts through the instant, so only the point in time survives; null stays null.
        return date == null ? null : date.toInstant().toEpochMilli();
    }

    static ZonedDateTime date(Long millis) {
        // Always reads back in UTC, whatever offset was written; for example, 0 gives
        // 1970-01-01T00:00Z.
        return millis == null ? null : Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC);
    }

    /** JSON as text. */
    String json(JsonNode node) throws IOException {
        // Null stays null; any other tree becomes its compact JSON text.
        return node == null ? null : mapper.writeValueAsString(node);
    }

    JsonNode json(String text) throws IOException {
        // Text that is not valid JSON makes readTree throw, which fails the whole message read.
        return text == null ? null : mapper.readTree(text);
    }
}
