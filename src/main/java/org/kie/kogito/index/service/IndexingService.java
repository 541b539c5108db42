package org.kie.kogito.index.service;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.kie.kogito.index.DataIndexStorageService;

@ApplicationScoped
public class IndexingService {

    @Inject
    DataIndexStorageService manager;
}
