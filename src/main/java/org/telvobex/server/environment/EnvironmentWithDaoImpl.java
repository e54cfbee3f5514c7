/*
 * Adds a mocked DAO to a plain test environment. Every lifecycle call goes to the wrapped
 * environment, and each before-test step then takes a fresh DAO from the factory.
 */
package org.telvobex.server.environment;

import org.telvobex.server.mock.MockServerFactory;

public final class EnvironmentWithDaoImpl<T> implements EnvironmentWithDao<T> {

  private final EnvironmentPlain env;
  private final MockServerFactory<T> mockServerFactory;
  
  /**
   * Null until the first beforeTest, and replaced on each later one.
   */
  private T mockedDao;
  
  public EnvironmentWithDaoImpl(EnvironmentPlain env, MockServerFactory<T> mockServerFactory) {
    this.env = env;
    this.mockServerFactory = mockServerFactory;
  }
  
  @Override
  public T getMockedDao() {
    return mockedDao;
  }
  
  @Override
  public String getApiUrl() {
    return env.getApiUrl();
  }

  @Override
  public void setUp() {
    env.setUp();
  }

  @Override
  public void tearDown() {
    env.tearDown();
  }

  @Override
  public void beforeTest() {
    env.beforeTest();
    try {
      mockedDao = mockServerFactory.getDao();
    } catch (ReflectiveOperationException e) {
      // This override declares no checked exceptions, so reflection failures are rethrown
      // unchecked.
      throw new RuntimeException(e);
    }
  }

  @Override
  public void afterTest() {
    env.afterTest();
  }

}
