/*
 * Builds and holds the Data Index's executable GraphQL schema. setup() parses the base SDL
 * resource and wires the DateTime and JSON scalars, the ProcessInstanceState enum, query fetchers
 * over the process-instance, user-task and job stores, mutation fetchers that look an item up and
 * pass it to the KogitoRuntimeClient, and subscription fetchers fed by store listeners. The schema
 * is held in a volatile field, and GraphQLProtoSchemaMapper extends it through transform(). The
 * static filters and sort helpers turn query arguments into storage filters and sorts.
 */
package org.kie.kogito.index.graphql;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.kie.kogito.index.DataIndexStorageService;
import org.kie.kogito.index.api.KogitoRuntimeClient;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.persistence.api.Storage;
import org.kie.kogito.persistence.api.query.AttributeFilter;
import org.kie.kogito.persistence.api.query.AttributeSort;

import com.fasterxml.jackson.databind.node.ObjectNode;

import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.EnumValue;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.ObjectValue;
import graphql.language.StringValue;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;
import io.smallrye.mutiny.operators.multi.processors.BroadcastProcessor;

import static org.kie.kogito.persistence.api.query.QueryFilterFactory.*;

/** The GraphQL schema of the Data Index and its data fetchers over the storage. */
@ApplicationScoped
public class GraphQLSchemaManager {

    /**
     * These keys mark a map in a where argument as the conditions on one attribute; a map with any
     * other key is read as a nested message's argument.
     */
    static final List<String> CONDITIONS = List.of("equal", "in", "like", "isNull", "greaterThan", "greaterThanEqual", "lessThan",
            "lessThanEqual", "between");

    /**
     * indexOf gives each enum name its GraphQL value, PENDING 0 up to ERROR 5, so the order of
     * this list matters.
     */
    static final List<String> PROCESS_INSTANCE_STATES = List.of("PENDING", "ACTIVE", "COMPLETED", "ABORTED", "SUSPENDED", "ERROR");

    /** JSON values (variables, inputs, outputs), written as they are. */
    static final GraphQLScalarType JSON = GraphQLScalarType.newScalar().name("JSON").description("A JSON value").coercing(new Coercing<Object, Object>() {
        @Override
        public Object serialize(Object value) {
            // Output values and variable values pass through unchanged.
            return value;
        }

        @Override
        public Object parseValue(Object value) {
            return value;
        }

        /** A value written in the query document: the same maps, lists, strings, numbers and booleans as a variable's. */
        @Override
        public Object parseLiteral(Object value) {
            // Fields keep the order they have in the literal.
            if (value instanceof ObjectValue) {
                Map<String, Object> object = new LinkedHashMap<>();
                ((ObjectValue) value).getObjectFields().forEach(field -> object.put(field.getName(), parseLiteral(field.getValue())));
                return object;
            }
            if (value instanceof ArrayValue) {
                return ((ArrayValue) value).getValues().stream().map(this::parseLiteral).collect(Collectors.toList());
            }
            // IntValue gives a BigInteger and FloatValue a BigDecimal, an enum literal gives its
            // name as text, and any other literal, such as null, gives null.
            return value instanceof StringValue ? ((StringValue) value).getValue() : value instanceof IntValue ? ((IntValue) value).getValue()
                    : value instanceof FloatValue ? ((FloatValue) value).getValue() : value instanceof BooleanValue ? ((BooleanValue) value).isValue()
                    : value instanceof EnumValue ? ((EnumValue) value).getName() : null;
        }
    }).build();

    @Inject
    DataIndexStorageService cacheService;

    @Inject
    KogitoRuntimeClient dataIndexApiExecutor;

    @Inject
    GraphQLScalarType dateTimeScalarType;

    /**
     * Volatile, so queries on other threads read the latest complete schema without taking a lock.
     */
    private volatile GraphQLSchema schema;

