/*
 * Filter operators. OR, AND and NOT combine nested filters.
 */
package org.kie.kogito.persistence.api.query;

public enum FilterCondition {
    IN, LIKE, IS_NULL, NOT_NULL, EQUAL, GT, GTE, LT, LTE, BETWEEN, OR, AND, NOT
}
