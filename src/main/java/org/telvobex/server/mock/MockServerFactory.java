package org.telvobex.server.mock;

/**
 * Makes the mocked DAO: a fresh instance of the DAO class for each test.
 */
public final class MockServerFactory<T> {

  private final Class<T> daoClass;

  /**
   * @param daoClass class of the mocked DAO, with a no-argument constructor
   */
  public MockServerFactory(Class<T> daoClass) {
    this.daoClass = daoClass;
  }

  /**
   * @return a new instance of the DAO class, made through its no-argument constructor
   * @throws ReflectiveOperationException when the DAO class cannot be instantiated that way
   */
  public T getDao() throws ReflectiveOperationException {
    // Without a no-argument constructor this throws NoSuchMethodException, which the DAO
    // environment's beforeTest rethrows unchecked.
    return daoClass.getDeclaredConstructor().newInstance();
  }
}
