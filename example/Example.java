/*
 * Wraps a plain environment that only supplies the API URL, first in a DAO environment and then in
 * an auth environment with a printing credential. It then drives the outer environment through
 * set-up, two test cycles and tear-down, printing the URL and DAO for each cycle.
 */
import org.telvobex.server.environment.EnvironmentPlain;
import org.telvobex.server.environment.EnvironmentWithAuthImpl;
import org.telvobex.server.environment.EnvironmentWithDaoImpl;
import org.telvobex.server.mock.MockCredential;
import org.telvobex.server.mock.MockServerFactory;

/**
 * The caller's part: its own environment, DAO and credential, joined and driven through two tests.
 */
public class Example {

  /**
   * The caller's mocked DAO.
   */
  public static class UserDao {
  }

  public static void main(String[] args) {
    EnvironmentPlain plain = () -> "http://localhost:7777/api";
    EnvironmentWithAuthImpl<UserDao> env = new EnvironmentWithAuthImpl<>(
        new EnvironmentWithDaoImpl<>(plain, new MockServerFactory<>(UserDao.class)),
        new MockCredential() {
          // The auth environment calls logon and then grant on each before-test step, after the
          // fresh DAO exists.
          @Override public void logon() { System.out.println("logon"); }
          @Override public void grant() { System.out.println("grant"); }
        });
    env.setUp();
    for (int test = 1; test <= 2; test++) {
      env.beforeTest();
      System.out.println("test " + test + ": " + env.getApiUrl() + ", dao " + env.getMockedDao());
      env.afterTest();
    }
    env.tearDown();
  }
}
