/*
 * Checks the DAO and auth environments over a plain environment that appends each lifecycle call
 * to a shared list, so tests can compare the exact order in which the wrappers forward calls and
 * fire credential hooks. The auth test wraps the same DAO environment field, so both share one
 * call log and one DAO.
 */
package org.telvobex.server.environment;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.telvobex.server.mock.MockCredential;
import org.telvobex.server.mock.MockServerFactory;

/**
 * The DAO and auth environments, joined over a recording caller environment as a caller joins them.
 */
public class EnvironmentTest {

  /**
   * A caller's DAO, and one without a no-argument constructor.
   */
  public static class Dao {
  }

  /**
   * Has no no-argument constructor, so the factory's getDeclaredConstructor() throws
   * NoSuchMethodException.
   */
  public static class DaoWithArgument {
    public DaoWithArgument(String name) {
    }
  }

  private static final String URL = "http://localhost:7777/api";

  /**
   * JUnit 4 builds a new instance for each test method, so every test starts with an empty log.
   */
  private final List<String> calls = new ArrayList<>();

  private final EnvironmentPlain plain = new EnvironmentPlain() {
    @Override public void setUp() { calls.add("setUp"); }
    @Override public void tearDown() { calls.add("tearDown"); }
    @Override public void beforeTest() { calls.add("beforeTest"); }
    @Override public void afterTest() { calls.add("afterTest"); }
    @Override public String getApiUrl() { return URL; }
  };

  private final EnvironmentWithDaoImpl<Dao> daoEnv =
      new EnvironmentWithDaoImpl<>(plain, new MockServerFactory<>(Dao.class));

  @Test
  public void daoEnvironmentTakesFreshDaoForEachTestAndDelegates() {
    assertNull(daoEnv.getMockedDao());
    daoEnv.setUp();
    daoEnv.beforeTest();
    Dao first = daoEnv.getMockedDao();
    assertNotNull(first);
    daoEnv.afterTest();
    daoEnv.beforeTest();
    // Each beforeTest asks the factory for a new instance, so the second cycle gets a different
    // object.
    assertNotSame(first, daoEnv.getMockedDao());
    daoEnv.afterTest();
    daoEnv.tearDown();
    // The DAO environment forwards every lifecycle call to the plain environment once, in call
    // order.
    assertEquals(asList("setUp", "beforeTest", "afterTest", "beforeTest", "afterTest", "tearDown"), calls);
    assertEquals(URL, daoEnv.getApiUrl());
  }

  @Test
  public void daoEnvironmentWrapsReflectiveFailureUnchecked() {
    EnvironmentWithDaoImpl<DaoWithArgument> env =
        new EnvironmentWithDaoImpl<>(plain, new MockServerFactory<>(DaoWithArgument.class));
    // beforeTest alone reaches the factory without setUp, and the checked reflective exception
    // comes back as the cause of an unchecked one.
    RuntimeException e = assertThrows(RuntimeException.class, env::beforeTest);
    assertTrue(e.getCause() instanceof NoSuchMethodException);
  }

  @Test
  public void authEnvironmentLogsOnAndGrantsAfterWrappedBeforeEachTest() {
    EnvironmentWithAuth<Dao> env = new EnvironmentWithAuthImpl<>(daoEnv, new MockCredential() {
      // Logs whether the DAO already exists at logon, which shows the wrapped beforeTest ran
      // first.
      @Override public void logon() { calls.add("logon with dao " + (daoEnv.getMockedDao() != null)); }
      @Override public void grant() { calls.add("grant"); }
    });
    env.setUp();
    for (int i = 0; i < 2; i++) {
      env.beforeTest();
      env.afterTest();
    }
    env.tearDown();
    // In each cycle the wrapped beforeTest comes first, then logon, then grant, while afterTest
    // and tearDown pass straight through.
    assertEquals(asList("setUp", "beforeTest", "logon with dao true", "grant", "afterTest",
        "beforeTest", "logon with dao true", "grant", "afterTest", "tearDown"), calls);
    assertSame(daoEnv.getMockedDao(), env.getMockedDao());
    assertEquals(URL, env.getApiUrl());
  }
}
