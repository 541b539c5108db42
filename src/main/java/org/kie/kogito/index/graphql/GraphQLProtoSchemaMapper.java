/*
 * Listens for DomainModelRegisteredEvent and extends the live schema from the protobuf descriptor
 * of the domain's root message. It builds an object type, a where input type and an orderBy input
 * type, adds a query field named after the root, and binds schemaManager.domainQuery to that field
 * under the Query coordinates. Types of the kogito model package are built once and cached across
 * all domains. Other nested types are built at most once per event: a name set shared by the
 * output and input builders turns each repeat into a type reference.
 */
package org.kie.kogito.index.graphql;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.infinispan.protostream.descriptors.Descriptor;
import org.infinispan.protostream.descriptors.FieldDescriptor;
import org.kie.kogito.persistence.api.proto.DomainModelRegisteredEvent;

import graphql.Scalars;
import graphql.schema.FieldCoordinates;
import graphql.schema.GraphQLArgument;
import graphql.schema.GraphQLFieldDefinition;
import graphql.schema.GraphQLInputObjectField;
import graphql.schema.GraphQLInputObjectType;
import graphql.schema.GraphQLInputType;
import graphql.schema.GraphQLList;
import graphql.schema.GraphQLObjectType;
import graphql.schema.GraphQLOutputType;
import graphql.schema.GraphQLTypeReference;

/**
 * A domain model becomes a GraphQL type of the same name, with a query, for example
 * {@code Travels(where, orderBy, pagination)}, over the process's domain entries; its {@code metadata} lists the
 * process instances and user tasks of each entry.
 */
@ApplicationScoped
public class GraphQLProtoSchemaMapper {

    /**
     * Prefix of the full names of messages that mirror the Data Index's own models. These messages
     * keep their short names and are left out of the where argument.
     */
    private static final String KOGITO_TYPES = "org.kie.kogito.index.model.";

    @Inject
    GraphQLSchemaManager schemaManager;

    /** The kogito types, shared by every domain. */
    private final Map<String, GraphQLObjectType> kogitoTypes = new ConcurrentHashMap<>();

    public void onDomainModelRegisteredEvent(@Observes DomainModelRegisteredEvent event) {
        Descriptor root = event.getRootType();
        // A fresh set for each event, so a type that repeats within one model becomes a reference,
        // while the next domain builds its own types again.
        Set<String> built = new HashSet<>();
        GraphQLFieldDefinition query = GraphQLFieldDefinition.newFieldDefinition().name(root.getName())
                .type(GraphQLList.list(objectType(root, root, built)))
                .argument(GraphQLArgument.newArgument().name("where").type(argumentType(root, root, built)))
                .argument(GraphQLArgument.newArgument().name("orderBy").type(orderByType(root)))
                .argument(GraphQLArgument.newArgument().name("pagination").type(GraphQLTypeReference.typeRef("Pagination")))
                .build();
        // A single transform puts the new field into a copy of the Query type and wires its
        // fetcher, for example at coordinates ("Query", "Travels").
        schemaManager.transform(schema -> schema
                .query(schemaManager.getGraphQLSchema().getQueryType().transform(type -> type.field(query)))
                .codeRegistry(schemaManager.getGraphQLSchema().getCodeRegistry().transform(registry -> registry
                        .dataFetcher(FieldCoordinates.coordinates("Query", root.getName()), schemaManager.domainQuery(event.getProcessId())))));
    }

    /** The root message keeps its name, a kogito type its own; other messages are named by their full name, unique. */
    private static String name(Descriptor message, Descriptor root) {
        // For example, the root "Travels" stays "Travels", a nested "a.b.Hotel" becomes
        // "a_b_Hotel", and a kogito model message keeps its short name.
        return message == root || message.getFullName().startsWith(KOGITO_TYPES) ? message.getName() : message.getFullName().replace('.', '_');
    }

    /** A message's type, built once in a domain's schema: where the message comes again, a reference to that type. */
    private GraphQLOutputType objectType(Descriptor message, Descriptor root, Set<String> built) {
        if (message.getFullName().startsWith(KOGITO_TYPES)) {
            GraphQLObjectType type = kogitoTypes.get(message.getFullName());
            // merge keeps whichever type was stored first, so concurrent registrations end up
            // sharing one instance; the type built here is discarded if another was already
            // stored.
            return type != null ? type : kogitoTypes.merge(message.getFullName(), newObjectType(message, root, built), (old, created) -> old);
        }
        // add returns false for a name already built in this event, which yields a reference. This
        // is also what stops the recursion when a message contains itself.
        return built.add(name(message, root)) ? newObjectType(message, root, built) : GraphQLTypeReference.typeRef(name(message, root));
    }

