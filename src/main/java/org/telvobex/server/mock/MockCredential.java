package org.telvobex.server.mock;

/**
 * Mock credential, handed in by the caller. Before each test it is logged on, then granted, once
 * the mocked DAO exists.
 */
public interface MockCredential {

  /**
   * Logs the credential on; runs before grant, for every test.
   */
  void logon();

  /**
   * Grants the credential; runs after logon, for every test.
   */
  void grant();
}
