/*
 * Builds an Ickle query string from the stored filters and sort list, binding every filter value
 * as a named parameter, and runs it on the remote cache. The setters only store state and return
 * this. condition walks the filter tree recursively, and parameter hands out p0, p1 and so on from
 * one shared map in the order values are met. Results from a JSON-typed cache are converted back
 * through that cache's data format.
 */
package org.kie.kogito.persistence.infinispan.cache;

import java.nio.charset.StandardCharsets;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.infinispan.client.hotrod.RemoteCache;
import org.infinispan.client.hotrod.Search;
import org.infinispan.commons.dataconversion.MediaType;
import org.kie.kogito.persistence.api.query.AttributeFilter;
import org.kie.kogito.persistence.api.query.AttributeSort;
import org.kie.kogito.persistence.api.query.FilterCondition;
import org.kie.kogito.persistence.api.query.Query;

import static java.util.stream.Collectors.joining;
import static org.kie.kogito.persistence.api.query.FilterCondition.*;

/** An Ickle query on the cache's root type; the filters' values go in as parameters. */
public class InfinispanQuery<T> implements Query<T> {

    /**
     * Only the plain comparisons fall to the default case, so each of them has an entry here.
     */
    static final Map<FilterCondition, String> OPERATORS = Map.of(EQUAL, " = ", GT, " > ", GTE, " >= ", LT, " < ", LTE, " <= ");

    private final RemoteCache<String, ?> cache;
    private final String rootType;
    /**
     * Null means unset, and execute then leaves the query's own default.
     */
    private Integer limit;
    private Integer offset;
    private List<AttributeFilter<?>> filters = List.of();
    private List<AttributeSort> sortBy = List.of();

    public InfinispanQuery(RemoteCache<String, ?> cache, String rootType) {
        this.cache = cache;
        this.rootType = rootType;
    }

    @Override
    public Query<T> limit(Integer limit) {
        this.limit = limit;
        return this;
    }

    @Override
    public Query<T> offset(Integer offset) {
        this.offset = offset;
        return this;
    }

    @Override
    public Query<T> filter(List<AttributeFilter<?>> filters) {
        // Null becomes an empty list so that execute's isEmpty checks never see null.
        this.filters = filters == null ? List.of() : filters;
        return this;
    }

    @Override
    public Query<T> sort(List<AttributeSort> sortBy) {
        this.sortBy = sortBy == null ? List.of() : sortBy;
        return this;
    }

    /**
     * Each call rebuilds the string and the parameter map, so execute can be called repeatedly.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<T> execute() {
        Map<String, Object> parameters = new HashMap<>();
        StringBuilder ickle = new StringBuilder("from ").append(rootType).append(" o");
        if (!filters.isEmpty()) {
            // Top-level filters are joined with and. Example: equalTo("state", 1) and
            // isNull("end") give "from T o where o.state = :p0 and o.end is null" with p0 = 1.
            ickle.append(" where ").append(filters.stream().map(f -> condition(f, parameters)).collect(joining(" and ")));
        }
        if (!sortBy.isEmpty()) {
            // Example: "order by o.start DESC, o.id ASC".
            ickle.append(" order by ").append(sortBy.stream().map(s -> "o." + s.getAttribute() + " " + s.getSort()).collect(joining(", ")));
        }
        org.infinispan.query.dsl.Query<T> query = Search.getQueryFactory(cache).<T> create(ickle.toString()).setParameters(parameters);
        if (offset != null) {
            query.startOffset(offset);
        }
        if (limit != null) {
            query.maxResults(limit);
        }
        // Copied into an ArrayList so that replaceAll can rewrite the entries.
        List<T> results = new ArrayList<>(query.execute().list());
        // a JSON view's queries answer JSON text: it is read as the view reads its values
        if (MediaType.APPLICATION_JSON.equals(cache.getDataFormat().getValueType())) {
            // Each result's text is encoded as UTF-8 and decoded by the cache's own value
            // conversion.
            results.replaceAll(result -> cache.getDataFormat().valueToObj(result.toString().getBytes(StandardCharsets.UTF_8), null));
        }
        return results;
    }

    @SuppressWarnings("unchecked")
    private static String condition(AttributeFilter<?> filter, Map<String, Object> parameters) {
        String attribute = "o." + filter.getAttribute();
        Object value = filter.getValue();
        switch (filter.getCondition()) {
            case AND:
            case OR:
                // Nested filters are joined by the enum name inside parentheses, for example "(o.a
                // = :p0 OR o.b = :p1)". They share the parameter map, so names stay unique.
                return ((List<AttributeFilter<?>>) value).stream().map(f -> condition(f, parameters))
                        .collect(joining(" " + filter.getCondition() + " ", "(", ")"));
            case NOT:
                return "not (" + condition((AttributeFilter<?>) value, parameters) + ")";
            case IS_NULL:
                return attribute + " is null";
            case NOT_NULL:
                return attribute + " is not null";
            case IN:
                // Example: values [1, 2] give "o.state in (:p0, :p1)".
                return ((List<?>) value).stream().map(v -> parameter(v, parameters)).collect(joining(", ", attribute + " in (", ")"));
            case LIKE:
                return attribute + " like " + parameter(value.toString().replace('*', '%'), parameters);
            case BETWEEN:
                // Uses two parameters, the first and second list elements.
                return attribute + " between " + parameter(((List<?>) value).get(0), parameters) + " and " + parameter(((List<?>) value).get(1), parameters);
            default:
                // Example: GTE on "start" gives "o.start >= :p0".
                return attribute + OPERATORS.get(filter.getCondition()) + parameter(value, parameters);
        }
    }

    /** Dates are kept as epoch milliseconds. */
    private static String parameter(Object value, Map<String, Object> parameters) {
        // The name comes from the map's size, so each value added gets the next unused number.
        String name = "p" + parameters.size();
        // Example: 1970-01-01T00:00:01Z is bound as 1000.
        parameters.put(name, value instanceof ZonedDateTime ? ((ZonedDateTime) value).toInstant().toEpochMilli() : value);
        return ":" + name;
    }
}
