package org.eclipse.dirigible.components.security.oauth.service;

import java.util.List;
import java.util.Optional;

import org.eclipse.dirigible.components.security.oauth.domain.ClientRegistration;
import org.springframework.stereotype.Service;

/**
 * The ClientRegistrationService.
 */
@Service
public class ClientRegistrationService {

    /** The repository. */
    private final ClientRegistrationRepository repository;

    /**
     * Instantiates a new client registration service.
     *
     * @param repository the repository
     */
    public ClientRegistrationService(ClientRegistrationRepository repository) {
        this.repository = repository;
    }

    /**
     * Gets the all.
     *
     * @return the all
     */
    public final List<ClientRegistration> getAll() {
        // Being final, this method is not intercepted when Spring wraps the service in a CGLIB
        // proxy.
        return this.repository.findAll();
    }

    /**
     * Find by client id.
     *
     * @param clientId the client id
     * @return the optional
     */
    public Optional<ClientRegistration> findByClientId(String clientId) {
        // Empty when no registration has this client id; more than one match makes Spring Data
        // throw instead of picking one.
        return this.repository.findByClientId(clientId);
    }

    /**
     * Save.
     *
     * @param registration the registration
     * @return the client registration
     */
    public ClientRegistration save(ClientRegistration registration) {
        // Callers should keep the returned entity, since a merge may return an instance other than
        // the argument.
        return this.repository.save(registration);
    }

    /**
     * Find by id.
     *
     * @param id the id
     * @return the optional
     */
    public Optional<ClientRegistration> findById(String id) {
        return this.repository.findById(id);
    }

    /**
     * Delete.
     *
     * @param registration the registration
     */
    public void delete(ClientRegistration registration) {
        this.repository.delete(registration);
    }

}
