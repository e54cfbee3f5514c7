package org.telvobex.server.environment;

import org.telvobex.server.mock.MockCredential;

/**
 * Environment interface. 
 */
public interface EnvironmentWithAuth<T> extends EnvironmentWithDao<T> {
  
  /**
   * @return mock credential used for authentication
   */
  MockCredential getMockCredential();
}
