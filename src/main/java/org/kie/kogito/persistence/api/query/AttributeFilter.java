package org.kie.kogito.persistence.api.query;

/** A condition on an attribute (a dotted path), or on the nested filters its value holds for AND, OR and NOT. */
public class AttributeFilter<T> {

    private final String attribute;
    private final FilterCondition condition;
    private final T value;

    /**
     * attribute is null for AND, OR and NOT. value is a list for IN, BETWEEN, AND and OR, and null
     * for IS_NULL and NOT_NULL.
     */
    public AttributeFilter(String attribute, FilterCondition condition, T value) {
        this.attribute = attribute;
        this.condition = condition;
        this.value = value;
    }

    public String getAttribute() {
        return attribute;
    }

    public FilterCondition getCondition() {
        return condition;
    }

    public T getValue() {
        return value;
    }
}
