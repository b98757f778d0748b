/*
 * Runs ClientRegistrationService in a Spring Boot context through one scenario: two saves, lookups
 * by id and by client id, a duplicate client id that makes the client-id lookup fail, and then a
 * delete.
 */
package org.eclipse.dirigible.components.security.oauth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.eclipse.dirigible.components.security.oauth.domain.ClientRegistration;
import org.eclipse.dirigible.components.security.oauth.service.ClientRegistrationService;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.dao.IncorrectResultSizeDataAccessException;

@SpringBootTest
class ClientRegistrationServiceTest {

    @SpringBootApplication
    static class Application {
    }

    @Autowired
    ClientRegistrationService service;

    @Test
    void savesFindsAndDeletesRegistrations() {
        ClientRegistration alpha = service.save(new ClientRegistration("1", "alpha"));
        service.save(new ClientRegistration("2", "beta"));
        assertEquals(2, service.getAll().size());
        assertEquals("alpha", service.findById("1").orElseThrow().getClientId());
        assertEquals("2", service.findByClientId("beta").orElseThrow().getId());
        assertTrue(service.findByClientId("gamma").isEmpty());

        // A second registration with client id beta gives the lookup two matching rows, which it
        // reports with IncorrectResultSizeDataAccessException instead of returning one.
        service.save(new ClientRegistration("3", "beta"));
        assertThrows(IncorrectResultSizeDataAccessException.class, () -> service.findByClientId("beta"));

        service.delete(alpha);
        assertTrue(service.findById("1").isEmpty());
        // Three were saved and one was deleted, so two remain.
        assertEquals(2, service.getAll().size());
    }
}