    @PostConstruct
    void setup() {
        // The base types come from the classpath SDL resource; the wiring below attaches behaviour
        // to its type and field names.
        TypeDefinitionRegistry types = new SchemaParser().parse(new InputStreamReader(
                getClass().getResourceAsStream("/graphql/basic.schema.graphqls"), StandardCharsets.UTF_8));
        // One lookup of the process-instance store, shared by the seven process and node instance
        // mutations.
        Storage<String, ProcessInstance> instances = cacheService.getProcessInstancesCache();
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
                .scalar(dateTimeScalarType)
                .scalar(JSON)
                .type("ProcessInstanceState", builder -> builder.enumValues(PROCESS_INSTANCE_STATES::indexOf))
                .type("Query", builder -> builder
                        .dataFetcher("ProcessInstances", query(cacheService.getProcessInstancesCache()))
                        .dataFetcher("UserTaskInstances", query(cacheService.getUserTaskInstancesCache()))
                        .dataFetcher("Jobs", query(cacheService.getJobsCache())))
                .type("Mutation", builder -> builder
                        .dataFetcher("ProcessInstanceAbort", action(instances, (pi, env) -> dataIndexApiExecutor.abortProcessInstance(pi)))
                        .dataFetcher("ProcessInstanceRetry", action(instances, (pi, env) -> dataIndexApiExecutor.retryProcessInstance(pi)))
                        .dataFetcher("ProcessInstanceSkip", action(instances, (pi, env) -> dataIndexApiExecutor.skipProcessInstance(pi)))
                        .dataFetcher("ProcessInstanceUpdateVariables", action(instances,
                                (pi, env) -> dataIndexApiExecutor.updateProcessInstanceVariables(pi, env.getArgument("variables"))))
                        .dataFetcher("NodeInstanceTrigger", action(instances, (pi, env) -> dataIndexApiExecutor.triggerNodeInstance(pi, env.getArgument("nodeId"))))
                        .dataFetcher("NodeInstanceRetrigger", action(instances,
                                (pi, env) -> dataIndexApiExecutor.retriggerNodeInstance(pi, env.getArgument("nodeInstanceId"))))
                        .dataFetcher("NodeInstanceCancel", action(instances,
                                (pi, env) -> dataIndexApiExecutor.cancelNodeInstance(pi, env.getArgument("nodeInstanceId"))))
                        .dataFetcher("JobCancel", action(cacheService.getJobsCache(), (job, env) -> dataIndexApiExecutor.cancelJob(job)))
                        .dataFetcher("JobReschedule", action(cacheService.getJobsCache(), (job, env) -> dataIndexApiExecutor.rescheduleJob(job, env.getArgument("data")))))
                .type("Subscription", builder -> builder
                        .dataFetcher("ProcessInstanceAdded", subscription(cacheService.getProcessInstancesCache(), Storage::addObjectCreatedListener))
                        .dataFetcher("ProcessInstanceUpdated", subscription(cacheService.getProcessInstancesCache(), Storage::addObjectUpdatedListener))
                        .dataFetcher("UserTaskInstanceAdded", subscription(cacheService.getUserTaskInstancesCache(), Storage::addObjectCreatedListener))
                        .dataFetcher("UserTaskInstanceUpdated", subscription(cacheService.getUserTaskInstancesCache(), Storage::addObjectUpdatedListener))
                        .dataFetcher("JobAdded", subscription(cacheService.getJobsCache(), Storage::addObjectCreatedListener))
                        .dataFetcher("JobUpdated", subscription(cacheService.getJobsCache(), Storage::addObjectUpdatedListener)))
                .build();
        // Runs once, after injection.
        schema = new SchemaGenerator().makeExecutableSchema(types, wiring);
    }

    public GraphQLSchema getGraphQLSchema() {
        return schema;
    }

    /** Changes the schema, for example to add a domain's types: queries run on the schema as it is then. */
    public synchronized void transform(Consumer<GraphQLSchema.Builder> change) {
        // Synchronized, so two domains registered at once each build on the other's result rather
        // than one overwriting the other. Readers meanwhile see the schema either before or after
        // the change.
        schema = schema.transform(change);
    }

    /** A query over the storage with the field's where, orderBy and pagination arguments. */
    public <T> DataFetcher<List<T>> query(Storage<String, T> storage) {
        return env -> {
            // Without pagination, offset and limit are both passed as null; a pagination map that
            // lacks a key passes null for that key.
            Map<String, Integer> pagination = env.getArgument("pagination");
            return storage.query().filter(filters(env.getArgument("where"))).sort(sort(env.getArgument("orderBy")))
                    .offset(pagination == null ? null : pagination.get("offset"))
                    .limit(pagination == null ? null : pagination.get("limit"))
                    .execute();
        };
    }

    /** A query over the domain entries of a process. */
    public DataFetcher<List<ObjectNode>> domainQuery(String processId) {
        // The domain store is looked up on each call, not once when the field is wired.
        return env -> query(cacheService.getDomainModelCache(processId)).get(env);
    }

