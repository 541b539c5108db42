/*
 * An attribute path with a direction. InfinispanQuery writes it as, for example, o.start DESC,
 * using the enum name.
 */
package org.kie.kogito.persistence.api.query;

public class AttributeSort {

    public enum SortDirection {
        ASC, DESC
    }

    private final String attribute;
    private final SortDirection sort;

    public AttributeSort(String attribute, SortDirection sort) {
        this.attribute = attribute;
        this.sort = sort;
    }

    public String getAttribute() {
        return attribute;
    }

    public SortDirection getSort() {
        return sort;
    }
}
