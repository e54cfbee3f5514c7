package org.telvobex.server.environment;

/**
 * Environment interface. 
 */
public interface EnvironmentPlain {
  
  /**
   * Prepares the environment before the tests
   */
  default void setUp() {}
  
  /**
   * Releases the environment after the tests
   */
  default void tearDown() {}
  
  /**
   * Test started event hook
   */
  default void beforeTest() {}
  
  /**
   * Test finished event hook
   */
  default void afterTest() {}
  
  /**
   * @return JEE-server api url 
   */
  String getApiUrl();

}
