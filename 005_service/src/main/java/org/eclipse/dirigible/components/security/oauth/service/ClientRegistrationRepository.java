package org.eclipse.dirigible.components.security.oauth.service;

import java.util.Optional;

import org.eclipse.dirigible.components.security.oauth.domain.ClientRegistration;
import org.springframework.data.jpa.repository.JpaRepository;

/**
 * The Interface ClientRegistrationRepository.
 */
interface ClientRegistrationRepository extends JpaRepository<ClientRegistration, String> {

  /**
   * Find by client id.
   *
   * @param clientId the client id
   * @return the optional
   */
  Optional<ClientRegistration> findByClientId(String clientId);

}
