package org.eclipse.dirigible.components.security.oauth.domain;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;

/**
 * The ClientRegistration.
 */
@Entity
public class ClientRegistration {

    /** The id. */
    @Id
    private String id;

    /** The client id. */
    private String clientId;

    /**
     * Instantiates a new client registration, for JPA.
     */
    protected ClientRegistration() {}

    /**
     * Instantiates a new client registration.
     *
     * @param id the id
     * @param clientId the client id
     */
    public ClientRegistration(String id, String clientId) {
        this.id = id;
        this.clientId = clientId;
    }

    /**
     * Gets the id.
     *
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * Gets the client id.
     *
     * @return the client id
     */
    public String getClientId() {
        return clientId;
    }

}
