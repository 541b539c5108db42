package org.kie.kogito.index.infinispan.protostream;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;
import javax.inject.Inject;

import org.infinispan.protostream.MessageMarshaller;

import com.fasterxml.jackson.databind.ObjectMapper;

@ApplicationScoped
public class ProtostreamProducer {

    @Inject
    ObjectMapper mapper;

    @Produces
    MessageMarshaller processInstanceMarshaller() {
        return null;
    }

    @Produces
    MessageMarshaller processInstanceErrorMarshaller() {
        return null;
    }

    @Produces
    MessageMarshaller nodeInstanceMarshaller() {
        return null;
    }

    @Produces
    MessageMarshaller milestoneMarshaller() {
        return null;
    }

    @Produces
    MessageMarshaller userTaskInstanceMarshaller() {
        return null;
    }

    @Produces
    MessageMarshaller commentMarshaller() {
        return null;
    }

    @Produces
    MessageMarshaller attachmentMarshaller() {
        return null;
    }

    @Produces
    MessageMarshaller jobMarshaller() {
        return null;
    }
}
