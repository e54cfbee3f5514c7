package org.telvobex.server.environment;

import org.telvobex.server.mock.MockCredential;

/**
 * Environment interface. 
 */
public interface EnvironmentWithAuth {
  
  /**
   * @return mock credential used for authentication
   */
  MockCredential getMockCredential();
}
