package org.kie.kogito.index.graphql;

import java.util.ArrayList;
import java.util.List;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import com.fasterxml.jackson.databind.JsonNode;

import graphql.execution.instrumentation.SimpleInstrumentation;
import graphql.execution.instrumentation.parameters.InstrumentationExecutionParameters;
import graphql.execution.instrumentation.parameters.InstrumentationFieldFetchParameters;
import graphql.schema.DataFetcher;
import graphql.schema.GraphQLSchema;

@ApplicationScoped
public class GraphQLInstrumentation extends SimpleInstrumentation {

    @Inject
    GraphQLSchemaManager manager;

    /** Each execution runs on the schema as it is now, with the domain types added since the start. */
    @Override
    public GraphQLSchema instrumentSchema(GraphQLSchema schema, InstrumentationExecutionParameters parameters) {
        return manager.getGraphQLSchema();
    }

    /** A field of a domain entry, a JSON document, is read from it by name. */
    @Override
    public DataFetcher<?> instrumentDataFetcher(DataFetcher<?> dataFetcher, InstrumentationFieldFetchParameters parameters) {
        // Only a JSON source is read by field name. Any other source keeps its own fetcher.
        return env -> env.getSource() instanceof JsonNode ? value(((JsonNode) env.getSource()).get(env.getField().getName())) : dataFetcher.get(env);
    }

    private static Object value(JsonNode node) {
        if (node == null || node.isNull()) {
            return null;
        }
        // Arrays become lists, converting each element by the same rules.
        if (node.isArray()) {
            List<Object> values = new ArrayList<>();
            node.forEach(element -> values.add(value(element)));
            return values;
        }
        // Nested objects stay JsonNode, so their own fields are fetched by this rule in turn.
        // Numbers and booleans are unwrapped; any other value is its text.
        return node.isObject() ? node : node.isNumber() ? node.numberValue() : node.isBoolean() ? node.booleanValue() : node.asText();
    }
}
