/*
 * Layers a mock credential over a DAO-backed test environment. Every call goes to the wrapped
 * environment, and each before-test step then logs the credential on and grants it.
 */
package org.telvobex.server.environment;

import org.telvobex.server.mock.MockCredential;

public final class EnvironmentWithAuthImpl<T> implements EnvironmentWithAuth<T> {

  private final EnvironmentWithDaoImpl<T> env;
  
  private final MockCredential mockCredential;
  
  public EnvironmentWithAuthImpl(EnvironmentWithDaoImpl<T> env, MockCredential mockCredential) {
    this.env = env;
    this.mockCredential = mockCredential;
  }

  @Override
  public MockCredential getMockCredential() {
    return mockCredential;
  }
  
  @Override
  public String getApiUrl() {
    return env.getApiUrl();
  }

  @Override
  public T getMockedDao() {
    return env.getMockedDao();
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
    // Runs only after the wrapped environment's before-test step has fetched its DAO, and logon
    // comes before grant.
    mockCredential.logon();
    mockCredential.grant();
  }

  @Override
  public void afterTest() {
    env.afterTest();
  }
}