    /** A runtime action on the instance or job the id argument names: the service's answer; a failure is a GraphQL error. */
    private <T> DataFetcher<CompletableFuture<String>> action(Storage<String, T> storage, BiFunction<T, DataFetchingEnvironment, CompletableFuture<String>> action) {
        return env -> {
            // The id argument is the store key. An unknown id fails the field before any call to
            // the service.
            T item = storage.get(env.getArgument("id"));
            if (item == null) {
                throw new IllegalArgumentException("Nothing indexed with id " + env.getArgument("id"));
            }
            return action.apply(item, env);
        };
    }

    /** The updates of the storage, as each subscription receives them. */
    private <T> DataFetcher<BroadcastProcessor<T>> subscription(Storage<String, T> storage, BiConsumer<Storage<String, T>, Consumer<T>> listener) {
        // One processor per field, made when setup wires it, not per subscriber. Every subscriber
        // shares this stream and receives only the updates that come after it subscribes.
        BroadcastProcessor<T> updates = BroadcastProcessor.create();
        // The store's listener pushes each created or updated item into the processor.
        listener.accept(storage, updates::onNext);
        return env -> updates;
    }

    static List<AttributeFilter<?>> filters(Map<String, Object> where) {
        // The top-level path is empty, so attributes keep their own names.
        return filters("", where);
    }

    /**
     * The filters a where argument asks: per attribute its conditions, or a nested message's argument (its attributes
     * then under the field's path), and the and, or and not of other arguments.
     */
    @SuppressWarnings("unchecked")
    static List<AttributeFilter<?>> filters(String path, Map<String, Object> where) {
        // A null where gives an empty list.
        List<AttributeFilter<?>> filters = new ArrayList<>();
        if (where != null) {
            where.forEach((attribute, value) -> {
                switch (attribute) {
                    case "and":
                    case "or":
                        // Each element of and or or is itself a where map, whose filters are first
                        // joined with and: or [{a}, {b, c}] becomes or(and(a), and(b, c)).
                        List<AttributeFilter<?>> each = new ArrayList<>();
                        ((List<Map<String, Object>>) value).forEach(argument -> each.add(and(filters(path, argument))));
                        filters.add(attribute.equals("and") ? and(each) : or(each));
                        break;
                    case "not":
                        // not negates the and of all the filters in its map.
                        filters.add(not(and(filters(path, (Map<String, Object>) value))));
                        break;
                    default:
                        Map<String, Object> conditions = (Map<String, Object>) value;
                        // {name: {equal: "x"}} has only condition keys and gives equalTo("name",
                        // "x"). {hotel: {name: {like: "H*"}}} does not, so it recurses with path
                        // "hotel." and gives like("hotel.name", "H*"). An empty map also counts as
                        // conditions and adds nothing.
                        if (conditions.keySet().stream().allMatch(CONDITIONS::contains)) {
                            // Several conditions on one attribute become separate filters.
                            conditions.forEach((condition, operand) -> filters.add(condition(path + attribute, condition, operand)));
                        } else {
                            filters.addAll(filters(path + attribute + ".", conditions));
                        }
                }
            });
        }
        return filters;
    }

    @SuppressWarnings("unchecked")
    private static AttributeFilter<?> condition(String attribute, String condition, Object value) {
        switch (condition) {
            case "equal":
                return equalTo(attribute, value);
            case "in":
                return in(attribute, (List<Object>) value);
            case "like":
                return like(attribute, (String) value);
            case "isNull":
                // isNull true gives isNull, while false or null gives notNull.
                return Boolean.TRUE.equals(value) ? isNull(attribute) : notNull(attribute);
            case "greaterThan":
                return greaterThan(attribute, value);
            case "greaterThanEqual":
                return greaterThanEqual(attribute, value);
            case "lessThan":
                return lessThan(attribute, value);
            case "lessThanEqual":
                return lessThanEqual(attribute, value);
            case "between":
                // between reads its bounds from a map with keys from and to.
                return between(attribute, ((Map<String, Object>) value).get("from"), ((Map<String, Object>) value).get("to"));
            default:
                // filters only calls this with keys from CONDITIONS, and each of those is handled
                // above.
                throw new IllegalArgumentException("Unknown condition " + condition + " on " + attribute);
        }
    }

    static List<AttributeSort> sort(Map<String, String> orderBy) {
        // A null orderBy gives an empty list. Sorts follow the map's iteration order, and a
        // direction that is not a SortDirection constant name makes valueOf throw.
        List<AttributeSort> sort = new ArrayList<>();
        if (orderBy != null) {
            orderBy.forEach((attribute, direction) -> sort.add(new AttributeSort(attribute, AttributeSort.SortDirection.valueOf(direction))));
        }
        return sort;
    }
}
