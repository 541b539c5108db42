/*
 * Static builders of AttributeFilter values. The value's shape depends on the condition: a single
 * value, a list, null, or nested filters.
 */
package org.kie.kogito.persistence.api.query;

import java.util.List;

import static org.kie.kogito.persistence.api.query.FilterCondition.*;

/** The filters of a {@link Query}, for example {@code and(List.of(equalTo("state", 1), isNull("end")))}. */
public final class QueryFilterFactory {

    public static <T> AttributeFilter<T> equalTo(String attribute, T value) {
        return new AttributeFilter<>(attribute, EQUAL, value);
    }

    /**
     * The value is the list itself; InfinispanQuery binds one parameter per element.
     */
    public static <T> AttributeFilter<List<T>> in(String attribute, List<T> values) {
        return new AttributeFilter<>(attribute, IN, values);
    }

    /**
     * InfinispanQuery turns each * into %, so "*abc*" matches any text containing abc.
     */
    public static AttributeFilter<String> like(String attribute, String pattern) {
        return new AttributeFilter<>(attribute, LIKE, pattern);
    }

    /**
     * There is no value; only the attribute is tested.
     */
    public static AttributeFilter<Void> isNull(String attribute) {
        return new AttributeFilter<>(attribute, IS_NULL, null);
    }

    public static AttributeFilter<Void> notNull(String attribute) {
        return new AttributeFilter<>(attribute, NOT_NULL, null);
    }

    public static <T> AttributeFilter<T> greaterThan(String attribute, T value) {
        return new AttributeFilter<>(attribute, GT, value);
    }

    public static <T> AttributeFilter<T> greaterThanEqual(String attribute, T value) {
        return new AttributeFilter<>(attribute, GTE, value);
    }

    public static <T> AttributeFilter<T> lessThan(String attribute, T value) {
        return new AttributeFilter<>(attribute, LT, value);
    }

    public static <T> AttributeFilter<T> lessThanEqual(String attribute, T value) {
        return new AttributeFilter<>(attribute, LTE, value);
    }

    /**
     * Stores [from, to]. List.of rejects a null bound with a NullPointerException.
     */
    public static <T> AttributeFilter<List<T>> between(String attribute, T from, T to) {
        return new AttributeFilter<>(attribute, BETWEEN, List.of(from, to));
    }

    /**
     * The attribute is null; the nested filters are joined with AND inside parentheses.
     */
    public static AttributeFilter<List<AttributeFilter<?>>> and(List<AttributeFilter<?>> filters) {
        return new AttributeFilter<>(null, AND, filters);
    }

    public static AttributeFilter<List<AttributeFilter<?>>> or(List<AttributeFilter<?>> filters) {
        return new AttributeFilter<>(null, OR, filters);
    }

    /**
     * The attribute is null; the one nested filter is wrapped in not (...).
     */
    public static AttributeFilter<AttributeFilter<?>> not(AttributeFilter<?> filter) {
        return new AttributeFilter<>(null, NOT, filter);
    }
}
