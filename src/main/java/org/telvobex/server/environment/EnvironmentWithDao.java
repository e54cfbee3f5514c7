package org.telvobex.server.environment;

/**
 * Environment interface. 
 */
public interface EnvironmentWithDao<T> extends EnvironmentPlain {
	
  /**
   * @return mocked dao
   */
  T getMockedDao();
}
