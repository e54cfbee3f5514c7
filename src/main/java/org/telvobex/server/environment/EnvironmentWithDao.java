package org.telvobex.server.environment;

/**
 * Environment interface. 
 */
public interface EnvironmentWithDao<T> {
	
  /**
   * @return mocked dao
   */
  T getMockedDao();
}
