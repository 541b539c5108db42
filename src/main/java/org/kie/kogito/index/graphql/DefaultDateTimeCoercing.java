/*
 * Converts DateTime values between Java and GraphQL. A ZonedDateTime goes out as ISO offset text,
 * any other value through toString, and variables and string literals come in through
 * ZonedDateTime.parse.
 */
package org.kie.kogito.index.graphql;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

import javax.enterprise.context.ApplicationScoped;

import graphql.language.StringValue;

@ApplicationScoped
public class DefaultDateTimeCoercing implements DateTimeCoercing {

    @Override
    public String serialize(Object input) {
        if (input instanceof ZonedDateTime) {
            // The offset is kept and any zone region id is dropped.
            return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format((ZonedDateTime) input);
        }
        return input == null ? null : input.toString();
    }

    @Override
    public Object parseValue(Object input) {
        // Text that ZonedDateTime cannot parse makes this throw DateTimeParseException.
        return input == null ? null : ZonedDateTime.parse(input.toString());
    }

    @Override
    public Object parseLiteral(Object input) {
        // A literal that is not a string gives null.
        return input instanceof StringValue ? ZonedDateTime.parse(((StringValue) input).getValue()) : null;
    }
}