    private GraphQLObjectType newObjectType(Descriptor message, Descriptor root, Set<String> built) {
        GraphQLObjectType.Builder type = GraphQLObjectType.newObject().name(name(message, root));
        for (FieldDescriptor field : message.getFields()) {
            // Message fields recurse through objectType, the rest become scalars, and repeated
            // fields of either kind are wrapped in a list.
            GraphQLOutputType fieldType = field.getMessageType() != null ? objectType(field.getMessageType(), root, built) : scalar(field);
            type.field(GraphQLFieldDefinition.newFieldDefinition().name(field.getName())
                    .type(field.isRepeated() ? GraphQLList.list(fieldType) : fieldType));
        }
        return type.build();
    }

    private static graphql.schema.GraphQLScalarType scalar(FieldDescriptor field) {
        // LONG shares Float with the floating types, since GraphQL's Int is signed 32-bit. Every
        // other kind, such as strings and enums, becomes String.
        switch (field.getJavaType()) {
            case INT:
                return Scalars.GraphQLInt;
            case LONG:
            case FLOAT:
            case DOUBLE:
                return Scalars.GraphQLFloat;
            case BOOLEAN:
                return Scalars.GraphQLBoolean;
            default:
                return Scalars.GraphQLString;
        }
    }

    /** The where argument of a message: its single fields' conditions, nested messages' arguments, and, or, not. */
    private GraphQLInputType argumentType(Descriptor message, Descriptor root, Set<String> built) {
        // The root "Travels" gets "TravelsArgument". The name is recorded before the fields are
        // built, so a message that nests itself refers back to the type instead of recursing, and
        // and, or and not also refer to it by name.
        String name = name(message, root) + "Argument";
        if (!built.add(name)) {
            return GraphQLTypeReference.typeRef(name);
        }
        GraphQLInputObjectType.Builder type = GraphQLInputObjectType.newInputObject().name(name)
                .field(input("and", GraphQLList.list(GraphQLTypeReference.typeRef(name))))
                .field(input("or", GraphQLList.list(GraphQLTypeReference.typeRef(name))))
                .field(input("not", GraphQLTypeReference.typeRef(name)));
        for (FieldDescriptor field : message.getFields()) {
            // Repeated fields and fields of kogito model types get no condition, so, for example,
            // metadata cannot be filtered on.
            if (!field.isRepeated() && !(field.getMessageType() != null && field.getMessageType().getFullName().startsWith(KOGITO_TYPES))) {
                // A message field gets its nested message's argument type, and filters() then
                // prefixes that message's attributes with the field name.
                type.field(input(field.getName(), field.getMessageType() != null ? argumentType(field.getMessageType(), root, built) : conditions(field)));
            }
        }
        return type.build();
    }

    private static GraphQLInputType conditions(FieldDescriptor field) {
        GraphQLInputType scalar = scalar(field);
        // INT, LONG, FLOAT and DOUBLE fields take NumericArgument, BOOLEAN fields take
        // BooleanArgument, and all others, enums included, take StringArgument. All three are
        // referred to by name only, to be resolved in the schema.
        return GraphQLTypeReference.typeRef(scalar == Scalars.GraphQLString ? "StringArgument"
                : scalar == Scalars.GraphQLBoolean ? "BooleanArgument" : "NumericArgument");
    }

    private static GraphQLInputObjectType orderByType(Descriptor message) {
        // Only the root's own single scalar fields can be sorted on; nested messages and lists are
        // left out. For example, "Travels" gets "TravelsOrderBy".
        GraphQLInputObjectType.Builder type = GraphQLInputObjectType.newInputObject().name(message.getName() + "OrderBy");
        message.getFields().stream().filter(field -> !field.isRepeated() && field.getMessageType() == null)
                .forEach(field -> type.field(input(field.getName(), GraphQLTypeReference.typeRef("OrderBy"))));
        return type.build();
    }

    private static GraphQLInputObjectField input(String name, GraphQLInputType type) {
        return GraphQLInputObjectField.newInputObjectField().name(name).type(type).build();
    }
}
